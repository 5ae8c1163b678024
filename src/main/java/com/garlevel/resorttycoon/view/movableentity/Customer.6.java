package com.garlevel.resorttycoon.view.movableentity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.taskfactory.Task;
import com.garlevel.resorttycoon.taskfactory.TaskGeneration;
import com.garlevel.resorttycoon.utility.PairedCustomerLeaving;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.CommunicationMessage;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.Util;

public class Customer extends MovableEntity implements YPositionar, PairedCustomerLeaving {
	private boolean isPairedCustomerLeaved = false;
	private boolean isLeavingRoom = false;

	private int collisionX, collisionY;

	private boolean customerReadyForNewTask = false;

	private int safeTimeWaitingCounter = 0;

	private int totalHappinesspercent = 100;

	private int idleTime;
	private int idleTimeCounter;
	private int idleCounterInroom;

	private Cottage occupyCottage = null;

	private Task currentTask;
	private int totalTaskToBePerfromed = 0;
	private boolean isTipPaid = false;
	private boolean isPathOver = false;
	private boolean isVIPCustomer = false;
	private int totalpatienceTime = 0;
	private int totalSatisfactionTime = 0;
	private boolean isShowKey = false;
	private boolean isSwimmer;
	boolean inCostume;
	private int totalTaskGeneratedInLobby;
	private Bitmap smilyImg;
	private CommunicationMessage message;
	private boolean isStop;
	private int charactorType;
	private int Customerdirection;
	private GAnim standFrontAnim;
	private GAnim standBackAnim;
	private int remainingPatienceTime;
	private GAnim sitOnCouch;
	private GAnim reading_magzineAnim;
	private GAnim customerAtPool;
	private GAnim drinkingAnim;
	private GAnim reading_newspaperAnim;
	private int pairedOrSingle;
	private boolean isComeInLobby;
	private int previousState;
	private int width;

	public Task getTask() {
		return currentTask;
	}

	/**
	 * An active, collected power-up with id 0 wins over everything else and makes the time 0.
	 * Otherwise, when the previous state is 13, the time is USING_ORDER_TIME_LONG shifted left
	 * once, i.e. doubled (a value of 40 gives 80).
	 */
	public int getTaskExecutedTime() {
		// an active, collected power-up with id 0 makes using an order instant
		if (PowerUpsManager.getPower() != null && PowerUpsManager.getPower().getId() == 0
				&& PowerUpsManager.getPower().isCollected()) {
			return 0;
		}
		if (getPreviousState() == 13) {
			return (Constants.USING_ORDER_TIME_LONG << 1);
		}
		return Constants.USING_ORDER_TIME_SHORT;
	}

	public int getTotalPatienceTime() {
		return totalpatienceTime;
	}

	public int getTotalSatisfaction() {
		return totalSatisfactionTime;
	}

	public int getTotalTaskToBePerfromed() {
		return totalTaskToBePerfromed;
	}

	/**
	 * Outside previous state 13, the bar is anchored to the cottage, so getOccupyCottage() must be
	 * non-null.
	 */
	public int getWatingProgressbarX() {
		if (previousState == 13)
			return getCustomerX() + (getWidth() >> 1) - (Constants.ORDER_ICON_2.getWidth() >> 1);
		else
			return getOccupyCottage().getProgressBarX();
	}

	public int getWatingProgressbarY() {
		if (previousState == 13)
			return getCustomerY() + collisionY - Constants.ORDER_ICON_2.getHeight();
		else
			return getOccupyCottage().getProgressBarY()
					- (Constants.ORDER_ICON_2.getHeight() + (Constants.ORDER_ICON_2.getHeight() >> 1));
	}

	public int getWidth() {
		return width;
	}

	public int getpairdOrSingle() {
		return pairedOrSingle;
	}

	/**
	 * Resets the in-room idle counter before anything else, so eligibility that depends on long
	 * idling starts over for each task.
	 */
	public void initTask(Task currentTask) {
		idleCounterInroom = 0;
		// Type 9 tasks are not added to the engine's task total.
		if (currentTask.getTaskType() != 9) {
			ResortTycoonEngine.totalTas++;
		}
		if (!PowerUpsManager.getInstance().isCustomerBased()) {
			PowerUpsManager.getInstance().setUpgradeCount();
		}
		if (currentTask.getTaskType() == 6) {
			// Each tutorial help id is shown once, only while the engine is in state 0, and
			// showing it moves the engine to state 5.
			if (TutorialHelp.isHelpShown(10) == false && ResortTycoonEngine.getEngineState() == 0) {
				TutorialHelp.setIsHelpShown(10);
				ResortTycoonCanvas.setHelpText(0, 0, 10);
				ResortTycoonEngine.setEngineState(5);
			}
		} else if (currentTask.getTaskType() == 0) {
			if (ResortTycoonEngine.getEngineState() == 0
					&& TutorialHelp.isHelpShown(27) == false) { // first time
																// taking
																// sandwich task
				TutorialHelp.setIsHelpShown(27);
				ResortTycoonCanvas.setHelpText(0, 0, 27);
				ResortTycoonEngine.setEngineState(5);
			}
		} else if (currentTask.getTaskType() == 2) {
			if ( ResortTycoonEngine.getEngineState() == 0
					&& TutorialHelp.isHelpShown(44) == false) { // first time
																// taking cold
																// drink task
				TutorialHelp.setIsHelpShown(44);
				ResortTycoonCanvas.setHelpText(0, 0, 44);
				ResortTycoonEngine.setEngineState(5);
			}

		}
		// Must be assigned before the switch below, which reads this.currentTask.
		this.currentTask = currentTask;
		setCustomerReadyForNewTask(false);

		idleTimeCounter = 0;
		remainingPatienceTime = 0;
		safeTimeWaitingCounter = 0;
		// The customer is routed to a stand only when it is in state 6 or 13. A type 7 task leaves
		// the state unchanged.
		if (currentState == 6 || currentState == 13) {// idle in this state,
														// so the task is
														// started from here

			if (currentState == 13) {
				totalTaskGeneratedInLobby++;

			}
			if (this.currentTask.getTaskType() != 7) {
				switch (this.currentTask.getTaskType()) {
				case 0:
					setCurotmerStateAccrodingTask(Kitchen.getInstance().getSandwichStand());
					break;
				case 1:
					setCurotmerStateAccrodingTask(Kitchen.getInstance().getGreenSaladStand());
					break;
				case 2:
					setCurotmerStateAccrodingTask(ColdDrinkORSoftieStand.getInstance());
					break;
				case 3:
					setCurotmerStateAccrodingTask(MagzineStand.getInstance());
					break;
				case 4:
					setCurotmerStateAccrodingTask(SwimmingCostumeStand.getInstance());
					break;
				case 5:
					setCurotmerStateAccrodingTask(MocktailCounter.getInstance());
					break;
				case 6:
					// For restaurant ids other than 0, 2 and 3, a type 6 task goes straight to
					// state 7 with no stand visit.
					if (ResortTycoonCanvas.getRestaurantID() != 0
							&& ResortTycoonCanvas.getRestaurantID() != 2
							&& ResortTycoonCanvas.getRestaurantID() != 3) {
						setCurrentState(7);
					} else {
						setCurotmerStateAccrodingTask(NewsPaperStand.getInstance());
					}
					break;
				case 9:
					setCurrentState(9);
					break;

				default:
					break;
				}
			}
		}
		// A type 1 customer records the task in its primary's list too, so
		// getMyGroupPrimaryCustomer() must be non-null here.
		if (charactorType == 1) {
			getPerformedTasks().add(currentTask);
			getMyGroupPrimaryCustomer().getPerformedTasks().add(currentTask);
		} else {
			getPerformedTasks().add(currentTask);
		}
	}

	public boolean isCheckoutRoom() {
		return isLeavingRoom();
	}

	public boolean isCustomerReadyForNewTask() {
		return customerReadyForNewTask;
	}

	/**
	 * Only a customer in state 6 or 13 with no current task can be eligible, and never while it or
	 * its group partner is leaving the room. A primary (type 0) customer is never eligible in
	 * state 13.
	 */
	public boolean isEligibleForTask() {

		boolean isEligible = false;
		if (!isLeavingRoom() && ((currentState == 6) || (currentState == 13))
				&& currentTask == null
				&& !(getMyGroupCustomer() != null && getMyGroupCustomer().isLeavingRoom())) {
			if (charactorType == 0) {
				if (currentState == 6) {// if my partner exists then check for
										// my partner as well.
					if (getMyGroupCustomer() == null
							&& (getPerformedTasks().size() < getTotalTaskToBePerfromed() || (idleCounterInroom > idleTime
									&& TaskGeneration.getInstance().getTotalTasksOnScreen() == 0))) {
						isEligible = true;
					} else if (getMyGroupCustomer() != null && (!(getMyGroupCustomer()
							.getPreviousState() == 6 && getMyGroupCustomer().getTask() != null))
							&& (getPerformedTasks().size() <= getTotalTaskToBePerfromed() || (idleCounterInroom > idleTime
									&& TaskGeneration.getInstance().getTotalTasksOnScreen() == 0))

							&& getMyGroupCustomer() != null
							&& (getMyGroupCustomer().getPreviousState() != 6)) {
						isEligible = true;
					}
				}
			} else {
				// A secondary customer follows its primary's progress. In state 13 the primary
				// must still have tasks left and hold one; in state 6 the primary must hold none.
				if (getMyGroupPrimaryCustomer() != null) {
					if (currentState == 13
							&& getMyGroupPrimaryCustomer().getPerformedTasks().size() < getMyGroupPrimaryCustomer()
									.getTotalTaskToBePerfromed()
							&& getMyGroupPrimaryCustomer().getTask() != null) {
						isEligible = true;
					} else if (currentState == 6
							&& getMyGroupPrimaryCustomer().getTask() == null) {
						isEligible = true;
					}
				}
			}
		}
		return isEligible;
	}

	public boolean isLeavingRoom() {
		return isLeavingRoom;
	}

	/**
	 * The random multiplier is drawn again on every call, so the wait threshold changes between
	 * frames. For example, idleTime 30 with a draw of 2 needs 90 idle ticks.
	 */
	public boolean isMovable() {
		if (charactorType == 1) {
			if (getMyGroupPrimaryCustomer() != null
					&& idleTimeCounter >= (getIdleTime()
							+ (getIdleTime() * Util.getRandomNumber(1,
									getMyGroupPrimaryCustomer().getTotalTaskToBePerfromed() - 1)))
					&& !isComeInLobby && currentState == 6)
				return true;
		}
		return false;
	}

	public boolean isPathOver() {
		return isPathOver;
	}

	public boolean isSwimmer() {
		return isSwimmer;
	}

	public boolean isTipPaid() {
		return isTipPaid;
	}

	public boolean isVIPCustomer() {
		return isVIPCustomer;
	}

	public boolean ispairedCustomerLeaved() {
		return isPairedCustomerLeaved;
	}

	/**
	 * Only marks the partner as gone; this customer's own isLeavingRoom flag is untouched.
	 */
	@Override
	public void leavingRoom() {
		isPairedCustomerLeaved = true;
	}

	@Override
	public void load() {

	}

	@Override
	public void paint(Canvas g, Paint paint) {
		// Saved here and restored after the switch, so alpha changes from the render calls do not
		// leak to later drawing. A VIP customer in state 0 is not painted at all while a VIP entry
		// is in progress.
		int alpha = paint.getAlpha();
		if (!(isVIPCustomer && ResortTycoonEngine.getInstance().isVipCustomerEnter()
				&& currentState == 0)) {
			// shadow below walking and standing customers
			if (getCurrentState() == 2
					|| getCurrentState() == 0
					|| getCurrentState() == 10
					|| getCurrentState() == 15
					|| getCurrentState() == 11
					|| getCurrentState() == 12
					|| getCurrentState() == 1
					|| getCurrentState() == 5
					|| getCurrentState() == 4
					|| getCurrentState() == 19) {

				// paintGreyTint is shared through the canvas class, so its alpha is restored right
				// after the shadow is drawn.
				int greyPaintAlpha = ResortTycoonCanvas.paintGreyTint.getAlpha();
				ResortTycoonCanvas.paintGreyTint.setAlpha(100);
				// The shadow ellipse is the customer's width wide and a quarter of that high; a
				// width of 40 gives 10.
				GraphicsUtil.fillArcUtil(g, getCustomerX(), getCustomerY(), getWidth(), getWidth() >> 2, 0, 360,
						ResortTycoonCanvas.paintGreyTint);
				ResortTycoonCanvas.paintGreyTint.setAlpha(greyPaintAlpha);

			}
			switch (currentState) {

			case 0:
				if (isVIPCustomer && charactorType == 0) {
					setVipTagXY(g, paint);
				}
				if (isPathOver) {
					paintStandAnim(g, paint);
				} else {
					paintWalkAnim(g, paint);
				}
				break;
			case 1: {
				if (isVIPCustomer && charactorType == 0) {
					setVipTagXY(g, paint);
				}

				paintWalkAnim(g, paint);

			}
				break;

			case 2: {
				standBackAnim.render(g, getCustomerX(), getCustomerY(), 1, true, paint);

				// The key progress bar appears only while at least one cottage is free; otherwise
				// only the VIP tag is shown.
				if (CottageManager.getInstance().getAvalibleCottageCount() <= 0) {
					if (isVIPCustomer && charactorType == 0) {
						setVipTagXY(g, paint);
					}
				} else {
					if (charactorType == 0 && isShowKey) {
						paintProgressBar(g, paint);
					}

				}

			}
				break;

			case 7:
			case 9:
				paintWaitingAnimation(g, paint);
				if (isShowMessage()) {
					// For a type 9 task the popup takes the place of the progress bar. In every
					// other case the bar is hidden while intro help page 10 is open.
					if (currentTask.getTaskType() == 9) {
						message.paintPopup(g, paint);
					} else if (!HotelIntroductionMenu.isShowHelp()
							|| HotelIntroductionMenu.getInstance().getIndexID() != 10) {
						paintProgressBar(g, paint);
					}
				} else {
					if (!HotelIntroductionMenu.isShowHelp()
							|| HotelIntroductionMenu.getInstance().getIndexID() != 10) {
						paintProgressBar(g, paint);
					}
				}
				// This tutorial is triggered while painting, but still only once for help id 5.
				if (getTask() != null && currentTask.getTaskType() == 7) {
					if (ResortTycoonEngine.getEngineState() == 0
							&& TutorialHelp.isHelpShown(5) == false) {
						TutorialHelp.setIsHelpShown(5);
						ResortTycoonEngine.setEngineState(5);

						ResortTycoonCanvas.setHelpText(0, 0, 5);

					}
				}
				break;

			case 5:
				if (isVIPCustomer && charactorType == 0) {
					setVipTagXY(g, paint);
				}
				paintWalkAnim(g, paint);
				break;

			case 4:
				if (isVIPCustomer && charactorType == 1 && previousState == 13) {
					setVipTagXY(g, paint);
				} else if (isVIPCustomer && charactorType == 0) {
					setVipTagXY(g, paint);
				}
				if (inCostume) {
					paintStandAnimInCostume(g, paint);
				} else {
					paintStandAnim(g, paint);
				}
				break;

			case 6:

				if ((charactorType == 0 && occupyCottage != null && occupyCottage.getTask() != null)
						|| isShowMessage()) {
					paintWaitingAnimation(g, paint);
					if (isShowMessage()) {
						message.paintPopup(g, paint);
					}
				}

				break;

			case 10: {
				paintWalkAnim(g, paint);

				if (charactorType == 0) {
					if (currentNode.getNodeId() != 9) {
						if (!isShowMessage()) {

							// happiness box: smiley and percentage
							Constants.COMMUNICATION_FONT.setColor(17);
							// The box width is measured from the fixed string "100%%", not the
							// current value, so it does not resize as happiness changes. E.g.
							// width 60, smiley 20, text 24 gives an offset of (60-44)/2 = 8, plus
							// collisionX and half the padding.
							int smilyXCrd = getCustomerX() + collisionX
									+ ((getWidth() - (smilyImg.getWidth()
											+ Constants.COMMUNICATION_FONT.getStringWidth("100%%"))) >> 1);
							smilyXCrd += (Constants.PADDING >> 1);

							int smilyYCrd = getCustomerY() + collisionY - (smilyImg.getHeight() + (Constants.PADDING >> 1));

							int happyBoxWidth = (smilyImg.getWidth()
									+ Constants.COMMUNICATION_FONT.getStringWidth("100%%"));
							happyBoxWidth += (Constants.PADDING);
							int happyBoxHeight = (smilyImg.getHeight()) + Constants.PADDING;

							paint.setColor(Color.WHITE);
							GraphicsUtil.fillRoundRect(smilyXCrd, smilyYCrd, happyBoxWidth, happyBoxHeight, g, paint);

							paint.setColor(Color.BLACK);
							GraphicsUtil.drawRoundRect(smilyXCrd, smilyYCrd, happyBoxWidth, happyBoxHeight, g, paint);

							// Within the fixed box, the content is re-centred using the width of
							// the actual percentage text.
							smilyXCrd += (happyBoxWidth
									- (smilyImg.getWidth() + Constants.COMMUNICATION_FONT
											.getStringWidth((totalHappinesspercent) + "%")))
									>> 1;
							GraphicsUtil.drawBitmap(g, smilyImg, smilyXCrd,
									smilyYCrd + ((happyBoxHeight - smilyImg.getHeight()) >> 1), 0, paint);

							Constants.COMMUNICATION_FONT.setColor(17);
							Constants.COMMUNICATION_FONT.drawString(g, (totalHappinesspercent) + "%",
									smilyXCrd + (smilyImg.getWidth() + (Constants.PADDING >> 1)),
									smilyYCrd + (happyBoxHeight >> 1), 257, paint);
						} else {
							message.paintPopup(g, paint);
						}

					}
				}
			}
				break;

			case 11:

				if (isVIPCustomer && charactorType == 1 && previousState == 13) {
					setVipTagXY(g, paint);
				}
				if (walkLine.isOver()) {
					if ((ResortTycoonCanvas.getRestaurantID() == 2 || ResortTycoonCanvas.getRestaurantID() == 3)
									&& currentNode.getNodeId() == 36) {

							standFrontAnim.render(g, getCustomerX(), getCustomerY(), 0, true, paint);
						
					} else {
						paintStandAnim(g, paint);
					}

				} else {
					paintWalkAnim(g, paint);
				}

				break;
			case 12:
				if (isVIPCustomer && charactorType == 1) {
					setVipTagXY(g, paint);
				}
				paintWalkAnim(g, paint);
				break;
			case 13:
				if (isVIPCustomer && charactorType == 1 && previousState == 13) {
					setVipTagXY(g, paint);
				}
				// The customer sits only when the current segment is over and no path is left;
				// frame 0 is used for restaurant 2 or node 23.
				if (walkLine.isOver()) {
					if (walkPathVect.isEmpty()) {
						if (ResortTycoonCanvas.getRestaurantID() == 2) {

							sitOnCouch.render(g, getCustomerX(), getCustomerY(), 0, true, paint);
						} else {
							if (currentNode.getNodeId() == 23) {
								sitOnCouch.render(g, getCustomerX(), getCustomerY(), 0, true, paint);
							} else {
								sitOnCouch.render(g, getCustomerX(), getCustomerY(), 1, true, paint);
							}
						}

					} else {
						paintStandAnim(g, paint);
					}
				} else {
					paintWalkAnim(g, paint);
				}

				if (isShowMessage()) {
					message.paintPopup(g, paint);
				}
				break;

			case 14:
				// Reads currentTask's type, so a customer in state 14 with previous state 13 must
				// hold a task.
				if (previousState == 13) {

					if ((currentNode.getNodeId() == 23)
							|| ResortTycoonCanvas.getRestaurantID() == 2) {
						switch (currentTask.getTaskType()) {
						case 2:
							drinkingAnim.render(g, getCustomerX(), getCustomerY(), 0, true, paint);
							break;
						case 3:
							reading_magzineAnim.render(g, getCustomerX(), getCustomerY(), 0, true, paint);
							break;
						case 6:
							reading_newspaperAnim.render(g, getCustomerX(), getCustomerY(), 0, true, paint);
							break;
						default:
							break;
						}

					} else {
						switch (currentTask.getTaskType()) {
						case 2:
							drinkingAnim.render(g, getCustomerX(), getCustomerY(), 1, true, paint);
							break;
						case 3:
							reading_magzineAnim.render(g, getCustomerX(), getCustomerY(), 1, true, paint);
							break;
						case 6:
							reading_newspaperAnim.render(g, getCustomerX(), getCustomerY(), 1, true, paint);
							break;
						default:
							break;
						}
					}

				} else if (isShowMessage()) {
					paintWaitingAnimation(g, paint);
				}
				if (isShowMessage()) {
					message.paintPopup(g, paint);
				}

				break;
			case 15: {

				if (isVIPCustomer && charactorType == 1) {
					setVipTagXY(g, paint);
				}

				if (inCostume) {
					paintWalkAnimINCostume(g, paint);
				} else {
					paintWalkAnim(g, paint);
				}

			}
				break;
			case 16:
				paintWalkAnimINCostume(g, paint);
				break;
			case 17:
				if (ResortTycoonCanvas.getRestaurantID() == 0
						|| ResortTycoonCanvas.getRestaurantID() == 1)
					customerAtPool.render(g, getCustomerX(), getCustomerY(), 0, true, paint);
				break;

			case 18:
				// Direction is chosen only once stopped, and before paintStandAnim, so the stand
				// frame uses it.
				if (isStop) {
					if (ResortTycoonCanvas.getRestaurantID() == 1) {
						if (charactorType == 0) {
							if (currentNode.getNodeId() == 36 || currentNode.getNodeId() == 37) {
								Customerdirection = 0;
							} else {
								if (currentNode.getNodeId() == 11) {
									Customerdirection = 1;
								}
							}

						}
					} else if (ResortTycoonCanvas.getRestaurantID() == 2) {
						if (charactorType == 0) {
							if (currentNode.getNodeId() == 35) {
								Customerdirection = 2;
							}
						}
					} else if (ResortTycoonCanvas.getRestaurantID() == 3) {
						if (charactorType == 0) {
							if (currentNode.getNodeId() == 38) {
								Customerdirection = 2;
							} else if (currentNode.getNodeId() == 41) {
								Customerdirection = 3;
							}

							else if (currentNode.getNodeId() == 17 || currentNode.getNodeId() == 35) {
								Customerdirection = 1;
							}
						}

					}
					paintStandAnim(g, paint);
				} else {
					paintWalkAnim(g, paint);
				}

				break;
			case 19:
				if (isPathOver) {
					standBackAnim.render(g, getCustomerX(), getCustomerY(), 1, true, paint);
				} else {
					paintWalkAnim(g, paint);
				}

				break;
			default:
				break;
			}
			paint.setAlpha(alpha);
		}

	}

	@Override
	public void reachedTodestion() {

		useLift = false;

		// The next node is taken off the path first; states are restored only if more nodes remain
		// after it.
		if (!walkPathVect.isEmpty()) {
			previousNode = currentNode;
			currentNode = (Node) walkPathVect.elementAt(0);
			walkPathVect.removeElementAt(0);
		}
		if (!walkPathVect.isEmpty()) {
			// Canvas state 8 forces state 18 regardless of the previous state.
			if (ResortTycoonCanvas.getCanvasState() == 8) {
				currentState = 18;

			} else {

				// This is a separate if, so previous state 5 is restored and the chain below it
				// leaves it as is.
				if (getPreviousState() == 5) {
					currentState = 5;
				}
				if (getPreviousState() == 15) {
					currentState = 15;
				} else if (getPreviousState() == 10) {
					currentState = 10;
				} else if (getPreviousState() == 11) {
					currentState = 11;
				} else if (getPreviousState() == 12) {
					currentState = 12;
				} else if (getPreviousState() == 16) {
					currentState = 16;
				}
			}

			getNextNodeONPath(false);
		}
	}

	/**
	 * Passing true changes nothing; only false restarts the idle count.
	 */
	public void setCanTaskAssign(boolean canTaskAssign) {
		if (!canTaskAssign) {
			idleTimeCounter = 0;
		}
	}

	public void setCharactorType(int charactorType) {
		this.charactorType = charactorType;
	}
}
