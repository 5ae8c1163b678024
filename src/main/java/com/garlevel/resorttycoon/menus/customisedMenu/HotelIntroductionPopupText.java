/*
 * Lays out the hotel introduction popup's text in one of two modes chosen by the identifier.
 * Identifier 202 sizes itself to one line of localised text 222 and paints it word by word, giving
 * any "XP" word its own colour. Other identifiers take the static WIDTH by HEIGHT box that
 * portPercent scales. For identifier 102, paint takes its layout from HotelIntroductionMenu's
 * current index, drawing a newspaper stand, a trolley frame, a larger font or separate lines
 * around the text given to setHelpText. The HUD font's colour, line height and style size are
 * shared, so several branches save and restore what they change.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.fontstyle.FontStyleGenerator;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

public class HotelIntroductionPopupText extends CustomControl {
	/**
	 * Base popup size, scaled in place by portPercent and copied by non-202 controls when built or
	 * reset.
	 */
	private static int WIDTH = 500;
	private static int HEIGHT = 300;

	private static int DEAFULT = 100;

	private int height, width;

	private String helpText;

	private int XpHeight = 50;

	/**
	 * Word list shared by all instances. The constructor fills it only while it is null, and
	 * resetText always rebuilds it.
	 */
	static String[] strArray = null;

	private int _y, _x;

	private int strWidth1;

	private String[] splitStrin;

	public HotelIntroductionPopupText(int myClassCode, int identifier) {
		super(myClassCode);
		this.identifier = identifier;

		// Measured in colour 0x0b, the one the word-by-word paint uses, then the old colour is
		// restored. A zero width or height falls back to 20 px.
		if (this.identifier == 202) {

			int getcolor = Constants.HUD_NUMBER_FONT.getcolor();

			Constants.HUD_NUMBER_FONT.setColor(0x0b);
			width = Constants.HUD_NUMBER_FONT.getStringWidth(LocalizedText
					.getGameLaguageText(222));
			if (width == 0) {
				width = 20;
			}
			height = Constants.HUD_NUMBER_FONT.getFontHeight();
			if (height == 0) {
				height = 20;
			}
			if (strArray == null) {
				strArray = LocalizedText.getGameLaguageText(222).split(" ");
			}
			_x = 0;
			Constants.HUD_NUMBER_FONT.setColor(getcolor);
		} else {
			this.height = HEIGHT;
			this.width = WIDTH;
		}
	}

	/**
	 * The lres and mres folders widen the base width to 600 first. Scaling is in place, so a
	 * second call scales again, and only controls built or reset afterwards see the new size.
	 */
	public static void portPercent() {
		if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")
				|| Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")) {
			WIDTH = 600;
		}
		WIDTH = Util.getScaleValue(WIDTH, Constants.xScale);
		HEIGHT = Util.getScaleValue(HEIGHT, Constants.yScale);
		DEAFULT = Util.getScaleValue(DEAFULT, Constants.yScale);
	}

	int identifier;

	@Override
	public int getPreferredHeight() {
		// A zero height falls back to 20. In lres, non-202 controls lose 20 px, so a 300 px box
		// reports 280.
		return ((this.height == 0) ? 20
				: (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres") && this.identifier != 202) ? this.height - 20
						: this.height);
	}

	@Override
	public int getPreferredWidth() {
		return this.width == 0 ? 20 : this.width;
	}

	/**
	 * Types 8 and 14 split the text into words, and types 12, 63 and 65 into lines, also setting
	 * colour 0x0b. noOfLines counts wrapped lines at the current size. Both splits dereference
	 * helpText, so these types need non-null text.
	 */
	public void setHelpText(String helpText, int helpType) {
		this.helpText = helpText;

		if (helpType == 0x08 || helpType == 14) {
			splitStrin = null;
			splitStrin = this.helpText.split(" ");
		}
		if(this.helpText != null){
			noOfLines = Constants.HUD_NUMBER_FONT.getNumberOfLines(helpText, getPreferredWidth(), getPreferredHeight());
		}
		
		
		if(helpType==12 || helpType ==0x3f || helpType== 65){
			splitStrin = null;
			splitStrin = this.helpText.split("\n");
			Constants.HUD_NUMBER_FONT.setColor(0x0b);
		}
		
		
		
	}

	public String getHelpText() {
		return helpText;
	}

	/**
	 * Line count from setHelpText, used to centre the line-by-line block vertically.
	 */
	int noOfLines;

	int diff;

	@Override
	public void paint(Canvas canvas, Paint paint) {
		if (identifier == 102) {
			Constants.HUD_NUMBER_FONT.setColor(32);

			switch (HotelIntroductionMenu.getInstance().getIndexID()) {
			case 10:

				// The stand is drawn from half the width near the bottom. The page is shortened by
				// the stand height plus one font height, or two in lres.
				GraphicsUtil.drawBitmap(
						canvas,
						NewsPaperStand.getInstance().getNewsPaperStandBitmap(),
						getPreferredWidth() >> 1,
						getPreferredHeight()
								- NewsPaperStand.getInstance().getHeight()
								+ (Constants.PADDING << 1),
						20, paint);

				if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
					Constants.HUD_NUMBER_FONT.drawPage(canvas, helpText, 0, 0,
							getPreferredWidth(), getPreferredHeight()
									- (NewsPaperStand.getInstance().getHeight()
											+ (Constants.HUD_NUMBER_FONT.getFontHeight() << 1)

											), 257, paint);

				} else {
					Constants.HUD_NUMBER_FONT.drawPage(canvas, helpText, 0, 0,
							getPreferredWidth(), getPreferredHeight()
									- (NewsPaperStand.getInstance().getHeight()
											+ (Constants.HUD_NUMBER_FONT.getFontHeight())), 257, paint);
				}
				break;
			case 2:

				// The trolley frame starts one frame width from the left, and the text loses one
				// and a half frame heights, e.g. 90 px for a 60 px frame.
				int frameWidth = Trolley.getInstance().trollyTantra
						.getFrameWidth(0);
				
				Trolley.getInstance().trollyTantra.DrawFrame(canvas, 0, 0 + frameWidth, getPreferredHeight() 
						- (Trolley.getInstance().trollyTantra.getFrameHeight(0) +(Trolley.getInstance().trollyTantra
								.getFrameHeight(0) >> 1)-(Constants.PADDING << 1)), 1, 150, 150, paint);
				
				Constants.HUD_NUMBER_FONT.drawPage(canvas, helpText, 0, 0, getPreferredWidth(),getPreferredHeight()-( Trolley.getInstance().trollyTantra.getFrameHeight(0) +(Trolley.getInstance().trollyTantra.getFrameHeight(0) >> 1)),
						257, paint);
				
				break;
			
			case 50:
				// When only Rio is shown, font style 7 grows by half PADDING and lines get extra
				// height, and both are reset after drawing. In lres each page is raised 20 px.
				if (Map.getInstance().isShowingOnlyRio()) {
					int stringheight = Constants.HUD_NUMBER_FONT.getExtraFontHeight();
					int getFontSize = FontStyleGenerator.getInst()
							.getFontStyle(7)
							.getFontSize();
					FontStyleGenerator
							.getInst()
							.getFontStyle(7)
							.setFontSize(getFontSize + (Constants.PADDING >>1));

					Constants.HUD_NUMBER_FONT.setColor(7);
					Constants.HUD_NUMBER_FONT.setExtraFontHeight((Constants.PADDING >>1));
					if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
						
						Constants.HUD_NUMBER_FONT.drawPage(canvas, helpText, 0, -20, getPreferredWidth(),getPreferredHeight()
								, 257,
								paint);
					
					} else {
						Constants.HUD_NUMBER_FONT.drawPage(canvas, helpText, 0, 0, getPreferredWidth(),getPreferredHeight()
								, 257,
								paint);
					}
					FontStyleGenerator
							.getInst()
							.getFontStyle(7)
							.setFontSize(getFontSize);
					
					Constants.HUD_NUMBER_FONT.setExtraFontHeight(stringheight);
				} else {
					if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
						Constants.HUD_NUMBER_FONT.drawPage(canvas, helpText, 0, -20, getPreferredWidth(),getPreferredHeight()
								, 257,
								paint);
					} else {
						Constants.HUD_NUMBER_FONT.drawPage(canvas, helpText, 0, 0, getPreferredWidth(),getPreferredHeight()
								, 257,
								paint);
					}
				}
				break;
			default:
				diff = Constants.HUD_NUMBER_FONT.getExtraFontHeight();
				// Indexes 63 and 65 keep the current extra line height; the others use PADDING.
				if(HotelIntroductionMenu.getInstance().getIndexID()!=0x3f && HotelIntroductionMenu.getInstance().getIndexID() !=65){
				
				Constants.HUD_NUMBER_FONT.setExtraFontHeight(Constants.PADDING);
				}
				if (HotelIntroductionMenu.getInstance().getIndexID() == 12 || HotelIntroductionMenu.getInstance().getIndexID() ==0x3f || HotelIntroductionMenu.getInstance().getIndexID() ==65) {
					
					// draw the text line by line, vertically centred
					if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
						
						// Centres the block: a 300 px box with a 20 px font and 5 lines starts at
						// 100, or 80 in lres.
						_y = (((getPreferredHeight() - (Constants.HUD_NUMBER_FONT.getFontHeight() * noOfLines)) >> 1) -20);
					} else {
						_y = ((getPreferredHeight() - (Constants.HUD_NUMBER_FONT.getFontHeight() * noOfLines)) >> 1);
					}
					for (int i = 0; i < splitStrin.length; i++) {
						_x = 0;

						strWidth1 = getPreferredWidth();

						// A line equal to "Unlock Booster", ignoring case, gets colour 0xf; the
						// rest use 32.
						if(Util.equalsIgnoreCase(splitStrin[i],"Unlock Booster")){
							Constants.HUD_NUMBER_FONT.setColor(0xf);
						}else{
							Constants.HUD_NUMBER_FONT.setColor(32);
						}
						Constants.HUD_NUMBER_FONT.drawPage(canvas,splitStrin[i], _x, _y + 0, strWidth1, getPreferredHeight(), 20, paint);
						_y +=(Constants.HUD_NUMBER_FONT.getStringHeight(splitStrin[i])) ;
					}
					Constants.HUD_NUMBER_FONT.setColor(32);
				} else {
					if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
						Constants.HUD_NUMBER_FONT.drawPage(canvas, helpText, 0, -20, getPreferredWidth(),getPreferredHeight(), 257,paint);
					}else{
						Constants.HUD_NUMBER_FONT.drawPage(canvas, helpText, 0, 0, getPreferredWidth(),getPreferredHeight(), 257,paint);
					}
				}
				// Only the line-by-line indexes restore the saved extra height here.
				if(HotelIntroductionMenu.getInstance().getIndexID()==12 || HotelIntroductionMenu.getInstance().getIndexID() ==0x3f || HotelIntroductionMenu.getInstance().getIndexID() ==65  ){
					Constants.HUD_NUMBER_FONT.setExtraFontHeight(diff);
				}
				break;
			}

		} else {
			// Any identifier other than 102 lands here and reads the static word list, filled when
			// a 202 control is built or reset.
			Constants.HUD_NUMBER_FONT.setColor(0x0b);
			_x = 0;
			for (int i = 0; i < strArray.length; i++) {
				if (Util.equalsIgnoreCase(strArray[i], "XP")) {
					Constants.HUD_NUMBER_FONT.setColor(0x0c);
					Constants.HUD_NUMBER_FONT.drawString(canvas, strArray[i], _x, 0, 0,paint);
				} else {
					Constants.HUD_NUMBER_FONT.setColor(0x0b);
					Constants.HUD_NUMBER_FONT.drawString(canvas, strArray[i], _x, 0, 0,paint);
				}

				// Advances by the word's width plus one space.
				_x = _x + Constants.HUD_NUMBER_FONT.getStringWidth(strArray[i] + " ");

			}
		}

	}

	@Override
	public int getClassCode() {
  
		return 4;
	}

	/**
	 * Repeats the constructor's sizing but always rebuilds the word list. Non-202 controls take
	 * the current static size, including any portPercent scaling done since construction.
	 */
	public void resetText() {

		if (this.identifier == 202) {
			int getcolor = Constants.HUD_NUMBER_FONT.getcolor();

			Constants.HUD_NUMBER_FONT.setColor(0x0b);
			width = Constants.HUD_NUMBER_FONT.getStringWidth(LocalizedText
					.getGameLaguageText(222));
			if (width == 0) {
				width = 20;
			}
			height = Constants.HUD_NUMBER_FONT.getFontHeight();
			if (height == 0) {
				height = 20;
			}
			strArray = LocalizedText.getGameLaguageText(222).split(" ");
			_x = 0;
			Constants.HUD_NUMBER_FONT.setColor(getcolor);
		} else {
			this.height = HEIGHT;
			this.width = WIDTH;
		}

	}

	@Override
	public void setGrayScale(boolean isgreyScale) {
		this.isgreyScale = isgreyScale;
	}
}
