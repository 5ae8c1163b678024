package com.garlevel.resorttycoon;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.KeyEvent;
import com.garlevel.gtantra.GTantra;
import com.garlevel.localization.LocalizedText;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.GameAchievement;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.view.BellyDancer;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.util.GameCanvas;
import java.util.Vector;

public class ResortTycoonCanvas extends GameCanvas implements Runnable{
	
	public static GTantra roomCollisionTantra = new GTantra();
	public static GTantra couch_1_Tantra = new GTantra();

	private GTantra magzineStandTantra = new GTantra();
	private GTantra swimmingCostumeStandTantra = new GTantra();
	private GTantra kitchenTantra = new GTantra();
	private GTantra coldrinkStandTantra = new GTantra();
	private GTantra saladCounterTantra = new GTantra();
	private GTantra sheffTantra = new GTantra();
		
	private static int canvasState = -1;

	
	private static boolean isRoomImgesLoaded = false;
	
	
	/**
	 * vector containing the data of restorant. Index 0 : first restaurant ShopSerialize data and so on....
	 */
	public static Vector restaurantVector = new Vector<ShopSerialize>();
	
	
	/**
	 * Switches the active restaurant by releasing what the old one holds. The first block runs
	 * only during gameplay and the second only while isRoomImgesLoaded is set. The flag is cleared
	 * on exit, so a repeated call skips the room-image block.
	 */
	public void changeRestorant(int newRestId) {
		
		HotelPreview.getInstance().setQuestPresent(false);
		// gameplay state (14) while the engine is running (4)
		if(canvasState == 14 && ResortTycoonEngine.getEngineState() == 4){
			sheffTantra.unload();
			kitchenTantra.unload();
			Constants.TOTAL_CUST_ICON.clear();
			Constants.TIMER.clear();
			Constants.TIMER_35.clear();
			Constants.SQUARE_GREEN_BUTTON_BIG.clear();
			Constants.SQUARE_GREEN_SEL_BUTTON_BIG.clear();
			Constants.HAPPY_BAR1_WITH_RED_TINT.clear();
			Constants.HAPPY_BAR2_WITH_RED_TINT.clear();
			Constants.TIMER_WITH_RED_TINT.clear();
			// This keys on the restaurant being left, since getRestaurantID() is read before any
			// switch; the later switches key on newRestId instead.
			if(ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
				Constants.LIFT_DOOR_IMAGE.clear();
			}
			couch_1_Tantra.unload();
			switch (newRestId) {
			case 0:
				roomCollisionTantra.unload();
				magzineStandTantra.unload();
				coldrinkStandTantra.unload();
				kitchenTantra.unload();
				break;
			case 1:
				roomCollisionTantra.unload();
				magzineStandTantra.unload();
				coldrinkStandTantra.unload();
				kitchenTantra.unload();
				break;
			case 2:
				Constants.VINES_ICON_SHOP.clear();
				Constants.VINES_ON_FENCE.clear();
				Constants.GATE_SHADOW.clear();
				roomCollisionTantra.unload();
				magzineStandTantra.unload();
				saladCounterTantra.unload();
				kitchenTantra.unload();
				break;
			case 3:
				Constants.VINES_ON_FENCE.clear();
				Constants.FLOWERAL_VASE_1.clear();
				Constants.FLOWERAL_VASE_2.clear();
				Constants.FLOWERAL_VASE_3.clear();
				Constants.FLOWERAL_VASE_4.clear();
				Constants.GATE_SHADOW.clear();
				roomCollisionTantra.unload();
				magzineStandTantra.unload();
				saladCounterTantra.unload();
				kitchenTantra.unload();
				break;
			default:
				break;
			}
			switch (newRestId) {
			case 0:
				NewsPaperStand.getInstance().unLoad();
				MagzineStand.getInstance().unLoad();
				ColdDrinkORSoftieStand.getInstance().unLoad();
				WashingMachine.getInstance().unLoad();
				MocktailCounter.getInstance().unLoad();
				SwimmingCostumeStand.getInstance().unLoad();
				Kitchen.getInstance().unLoad();
				break;
			case 1:
				NewsPaperStand.getInstance().unLoad();
				MagzineStand.getInstance().unLoad();
				ColdDrinkORSoftieStand.getInstance().unLoad();
				WashingMachine.getInstance().unLoad();
				MocktailCounter.getInstance().unLoad();
				SwimmingCostumeStand.getInstance().unLoad();
				Kitchen.getInstance().unLoad();
				break;
			case 2:
				NewsPaperStand.getInstance().unLoad();
				MagzineStand.getInstance().unLoad();
				ColdDrinkORSoftieStand.getInstance().unLoad();
				WashingMachine.getInstance().unLoad();
				MocktailCounter.getInstance().unLoad();
				SwimmingCostumeStand.getInstance().unLoad();
				Kitchen.getInstance().unLoad();
				SwimmingPool.getInstance().unload();
				break;
			case 3:
				NewsPaperStand.getInstance().unLoad();
				MagzineStand.getInstance().unLoad();
				ColdDrinkORSoftieStand.getInstance().unLoad();
				WashingMachine.getInstance().unLoad();
				MocktailCounter.getInstance().unLoad();
				SwimmingCostumeStand.getInstance().unLoad();
				Kitchen.getInstance().unLoad();
				SwimmingPool.getInstance().unload();
				BellyDancer.getInstance().unload();
				break;
			default:
				break;
			}
			CustomerGenerateion.getInstance().unload();
		}
		// build mode (hotel) state
		if((ResortTycoonCanvas.getCanvasState() == 7)){
			loadResizeImageOfHero();
		}
		// After this block, every image field that is set to null must be rebuilt before it is
		// drawn again.
		if(isRoomImgesLoaded){
			if((newRestId == 1 || newRestId == 3) ){
				// The mocktail icons are cleared only when the order icon is still loaded, so a
				// second release is never attempted.
				if(!Constants.MOCTAIL_ORDER_ICON.isNull()){
					Constants.MOCTAIL_ORDER_ICON.clear();
					Constants.MOCKTAIL_STOCK_ICON.clear();
					Constants.MOCTAIL_OR_TICKET_COUNTER.clear();
				}
			}
			Constants.FOUNTAINE.clear();
			Constants.FLOWER_MAT_1.clear();
			Constants.FLOWER_MAT_2.clear();
			Constants.FLOWER_MAT_3.clear();
			Constants.FLOWER_VASE_UPPER.clear();
			Constants.FLOWER_VASE_LOWER.clear();
			System.out.println(" MIRA :: unload flower vase image  11===============");
			if(newRestId != 2 && newRestId != 3){
				Constants.WATCH_2.clear();
				Constants.WATCH_3.clear();
			}
			Constants.WATCH_1.clear();
			
			Constants.FISH_TANK.clear();
			Constants.PAINTING_1.clear();
			Constants.PAINTING_2.clear();
			Constants.STATUE.clear();
			Constants.RECEPTION_COUNTER_1_IMG.clear();
			Constants.RECEPTION_COUNTER_2_IMG.clear();
			Constants.RECEPTION_COUNTER_3_IMG.clear();
			if(newRestId != 2){
				// The field is nulled after clearing, so without the null check a later pass would
				// call clear() on null.
				if(Constants.SWMMING_TANK_IMG != null && !Constants.SWMMING_TANK_IMG.isNull()){
					Constants.SWMMING_TANK_IMG.clear();
					Constants.SWMMING_TANK_IMG = null;
				}
			}
			if((newRestId!= 2) && (newRestId != 3)){
				Constants.COUCH2_SET1_IMG.clear();
				Constants.COUCH2_SET2_IMG.clear();
				Constants.COUCH2_SET3_IMG.clear();
			}else{
				if(newRestId == 2){
					Constants.GATE_SHADOW.clear();
					Constants.VINES_ICON_SHOP.clear();
					Constants.VINES_ON_FENCE.clear();
				}
			} 
			
			if(newRestId == 3){
				Constants.VINES_ON_FENCE.clear();
				Constants.FLOWERAL_VASE_1.clear();
				Constants.FLOWERAL_VASE_2.clear();
				Constants.FLOWERAL_VASE_3.clear();
				Constants.FLOWERAL_VASE_4.clear();
			}
			
			Constants.COUCH1_SET1_IMG.clear();
			Constants.COUCH1_SET2_IMG.clear();
			Constants.COUCH1_SET3_IMG.clear();
			
			// All six couch fields end up null whatever newRestId is, including the second-couch
			// sets that were not cleared for ids 2 and 3.
			Constants.COUCH1_SET1_IMG = null;
			Constants.COUCH2_SET1_IMG = null;
			
			Constants.COUCH1_SET2_IMG = null;
			Constants.COUCH2_SET2_IMG = null;
			
			Constants.COUCH1_SET3_IMG = null;
			Constants.COUCH2_SET3_IMG = null;
			
			magzineStandTantra.unload();
			kitchenTantra.unload();
			coldrinkStandTantra.unload();
			roomCollisionTantra.unload();
			Log.v("NEWBUG" , "coldDrink unload");
			swimmingCostumeStandTantra.unload();
			Constants.SWIMMING_TANK_FOR_SHOP.clear();
			Constants.SWIMMING_TANK_FOR_SHOP = null;
			
			Constants.ROOM_1_IMG.clear();
			Constants.ROOM_2_IMG.clear();
			Constants.ROOM_3_IMG.clear();
			Constants.ROOM_4_IMG.clear();
			Constants.ROOM_5_IMG.clear();
			
			Constants.ROOM_1_IMG_GREY.clear();
			Map.getInstance().unloadBG(newRestId);
			Constants.DOOR_1.clear();
			Constants.DOOR_2.clear();
			Constants.DOOR_3.clear();
			Constants.DOOR_4.clear();
			Constants.DOOR_5.clear();
			
			Constants.ROOM_1_IMG = null;
			Constants.ROOM_2_IMG = null;
			Constants.ROOM_3_IMG = null;
			Constants.ROOM_4_IMG = null;
			Constants.ROOM_5_IMG = null;
			Constants.ROOM_1_IMG_GREY = null;
			
			Constants.DOOR_1 = null;
			Constants.DOOR_2 = null;
			Constants.DOOR_3 = null;
			Constants.DOOR_4 = null;
			Constants.DOOR_5 = null;
			
			Constants.MAGZINE_STOCK_ICON.clear();
			Constants.SALAD_STOCK_ICON.clear();
			Constants.SANDWICH_STOCK_ICON.clear();
			Constants.SALAD_ORDER_ICON.clear();
			Constants.SANDWICH_ORDER_ICON.clear();
			Constants.MAGZINE_ORDER_ICON.clear();
			
			Constants.MAGZINE_STOCK_ICON = null;
			Constants.SALAD_STOCK_ICON = null;
			Constants.SANDWICH_STOCK_ICON = null;
			Constants.SALAD_ORDER_ICON = null;
			Constants.SANDWICH_ORDER_ICON = null;
			Constants.MAGZINE_ORDER_ICON = null;
			
			
			// Only ids 0 and 1 release these per-restaurant icons; any other id leaves them as
			// they are.
			switch (newRestId) {
			case 0:
				Constants.COLDDRINKS_STOCK_ICON.clear();
				Constants.COLD_DRINKS_ORDER_ICON.clear();
				
				Constants.COLDDRINKS_STOCK_ICON = null;
				Constants.COLD_DRINKS_ORDER_ICON = null;
				
				Constants.NEWSPAPER_ORDER_ICON.clear();
				Constants.NEWSPAPER_STAND_IMG_UPGRADE1.clear();
				Constants.NEWSPAPER_STAND_IMG_UPGRADE2.clear();
				Constants.NEWSPAPER_STAND_IMG_UPGRADE3.clear();
				
				Constants.NEWSPAPER_STAND_IMG_UPGRADE1=null;
				Constants.NEWSPAPER_STAND_IMG_UPGRADE2=null;
				Constants.NEWSPAPER_STAND_IMG_UPGRADE3=null;
				Constants.NEWSPAPER_ORDER_ICON = null;
			
				Constants.MAGZINE_IN_STAND_ICON.clear();
				Constants.MAGZINE_IN_STAND_ICON = null;
				
				break;
			case 1:	
				Constants.COLDDRINKS_STOCK_ICON.clear();
				Constants.COLD_DRINKS_ORDER_ICON.clear();
				
				Constants.COLDDRINKS_STOCK_ICON = null;
				Constants.COLD_DRINKS_ORDER_ICON = null;
				
				Constants.COLD_DRINK_IN_TROLLEY_ICON.clear();
				Constants.COLD_DRINK_IN_TROLLEY_ICON = null;
				
				Constants.MOCTAIL_ORDER_ICON.clear();
				Constants.LAUNDRY_ORDER_ICON.clear();
				Constants.DIRTY_LAUNDRY_ORDER_ICON.clear();
				Constants.LAUNDRY_COMPLETED_ORDER_ICON.clear();
				Constants.MOCTAIL_ORDER_ICON = null;
				Constants.LAUNDRY_ORDER_ICON = null;
				Constants.DIRTY_LAUNDRY_ORDER_ICON = null;
				Constants.LAUNDRY_COMPLETED_ORDER_ICON = null;
				
				
				break;	
			default:
				break;
			}
			
		}
		isRoomImgesLoaded = false;
	}
	
	
	private static int totalCustomerServed = 0;
	
	
	private Bitmap janeImg;
	private Bitmap johnImag;
	
	/**
	 * Reads restaurantVector entries 0 and 1, so the vector must hold at least two restaurants.
	 * Otherwise elementAt throws ArrayIndexOutOfBoundsException. Each achievement is added only
	 * when isAchievmentGetAlradey reports it as not yet earned.
	 */
	public void checkForAllAchievemnt() {
		setTotalCustomerServed(totalCustomerServed);
		///code for check full upgrade any room achievement
		boolean isfullUpgreadAllRooms = false;
		boolean isfullUpgreadAnyRooms = false;
		boolean unLockRoom = false;
		
		ShopSerialize ssObj = (ShopSerialize)ResortTycoonCanvas.restaurantVector.elementAt(0);
		ShopSerialize ssObj_1 =(ShopSerialize) ResortTycoonCanvas.restaurantVector.elementAt(1);
			if (!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Fully_Upgrade_any_Room)) {
				for (int i = 0; i < ssObj.getRoomsCurrentUpgradeNO().length; i++) {
					// An upgrade number of -1 is treated as a room that is not unlocked. In the
					// first resort, only a room past index 1 counts toward Unlock_Room.
					if (ssObj.getRoomsCurrentUpgradeNO()[i] != -1) {
						if (i != 0 && i != 1 && !GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Unlock_Room)) {
							GameAchievement.getInstance().addNewAchievement(GameAchievement.Unlock_Room);
							unLockRoom = true;
						}
						if (ssObj.getRoomsCurrentUpgradeNO()[i] == (Constants.MAX_ROOM_UPGRADE - 1) && !GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Fully_Upgrade_any_Room)) {
							isfullUpgreadAnyRooms = true;
							GameAchievement.getInstance().addNewAchievement(GameAchievement.Fully_Upgrade_any_Room);
							break;
						}
					}
				}
			
				// unLockRoom and isfullUpgreadAnyRooms are set only by awards made in this call.
				// The second resort is scanned unless both were earned in the first loop.
				if (!isfullUpgreadAnyRooms || !unLockRoom) {
					for (int i = 0; i < ssObj_1.getRoomsCurrentUpgradeNO().length; i++) {
						if (ssObj_1.getRoomsCurrentUpgradeNO()[i] != -1) {
							// In the second resort, only a room past index 2 counts toward
							// Unlock_Room.
							if (i != 0 && i != 1 && i !=2 && !GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Unlock_Room)) {
								GameAchievement.getInstance().addNewAchievement(GameAchievement.Unlock_Room);
							}
							if (ssObj_1.getRoomsCurrentUpgradeNO()[i] == (Constants.MAX_ROOM_UPGRADE - 1) && !GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Fully_Upgrade_any_Room)) {
								GameAchievement.getInstance().addNewAchievement(GameAchievement.Fully_Upgrade_any_Room);
								break;
							}
						}
					}
				}
				
			}

		///code for check full upgrade All room achievement
		if (!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Fully_upgrade_all_Rooms)) {
			// The flag ends true only if every room equals MAX_ROOM_UPGRADE - 1, and an empty
			// array leaves it false. If MAX_ROOM_UPGRADE were 4, every entry would need to be 3.
			for (int i = 0; i < ssObj.getRoomsCurrentUpgradeNO().length; i++) {
				if (ssObj.getRoomsCurrentUpgradeNO()[i] != (Constants.MAX_ROOM_UPGRADE - 1)) {
					isfullUpgreadAllRooms = false;
					break;
				} else {
					isfullUpgreadAllRooms = true;
				}
			}
			
			if (isfullUpgreadAllRooms) {
				if (!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Fully_upgrade_all_Rooms)) {
					GameAchievement.getInstance().addNewAchievement(GameAchievement.Fully_upgrade_all_Rooms);
				}
			}
		}
		///code for check full upgrade All room achievement in new resort
		if (!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Fully_upgrade_all_Rooms_in_new_Resort)) {
			// This reset is needed because the previous block may have left the flag true for the
			// first resort.
			isfullUpgreadAllRooms = false;
			for (int i = 0; i < ssObj_1.getRoomsCurrentUpgradeNO().length; i++) {
				if (ssObj_1.getRoomsCurrentUpgradeNO()[i] != (Constants.MAX_ROOM_UPGRADE - 1)) {
					isfullUpgreadAllRooms = false;
					break;
				} else {
					isfullUpgreadAllRooms = true;
				}
			}
			
			if (isfullUpgreadAllRooms) {
				if (!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Fully_upgrade_all_Rooms_in_new_Resort)) {
					GameAchievement.getInstance().addNewAchievement(GameAchievement.Fully_upgrade_all_Rooms_in_new_Resort);
				}
			}
		}
		//code for unlock new Restorant
		if (ssObj_1.getRestaurantID() == 1 && !ssObj_1.isForSale) {
			if (!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Unlock_new_Resort)) {
				GameAchievement.getInstance().addNewAchievement(GameAchievement.Unlock_new_Resort);
			}
		}
		
		if (!GameAchievement.getInstance().isAchievmentGetAlradey(GameAchievement.Unlock_swimming_pool) && ssObj.getUnitCurrentUpgradeNO()[4] != -1 || ssObj_1.getUnitCurrentUpgradeNO()[4] != -1) {
			GameAchievement.getInstance().addNewAchievement(GameAchievement.Unlock_swimming_pool);
		}
		
		
		
	}
	
	
	/**
	 * The shadow's blur radius is half the image width, and it is offset by a full width to the
	 * right with no vertical shift. For a 40 px wide image, that gives a radius of 20 and an
	 * offset of 40. extractAlpha writes the result's x/y offset into matrix, but that offset is
	 * not returned.
	 */
	public Bitmap createShadowBitmap(Bitmap image) {
		int matrix[] = new int[2];

		Paint blurPainter = new Paint();
		blurPainter.setShadowLayer(image.getWidth() >> 1, image.getWidth(), 0, Color.GRAY);

		return image.extractAlpha(blurPainter, matrix);
	}
	
	
	/**
	 * below code for handle quitting
	 */
	AlertDialog myQuittingDialogBox = null;
	/**
	 * Any dialog already showing is cancelled, and the reference is then nulled so
	 * exitShowDialogBox builds a new dialog instead of returning the old one. Exceptions are
	 * printed and swallowed, so a failure leaves the game running with no dialog.
	 */
	public void exitPorcess() {
		try {
			if (myQuittingDialogBox != null) {
				if (myQuittingDialogBox.isShowing()) {
					myQuittingDialogBox.cancel();
				}
			}

			myQuittingDialogBox = null;

			myQuittingDialogBox = exitShowDialogBox();

			myQuittingDialogBox.show();

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	
	}
	/**
	 * Builds the dialog lazily and returns the cached instance while one exists. Every close path
	 * resets myQuittingDialogBox to null so the next call rebuilds it. Title, message and button
	 * texts come from LocalizedText ids 260, 259, 261 and 262.
	 */
	public AlertDialog exitShowDialogBox() {
		if (myQuittingDialogBox != null) {
			return myQuittingDialogBox;
		} else {
			myQuittingDialogBox = new AlertDialog.Builder(ResortTycoonActivity.getInstance_2()).setTitle(LocalizedText.getGameLaguageText(260)).setMessage(LocalizedText.getGameLaguageText(259)).setCancelable(false).setIcon(R.drawable.icon)
					.setPositiveButton(LocalizedText.getGameLaguageText(261), new DialogInterface.OnClickListener() {
				// The positive button ends the app through notifyDestroyed after dropping the
				// reference.
				public void onClick(DialogInterface dialog, int whichButton) {
					if (myQuittingDialogBox != null) {
						dialog.dismiss();
						myQuittingDialogBox = null;
					}
					ResortTycoonActivity.getInstance_2().notifyDestroyed();

				}

			}).setNegativeButton(LocalizedText.getGameLaguageText(262), new DialogInterface.OnClickListener() {
				// The negative button closes the dialog and sets canvas state 5.
				public void onClick(DialogInterface dialog, int whichButton) {
					if (myQuittingDialogBox != null) {
						dialog.dismiss();
						myQuittingDialogBox = null;
					}
					setCanvasState(5);

				}
			}).setOnKeyListener(new DialogInterface.OnKeyListener() {
				// The dialog is not cancelable, so the back key does not cancel it by itself and
				// is dismissed here. Returning false leaves the key event unconsumed.
				public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						if (myQuittingDialogBox != null) {
							dialog.dismiss();
							myQuittingDialogBox = null;
						}

					}
					return false;

				}

			}).create();

			myQuittingDialogBox.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialog) {
					if (myQuittingDialogBox != null) {

						
						if (dialog != null) {
							dialog.dismiss();
							myQuittingDialogBox = null;
						}

					}
				}
			});

			myQuittingDialogBox.setOnDismissListener(new DialogInterface.OnDismissListener() {

				// Dismissal by any route clears the reference, so a stale dialog is never reused.
				public void onDismiss(DialogInterface dialog) {
					if (myQuittingDialogBox != null) {
						myQuittingDialogBox = null;
					}
				}
			});
			return myQuittingDialogBox;
		}

	
	}
	
	public Bitmap getAvtarJaneImg() {
		return janeImg;
	}
	
	public Bitmap getAvtarJohnImg() {
		return johnImag;
	}
}
