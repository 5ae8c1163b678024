/*
 * Draws one card of a summary screen, chosen by the identifier passed to the constructor.
 * Identifiers 156–161 are stock cards that show an icon, an earned amount and a sold count, or a
 * dimmed icon with a lock while locked. 162 is a home card with a customer count, and 163 is a
 * happiness bar with a smiley. The expected call order is portPercent once to scale the
 * percentages, then setUnitInfo to supply the numbers, load to build icons and offsets, and paint.
 * All instances share the static lockBitmap, the scale percents and the colour of the global
 * HUD_NUMBER_FONT.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

public class GameWinCustomControl extends CustomControl {
	
	/**
	 * The identifier alone picks the size, the icon and the drawing branch; 156–162 use the small
	 * card image and 163 uses the two happy bar images.
	 */
	public static final int SANDWICH_IDENTIFIER = 156;
	public static final int SALAD_IDENTIFIER = 157;
	public static final int MAGZINE_IDENTIFIER = 158;
	public static final int SOFT_DRINKS_IDENTIFIER = 159;
	public static final int MOCKTAIL_IDENTIFIER = 160;
	public static final int COSTUME_IDENTIFIER = 161;
	public static final int HOME_IDENTIFIER = 162;
	public static final int HAPPYNESS_BAR_IDENTIFIER= 163;
	
	private int totalSoldStock;
	private float totalAmountEarned;
	/**
	 * These are percentages of an icon's own size used by load; portPercent replaces them with
	 * screen-scaled values.
	 */
	public static int  SCALE_PERCENT=75;
	public static int  SCALE_PERCENT_2=65;
	private boolean isUnitUnloecked=false;
	private int iconX=0;
	private int CustCountX;
	/**
	 * This field is static, so the first load builds the lock image and every later instance
	 * reuses it.
	 */
	private static  Bitmap lockBitmap=null;
	private Bitmap iconBitmap=null;
	public GameWinCustomControl(int x, int id) {
		super(x);
		super.setIdentifier(id);
	}
	/**
	 * Each percent is passed through Util.getScaleValue with Constants.yScale, so this must run
	 * before load reads them.
	 */
	public static void portPercent(){
		SCALE_PERCENT=Util.getScaleValue(SCALE_PERCENT, Constants.yScale);
		SCALE_PERCENT_2=Util.getScaleValue(SCALE_PERCENT_2, Constants.yScale);
	}

	@Override
	public int getClassCode() {
		return 8;
	}

	@Override
	public void setGrayScale(boolean grayScale) {
	}

	@Override
	public int getPreferredHeight() {
		// Any identifier outside the two groups falls through the switch and gets a height of 0.
		int height = 0;
		switch (super.getIdentifier()) {
		case SANDWICH_IDENTIFIER:
		case SALAD_IDENTIFIER:
		case MAGZINE_IDENTIFIER:
		case SOFT_DRINKS_IDENTIFIER:
		case MOCKTAIL_IDENTIFIER:
		case COSTUME_IDENTIFIER:
		case HOME_IDENTIFIER:
			height = Constants.SMALL_CARD_IMG.getHeight();
			break;
		case HAPPYNESS_BAR_IDENTIFIER:
			height = Constants.HAPPY_BAR1.getHeight();
			break;
		}
		return height;
	}

	@Override
	public int getPreferredWidth() {
		// The happiness bar's width is the two bar images placed side by side, matching where
		// paint draws HAPPY_BAR2.
		int width = 0;
		switch (super.getIdentifier()) {
		case SANDWICH_IDENTIFIER:
		case SALAD_IDENTIFIER:
		case MAGZINE_IDENTIFIER:
		case SOFT_DRINKS_IDENTIFIER:
		case MOCKTAIL_IDENTIFIER:
		case COSTUME_IDENTIFIER:
		case HOME_IDENTIFIER:
			width =  Constants.SMALL_CARD_IMG.getWidth();
			break;
		case HAPPYNESS_BAR_IDENTIFIER:
		width = Constants.HAPPY_BAR1.getWidth()+Constants.HAPPY_BAR2.getWidth();
		break;
		}
		return width;
	}

	public void load() {
		// The font colour is saved here and restored at the end, so load leaves the shared font as
		// it found it.
		int oldColor =Constants.HUD_NUMBER_FONT.getcolor();
		
		Constants.HUD_NUMBER_FONT.setColor(8);
		
		if(lockBitmap==null){
		// Integer math truncates the size: a 40 px side at a percent of 65 gives 40*65/100 = 26
		// px.
		lockBitmap  =GraphicsUtil.getResizedBitmap(Constants.LOCKED_UNIT_IMG.getImage(),
				Constants.LOCKED_UNIT_IMG.getHeight()*SCALE_PERCENT_2/100,
				Constants.LOCKED_UNIT_IMG.getWidth()*SCALE_PERCENT_2/100);
		}
		
		switch (super.getIdentifier()) {
		case SANDWICH_IDENTIFIER: {
			iconBitmap = GraphicsUtil.getResizedBitmap(
					Constants.SANDWICH_STOCK_ICON.getImage(), Constants.SANDWICH_STOCK_ICON.getHeight()*SCALE_PERCENT/100, Constants.SANDWICH_STOCK_ICON.getWidth()*SCALE_PERCENT/100);
			
		}

			break;
		case SALAD_IDENTIFIER: {
			// Every stock icon after the sandwich is resized to the sandwich icon's dimensions, so
			// all stock cards share one icon size.
			iconBitmap = GraphicsUtil.getResizedBitmap(
					Constants.SALAD_STOCK_ICON.getImage(), Constants.SANDWICH_STOCK_ICON.getHeight()*SCALE_PERCENT/100, Constants.SANDWICH_STOCK_ICON.getWidth()*SCALE_PERCENT/100);
		}

			break;
		case MAGZINE_IDENTIFIER: {
			iconBitmap = GraphicsUtil.getResizedBitmap(
					Constants.MAGZINE_STOCK_ICON.getImage(), Constants.SANDWICH_STOCK_ICON.getHeight()*SCALE_PERCENT/100, Constants.SANDWICH_STOCK_ICON.getWidth()*SCALE_PERCENT/100);
		}

			break;
		case SOFT_DRINKS_IDENTIFIER: {
			iconBitmap = GraphicsUtil.getResizedBitmap(
					Constants.COLDDRINKS_STOCK_ICON.getImage(), Constants.SANDWICH_STOCK_ICON.getHeight()*SCALE_PERCENT/100, Constants.SANDWICH_STOCK_ICON.getWidth()*SCALE_PERCENT/100);

		}

			break;
		case MOCKTAIL_IDENTIFIER: {
			// The mocktail icon is built only when the restaurant ID is nonzero; otherwise
			// iconBitmap stays null and the offset block below is skipped.
			if(ResortTycoonCanvas.getRestaurantID()!=0)
			iconBitmap = GraphicsUtil.getResizedBitmap(
					Constants.MOCKTAIL_STOCK_ICON.getImage(), Constants.SANDWICH_STOCK_ICON.getHeight()*SCALE_PERCENT/100, Constants.SANDWICH_STOCK_ICON.getWidth()*SCALE_PERCENT/100);
		}

			break;
		case COSTUME_IDENTIFIER: {
			iconBitmap = GraphicsUtil.getResizedBitmap(
					Constants.SWIMMING_COSTUME_STOCK_ICON.getImage(), Constants.SANDWICH_STOCK_ICON.getHeight()*SCALE_PERCENT/100, Constants.SANDWICH_STOCK_ICON.getWidth()*SCALE_PERCENT/100);

		}

			break;
		case HOME_IDENTIFIER: {
			// The home icon uses its own dimensions at a fixed 75 percent rather than
			// SCALE_PERCENT.
			iconBitmap = GraphicsUtil.getResizedBitmap(
					Constants.HOME_ICON.getImage(), Constants.HOME_ICON.getHeight()*75/100, Constants.HOME_ICON.getWidth()*75/100);

		}

			break;
		default:
			break;
		}

		if(iconBitmap!=null){
			if(super.getIdentifier() == HOME_IDENTIFIER){
				// Subtraction binds tighter than >>, so this is half the gap between card and
				// icon: a 120 px card and a 60 px icon give 30.
				iconX=Math.abs(Constants.SMALL_CARD_IMG.getWidth()-iconBitmap.getWidth()>>1);
				// The sample text " X 18 " is measured only to reserve room, so the customer icon
				// plus count sits against the right edge.
				CustCountX = getPreferredWidth()-(Constants.TOTAL_CUST_ICON.getWidth()+Constants.HUD_NUMBER_FONT.getStringWidth(" X 18 "));
			}else{
				// This centres the icon together with the width of "0 X": a 120 px card, 45 px
				// icon and 15 px text give (120-60)>>1 = 30.
				iconX=Math.abs(Constants.SMALL_CARD_IMG.getWidth()-(iconBitmap.getWidth()+Constants.HUD_NUMBER_FONT.getStringWidth("0 X"))>>1);
			}
		}
		Constants.HUD_NUMBER_FONT.setColor(oldColor);

	}

	@Override
	public void paint(Canvas c, Paint p) {
		// Paint sets the shared font colour and does not restore it, so later drawing with this
		// font sees the last colour set here.
		Constants.HUD_NUMBER_FONT.setColor(8);
		switch (super.getIdentifier()) {
		case SANDWICH_IDENTIFIER:
		case SALAD_IDENTIFIER:
		case MAGZINE_IDENTIFIER:
		case SOFT_DRINKS_IDENTIFIER:
		case MOCKTAIL_IDENTIFIER:
		case COSTUME_IDENTIFIER: 
			GraphicsUtil.drawBitmap(c, Constants.SMALL_CARD_IMG.getImage(), 0, 0, 0, p);
			
			// On a locked card the draw order matters: the icon, then the black overlay that dims
			// it, then the lock centred on top.
			if (!isUnitUnloecked) {
				
				GraphicsUtil.drawBitmap(c, iconBitmap, 0+(getPreferredWidth()>>1), 0+Constants.HUD_NUMBER_FONT.getFontHeight()+Constants.PADDING, 20, p);
				GraphicsUtil.drawBitmap(c, Constants.SMALL_CARD_BLACK.getImage(), 0, 0, 0, p);
				GraphicsUtil.drawBitmap(c, lockBitmap, (getPreferredWidth()>>1), (getPreferredHeight()>>1), 272, p);
			}else{

				GraphicsUtil.drawBitmap(c, iconBitmap, 0 + iconX-(Constants.PADDING>>1), 0+Constants.HUD_NUMBER_FONT.getFontHeight()+Constants.PADDING, 0, p);
			// The two layouts differ only in the vertical offsets of the amount and the count,
			// chosen by whether the resource directory is "lres".
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){	
				Constants.HUD_NUMBER_FONT.drawString(c, ResortTycoonCanvas.getpreciousVal(totalAmountEarned)+" "+" @", (getPreferredWidth()>>1),  Constants.PADDING, 20, p);
				
				// The sold count starts at the icon's right edge, using the iconX offset that load
				// computed.
				Constants.HUD_NUMBER_FONT.drawString(c, ("X "+totalSoldStock), iconX+iconBitmap.getWidth(),  Constants.HUD_NUMBER_FONT.getFontHeight()+(iconBitmap.getHeight()>>1), 257, p);
			}else{
				Constants.HUD_NUMBER_FONT.drawString(c, ResortTycoonCanvas.getpreciousVal(totalAmountEarned)+" "+" @", (getPreferredWidth()>>1),  Constants.PADDING>>1, 20, p);
				
				Constants.HUD_NUMBER_FONT.drawString(c, "X "+totalSoldStock, iconX+iconBitmap.getWidth(),  (Constants.HUD_NUMBER_FONT.getFontHeight()<<1)+(iconBitmap.getHeight()>>1), 257, p);
			}
		}
			break;

		case HAPPYNESS_BAR_IDENTIFIER:

			// The filled width is the yellow image width scaled by happiness in integer math: a
			// 100 px image at happiness 45 gives 45 px.
			int barWidth = (Constants.POWER_BAR_YELLOW_IMG.getWidth())
					* ResortTycoonEngine.getInstance().getCustomerhappiness()/ 100;

			int happyBarX = 0;
			int happyBarY = 0;

			GraphicsUtil.drawBitmap(c, Constants.HAPPY_BAR1.getImage(),
					happyBarX, happyBarY, 0, p);

			GraphicsUtil.drawBitmap(c, Constants.HAPPY_BAR2.getImage(),
					happyBarX + Constants.HAPPY_BAR1.getWidth(), happyBarY, 0, p);

			// The thresholds come from patienceTimePercantegeArray[2] and [1]. Anything at or
			// below [1], or above 100, falls through to the sad smiley.
			if (ResortTycoonEngine.getInstance().getCustomerhappiness() <= 100
					&& ResortTycoonEngine.getInstance().getCustomerhappiness() > Constants.patienceTimePercantegeArray[2]) {
				
				GraphicsUtil.drawBitmap(c, Constants.SMILY_HAPPY.getImage(),
						happyBarX+ Constants.HAPPY_BAR1.getWidth()+ (Constants.HAPPY_BAR2.getWidth()
										- Constants.SMILY_HAPPY.getWidth() >>1),
						happyBarY+ (Constants.HAPPY_BAR2.getHeight()
										- Constants.SMILY_HAPPY.getHeight()>>1),
						0, p);
		
			} else if (ResortTycoonEngine.getInstance().getCustomerhappiness() <= Constants.patienceTimePercantegeArray[2]
					&& ResortTycoonEngine.getInstance().getCustomerhappiness() > Constants.patienceTimePercantegeArray[1]) {

				// All three smileys are placed using SMILY_HAPPY's dimensions, so they line up
				// only if they share its size.
				GraphicsUtil.drawBitmap(c, Constants.SMILY_NORMAL.getImage(),
								happyBarX+ Constants.HAPPY_BAR1.getWidth()+ (Constants.HAPPY_BAR2.getWidth()
										- Constants.SMILY_HAPPY.getWidth() >>1),
								happyBarY+ (Constants.HAPPY_BAR2.getHeight()
										- Constants.SMILY_HAPPY.getHeight()>>1),
						0, p);

			} else {
				GraphicsUtil.drawBitmap(c, Constants.SMILY_SAD.getImage(),
								happyBarX+ Constants.HAPPY_BAR1.getWidth()+ (Constants.HAPPY_BAR2.getWidth()
										- Constants.SMILY_HAPPY.getWidth() >>1),
								happyBarY+ (Constants.HAPPY_BAR2.getHeight()
										- Constants.SMILY_HAPPY.getHeight()>>1),
						0, p);

			}

			p.setColor(-65536);
			// The grey bar is the empty track, and the clipped yellow bar is drawn over it at the
			// same x.
			GraphicsUtil.drawBitmap(c, Constants.POWER_BAR_GREY.getImage(),
							happyBarX+ (Constants.HAPPY_BAR1.getWidth() + Constants.POP_UP_PADDING  
											- Constants.POWER_BAR_GREY.getWidth() >>1),
							happyBarY+ Math.abs(Constants.HAPPY_BAR1.getHeight()
										- Constants.POWER_BAR_GREY.getHeight()>>1),
							0, p);
			p.setColor(-70045);
			// clip the filled bar to the current happiness level
			GraphicsUtil.setClip(c, happyBarX+ (Constants.HAPPY_BAR1.getWidth()
											- Constants.POWER_BAR_YELLOW_IMG.getWidth()>>1),
							(Constants.HAPPY_BAR1.getHeight() - Constants.POWER_BAR_GREY.getHeight() >> 1), barWidth,
							Constants.POWER_BAR_GREY.getHeight());
			GraphicsUtil.drawBitmap(c, Constants.POWER_BAR_YELLOW_IMG.getImage(),
							happyBarX+ (Constants.HAPPY_BAR1.getWidth() + Constants.POP_UP_PADDING 
											- Constants.POWER_BAR_GREY.getWidth() >>1),
							Math.abs(Constants.HAPPY_BAR1.getHeight()
									- Constants.POWER_BAR_GREY.getHeight() >>1),
							0, p);
            // This sits after the yellow bar and before the label, which is centred on the full
            // grey bar rather than on the clipped width.
            c.restore();
			Constants.HUD_NUMBER_FONT.setColor(34);
			// The text shows happiness as "N/100", placed at the centre point of the grey bar.
			Constants.HUD_NUMBER_FONT.drawString(c,
							ResortTycoonEngine.getInstance().getCustomerhappiness()+ "/100",
							happyBarX+ (Constants.HAPPY_BAR1.getWidth() + Constants.POP_UP_PADDING 
											- Constants.POWER_BAR_GREY.getWidth() >>1)
												+ (Constants.POWER_BAR_GREY.getWidth()>>1),
							happyBarY+ Math.abs(Constants.HAPPY_BAR1.getHeight()
										- Constants.POWER_BAR_GREY.getHeight()>>1) 
												+ (Constants.POWER_BAR_GREY.getHeight()>>1),
							272, p);
			break;
		case HOME_IDENTIFIER:
			
			GraphicsUtil.drawBitmap(c, Constants.SMALL_CARD_IMG.getImage(), 0, 0, 0, p);
			
			// As with the stock cards, "lres" changes only the vertical offsets of the icon and
			// the amount.
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")){
				GraphicsUtil.drawBitmap(c, iconBitmap,0, 0+Constants.HUD_NUMBER_FONT.getFontHeight()+Constants.PADDING, 5, p);
				Constants.HUD_NUMBER_FONT.setColor(8);
				Constants.HUD_NUMBER_FONT.drawString(c, ResortTycoonCanvas.getpreciousVal(totalAmountEarned)+" "+"@", (getPreferredWidth()>>1),  Constants.PADDING, 20, p);
			}else{
			GraphicsUtil.drawBitmap(c, iconBitmap,0, 0+Constants.HUD_NUMBER_FONT.getFontHeight()+(Constants.PADDING>>2), 5, p);
			Constants.HUD_NUMBER_FONT.setColor(8);
			Constants.HUD_NUMBER_FONT.drawString(c, ResortTycoonCanvas.getpreciousVal(totalAmountEarned)+" "+"@", (getPreferredWidth()>>1),  Constants.PADDING>>1, 20, p);
			}
			
			Constants.HUD_NUMBER_FONT.setColor(27);
			// Localized text 44 is drawn from just inside the card's right edge, two paddings plus
			// a font height down.
			Constants.HUD_NUMBER_FONT.drawString(c, LocalizedText.getGameLaguageText(44)+" ",getPreferredWidth()-(Constants.PADDING>>1),
					Constants.HUD_NUMBER_FONT.getFontHeight()+(Constants.PADDING<<1), 6, p);
			// The icon and count use CustCountX, which only load sets, so load must run before
			// paint.
			GraphicsUtil.drawBitmap(c, Constants.TOTAL_CUST_ICON.getImage(),CustCountX,getPreferredHeight()-Constants.PADDING-(Constants.TOTAL_CUST_ICON.getHeight()>>1), 257, p);
			Constants.HUD_NUMBER_FONT.setColor(8);
			Constants.HUD_NUMBER_FONT.drawString(c, (" X " +ResortTycoonEngine.getTariffPaidCustomer()), CustCountX+Constants.TOTAL_CUST_ICON.getWidth() ,getPreferredHeight()-Constants.PADDING-(Constants.TOTAL_CUST_ICON.getHeight()>>1), 257, p);
			break;
		default:
			break;
		}
	}
	/**
	 * The amount is passed through getpreciousVal here and again when painted. The unlocked flag
	 * defaults to false, so cards draw locked until this is called.
	 */
	public void setUnitInfo(int totalSold, float totalAmountEarned, boolean unlocked) {
		this.totalSoldStock =  totalSold;
		this.totalAmountEarned =  ResortTycoonCanvas.getpreciousVal(totalAmountEarned);
		this.isUnitUnloecked = unlocked;

	}
	

}
