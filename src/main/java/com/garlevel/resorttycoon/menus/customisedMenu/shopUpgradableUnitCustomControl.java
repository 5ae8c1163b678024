/*
 * Sizes and draws the preview of one shop item. The item is either a unit object set through
 * setUnitInfo, with a GTantra sprite sheet for the frame-based ones, or a decoration number set
 * through setDecorativesInfo. getFrameHeight and getFrameWidht pick the item's frame or bitmap
 * from the current restaurant ID and the item's upgrade number, then scale it by one of the static
 * percentages. paint centres the item in the fixed box from getPreferredWidth and
 * getPreferredHeight by halving the difference of the two sizes. A non-null unit object takes
 * precedence over the decoration number, and reset empties both. portPercent changes the
 * percentages for every instance, so it must run before any sizes are read.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.GreenSaladStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SandwichStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

public class shopUpgradableUnitCustomControl extends CustomControl {

	private int frame=0;
	/**
	 * The unit being previewed; while non-null, sizing and painting ignore decorationID.
	 */
	private Object object;
	/**
	 * Sprite sheet for the frame-based units. The size methods skip those units when it is null,
	 * but paint calls it for them without a check.
	 */
	private GTantra tantra;
	/**
	 * Percentages applied as value*percent/100 in integer arithmetic. They are static, so one
	 * portPercent call changes them for all controls; resizePercent5 is not touched by
	 * portPercent.
	 */
	private static int resizePercent=80,resizePercent5=75;
	int identifier;
	private static int resizePercent1=90;
	private static int resizePercent2=50;
	private static int resizePercent3=150;
	private static int resizePercent4=60;
	/**
	 * Only used for an upgraded kitchen: halved by the shift to 12, then subtracted from the box
	 * centre.
	 */
	private static int gap_in_counter=25;

	/**
	 * As an int field it starts at 0, which selects the fountain branch when object is null, until
	 * setDecorativesInfo or reset changes it. -1 selects no decoration.
	 */
	private int decorationID;

	/**
	 * Raises five of the percentages only when the resource directory equals lres, ignoring case;
	 * other directories keep the defaults. For example, the preview box grows from 60 to 70
	 * percent of the room image, so a 200 pixel wide room image gives a 140 pixel box instead of
	 * 120.
	 */
	public static void portPercent() {
		if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
			resizePercent = 90;
			resizePercent1 = 100;
			resizePercent2 = 60;
			resizePercent3 = 170;
			resizePercent4 = 70;
		}
	}

	public shopUpgradableUnitCustomControl(int id,int identifier) {
		super(id);	
		this.identifier=identifier;
	}
	
	@Override
	public int getClassCode() {
		return 2;
	}
	
	public int getFrame() {
		return frame;
	}
	/**
	 * Returns the height that paint uses to centre the item vertically. Unit types are tested in
	 * order. Frame-based types read the frame at index [restaurant ID][upgrade number] of their
	 * frame table, and the rest use a fixed bitmap. The result stays 20 if no branch sets it. That
	 * happens when a frame-based unit has a null tantra and no later type matches, for decoration
	 * 1 or unknown numbers, and for unhandled upgrade numbers.
	 */
	public int getFrameHeight() {
		int height=20;
		if(object!=null){
			if (tantra != null && object instanceof MagzineStand) {
			   // Integer scaling truncates: a 45 pixel frame at 80 percent gives 45*80/100 = 36,
			   // and at 90 percent 40 rather than 40.5.
			   height=tantra.getFrameHeight( Constants.MAGZINE_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((MagzineStand)object).getUnitUpgradeNo()])*(resizePercent)/100;
		    } else if (tantra != null && object instanceof ColdDrinkORSoftieStand) {
			   // The cold drink, salad and sandwich heights use resizePercent1, the same
			   // percentage paint passes next to 100 when drawing those frames.
			   height=tantra.getFrameHeight(Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((ColdDrinkORSoftieStand)object).getUnitUpgradeNo()])*(resizePercent1)/100;
		   } else if (tantra != null && object instanceof GreenSaladStand) {
			   height=tantra.getFrameHeight(Constants.SNAKES_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((GreenSaladStand)object).getUnitUpgradeNo()])*(resizePercent1)/100;
		   } else if (tantra != null && object instanceof SandwichStand) {
			   // The sandwich stand reads the kitchen frame table, indexed by the sandwich stand's
			   // own upgrade number.
			   height=tantra.getFrameHeight(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((SandwichStand)object).getUnitUpgradeNo()])*(resizePercent1)/100;
		   } else if ( object instanceof Couch1) {
			   // A Couch1 object is sized from the Couch2 singleton's bitmap, not from the object
			   // itself.
			   height=Couch2.getInstance().getCouchBitmap().getHeight();		   
		   } else if ( object instanceof NewsPaperStand) {
			   height=NewsPaperStand.getInstance().getNewsPaperStandBitmap().getHeight();		   
		   } else if ( object instanceof WashingMachine) {
			   height=Constants.WASHINGMACHINE_IMG.getHeight();			   
		   } else if (tantra != null && object instanceof Kitchen) {
			   // The kitchen height is unscaled, matching the 100 percent used for every kitchen
			   // draw in paint.
			   height=tantra.getFrameHeight(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((Kitchen)object).getUnitUpgradeNo()]);
		   } else if ( object instanceof SwimmingPool) {
			   height=Constants.SWIMMING_TANK_FOR_SHOP.getHeight();			   
		   } else if ( object instanceof MocktailCounter ) {
			   // Restaurant 3 uses the counter image at resizePercent; every other restaurant uses
			   // the shop drink counter image at full size.
			   height= (ResortTycoonCanvas.getRestaurantID()==3)?
					   Constants.MOCTAIL_OR_TICKET_COUNTER.getHeight()*(resizePercent)/100:Constants.DRINK_COUTER_IMG_FOR_SHOP.getHeight();
		   }		
		}else if(decorationID!=-1){
			switch (decorationID) {
			case 0:
				 height= Constants.FOUNTAINE.getHeight();
				break;
			case 2:
				// The upgrade number is read from the current restaurant's decorative upgrade
				// array at this decoration's index. -1 is handled like 0, so the first image is
				// shown before any upgrade.
				switch(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[2]) {
                 case 0: case -1:
                	 // A null first mat image leaves the height at 20. Restaurant 2 scales the
                	 // first mat by resizePercent and other restaurants by resizePercent2. Both
                	 // branches for mats 2 and 3 use resizePercent2.
                	 if(!Constants.FLOWER_MAT_1.isNull()){
           				height=(ResortTycoonCanvas.getRestaurantID()==2)?
           				 Constants.FLOWER_MAT_1.getHeight()*	(resizePercent)/100
           				:Constants.FLOWER_MAT_1.getHeight()*	(resizePercent2)/100;
           			}
                	break;
                 case 1:
                	 if(!Constants.FLOWER_MAT_2.isNull()){
                		 height=(ResortTycoonCanvas.getRestaurantID()==2)?
                  				 Constants.FLOWER_MAT_2.getHeight()*	(resizePercent2)/100
                  				:Constants.FLOWER_MAT_2.getHeight()*	(resizePercent2)/100;
             			}
                	break;
                 case 2:
                	 if(!Constants.FLOWER_MAT_3.isNull()){
                		 height=(ResortTycoonCanvas.getRestaurantID()==2)?
                  				 Constants.FLOWER_MAT_3.getHeight()*(resizePercent2)/100
                  				:Constants.FLOWER_MAT_3.getHeight()*(resizePercent2)/100;
             			}
                	break;
				}
				break;
			case 3:
				// Only the upgraded counters shrink to resizePercent5, and only in restaurant 2;
				// the first counter is always full size.
				switch(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3]) {
                case 0: case -1:
                	height =  Constants.RECEPTION_COUNTER_1_IMG.getHeight(); 	
                	break;
                case 1:
               	 height = (ResortTycoonCanvas.getRestaurantID()==2)? Constants.RECEPTION_COUNTER_2_IMG.getHeight()*(resizePercent5)/100
               			 :Constants.RECEPTION_COUNTER_2_IMG.getHeight();
                    break;
                   
                case 2:
               	 height = (ResortTycoonCanvas.getRestaurantID()==2)? Constants.RECEPTION_COUNTER_3_IMG.getHeight()*(resizePercent5)/100
              			 :Constants.RECEPTION_COUNTER_3_IMG.getHeight();
                    break;
               }
				break;
			// Restaurant 3 enlarges the fish tank: a 40 pixel tank becomes 40*150/100 = 60, or 68
			// after portPercent.
			case 4:
				height=(ResortTycoonCanvas.getRestaurantID()==3)?
						  Constants.FISH_TANK.getHeight()*(resizePercent3)/100:	Constants.FISH_TANK.getHeight();
				break;
			case 5:
				// Three-way choice by restaurant: 2 uses resizePercent1, 3 uses resizePercent5,
				// and any other uses resizePercent3. So the upper vase is shrunk in restaurants 2
				// and 3 and enlarged elsewhere.
				height=	(ResortTycoonCanvas.getRestaurantID()==2)?Constants.FLOWER_VASE_UPPER.getHeight()*(resizePercent1)/100:
							(ResortTycoonCanvas.getRestaurantID()==3)?  Constants.FLOWER_VASE_UPPER.getHeight()*(resizePercent5)/100:
									Constants.FLOWER_VASE_UPPER.getHeight()*(resizePercent3)/100;
				break;
			case 6:
				height=	(ResortTycoonCanvas.getRestaurantID()==2)?Constants.FLOWER_VASE_LOWER.getHeight()*(resizePercent1)/100:
					 Constants.FLOWER_VASE_LOWER.getHeight()*(resizePercent3)/100;
				break;
			case 7:
				height=(ResortTycoonCanvas.getRestaurantID()==2)?
						Constants.PAINTING_1.getHeight()*(resizePercent3)/100:Constants.PAINTING_1.getHeight();
				break;
			case 8:
				height=		(ResortTycoonCanvas.getRestaurantID()==2)?
							Constants.PAINTING_2.getHeight()*(resizePercent1)/100:
								(ResortTycoonCanvas.getRestaurantID()==3)?
										Constants.PAINTING_2.getHeight()*(resizePercent4)/100:Constants.PAINTING_2.getHeight();
				break;
			case 9:
				// Watches 2 and 3 always use resizePercent3. Only the first watch in restaurant 2
				// uses resizePercent.
				switch(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[9]) {
				case 0: case -1:
					height=(ResortTycoonCanvas.getRestaurantID()==2)?Constants.WATCH_1.getHeight()*(resizePercent)/100:
						Constants.WATCH_1.getHeight()*(resizePercent3)/100;
					break;
				case 1:
					height=Constants.WATCH_2.getHeight()*(resizePercent3)/100;
					break;
				case 2:
					height=Constants.WATCH_3.getHeight()*(resizePercent3)/100;
					break;
				}
				break;
			case 10:
				height=(ResortTycoonCanvas.getRestaurantID()==3)?
					Constants.STATUE.getHeight()*(resizePercent4)/100:Constants.STATUE.getHeight();
				break;
			case 11:
				 // The fence vines use a fixed 60 percent rather than a static field, so
				 // portPercent does not change them.
				 height=(ResortTycoonCanvas.getRestaurantID()==3)?
					Constants.VINES_ON_FENCE.getHeight()*(60)/100:Constants.VINES_ICON_SHOP.getHeight();
				break;
			
			}
		}
		
		return height ;
	}
	/**
	 * Follows getFrameHeight but returns from each branch, with 20 as the fallback. Some rules
	 * differ from the height rules. The cold drink stand's width is unscaled (*100/100) while its
	 * height uses resizePercent1. The newspaper stand uses the singleton's getWidth rather than
	 * its bitmap width.
	 */
	public int getFrameWidht() {
		if(object!=null){
			if (tantra != null && object instanceof MagzineStand) {
				return tantra.getFrameWidth(Constants.MAGZINE_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((MagzineStand)object).getUnitUpgradeNo()])*(resizePercent)/100;
			
			} else if (object instanceof Couch1) {
				  return  Couch2.getInstance().getCouchBitmap().getWidth(); 			   
			} else if (tantra != null && object instanceof ColdDrinkORSoftieStand) {
				return tantra.getFrameWidth(Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((ColdDrinkORSoftieStand)object).getUnitUpgradeNo()])*100/100;	
			} else if(tantra != null &&  object instanceof GreenSaladStand) {
				return tantra.getFrameWidth(Constants.SNAKES_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((GreenSaladStand)object).getUnitUpgradeNo()])*(resizePercent1)/100;		    
			} else if (tantra != null && object instanceof SandwichStand) {
			    return tantra.getFrameWidth(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((SandwichStand)object).getUnitUpgradeNo()])*(resizePercent1)/100;		    
			 } else if ( object instanceof NewsPaperStand) {
					return NewsPaperStand.getInstance().getWidth(); 
			 
		     }else if (object instanceof WashingMachine) {
			  return Constants.WASHINGMACHINE_IMG.getWidth(); 			   
		     }else if (tantra != null && object instanceof Kitchen) {
			   return  tantra.getFrameWidth(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((Kitchen)object).getUnitUpgradeNo()]);
		    }else if (object instanceof SwimmingPool) {
			 return Constants.SWIMMING_TANK_FOR_SHOP.getWidth(); 			   
			  }else if ( object instanceof MocktailCounter ) {
			   return (ResortTycoonCanvas.getRestaurantID()==3)? 
					   Constants.MOCTAIL_OR_TICKET_COUNTER.getWidth()*(resizePercent)/100:Constants.DRINK_COUTER_IMG_FOR_SHOP.getWidth();
			   
		   } 	
		}else if(decorationID!=-1){
			switch (decorationID) {
			case 0:
				 return   Constants.FOUNTAINE.getWidth();
			case 2:
				// a missing image falls through to the next upgrade's image
				switch(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[2]) {
                case 0: case -1:
                	if(Constants.FLOWER_MAT_1.getImage()!=null){
          				  return (ResortTycoonCanvas.getRestaurantID()==2)?
          				 Constants.FLOWER_MAT_1.getWidth()*(resizePercent)/100
          				   :Constants.FLOWER_MAT_1.getWidth()*(resizePercent2)/100;
          			}
                case 1:
                	 if(Constants.FLOWER_MAT_2.getImage()!=null){
                     	return  Constants.FLOWER_MAT_2.getWidth()*(resizePercent2)/100;
                	 }
                // If all three mat images are null, the inner and outer breaks are reached and the
                // method returns 20.
                case 2:
                	if(Constants.FLOWER_MAT_3.getImage()!=null){
                		return  Constants.FLOWER_MAT_3.getWidth()*(resizePercent2)/100;
                	}break;
				}
				break;
			case 3:
				// An upgrade number other than -1, 0, 1 or 2 breaks out of both switches and
				// yields 20; the watch switch below does the same.
				switch(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3]) {
                case 0: case -1:
                		return Constants.RECEPTION_COUNTER_1_IMG.getWidth(); 			
                case 1:
                   return (ResortTycoonCanvas.getRestaurantID()==2)? Constants.RECEPTION_COUNTER_2_IMG.getWidth()*(resizePercent5)/100
       			 :Constants.RECEPTION_COUNTER_2_IMG.getWidth();
                   
                case 2:
                  return (ResortTycoonCanvas.getRestaurantID()==2)? Constants.RECEPTION_COUNTER_3_IMG.getWidth()*(resizePercent5)/100
     			 :Constants.RECEPTION_COUNTER_3_IMG.getWidth();
             
                }
				break;
			case 4:
				 return (ResortTycoonCanvas.getRestaurantID()==3)?
						 Constants.FISH_TANK.getWidth()*(resizePercent3)/100: Constants.FISH_TANK.getWidth();
			case 5:
				 return (ResortTycoonCanvas.getRestaurantID()==2)?Constants.FLOWER_VASE_UPPER.getWidth()*(resizePercent1)/100:
					    (ResortTycoonCanvas.getRestaurantID()==3)? Constants.FLOWER_VASE_UPPER.getWidth()*(resizePercent5)/100:
							    Constants.FLOWER_VASE_UPPER.getWidth()*(resizePercent3)/100;
			case 6:
				return	(ResortTycoonCanvas.getRestaurantID()==2)?Constants.FLOWER_VASE_LOWER.getWidth()*(resizePercent1)/100:
					    Constants.FLOWER_VASE_LOWER.getWidth()*(resizePercent3)/100;
			case 7:
			 return    (ResortTycoonCanvas.getRestaurantID()==2)? Constants.PAINTING_1.getWidth()*(resizePercent3)/100
			:Constants.PAINTING_1.getWidth();
			case 8:
			 return   (ResortTycoonCanvas.getRestaurantID()==2)?Constants.PAINTING_2.getWidth()*(resizePercent1)/100:
			 (ResortTycoonCanvas.getRestaurantID()==3)?Constants.PAINTING_2.getWidth()*(resizePercent4)/100:
			Constants.PAINTING_2.getWidth();
			case 9:
				switch(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[9]) {
				case 0: case -1:
					 return (ResortTycoonCanvas.getRestaurantID()==2)? Constants.WATCH_1.getWidth()*(resizePercent)/100:
							 Constants.WATCH_1.getWidth()*(resizePercent3)/100;
				case 1:
                    return Constants.WATCH_2.getWidth()*(resizePercent3)/100;
				case 2:
                   return Constants.WATCH_3.getWidth()*(resizePercent3)/100;
				}break;
			case 10:
                return (ResortTycoonCanvas.getRestaurantID()==3)?
					Constants.STATUE.getWidth()*(resizePercent4)/100:Constants.STATUE.getWidth();
			case 11:
				return (ResortTycoonCanvas.getRestaurantID()==3)?
				Constants.VINES_ON_FENCE.getWidth()*(60)/100:Constants.VINES_ICON_SHOP.getWidth();
			
			}
		} return  20;
	}
	
	@Override
	public void setGrayScale(boolean isgreyScale) {
		this.isgreyScale = isgreyScale;
	
	}

	public void setDecorativesInfo(int decorationID){
		this.decorationID=decorationID;
	}

	public Object getUnitObject() {
		return object;
	}
	public void setFrame(int frame) {
		this.frame = frame;
	}
	/**
	 * Selects a unit to preview. For the frame-based types tantra must be non-null before paint
	 * runs, since paint calls it for them without a check.
	 */
	public void setUnitInfo(Object object, GTantra tantra) {
		this.object=object;
		this.tantra=tantra;		
	}
	@Override
	public int getPreferredHeight() {
		// The box is the same for every item: the first room image at resizePercent4, so a 200
		// pixel image gives 120. An item larger than the box gets a negative offset in paint.
		return (Constants.ROOM_1_IMG.getHeight()*resizePercent4)/100;
	}
	@Override
	public int getPreferredWidth() {
		return (Constants.ROOM_1_IMG.getWidth()*resizePercent4)/100;
	}
	
	@Override
	public void paint(Canvas g, Paint paint) {
		// The incoming filter is saved so the grayscale filter applies only while this control
		// draws.
		ColorFilter	colorfilter = paint.getColorFilter();
		if (isgreyScale) {
			paint.setColorFilter( ResortTycoonCanvas.colorfilter);
		}
		if(object!=null){
			if (object instanceof MagzineStand) {
				// Each item is centred by halving the leftover space with an arithmetic shift: a
				// 120 box and an 80 frame give (120-80)>>1 = 20. The magazine stand is drawn at
				// resizePercent, and its x offset does not subtract the frame's minimum x.
				tantra.DrawFrame(g, Constants.MAGZINE_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((MagzineStand)object).getUnitUpgradeNo()], 
						((getPreferredWidth()-getFrameWidht())>>1),
						((getPreferredHeight()-getFrameHeight())>>1), 0,resizePercent, resizePercent, paint);
			}else if (object instanceof ColdDrinkORSoftieStand) {
				// Subtracting getMinimumFrameX moves the frame so that its leftmost extent, not
				// its origin, lands on the centred x. With a centred x of 20 and a minimum x of
				// -30, the origin is drawn at 50.
				tantra.DrawFrame(g, Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((ColdDrinkORSoftieStand)object).getUnitUpgradeNo()], 			
						((getPreferredWidth()-getFrameWidht())>>1)-(tantra.getMinimumFrameX(Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((ColdDrinkORSoftieStand)object).getUnitUpgradeNo()])*100/100),
						((getPreferredHeight()-getFrameHeight())>>1), 0,100, resizePercent1, paint);
		    } else if (object instanceof GreenSaladStand) {
			    tantra.DrawFrame(g, Constants.SNAKES_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((GreenSaladStand)object).getUnitUpgradeNo()], 			
							((getPreferredWidth()-getFrameWidht())>>1)-(tantra.getMinimumFrameX(Constants.SNAKES_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((GreenSaladStand)object).getUnitUpgradeNo()])*100/100),
							((getPreferredHeight()-getFrameHeight())>>1), 0,100, resizePercent1, paint);
		    } else if (object instanceof SandwichStand) {
		    	tantra.DrawFrame(g, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((SandwichStand)object).getUnitUpgradeNo()], 			
						((getPreferredWidth()-getFrameWidht())>>1)-(tantra.getMinimumFrameX(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((SandwichStand)object).getUnitUpgradeNo()])*100/100),
						((getPreferredHeight()-getFrameHeight())>>1), 0,100, resizePercent1, paint);
	     	}else if ( object instanceof SwimmingPool) {
		    	GraphicsUtil.drawBitmap(g,  Constants.SWIMMING_TANK_FOR_SHOP.getImage(), 
		    			((getPreferredWidth()-getFrameWidht())>>1)
						,((getPreferredHeight()-getFrameHeight())>>1) , 0 ,paint);		   
		   }  else if ( object instanceof MocktailCounter ) {
			   if(ResortTycoonCanvas.getRestaurantID()==3){
			     // The rescale percent matches the one the size methods use for restaurant 3, so
			     // the offset is computed from the scaled size.
			     GraphicsUtil.paintRescaleIamge(g, Constants.MOCTAIL_OR_TICKET_COUNTER.getImage(), 
					   ((getPreferredWidth()-getFrameWidht())>>1)
					   ,(getPreferredHeight()-getFrameHeight())>>1, 0,
					   resizePercent,paint);
  		     }else{
			   GraphicsUtil.drawBitmap(g, Constants.DRINK_COUTER_IMG_FOR_SHOP.getImage(), 
			    (getPreferredWidth()-getFrameWidht())>>1, 
			    (getPreferredHeight()-getFrameHeight())>>1, 0,paint);  
		     }
		  
		 
		   }else	if (object instanceof Couch1) {
               // Android cannot draw a recycled Bitmap, so the couch is left out once its bitmap
               // is recycled.
               if (! Couch2.getInstance().getCouchBitmap().isRecycled()) {

				     GraphicsUtil.drawBitmap(g,Couch2.getInstance().getCouchBitmap(),
						(getPreferredWidth() - getFrameWidht()) >> 1,
	  			   (getPreferredHeight() - getFrameHeight()) >> 1, 0,
							paint);

			   }		
			}else if ( (object instanceof NewsPaperStand)) {
				// Null is checked before isRecycled, so a missing newspaper bitmap is skipped
				// instead of being dereferenced.
				if(NewsPaperStand.getInstance().getNewsPaperStandBitmap()!=null){
			    if(! NewsPaperStand.getInstance().getNewsPaperStandBitmap().isRecycled()){
			    	     		    
			    GraphicsUtil.drawBitmap(g,  NewsPaperStand.getInstance().getNewsPaperStandBitmap(), 
				  (getPreferredWidth()-getFrameWidht())>>1, 
				  (getPreferredHeight()-getFrameHeight())>>1, 0,paint);	
			     
			}}
		  }else if ( (object instanceof WashingMachine)) {
			  GraphicsUtil.drawBitmap(g, Constants.WASHINGMACHINE_IMG.getImage(),
					  (getPreferredWidth()-getFrameWidht())>>1, 
					  (getPreferredHeight()-getFrameHeight())>>1, 0,paint);
		  }else if(  object instanceof Kitchen){
			  // There are three kitchen cases: unlocked at upgrade 0, unlocked and upgraded, and
			  // locked. Unlock state comes from the Kitchen singleton, while the upgrade number
			  // comes from the object given to setUnitInfo.
			  if(Kitchen.getInstance().isUnlocked()){
				if(((Kitchen)object).getUnitUpgradeNo()==0){
				 // Module 3 shows the salad icon only for this one draw. The call after DrawFrame
				 // sets module 3 to the sandwich icon, so later frames from this GTantra use that
				 // module. Putting that call before DrawFrame would draw the sandwich icon here
				 // instead.
				 tantra.replaceModuleImage(3, Kitchen.getInstance().getSaladIconModule());
                 // Math.abs keeps the y offset non-negative when the frame is taller than the box:
                 // (120-140)>>1 = -10 becomes 10, moving the frame down instead of up.
                 tantra.DrawFrame(g,  Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][0], 
 					((getPreferredWidth()-getFrameWidht())>>1)
 					-tantra.getMinimumFrameX(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][0]),
 					Math.abs((getPreferredHeight()-getFrameHeight())>>1) , 0,100,100 ,paint);
 				tantra.replaceModuleImage(3, Kitchen.getInstance().getSandwichIconModule());
                 
				}else{
		 		  // The base frame 0 is drawn first, and the current upgrade's frame is drawn over
		 		  // it at the same point. For a 120 box, x is the centre less half the gap: 60-12
		 		  // = 48. y subtracts half of the current frame height plus the minimum y of
		 		  // upgrade frame 1: for 80 and -40, 60-((80-40)>>1) = 40.
		 		  tantra.DrawFrame(g, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][0], 
		 					((getPreferredWidth()>>1)-(gap_in_counter>>1)),
		 				((getPreferredHeight()>>1)-((getFrameHeight()+tantra.getFrameMinimumY(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][1]))>>1)),
		 				0, 100,100, paint);
		 			
		 		  tantra.DrawFrame(g, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][((Kitchen)object).getUnitUpgradeNo()], 
			 			((getPreferredWidth()>>1)-(gap_in_counter>>1)),
			 			((getPreferredHeight()>>1)-((getFrameHeight()+tantra.getFrameMinimumY(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][1]))>>1)),
			 			0, 100,100, paint);	
				  }
				
			  }else{
				  // A locked kitchen shows only base frame 0, placed the same way as the upgrade-0
				  // case.
				  tantra.DrawFrame(g, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][0], 
						  ((getPreferredWidth()-getFrameWidht())>>1)-tantra.getMinimumFrameX(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()][0]),
						  Math.abs((getPreferredHeight()-getFrameHeight())>>1), 0, 100, 100,paint);  
			  }
			 }
		}else if(decorationID!=-1){
			// Each decoration is drawn with the image and percentage that the size methods choose
			// for it when that image is present, so the centring offsets match. Decoration 1 and
			// unknown numbers draw nothing.
			switch (decorationID) {
			case 0:
				GraphicsUtil.drawBitmap(g, Constants.FOUNTAINE.getImage(),
					   (getPreferredWidth()-getFrameWidht())>>1, 
				       (getPreferredHeight()-getFrameHeight())>>1, 0,paint);
				break;
			case 2:
				switch(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[2]) {
                case 0: case -1:
                	if(ResortTycoonCanvas.getRestaurantID()==2){
                		GraphicsUtil.paintRescaleIamge( g, Constants.FLOWER_MAT_1.getImage(),
                				((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0,resizePercent,paint);
                	}else{
                		GraphicsUtil.paintRescaleIamge( g, Constants.FLOWER_MAT_1.getImage(),
                    	((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0,resizePercent2,paint);
                    	break;
                    }break;
                case 1:
                	 GraphicsUtil.paintRescaleIamge(g,  Constants.FLOWER_MAT_2.getImage(),
     						((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0,resizePercent2,paint);
                	break;
                case 2:
                	 GraphicsUtil.paintRescaleIamge(g,  Constants.FLOWER_MAT_3.getImage(),
                			((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0,resizePercent2,paint);
                	break;
				}
			  break;
			case 3:
				switch(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3]) {
				// -1 and 0 both draw the first reception counter, as in the size methods.
				case -1:  	
				GraphicsUtil.drawBitmap(g, Constants.RECEPTION_COUNTER_1_IMG.getImage(),
						((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, paint);
				    break;
                case 0:  	
     			   GraphicsUtil.drawBitmap(g, Constants.RECEPTION_COUNTER_1_IMG.getImage(),
     					 ((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, paint);
                    break;
                case 1:
                // Only restaurant 2 rescales the upgraded counters, by resizePercent5; other
                // restaurants draw them at natural size.
                if(ResortTycoonCanvas.getRestaurantID()==2){
                	GraphicsUtil.paintRescaleIamge(g, Constants.RECEPTION_COUNTER_2_IMG.getImage(),
                			((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, resizePercent5, paint);
                }else{
     			   GraphicsUtil.drawBitmap(g, Constants.RECEPTION_COUNTER_2_IMG.getImage(),
     					 ((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, paint);
       				break;
                }break;
                case 2:
                if(ResortTycoonCanvas.getRestaurantID()==2){
                    GraphicsUtil.paintRescaleIamge(g, Constants.RECEPTION_COUNTER_3_IMG.getImage(),
                			((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, resizePercent5, paint);
                }else{
     			   GraphicsUtil.drawBitmap(g, Constants.RECEPTION_COUNTER_3_IMG.getImage(),
     					(getPreferredWidth()-getFrameWidht())>>1,
						(getPreferredHeight()-getFrameHeight())>>1, 0, paint);
     				 break;
                }break;
				}
		    break;
		
			case 4:
				if(ResortTycoonCanvas.getRestaurantID()==3){
					GraphicsUtil.paintRescaleIamge(g, Constants.FISH_TANK.getImage(),
							((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, resizePercent3, paint);
				}else{
					GraphicsUtil.drawBitmap(g, Constants.FISH_TANK.getImage(),
							((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, paint);
			             break;
				}break;
			case 5:
		      if(ResortTycoonCanvas.getRestaurantID()==2){
					GraphicsUtil.paintRescaleIamge(g, Constants.FLOWER_VASE_UPPER.getImage(),
							((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, resizePercent1, paint);
				}else if(ResortTycoonCanvas.getRestaurantID()==3){
					 GraphicsUtil.paintRescaleIamge(g, Constants.FLOWER_VASE_UPPER.getImage(),
							((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, resizePercent5, paint);	
				}else{
					GraphicsUtil.paintRescaleIamge(g, Constants.FLOWER_VASE_UPPER.getImage(),
							((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, resizePercent3, paint);
				    break;
				}break;
			case 6:
				if(ResortTycoonCanvas.getRestaurantID()==2){
					GraphicsUtil.paintRescaleIamge(g, Constants.FLOWER_VASE_LOWER.getImage(),
							((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, resizePercent1, paint);
				}else{
					GraphicsUtil.paintRescaleIamge(g, Constants.FLOWER_VASE_LOWER.getImage(),
							((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, resizePercent3, paint);
				    break;
				}break;
			case 7:
				if(ResortTycoonCanvas.getRestaurantID()==2){
					GraphicsUtil.paintRescaleIamge(g, Constants.PAINTING_1.getImage(),
							((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, resizePercent3, paint);
				}else{
		        	 GraphicsUtil.drawBitmap(g, Constants.PAINTING_1.getImage(),
		        			 (getPreferredWidth()-getFrameWidht())>>1, (getPreferredHeight()-getFrameHeight())>>1, 0, paint);
		            break;
				}break;
			case 8:
				if(ResortTycoonCanvas.getRestaurantID()==2){
					GraphicsUtil.paintRescaleIamge(g, Constants.PAINTING_2.getImage(),
							((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, resizePercent1, paint);
				}else if(ResortTycoonCanvas.getRestaurantID()==3){
					GraphicsUtil.paintRescaleIamge(g, Constants.PAINTING_2.getImage(),
							((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, resizePercent4, paint);
				}else{
		        	 GraphicsUtil.drawBitmap(g, Constants.PAINTING_2.getImage(), 
		        			 (getPreferredWidth()-getFrameWidht())>>1, (getPreferredHeight()-getFrameHeight())>>1, 0, paint);	  
		            break;
				}break;
			case 9:
				switch(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[9]) {
				case 0: case -1:
					// Only the first watch in restaurant 2 uses resizePercent; every other watch
					// uses resizePercent3, matching getFrameWidht.
					if(ResortTycoonCanvas.getRestaurantID()==2){
						GraphicsUtil.paintRescaleIamge(g, Constants.WATCH_1.getImage(),
								((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, resizePercent, paint);
					}else{
						GraphicsUtil.paintRescaleIamge(g, Constants.WATCH_1.getImage(),
								((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, resizePercent3, paint);			
					     break;
					}break;
				case 1:
					GraphicsUtil.paintRescaleIamge(g, Constants.WATCH_2.getImage(),
							((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, resizePercent3, paint);
				    break;
				case 2:
					GraphicsUtil.paintRescaleIamge(g, Constants.WATCH_3.getImage(),
							((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, resizePercent3, paint);
				    break;
				}break;	
			case 10:
				if(ResortTycoonCanvas.getRestaurantID()==3){
					GraphicsUtil.paintRescaleIamge(g, Constants.STATUE.getImage(),
							((getPreferredWidth()-getFrameWidht())>>1), (getPreferredHeight()-getFrameHeight())>>1, 0, resizePercent4, paint);
				}else{
		        	 GraphicsUtil.drawBitmap(g, Constants.STATUE.getImage(),
		        			 (getPreferredWidth()-getFrameWidht())>>1, (getPreferredHeight()-getFrameHeight())>>1, 0, paint);
		            break;
				}break;	
			case 11:
				   // Restaurant 3 draws the fence vines. Other restaurants draw the shop vines
				   // icon. The fence vines are drawn at 60 percent, the icon unscaled.
				   if(ResortTycoonCanvas.getRestaurantID()==3){
						GraphicsUtil.paintRescaleIamge(g, Constants.VINES_ON_FENCE.getImage(),
								(getPreferredWidth()-getFrameWidht())>>1, (getPreferredHeight()-getFrameHeight())>>1, 0, 60, paint);	
					}else{
			        	 GraphicsUtil.drawBitmap(g, Constants.VINES_ICON_SHOP.getImage(),
			        			 (getPreferredWidth()-getFrameWidht())>>1, (getPreferredHeight()-getFrameHeight())>>1, 0, paint);
			            break;
					}break;	
			
			
		}}
		
		// Puts back the filter saved on entry, whether or not grayscale was applied, so the Paint
		// leaves this method with the filter it came in with.
		paint.setColorFilter(colorfilter);

	}
	/**
	 * Returns the control to the empty state. With object null and decorationID -1, both size
	 * methods return 20 and paint only sets and restores the filter. frame and identifier keep
	 * their values.
	 */
	public void reset(){
		object=null;
		tantra=null;
		decorationID=-1;
	}

}
