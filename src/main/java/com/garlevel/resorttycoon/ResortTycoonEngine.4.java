package com.garlevel.resorttycoon;

import android.util.Log;
import com.garlevel.effectengine.EffectGroup;
import com.garlevel.miniframework.Util;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.utility.CustomerAngryListener;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.utility.XYPosition;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.CustomerLuggage;
import com.garlevel.resorttycoon.view.Lobby;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.GreenSaladStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SandwichStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.util.SoundManager;
import java.util.Vector;

public class ResortTycoonEngine implements CustomerAngryListener {

	public static Lobby lobby = new Lobby();

	private EffectGroup winPowerups = new EffectGroup();
	private int currentUPgare;
	private int ITEM_ID = 0;

	
	boolean isHandled;


	/**
	 * Returns an empty string for any type, cottage ID or restaurant ID not listed here.
	 */
	public String getUnitItemName(Object unitObject) {
		String name = "";
		if (unitObject instanceof Cottage) {
			Cottage cu = (Cottage) unitObject;
			// Only cottage IDs 1 to 5 have names.
			switch (cu.getCottageID()) {
				case 1 :
					name = "Room 101";
					break;
				case 2 :
					name = "Room 102";
					break;
				case 3 :
					name = "Room 103";
					break;
				case 4 :
					name = "Room 104";
					break;
				case 5 :
					name = "Room 105";
					break;
			}

		} else if (unitObject instanceof ColdDrinkORSoftieStand) {
			if (ResortTycoonCanvas.getRestaurantID() == 0) {
				name = "Vending Machine";
			} else if (ResortTycoonCanvas.getRestaurantID() == 1) {
				name = "Softie Machine";
			}
		} else if (unitObject instanceof SwimmingCostumeStand
				|| unitObject instanceof SwimmingPool) {
			name = "Swimming Pool";
		} else if (unitObject instanceof MagzineStand) {
			if (ResortTycoonCanvas.getRestaurantID() == 0) {
				name = "Magazine stand";
			} else if (ResortTycoonCanvas.getRestaurantID() == 1) {
				name = "DVD stand";
			}else if (ResortTycoonCanvas.getRestaurantID() == 2) {
				name="Coconut Trolley";
			}else if(ResortTycoonCanvas.getRestaurantID() == 3){
				name="Juice Stall";
			}
		} else if (unitObject instanceof Kitchen) {

			if (ResortTycoonCanvas.getRestaurantID() == 0) {
				// The name follows the kitchen upgrade: 0 and 1 give a single dish, and any higher
				// upgrade gives both.
				name = Kitchen.getInstance().getUnitUpgradeNo() == 0 ? "Sandwich cafe"
						: Kitchen.getInstance().getUnitUpgradeNo() == 1 ? "Salad cafe"
								: "SandWich & salad cafe";
			} else if (ResortTycoonCanvas.getRestaurantID() == 1) {
				name = Kitchen.getInstance().getUnitUpgradeNo() == 0 ? "Chicken wings cafe"
						: Kitchen.getInstance().getUnitUpgradeNo() == 1 ? "Pizza cafe"
								: "Chicken wings & Pizza cafe";
			}
		} else if (unitObject instanceof GreenSaladStand) {
			if (ResortTycoonCanvas.getRestaurantID() == 2) {
				name = "barbique";
			}else if(ResortTycoonCanvas.getRestaurantID() == 3){
				name = "Shawarma Counter";
			}
		} else if (unitObject instanceof SandwichStand) {
			if (ResortTycoonCanvas.getRestaurantID() == 2) {
				name = "Burger Counter";
			}else if(ResortTycoonCanvas.getRestaurantID() == 3){
				name = "Kebab Counter";
			}
			
		}else if (unitObject instanceof MocktailCounter) {
			name = "Mocktail Counter";
		}  else if (unitObject instanceof Couch1) {
			if (ResortTycoonCanvas.getRestaurantID() == 2) {
				name = "Chair";
			}else{
				name = "Couch";
			}
		}else if (unitObject instanceof NewsPaperStand) {
			if (ResortTycoonCanvas.getRestaurantID() == 0) {
				name = "Newspaper Stand";
			}else if(ResortTycoonCanvas.getRestaurantID() == 2){
				name = "Towal Stand";
			}else if(ResortTycoonCanvas.getRestaurantID() == 3){
				name = "Tea Stall";
			}
		}
		return name;
	}

	public int getUnitUPgradeNO(Object unitObject) {

		// Returns the level to show for a unit. A locked cottage gives 0. An unlocked cottage
		// gives its upgrade plus one, capped at 4: upgrade 3 gives 4, and so does upgrade 4. This
		// call also resets the currentUPgare and ITEM_ID fields.
		int index = 1;
		currentUPgare = 0;
		ITEM_ID = -1;
		if (unitObject instanceof Cottage) {
			if (((Cottage) unitObject).isRoomUnlocked()) {
				if (((Cottage) unitObject).getRoomUpgradeNo() < 4) {
					index = ((Cottage) unitObject).getRoomUpgradeNo() + 1;
				} else {
					index = ((Cottage) unitObject).getRoomUpgradeNo();
				}
				return index;
			} else {
				index = 0;
			}
		} else {
			if (unitObject instanceof ColdDrinkORSoftieStand) {
				ITEM_ID = 2;
			} else if (unitObject instanceof SwimmingCostumeStand
					|| unitObject instanceof SwimmingPool) {
				ITEM_ID = 4;
			} else if (unitObject instanceof MagzineStand) {
				ITEM_ID = 3;
			} else if (unitObject instanceof Kitchen) {
				ITEM_ID = 0;
			} else if (unitObject instanceof MocktailCounter) {
				ITEM_ID = 5;
			} else if (unitObject instanceof Couch1) {
				ITEM_ID = 1;
			} else if (unitObject instanceof SandwichStand) {
				ITEM_ID = 0;
			} else if (unitObject instanceof GreenSaladStand) {
				ITEM_ID = 1;
			}
			else if (unitObject instanceof NewsPaperStand) {
				ITEM_ID = 6;
			} 
			else if (unitObject instanceof Cottage) {
				ITEM_ID = 100;
			} 
			
			if (!(unitObject instanceof Couch1)) {
				// An unlocked kitchen at upgrade 0 gives 1. Every other kitchen state returns the
				// raw upgrade number, so a locked kitchen gives 0.
				if (unitObject instanceof Kitchen) {
					if (Kitchen.getInstance().getUnitUpgradeNo() == 0
							&& Kitchen.getInstance().isUnlocked()) {
						return Kitchen.getInstance().getUnitUpgradeNo() + 1;
					} else if (Kitchen.getInstance().getUnitUpgradeNo() == 1) {
						return Kitchen.getInstance().getUnitUpgradeNo();
					}else{
						return Kitchen.getInstance().getUnitUpgradeNo();
					}
				}else{
					

					if (ITEM_ID == 100) {
						int cottageIndex = ((Cottage) unitObject).getCottageID()-1;
						
						// keep the index inside the upgrade table
						if( cottageIndex > ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO().length-1){
							cottageIndex--;
						}
						
						currentUPgare = ResortTycoonCanvas.getcurrentRestorant().getRoomsCurrentUpgradeNO()[cottageIndex];
					} else {
						// A type that matches none of the checks above leaves ITEM_ID at -1. The
						// array lookup then throws and is caught here, so currentUPgare stays 0
						// and the method returns 1. An ITEM_ID past the end of the table is only
						// logged and takes the same path.
						try {
							if( ITEM_ID > ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO().length-1){
								
								Log.v("OUTOFMEMORYERROR", ITEM_ID + "::"+unitObject);
								
							}
							currentUPgare = ResortTycoonCanvas.getcurrentRestorant()
									.getUnitCurrentUpgradeNO()[ITEM_ID];
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				}
			} else {
				// Couch1 uses the decorative table, not the unit table, with ITEM_ID 1.
				currentUPgare = ResortTycoonCanvas.getcurrentRestorant()
						.getDecorativeCurrentUpgradeNO()[ITEM_ID];
			}
			// A stored -1 means the unit has not been bought and gives 0. Any other stored level
			// is raised by one, so a stored 2 is returned as 3.
			if (currentUPgare == -1) {
				currentUPgare = 0;
			} else {
				currentUPgare++;
			}
			index = currentUPgare;
		}
		return index;
	}

	public EffectGroup getwinEffect() {
		return winPowerups;
	}


	public boolean handleColdDrinkStandClicked(int pointerXPos, int pointerYPos) {
		boolean pointerClicked = false;
		if (ColdDrinkORSoftieStand.getInstance().isUnlocked()) {
			
			// This hit test uses the actual x and the collision width, not getX and getWidth as
			// the other stands do.
			if (Util.isInRect(ColdDrinkORSoftieStand.getInstance().getActualX(),
					ColdDrinkORSoftieStand.getInstance().getY(),
					ColdDrinkORSoftieStand.getInstance().getCollisionWidth(),
					ColdDrinkORSoftieStand.getInstance().getHeight(),
					pointerXPos, pointerYPos)) {
				SoundManager.getInstance().playSound(12);
				// If the hero is away, he walks to this stand's node for the current restaurant
				// and the stand is marked clicked. If he is already there, the pending order is
				// served. Either way, any open room door is closed.
				if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.COLDDRINKS_STAND_NODE[ResortTycoonCanvas
						.getRestaurantID()]) {
					Hero.getInstance()
							.addNextDestination(
									Hero.getInstance()
											.getGraph()
											.getNodeWithID(
													GameConstantPosition.COLDDRINKS_STAND_NODE[ResortTycoonCanvas
															.getRestaurantID()]));
					ColdDrinkORSoftieStand.getInstance().getClicked();
				} else {
					Hero.getInstance().handleOrder();
				}
				closeRoomDoor();
				pointerClicked = true;
			}
			
		}
		return pointerClicked;
	}

	public boolean handleLuggageClicked(int pointerXPos, int pointerYPos) {
		boolean pointerClicked = false;
		Vector luggageVector = lobby.getLuggageVector();

		for (int i = 0; i < luggageVector.size(); i++) {
			TrollyItems trolly = ((CustomerLuggage) luggageVector.elementAt(i)).getTrollyObject();
			// The hit box is twice the icon's width and height. With a 20x30 icon at (100,200), it
			// spans x 90 to 130 and y 170 to 230.
			if (Util.isInRect(trolly.getX()-(Constants.LUGGAGE_ICON.getWidth()>>1), trolly.getY()-Constants.LUGGAGE_ICON.getHeight(),
					Constants.LUGGAGE_ICON.getWidth() << 1, Constants.LUGGAGE_ICON.getHeight() << 1,
					pointerXPos, pointerYPos)) {
				SoundManager.getInstance().playSound(12);
				// Luggage is loaded only when the hero already stands on the luggage node and the
				// trolley has space. In every other case the hero is routed to that node instead.
				if (Trolley.getInstance().isSpaceAvilable()
						&& Hero.getInstance().getCurrentNode().getNodeId() == GameConstantPosition.LUGGAGE_NODE[ResortTycoonCanvas
								.getRestaurantID()]) {
					XYPosition position = Trolley.getInstance()
							.getAvilablePosition();
					if (position != null) {
						// The new trolley slot is marked occupied before the old slot is freed,
						// and only then is the item moved onto the trolley.
						position.setOccupy(true);
						trolly.getXyPosition().setOccupy(false);
						trolly.setXyPosition(position);
						Trolley.getInstance().addObjectToTrolley(trolly);
						if (!luggageVector.isEmpty()) {

							// Removing at i is fine inside the loop because the break below ends
							// the loop straight away.
							luggageVector.removeElementAt(i);
						}
					}

					// The forced tutorial help is reset only on the path where luggage could be
					// taken.
					if (HotelIntroductionMenu.getInstance().isForceHelp()
							&& HotelIntroductionMenu.getCurrentObjcet() != null)
						Hero.getInstance()
								.resetForceHelp(
										GameConstantPosition.LUGGAGE_NODE[ResortTycoonCanvas
												.getRestaurantID()]);

				} else {
					Hero.getInstance()
							.addNextDestination(
									Hero.getInstance()
											.getGraph()
											.getNodeWithID(
													GameConstantPosition.LUGGAGE_NODE[ResortTycoonCanvas
															.getRestaurantID()]));
				}
				pointerClicked = true;
				break;
			}

		}

		return pointerClicked;

	}
	
	public boolean handleNewspaperStandClicked(int pointerXPos, int pointerYPos) {
		boolean pointerClicked = false;
		if (NewsPaperStand.getInstance().isUnlocked()) {
			if (Util.isInRect(NewsPaperStand.getInstance().getX(),
					NewsPaperStand.getInstance().getY(),
					NewsPaperStand.getInstance().getWidth(),
					NewsPaperStand.getInstance().getHeight(),
					pointerXPos, pointerYPos)) {
				SoundManager.getInstance().playSound(12);
				if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.NEWSPAPAER_STAND_NODE[ResortTycoonCanvas
						.getRestaurantID()]) {
					Hero.getInstance()
							.addNextDestination(
									Hero.getInstance()
											.getGraph()
											.getNodeWithID(
													GameConstantPosition.NEWSPAPAER_STAND_NODE[ResortTycoonCanvas
															.getRestaurantID()]));
					NewsPaperStand.getInstance().getClicked();
				} else {
					Hero.getInstance().handleOrder();
				}
				closeRoomDoor();
				pointerClicked = true;
			}

		}
		return pointerClicked;
	}

	
	public void handlePointerRelease(int x, int y) {
		// Handlers run in priority order and the first one that claims the tap wins. The reception
		// counter is checked on its own before this chain, and every later branch is skipped once
		// isHandled is set.
		isHandled = false;

		// the reception counter only reacts once its tutorial is done in the first resort
		if (TutorialHelp.isHelpShown(3)
				|| ResortTycoonCanvas.getRestaurantID() != 0) {
			if (!isHandled && handleReceptionCounter(x, y)) {
				isHandled = true;
			}
		}
		// The washing machine is tried only in restaurant 1. The newspaper stand is tried only in
		// restaurants 0, 2 and 3.
		if (!isHandled && handleColdDrinkStandClicked(x, y)) {
			isHandled = true;
		} else if (!isHandled
				&& ResortTycoonCanvas.getRestaurantID() == 1
				&& handleWashingMachineClick(x, y)) {
			isHandled = true;
		} else if (!isHandled
				&& (ResortTycoonCanvas.getRestaurantID() == 3 ||
						ResortTycoonCanvas.getRestaurantID() == 0 ||
						ResortTycoonCanvas.getRestaurantID() == 2)
				&& handleNewspaperStandClicked(x, y)) {
			isHandled = true;
		}
		else if(!isHandled
				&& MagzineStand.getInstance().isUnlocked()
				&& Util.isInRect(MagzineStand.getInstance().getX(), MagzineStand.getInstance().getY(),
								MagzineStand.getInstance().getWidth(), MagzineStand.getInstance().getHeight(),
								x, y)){
			SoundManager.getInstance().playSound(12);
			isHandled=true;
			
			// Same walk-or-serve rule as the other stands, using the magazine stand node.
			if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.MAGZINE_STAND_NODE[ResortTycoonCanvas
					.getRestaurantID()]) {
				Hero.getInstance()
						.addNextDestination(
								Hero.getInstance()
										.getGraph()
										.getNodeWithID(
												GameConstantPosition.MAGZINE_STAND_NODE[ResortTycoonCanvas
														.getRestaurantID()]));
				MagzineStand.getInstance().getClicked();
			} else {
				Hero.getInstance().handleOrder();
			}
			closeRoomDoor();
			
		}else if(!isHandled
				&& MocktailCounter.getInstance().isUnlocked()
				&& Util.isInRect(MocktailCounter.getInstance().getX(), MocktailCounter.getInstance().getY(),
								MocktailCounter.getInstance().getWidth(), MocktailCounter.getInstance().getHeight(),
								x, y)){
			SoundManager.getInstance().playSound(12);
			isHandled=true;
			
			if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.MOCKTAIL_COUNTER_NODE[ResortTycoonCanvas
					.getRestaurantID()]) {
				Hero.getInstance()
						.addNextDestination(
								Hero.getInstance()
										.getGraph()
										.getNodeWithID(
												GameConstantPosition.MOCKTAIL_COUNTER_NODE[ResortTycoonCanvas
														.getRestaurantID()]));
				MocktailCounter.getInstance().getClicked();
			} else {
				Hero.getInstance().handleOrder();
			}
			closeRoomDoor();
			
		}else if(!isHandled
				&& SwimmingCostumeStand.getInstance().isUnlocked()
				&& Util.isInRect(SwimmingCostumeStand.getInstance().getX(), SwimmingCostumeStand.getInstance().getY(),
								SwimmingCostumeStand.getInstance().getWidth(), SwimmingCostumeStand.getInstance().getHeight(),
								x, y)){
			SoundManager.getInstance().playSound(12);
			isHandled=true;
			
			if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.COSTUME_STAND_NODE[ResortTycoonCanvas
					.getRestaurantID()]) {
				Hero.getInstance()
						.addNextDestination(
								Hero.getInstance()
										.getGraph()
										.getNodeWithID(
												GameConstantPosition.COSTUME_STAND_NODE[ResortTycoonCanvas
														.getRestaurantID()]));
				SwimmingCostumeStand.getInstance().getClicked();
			} else {
				Hero.getInstance().handleOrder();
			}
			closeRoomDoor();
			
		}else if (!isHandled && isDustbinHandle(x, y)) {
			isHandled = true;
		} else if (!isHandled && isCouch1Handled(x, y)) {
			isHandled = true;
		} else if (!isHandled && isCouch2Handled(x, y)) {
			isHandled = true;
		} else 

		if (!isHandled && Kitchen.getInstance().pointerReleased(x, y)) {
			isHandled = true;
			closeRoomDoor();
		}

		// Rooms react in restaurant 0 only after tutorial step 4 has been shown. In other
		// restaurants they always react.
		if (!isHandled && (TutorialHelp.isHelpShown(4) || ResortTycoonCanvas
				.getRestaurantID() != 0) && clickRoom(x, y)) {
			isHandled = true;
		} else if (!isHandled && handleLuggageClicked(x, y)) {
			isHandled = true;
			closeRoomDoor();
		}

		if (!isHandled) {
			// Because && binds tighter than ||, this reads as (after day one and restaurant 0) or
			// any other restaurant.
			if (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() > ResortTycoonCanvas.DAY_ONE
					&& ResortTycoonCanvas.getRestaurantID() == 0
					|| ResortTycoonCanvas.getRestaurantID() != 0) {
				// The counter rectangles are fixed map coordinates shifted by the current map
				// scroll. The loop does not break, so every rectangle that contains the tap acts
				// on it.
				for (int i = 0; i < GameConstantPosition.LUGGAGE_COUNTER_HEIGHT.length; i++) {
					if (com.garlevel.util.Util.isInRect(
							GameConstantPosition.LUGGAGE_COUNTER_X[i]
									+ Constants.mapXY.getMapX(),
							GameConstantPosition.LUGGAGE_COUNTER_Y[i]
									+ Constants.mapXY.getmapY(),
							GameConstantPosition.LUGGAGE_COUNTER_WIDTH[i],
							GameConstantPosition.LUGGAGE_COUNTER_HEIGHT[i], x,
							y)) {
						SoundManager.getInstance()
								.playSound(12);
						// The first tap sends the hero to the luggage node. A tap while the hero
						// is already there loads the oldest luggage (index 0), but only if the
						// hero is in state 0, the trolley has room and the lobby has luggage.
						if (Hero.getInstance().getCurrentNode().getNodeId() != GameConstantPosition.LUGGAGE_NODE[ResortTycoonCanvas
								.getRestaurantID()]) {
							Hero.getInstance()
									.addNextDestination(
											Hero.getInstance()
													.getGraph()
													.getNodeWithID(
															GameConstantPosition.LUGGAGE_NODE[ResortTycoonCanvas
																	.getRestaurantID()]));
						} else if (Trolley.getInstance().isSpaceAvilable()
								&& Hero.getInstance().getCurrentNode()
										.getNodeId() == GameConstantPosition.LUGGAGE_NODE[ResortTycoonCanvas
										.getRestaurantID()]
								&& Hero.getInstance().getCurrentState() == 0
								&& lobby.getLuggageVector().size() != 0) {
							TrollyItems trolly = ((CustomerLuggage) lobby
									.getLuggageVector().elementAt(0))
									.getTrollyObject();
							XYPosition position = Trolley.getInstance()
									.getAvilablePosition();
							if (position != null) {
								position.setOccupy(true);
								trolly.getXyPosition().setOccupy(false);
								trolly.setXyPosition(position);
								Trolley.getInstance().addObjectToTrolley(trolly);
								lobby.getLuggageVector().removeElementAt(0);
							}
						}
						closeRoomDoor();
					}
				}
			}
		}
		

		// A tap nothing claimed clears the room alpha and closes the door. isHandled is always
		// true by the time this method returns.
		if (!isHandled) {
			CottageManager.setSetAlpha(false);
			closeRoomDoor();
			isHandled=true;
		}

	}

	

}
