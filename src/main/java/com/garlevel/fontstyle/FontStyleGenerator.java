/*
 * Builds a fixed table of configured FontStyle objects, one per integer style id from 0 to
 * MAX_STYLES - 1, and serves them by id through a lazily created shared instance. The private
 * constructor walks the ids in ascending order and stores what createFontStyle returns, so each id
 * doubles as its list index. createFontStyle sets a base size, style number, colours and border,
 * shadow and gradient flags, then adjusts them by comparing Resources.getResDirectory() with
 * "lres", "mres" and, in one case, "hres", and usually finishes with port(800,
 * Constants.SCREEN_HEIGHT). The directory is read only while the table is being built, so it must
 * be settled before the first getInst; resetInstance followed by getInst rebuilds the table with
 * the current directory.
 */
package com.garlevel.fontstyle;

import com.garlevel.resorttycoon.Constants;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

import java.util.ArrayList;

public class FontStyleGenerator {

	/**
	 * Style ids double as indices into fontStyles, so each value must be unique, lie in
	 * 0..MAX_STYLES-1 and have a matching case in createFontStyle; renumbering an id changes which
	 * built style every caller receives.
	 */
	public static final int IMAPCT_BIG_1 						= 0;
	public static final int HUD_NO_FONT_SIZE_1 					= 1;
	public static final int HUD_NO_FONT_SIZE_2 					= 2;
	public static final int HUD_NO_FONT_SIZE_3 					= 3;
	public static final int HUD_NO_FONT_SIZE_4 					= 4;
	public static final int HUD_NO_FONT_SIZE_5 					= 5;
	public static final int MENU_CUSTOM_FONT_SIZE_1 			= 6;
	public static final int MENU_CUSTOM_FONT_SIZE_2 			= 7;
	public static final int MENU_CUSTOM_FONT_SIZE_3 			= 8;
	public static final int MENU_CUSTOM_FONT_SIZE_4 			= 9;
	public static final int MENU_CUSTOM_FONT_SIZE_5 			= 10;
	public static final int HEADLINE_FONT_SIZE_1 				= 11;
	public static final int HEADLINE_FONT_SIZE_2 				= 12;
	public static final int HEADLINE_FONT_SIZE_3 				= 13;
	public static final int HEADLINE_FONT_SIZE_4 				= 14;
	public static final int MENU_FONT_ARIAL_SIZE_1 				= 15;
	public static final int MENU_FONT_ARIAL_SIZE_2 				= 16;
	public static final int SMALL_FONT_SIZE_1 					= 17;
	public static final int SMALL_FONT_SIZE_2 					= 18;
	public static final int EVENT_CLICK_FONT_SIZE_1 			= 19;
	public static final int EVENT_CLICK_FONT_SIZE_2 			= 20;
	public static final int HEADLINE_FONT_SIZE_5 				= 21;
	public static final int XP_FONT_SIZE_1 						= 22;
	public static final int XP_FONT_SIZE_2 						= 23;
	public static final int HEADLINE_FONT_SIZE_6 				= 24;
	public static final int BONUS_FONT_SIZE_1 					= 25;
	public static final int SMALL_FONT_SIZE_FOR_XP_1 			= 26;
	public static final int SMALL_FONT_SIZE_3 					= 27;
	public static final int BONUS_FONT_SIZE_2 					= 28;
	public static final int MENU_FONT_ARIAL_SIZE_3 				= 29;
	public static final int XP_FONT_SIZE_3 						= 30;
	public static final int HEADLINE_FONT_SIZE_7 				= 31;
	public static final int XP_FONT_SIZE_4 						= 32;
	public static final int AWASOME_FONT_SIZE 					= 33;
	public static final int SMILY_METER_FONT 					= 34;
	public static final int NEW_TEXT_FONT 						= 35;
	public static final int MENU_CUSTOM_FONT_SIZE_3_GRREN		= 36;
	public static final int BONUS_FONT_SIZE_3                   = 37;
	public static final int DAILY_REWRD_SIZE_3                  = 38;
	public static final int IMAPCT_BIG_1_RED                   = 39;
	public static final int VERADANA_FOR_GRAPH                   = 40;
	public static final int XP_FONT_SIZE_1_FOR_POPUP                   = 41;
	public static final int XP_FONT_SIZE_3_LARGE                   = 42;
	public static final int XP_FONT_SIZE_SMALL                   = 43;
	
	
	
	/**
	 * One past the highest id (43), and the constructor's loop bound; a new id at 44 or above
	 * needs this raised, or getFontStyle for it throws IndexOutOfBoundsException.
	 */
	public static final int MAX_STYLES 							= 44;
	
	/**
	 * Filled by the constructor in id order starting at 0, so position i holds the style for id i;
	 * resetInstance empties it.
	 */
	ArrayList<FontStyle> fontStyles = new ArrayList<FontStyle>();
	
	/**
	 * Shared instance created on the first getInst call and set back to null by resetInstance.
	 */
	private static FontStyleGenerator inst = null;

	/**
	 * Builds every style up front, so each case reads the resource directory only once, here; a
	 * later directory change has no effect until resetInstance and a fresh getInst.
	 */
	private FontStyleGenerator() {
		for (int i = 0; i < MAX_STYLES; i++) {
			fontStyles.add(createFontStyle(i));
		}
	}

	/**
	 * Returns a new FontStyle for one id; the usual order is base settings, directory overrides,
	 * optional customizeFont, then port, so port runs on the values already set, except where a
	 * case changes values after port.
	 */
	private FontStyle createFontStyle(int styleType) {
		FontStyle fontStyle = null;
		switch (styleType) {
		case IMAPCT_BIG_1:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.MENU_FONT_IMPACT_SIZE);
			fontStyle.setFontStyle(1);
			fontStyle.setFontColor(0xffffffff);
			fontStyle.setBorderColor(0xff000000);
			fontStyle.setStrokeSize(1);
			fontStyle.setShadowColor(0xff000000);
			fontStyle.setShadowDy(2);
			fontStyle.setRoundJoint(true);
			fontStyle.setUseShadow(true);
			fontStyle.setEnableBorder(true);
			// Only "lres" and "mres" call customizeFont here; on "mres" the white fill becomes
			// black with style 1 after customizing, and any other directory keeps the white fill
			// with black border and shadow and never customizes.
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.customizeFont();
			 
			}
			else if (Util.equalsIgnoreCase(Resources.getResDirectory(), "mres"))
			{
				fontStyle.customizeFont();
				fontStyle.setFontStyle(1);
				fontStyle.setFontColor(0xFF000000);
			}
			// Every case passes the same fixed 800 and Constants.SCREEN_HEIGHT to port.
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}
		
		// The five HUD number styles share HUD_NUMBER_FONT_SIZE and style 0 and differ only in
		// fill colour; each customizes before port and none depends on the directory.
		case HUD_NO_FONT_SIZE_1:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.HUD_NUMBER_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff64b409);
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		case HUD_NO_FONT_SIZE_2:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.HUD_NUMBER_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff000000);
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		case HUD_NO_FONT_SIZE_3:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.HUD_NUMBER_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff4b2300);
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		case HUD_NO_FONT_SIZE_4:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.HUD_NUMBER_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff523e09);
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		case HUD_NO_FONT_SIZE_5:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.HUD_NUMBER_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff675620);
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		// Unlike its siblings MENU_CUSTOM_FONT_SIZE_2 to _5, this white variant never calls
		// customizeFont.
		case MENU_CUSTOM_FONT_SIZE_1:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.MENU_CUSTOM_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xFFFFFFFF);
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		case MENU_CUSTOM_FONT_SIZE_2:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.MENU_CUSTOM_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xFF000000);
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		case MENU_CUSTOM_FONT_SIZE_3:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.MENU_CUSTOM_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff4b2300);
			// On "lres" the brown fill is replaced by black before customizeFont, so the
			// customized font is built with the black colour.
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		case MENU_CUSTOM_FONT_SIZE_4:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.MENU_CUSTOM_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff675620);
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		case MENU_CUSTOM_FONT_SIZE_5:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.MENU_CUSTOM_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff5b5bff);
			// Same pattern as MENU_CUSTOM_FONT_SIZE_3: the blue fill is kept on every directory
			// except "lres", where it becomes black.
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		// Headline styles 1 to 5 share HEADLINE_FONT_SIZE and style 0; the brown and light blue
		// variants turn black on "lres", while the white one stays white.
		case HEADLINE_FONT_SIZE_1:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.HEADLINE_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff715724);
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		case HEADLINE_FONT_SIZE_2:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.HEADLINE_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff58d0ff);
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		case HEADLINE_FONT_SIZE_3:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.HEADLINE_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xffFFFFFF);
			// Here customizeFont runs before the directory check, unlike the surrounding headline
			// cases, so the colour assignment below lands after customizing.
			fontStyle.customizeFont();
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontColor(0xffFFFFFF);
			}
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		case HEADLINE_FONT_SIZE_4:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.HEADLINE_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff000000);
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		case MENU_FONT_ARIAL_SIZE_1:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.MENU_FONT_ARIAL_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xFF000000);
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}
		
		// White Arial-size variant with no customizeFont and no directory dependence, as is
		// SMALL_FONT_SIZE_2 below.
		case MENU_FONT_ARIAL_SIZE_2:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.MENU_FONT_ARIAL_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xFFFFFFFF);
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		case SMALL_FONT_SIZE_1:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.SMALL_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xFF000000);
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			// These changes run after port, so on "lres" the size is whatever getFontSize returns
			// after port plus 2, and the switch to style 1 is also made after port.
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontSize(fontStyle.getFontSize()+2);
				fontStyle.setFontStyle(1);
			}
			break;
		}

		case SMALL_FONT_SIZE_2:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.SMALL_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xFFFFFFFF);
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		// Event-click styles share EVENT_CLICK_FONT_SIZE and customize before port; the white
		// variant becomes black on "lres", so on that directory both ids produce the same colour.
		case EVENT_CLICK_FONT_SIZE_1:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.EVENT_CLICK_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xFF000000);
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		case EVENT_CLICK_FONT_SIZE_2:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.EVENT_CLICK_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xFFFFFFFF);
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		case HEADLINE_FONT_SIZE_5: 										
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.HEADLINE_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff4b2300);
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		// Starts as a white, style 1 text with a round-jointed blue border, shadow radius 2 and dy
		// 2 on every directory.
		case XP_FONT_SIZE_1: 										 
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.XP_FONT_SIZE);
			fontStyle.setFontStyle(1);
			fontStyle.setFontColor(0xffffffff); 
			fontStyle.setRoundJoint(true);
			fontStyle.setEnableBorder(true);
			fontStyle.setStrokeSize(1);
			fontStyle.setBorderColor(0xff0000ff);
			fontStyle.setShadowRadious(2);
			fontStyle.setShadowColor(0xff000000);
			fontStyle.setShadowDy(2);
			fontStyle.setUseShadow(true);
			// On "lres" the gradient is explicitly off with a blue end colour recorded; the next
			// check then gives both "lres" and "mres" the 0xff0084c9 fill in place of white.
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setGradientEndColor(0xff0000ff);
				fontStyle.setUseGradient(false);
				
			} 
			if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")
					|| Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")) {
				fontStyle.setFontColor(0xff0084c9);
				
			}
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}


		// Yellowish fill with a brown border, shadow offset 2 by 2 and a gradient ending in gold;
		// no customizeFont call.
		case XP_FONT_SIZE_2: 										
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.XP_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xffffff74); 
			fontStyle.setRoundJoint(false);
			fontStyle.setEnableBorder(true);
			fontStyle.setStrokeSize(1);
			fontStyle.setBorderColor(0xff842309);
			fontStyle.setUseShadow(true);
			fontStyle.setShadowRadious(1);
			fontStyle.setShadowDy(2);
			fontStyle.setShadowDx(2);
			fontStyle.setShadowColor(0xff000000);
			fontStyle.setUseGradient(true);
			fontStyle.setGradientEndColor(0xffdfb00b);
			// On "lres" and "mres" gradient and shadow are switched off, leaving only the bordered
			// yellowish fill.
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")|| Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")){
				fontStyle.setUseGradient(false);
				fontStyle.setUseShadow(false);
				fontStyle.setFontColor(0xffffff74); 
			}
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}


		// Size comes from MENU_FONT_ARIAL_SIZE, not HEADLINE_FONT_SIZE; the fill is white except
		// on "lres" and "mres", where the check after customizeFont makes it black.
		case HEADLINE_FONT_SIZE_6: 										
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.MENU_FONT_ARIAL_SIZE);
			fontStyle.setFontStyle(1);
			fontStyle.setFontColor(0xffffffff); 			
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.setBorderColor(0xffca0000);
			fontStyle.setStrokeSize(1);
			fontStyle.setShadowColor(0xff000000);
			// Shadow offset is PADDING shifted right by 2, i.e. PADDING / 4 rounded down for
			// non-negative values; with PADDING 10 this gives 2.
			fontStyle.setShadowDy(Constants.PADDING>>2);
			fontStyle.setRoundJoint(true);
			fontStyle.setEnableBorder(true);
			fontStyle.setUseShadow(true);
			fontStyle.setUseGradient(true);
			fontStyle.setGradientEndColor(0xffffd909);
			fontStyle.setEnableBorder(true);
			fontStyle.customizeFont();
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")|| Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")){
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}


		case BONUS_FONT_SIZE_1: 										
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.BONUS_FONT_SIZE);
			fontStyle.setFontStyle(1);
			fontStyle.setFontColor(0xffffffff); 			
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.setBorderColor(0xff000000);
			fontStyle.setStrokeSize(1);
			fontStyle.setShadowColor(0xff000000);
			// PADDING >> 1 halves PADDING, rounded down; with PADDING 10 the shadow drops by 5.
			fontStyle.setShadowDy(Constants.PADDING>>1);
			fontStyle.setRoundJoint(true);
			fontStyle.setUseShadow(true);
			// Border is off on "lres" and "mres" and on elsewhere; the arguments are in the
			// opposite order to the other checks.
			if(Util.equalsIgnoreCase("lres", Resources.getResDirectory())|| Util.equalsIgnoreCase("mres", Resources.getResDirectory())){
				fontStyle.setEnableBorder(false);
			} else {
				fontStyle.setEnableBorder(true);
			}
			fontStyle.customizeFont();
			// Runs after the "lres" black assignment and after customizeFont, so the final fill is
			// white on every directory.
			fontStyle.setFontColor(0xffffffff);
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}


		// Uses SMALL_FONT_SIZE_FOR_XP with style 0, except on "lres", where size becomes
		// EVENT_CLICK_FONT_SIZE and style 1; the blue fill is the same everywhere and
		// customizeFont is never called.
		case SMALL_FONT_SIZE_FOR_XP_1: 										
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.SMALL_FONT_SIZE_FOR_XP);
			fontStyle.setFontStyle(0);
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontSize(Constants.EVENT_CLICK_FONT_SIZE);
				fontStyle.setFontStyle(1);
			}
			fontStyle.setFontColor(0xFF5b5bff); 
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontStyle(1);
			}
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		// Three outcomes: "lres" gets XP_FONT_SIZE, black and customizeFont; "mres" gets
		// XP_FONT_SIZE, black and style 1 without customizing; any other directory keeps the small
		// brown style 0.
		case SMALL_FONT_SIZE_3:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.SMALL_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff4b2300);
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontSize(Constants.XP_FONT_SIZE);
				fontStyle.setFontColor(0xFF000000);
				fontStyle.customizeFont();
			}
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")){
				fontStyle.setFontColor(0xFF000000);
				fontStyle.setFontStyle(1);
				fontStyle.setFontSize(Constants.XP_FONT_SIZE);
			}
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}


		// Same border, shadow and gradient settings as XP_FONT_SIZE_2 but sized by
		// BONUS_FONT_SIZE, and it keeps gradient and shadow on every directory, changes only the
		// fill to black on "lres", and calls customizeFont.
		case BONUS_FONT_SIZE_2:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.BONUS_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xffffff74); 
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.setRoundJoint(false);
			fontStyle.setEnableBorder(true);
			fontStyle.setStrokeSize(1);
			fontStyle.setBorderColor(0xff842309);
			fontStyle.setUseShadow(true);
			fontStyle.setShadowRadious(1);
			fontStyle.setShadowDy(2);
			fontStyle.setShadowDx(2);
			fontStyle.setShadowColor(0xff000000);
			fontStyle.setUseGradient(true);
			fontStyle.setGradientEndColor(0xffdfb00b);
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}


		// Round joint is first set false and later true, so the final value is true; the
		// near-white fill with yellow gradient end turns black on "lres".
		case MENU_FONT_ARIAL_SIZE_3: 										
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.MENU_FONT_ARIAL_SIZE);
			fontStyle.setFontStyle(1);
			fontStyle.setFontColor(0xffffffee);
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.setRoundJoint(false);
			fontStyle.setEnableBorder(true);
			fontStyle.setStrokeSize(1);
			fontStyle.setBorderColor(0xff000000);
			fontStyle.setUseShadow(true);
			fontStyle.setShadowDy(Constants.PADDING>>1);
			fontStyle.setRoundJoint(true);
			fontStyle.setShadowColor(0xff000000);
			fontStyle.setUseGradient(true);
			fontStyle.setGradientEndColor(0xffffe029);
			// Only "lres" loses the border here, unlike BONUS_FONT_SIZE_1, where "mres" loses it
			// too.
			if(Util.equalsIgnoreCase("lres", Resources.getResDirectory())){
				fontStyle.setEnableBorder(false);
			} else {
				fontStyle.setEnableBorder(true);
			}
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}


		// Final results: "lres" is black with no border but a shadow; "mres" is black with neither
		// border nor shadow; any other directory is yellow with black border and shadow at 1,1.
		case XP_FONT_SIZE_3: 										
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.XP_FONT_SIZE);
			fontStyle.setFontStyle(1);
			fontStyle.setFontColor(0xFFffff00);
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")||Util.equalsIgnoreCase("mres", Resources.getResDirectory())){
				fontStyle.setFontColor(0xFF000000);
			}
			// Reverse border drawing is set regardless of directory, even where the border is
			// later disabled.
			fontStyle.setReverseBorderDrawSequence(true);
			fontStyle.setStrokeSize(1);
			fontStyle.setBorderColor(0xff000000);
			fontStyle.setUseShadow(true);
			fontStyle.setShadowDy(1);
			fontStyle.setShadowDx(1);
			fontStyle.setRoundJoint(true);
			fontStyle.setShadowColor(0xff000000);
			
			// customizeFont runs once before and once after the border and shadow flags are
			// settled, so the second call sees the directory-specific flags.
			fontStyle.customizeFont();
			if(Util.equalsIgnoreCase("lres", Resources.getResDirectory())||Util.equalsIgnoreCase("mres", Resources.getResDirectory())){
				if(Util.equalsIgnoreCase("mres", Resources.getResDirectory())){
					fontStyle.setUseShadow(false);
				}
				fontStyle.setEnableBorder(false);
			} else {
				fontStyle.setEnableBorder(true);
			}
			fontStyle.customizeFont();
			
			
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		// Plain white headline with no customizeFont; on "mres" border and shadow are explicitly
		// set false.
		case HEADLINE_FONT_SIZE_7: 										
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.HEADLINE_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xffffffff);   
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")){
				fontStyle.setEnableBorder(false);
				fontStyle.setUseShadow(false);
			}
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		// Brown XP-size text, black on "lres", customized before port.
		case XP_FONT_SIZE_4: 										
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.XP_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff715724);
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.customizeFont();
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}


		// The only case using style 3 and stroke size 2; border stays on only for directories
		// other than "lres" and "mres", while shadow and gradient stay on everywhere.
		case AWASOME_FONT_SIZE: 										
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.AWASOME_FONT_SIZE);
			fontStyle.setFontStyle(3);
			fontStyle.setFontColor(0xffffffee);
			fontStyle.setRoundJoint(false);
			fontStyle.setEnableBorder(true);
			fontStyle.setStrokeSize(2);
			fontStyle.setBorderColor(0xff000000);
			fontStyle.setUseShadow(true);
			fontStyle.setShadowDy(Constants.PADDING>>1);
			fontStyle.setRoundJoint(true);
			fontStyle.setShadowColor(0xff000000);
			fontStyle.setUseGradient(true);
			fontStyle.setGradientEndColor(0xffffe029);
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setEnableBorder(false);
			}
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")){
				fontStyle.setEnableBorder(false);
			}
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		// Black text at SMILY_METER_FONT_SIZE, customized, with the same colour on every
		// directory.
		case SMILY_METER_FONT: 										
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.SMILY_METER_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xFF000000);
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.customizeFont();
			fontStyle.port(800, Constants.SCREEN_HEIGHT);
			break;
		}

		// Sized by EVENT_CLICK_FONT_SIZE with a light blue fill, dark blue reversed border and
		// shadow; the "lres"/"mres" fill change comes after customizeFont.
		case NEW_TEXT_FONT:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.EVENT_CLICK_FONT_SIZE);
			fontStyle.setFontStyle(1);
			fontStyle.setFontColor(0xff66ccff);
			fontStyle.setStrokeSize(1);
			fontStyle.setBorderColor(0xff0027d0);
			fontStyle.setEnableBorder(true);
			fontStyle.setReverseBorderDrawSequence(true);
			fontStyle.setUseShadow(true);
			fontStyle.setShadowDx(1);
			fontStyle.setShadowDy(1);
			fontStyle.setShadowRadious(2);
			fontStyle.setShadowColor(0xff000000);
			fontStyle.customizeFont();
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")|| Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")){
				fontStyle.setFontColor(0xFF0084c9);
			}
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		// Green counterpart of MENU_CUSTOM_FONT_SIZE_3, with the same black override on "lres".
		case MENU_CUSTOM_FONT_SIZE_3_GRREN:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.MENU_CUSTOM_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xff005b00);
			if (Util.equalsIgnoreCase(Resources.getResDirectory(),
					"lres")) {
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.customizeFont();
			fontStyle.port(800, Constants.SCREEN_HEIGHT);
			break;
		}

		// Black style 1 text at BONUS_FONT_SIZE; on "lres" the size is switched to XP_FONT_SIZE
		// after customizeFont but before port.
		case BONUS_FONT_SIZE_3:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.BONUS_FONT_SIZE);
			fontStyle.setFontStyle(1);
			fontStyle.setFontColor(0xFF000000);
			fontStyle.customizeFont();
			if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
				fontStyle.setFontSize(Constants.XP_FONT_SIZE);
			}
			fontStyle.port(800, Constants.SCREEN_HEIGHT);
			break;
		}

		// Fixed gold-toned fill at MENU_CUSTOM_FONT_SIZE, no customizing and no directory
		// variation.
		case DAILY_REWRD_SIZE_3:
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.MENU_CUSTOM_FONT_SIZE);
			fontStyle.setFontStyle(0);
			fontStyle.setFontColor(0xFFc6ad6a); 
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		// Sized by MENU_CUSTOM_FONT_SIZE with border and fill both red; no stroke size is set, so
		// the border uses FontStyle's default stroke.
		case IMAPCT_BIG_1_RED:                 
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.MENU_CUSTOM_FONT_SIZE);
			fontStyle.setFontStyle(1);
			fontStyle.setFontColor(0xffff0000);  
			fontStyle.setBorderColor(0xffff0000);
			fontStyle.setEnableBorder(true);
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		// Grey style 1 text at HUD_NUMBER_FONT_SIZE, the same on every directory.
		case VERADANA_FOR_GRAPH:                 
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.HUD_NUMBER_FONT_SIZE);
			fontStyle.setFontStyle(1);
			fontStyle.setFontColor(0xff888888);  
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		// Same settings as XP_FONT_SIZE_1 but with a literal size of 38 instead of a Constants
		// value, and the white fill is kept on "lres" and "mres"; those two directories only get
		// the gradient turned off.
		case XP_FONT_SIZE_1_FOR_POPUP: 										
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(38);
			fontStyle.setFontStyle(1);
			fontStyle.setFontColor(0xffffffff); 
			fontStyle.setRoundJoint(true);
			fontStyle.setEnableBorder(true);
			fontStyle.setStrokeSize(1);
			fontStyle.setBorderColor(0xff0000ff);
			fontStyle.setShadowRadious(2);
			fontStyle.setShadowColor(0xff000000);
			fontStyle.setShadowDy(2);
			fontStyle.setUseShadow(true);
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")|| Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")){
				fontStyle.setGradientEndColor(0xff0000ff);
				fontStyle.setUseGradient(false);
			}
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}

		// Same as XP_FONT_SIZE_3 except that the size comes from MENU_FONT_ARIAL_SIZE and the
		// shadow offset is 2 by 2 instead of 1 by 1.
		case XP_FONT_SIZE_3_LARGE: 										
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.MENU_FONT_ARIAL_SIZE);
			fontStyle.setFontStyle(1);
			fontStyle.setFontColor(0xFFffff00);
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")||Util.equalsIgnoreCase("mres", Resources.getResDirectory())){
				fontStyle.setFontColor(0xFF000000);
			}
			fontStyle.setReverseBorderDrawSequence(true);
			fontStyle.setStrokeSize(1);
			fontStyle.setBorderColor(0xff000000);
			fontStyle.setUseShadow(true);
			fontStyle.setShadowDy(2);
			fontStyle.setShadowDx(2);
			fontStyle.setRoundJoint(true);
			fontStyle.setShadowColor(0xff000000);
			
			fontStyle.customizeFont();
			if(Util.equalsIgnoreCase("lres", Resources.getResDirectory())||Util.equalsIgnoreCase("mres", Resources.getResDirectory())){
				if(Util.equalsIgnoreCase("mres", Resources.getResDirectory())){
					fontStyle.setUseShadow(false);
				}
				fontStyle.setEnableBorder(false);
			} else {
				fontStyle.setEnableBorder(true);
			}
			fontStyle.customizeFont();
			
			
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}
		
		// The only case that also checks "hres"; on "lres", "mres" or "hres" it becomes plain blue
		// text with border, round joint and shadow off, and any other directory keeps white text
		// with a blue border and shadow.
		case XP_FONT_SIZE_SMALL: 										
		{
			fontStyle = new FontStyle();
			fontStyle.setFontSize(Constants.SMALL_FONT_SIZE);
			fontStyle.setFontStyle(1);
			fontStyle.setFontColor(0xffffffff); 
			fontStyle.setRoundJoint(true);
			fontStyle.setEnableBorder(true);
			fontStyle.setStrokeSize(1);
			fontStyle.setBorderColor(0xff0000ff);
			fontStyle.setShadowRadious(2);
			fontStyle.setShadowColor(0xff000000);
			fontStyle.setShadowDy(2);
			fontStyle.setUseShadow(true);
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")|| Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")||Util.equalsIgnoreCase(Resources.getResDirectory(), "hres")){
				fontStyle.setFontColor(0xff0000ff);
				fontStyle.setEnableBorder(false);
				fontStyle.setRoundJoint(false);
				fontStyle.setUseShadow(false);
			}
			fontStyle.port(800,Constants.SCREEN_HEIGHT);
			break;
		}
		}
		// Every id from 0 to 43 has a case; any other id gets an unconfigured FontStyle instead of
		// null, so the list never holds null.
		if (fontStyle == null) {
			fontStyle = new FontStyle();
		}
		return fontStyle;
	}

	/**
	 * Creates the instance, and with it every style, on first use; later calls return the same
	 * object until resetInstance clears it.
	 */
	public static FontStyleGenerator getInst() {
		if (inst == null) {
			inst = new FontStyleGenerator();
		}
		return inst;
	}

	/**
	 * Must be called only after getInst has created an instance, since a null inst makes clear()
	 * throw NullPointerException; clearing the list means anyone still holding the old generator
	 * gets IndexOutOfBoundsException from getFontStyle, and the next getInst rebuilds all styles
	 * for the current resource directory.
	 */
	public static void resetInstance() {
		inst.fontStyles.clear();
		inst = null;
	}

	/**
	 * Returns the stored FontStyle itself, so changes a caller makes to it are seen by every later
	 * caller; a key outside 0..MAX_STYLES-1 throws IndexOutOfBoundsException.
	 */
	public FontStyle getFontStyle(int key) {
		return fontStyles.get(key);
	}

}
