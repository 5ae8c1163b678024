/*
 * Quest tied to one upgrade of one object: upgradeObject holds one of the object codes declared
 * here, and upgradeNO holds the upgrade step. isQuestAvilabel matches a given pair against these
 * two fields. serialize and deserialize share one field order: the common quest fields, then the
 * upgrade number, the object and the new flag. A tap released on the quest button either collects
 * the reward or opens the upgrade popup through showRecoomandtion, which points the popup at a
 * cottage, stand, kitchen part or decorative item and links it back to this quest.
 */
package com.garlevel.resorttycoon.menus.customisedMenu.quest;

import com.garlevel.miniframework.Util;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.UpgradeInfoPopup;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.util.SoundManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class QuestUpgradeSystemCustomControl extends QuestSystemCustomCtrl {
	
	/**
	 * Object codes 0 to 23. showRecoomandtion also switches on these values, grouping them five to
	 * a cottage, and adds unnamed values 24 to 63.
	 */
	public static final int ROOM_1 = 0;
	public static final int ROOM_2 = 1;
	public static final int ROOM_3 = 2;
	public static final int ROOM_4 = 3;
	public static final int ROOM_5 = 4;
	public static final int SNAKS_COUNTER = 5;
	public static final int COLDDRINK_OR_SOFTIE_COUNTER = 6;
	public static final int MAGZINE_OR_DVD_STAND = 7;
	public static final int NEWS_PAPER_OR_WASHINGMACHINE_STAND = 8;
	public static final int SWIMMING_COSTUME_STAND = 9;
	public static final int MOCKTAIL_COUNTER = 10;
	public static final int FOUNTAIN = 11;
	public static final int COUCH = 12;
	public static final int CARPET = 13;
	public static final int RECEPTION_TABLE = 14;
	public static final int FISHTANK = 15;
	public static final int FLOWER_VASE_UPPER = 16;
	public static final int FLOWER_VASE_LOWER = 17;
	public static final int PAINTING_1 = 18;
	public static final int PAINTING_2 = 19;
	public static final int WATCHES = 20;
	public static final int STATUE = 21;
	public static final int GREEN_SALAD_COUNTER = 22;
	public static final int FENCE_UPGRADE = 23;
	
	
	
	
	/**
	 * Upgrade step this quest asks for, compared with upgradeNo in isQuestAvilabel.
	 */
	private int upgradeNO;
	/**
	 * Object code from the constants above, compared with upgradeObject in isQuestAvilabel.
	 */
	private int upgradeObject;

	/**
	 * Mirrors serialize byte for byte with 4-byte ints; upgradeNO comes before upgradeObject in
	 * the stream. It returns the same stream so reading can continue past this control.
	 */
	@Override
	public ByteArrayInputStream deserialize(ByteArrayInputStream mainIs)
			throws Exception {
		setControlID(Util.readInt(mainIs, 4));
		setQustID(Util.readInt(mainIs, 4));
		setTitle(Util.readString(mainIs));
		setInfo(Util.readString(mainIs));
		rewardType = Util.readInt(mainIs, 4);
		reward = Util.readInt(mainIs, 4);
		questType = Util.readInt(mainIs, 4);
		isRewardCollectable = Util.readBoolean(mainIs);
		quetsDay = Util.readInt(mainIs, 4);
		isDayBasedQuest = Util.readBoolean(mainIs);
		isRewardCollected = Util.readBoolean(mainIs);

		setUpgradeNO(Util.readInt(mainIs, 4));
		setUpgradeObject(Util.readInt(mainIs, 4));
		setNew(Util.readBoolean(mainIs));
		return mainIs;
	}

	@Override
	public int getClassCode() {
		// Class code 14, distinct from the 15 returned by the target quest.
		return 14;
	}

	public int getUpgradeNO() {
		return upgradeNO;
	}

	public int getUpgradeObject() {
		return upgradeObject;
	}

	/**
	 * Takes the object first and the number second, the reverse of the order in which serialize
	 * writes them.
	 */
	public void initSpecific(int upgradeObject, int upgradeNO) {
		setUpgradeNO(upgradeNO);
		setUpgradeObject(upgradeObject);
	}

	/**
	 * True only when both values match. For example, (SNAKS_COUNTER, 2) matches a quest whose
	 * upgradeObject is 5 and whose upgradeNO is 2; a match on only one of them returns false.
	 */
	public boolean isQuestAvilabel(int upgradeObject, int upgradeNo) {
		if (upgradeObject == getUpgradeObject()
				&& getUpgradeNO() == upgradeNo) {
			return true;
		}
		return false;
	}

	@Override
	public boolean onpointerPressed(int x, int y) {
		
		return super.onpointerPressed(x, y);
	}
	
	/**
	 * Always returns false. It acts only when the reward is not yet collected, the release is not
	 * a drag from pressedX and pressedY, and it lands inside the button rectangle.
	 */
	@Override
	public boolean onpointerRealease(int x, int y) {
		
		// Cleared first so the pressed state ends on every release, even when no action follows.
		isPOinterPressed = false;
		
		
		
		if (!isRewardCollected) {
			// A collectable reward is granted directly; otherwise the same tap opens the upgrade
			// popup instead.
			if (isRewardCollectable) {

				if (!ResortTycoonEngine.getInstance().isfromPointerDragged(pressedX, pressedY, x, y)
						&& Util.isInRect(getButtonActualX() , getButtonActualY(), getButtonWidth(),
								getButtonHeight(), x, y)) {
					
					
					// Once pressedCount is above 2, both press flags and the counter are reset
					// before the action runs.
					if(pressedCount>2){
						isPOinterPressed=false;
						isPressedQuest=false;
						pressedCount=0;
					}
					
					
					
					SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
					gainReward();
				}
				
			} else {
				
				if (!ResortTycoonEngine.getInstance().isfromPointerDragged(pressedX, pressedY, x, y)
						&& Util.isInRect(getButtonActualX() , getButtonActualY()
								, getButtonWidth(), getButtonHeight(), x, y)){
					
					
				
					if(pressedCount>2){
						isPOinterPressed=false;
						isPressedQuest=false;
						pressedCount=0;
					}
					
					// Tags the popup's source before showRecoomandtion configures and opens it.
					UpgradeInfoPopup.setSourceString("Quest");
					
					
					SoundManager.getInstance().playSound(SoundManager.SOUND_SELECT_BUTTON);
					// Passes qustID, not upgradeObject, so the popup target is chosen by the quest
					// id.
					showRecoomandtion(qustID);
				}
			}
		}
		return false;
		
		
	}

	/**
	 * Must keep the field order that deserialize reads: the shared fields, then upgradeNO,
	 * upgradeObject and the new flag.
	 */
	@Override
	public byte[] serialize() throws Exception {

		ByteArrayOutputStream mainOs = new ByteArrayOutputStream();

		Util.writeInt(mainOs, getControlID(), 4);
		Util.writeInt(mainOs, getQustID(), 4);
		Util.writeString(mainOs, getTitle());
		Util.writeString(mainOs, getInfo());

		Util.writeInt(mainOs, rewardType, 4);
		Util.writeInt(mainOs, reward, 4);
		Util.writeInt(mainOs, questType, 4);
		Util.writeBoolean(mainOs, isRewardCollectable);
		Util.writeInt(mainOs, quetsDay, 4);
		Util.writeBoolean(mainOs, isDayBasedQuest);
		Util.writeBoolean(mainOs, isRewardCollected);

		Util.writeInt(mainOs, getUpgradeNO(), 4);
		Util.writeInt(mainOs, getUpgradeObject(), 4);
		Util.writeBoolean(mainOs, isNew());
		return mainOs.toByteArray();
	}

	public void setUpgradeNO(int upgradeNO) {
		this.upgradeNO = upgradeNO;
	}

	public void setUpgradeObject(int upgradeObject) {
		this.upgradeObject = upgradeObject;
	}

	// Opens the upgrade popup on the object this quest id recommends
	private void showRecoomandtion(int reommndation) {
		// Each case sets the popup target, puts both the popup and the hotel preview into state 2,
		// and links this quest to the popup. An id not listed matches no case, so nothing changes.
		switch (reommndation) {

			
			
			
		// Ids 0 to 24 select a cottage whose number is the id mod 5 plus one. For example, id 12
		// gives 12 mod 5 = 2, so it opens cottage 3, and id 24 opens cottage 5.
		case ROOM_1:
		case SNAKS_COUNTER:		
		case MOCKTAIL_COUNTER:
		case FISHTANK:
		case WATCHES:
			UpgradeInfoPopup.getInstance().setUnitObject(CottageManager.getInstance().
					getCottage(1), false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
		case ROOM_2:
		case COLDDRINK_OR_SOFTIE_COUNTER:
		case FOUNTAIN:
		case FLOWER_VASE_UPPER:
		case STATUE:
			UpgradeInfoPopup.getInstance().setUnitObject(CottageManager.getInstance().
					getCottage(2), false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
		case ROOM_3:
		case MAGZINE_OR_DVD_STAND:
		case COUCH:
		case FLOWER_VASE_LOWER:
		case GREEN_SALAD_COUNTER:
			UpgradeInfoPopup.getInstance().setUnitObject(CottageManager.getInstance().
					getCottage(3), false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
			
		case ROOM_4:
		case NEWS_PAPER_OR_WASHINGMACHINE_STAND:
		case CARPET:
		case PAINTING_1:
		case FENCE_UPGRADE:
			UpgradeInfoPopup.getInstance().setUnitObject(CottageManager.getInstance().
					getCottage(4), false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
			
		case ROOM_5:
		case SWIMMING_COSTUME_STAND:
		case RECEPTION_TABLE:
		case PAINTING_2:
		case 24:
			UpgradeInfoPopup.getInstance().setUnitObject(CottageManager.getInstance().
					getCottage(5), false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
			
			
			
		// Ids 25 to 28 target the sandwich stand inside the kitchen when the restaurant id is 2 or
		// 3, and the kitchen itself for any other id.
		case 25:
		case 26:
		case 27:
		case 28:
			if(ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3 ){
				UpgradeInfoPopup.getInstance().setUnitObject(Kitchen.getInstance().getSandwichStand(), false);
			}else{
				UpgradeInfoPopup.getInstance().setUnitObject(Kitchen.getInstance(), false);
			}
			
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
		// Ids from 29 to 40 map to fixed singletons: 29 to 31 to the cold drink stand, 32 to 35 to
		// the magazine stand, 36 to 38 to the newspaper stand, 39 to the pool and 40 to the
		// mocktail counter.
		case 29:
		case 30:
		case 31:
			UpgradeInfoPopup.getInstance().setUnitObject(ColdDrinkORSoftieStand.getInstance(), false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
			
		case 32:
		case 33:
		case 34:
		case 35:
			UpgradeInfoPopup.getInstance().setUnitObject(MagzineStand.getInstance(), false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
		case 36:
		case 37:
		case 38:
			UpgradeInfoPopup.getInstance().setUnitObject(NewsPaperStand.getInstance(), false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
		case 39:
			UpgradeInfoPopup.getInstance().setUnitObject(SwimmingPool.getInstance(), false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
		case 40:
			UpgradeInfoPopup.getInstance().setUnitObject(MocktailCounter.getInstance(), false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
		// Ids 41 to 60 other than the couch ids 42 to 44 select a decorative item by index. 41
		// gives 0, 45 to 47 give 2, 48 to 50 give 3, 51 to 55 give 4 to 8 in turn, 56 to 58 give
		// 9, and 59 and 60 give 10 and 11; this switch never passes index 1.
		case 41:
			UpgradeInfoPopup.getInstance().setDecorativeObject(0, false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
		case 42:
		case 43:
		case 44:
			// Ids 42 to 44 open the couch rather than a decorative index.
			UpgradeInfoPopup.getInstance().setUnitObject(Couch1.getInstance(), false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
		case 45:
		case 46:
		case 47:
			UpgradeInfoPopup.getInstance().setDecorativeObject(2, false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
		case 48:
		case 49:
		case 50:
			UpgradeInfoPopup.getInstance().setDecorativeObject(3, false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
		case 51:
			UpgradeInfoPopup.getInstance().setDecorativeObject(4, false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
		case 52:
			UpgradeInfoPopup.getInstance().setDecorativeObject(5, false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
			
		case 53:
			UpgradeInfoPopup.getInstance().setDecorativeObject(6, false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
		case 54:
			UpgradeInfoPopup.getInstance().setDecorativeObject(7, false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
			
		case 55:
			UpgradeInfoPopup.getInstance().setDecorativeObject(8, false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
			
		case 56:
		case 57:
		case 58:
			UpgradeInfoPopup.getInstance().setDecorativeObject(9, false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
			
		case 59:
			UpgradeInfoPopup.getInstance().setDecorativeObject(10, false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
		case 60:
			UpgradeInfoPopup.getInstance().setDecorativeObject(11, false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
			
			
			
		// Ids 61 to 63 target the green salad stand inside the kitchen, whatever the restaurant
		// id.
		case 61:
		case 62:
		case 63:
			UpgradeInfoPopup.getInstance().setUnitObject(Kitchen.getInstance().getGreenSaladStand(), false);
			UpgradeInfoPopup.getInstance().setCurrentState(2);
			HotelPreview.getInstance().setState(2);
			UpgradeInfoPopup.getInstance().setQuestID(this);
			break;
			
			
			

		}
	}

	/**
	 * Empty for this type: unlike the target quest, no completion check runs on update.
	 */
	@Override
	public void update() {

	}
	
	
	

}
