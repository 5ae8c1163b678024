package com.garlevel.resorttycoon.view.movableentity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.gtantra.GAnim;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.menus.FunAvtarSelectionMenu;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.taskfactory.Task;
import com.garlevel.resorttycoon.utility.PairedCustomerLeaving;
import com.garlevel.resorttycoon.view.effect.CoinColletionEffect;
import com.garlevel.resorttycoon.view.hud.CoinCollection;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.hud.TrolleyFrontView;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.shortestpathalgo.Node;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

import java.util.Vector;

/**
 * A guest that walks, waits on a task and shows a patience bar. It is depth-sorted through
 * YPositionar.
 */
public class Customer extends MovableEntity implements YPositionar, PairedCustomerLeaving {
	
	private int previousState;

	private int patienceTime;
	private int remainingPatienceTime;
	private int happyPercentage;
	private int idleTime;
	private int tempRating;
	
	private Cottage occupyCottage=null;
	
	private boolean showMessage=false;
	
	
	private boolean isShowMessage() {
		return showMessage;
	}
	
	/**
	 * Only type 0 builds an effect; any other type returns null, so callers must check.
	 */
	public static CoinColletionEffect makeBlastOfType(int nPosX, int nPosY, int nBlastType, int nValue) {
		CoinColletionEffect coinColletionEffect =  null;
		switch (nBlastType) {

		case 0:
			coinColletionEffect = new CoinColletionEffect();
			coinColletionEffect.init(nPosX, nPosY, nValue);
			break;

		default:
			break;
		}
		return coinColletionEffect;
	}
	
	private Task currentTask;
	
	private int calculateTemperRating(int state) {
		int tempCutomerPatienceTime=(patienceTime-remainingPatienceTime);
        if(state==10){
        	tempRating=0;
        }else{
        	// Integer division runs before the casts, so the rating is truncated: 149 of 200 ticks
        	// used gives 74, not 74.5. State 10 always rates 0.
        	tempRating=(int) (float)(tempCutomerPatienceTime*100/patienceTime);
        }
        // Any rating below 100 turns on the HUD red tint; a full 100 leaves the tint as it was.
        if(tempRating<100)
        Hud.setRedTint(true);
		return tempRating;
	}
	
	 Bitmap iconImag;
	 int color;
	 private int collisionY;
	 private int[] shakeAngle;
	 private int angleCounter;
	 
	
	 private int getCounter() {
		return vibCounter;
	}
	private int vibCounter;
	private int vibrateupdateCounter;
	private Node tempNode;
	private Vector messageNode;
	private void getFeedbackXY() {
		 // With an empty list, tempNode keeps its previous node.
		 if(!messageNode.isEmpty())
		{
			 // The upper bound passed is size minus 2, not minus 1.
			 int random=Util.getRandomNumber(0, messageNode.size()-2);
			 tempNode=(Node) messageNode.elementAt(random);
		}
	}
	
	private int getIdleTime() {
		// the collected power-up with id 0 reduces the idle time to 1
		if(PowerUpsManager.getPower()!=null&&PowerUpsManager.getPower().getId()==0&&PowerUpsManager.getPower().isCollected()){
			return 1;
		}else{
		   // Without that power-up, the configured idleTime is used.
		   return idleTime;
		}
	}
	private int getPatiencePrecantage() {
		if((getTask()!=null && getTask().getTaskType()!=9)||getCurrentState()==2){
		  // Recomputed only when the task is not type 9 or the state is 2; otherwise the last
		  // stored value is returned. Example: 30 of 120 ticks left gives 25.
		  happyPercentage=(remainingPatienceTime*100)/patienceTime;
		}
		// A type 9 task reading a full 100 is reported as 0.
		if(getTask()!=null&&getTask().getTaskType()==9&&happyPercentage==100){
			happyPercentage=0;
		}
        
	    return happyPercentage;
	}
	private int customerX;
	private int Customerdirection;
	
	private GAnim standFrontAnim;
    private GAnim standBackAnim;

    private GAnim standFrontAnimInCostume;
    private GAnim standBackAnimInCostume;

    
    private void paintStandAnimInCostume(Canvas g, Paint grPaint){
   if( standBackAnim!=null){
	// Directions 0 and 1 use the back animation, 2 and 3 the front one; any other value draws
	// nothing.
	switch (Customerdirection) {
	case 0:
		standBackAnimInCostume.render(g, getCustomerX(), getCustomerY(), 0, true,grPaint);
		break;
	case 1:
		standBackAnimInCostume.render(g, getCustomerX(), getCustomerY(), 1, true,grPaint);
		break;
	case 2:
		standFrontAnimInCostume.render(g, getCustomerX(), getCustomerY(), 0, true,grPaint);
		break;
	case 3:
		standFrontAnimInCostume.render(g, getCustomerX(), getCustomerY(), 1, true,grPaint);
		break;

	default:
		break;
	}
}

}
    
    private void paintStandAnim(Canvas g, Paint grPaint){
    	if( standBackAnim!=null){
    	switch (Customerdirection) {
		case 0:
			standBackAnim.render(g, getCustomerX(), getCustomerY(), 0, true,grPaint);
			break;
		case 1:
			standBackAnim.render(g, getCustomerX(), getCustomerY(), 1, true,grPaint);
			break;
		case 2:
			standFrontAnim.render(g, getCustomerX(), getCustomerY(), 0, true,grPaint);
			break;
		case 3:
			standFrontAnim.render(g, getCustomerX(), getCustomerY(), 1, true,grPaint);
			break;

		default:
			break;
		}
    	}
    	
    }
    private void paintProgressBar(Canvas g, Paint grPaint) {
    	iconImag=null;
		Bitmap currentImage= null;
		// the bar image depends on how much patience is left
		if(getPatiencePrecantage()>=Constants.patienceTimePercantegeArray[0]&&getPatiencePrecantage()<=Constants.patienceTimePercantegeArray[1]){
			// The bar is recomputed on every check, but each call gives the same value within this
			// frame.
			vibrateupdateCounter=1;
    		currentImage= Constants.ORDER_ICON_0.getImage();
			
		}else if(getPatiencePrecantage()>Constants.patienceTimePercantegeArray[1]&&getPatiencePrecantage()<=Constants.patienceTimePercantegeArray[2]){
			vibrateupdateCounter=1;
			currentImage= Constants.ORDER_ICON_1.getImage();
		}else {
			vibrateupdateCounter=2;
			currentImage= Constants.ORDER_ICON_2.getImage();
	            
	        }
		// State 2 shows the room key bar above the head, at height plus a quarter; height 80 puts
		// it 100 pixels above the customer's y.
		if(currentState==2){
        iconImag=Constants.ROOM_KEY_DEMAND_ICON.getImage();
        int progressBossX= getCustomerX();
      
	        GraphicsUtil.paintProgressBar(g,progressBossX+(getWidth()>>1), getCustomerY()-(getHeight())-(getHeight()>>2), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage, false, 0);
	        
		}else{
		if(getTask()!=null){
			// Only types 6 and 8 set color; every other type keeps the color from an earlier
			// frame. Type 8 sets no icon, so iconImag stays null.
			switch (getTask().getTaskType()) {
			
				          case 0:
				        	  iconImag=Constants.SANDWICH_ORDER_ICON.getImage(); 
				        	  break;
				         case 1:
				        	 iconImag=Constants.SALAD_ORDER_ICON.getImage();
				        	  break;
				          case 2:
				        	  iconImag=Constants.COLD_DRINKS_ORDER_ICON.getImage();
				        	  break;
				          case 3:
				        	  iconImag=Constants.MAGZINE_ORDER_ICON.getImage(); 
				        	  break;
				         case 4:
				        	 iconImag=Constants.COSTUME_ORDER_ICON.getImage();
				        	  break;
				         case 5:
				        	  iconImag=Constants.MOCTAIL_ORDER_ICON.getImage(); 
				        	  break;
				          case 6:
				        	  // Restaurants 0, 2 and 3 show a newspaper for type 6; the others
				        	  // show laundry, with a different icon and color once the state is 9.
				        	  if(ResortTycoonCanvas.getRestaurantID()==0||ResortTycoonCanvas.getRestaurantID()==2||ResortTycoonCanvas.getRestaurantID()==3){
				        		  iconImag=Constants.NEWSPAPER_ORDER_ICON.getImage(); 
				        	  }else{
				        		  if(getCurrentState()==9){
				        			 color=-16776961;
				        		     iconImag=Constants.LAUNDRY_COMPLETED_ORDER_ICON.getImage(); 
				        		  }else{
				        			  color=1023743;
				        		     iconImag=Constants.LAUNDRY_ORDER_ICON.getImage();
				        		  }
				        	  }
				        		 
				        	  break;
				          case 7:
			                   iconImag = TrolleyFrontView.getLuggageIcn();
				
				              break;
				          case 8:
				        	  color=65280;
				              break;
				          case 9:
				              iconImag=Constants.COIN_COLLECTION_DEMAND_ICON.getImage();

				              break;
				          default:
				        	  break;
			}
		}
		
		// The message path draws the shaking bar using the current shake angle; the other path
		// draws the same layout without rotation.
		if(isShowMessage()){
			// No bar is drawn once the task reaches state 3.
			if(currentTask!=null && currentTask.getCurrentTaskState() != 3)
			{
				// Coming from state 13, the bar follows the customer's own position and
				// collisionY, not the cottage anchor.
				if(previousState==13){
			        int progressBossX= getCustomerX();
					int xPos=progressBossX+(getWidth()>>1);
					int yPos=getCustomerY()+collisionY-(currentImage.getHeight()>>1);
					GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter], null,false,0);
				}else
			if(occupyCottage.getCottageID()==5){
				// For cottage 5, the lres directory lifts the bar by half the icon height; other
				// directories lift it by the full height.
				if(Util.equalsIgnoreCase(Resources.getResDirectory(),"lres")){
					if(currentTask.getTaskType()==7){
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
					int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight()>>1);
					
					
					// Luggage tasks pass a label of cottage ID plus 100, so cottage 5 passes
					// "105".
					GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter],(occupyCottage.getCottageID()+100)+"",true,320);

				}
				else
				{
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
					int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight()>>1);
					GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter], null,true,320);

				}
				}
				else
				{
					if(currentTask.getTaskType()==7){
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
					int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
					GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter],(occupyCottage.getCottageID()+100)+"",true,320);

				}
				else
				{
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
				int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
				GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter], null,true,320);
				}
				}
					
				}
				else if(getOccupyCottage().getCottageID()==4){
					if(currentTask.getTaskType()==7){
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
					int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
					GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter],(occupyCottage.getCottageID()+100)+"",true,360);
				}
				else
				{
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
					int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
					GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter], null,true,360);
				}
				}
				else
					if(ResortTycoonCanvas.getRestaurantID()==3){
						if(currentTask.getTaskType()==7){
							int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>2);
							// Restaurant 3 shifts the bar by a quarter width and lowers it by four
							// paddings. A 40 pixel icon with padding 5 ends 20 pixels above the
							// anchor.
							int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight()-(Constants.POP_UP_PADDING<<2));
							
							
							GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter],(occupyCottage.getCottageID()+100)+"",false,0);

						}
						else
						{
							int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>2);
							int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight()-(Constants.POP_UP_PADDING<<2));
							GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter], null,false,0);
						}
					}
				
			
	        else{
	        	if(currentTask.getTaskType()==7){
	        		int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
				int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
				GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter],(occupyCottage.getCottageID()+100)+"",false,0);
	        	}
				else
				{
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
					int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
					GraphicsUtil.paintRotatingProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,shakeAngle[angleCounter],null,false,0);
				}
				
			 }
			}
		}
		else{
		if(currentTask!=null && currentTask.getCurrentTaskState() != 3)
		{
		
		if(previousState==13){
	            int progressBossX= getCustomerX();
			int xPos=progressBossX+(getWidth()>>1);
			int yPos=getCustomerY()+collisionY-(currentImage.getHeight()>>1);
			GraphicsUtil.paintProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,false,0);
		}else
			if(getOccupyCottage().getCottageID()==5){
				if(Util.equalsIgnoreCase(Resources.getResDirectory(),"lres")){
				int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
				int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight()>>1);
				GraphicsUtil.paintProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,true,320);
				}
				else
				{
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
				int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
				GraphicsUtil.paintProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,true,320);

				}
				
			}
			else if(getOccupyCottage().getCottageID()==4){
				int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
				int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
				GraphicsUtil.paintProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,true,360);
			}
			else
				if(ResortTycoonCanvas.getRestaurantID()==3){
					int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>2);
					int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight()-(Constants.POP_UP_PADDING<<2));
					GraphicsUtil.paintProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,false,0);
				}
			
        else{
			int xPos=getOccupyCottage().getProgressBarX()+(currentImage.getWidth()>>1);
			int yPos=getOccupyCottage().getProgressBarY()-(currentImage.getHeight());
			GraphicsUtil.paintProgressBar(g,xPos,yPos+getCounter(), grPaint, getRemainingPatienceTime(),getPatienceTime(), iconImag, color, currentImage,false,0);
		}
		}
		
		
		}
		}
		
	}
    private void giveExtraForFunAvtar() {
    	CoinCollection coinCollection = null;
		switch (ResortTycoonCanvas.getSelectedFunAvtar()) {
		case 0:
			coinCollection = new CoinCollection(6, FunAvtarSelectionMenu.JOKER_GIFT_VALUE);
			coinCollection.setIsRewardTypeForFunAvtar(FunAvtarSelectionMenu.JOKER_GIFT_VALUE_TYPE_COIN);
			break;
		case 1:
			coinCollection = new CoinCollection(6, FunAvtarSelectionMenu.BUNNY_GIFT_VALUE);
			coinCollection.setIsRewardTypeForFunAvtar(FunAvtarSelectionMenu.BUNNY_GIFT_VALUE_TYPE_XP);
			break;
		case 2:
			coinCollection = new CoinCollection(6, FunAvtarSelectionMenu.TEDDY_GIFT_VALUE);
			coinCollection.setIsRewardTypeForFunAvtar(FunAvtarSelectionMenu.TEDDY_GIFT_VALUE_TYPE_GEM);
			break;
		case 3:
			// random reward
			int rand = Util.getRandomNumber(1, 3) - 1;
			switch (rand) {
			case 0:
				coinCollection = new CoinCollection(6, FunAvtarSelectionMenu.JOKER_GIFT_VALUE);
				coinCollection.setIsRewardTypeForFunAvtar(rand);
				break;
			case 1:
				coinCollection = new CoinCollection(6, FunAvtarSelectionMenu.TEDDY_GIFT_VALUE);
				coinCollection.setIsRewardTypeForFunAvtar(rand);
				break;
			case 2:
				coinCollection = new CoinCollection(6, FunAvtarSelectionMenu.BUNNY_GIFT_VALUE);
				coinCollection.setIsRewardTypeForFunAvtar(rand);
				break;
			default:
				break;
			}
			break;

		default:
			break;
		}
		// Requires avatar 0 to 3 and a rand from 0 to 2; any other value leaves coinCollection
		// null here. The reward starts at the hero's mid-height and heads 2 × (height + PADDING)
		// above the hero: height 60 and padding 10 give 140.
		coinCollection.init(Hero.getInstance().getHeroX(), Hero.getInstance().getHeroY() - (Hero.getInstance().getHeroHeight() >> 1), Hero.getInstance().getHeroX(), Hero.getInstance().getHeroY() - ((Hero.getInstance().getHeroHeight() + Constants.PADDING) << 1));
		Hud.getInstance().addRewards(coinCollection);
	}
}
