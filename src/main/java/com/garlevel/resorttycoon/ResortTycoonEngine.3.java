package com.garlevel.resorttycoon;

import com.garlevel.algoritham.InsertionSort;
import com.garlevel.algoritham.YPositionar;
import com.garlevel.gtantra.GTantra;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.menus.DayCompleteClass;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.utility.CustomerAngryListener;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.utility.WashingMachinePendingTask;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.DecorativeObjetcs;
import com.garlevel.resorttycoon.view.FeedBackEffect;
import com.garlevel.resorttycoon.view.HotelDecoratives;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.LoadingEffect;
import com.garlevel.resorttycoon.view.Lobby;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.resorttycoon.view.stands.WashingMachineCompletedTask;
import com.garlevel.util.GameThread;
import com.garlevel.util.SoundManager;

import java.util.Vector;

public class ResortTycoonEngine implements CustomerAngryListener {

    /**
     * These flags and counters are static, so they are shared by every engine instance.
     */
    private static boolean      bonusLevelStart = false;
    
    private static boolean      isDayOver = false;
    
    
    private ScrollableContainer          pauseContainer;

  
    private int                 totalTariff = 0;  
    private float               todaysProfit = 0;
    private int                 todaysEarnedGems = 0;
    public static int           totalfps = 0;
  
    private static int          tariffPaidCustomer = 0;
    private static float        earnedProfitFromItem = 0;
    private static float        totalItemSoldCount = 0;
    
    
    private int                 currentUPgare;
    
    private       int           sandwichRejectCount = 0;
    private       int           saladRejectCount = 0;
    private       int           coldDrinkRejectCount = 0;
    private       int           drinkRejectCount = 0;
    private       int           costumeRejectCount = 0;
    private       int           magzineRejectCount = 0;
    private static int          enginePreviousState;
    
    
    private       Vector        paintedElement         = new Vector();
    private       Vector        effectVect             = new Vector();
 
    
    private       GTantra       smily = new GTantra();
    
    
    // Rebuilds the draw list, keeping every visible element sorted by its Y position.
    private       void refreshLayering(){
        // The list is emptied first, so each call rebuilds it from the current elements.
        paintedElement.removeAllElements();
        
         for (int i = 0; i < CustomerGenerateion.getCustomerVector().size(); i++) {
                YPositionar positionar = (YPositionar) CustomerGenerateion.getCustomerVector().elementAt(i);
                InsertionSort.getInstance().insertTosortedPosition(positionar, paintedElement);
          }
        
         for (int i = 0; i < lobby.getCustomerInLobbyVect().size(); i++) {
              YPositionar positionar = (YPositionar) lobby.getCustomerInLobbyVect().elementAt(i);
              InsertionSort.getInstance().insertTosortedPosition(positionar, paintedElement);
        }
        
         InsertionSort.getInstance().insertTosortedPosition(Hero.getInstance(), paintedElement);
        
        if(WashingMachine.getInstance().isUnlocked()){
          InsertionSort.getInstance().insertTosortedPosition(WashingMachine.getInstance(), paintedElement);
        }
        
        // Couch2 is drawn only together with Couch1, whose unlock state decides for both.
        if(Couch1.getInstance().isUnlocked()){
             InsertionSort.getInstance().insertTosortedPosition(Couch1.getInstance(), paintedElement);
             InsertionSort.getInstance().insertTosortedPosition(Couch2.getInstance(), paintedElement);
        }
         
          if(Kitchen.getInstance().isUnlocked()){
              InsertionSort.getInstance().insertTosortedPosition(Kitchen.getInstance(), paintedElement);
        }
         
        if(ColdDrinkORSoftieStand.getInstance().isUnlocked()){
          InsertionSort.getInstance().insertTosortedPosition(ColdDrinkORSoftieStand.getInstance(), paintedElement);
        }
        
        if(NewsPaperStand.getInstance().isUnlocked()){
          InsertionSort.getInstance().insertTosortedPosition(NewsPaperStand.getInstance(), paintedElement);
        }
        
          if(MagzineStand.getInstance().isUnlocked()){
          InsertionSort.getInstance().insertTosortedPosition(MagzineStand.getInstance(), paintedElement);
        }
        
        if(SwimmingCostumeStand.getInstance().isUnlocked()){
          InsertionSort.getInstance().insertTosortedPosition(SwimmingCostumeStand.getInstance(), paintedElement);
        }
        
         InsertionSort.getInstance().insertTosortedPosition(HotelReception.getInstance(), paintedElement);
         
         // Completed washing tasks are drawn only while the washing machine is unlocked.
         if(WashingMachine.getInstance().isUnlocked()){
             InsertionSort.getInstance().insertTosortedPosition(WashingMachineCompletedTask.getInstance(), paintedElement);
         }
     
        InsertionSort.getInstance().insertTosortedPosition(lobby, paintedElement);  
        
        // The pool is also drawn when only the costume stand is unlocked.
        if(SwimmingPool.getInstance().isUnlocked() || SwimmingCostumeStand.getInstance().isUnlocked()){
          InsertionSort.getInstance().insertTosortedPosition(SwimmingPool.getInstance(), paintedElement);
        }
        
        if(MocktailCounter.getInstance().isUnlocked()){
          InsertionSort.getInstance().insertTosortedPosition(MocktailCounter.getInstance(), paintedElement);
        }
       
        // Decoratives take part in the layering only for restaurant 2.
        if(ResortTycoonCanvas.getRestaurantID()==2){
            for(int i=0;i<HotelDecoratives.getInstance().getDecoratives().size();i++){
              DecorativeObjetcs dec=(DecorativeObjetcs) HotelDecoratives.getInstance().getDecoratives().elementAt(i);
               InsertionSort.getInstance().insertTosortedPosition(dec, paintedElement);  
            }
        }
       
    }
    
    public static void setBonusLevelStart(boolean value){
        bonusLevelStart = value;
    
    }
    
    // Returns 2 or 1 when the currency of the given type is short, 0 when the money to start the day is short, -1 otherwise.
    private int setCurrencyState(int type,int value){
        if(type==0){
            // The currency check comes first, so a short currency returns 2 even when the money to
            // start the day is also short.
            if(isEnoughCurrency(value,type)==false){
                return 2;
            }
            if(isEnoughMoneyToStartDay(value)==false){
                return 0;
            }
        }else if(type==1){
            if(isEnoughCurrency(value,type)==false){
                return 1;
            }
        }
        return -1;
        
    }
    
    
    public static void setDayOver(boolean value){
        isDayOver = value;
    }
    
    public static void setEarnedProfitFromItem(float amount){
        earnedProfitFromItem = amount;
    }
    public static void setEnginePreviousState(int state) {
		enginePreviousState = state;
	}    
    public static void setEngineState(int state) {
        // The touch feedback flags are cleared on every state change.
        isRightTouch = false;
        isWrongTouch = false;
         // The old state is stored before anything changes, so the day-1 fallback below can
         // restore it.
         setEnginePreviousState(engineState);
        if(state==4){
           
            // From day 3 on, the full-screen ad flag is switched on and saved once. Later calls
            // find it already set and skip the save.
            if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()>=3){
                if(ResortTycoonActivity.isCanShowFullScrrenAdd()==false){
                    ResortTycoonActivity.setCanShowFullScrrenAdd(true);
                    ResortTycoonActivity.getInstance_2().saveRMS();
                    
                }
            }
            // Sound 1 is stopped before sound 2 starts so the two do not overlap.
            if(SoundManager.getInstance().isPlaying(1)){
               SoundManager.getInstance().stopSound(1);
            }
			SoundManager.getInstance().playSound(2);
            
            DayCompleteClass.getInstance().reinitContainer();
           
        } 
        engineState = state;
        
        // For restaurants other than 0 and 1, state 5 is refused on day 1. The state falls back to
        // the one held before this call, which was stored just above.
        if(engineState==5&&ResortTycoonCanvas.getRestaurantID()!=0&&ResortTycoonCanvas.getRestaurantID()!=1){
            if(ResortTycoonCanvas.getcurrentRestorant().getCuranetDay()==1){
                engineState = enginePreviousState;
            }
        }
        if(engineState == 4){
            playSplashCounter = 0;
        }else   if(engineState == 2){
            if(WashingMachine.getInstance().isUnlocked()&&ResortTycoonCanvas.getRestaurantID()==1){
                WashingMachine.getInstance().hideNotify();
            }
            // The sound option's text follows the current setting: text 47 when sound is off, 46
            // when it is on.
            if(SoundManager.getInstance().isSoundOff()){
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 5)).setText(LocalizedText.getGameLaguageText(47));
            }else{
                ((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 5)).setText(LocalizedText.getGameLaguageText(46));
            }
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 4)).setText(LocalizedText.getGameLaguageText(48));
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 6)).setText(LocalizedText.getGameLaguageText(49));
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 2)).setText(LocalizedText.getGameLaguageText(50));
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 2)).setPallate(15);
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 2)).getRelativeLocation().setAdditionalPaddingY(Constants.PADDING<<1);
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 5)).setPallate(0);
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 4)).setPallate(0);
		((TextControl)Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 6)).setPallate(0);
		Container container = ((TextControl) Util.findControl(ResortTycoonEngine.getInstance().pauseContainer, 5)).getParent();
		// All options in the group are deselected so none shows as chosen when the pause screen
		// opens.
		for (int i = 0; i < container.getSize(); i++) {
			container.getChild(i).setSelected(false);
		}
		// The container is realigned after its texts change, so the layout follows the new texts.
		Util.reallignContainer(ResortTycoonEngine.getInstance().pauseContainer);
        }else if(engineState==1){
            // Entering state 1 restarts the loading effect and the in-game counter.
            LoadingEffect.getInstance().init();
            ingameCounter = 0;
        }
        if((engineState == 0 || engineState==5)){
           if(engineState == 0){
                HotelIntroductionMenu.getInstance().reinit();
            } 
            
        }
        
        // Every state but 4 plays the engine sound, since state 4 has already started sound 2
        // above.
        if(engineState != 4){
           getInstance().playSound();
        }
        // State -1 restarts both the load counter and the in-game counter.
        if (engineState == -1) {
            gameloadCounter = 0;
            ingameCounter = 0;
        }
    
    }
    
    public static void setNotHandlePointerRelease(boolean value) {
        isHandlePOinterRelease = value;
    }
    
    public static void setTariffPaidCustomer(int count) {
        tariffPaidCustomer = count;
    }
    
    public static void setTotalItemSoldCount(float count) {
        totalItemSoldCount = count;
    }
    
    public static void setTotalStarPerlevel(int stars) {
        totalStarPerlevel = stars;
    }
    
    public   void  addEffect(FeedBackEffect effect){
        effectVect.add(effect);
    }
    
   
    private int                 levelRating = 100;
    private int                 totalTime=1;
    private boolean             isFirstTime=true;
    
    // Averages every reported rating of the level and passes the average on as the level rating.
    public void calculateLevelRating(int rating,int uptoLayerIndex){
        // The first rating replaces the starting value of 100 instead of being averaged with it.
        // Ratings 80 and 60 give 140 / 2 = 70. Integer division truncates, so 80, 60 and 65 give
        // 68.
        if(isFirstTime){
            levelRating = rating;
            totalTime = 1;
            isFirstTime = false;
        }else{
                levelRating+= rating;
                totalTime++;
        }
           setLevelRating(levelRating/totalTime);
         Hud.setZoomhappinesbar(true);
         
    }
     
        /**
         * Both touch flags are static and are cleared by every call to setEngineState.
         */
        private static       boolean       isRightTouch = false;
    private static       boolean       isWrongTouch = false;
   
    public boolean clickRoom(int x, int y){

                // Cottages are scanned from last to first, so when tap areas overlap, the cottage
                // later in the list takes the tap.
                for (int i = CottageManager.getInstance().getCottages().size() - 1; i >= 0; i--) {
                        Cottage cottage = (Cottage) CottageManager.getInstance().getCottages().elementAt(i);
                        if (cottage.isRoomUnlocked() && (Util.isInRect(cottage.getCottageClickedX_1(), cottage.getCottageClickedY_1(),
                                cottage.getCottageClickableWidth_1(), cottage.getCottageClickableHeight_1(), x, y)||
                                Util.isInRect(cottage.getCottageClickedX_2(), cottage.getCottageClickedY_2(),
                                cottage.getCottageClickableWidth_2(), cottage.getCottageClickableHeight_2(), x, y))) {
                                // The sound plays for any tap on an unlocked cottage, even when
                                // nothing else follows.
                                SoundManager.getInstance().playSound(12);

                            // A guest is assigned only while rooms are highlighted for choosing.
                            // The room's door must be open, it must have no task or a task in
                            // state 3, it must be available, and someone must be waiting at the
                            // counter.
                            if (CottageManager.isSetAlpha() && cottage.getisDoorOpen() && (cottage.getTask()==null ||(cottage.getTask()!=null&&cottage.getTask().getCurrentTaskState()==3)) && cottage.isAvilable() && HotelReception.getInstance().isCounterOccupy()){
                                    // Every customer at the counter goes to the same cottage. Only
                                    // character type 0 raises the count of actual guests in the
                                    // hotel.
                                    for(int k=0;k<HotelReception.getInstance().getCustomers().size();k++){
                                            Customer customer = (Customer) HotelReception.getInstance().getCustomers().elementAt(k);
                                            customer.setOccupyCottage(cottage);
                                            if(customer.getCharactorType() == 0){
                                                    CustomerGenerateion.setActualCustomerInHotel(CustomerGenerateion.getActualCustomerInHotel()+1);
                                            }
                                            customer.getShortesetPath(customer.getGraph().getNodeWithID(cottage.getRoomPosNode()));
                                            customer.setCurrentState(5);
                                    }				

                                    cottage.setOccupied(true);
                                    HotelReception.getInstance().removeCustomer();
                                    CottageManager.setSetAlpha(false);
                                    for(int k=0;k<CottageManager.getInstance().getCottages().size();k++){
                                            Cottage c = (Cottage) CottageManager.getInstance().getCottages().elementAt(k);
                                            if (c.getCottageID() == cottage.getCottageID() || c.isOccupied()||c.isLocked()) {
                                                   cottage.setisDoorOpen(true);			
                                            }else
                                                   c.setisDoorOpen(false);	
                                    }

                                    return true;
                            }

                            closeRoomDoor();
                            if (cottage.getRoomPosNode() != Hero.getInstance().getCurrentNode().getNodeId()) {
                                    Hero.getInstance().addNextDestination(Hero.getInstance().getGraph().getNodeWithID(cottage.getRoomPosNode()));
                                    cottage.getClicked();
                                    
                                    return true;
                            }else{
                                // When the hero already stands at the room node, the order is
                                // handled only if he is idle. Otherwise the tap is not taken here
                                // and the search goes on.
                                if(Hero.getInstance().getCurrentState()==0){
                                     cottage.getClicked();
                                     Hero.getInstance().handleOrder();
                                    
                                      return true;
                                }
                            }
                        }
                }
                
                for(int i=0;i<CustomerGenerateion.getCustomerVector().size();i++){
                    Customer customer= (Customer) CustomerGenerateion.getCustomerVector().elementAt(i);
                    
                   // A customer in state 9 or 7 whose previous state was 6 can be tapped on the
                   // waiting bar, whose tap area has the size of ORDER_ICON_2. The hero is then
                   // sent to that customer's cottage.
                   if ((customer.getCurrentState() == 9 ||customer.getCurrentState() == 7) && customer.getPreviousState() == 6 && com.garlevel.util.Util.isInRect( customer.getWatingProgressbarX(), customer.getWatingProgressbarY(),Constants.ORDER_ICON_2.getWidth(),Constants.ORDER_ICON_2.getHeight(), x, y)) {
                         
                         closeRoomDoor();
                         if(customer.getOccupyCottage().getRoomPosNode() != Hero.getInstance().getCurrentNode().getNodeId()){
                               Hero.getInstance().addNextDestination(Hero.getInstance().getGraph().getNodeWithID(customer.getOccupyCottage().getRoomPosNode()));
                               customer.getOccupyCottage().getClicked();
                               return true;
                         }else{
                                if(Hero.getInstance().getCurrentState()==0){
                                    customer.getOccupyCottage().getClicked();
                                    Hero.getInstance().handleOrder();
                                    
                                    return true;
                                }
                         }
                   }
                } 
		

		// False means the tap hit no cottage or waiting bar that could be acted on.
		return false;
    }
    
   
    
      @Override
      public void customergetAngry(TrollyItems item) {
		// The item is removed from every holder it may sit in: the lobby, the trolley, the
		// completed and pending washing tasks and the washing machine's trolley.
		lobby.removeItemFromLobby(item);
                Trolley.getInstance().removeitem(item);
                WashingMachineCompletedTask.getInstance().removeCompletedTask(item);
                WashingMachinePendingTask.removePendingTask(item);
                WashingMachine.getInstance().removeItemFromTrolley(item);
      }
      public int getColdDrinkRejectCount() {
          return coldDrinkRejectCount;
      }
      public int getCostumeRejectCount() {
          return costumeRejectCount;
      }
    
    public int getCurrentFps(){
        return totalfps;
    }
    private static       int totalStarPerlevel=0;
     
    
    /**
     * The engine starts in state -1, the same state that restarts the load counters.
     */
    private static       int engineState  = -1;
   
   
    /**
     * The lobby is static, so all engine instances share one lobby.
     */
    public static Lobby lobby = new Lobby();
    
    
    private static int             gameloadCounter  = 0;
    private static int             ingameCounter  = 0;
    private static int             playSplashCounter  = 0;
    static boolean isHandlePOinterRelease = false;
   public  void getCurrentTime(){
        _min = "";
        _sec = "";       
        // totalfps counts frames. Minutes are frames divided by FPS * 60, and seconds are the
        // remaining frames divided by FPS. At 20 frames per second, 1500 frames give "01" and
        // "15".
        int min_10 = totalfps / (GameThread.FPS * 60);
        int sec_10 = (totalfps % (GameThread.FPS * 60)) / (GameThread.FPS);
        // Values under 10 get a leading zero, and zero becomes "00". 100 minutes or more give
        // three digits.
        if(min_10<10){
            if(min_10<=0){
                 _min = _min + "00";
            }
            else {
                _min = _min + "0"+min_10;
            }
        }else _min = _min+""+min_10;
        
        if(sec_10<10){
            if(sec_10<=0){
                 _sec = _sec + "00";
            }
            else {
                _sec = _sec + "0"+sec_10;
            }
        }else _sec = _sec+""+sec_10;
    }
    
    String _min = "";
    String _sec ="";
    public String getMin(){
        return _min;
    }
    public String getSec(){
        return _sec;
    }
    public int getSaladRejectCount() {
        return saladRejectCount;
    }
    public int getDrinkRejectCount() {
        return drinkRejectCount;
    }
    public int getSandwichRejectCount() {
        return sandwichRejectCount;
    }
    public int getMagzineRejectCount() {
        return magzineRejectCount;
    }
    public  GTantra getSmily() {
        return smily;
    }
    
    public Vector getEffectVector() {
        return effectVect;
    }
    
    public int getTotalTariff() {
        return totalTariff;
    }
    
    
    int totalTaskInADay=0;
    
    public int getTotalTaskInADay() {
        return totalTaskInADay;
    }
    
    
    // Stored upgrade numbers are zero based with -1 for none; the returned number counts from 1, 0 meaning none.
    public      int  getDecorativeItemUpgradeNo(int index) {
        // The field is overwritten on every call and holds only the last result.
        currentUPgare=0;
        // An index past the stored array gives 0, the same as no upgrade.
        if(index < ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO().length){
           currentUPgare = ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[index];
        }
        if(currentUPgare==-1){
            currentUPgare = 0;
        }else{
             currentUPgare =   currentUPgare + 1;
        }           
        return currentUPgare;
    }
    
   
     public  int  getTotalSecond(){
        // Integer division drops any partial second.
        return  totalfps/GameThread.FPS;
    }
    public  int getTodaysEarnedGems() {
         // During a bonus level the reported gems are doubled, while the stored count stays
         // unchanged.
         if(isBonusLevelStart()){
             return  todaysEarnedGems * 2;
         }
        return todaysEarnedGems;
    }
    public  float getTodaysProfit() {
        return todaysProfit;
    }
    
      public String getDecorativeItemName(Integer decorativeID) {
    	String decorativeName="";
        // The ID is unboxed for the switch, so it must not be null. IDs outside 0 to 11 give an
        // empty name.
        switch (decorativeID) {
            case 0:
                decorativeName = "Fountain";
                break;
            case 1:
                decorativeName = "Sofa";
                break;
            case 2:
                decorativeName = "Carpet";
                break;
            case 3:
                decorativeName = "Reception Desk";
                break;
            case 4:
                decorativeName = "Fishtank";
                break;
            case 5:
                decorativeName = "Flower vase upper";
                break;
            case 6:
                decorativeName = "Flower vase lower";
                break;
            case 7:
                decorativeName = "Painting 1";
                break;
            case 8:
                decorativeName = "Painting 2";
                break;
            case 9:
                decorativeName = "Clock";
                break;
            case 10:
                decorativeName = "Statue";
                break;
            case 11:
                decorativeName = "Vines";
                break;    
        }
        return decorativeName;
    }
      
    
    private int                 customerhappiness;

    public int getCustomerhappiness() {
        return customerhappiness;
    }

}
