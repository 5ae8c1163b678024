package com.garlevel.resorttycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.menus.customisedMenu.quest.QuestSystemCustomCtrl;
import com.garlevel.resorttycoon.menus.customisedMenu.quest.QuestUpgradeSystemCustomControl;
import com.garlevel.resorttycoon.menus.customisedMenu.unitUpgradePopupCustomControl;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.GreenSaladStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SandwichStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;

/**
 * Popup that shows upgrade details for the currently selected unit or decoration; its content,
 * selection and quest state live in static members shared by every instance.
 */
public class UpgradeInfoPopup {

	private int actualState;
	private int currentState = 0;
	private boolean isShowHelp = false;
	private Integer currentUpgrade;

	private static ScrollableContainer upgradeinfoContainer;
	/**
	 * Static, so the recommended flag is shared by all instances; loadContainer(), reset() and
	 * setDecorativeObject() all overwrite it.
	 */
	private static boolean isRecommended = false;
	int relativeY_ctrl_30;
	Bitmap coinImg;
	NinePatchPNGBox pngBox;
    NinePatchPNGBox pngBoxrecommanded;

	/*
	 * Finds the first quest that matches the currently selected object (or
	 * decoration) and the current upgrade, and marks it as the active quest.
	 */
	public void isQuestForCurentUpgrade() {
		// Set when a quest matches so the loop stops at the first match; later matches are never
		// considered.
		boolean isAnQuest = false;
		// If the quest list is empty, the loop does not run and no quest is marked active.
		for (int j = 0; j < ResortTycoonCanvas.getcurrentRestorant().getQuestVet().size(); j++) {
			// Quests that are not upgrade quests fail every instanceof check below and are
			// skipped.
			QuestSystemCustomCtrl questSystemCustomCtrl = (QuestSystemCustomCtrl) ResortTycoonCanvas.getcurrentRestorant().getQuestVet()
					.elementAt(j);
			// A selected object takes precedence; the decoration id is consulted only when no
			// object is selected.
			if (unitUpgradePopupCustomControl.getObject() != null) {
				if (unitUpgradePopupCustomControl.getObject() instanceof Cottage) {

					// Cottage ids 1 to 5 map to quest arguments 0 to 4; any other id matches
					// nothing.
					switch (((Cottage) unitUpgradePopupCustomControl.getObject()).getCottageID()) {
					case 1:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(0, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);

						}
						break;
					case 2:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(1, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);

						}
						break;
					case 3:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(2, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 4:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(3, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);

						}
						break;
					case 5:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(4, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);

						}
						break;
					}

				} else if (unitUpgradePopupCustomControl.getObject() instanceof
				ColdDrinkORSoftieStand) {
					// Object types not listed in this chain match no quest.
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(6, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				} else if (unitUpgradePopupCustomControl.getObject() instanceof Couch1) {
					// Couch1 uses argument 12, the same argument as decoration id 1 below.
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(12, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				} else if (unitUpgradePopupCustomControl.getObject() instanceof
				SandwichStand) {
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(5, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				} else if (unitUpgradePopupCustomControl.getObject() instanceof GreenSaladStand) {
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(22, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				} else if (unitUpgradePopupCustomControl.getObject() instanceof MocktailCounter) {
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(10, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				}
				else if (unitUpgradePopupCustomControl.getObject() instanceof
				SwimmingCostumeStand || unitUpgradePopupCustomControl.getObject() instanceof
				SwimmingPool) {
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(9, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				} else if (unitUpgradePopupCustomControl.getObject() instanceof NewsPaperStand ||  unitUpgradePopupCustomControl.getObject() instanceof WashingMachine) {
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(8, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				} else if (unitUpgradePopupCustomControl.getObject() instanceof MagzineStand) {
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(7, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				} else if (unitUpgradePopupCustomControl.getObject() instanceof Kitchen) {
					// Kitchen uses argument 5, the same as SandwichStand.
					if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
							&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(5, currentUpgrade)) {
						isAnQuest = true;
						setQuestID(questSystemCustomCtrl);

					}
				}
			} else {
				// An id of -1 means no decoration is selected, so no quest can match.
				if (unitUpgradePopupCustomControl.getDecorationObjectID() != -1) {
					// Decoration ids 0 to 10 map to arguments 11 to 21; any id outside 0 to 11
					// matches nothing.
					switch (unitUpgradePopupCustomControl.getDecorationObjectID()) {
					case 0:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(11, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 1:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(12, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}

						break;
					case 2:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(13, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}

						break;
					case 3:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(14, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 4:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(15, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 5:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(16, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 6:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(17, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 7:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(18, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 8:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(19, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 9:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(20, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					case 10:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(21, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					// Id 11 maps to 23 rather than 22; argument 22 is the one GreenSaladStand
					// uses.
					case 11:
						if (questSystemCustomCtrl instanceof QuestUpgradeSystemCustomControl
								&& ((QuestUpgradeSystemCustomControl) questSystemCustomCtrl).isQuestAvilabel(23, currentUpgrade)) {
							isAnQuest = true;
							setQuestID(questSystemCustomCtrl);
						}
						break;
					}

				}
			}
			if (isAnQuest) {
				break;
			}
		}
	}

	public boolean isShowHelp() {
		return isShowHelp;
	}

	public void loadContainer() {
		isRecommended = false;
		// The coin is scaled to 70% with integer division, so a 45 px side becomes 31 px.
		coinImg = GraphicsUtil.getResizedBitmap(
				Constants.COIN_IMG.getImage(),
				Constants.COIN_IMG.getHeight() * 70 / 100,
				Constants.COIN_IMG.getWidth() * 70 / 100);
		// The container must be built before it is realigned and before control 30 is looked up.
		loadUPgradeInfoContainer();
		pngBox = new com.garlevel.miniframework.NinePatchPNGBox(
				Constants.CORNER_TOP_LEFT_IMG.getImage(),
				Constants.CORNER_TOP_CENTER_IMG.getImage(),
				Constants.CORNER_CENTER_LEFT_IMG.getImage(), 0xffebe9dd,
				Constants.CORNER_CENTER__MIDDLE_IMG.getImage(),
				Constants.CORNER_BOTTOM_CENTER_IMG.getImage(),
				Constants.CORNER_CENTER_RIGHT_IMG.getImage(),
				Constants.CORNER_TOP_RIGHT_IMG.getImage(),
				Constants.CORNER_BOTTOM_RIGHT_IMG.getImage(),
				Constants.CORNER_BOTTOM_LEFT_IMG.getImage());
		// Identical to pngBox except for the top-right corner, which uses the flipped top-left
		// image.
		pngBoxrecommanded = new com.garlevel.miniframework.NinePatchPNGBox(
				Constants.CORNER_TOP_LEFT_IMG.getImage(),
				Constants.CORNER_TOP_CENTER_IMG.getImage(),
				Constants.CORNER_CENTER_LEFT_IMG.getImage(), 0xffebe9dd,
				Constants.CORNER_CENTER__MIDDLE_IMG.getImage(),
				Constants.CORNER_BOTTOM_CENTER_IMG.getImage(),
				Constants.CORNER_CENTER_RIGHT_IMG.getImage(),
				Constants.CORNER_TOP_LEFT_FLIPED_IMG.getImage(),
				Constants.CORNER_BOTTOM_RIGHT_IMG.getImage(),
				Constants.CORNER_BOTTOM_LEFT_IMG.getImage());
		// Realign before reading the padding so the cached value reflects the current layout.
		Util.reallignContainer(upgradeinfoContainer);
		// Caches control 30's extra Y padding; findControl must return a control here, or this
		// line fails.
		relativeY_ctrl_30 = Util.findControl(upgradeinfoContainer, 30).getRelativeLocation().getAdditionalPaddingY();
	}

	public void paint(Canvas canvas, Paint paint) {
		// The caller's alpha is saved so it can be restored after the container is drawn fully
		// opaque.
		int alpha = paint.getAlpha();
		switch (currentState) {
		case 2:
			// States 1 and 2 draw the same way; nothing is drawn if neither an object nor a
			// decoration is selected.
			if (unitUpgradePopupCustomControl.getObject() != null || unitUpgradePopupCustomControl.getDecorationObjectID() != -1) {
				paint.setAlpha(255);
				upgradeinfoContainer.paintUI(canvas, paint);
				paint.setAlpha(alpha);
			}
			break;
		case 1:
			if (unitUpgradePopupCustomControl.getObject() != null || unitUpgradePopupCustomControl.getDecorationObjectID() != -1) {
				paint.setAlpha(255);
				upgradeinfoContainer.paintUI(canvas, paint);
				paint.setAlpha(alpha);
			}
			break;
		}
		// Help is drawn after the container so it appears on top.
		if (isShowHelp()) {
			HotelIntroductionMenu.getInstance().paint(canvas, paint);
		}
	}

	public void pointerDragged(int x, int y) {
		// Input reaches the container only in states 1 and 2; in state 0, drags, presses and
		// releases are ignored.
		switch (currentState) {
		case 2:
		case 1:

			upgradeinfoContainer.pointerDragged(x, y);

			break;

		}
	}

	public void pointerPressed(int x, int y) {
		// The event queue is cleared on every press, before the state is checked.
		EventQueue.getInstance().reset();
		switch (currentState) {
		case 2:
		case 1:

			upgradeinfoContainer.pointerPressed(x, y);

			break;

		}
	}

	public void pointerReleased(int x, int y) {
		// The queue is cleared only after all start and ending animations are over and it is still
		// processing.
		if (EventQueue.getInstance().allStartAnimOver(upgradeinfoContainer)
				&& EventQueue.getInstance().allEndingAnimOver(
						upgradeinfoContainer)) {
			if (EventQueue.getInstance().isProcsseing()) {
				EventQueue.getInstance().reset();
			}
		}
		switch (currentState) {
		case 2:
		case 1:

			upgradeinfoContainer.pointerReleased(x, y);

			break;

		}

	}

	public void reAlignConteiner() {
		Util.reallignContainer(upgradeinfoContainer);

	}

	public void reset() {
		isRecommended = false;
	}

	public void setCurrentState(int state) {
		this.actualState = state;
		// The requested state is stored in actualState only; currentState drops to 0, where paint
		// and input handling do nothing.
		currentState = 0;
	}

	public void setDecorativeObject(int decorativeObjectid,
			boolean isRecommande) {
		// Both resets run first; the recommended flag is assigned last so reset() does not
		// overwrite it.
		reset();
		unitUpgradePopupCustomControl.reset();
		unitUpgradePopupCustomControl.setDecorativeObject(decorativeObjectid);
		UpgradeInfoPopup.isRecommended = isRecommande;
	}

}
