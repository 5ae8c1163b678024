package com.garlevel.resorttycoon.menus;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.resorttycoon.FlurryAnalyticsData;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.customisedMenu.quest.QuestSystemCustomCtrl;
import com.garlevel.resorttycoon.menus.customisedMenu.unitUpgradePopupCustomControl;
import com.garlevel.resorttycoon.utility.RecommandtionUtility;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;

/**
 * Manages the upgrade information popup: its state update cycle, the hotel upgrade flow
 * and the tutorial help triggers.
 */
public class UpgradeInfoPopup {
	/**
	 * Static, so every instance shares one container; unload() cleans it up for all of them.
	 */
	private static ScrollableContainer upgradeinfoContainer;
	private int currentState;
	private int actualState;
	private int previousState;
	private boolean isShowHelp = false;
	private String unitName;
	private int unitUpgradeNO;
	private static boolean isRecommended = false;
	/**
	 * Static like isRecommended, so a quest set through one instance is seen by every instance
	 * until upgradeHotel() clears it.
	 */
	private static QuestSystemCustomCtrl currentQuest = null;
	public void setPreviousState( int previousState ) {
		this.previousState = previousState;
	}
	
	public void setQuestID( QuestSystemCustomCtrl currentQuest ) {
		UpgradeInfoPopup.currentQuest = currentQuest;
	}

	public void setShowHelp( boolean isShowHelp ) {
		this.isShowHelp = isShowHelp;
		
		// Turning help off also reinitialises the hotel introduction menu, so each tutorial step
		// that finishes in upgradeHotel() refreshes that menu too.
		if ( !this.isShowHelp ) {
			HotelIntroductionMenu.getInstance().reinit();
		}
	}
	
	public void setUnitObject( Object abratment , boolean isRecommended ) {
		// Reset first, then set the object, so the reset cannot wipe the new selection.
		reset();
		
		unitUpgradePopupCustomControl.reset();
		
		unitUpgradePopupCustomControl.setObject(abratment);	
		
		UpgradeInfoPopup.isRecommended = isRecommended;
	}
	
	public void unload() {
		upgradeinfoContainer.cleanup();
		
		NotEnoughCoinClass.getInstance().unload();
	}
	
	
	public void update() {
		// Only state 0 does any work; every other state leaves the popup as it is.
		switch(currentState) {
			case 0:
					// 2 = buy popup, 1 = unlock popup
					if( actualState == 2 || actualState == 1 ) {
						// A null unit object means a decorative item is selected, identified by
						// its decoration ID instead.
						if( unitUpgradePopupCustomControl.getObject() != null ) {
							setShopUpgradePopup( unitUpgradePopupCustomControl.getObject() , actualState );
						}else {
							setShopUpgradePopupForDecoratives(unitUpgradePopupCustomControl.getDecorationObjectID(),actualState);
						}
						isQuestForCurentUpgrade();
						if( actualState == 2 ) {
							if(unitUpgradePopupCustomControl.getObject() != null) {
								// Each tutorial hint fires only in restaurant 0, on its own day,
								// for its own unit type, and only once: it is marked shown right
								// away. Control 21 is made unselectable while the hint is up, and
								// the matching branch in upgradeHotel() makes it selectable again.
								if( (ResortTycoonCanvas.getRestaurantID() == 0) && (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_TWO) &&  (unitUpgradePopupCustomControl.getObject() instanceof Kitchen) && (!isShowHelp  && !TutorialHelp.isHelpShown( (22) )) ) {
									Util.findControl(upgradeinfoContainer, 21).setSelectable(false);
									ShowNextHelp(22);
									TutorialHelp.setIsHelpShown( (22) );
								}else if( (ResortTycoonCanvas.getRestaurantID() == 0) && (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_FOUR) &&  (unitUpgradePopupCustomControl.getObject() instanceof ColdDrinkORSoftieStand) && (!isShowHelp  && !TutorialHelp.isHelpShown( (42) )) ) {
									Util.findControl(upgradeinfoContainer, 21).setSelectable(false);
									ShowNextHelp(42);
									TutorialHelp.setIsHelpShown( (42 ));
								}else if( (ResortTycoonCanvas.getRestaurantID() == 0) && (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_FIVE) &&  (unitUpgradePopupCustomControl.getObject() instanceof Cottage) && (!isShowHelp  && !TutorialHelp.isHelpShown( (48) )) ) {
									Util.findControl(upgradeinfoContainer, 21).setSelectable(false);
									ShowNextHelp(48);
									TutorialHelp.setIsHelpShown( (48) );
								}
								
					
							}else if( (ResortTycoonCanvas.getRestaurantID() == 0) && (ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() == ResortTycoonCanvas.DAY_THREE) &&  (unitUpgradePopupCustomControl.getDecorationObjectID() == 0) && (!isShowHelp  && !TutorialHelp.isHelpShown( (34) )) ) {
								Util.findControl(upgradeinfoContainer, 21).setSelectable(false);
								ShowNextHelp(34);
								TutorialHelp.setIsHelpShown( (34) );
							}
						}
						
						
						// Realign after the popup content and any hint have been set, so the
						// layout matches what is shown.
						reAlignConteiner();
					}
				
					setState();
				break;
			default:
				
				break;
		}
	}
	
	public void upgradeHotel( boolean isunLocked ) {
		ResortTycoonActivity.setRecoomendationCurrentDay(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay());
		RecommandtionUtility.getInstance().setNextRandomID(0);
		FlurryAnalyticsData.getInstance().updateUpgradeSequence();
		// Each tutorial branch undoes its hint: it re-enables control 21, moves the help index on
		// by one, turns help off and saves the index.
		if( isShowHelp() && ( unitUpgradePopupCustomControl.getObject() instanceof Kitchen ) && !((Kitchen) unitUpgradePopupCustomControl.getObject()).isUnlocked() ) {
			Util.findControl(upgradeinfoContainer, 21).setSelectable(true);
			
			TutorialHelp.setHELP_INDEX( TutorialHelp.getHELP_INDEX()+1 );
			
			setShowHelp( false );
			
			TutorialHelp.saveHelpIndex();
		}
		
		if( isShowHelp() && ( unitUpgradePopupCustomControl.getObject() instanceof ColdDrinkORSoftieStand ) && !((ColdDrinkORSoftieStand) unitUpgradePopupCustomControl.getObject()).isUnlocked() ) {
			Util.findControl(upgradeinfoContainer, 21).setSelectable(true);
			
			TutorialHelp.setHELP_INDEX( TutorialHelp.getHELP_INDEX()+1 );
			
			setShowHelp( false );
			
			TutorialHelp.saveHelpIndex();
		}else if( isShowHelp() && ( unitUpgradePopupCustomControl.getDecorationObjectID() == 0 )) {
			Util.findControl(upgradeinfoContainer, 21).setSelectable(true);
			
			TutorialHelp.setHELP_INDEX( TutorialHelp.getHELP_INDEX()+1 );
			
			setShowHelp( false );
			
			TutorialHelp.saveHelpIndex();
		}
		
		
		if( isShowHelp() && ( unitUpgradePopupCustomControl.getObject() instanceof Cottage ) && !((Cottage) unitUpgradePopupCustomControl.getObject()).isRoomUnlocked() ) {
			Util.findControl(upgradeinfoContainer, 21).setSelectable(true);
			
			TutorialHelp.setHELP_INDEX( TutorialHelp.getHELP_INDEX()+1 );
			
			setShowHelp( false );
			
			TutorialHelp.saveHelpIndex();
		}	
		
		// Which shop effect applies depends on the upgrade menu state: 1 for the unit shop, 2 for
		// the decoration shop.
		if(ResortTycoonCanvas.getCanvasState() == 12) {
			if(NewUpgradeParentMenu.getInstance().getUpgradeMenuState() == 1){
				ShopMenu.getInstance().setEffect(unitUpgradePopupCustomControl.getObject());
				setHotelObjectUpdate(unitUpgradePopupCustomControl.getObject());
			}else if(NewUpgradeParentMenu.getInstance().getUpgradeMenuState() == 2){
				if(unitUpgradePopupCustomControl.getObject() != null){
					if( unitUpgradePopupCustomControl.getObject() instanceof Couch1 ){
						DecorationShopMenu.getInstance().setEffect(1);
					}
					else {
						DecorationShopMenu.getInstance().setEffectForNewspaper(6);
					}
					setHotelObjectUpdate(unitUpgradePopupCustomControl.getObject());		
				}else{
					DecorationShopMenu.getInstance().setEffect(unitUpgradePopupCustomControl.getDecorationObjectID());
					setHotelObject(unitUpgradePopupCustomControl.getDecorationObjectID());
				}
			}
		}else if(ResortTycoonCanvas.getCanvasState()==10||isunLocked) {
			if(unitUpgradePopupCustomControl.getObject() != null){
				setHotelObjectUpdate(unitUpgradePopupCustomControl.getObject());
			}else{
				setHotelObject(unitUpgradePopupCustomControl.getDecorationObjectID());
			}
		}
		
		if(ResortTycoonCanvas.getCanvasState()==10){
			
			if(unitUpgradePopupCustomControl.getObject()!=null){
				ShopMenu.getInstance().resetShop( unitUpgradePopupCustomControl.getObject() );
				DecorationShopMenu.getInstance().resetShop( unitUpgradePopupCustomControl.getObject() );
			}
			// -1 marks "no decoration selected", the value the selection is reset to below.
			if(unitUpgradePopupCustomControl.getDecorationObjectID()!=-1){
				DecorationShopMenu.getInstance().resetShop( unitUpgradePopupCustomControl.getDecorationObjectID());
			}
			
		}else if( NewUpgradeParentMenu.getInstance().getUpgradeMenuState() == 1 ){
			
			ShopMenu.getInstance().resetShop( unitUpgradePopupCustomControl.getObject() );
			
		}else if( NewUpgradeParentMenu.getInstance().getUpgradeMenuState() == 2 ){
			
			if(unitUpgradePopupCustomControl.getObject() != null){
				DecorationShopMenu.getInstance().resetShop( unitUpgradePopupCustomControl.getObject() );
			}else{
				DecorationShopMenu.getInstance().resetShop( unitUpgradePopupCustomControl.getDecorationObjectID());
			}
			
		}
		
		
		// Name and upgrade number are read here, before the selection is cleared below; after the
		// clear they could no longer be looked up.
		if(unitUpgradePopupCustomControl.getObject() != null){
			unitName = ResortTycoonEngine.getInstance().getUnitItemName( unitUpgradePopupCustomControl.getObject() );
			unitUpgradeNO = ResortTycoonEngine.getInstance().getUnitUPgradeNO( unitUpgradePopupCustomControl.getObject() );
			fetchEvent( unitName , unitUpgradeNO );
		}else{
			unitName = ResortTycoonEngine.getInstance().getDecorativeItemName(unitUpgradePopupCustomControl.getDecorationObjectID());
			unitUpgradeNO = ResortTycoonEngine.getInstance().getDecorativeItemUpgradeNo(unitUpgradePopupCustomControl.getDecorationObjectID()) ;
			fetchEvent( unitName , unitUpgradeNO );
		}
		
		// The popup's selection and quest are cleared only after every step above has used them.
		unitUpgradePopupCustomControl.setObject(null);
		
		unitUpgradePopupCustomControl.setDecorationObjectID(-1);
		
		setQuestID(null);
		
		setPreviousCanvasState( false );
	}
}
