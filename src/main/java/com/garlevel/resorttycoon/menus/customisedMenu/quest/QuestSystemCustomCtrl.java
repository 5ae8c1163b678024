/*
 * Lays out, draws and handles touches for one row of a quest list, with a reward label, an action
 * button, a quest picture and title/info text. setPreferWidthHeight stores a row size and text
 * column in statics that every row shares, and reset() then places each row's button from that
 * size. The row goes from new, to completed (setQuestCompleted), to claimed (gainReward on a
 * button release). After a claim, paint runs a star effect and then attaches a move-out animation
 * and posts an event. Subclasses supply update().
 */
package com.garlevel.resorttycoon.menus.customisedMenu.quest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.animation.EndAnimation;
import com.garlevel.miniframework.animation.EndAnimationLinearMoveOut;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.view.hud.CoinCollection;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

public abstract class QuestSystemCustomCtrl extends CustomControl {

	/**
	 * Reward type codes: paint and gainReward test for the gems code and treat any other value as
	 * coins.
	 */
	public static int QUEST_REWARD_TYPE_GEMS = 0;
	public static int QUEST_REWARD_TYPE_COINS = 1;

	/**
	 * Quest type codes: paint draws the blue action button only for QUEST_UPGRADE rows that are
	 * not yet completed.
	 */
	public static int QUEST_UPGRADE = 0;
	public static int QUEST_TARGET_DAY_TOTAL_SNAKS_SERVED = QUEST_UPGRADE + 1;

	private String title;
	private String info;

	private int controlID;
	private boolean isNew = false;
	/**
	 * -1 marks a row with no quest, and paint then draws only the background.
	 */
	protected int qustID = -1;
	/**
	 * The preferred size and the text column below are static, so one setPreferWidthHeight call
	 * sizes every quest row at once.
	 */
	private static int preferdWidth = 0;
	private static int preferHeight = 0;
	/**
	 * Set by setQuestCompleted and cleared by init; a completed row turns green and shows a claim
	 * button.
	 */
	protected boolean isRewardCollectable = false;
	protected boolean isRewardCollected = false;
	protected int questType;
	protected boolean isDayBasedQuest = false;
	protected int quetsDay;

	protected int reward;
	protected int rewardType;
	private Effect effect;
	private boolean isPlayEffect;
	/**
	 * Counts paint calls while the row is new, to time the blinking "NEW" label.
	 */
	private int scalePercetangCounter = 0;
	protected int buttonX;
	protected int buttonY;
	protected int rewardX;
	/**
	 * Static and shared by all rows; reset() overwrites it with Constants.PADDING, so infoX
	 * depends on whether a reset ran before setPreferWidthHeight.
	 */
	protected static int padding = 10;

	protected Bitmap questImage;
	private static int infoWidth;
	protected static int infoX;

	protected boolean isPressedQuest = false;
	protected int pressedCount = 0;
	protected int pressedX, pressedY;
	protected boolean isPOinterPressed = false;

	public static int getPreferdWidth() {
		return preferdWidth;
	}

	public static int getpreferHeight() {
		return preferHeight;
	}

	/**
	 * Sets both the shared width and height to zero, so the getters fall back to their defaults.
	 */
	public static void resetWidthHeight() {
		preferHeight = setPreferdWidth(0);
	}

	public static void setPreferWidthHeight(int dimension, int hieght) {
		preferHeight = hieght;

		setPreferdWidth(dimension);

		// This scaled room image is only measured for its width, to fix where the text column
		// starts.
		Bitmap q_Image = GraphicsUtil.getResizedBitmap(Constants.ROOM_1_IMG.getImage(), Constants.ROOM_1_IMG.getHeight() * 30 / 100,
				Constants.ROOM_1_IMG.getWidth() * 32 / 100);

		infoX = q_Image.getWidth() + (padding << 2);

		Constants.HUD_NUMBER_FONT.setColor(30);
		int buttonWidth = 0;

		// Room is reserved for the wider of the two buttons, since the same slot shows either the
		// blue or the green one.
		if (ResortTycoonCanvas.blueButton.getWidth() > ResortTycoonCanvas.greenButton.getWidth()) {
			buttonWidth = ResortTycoonCanvas.blueButton.getWidth();
		} else {
			buttonWidth = ResortTycoonCanvas.greenButton.getWidth();
		}
		// The text column gets what is left after the image, sixteen paddings, the button slot and
		// the reward label. Example: width 600, image 100, PADDING 10, button 120, label 60 gives
		// space 600-(100+160+130+60)=150 and infoWidth 40+150+10=200.
		int space = getPreferdWidth() - (q_Image.getWidth() + (Constants.PADDING << 4) + ((Constants.PADDING + buttonWidth)) + Constants.HUD_NUMBER_FONT.getStringWidth(LocalizedText.getGameLaguageText(179)));
		infoWidth = (Constants.PADDING << 2) + space + Constants.PADDING;
		
		if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
			infoWidth += 20;
		}

		// A width below 42% of the screen is raised to it, and the text width then becomes the
		// fixed Constants.INFO_WIDTH (for a 1280 screen, 537).
		if (getPreferdWidth() < Constants.SCREEN_WIDTH * 42 / 100) {
			setPreferdWidth(Constants.SCREEN_WIDTH * 42 / 100);
			infoWidth = Constants.INFO_WIDTH;
		}
		
		if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
			// The height is held to at least the button height plus eight paddings for "lres", or
			// five paddings otherwise. Example: button 60, PADDING 10 gives 140 or 110.
			if (preferHeight < ResortTycoonCanvas.blueButton.getHeight() + (Constants.PADDING << 3) ) {
				preferHeight = ResortTycoonCanvas.blueButton.getHeight() + (Constants.PADDING << 3) ;
			}
		} else {
			if (preferHeight < ResortTycoonCanvas.blueButton.getHeight() + (Constants.PADDING << 2) + Constants.PADDING) {
				preferHeight = ResortTycoonCanvas.blueButton.getHeight() + (Constants.PADDING << 2) + Constants.PADDING;
			}
			
		}
	}

	/**
	 * Returns the value it stores, so resetWidthHeight can chain the width and height assignments.
	 */
	public static int setPreferdWidth(int dimension) {
		preferdWidth = dimension;
		return dimension;
	}

	/**
	 * Rows compare equal when their quest IDs match; the argument is cast to this type.
	 */
	@Override
	public boolean equals(Object o) {
		return (qustID == ((QuestSystemCustomCtrl) o).getQustID());
	}

	/**
	 * Clears the hotel's quest-present flag, which setQuestCompleted raised. It marks the reward
	 * as collected and starts the star effect that paint plays.
	 */
	protected void gainReward() {
		HotelPreview.getInstance().setQuestPresent(false);
		// Both branches build a five-piece CoinCollection that starts at the button centre in
		// screen coordinates (getActualY adds the row's on-screen offset) and is handed to the Hud
		// together with a blast and a star.
		if (rewardType == QUEST_REWARD_TYPE_GEMS) {
			int gemsCount = reward;
			CoinCollection cc = new CoinCollection(5, gemsCount);
			cc.init(getButtonX() + (getButtonWidth() >> 1), com.garlevel.miniframework.Util.getActualY(this) + getButtonY() + (getButtonHeight() >> 1), Hud.getInstance().getGemsbarX(), Hud.getInstance().getGemsBarY());
			cc.initBlast(Customer.makeBlastOfType(getButtonX() + (getButtonWidth() >> 1), com.garlevel.miniframework.Util.getActualY(this) + getButtonY() + (getButtonHeight() >> 1), 0, 1));
			cc.initStar(getButtonX() + (getButtonWidth() >> 1), com.garlevel.miniframework.Util.getActualY(this) + getButtonY() + (getButtonHeight() >> 1));
			Hud.getInstance().addRewards(cc);

		} else {
			int coinCount = reward;
			CoinCollection cc = new CoinCollection(5, coinCount);
			cc.init(getButtonX() + (getButtonWidth() >> 1), com.garlevel.miniframework.Util.getActualY(this) + getButtonY() + (getButtonHeight() >> 1), Hud.getInstance().getGemsbarX(), Hud.getInstance().getGemsBarY());
			cc.initBlast(Customer.makeBlastOfType(getButtonX() + (getButtonWidth() >> 1), com.garlevel.miniframework.Util.getActualY(this) + getButtonY() + (getButtonHeight() >> 1), 0, 1));
			cc.initStar(getButtonX() + (getButtonWidth() >> 1), com.garlevel.miniframework.Util.getActualY(this) + getButtonY() + (getButtonHeight() >> 1));
			Hud.getInstance().addRewards(cc);
		}
		try {
			effect = ResortTycoonCanvas.getInstance().starEffects.createEffect(3);
		} catch (Exception e) {
			e.printStackTrace();
		}
		isPlayEffect = true;
		isRewardCollected = true;
	}

	/**
	 * The button position relative to the row, plus the row's own position, for hit tests against
	 * pointer coordinates.
	 */
	public int getButtonActualX() {
		return buttonX + getX();
	}

	public int getButtonActualY() {
		return buttonY + getY();
	}

	public int getButtonHeight() {
		return ResortTycoonCanvas.blueButton.getHeight();
	}

	public int getButtonWidth() {
		return ResortTycoonCanvas.blueButton.getWidth();
	}

	public int getButtonX() {
		return buttonX;
	}

	public int getButtonY() {
		return buttonY;
	}

	public int getControlID() {
		return controlID;
	}

	public String getInfo() {
		return info;
	}

	/**
	 * The stored shared height wins. Otherwise the height is the button plus five paddings, or
	 * plus nine for "lres" when the restaurant ID is 1 (button 60, PADDING 10 gives 110 or 150).
	 */
	public int getPreferredHeight() {
		if (preferHeight != 0) {
			return preferHeight;
		}
		else if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")  && ResortTycoonCanvas.getRestaurantID()==1) {
			return ResortTycoonCanvas.blueButton.getHeight() + (Constants.PADDING << 2) + Constants.PADDING +(Constants.PADDING << 2);
		} else {
			return ResortTycoonCanvas.blueButton.getHeight() + (Constants.PADDING << 2) + Constants.PADDING;

		}
	}

	/**
	 * Falls back to 42% of the screen width while no shared width has been set.
	 */
	public int getPreferredWidth() {
		if (getPreferdWidth() != 0) {
			return getPreferdWidth();
		}
		return Constants.SCREEN_WIDTH * 42 / 100;
	}

	public int getQustID() {
		return qustID;
	}

	public int getReward() {
		return reward;
	}

	public int getRewardType() {
		return rewardType;
	}

	public String getTitle() {
		return title;
	}

	public Bitmap getquestImage() {
		return questImage;
	}

	/**
	 * Resets completion and claim state and marks the row as new, so a recycled control starts
	 * fresh. Call reset() separately to place the button.
	 */
	public void init(int controlID, int qustID, String title, String info, int rewardType, int reward, int questType, boolean isDayBasedQuest, int quetsDay) {

		setControlID(controlID);
		setQustID(qustID);
		setTitle(title);
		setInfo(info);
		this.rewardType = rewardType;
		this.reward = reward;
		this.questType = questType;
		this.isRewardCollectable = false;
		this.isRewardCollected = false;
		this.isDayBasedQuest = isDayBasedQuest;
		this.quetsDay = quetsDay;
		this.isNew = true;
	}

	public boolean isDayBasedQuest() {
		return isDayBasedQuest;
	}

	public boolean isNew() {
		return isNew;
	}

	public boolean isQuestClaimed() {
		return isRewardCollected;
	}

	public boolean isQuestCompleted() {
		return isRewardCollectable;
	}

	public void loadBitmap(Bitmap questImgBmp) {
		questImage = questImgBmp;
	}

	@Override
	public boolean onpointerDragged(int x, int y) {
		// Whenever isfromPointerDragged reports true for the press-to-current positions, the
		// press state is dropped. The press highlight is then not drawn.
		if (ResortTycoonEngine.getInstance().isfromPointerDragged(pressedX, pressedY, x, y)) {
			isPOinterPressed = false;
			isPressedQuest = false;
			pressedCount = 0;
		}
		return true;
	}
	
	@Override
	public boolean onpointerPressed(int x, int y) {
		// The press position is kept so that a later drag or release can tell whether the pointer
		// moved too far to count as a tap.
		pressedX = x;
		pressedY = y;
		isPOinterPressed = true;
		isPressedQuest = false;

		// A claimed row ignores the button. Otherwise a press inside the button arms the highlight
		// and clears the NEW label, whether or not the quest is completed. The method always
		// returns false.
		if (!isRewardCollected) {
			if (isRewardCollectable) {
				if (com.garlevel.miniframework.Util.isInRect(getButtonActualX(), getButtonActualY(), getButtonWidth(), getButtonHeight(), x, y)) {
					isPressedQuest = true;
					setNew(false);
				}
			} else if (com.garlevel.miniframework.Util.isInRect(getButtonActualX(), getButtonActualY(), getButtonWidth(), getButtonHeight(), x, y)) {
				
				isPressedQuest = true;
				setNew(false);
			}
		}
		return false;
	}

	@Override
	public boolean onpointerRealease(int x, int y) {

		// Publishes the button rectangle in screen space and a 50x50 box at the release point into
		// engine-wide static fields before the claim logic runs.
		ResortTycoonEngine._x = getButtonActualX() + com.garlevel.miniframework.Util.getActualX(this);
		ResortTycoonEngine._y = getButtonActualY() + com.garlevel.miniframework.Util.getActualY(this);
		ResortTycoonEngine._width = ResortTycoonCanvas.blueButton.getWidth();
		ResortTycoonEngine._height = ResortTycoonCanvas.blueButton.getHeight();
		ResortTycoonEngine._x1 = x;
		ResortTycoonEngine._y1 = y;
		ResortTycoonEngine._width1 = 50;
		ResortTycoonEngine._height1 = 50;
		isPOinterPressed = false;
		if (!isRewardCollected) {
			// The reward is granted only when the quest is completed and unclaimed, the pointer
			// did not drag since the press, and the release lands inside the button.
			if (isRewardCollectable && !ResortTycoonEngine.getInstance().isfromPointerDragged(pressedX, pressedY, x, y)) {
				if (com.garlevel.miniframework.Util.isInRect(getButtonActualX(), getButtonActualY(), getButtonWidth(), getButtonHeight(), x, y)) {
					SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
					gainReward();
					pressedCount = 0;
				}
			} 
		}

		return false;
	}

	public abstract void update();

	@Override
	public void paint(Canvas canvas, Paint paint) {

		// The background is green once completed. Otherwise it alternates between two beige tones
		// by whether the control ID is even or odd.
		if (isRewardCollectable) {
			paint.setColor(0xffa3ee8f);
			GraphicsUtil.fillRect(0, 0, getPreferredWidth(), getPreferredHeight(), canvas, paint);
		} else {
			if (controlID % 2 == 0) {
				paint.setColor(0xffeeebe2);
			} else {
				paint.setColor(0xffe5ddb6);
			}
			GraphicsUtil.fillRect(0, 0, getPreferredWidth(), getPreferredHeight(), canvas, paint);
		}
		if (qustID != -1) {
			// HUD_NUMBER_FONT is shared, so its extra line height is zeroed for this row and put
			// back after the text is drawn.
			int hudNumberFontExtraHeight = Constants.HUD_NUMBER_FONT.getExtraFontHeight();
			Constants.HUD_NUMBER_FONT.setExtraFontHeight(0);
			if (questType == QUEST_UPGRADE && !isRewardCollectable){
				GraphicsUtil.drawBitmap(canvas, ResortTycoonCanvas.blueButton, buttonX, buttonY, 0, paint);
				Constants.HUD_NUMBER_FONT.setColor(0);
				Constants.HUD_NUMBER_FONT.drawString(canvas, LocalizedText.getGameLaguageText(219), buttonX + (ResortTycoonCanvas.blueButton.getWidth() >> 1), buttonY
						+ (ResortTycoonCanvas.blueButton.getHeight() - Constants.HUD_NUMBER_FONT.getStringHeight("Now") >> 1), 20, paint);
			}
			// The green claim button and the completion mark are shown until the reward is
			// collected.
			if (isRewardCollectable && !isRewardCollected) {
				GraphicsUtil.drawBitmap(canvas, ResortTycoonCanvas.greenButton, buttonX + 0, buttonY + 0, 0, paint);
				Constants.HUD_NUMBER_FONT.setColor(0);
				Constants.HUD_NUMBER_FONT.drawString(canvas, LocalizedText.getGameLaguageText(160), buttonX + (ResortTycoonCanvas.greenButton.getWidth() >> 1), buttonY
						+ (ResortTycoonCanvas.greenButton.getHeight() - Constants.HUD_NUMBER_FONT.getStringHeight("Claim") >> 1), 20, paint);
				GraphicsUtil.drawBitmap(canvas, Constants.QUEST_COMPLETE_IMG.getImage(), padding + ((questImage.getWidth() - Constants.QUEST_COMPLETE_IMG.getWidth()) >> 1),
						getPreferredHeight() >> 1, 257, paint);

			}

			if ((isPressedQuest && isPOinterPressed)) {
				GraphicsUtil.drawBitmap(canvas, ResortTycoonCanvas.selectionImg, buttonX + 0, buttonY + 0, 0, paint);
			}

			// keep the pressed highlight for a couple of frames after release
			if ((isPressedQuest && !isPOinterPressed)) {
				// After release, isPressedQuest survives two more paint calls (count 0 to 1 to 2)
				// and is cleared on the third.
				if (pressedCount < 2) {
					pressedCount += 1;
				} else {
					isPOinterPressed = false;
					isPressedQuest = false;
					pressedCount = 0;
				}
			}

			Constants.HUD_NUMBER_FONT.setColor(30);

			Constants.HUD_NUMBER_FONT.drawString(canvas, LocalizedText.getGameLaguageText(179), rewardX, (getPreferredHeight() >> 1) - (padding >> 1), 10, paint);

			// The reward amount is drawn below the reward label, just left of the button, with a
			// suffix character that depends on the reward type.
			if (rewardType == QUEST_REWARD_TYPE_GEMS) {
				Constants.HUD_NUMBER_FONT.drawString(canvas, reward + "^", rewardX, (getPreferredHeight() >> 1) + (padding >> 1), 6, paint);
			} else {
				Constants.HUD_NUMBER_FONT.drawString(canvas, reward + " @", rewardX, (getPreferredHeight() >> 1) + (padding >> 1), 6, paint);
			}

			if (questImage != null) {
				GraphicsUtil.drawBitmap(canvas, questImage, padding, getPreferredHeight() >> 1, 257, paint);
				if (isRewardCollectable) {
					GraphicsUtil.drawBitmap(canvas, Constants.QUEST_COMPLETE_IMG.getImage(), (questImage.getWidth() >> 1) + padding, getPreferredHeight() >> 1, 272, paint);
				}
			}
			// With an empty info string, the title fills the whole row height.
			if (Util.equalsIgnoreCase(getInfo(), "")) {

				Constants.HUD_NUMBER_FONT.setColor(3);
				Constants.HUD_NUMBER_FONT.drawPage(canvas, getTitle(), infoX, 0, infoWidth, getPreferredHeight(), 272, paint);

			} else if (this instanceof QuestUpgradeSystemCustomControl) {
				Constants.HUD_NUMBER_FONT.setColor(3);
				
				Constants.HUD_NUMBER_FONT.drawPage(canvas, getTitle(), infoX, 0, infoWidth , getPreferredHeight() 
						- (Constants.HUD_NUMBER_FONT.getStringHeight("info") + (Constants.PADDING)), 272, paint);
				
				Constants.HUD_NUMBER_FONT.setColor(37);
				Constants.HUD_NUMBER_FONT.drawPage(canvas, getInfo(), infoX,getPreferredHeight() 
						- (Constants.HUD_NUMBER_FONT.getStringHeight("info") + (Constants.PADDING)), infoWidth, Constants.HUD_NUMBER_FONT.getStringHeight("info")+Constants.PADDING, 20, paint);

			} else {

				// Other rows give the title the row height minus one text line, with the info text
				// in that last line.
				Constants.HUD_NUMBER_FONT.setColor(3);
				Constants.HUD_NUMBER_FONT.drawPage(canvas, getTitle(), infoX, 0, infoWidth, getPreferredHeight() - Constants.HUD_NUMBER_FONT.getStringHeight("info"), 24, paint);

				Constants.HUD_NUMBER_FONT.setColor(37);
				Constants.HUD_NUMBER_FONT.drawPage(canvas, getInfo(), infoX, getPreferredHeight() - Constants.HUD_NUMBER_FONT.getStringHeight("info"), infoWidth, Constants.HUD_NUMBER_FONT.getStringHeight("info"), 20, paint);

			}
			
			
			Constants.HUD_NUMBER_FONT.setExtraFontHeight(hudNumberFontExtraHeight);

			// While the row is new, "NEW" is drawn on 8 of every 10 paint calls (counter mod 10
			// below 8), rotated to 340 degrees about a point four paddings in and a quarter of the
			// way down.
			if (isNew) {
				scalePercetangCounter++;
				if ((scalePercetangCounter % 10) < 8) {
					Constants.HUD_NUMBER_FONT.setColor(35);
					canvas.save();
					canvas.rotate(340, 0 + (Constants.PADDING << 2), 0 + (getPreferredHeight() >> 2));
					Constants.HUD_NUMBER_FONT.drawString(canvas, "NEW", 0 + (Constants.PADDING << 2), 0 + (getPreferredHeight() >> 2), 272, paint);
					canvas.restore();
				}
			}
		}
		
		
		

		// After a claim, the star effect plays centred on the button until it reports being over.
		if (isPlayEffect) {
			effect.paint(canvas, buttonX + (getButtonWidth() >> 1), buttonY + (getButtonHeight() >> 1), false, paint);
			if (effect.isEffectOver()) {
				isPlayEffect = false;

				// When the effect ends, the row gets a linear move-out end animation registered to
				// itself, becomes clickable and posts an event with code 0 naming this control.
				EndAnimation animation = new EndAnimationLinearMoveOut();
				((EndAnimationLinearMoveOut) animation).setDirection(1);
				((EndAnimationLinearMoveOut) animation).setSpeed((Constants.PADDING >> 1));
				((EndAnimationLinearMoveOut) animation).setMovementType(0);
				((EndAnimationLinearMoveOut) animation).setRefrenceFrom(1);
				animation.registerControl(this);
				this.setEndAnimation(animation);
				animation.reset();
				setClickable(true);
				EventQueue.getInstance().addEvent(new Event(0, this, null));

				resetAnimations();
			}
		}
	}

	/**
	 * Places the button at the right edge and centres it vertically, with the reward text anchored
	 * just left of it. Example: width 600, PADDING 10, button 120, height 110, button height 60
	 * gives buttonX 470, rewardX 460 and buttonY 25. It uses the shared size as it stands when
	 * called.
	 */
	public void reset() {

		int buttonWidth = 0;

		if (ResortTycoonCanvas.blueButton.getWidth() > ResortTycoonCanvas.greenButton.getWidth()) {
			buttonWidth = ResortTycoonCanvas.blueButton.getWidth();
		} else {
			buttonWidth = ResortTycoonCanvas.greenButton.getWidth();
		}
		padding = Constants.PADDING;
		buttonX = getPreferredWidth() - (padding + buttonWidth);
		buttonY = (getPreferredHeight() - ResortTycoonCanvas.blueButton.getHeight()) >> 1;
		rewardX = buttonX - padding;
		scalePercetangCounter = 0;
		isPOinterPressed = false;
		isPressedQuest = false;
	}

	public void resetPressPointer() {
		isPOinterPressed = false;
		isPressedQuest = false;
	}

	@Override
	public void setGrayScale(boolean isGrayScale) {

	}

	public void setControlID(int controlID) {
		this.controlID = controlID;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setNew(boolean isNew) {
		this.isNew = isNew;
	}

	/**
	 * Marks the quest completed and tells the hotel preview that a quest reward is waiting. The
	 * NEW label is dropped because the completed look replaces it.
	 */
	public void setQuestCompleted() {
		HotelPreview.getInstance().setQuestPresent(true);
		isRewardCollectable = true;

		isNew = false;
	}

	public void setQustID(int qustID) {
		this.qustID = qustID;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
