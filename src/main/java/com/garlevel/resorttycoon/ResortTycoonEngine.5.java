package com.garlevel.resorttycoon;

import com.garlevel.miniframework.Util;
import com.garlevel.resorttycoon.menus.DayCompleteClass;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.menus.RateUs;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.utility.CustomerAngryListener;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.resorttycoon.view.stands.WashingMachineCompletedTask;
import com.garlevel.util.LineWalker;
import com.garlevel.util.SoundManager;

/**
 * Routes taps to the reception, cottages, washing machine and couches, and handles back presses
 * and the app being hidden, based on the static engineState.
 */
public class ResortTycoonEngine implements CustomerAngryListener {

    private static boolean saveDay = false;
    private static int engineState = -1;
    boolean isHandled;

    /**
     * Returns true for any tap on the counter or the receptionist, even when nothing changes
     * state.
     */
    public boolean handleReceptionCounter(int x, int y) {

        // The receptionist box is shifted up by its height, so its Y is treated as the bottom
        // edge.
        if (Util.isInRect(HotelReception.getInstance().getReceptionX(), HotelReception.getInstance().getReceptionY(),
                HotelReception.getInstance().getReceptionWidth(), HotelReception.getInstance().getReceptionHeight(), x, y) || Util.isInRect(HotelReception.getInstance().getReceptionistX(),
                HotelReception.getInstance().getReceptionistY() - HotelReception.getInstance().getReceptionistHeight(),
                HotelReception.getInstance().getReceptionistwidth(),
                HotelReception.getInstance().getReceptionistHeight(), x, y)) {
        	SoundManager.getInstance().playSound(12);
            if (HotelIntroductionMenu.getInstance().isForceHelp() && HotelIntroductionMenu.getCurrentObjcet() != null) {
                Hero.getInstance().resetForceHelp(6);
            }
            // The first tap with a guest waiting opens the doors of the free cottages. A second
            // tap, taken by the else branch, closes them again.
            if (HotelReception.getInstance().isCounterOccupy() && CottageManager.isSetAlpha() == false) {

                // With no free cottage the tap only plays the sound.
                if (CottageManager.getInstance().getAvalibleCottageCount() > 0) {
                    // Tutorial hints appear only in restaurant 0 on day 1. Hint 3 comes first,
                    // then hint 9 once at least two customers have been generated.
                    if (ResortTycoonCanvas.getRestaurantID() == 0
                            && ResortTycoonCanvas.getcurrentRestorant()
                                .getCuranetDay() == 1) {
                        if (TutorialHelp.isHelpShown(3) == false) {
                            TutorialHelp
                                    .setHELP_INDEX(4);
                                TutorialHelp.setIsHelpShown(3);
                        } else if (TutorialHelp.isHelpShown(9) == false && CustomerGenerateion.getGeneratedCustomerCount() >= 2) {
                            TutorialHelp
                                    .setHELP_INDEX(10);
                                TutorialHelp.setIsHelpShown(9);
                        }
                    }
                    Cottage cottage;
                    for (int i = 0; i < CottageManager.getInstance().getCottages().size(); i++) {
                        cottage = (Cottage) CottageManager.getInstance().getCottages().elementAt(i);
                        if (cottage.isAvilable() == true) {
                            // Selection mode is entered only when at least one cottage is
                            // available.
                            CottageManager.setSetAlpha(true);
                            cottage.setisDoorOpen(true);
                        }
                    }

                }
            } else if (HotelReception.getInstance().isCounterOccupy() && CottageManager.isSetAlpha() == true) {
                CottageManager.setSetAlpha(false);
                Cottage cottage;
                for (int i = 0; i < CottageManager.getInstance().getCottages()
                        .size(); i++) {
                    cottage = (Cottage) CottageManager.getInstance()
                            .getCottages().elementAt(i);
                    if (cottage.isAvilable() == true) {
                        cottage.setisDoorOpen(false);
                    }
                }

            }
            return true;
        }
        return false;
    }

	/**
	 * A tap on an unlocked cottage either assigns the waiting guests to it or sends the hero
	 * there. Otherwise it may hit a waiting guest's order icon.
	 */
	public boolean handleSpecificRoomClick(int x, int y, int cottageId) {
		Cottage cottage = CottageManager.getInstance().getCottage(cottageId);
		if (cottage.isRoomUnlocked() && (Util.isInRect(
				cottage.getCottageClickedX_1(),
				cottage.getCottageClickedY_1(),
				cottage.getCottageClickableWidth_1(),
				cottage.getCottageClickableHeight_1(), x, y) || Util
				.isInRect(cottage.getCottageClickedX_2(),
						cottage.getCottageClickedY_2(),
						cottage.getCottageClickableWidth_2(),
						cottage.getCottageClickableHeight_2(), x, y))) {
			SoundManager.getInstance().playSound(12);
			// Assignment needs open selection mode, an open door, no task or a task in state 3,
			// availability, and a guest at the counter.
			if (CottageManager.isSetAlpha() && cottage.getisDoorOpen()
					&& ((cottage.getTask() == null ) || 
							( (cottage.getTask() != null) && cottage.getTask().getCurrentTaskState()==3 ) ) 
					&& cottage.isAvilable()
					&& HotelReception.getInstance().isCounterOccupy()) {
				// Every customer at the counter goes to the same cottage. Only charactor type 0
				// adds to the hotel guest count.
				for (int i = 0; i < HotelReception.getInstance().getCustomers()
						.size(); i++) {
					Customer customer = (Customer) HotelReception
							.getInstance().getCustomers().elementAt(i);
					customer.setOccupyCottage(cottage);
					if (customer.getCharactorType() == 0) {
						CustomerGenerateion
								.setActualCustomerInHotel(CustomerGenerateion
										.getActualCustomerInHotel() + 1);

					}
					customer.getShortesetPath(customer.getGraph().getNodeWithID(cottage.getRoomPosNode()));
					customer.setCurrentState(5);
				}
				cottage.setOccupied(true);
				HotelReception.getInstance().removeCustomer();

				CottageManager.setSetAlpha(false);

				// Doors of other free, unlocked cottages close, and the tapped cottage keeps its
				// door open.
				for (int i = 0; i < CottageManager.getInstance().getCottages()
						.size(); i++) {
					Cottage cottage1 = (Cottage) CottageManager.getInstance()
							.getCottages().elementAt(i);
					if ((cottage1.getCottageID() != cottage.getCottageID())
							&& !cottage1.isOccupied() && !cottage1.isLocked()) {
						cottage1.setisDoorOpen(false);
					} else {
						cottage.setisDoorOpen(true);
					}
				}
				return true;
			}

			closeRoomDoor();
			if (cottage.getRoomPosNode() != Hero.getInstance().getCurrentNode()
					.getNodeId()) {
				Hero.getInstance().addNextDestination(
						Hero.getInstance().getGraph()
								.getNodeWithID(cottage.getRoomPosNode()));
				cottage.getClicked();
				return true;
			} else {
				// If the hero is already at the room node but not in state 0, the tap is not
				// consumed here and falls through to the order-icon check.
				if (Hero.getInstance().getCurrentState() == 0) {
					cottage.getClicked();
					Hero.getInstance().handleOrder();
					return true;
				}
			}
		}

		// The order icon uses ORDER_ICON_2's size as its hit box. It counts only for customers
		// waiting (state 9 or 7) who came from state 6, meaning inside a cottage.
		for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
			Customer customer = (Customer) CustomerGenerateion
					.getCustomerVector().elementAt(i);
			if ((customer.getCurrentState() == 9
					|| customer.getCurrentState() == 7)
					&& customer.getPreviousState() == 6
					&& com.garlevel.util.Util.isInRect(
							customer.getWatingProgressbarX(),
							customer.getWatingProgressbarY(),
							Constants.ORDER_ICON_2.getWidth(),
							Constants.ORDER_ICON_2.getHeight(), x, y)) {

				closeRoomDoor();
				if (customer.getOccupyCottage().getRoomPosNode() != Hero
						.getInstance().getCurrentNode().getNodeId()) {
					Hero.getInstance().addNextDestination(
							Hero.getInstance()
									.getGraph()
									.getNodeWithID(
											customer.getOccupyCottage()
													.getRoomPosNode()));
					customer.getOccupyCottage().getClicked();
					return true;
				} else {
					if (Hero.getInstance().getCurrentState() == 0) {
						customer.getOccupyCottage().getClicked();
						
						Hero.getInstance().handleOrder();
						return true;
					}
				}
			}
		}
		return false;
	}

    /**
     * The washing machine exists only in restaurant 1, and node 33 is where the hero operates it.
     * The completed-task box is tested first, so it wins any overlap.
     */
    public boolean handleWashingMachineClick(int x, int y) {
		if (ResortTycoonCanvas.getRestaurantID() == 1
				&& WashingMachine.getInstance().isUnlocked()
				&& Util.isInRect(WashingMachineCompletedTask.getInstance()
						.getX(), WashingMachineCompletedTask.getInstance()
						.getY(), WashingMachineCompletedTask.getInstance()
						.getWidth(), WashingMachineCompletedTask.getInstance()
						.getHeight(), x, y)) {
			SoundManager.getInstance().playSound(12);
			// When the hero is already at node 33, this branch calls only handleOrder, without
			// marking either object clicked.
			if (Hero.getInstance().getCurrentNode().getNodeId() != 33) {
				Hero.getInstance().addNextDestination(
						Hero.getInstance().getGraph().getNodeWithID(33));
				
				WashingMachineCompletedTask.getInstance().getClicked();
				WashingMachine.getInstance().getClicked();
			} else {
				Hero.getInstance().handleOrder();
			}
			closeRoomDoor();
			return true;
		} else if (ResortTycoonCanvas.getRestaurantID() == 1
				&& WashingMachine.getInstance().isUnlocked()
				&& Util.isInRect(WashingMachine.getInstance().getX(),
						WashingMachine.getInstance().getY(), WashingMachine
								.getInstance().getWidth(), WashingMachine
								.getInstance().getHeight(), x, y)) {
			SoundManager.getInstance().playSound(12);
			// This comparison is by reference, so it relies on getNodeWithID returning the same
			// node object the hero holds.
			if (Hero.getInstance().getCurrentNode() == Hero.getInstance()
					.getGraph().getNodeWithID(33)) {
				
				WashingMachine.getInstance().getClicked();
				WashingMachineCompletedTask.getInstance().getClicked();
				
				Hero.getInstance().handleOrder();
			} else {
				
				WashingMachine.getInstance().getClicked();
				WashingMachineCompletedTask.getInstance().getClicked();
				
				Hero.getInstance().addNextDestination(
						Hero.getInstance().getGraph().getNodeWithID(33));
			}
			closeRoomDoor();
			return true;
		}
		return false;
	}

    /**
     * Hiding the app mid-play (state 0) moves to state 2, the same pause state the back button
     * uses.
     */
    public void hideNotify() {
        if (engineState == 0) {
            setEngineState(2);
        }
        // saveDay stops a repeated hide in state 4 from granting gems and saving the day a second
        // time.
        if (engineState == 4 && !saveDay) {
        	// Once the day reward is claimed, no gems are added here, but the day is still saved
        	// below.
        	if(!DayCompleteClass.getInstance().isClaimed())
        	{
	            // The two bonuses are independent. Full happiness plus a full hotel gives 5 + 5 =
	            // 10 gems.
	            if (getCustomerhappiness() >= 100
	                    || CustomerGenerateion.getActualCustomerInHotel() >= CustomerGenerateion.getInstance()
	                    .getMaxCustomerCountePerLevel()) {
	                if (getCustomerhappiness() >= 100) {
	                    ShopSerialize
	                            .setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() + 5);
	
	                }
	                if (CustomerGenerateion.getActualCustomerInHotel() >= CustomerGenerateion.getInstance()
	                        .getMaxCustomerCountePerLevel()) {
	                    ShopSerialize
	                            .setTOTAL_GEMS(ShopSerialize.getTOTAL_GEMS() + 5);
	                }
	            }
        	}
            saveAndUpdateDay();
            saveDay = true;
        }
    }



    /**
     * Returns false when state 0 consumed the press in play, true when the press is swallowed in
     * states 0, 2, 5 and 6, and false in any other state.
     */
    public boolean isBackButtonPressd() {
        // This local shadows the isHandled field, so the couch handlers' flag is neither read nor
        // changed here.
        boolean isHandled = false;
        switch (engineState) {
            case 0: {
                if (Hero.getInstance().isGameWin() == false && TutorialHelp.isHelpShown(0)) {

                    // The power-up gets a synthetic release at (1,1), and only when no room
                    // selection is open.
                    if (PowerUpsManager.getPower() != null && CottageManager.isSetAlpha() == false) {
                    	SoundManager.getInstance().playSound(12);
                        isHandled = PowerUpsManager.getPower().isPointerReleased(1, 1);
                    }
                    // pause only when the active power-up did not consume the back press
                    if (!isHandled) {
                        setEngineState(2);
                    }
                    return false;
                }
                return true;
            }
            case 2: {
                setEngineState(0);
                return true;
            }
            case 5: {
                return true;
            }
            case 6: {
                RateUs.getInsance().isBackButtonPresed();
                return true;
            }
        }
        return false;
    }
    
    
    private  LineWalker  line=new LineWalker(); 
    private  int carEnterCount=0;
    private  boolean  isVipCustomerEnter=false;

    public boolean  isCarEnter()
    {
    	// All three conditions must hold, and carEnterCount must be at least 11.
    	if(isVipCustomerEnter==true &&  line.isOver() && carEnterCount>10){
    		return true;
    	}
    	return false;
    }
    
    
    /**
     * Like the receptionist, the couch Y is the bottom edge. Couch 1 is served from node 23.
     */
    public boolean isCouch1Handled(int x, int y) 
    {
		if(Util.isInRect(Couch1.getInstance().getX(), Couch1.getInstance().getY()-Couch1.getInstance().getHeight(), Couch1.getInstance().getWidth(), Couch1.getInstance().getHeight(), x, y))
		{   
			Couch1.getInstance().getClicked();
			SoundManager.getInstance().playSound(12);
			if(Hero.getInstance().getCurrentNode().getNodeId()!=23){
					Hero.getInstance().addNextDestination(Hero.getInstance().getGraph().getNodeWithID(23));
			}else
				Hero.getInstance().handleOrder();
			closeRoomDoor();
			return true;
		}
		
	
		 
		 for(int i=0;i<CustomerGenerateion.getCustomerVector().size();i++){
		   	 Customer customer=(Customer)CustomerGenerateion.getCustomerVector().elementAt(i);    
		   	// The icon counts only for customers waiting after state 13 and sitting at this
		   	// couch's node.
		   	if((customer.getCurrentState()==9 || 
		   			customer.getCurrentState()==7)
		   			&& customer.getPreviousState()==13
		   			&& customer.getCurrentNode().getNodeId()==23 
					&& com.garlevel.util.Util.isInRect(customer.getWatingProgressbarX(),
							customer.getWatingProgressbarY(),
							Constants.ORDER_ICON_2.getWidth(),
							Constants.ORDER_ICON_2.getHeight(), x, y)){
		   		Couch1.getInstance().getClicked();
		   		SoundManager.getInstance().playSound(12);
		   		if(Hero.getInstance().getCurrentNode().getNodeId()!=23){
		   				Hero.getInstance().addNextDestination(Hero.getInstance().getGraph().getNodeWithID(23));
		   		}else
		   			Hero.getInstance().handleOrder(); 
		   		closeRoomDoor();
		   		return true;   
				} 
   }
		 
		
		return false;
	}

	/**
	 * Couch 2 is served from node 24. This handler also sets the isHandled field, which couch 1
	 * does not.
	 */
	public boolean isCouch2Handled(int x, int y) {
		if(Util.isInRect(Couch2.getInstance().getX(), Couch2.getInstance().getY()-Couch2.getInstance().getHeight(), Couch2.getInstance().getWidth(), Couch2.getInstance().getHeight(), x, y))
		{
			SoundManager.getInstance().playSound(12);
			isHandled=true;
			Couch2.getInstance().getClicked();
			if(Hero.getInstance().getCurrentNode().getNodeId()!=24){
					Hero.getInstance().addNextDestination(Hero.getInstance().getGraph().getNodeWithID(24));
			}else
				Hero.getInstance().handleOrder();
			closeRoomDoor();
			return true;
		}
		 for(int i=0;i<CustomerGenerateion.getCustomerVector().size();i++){
		   	 Customer customer=(Customer)CustomerGenerateion.getCustomerVector().elementAt(i);  
		   	if((customer.getCurrentState()==9 
		   			|| customer.getCurrentState()==7)
		   			&& customer.getPreviousState()==13
		   			&& customer.getCurrentNode().getNodeId()==24 
					&& com.garlevel.util.Util.isInRect(customer.getWatingProgressbarX(),
							customer.getWatingProgressbarY(),
							Constants.ORDER_ICON_2.getWidth(),
							Constants.ORDER_ICON_2.getHeight(), x, y)){
		   		SoundManager.getInstance().playSound(12);
	   			isHandled=true;
		   		Couch2.getInstance().getClicked();
		   		if(Hero.getInstance().getCurrentNode().getNodeId()!=24){
		   				Hero.getInstance().addNextDestination(Hero.getInstance().getGraph().getNodeWithID(24));
		   		}else
		   			Hero.getInstance().handleOrder(); 
		   		closeRoomDoor();
		   		return true;   
					}   			
   }
		    
	return false;
  } 

}
