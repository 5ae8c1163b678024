/*
 * Runs the single reception counter of the resort scene. It places the counter by resort ID and
 * upgrade level, keeps the queue of customers waiting there, and draws the counter, the
 * receptionist animation, a welcome popup and the sliding "closed" board. port() scales the base
 * coordinates once. load() loads the graphics, reset() clears per-level state, and update() runs
 * every frame. When setCounterOccupy(true) is called, it opens a popup whose message depends on
 * free cottages. update() then either hands a key to the first type-0 customer or marks rooms
 * full. The popup state is static and is shared by paint, update and setCounterOccupy.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.util.Vector;

public class HotelReception implements YPositionar{

    /**
     * The one shared instance, created lazily by getInstance().
     */
    private static HotelReception receptionCounter;
    private boolean isCounterOccupy = false;
    /**
     * Raw Vector of Customer objects. Only those with character type 0 count as reception
     * customers, and the whole Vector is emptied by removeCustomer() and reset().
     */
    private Vector customerVect = new Vector();
    private boolean roomsFull = false;
    private GTantra receptionistTantra = new GTantra();
    private GTantra counter = new GTantra();
    /**
     * Base counter positions indexed by restaurant ID 0 to 3. They are unscaled until port()
     * overwrites them in place with scaled values.
     */
    private static int[][] standXY = { { 307, 519 }, { 307, 519 }, { 245, 514 }, {308, 521} };
    /**
     * Counter position used only when restaurant 2 has decorative upgrade slot 3 at level 2.
     */
    private static int[] receptionUpgradeXY = new int[] { 230, 405 };
    /**
     * Filled by setReceptionstXY() from the counter's collision rect; elements 0 and 1 offset the
     * receptionist from the counter origin.
     */
    private int[] counterPosition = new int[4];
    private GAnim receptionistCommunicationAnim;
    private GAnim receptionistWorkAnim;
    /**
     * counterX and counterY are map-relative; getReceptionX() and getReceptionY() add the current
     * map scroll.
     */
    private static int counterX;
    private static int counterY;
    /**
     * Idle-work cycle while occupied: workTimer counts up to randomTime, then reworkTimer must
     * pass half of it before both restart. For example, randomTime 30 takes 30 frames, then 16
     * more frames (16 > 15).
     */
    private static int workTimer = 0;
    private static int reworkTimer = 0;
    private static int randomTime = 0;
    private Effect effect;
    /**
     * Y of the closed board as it slides down; reset() starts it 32 paddings above its resting Y.
     */
    private int boardCtr ;
    private boolean playEffect = false;
    
    private Node currentNode;
    private boolean isAllCustomerEnterd;
    
    private HotelReception() {

    }

    public static HotelReception getInstance() {
        if (receptionCounter == null) {
            receptionCounter = new HotelReception();
        }
        return receptionCounter;
    }

    /**
     * Scales X by the master X scale, and Y by the master Y scale after getChangeY, writing back
     * into the static arrays. It then picks counterX and counterY for the current resort.
     */
    public static void port() {
        
        for (int i = 0; i < standXY.length; i++) {
            standXY[i][0] = Util.getScaleValue(standXY[i][0], Constants.master_X_Scale);
            standXY[i][1] = Util.getScaleValue(Constants.getChangeY(standXY[i][1]),Constants.master_Y_Scale);
        }
        receptionUpgradeXY[0] = Util.getScaleValue(receptionUpgradeXY[0], Constants.master_X_Scale);
        receptionUpgradeXY[1] = Util.getScaleValue(Constants.getChangeY(receptionUpgradeXY[1]),Constants.master_Y_Scale);
        
        // Same choice as in load, reset and setCounter: restaurant 2 at upgrade level 2 uses the
        // upgraded spot; any other ID indexes standXY, so the ID must be 0 to 3.
        if (ResortTycoonCanvas.getRestaurantID() == 2 && ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3] == 2) {
            counterX = receptionUpgradeXY[0];
            counterY = receptionUpgradeXY[1];
        } else {
            counterX = standXY[ResortTycoonCanvas.getRestaurantID()][0];
            counterY = standXY[ResortTycoonCanvas.getRestaurantID()][1];
        }
    }

    /**
     * Reads frame 0's collision rect of the counter GT, using the third argument as the rect
     * index. Restaurants 0, 1 and 3 use index 0. Restaurant 2 uses its upgrade level plus one (-1
     * and 0 give 1, 1 gives 2, 2 gives 3). Other IDs leave counterPosition as it was.
     */
    private void setReceptionstXY() {
        if (ResortTycoonCanvas.getRestaurantID() == 3 || ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() ==1) {
            counter.getCollisionRect(0, counterPosition,0);
        } else if (ResortTycoonCanvas.getRestaurantID() == 2) {
            switch (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3]) {
            case -1:
            case 0:
                counter.getCollisionRect(0, counterPosition, 1);
                break;
            case 1:
                counter.getCollisionRect(0, counterPosition, 2);
                break;
            case 2:
                counter.getCollisionRect(0, counterPosition, 3);
                break;

            default:
                counter.getCollisionRect(0, counterPosition, 0);
                break;
            }
        }
    }

    public void addCustomer(Customer customer) {
        customerVect.add(customer);
    }

    public Node getCurrentNode() {
        return currentNode;
    }

    public Vector getCustomers() {
        return customerVect;
    }

    /**
     * Reports the counter's vertical middle: for example, screen Y 400 and height 60 give 430.
     */
    public int getObjectPositionY() {
        return getReceptionY() + (getReceptionHeight() >> 1);
    }

    public int getObjectTileID() {
        return 9;
    }

    /**
     * Height of the counter image for the upgrade level in slot 3; a level outside -1 to 2 keeps
     * the default of 30.
     */
    public int getReceptionHeight() {
        int height = 30;
        switch (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3]) {
                case -1:
                case 0:
                    height = Constants.RECEPTION_COUNTER_1_IMG.getHeight();
                    break;
                case 1:
                    height = Constants.RECEPTION_COUNTER_2_IMG.getHeight();
                    break;
                case 2:
                    height = Constants.RECEPTION_COUNTER_3_IMG.getHeight();
                    break;
                }
        return height;
    }

    /**
     * Width chosen the same way as getReceptionHeight(), with the same default of 30.
     */
    public int getReceptionWidth() {

        int width = 30;
        switch (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3]) {
            case -1:
            case 0:
                width = Constants.RECEPTION_COUNTER_1_IMG.getWidth();
                break;
            case 1:
                width = Constants.RECEPTION_COUNTER_2_IMG.getWidth();
                break;
            case 2:
                width = Constants.RECEPTION_COUNTER_3_IMG.getWidth();
                break;
            }

        return width;
    }

    public int getReceptionX() {
        return counterX + Constants.mapXY.getMapX();
    }

    public int getReceptionY() {
        return counterY + Constants.mapXY.getmapY();
    }

    /**
     * Read from the current work-animation frame, so load() must have run.
     */
    public int getReceptionistHeight() {

        return receptionistWorkAnim.getCurrentFrameHeight();
    }

    public int getReceptionistX() {

        return getReceptionX() + counterPosition[0];
    }

    public int getReceptionistY() {
        return getReceptionY() + counterPosition[1];
    }

    public int getReceptionistwidth() {

        return receptionistWorkAnim.getCurrentFrameWidth();
    }
    /**
     * Field reused as the counter; each call recounts from zero.
     */
    int totalCOunt = 0;
    public int gettotalCustomerAtReception(){
    	totalCOunt = 0;
    	for(int i= 0; i < customerVect.size() ;i ++){
    		if(((Customer)customerVect.elementAt(i)).getCharactorType() == 0)
    			totalCOunt ++;
    	}
    	return totalCOunt;
    }
    
	public boolean isAllCustomerEnterd() {
		return isAllCustomerEnterd;
	}

	/**
	 * Free means nobody is queued, independent of the isCounterOccupy flag.
	 */
	public boolean isCounterFree() {

        return customerVect.isEmpty();
    }

    public boolean isCounterOccupy() {
        return isCounterOccupy;
    }

    public boolean isRoomFull() {
        return roomsFull;
    }

    /**
     * The receptionist GT must load before its two animations (IDs 2 and 0) are built. The counter
     * GT must load before setReceptionstXY(), which reads its collision rect. randomTime is drawn
     * via getRandomNumber(20, 40), and the entry node is node 6 of the primary path.
     */
    public void load() {
        receptionistTantra.Load("/receptionist.GT", GTantra.getFileByteData("/receptionist.GT", ResortTycoonActivity.getInstance_2()), true);
        receptionistCommunicationAnim = new GAnim(receptionistTantra, 2);
        receptionistWorkAnim = new GAnim(receptionistTantra, 0);
        counter.Load("/receptioCounter.GT", GTantra.getFileByteData("/receptioCounter.GT", ResortTycoonActivity.getInstance_2()), true);
        setReceptionstXY();
        randomTime = Util.getRandomNumber(20, 40);
        currentNode = HotelGraph.getPrimaryPath().getNodeWithID(6);
        try {
            effect = ResortTycoonCanvas.getInstance().starEffects.createEffect(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        if (ResortTycoonCanvas.getRestaurantID() == 2 && ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3] == 2) {
            counterX = receptionUpgradeXY[0];
            counterY = receptionUpgradeXY[1];
        } else {
            counterX = standXY[ResortTycoonCanvas.getRestaurantID()][0];
            counterY = standXY[ResortTycoonCanvas.getRestaurantID()][1];
        }
        
    }

    /**
     * Draws the counter image for the upgrade level with anchor 5, skipping a missing image. The
     * receptionist and the closed board are drawn only in canvas state 14.
     */
    public void paint(Canvas g, Paint paint) {
        switch (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3]) {
            case -1:
            case 0:
            	if(Constants.RECEPTION_COUNTER_1_IMG.getImage()!=null){
                GraphicsUtil.drawBitmap(g, Constants.RECEPTION_COUNTER_1_IMG.getImage(), getReceptionX(), getReceptionY(), 5, paint);
                }
                break;
            case 1:
            	if(Constants.RECEPTION_COUNTER_2_IMG.getImage()!=null){
               GraphicsUtil.drawBitmap(g, Constants.RECEPTION_COUNTER_2_IMG.getImage(), getReceptionX(), getReceptionY(), 5, paint);
            	}
                break;
            case 2:
            	if(Constants.RECEPTION_COUNTER_3_IMG.getImage()!=null){
                GraphicsUtil.drawBitmap(g, Constants.RECEPTION_COUNTER_3_IMG.getImage(), getReceptionX(), getReceptionY(), 5, paint);
            	}    
            	break;
            }

        if (ResortTycoonCanvas.getCanvasState() == 14) {
            // While occupied, the communication animation plays, with the popup above it while
            // showWelcomeMsg holds; otherwise the work animation plays.
            if (isCounterOccupy) {
                receptionistCommunicationAnim.render(g, getReceptionistX(), getReceptionistY(), 1, true, paint);
                if (showWelcomeMsg) {
                    communication.paintPopup(g, paint);
                }
            } else {
                receptionistWorkAnim.render(g, getReceptionistX(), getReceptionistY(), 1, true, paint);
            }
            
            // The board advances 4 paddings per paint call. From reset it reaches CLOSED_BOARD_Y
            // after 8 calls, where it switches to the 130 scale, starts the effect and plays the
            // sound. The next call reaches Y plus 4 paddings without sound, and after that it
            // rests in the else branch.
            if(ResortTycoonEngine.getInstance().isTimeOver() && !ResortTycoonEngine.isBonusLevelStart()) {
                if(boardCtr < (Constants.CLOSED_BOARD_Y + ( Constants.PADDING << 2))) {
                    boardCtr += (Constants.PADDING << 2);
                    
                    if(boardCtr >= Constants.CLOSED_BOARD_Y) {
                        GraphicsUtil.paintRescaleIamge(g, Constants.SHOP_CLOSED_ICON.getImage(), Constants.CLOSED_BOARD_X + Constants.mapXY.getMapX(), boardCtr + Constants.mapXY.getmapY(), 24, 130, paint);
                        playEffect = true;
                        if(boardCtr < (Constants.CLOSED_BOARD_Y + ( Constants.PADDING << 2))) {
                            SoundManager.getInstance().playSound(SoundManager.HOTEL_CLOSED_SOUND);
                        }
                    } else {
                        GraphicsUtil.paintRescaleIamge(g, Constants.SHOP_CLOSED_ICON.getImage(), Constants.CLOSED_BOARD_X + Constants.mapXY.getMapX(), boardCtr + Constants.mapXY.getmapY(), 24, 95, paint);
                    }
                    
                } else {
                    GraphicsUtil.drawBitmap(g, Constants.SHOP_CLOSED_ICON.getImage(), Constants.CLOSED_BOARD_X + Constants.mapXY.getMapX(), Constants.CLOSED_BOARD_Y + Constants.mapXY.getmapY(), 24, paint);
                    // The star effect plays once after the board lands; playEffect clears when the
                    // effect reports it is over.
                    if(playEffect) {
                        effect.paint(g, Constants.CLOSED_BOARD_X + Constants.mapXY.getMapX(), Constants.CLOSED_BOARD_Y + Constants.mapXY.getmapY(), false, paint);
                        if (effect.isEffectOver()) {
                            playEffect = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Empties the whole queue and, through setCounterOccupy(false), drops the popup.
     */
    public void removeCustomer() {
        customerVect.removeAllElements();
        setCounterOccupy(false);
    }

    /**
     * Puts the board 32 paddings above its rest. Both animations are created together in load(),
     * so checking one is enough. The counter rect is recomputed only once the counter GT is
     * loaded.
     */
    public void reset() {
		playEffect = false;  
		isAllCustomerEnterd = false;
        if (effect != null) {
            effect.reset();
        }
        boardCtr = Constants.CLOSED_BOARD_Y - (Constants.PADDING << 5);

        if (receptionistWorkAnim != null) {
            receptionistWorkAnim.reset();
            receptionistCommunicationAnim.reset();
        }
        // The popup fields are static, so they must be cleared here or a popup would carry into
        // the next level.
        communication = null;
        showWelcomeMsg = false;
        msgCounter = 0;
        isCounterOccupy = false;
        customerVect.removeAllElements();

        if (ResortTycoonCanvas.getRestaurantID() == 2 && ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3] == 2) {
            counterX = receptionUpgradeXY[0];
            counterY = receptionUpgradeXY[1];
        } else {
            counterX = standXY[ResortTycoonCanvas.getRestaurantID()][0];
            counterY = standXY[ResortTycoonCanvas.getRestaurantID()][1];
        }
        
        if (counter.isLoaded()) {
            setReceptionstXY();
        }
    }

    public void setAllCustomerEnterd(boolean isAllCustomerEnterd ) {
  		this.isAllCustomerEnterd = isAllCustomerEnterd;
  		
  	}
    
    /**
     * Recomputes only counterX and counterY; counterPosition is refreshed by reset() or load().
     */
    public void setCounter() {

        if (ResortTycoonCanvas.getRestaurantID() == 2 && ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3] == 2) {
            counterX = receptionUpgradeXY[0];
            counterY = receptionUpgradeXY[1];
        } else {
            counterX = standXY[ResortTycoonCanvas.getRestaurantID()][0];
            counterY = standXY[ResortTycoonCanvas.getRestaurantID()][1];
        }

    }

    /**
     * With no free cottage, the message depends on the type-0 customers. If any is VIP, the last
     * VIP found sets the gender: text 197 for male, 198 for female. If none is VIP, text 199 is
     * used. With cottages free, text 200 is used. false clears the popup.
     */
    public void setCounterOccupy(boolean isCounterOccupy) {
        this.isCounterOccupy = isCounterOccupy;
        if (isCounterOccupy) {
            
        	if(CottageManager.getInstance().getAvalibleCottageCount() <= 0){
        		
        		boolean isVIPFlag =false;
        		boolean isMale=false;
        	
        		for(int i = 0; i < customerVect.size() ; i++){
	        		Customer currentCustomer = (Customer)customerVect.elementAt(i);
	        		if(currentCustomer.getCharactorType() == 0)
	        			if(currentCustomer.isVIPCustomer()){
	        				isVIPFlag = true;
	        				isMale = CustomerGenerateion.isMale(currentCustomer.getCusotmerAnimGGID());
	        			}
        		}
        		// roomsFull is cleared here; update() sets it again when the popup expires and
        		// still no cottage is free.
        		roomsFull = false;
        		showWelcomeMsg = true;
                msgCounter = 0;
                communication = new CommunicationMessage();
                // The popup's left edge is the receptionist X minus half the current communication
                // frame width, plus two popup paddings; its top is the frame's minimum Y.
                communication.setX(getReceptionX() + counterPosition[0] - (receptionistTantra.getFrameWidth(receptionistCommunicationAnim.getCurrentFrame()) >> 1) + (Constants.POP_UP_PADDING << 1));
                communication.setY(getReceptionY() + counterPosition[1] + receptionistTantra.getFrameMinimumY(receptionistCommunicationAnim.getCurrentFrame()));
                if(isVIPFlag){
                
                	if(isMale){
                		communication.setIconAndMessage(null, LocalizedText.getGameLaguageText(197));
                		
                	}else{
                		communication.setIconAndMessage(null, LocalizedText.getGameLaguageText(198));
                		
                	}
                	
                }else{
                	
                	communication.setIconAndMessage(null, LocalizedText.getGameLaguageText(199));
                	
                }
                
        		// Returns early so the generic welcome below is not set up.
        		return;
        	}
            showWelcomeMsg = true;
            msgCounter = 0;
            communication = new CommunicationMessage();
            communication.setX(getReceptionX() + counterPosition[0] - (receptionistTantra.getFrameWidth(receptionistCommunicationAnim.getCurrentFrame()) >> 1) + (Constants.POP_UP_PADDING << 1));
            communication.setY(getReceptionY() + counterPosition[1] + receptionistTantra.getFrameMinimumY(receptionistCommunicationAnim.getCurrentFrame()));
            communication.setIconAndMessage(null, LocalizedText.getGameLaguageText(200));
            
        } else {
            communication = null;
            showWelcomeMsg = false;
            msgCounter = 0;            
        }
    }

    public void setCurrentNode(Node currentNode) {
        this.currentNode = currentNode;
    }
    
    public void unload() {
        receptionistTantra.unload();
        receptionistCommunicationAnim = null;
        receptionistWorkAnim = null;
        counter.unload();
    }

    /**
     * Static popup state shared by paint, update and setCounterOccupy.
     */
    static boolean showWelcomeMsg = false;
    private static int msgCounter;
    static CommunicationMessage communication;

    /**
     * The popup lasts 21 update calls: msgCounter passes 20 on the 21st. It then gives the key to
     * the first type-0 customer, or sets roomsFull if no cottage is free, and closes.
     */
    public void update() {
        if (showWelcomeMsg) {
            msgCounter++;
            if (msgCounter > 20) {                
                if(CottageManager.getInstance().getAvalibleCottageCount() > 0){
                	//when timer reach at 20 then show the key to the first reception customer
                	for (int i = 0; i < customerVect.size(); i++) {
                		
                		Customer currentCustomer = (Customer) customerVect.elementAt(i);
                		if(currentCustomer.getCharactorType() == 0) {
                			currentCustomer.showKey();
                			break;
                		}
                		
                	}
                }else{
                	roomsFull = true;
                }
                
                showWelcomeMsg = false;
                msgCounter = 0;
                communication = null;
            }

        }

        // An idle counter with no popup forces roomsFull true on every frame; an occupied counter
        // clears it as soon as a cottage frees up.
        if (isCounterOccupy == false) {
            if (showWelcomeMsg == false) {
                roomsFull = true;
                showWelcomeMsg = false;
                msgCounter = 0;
                communication = null;
            }
        }else{
			
         if(CottageManager.getInstance().getAvalibleCottageCount() > 0 && roomsFull == true ){
			 
			 roomsFull = false ;
		 }
		}
        // Advances the idle-work cycle only while a customer occupies the counter.
        if (isCounterOccupy) {
            
            
            if (workTimer >= randomTime) {
                reworkTimer++;
                if (reworkTimer > (randomTime >> 1)) {
                    reworkTimer = 0;
                    workTimer = 0;
                }
            } else {
                workTimer++;
            }
        }
    }
}
