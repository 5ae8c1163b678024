/*
 * Draws the before-and-after pictures of the unit-upgrade popup: an instance with control id 4
 * paints the selected item at its current upgrade, and one with id 11 paints it at its next
 * upgrade. All selection state is static and shared. A caller first picks a placed unit with
 * setObject, which works out the shared frame index, or picks a decoration with
 * setDecorativeObject, which chooses and scales the shared current and next bitmaps; reset clears
 * both. paint then branches on the unit's type and places the picture in the preferred box, using
 * getFrameWidth and getFrameHeight for the offset, drawing frame or frame+1 according to the
 * control id. A selected unit takes precedence over a decoration ID, because the size getters and
 * paint test the object first.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.view.Couch1;
import com.garlevel.resorttycoon.view.Couch2;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.GreenSaladStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SandwichStand;
import com.garlevel.resorttycoon.view.stands.StandParent;
import com.garlevel.resorttycoon.view.stands.WashingMachine;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

/**
 * Each instance is one side of the comparison, chosen by its control id; everything it paints
 * comes from static fields shared by all instances, so every instance shows the same unit or
 * decoration.
 */
public class unitUpgradePopupCustomControl  extends CustomControl {

	int identifier;
	
	/**
	 * The unit whose upgrade is shown. Because it is static, every instance of the control paints
	 * the same unit. Null means no unit is selected, which lets the decoration path run instead.
	 */
	private static Object object;
	/**
	 * Horizontal offset subtracted from the centre when id 4 draws the two-part kitchen counter.
	 * It is 25 by default, set to 5 by the constructor for the lres resource set, and rescaled by
	 * portPercent.
	 */
	private static int gap_in_counter = 25; 
	/**
	 * Index of the selected decoration, or -1 for none; it picks the branch in setImages and
	 * enables the bitmap path in the size getters and paint. As a static int it starts at 0, so -1
	 * has to be set through reset or setObject to mean none.
	 */
	private static int decorationObjectID;
	/**
	 * Frame index of the selected unit at its current level, set by setObject. Id 4 draws this
	 * index and id 11 draws frame+1, so setObject keeps it one below the last table index at the
	 * top level. -1 marks a locked cottage or stand.
	 */
	private static int frame = 0;
	
	/**
	 * Percent of ROOM_1_IMG's size used as the control's preferred size, and the scale passed when
	 * a cottage image is painted.
	 */
	private static int resizePercent =   70;
	
	/**
	 * Percent applied to the couch bitmap, both when measuring it and when painting it rescaled,
	 * so the offset and the drawn size agree.
	 */
	private static int resizePercent1 = 120;

	/**
	 * Decoration picture for the current level, drawn and measured by id 4. It is null at the
	 * flower mat's level -1, and the getters then report 0.
	 */
	private static Bitmap currentUpgradeBmp;
	
	/**
	 * Decoration picture for the next level, drawn and measured by id 11. Where a decoration has
	 * no further level, it holds the same picture as the current side.
	 */
	private static Bitmap nextUpgradeBmp;

	/**
	 * Scale percents used by setImages: 50 for the flower mats and for the upper vase in
	 * restaurant 3, 150 for the enlarged pictures, and 60 for painting 2 and the statue in
	 * restaurant 3.
	 */
	private static int resizePercent2 = 50;
	private static int resizePercent3 = 150;
	private static int resizePercent4 = 60;
	
	/**
	 * Copies of the kitchen counter sprite's images for modules 5, 6 and 4. Each kitchen paint
	 * refreshes them, so they only hold values that matter during a single paint call.
	 */
	Bitmap basicModule;
	Bitmap upgradeOneModule;
	Bitmap upgradeTwoModule;
	
	/**
	 * The id passed to the superclass sets the role through getId: 4 for the current side and 11
	 * for the next. Other ids draw nothing in the branches that test the id.
	 */
	public unitUpgradePopupCustomControl(int id, int identifier) {
		super(id);
		this.identifier = identifier;
		// gap_in_counter is static, so creating any control while the lres set is active changes
		// it for all controls. Nothing here sets it back to 25.
		if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
			gap_in_counter = 5;
		}
	}

	
	/**
	 * paint reads the flag and applies ResortTycoonCanvas.colorfilter to the paint while it is
	 * set.
	 */
	@Override
	public void setGrayScale(boolean isgreyScale) {
		this.isgreyScale = isgreyScale;
		
	}
	public static int getDecorationObjectID() {
		return decorationObjectID;
	}
	
	public static Object getObject() {
		return object;
	}
	
	
	/**
	 * Rescales gap_in_counter by the vertical scale and stores the result. Each call therefore
	 * starts from the previous result. A constructor run afterwards under lres overwrites the
	 * scaled value with 5.
	 */
	public static void portPercent() {
		gap_in_counter = Util.getScaleValue(gap_in_counter, Constants.yScale);
	}
	/**
	 * Clears both selections. Afterwards the size getters return 0, and paint draws nothing but
	 * still restores the paint's alpha and filter.
	 */
	public static void reset() {
		setDecorationObjectID(-1);
		object = null;
	}
	
	public static void setDecorationObjectID(int decorationObjectID) {
		unitUpgradePopupCustomControl.decorationObjectID = decorationObjectID;
	}


	
	/**
	 * Selects a decoration and loads its bitmaps at once. It does not clear object, so a unit left
	 * selected by setObject still wins in paint and in the getters.
	 */
	public static void setDecorativeObject(int objectId) {
		
		
		setDecorationObjectID( objectId) ;
		setImages();
	}
	
	
	/**
	 * Fills currentUpgradeBmp and nextUpgradeBmp for the selected decoration. For the levelled
	 * decorations (IDs 2, 3 and 9) it reads the current restaurant's decorative upgrade level, and
	 * it uses the restaurant ID for per-restaurant scales. IDs with no case, such as 1, and levels
	 * outside -1 to 2 leave both bitmaps as the previous call set them.
	 */
	private static void setImages() {
		switch (getDecorationObjectID()) {
		case 0: {
			currentUpgradeBmp = Constants.FOUNTAINE.getImage();
			nextUpgradeBmp =  Constants.FOUNTAINE.getImage();
			break;
		}
			
		// Flower mat. The restaurant's decorative upgrade array, at index 2 (the same as this
		// decoration ID), gives the level, and the level picks the pair of mats. Each mat is
		// scaled to 50 percent, so a 100 by 80 image becomes 50 by 40.
		case 2: {
			
			switch (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[2]) {
			// At level -1 the current side is null, so getFrameWidth and getFrameHeight return 0
			// for id 4, while the next side shows the first mat.
			case -1:
				currentUpgradeBmp = null;
				nextUpgradeBmp = GraphicsUtil.getResizedBitmap(
						Constants.FLOWER_MAT_1.getImage(),
						(Constants.FLOWER_MAT_1.getHeight()
								* resizePercent2 / 100),
						(Constants.FLOWER_MAT_1.getWidth()
								* resizePercent2 / 100));
				break;
				
			case 0:
				currentUpgradeBmp = GraphicsUtil.getResizedBitmap(
						Constants.FLOWER_MAT_1.getImage(),
						(Constants.FLOWER_MAT_1.getHeight()
								* resizePercent2 / 100),
						(Constants.FLOWER_MAT_1.getWidth()
								* resizePercent2 / 100));
				nextUpgradeBmp = GraphicsUtil.getResizedBitmap(Constants.FLOWER_MAT_2
								.getImage(),
						(Constants.FLOWER_MAT_2.getHeight()
								* resizePercent2 / 100),
						(Constants.FLOWER_MAT_1.getWidth()
								* resizePercent2 / 100));
				break;
			case 1:
				currentUpgradeBmp = GraphicsUtil.getResizedBitmap(
						Constants.FLOWER_MAT_2.getImage(),
						(Constants.FLOWER_MAT_2.getHeight()
								* resizePercent2 / 100),
						(Constants.FLOWER_MAT_1.getWidth()
								* resizePercent2 / 100));
				nextUpgradeBmp = GraphicsUtil.getResizedBitmap(Constants.FLOWER_MAT_3
								.getImage(),
						(Constants.FLOWER_MAT_3.getHeight()
								* resizePercent2 / 100),
						(Constants.FLOWER_MAT_1.getWidth()
								* resizePercent2 / 100));
				break;
			// Level 2 is the highest case, so both sides show the third mat.
			case 2:
				currentUpgradeBmp = GraphicsUtil.getResizedBitmap(
						Constants.FLOWER_MAT_3.getImage(),
						(Constants.FLOWER_MAT_3.getHeight()
								* resizePercent2 / 100),
						(Constants.FLOWER_MAT_1.getWidth()
								* resizePercent2 / 100));
				nextUpgradeBmp = GraphicsUtil.getResizedBitmap(Constants.FLOWER_MAT_3
								.getImage(),
						(Constants.FLOWER_MAT_3.getHeight()
								* resizePercent2 / 100),
						(Constants.FLOWER_MAT_1.getWidth()
								* resizePercent2 / 100));
				break;
			default:
				break;
			}
			
			
			break;
		}
// Reception counter, drawn unscaled. Levels -1 and 0 both show the first counter as current, and
// level 2 repeats the third counter on both sides.
case 3: {
			
			switch (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3]) {
			case -1:
				currentUpgradeBmp = Constants.RECEPTION_COUNTER_1_IMG.getImage();
				nextUpgradeBmp = Constants.RECEPTION_COUNTER_1_IMG.getImage();
				break;
			case 0:
				currentUpgradeBmp = Constants.RECEPTION_COUNTER_1_IMG.getImage();
				nextUpgradeBmp = Constants.RECEPTION_COUNTER_2_IMG.getImage();
				break;
			case 1:
				currentUpgradeBmp = Constants.RECEPTION_COUNTER_2_IMG.getImage();
				nextUpgradeBmp = Constants.RECEPTION_COUNTER_3_IMG.getImage();
				break;
			case 2:
				currentUpgradeBmp = Constants.RECEPTION_COUNTER_3_IMG.getImage();
				nextUpgradeBmp = Constants.RECEPTION_COUNTER_3_IMG.getImage();
				break;
			default:
				break;
			}
			
			
			break;
		}
		
// Fish tank. Only restaurant 3 resizes it, scaling its height to 90 percent and its width to 150
// percent; elsewhere both sides use the image as it is.
case 4: {
		
		if(ResortTycoonCanvas.getRestaurantID()==3){
			currentUpgradeBmp =  GraphicsUtil.getResizedBitmap(
					Constants.FISH_TANK.getImage(),
					(Constants.FISH_TANK.getHeight()
							* 90 / 100),
					(Constants.FISH_TANK.getWidth()
							* resizePercent3/ 100));
			nextUpgradeBmp = GraphicsUtil.getResizedBitmap(
					Constants.FISH_TANK.getImage(),
					(Constants.FISH_TANK.getHeight()
							* 90 / 100),
					(Constants.FISH_TANK.getWidth()
							* resizePercent3/ 100));
			
		}else{
			currentUpgradeBmp = Constants.FISH_TANK.getImage();
			nextUpgradeBmp = Constants.FISH_TANK.getImage();
		}
		break;
	}
// Upper flower vase. It is scaled to 90 percent in restaurant 2, 50 percent in restaurant 3 and
// 150 percent elsewhere, with the same picture on both sides.
case 5: {
	
	if(ResortTycoonCanvas.getRestaurantID()==2){
		currentUpgradeBmp =  GraphicsUtil.getResizedBitmap(
				Constants.FLOWER_VASE_UPPER.getImage(),
				(Constants.FLOWER_VASE_UPPER.getHeight()
						* 90 / 100),
				(Constants.FLOWER_VASE_UPPER.getWidth()
						* 90/ 100));
		nextUpgradeBmp = GraphicsUtil.getResizedBitmap(
				Constants.FLOWER_VASE_UPPER.getImage(),
				(Constants.FLOWER_VASE_UPPER.getHeight()
						* 90 / 100),
				(Constants.FLOWER_VASE_UPPER.getWidth()
						* 90 / 100));
		
	}else if(ResortTycoonCanvas.getRestaurantID()==3){
		
		currentUpgradeBmp =  GraphicsUtil.getResizedBitmap(
				Constants.FLOWER_VASE_UPPER.getImage(),
				(Constants.FLOWER_VASE_UPPER.getHeight()
						* resizePercent2 / 100),
				(Constants.FLOWER_VASE_UPPER.getWidth()
						* resizePercent2/ 100));
		nextUpgradeBmp = GraphicsUtil.getResizedBitmap(
				Constants.FLOWER_VASE_UPPER.getImage(),
				(Constants.FLOWER_VASE_UPPER.getHeight()
						* resizePercent2 / 100),
				(Constants.FLOWER_VASE_UPPER.getWidth()
				* resizePercent2 / 100));
		
	}else{
	
	currentUpgradeBmp =  GraphicsUtil.getResizedBitmap(
			Constants.FLOWER_VASE_UPPER.getImage(),
			(Constants.FLOWER_VASE_UPPER.getHeight()
					* resizePercent3 / 100),
			(Constants.FLOWER_VASE_UPPER.getWidth()
					* resizePercent3/ 100));
	nextUpgradeBmp = GraphicsUtil.getResizedBitmap(
			Constants.FLOWER_VASE_UPPER.getImage(),
			(Constants.FLOWER_VASE_UPPER.getHeight()
					* resizePercent3 / 100),
			(Constants.FLOWER_VASE_UPPER.getWidth()
					* resizePercent3 / 100));
	
	}
	break;
}
// Lower flower vase. It is scaled to 90 percent in restaurant 2 and left unscaled in restaurant 3,
// with one picture for both sides.
case 6: {
	
	if(ResortTycoonCanvas.getRestaurantID()==2){
		currentUpgradeBmp = GraphicsUtil.getResizedBitmap(
				Constants.FLOWER_VASE_LOWER.getImage(),
				(Constants.FLOWER_VASE_LOWER.getHeight()
						* 90 / 100),
				(Constants.FLOWER_VASE_LOWER.getWidth()
						* 90/ 100));
		nextUpgradeBmp = GraphicsUtil.getResizedBitmap(
				Constants.FLOWER_VASE_LOWER.getImage(),
				(Constants.FLOWER_VASE_LOWER.getHeight()
						* 90 / 100),
				(Constants.FLOWER_VASE_LOWER.getWidth()
				* 90 / 100));
		
	}else if(ResortTycoonCanvas.getRestaurantID()==3){
		
		currentUpgradeBmp = Constants.FLOWER_VASE_LOWER.getImage();
		nextUpgradeBmp = Constants.FLOWER_VASE_LOWER.getImage();
		
	}else{
	
	currentUpgradeBmp =  GraphicsUtil.getResizedBitmap(
			Constants.FLOWER_VASE_LOWER.getImage(),
			(Constants.FLOWER_VASE_UPPER.getHeight()
					* resizePercent3 / 100),
			(Constants.FLOWER_VASE_UPPER.getWidth()
					* resizePercent3/ 100));
	nextUpgradeBmp = GraphicsUtil.getResizedBitmap(
			Constants.FLOWER_VASE_LOWER.getImage(),
			(Constants.FLOWER_VASE_UPPER.getHeight()
					* resizePercent3 / 100),
			(Constants.FLOWER_VASE_UPPER.getWidth()
					* resizePercent3 / 100));
	
	}
	break;
}
// Painting 1 is enlarged to 150 percent only in restaurant 2; other restaurants use it unscaled.
case 7: {
	
	if(ResortTycoonCanvas.getRestaurantID()==2){
		currentUpgradeBmp = GraphicsUtil.getResizedBitmap(
				Constants.PAINTING_1.getImage(),
				(Constants.PAINTING_1.getHeight()
							* resizePercent3/100),
				(Constants.PAINTING_1.getWidth()
						* resizePercent3/100));
		nextUpgradeBmp = GraphicsUtil.getResizedBitmap(
				Constants.PAINTING_1.getImage(),
				(Constants.PAINTING_1.getHeight()
							* resizePercent3/100),
				(Constants.PAINTING_1.getWidth()
						* resizePercent3/100));
		
	}else{
		currentUpgradeBmp = Constants.PAINTING_1.getImage();
		nextUpgradeBmp =  Constants.PAINTING_1.getImage();
	}
	break;
}
// In restaurant 3, painting 2 is shrunk to 60 percent once, and the same bitmap object then serves
// both sides.
case 8: {
	
	if(ResortTycoonCanvas.getRestaurantID()==3){
		currentUpgradeBmp =   GraphicsUtil.getResizedBitmap(
				Constants.PAINTING_2.getImage(),
				(Constants.PAINTING_2.getHeight() * resizePercent4 / 100),
				(Constants.PAINTING_2.getWidth() * resizePercent4 / 100));
	
		nextUpgradeBmp = currentUpgradeBmp;
		
	}else{
		currentUpgradeBmp = Constants.PAINTING_2.getImage();
		nextUpgradeBmp =  Constants.PAINTING_2.getImage();
	}
		break;
	}
// Watch. The level comes from index 9 of the restaurant's decorative upgrade array. Level -1 shows
// WATCH_1 at 150 percent on both sides, and levels 1 and 2 step through WATCH_2 and WATCH_3.
case 9: {
	switch (ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[9]) {
		case -1:
			currentUpgradeBmp = GraphicsUtil.getResizedBitmap(
					Constants.WATCH_1.getImage(),
					(Constants.WATCH_1.getHeight() * resizePercent3 / 100),
					(Constants.WATCH_1.getWidth() * resizePercent3 / 100));
			nextUpgradeBmp = GraphicsUtil.getResizedBitmap(
					Constants.WATCH_1.getImage(),
					(Constants.WATCH_1.getHeight() * resizePercent3 / 100),
					(Constants.WATCH_1.getWidth() * resizePercent3 / 100));
			break;
			
		case 0:
			// At level 0, restaurants 2 and 3 show WATCH_1 at 90 percent on both sides, while the
			// others show WATCH_1 and then WATCH_2 at 150 percent.
			if((ResortTycoonCanvas.getRestaurantID()==2) || (ResortTycoonCanvas.getRestaurantID()==3)){
				currentUpgradeBmp = GraphicsUtil.getResizedBitmap(
						Constants.WATCH_1.getImage(),
						(Constants.WATCH_1.getHeight() * 90 / 100),
						(Constants.WATCH_1.getWidth() * 90 / 100));
				nextUpgradeBmp = GraphicsUtil.getResizedBitmap(
						Constants.WATCH_1.getImage(),
						(Constants.WATCH_1.getHeight() * 90 / 100),
						(Constants.WATCH_1.getWidth() * 90/ 100));
				
			}else{
		
			currentUpgradeBmp = GraphicsUtil.getResizedBitmap(
					Constants.WATCH_1.getImage(),
					(Constants.WATCH_1.getHeight() * resizePercent3 / 100),
					(Constants.WATCH_1.getWidth() * resizePercent3 / 100));
			nextUpgradeBmp = GraphicsUtil.getResizedBitmap(
					Constants.WATCH_2.getImage(),
					(Constants.WATCH_2.getHeight() * resizePercent3 / 100),
					(Constants.WATCH_2.getWidth() * resizePercent3 / 100));
			}
			break;
		case 1:
			currentUpgradeBmp = GraphicsUtil.getResizedBitmap(
					Constants.WATCH_2.getImage(),
					(Constants.WATCH_2.getHeight() * resizePercent3 / 100),
					(Constants.WATCH_2.getWidth() * resizePercent3 / 100));
			nextUpgradeBmp = GraphicsUtil.getResizedBitmap(
					Constants.WATCH_3.getImage(),
					(Constants.WATCH_3.getHeight() * resizePercent3 / 100),
					(Constants.WATCH_3.getWidth() * resizePercent3 / 100));
			break;
		case 2:
			currentUpgradeBmp = GraphicsUtil.getResizedBitmap(
					Constants.WATCH_3.getImage(),
					(Constants.WATCH_3.getHeight() * resizePercent3 / 100),
					(Constants.WATCH_3.getWidth() * resizePercent3 / 100));
			nextUpgradeBmp = GraphicsUtil.getResizedBitmap(
					Constants.WATCH_3.getImage(),
					(Constants.WATCH_2.getHeight() * resizePercent3 / 100),
					(Constants.WATCH_2.getWidth() * resizePercent3 / 100));
			break;
		default:
			break;
		}
		break;
	}				
// Statue. In restaurant 3 one 60 percent bitmap is assigned to both fields in a single chained
// assignment; elsewhere it is unscaled.
case 10: {
	
	if(ResortTycoonCanvas.getRestaurantID()==3){
		nextUpgradeBmp = currentUpgradeBmp =   GraphicsUtil.getResizedBitmap(
				Constants.STATUE.getImage(),
				(Constants.STATUE.getHeight() * resizePercent4 / 100),
				(Constants.STATUE.getWidth() * resizePercent4 / 100));
		
		
	}else{
		currentUpgradeBmp = Constants.STATUE.getImage();
		nextUpgradeBmp =  Constants.STATUE.getImage();
	}
		break;
	}
// Vines. Restaurant 3 uses the fence image and the other restaurants use the shop icon, both
// unscaled and the same on both sides.
case 11: {
	
	if(ResortTycoonCanvas.getRestaurantID()==3){
		currentUpgradeBmp =  Constants.VINES_ON_FENCE.getImage();
		nextUpgradeBmp =  Constants.VINES_ON_FENCE.getImage();
		
		
	}else{
		currentUpgradeBmp =  Constants.VINES_ICON_SHOP.getImage();
		nextUpgradeBmp =  Constants.VINES_ICON_SHOP.getImage();
	}
		break;
	}
		default:
			break;
		}
	}
	
	
	/**
	 * Selects a unit and derives frame from its upgrade number and unlock state. Setting the
	 * decoration ID to -1 first means a later paint shows this unit. Passing null therefore clears
	 * both selections but leaves frame at its old value.
	 */
	public static void setObject(Object object) {
		setDecorationObjectID(-1);
		
		unitUpgradePopupCustomControl.object = object;

		if (getObject() != null) {
			if (getObject() instanceof Cottage) {
				// Cottages refresh the customer total through the CustomerGenerateion singleton
				// before their frame is worked out.
				CustomerGenerateion.getInstance().calculateTotalCustCount();

				if (((Cottage) getObject()).isRoomUnlocked()) {
					// Upgrade numbers of 4 and above are lowered by one, so the next side never
					// asks for frame 5. Upgrade 2 gives frame 2, with id 11 drawing room image 3;
					// upgrade 4 gives frame 3, with id 11 drawing 4. paint draws cottages only
					// below upgrade 5.
					if (((Cottage) getObject()).getRoomUpgradeNo() >= 4) {
						frame = ((Cottage) getObject()).getRoomUpgradeNo() - 1;
					} else {
						frame = ((Cottage) getObject()).getRoomUpgradeNo();
					}

				}else{
					// Locked cottages get -1, so id 4 passes -1 and id 11 passes 0 to
					// getRoomImage.
					frame  = -1; 
				}
			}  else if (getObject() instanceof StandParent) {
				
				if (((StandParent) getObject()).isUnlocked()) {
					// Each stand type is compared with the last index of the frame table its paint
					// branch uses for the current restaurant; for the couch this is LevelCreator's
					// maximum minus one. At or past that index, frame is the upgrade number minus
					// one, so frame+1 lands on the last index. With a 4-entry table and upgrade 3,
					// frame is 2, id 4 draws index 2 and id 11 draws index 3.
					if (object instanceof MagzineStand
							&& ((StandParent) getObject()).getUnitUpgradeNo() >= Constants.MAGZINE_STAND_UPGRADE_FRAME[ResortTycoonCanvas
									.getRestaurantID()].length - 1) {
						frame =  ((StandParent) getObject()).getUnitUpgradeNo() - 1;
					} else if (object instanceof Couch1
							&& ((StandParent) getObject()).getUnitUpgradeNo() >= LevelCreator
									.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas
											.getRestaurantID(), 1) - 1) {

						frame = ((StandParent) getObject()).getUnitUpgradeNo() - 1;
					} else if (object instanceof ColdDrinkORSoftieStand
							&& ((StandParent) getObject()).getUnitUpgradeNo() >= Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas
									.getRestaurantID()].length - 1) {
						frame =  ((StandParent) getObject())
								.getUnitUpgradeNo() - 1;
					} else if (object instanceof NewsPaperStand
							&& ((StandParent) getObject()).getUnitUpgradeNo() >= Constants.NEWSPAPER_STAND_UPGRADE_FRAME.length - 1) {
						frame = ((StandParent) getObject()).getUnitUpgradeNo() - 1;
					} else if (object instanceof SandwichStand
							&& ((StandParent) getObject()).getUnitUpgradeNo() >= Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
									.getRestaurantID()].length - 1) {
						frame = ((StandParent) getObject()).getUnitUpgradeNo() - 1;
						

					}  else if (object instanceof GreenSaladStand
							&& ((StandParent) getObject()).getUnitUpgradeNo() >= Constants.SNAKES_UPGRADE_FRAME[ResortTycoonCanvas
									.getRestaurantID()].length - 1) {
						frame = ((StandParent) getObject()).getUnitUpgradeNo() - 1;
					} else {
						// Below the last index, and for any other StandParent type, frame is the
						// upgrade number itself.
						frame = ((StandParent) getObject()).getUnitUpgradeNo();
					}
				}else{
					frame  = -1; 
				}
			}else if (object instanceof Kitchen) {
				// The kitchen branch has no unlock check, so frame is set from the upgrade number
				// even while the kitchen is locked. It uses the same clamp as the stands, and
				// paint checks isUnlocked itself for id 11.
				if (((Kitchen) object).getUnitUpgradeNo() >= Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
						.getRestaurantID()].length - 1) {
					frame = ((Kitchen) getObject()).getUnitUpgradeNo() - 1;
				} else {
					frame = ((Kitchen) getObject()).getUnitUpgradeNo();
				}
			}
		}
	}



	@Override
	public int getClassCode() {
		return 1;
	}

	/**
	 * Height of the picture inside the box; paint uses it as (preferred height - this) >> 1 to
	 * centre vertically. The unit branches mirror paint's type checks, and most require the
	 * upgrade number to be below the size of the table in use. Most of them measure the table's
	 * last frame rather than the frame being drawn, so both sides get the same offset. The factor
	 * * 100 / 100 leaves values unchanged.
	 */
	public int getFrameHeight() {
		
		if(object !=null){
			if (object instanceof MagzineStand && ((StandParent) getObject()).getUnitUpgradeNo()  < Constants.MAGZINE_STAND_UPGRADE_FRAME[ResortTycoonCanvas
									.getRestaurantID()].length) {
						return	(ResortTycoonCanvas.getInstance().getMagzineStandTantra().getFrameHeight(Constants.MAGZINE_STAND_UPGRADE_FRAME[ResortTycoonCanvas
							.getRestaurantID()][Constants.MAGZINE_STAND_UPGRADE_FRAME.length-1]) * 100) / 100;
			
			}else if (object instanceof SwimmingPool &&  ((SwimmingPool) getObject()).getUnitUpgradeNo() < Constants.COSTUME_STAND_FRAME) {
			
				// The pool and the mocktail counter are measured by their fixed shop images. Their
				// bound is a single frame count, COSTUME_STAND_FRAME or MOCKTAIL_STAND_FRAME,
				// rather than a table.
				return Constants.SWIMMING_TANK_FOR_SHOP.getHeight();
			}
			
			else if (object instanceof MocktailCounter &&  ((MocktailCounter) getObject()).getUnitUpgradeNo() < Constants.MOCKTAIL_STAND_FRAME ) {
				 
				if(ResortTycoonCanvas.getRestaurantID()==3){
					return Constants.MOCTAIL_OR_TICKET_COUNTER.getHeight();
				}else{
					return Constants.DRINK_COUTER_IMG_FOR_SHOP.getHeight();
				}
			}else if (object instanceof Couch1 && (((StandParent)getObject()) .getUnitUpgradeNo()) < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas
								.getRestaurantID(), 1)) {
					// The couch's height is 120 percent of Couch2's current couch bitmap, the same
					// scale paint applies when drawing it.
					return Couch2.getInstance().getCouchBitmap().getHeight() *  resizePercent1 / 100;
			}   else if (object instanceof ColdDrinkORSoftieStand && ((StandParent) getObject()).getUnitUpgradeNo()  < Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas
										.getRestaurantID()].length) {
					// The cold drink stand is the one unit whose height depends on the control: id
					// 4 measures the frame being shown, id 11 the next frame, and other ids the
					// table's last frame.
					return super.getId() == 4?
							ResortTycoonCanvas.getInstance().getColdrinkStandTantra().getFrameHeight(Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas
									.getRestaurantID()][frame]) * 100 / 100 : super.getId() == 11? 
									ResortTycoonCanvas.getInstance().getColdrinkStandTantra().getFrameHeight(Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas
											.getRestaurantID()][frame+1]) * 100 / 100:
												ResortTycoonCanvas.getInstance().getColdrinkStandTantra().getFrameHeight(Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas
													.getRestaurantID()][Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()].length-1])
														* 100 / 100;
		
									
				} else if (object instanceof GreenSaladStand &&  ((StandParent) getObject()).getUnitUpgradeNo() < Constants.SNAKES_UPGRADE_FRAME[ResortTycoonCanvas
													.getRestaurantID()].length) {
					return (ResortTycoonCanvas.getInstance().getSaladCounterTantra().getFrameHeight(Constants.SNAKES_UPGRADE_FRAME[ResortTycoonCanvas
							.getRestaurantID()][Constants.SNAKES_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()].length-1])) * 100 / 100;
		
					} else if (object instanceof SandwichStand && ((StandParent) getObject()).getUnitUpgradeNo() < Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
					.getRestaurantID()].length) {
								return (ResortTycoonCanvas.getInstance().getKitchencounter().getFrameHeight(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
						.getRestaurantID()][Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()].length-1])) * 100 / 100;
				
					}else if (object instanceof NewsPaperStand &&  ((StandParent) getObject()).getUnitUpgradeNo() < Constants.NEWSPAPER_STAND_UPGRADE_FRAME.length) {
					 
						 // The newspaper stand's height is taken from the current bitmap of the
						 // NewsPaperStand singleton, for both sides.
						 return NewsPaperStand.getInstance().getNewsPaperStandBitmap().getHeight();
					} else if(object instanceof WashingMachine){
						return Constants.WASHINGMACHINE_IMG.getHeight();
					}else if(object instanceof Kitchen){
						// The kitchen's height has no upgrade bound and is always that of the last
						// kitchen frame. paint adds the sprite's minimum y for frame 1 to this
						// value when it places the two-part counter.
						return (ResortTycoonCanvas.getInstance().getKitchencounter().getFrameHeight(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
										.getRestaurantID()][Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()].length-1]));
					}
			
	
		}else if(getDecorationObjectID()!= -1){
			
			// For decorations, id 4 measures the current bitmap and id 11 the next one. A null
			// bitmap falls through to 0.
			if (super.getId() == 4 && currentUpgradeBmp != null) {
				return currentUpgradeBmp.getHeight();
				
			} else if (super.getId() == 11 && nextUpgradeBmp != null) {
				return nextUpgradeBmp.getHeight();
				
			}
		}
		// With 0, paint's centring formula reduces to half the preferred size, so 105 >> 1 puts
		// the picture's top edge at 52.
		return 0;
	}
		
	
	/**
	 * Width counterpart of getFrameHeight, with the same branch order and bounds. Unlike the
	 * height, the cold drink stand here always measures its last frame, and the newspaper stand
	 * uses the NewsPaperStand instance's own width.
	 */
	public int getFrameWidth() {
		if(object !=null){
			if (object instanceof MagzineStand && ((StandParent) getObject()).getUnitUpgradeNo()  < Constants.MAGZINE_STAND_UPGRADE_FRAME[ResortTycoonCanvas
									.getRestaurantID()].length) {
						return (ResortTycoonCanvas.getInstance().getMagzineStandTantra().getFrameWidth(Constants.MAGZINE_STAND_UPGRADE_FRAME[ResortTycoonCanvas
							.getRestaurantID()][Constants.MAGZINE_STAND_UPGRADE_FRAME.length-1])) * 100 / 100;
				
			
			}else if (object instanceof SwimmingPool &&  ((SwimmingPool) getObject()).getUnitUpgradeNo() < Constants.COSTUME_STAND_FRAME) {
			
					return  Constants.SWIMMING_TANK_FOR_SHOP.getWidth();
			} else if (object instanceof MocktailCounter &&  ((MocktailCounter) getObject()).getUnitUpgradeNo() < Constants.MOCKTAIL_STAND_FRAME ) {
				 
				
				if(ResortTycoonCanvas.getRestaurantID()==3){
					return Constants.MOCTAIL_OR_TICKET_COUNTER.getWidth();
					
				}else{
					return Constants.DRINK_COUTER_IMG_FOR_SHOP.getWidth();
				} 
					
			} else if (object instanceof Couch1 && (((StandParent)getObject()) .getUnitUpgradeNo()) < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas
								.getRestaurantID(), 1)) {
					// The couch's width is scaled by the same 120 percent as its height.
					return Couch2.getInstance().getCouchBitmap().getWidth() * resizePercent1 / 100;
			
					} else if (object instanceof ColdDrinkORSoftieStand && ((StandParent) getObject()).getUnitUpgradeNo()  < Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas
										.getRestaurantID()].length) {
							return (ResortTycoonCanvas.getInstance().getColdrinkStandTantra().getFrameWidth(Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas
									.getRestaurantID()][Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()].length-1])) * 100
									/ 100;
								
			
						
							}else if (object instanceof GreenSaladStand &&  ((StandParent) getObject()).getUnitUpgradeNo() < Constants.SNAKES_UPGRADE_FRAME[ResortTycoonCanvas
													.getRestaurantID()].length) {
										return (ResortTycoonCanvas.getInstance().getSaladCounterTantra().getFrameWidth(Constants.SNAKES_UPGRADE_FRAME[ResortTycoonCanvas
							.getRestaurantID()][Constants.SNAKES_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()].length-1])) * 100 / 100;
		
			
							}else if (object instanceof SandwichStand && ((StandParent) getObject()).getUnitUpgradeNo() < Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
					.getRestaurantID()].length) {
								return (ResortTycoonCanvas.getInstance().getKitchencounter().getFrameWidth(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
						.getRestaurantID()][Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()].length-1])) * 100 / 100;
				
					}else if (object instanceof NewsPaperStand &&  ((StandParent) getObject()).getUnitUpgradeNo() < Constants.NEWSPAPER_STAND_UPGRADE_FRAME.length) {
						
						return NewsPaperStand.getInstance().getWidth();
		
						} else if(object instanceof WashingMachine){
							return Constants.WASHINGMACHINE_IMG.getWidth();
						}else if(object instanceof Kitchen){
							return (ResortTycoonCanvas.getInstance().getKitchencounter().getFrameWidth(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
											.getRestaurantID()][Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas.getRestaurantID()].length-1]));
						}
			

		}else if(getDecorationObjectID()!= -1){
			
			// Decorations follow the same per-id choice as in getFrameHeight; a missing bitmap
			// gives 0.
			if (super.getId() == 4 && currentUpgradeBmp != null) {
				return currentUpgradeBmp.getWidth();
				
			} else if (super.getId() == 11 && nextUpgradeBmp != null) {
				return nextUpgradeBmp.getWidth();
				
			}
		}
		return 0;

	
	}

	/**
	 * The control's box is 70 percent of the first room image. A 200 by 150 image gives 140 by
	 * 105, using integer division, and paint centres every picture inside that box.
	 */
	@Override
	public int getPreferredHeight() {
		
		return Constants.ROOM_1_IMG.getHeight() * resizePercent/100;
	}

	@Override
	public int getPreferredWidth() {
	
		return Constants.ROOM_1_IMG.getWidth() * resizePercent /100;
	}

	// Control id 4 shows the current upgrade, id 11 the next one.
	@Override
	public void paint(Canvas c, Paint p) {
		// The paint object comes from the caller, so its alpha and colour filter are saved here
		// and put back at the end. Otherwise full alpha and the grey filter would carry over into
		// later drawing.
		int initialAlpha = p.getAlpha();
		ColorFilter colorfilter =  p.getColorFilter();	
		p.setAlpha(255);
		
		// In grey scale mode every picture below is drawn through the shared filter from
		// ResortTycoonCanvas.
		if(isgreyScale ==true){
			p.setColorFilter(ResortTycoonCanvas.colorfilter);
		}
		
		// The unit branches are tested in order and the first match draws. A decoration is drawn
		// only when no unit is selected.
		if(getObject() != null){
			// Cottages are drawn from the CottageManager room image for frame or frame+1, for the
			// cottage's own ID, and only while its upgrade number is below 5.
			if (getObject() instanceof Cottage && ( ((Cottage) getObject()).getRoomUpgradeNo() < 5)) {
			
					if (super.getId() == 4) { 
						Bitmap roomImage = CottageManager.getInstance().getRoomImage(frame, ((Cottage) getObject()).getCottageID());
						// The room image is positioned at half the preferred size, with
						// Constants.PADDING added to y, so a 140 by 105 box gives (70, 52 +
						// PADDING). resizePercent is passed as the scale.
						int width = getPreferredWidth()>>1;
						int height = (getPreferredHeight()>>1)+ Constants.PADDING;
						GraphicsUtil.paintRescaleIamge(c, roomImage, width,height , 272, resizePercent, p);
					} else	if (super.getId() == 11) { 
						Bitmap roomImage = CottageManager.getInstance().getRoomImage(frame+1, ((Cottage) getObject()).getCottageID());
						int width = getPreferredWidth()>>1;
						int height = (getPreferredHeight()>>1)+ Constants.PADDING;
						GraphicsUtil.paintRescaleIamge(c, roomImage, width,height , 272, resizePercent, p);
					}
			}else if (getObject() instanceof MagzineStand && ((StandParent) getObject()).getUnitUpgradeNo()  < Constants.MAGZINE_STAND_UPGRADE_FRAME[ResortTycoonCanvas
					.getRestaurantID()].length) {
				// Stand sprites are drawn by frame index from their per-restaurant tables, at the
				// corner ((preferred - frame size) >> 1). A 140-wide box and a 100-wide frame put
				// x at 20.
				if (super.getId() == 4) { 
					ResortTycoonCanvas.getInstance().getMagzineStandTantra().DrawFrame( c, Constants.MAGZINE_STAND_UPGRADE_FRAME[ResortTycoonCanvas
							.getRestaurantID()][frame], (getPreferredWidth() - getFrameWidth()) >> 1, (getPreferredHeight() - getFrameHeight())>>1, 0, p);
				} else if (super.getId() == 11) { 
					ResortTycoonCanvas.getInstance().getMagzineStandTantra().DrawFrame( c, Constants.MAGZINE_STAND_UPGRADE_FRAME[ResortTycoonCanvas
							.getRestaurantID()][frame+1], (getPreferredWidth() - getFrameWidth()) >> 1, (getPreferredHeight() - getFrameHeight())>>1, 0, p);
				}
			}else if (getObject() instanceof SwimmingPool &&  ((SwimmingPool) getObject()).getUnitUpgradeNo() < Constants.COSTUME_STAND_FRAME) {
				// The pool shows the same shop image on both sides, whatever its level.
				if (super.getId() == 4) { 
					GraphicsUtil.drawBitmap(c, Constants.SWIMMING_TANK_FOR_SHOP.getImage(), (getPreferredWidth() - getFrameWidth()) >> 1, (getPreferredHeight() - getFrameHeight())>>1, 0, p);
				} else if (super.getId() == 11) { 
					GraphicsUtil.drawBitmap(c, Constants.SWIMMING_TANK_FOR_SHOP.getImage(), (getPreferredWidth() - getFrameWidth()) >> 1, (getPreferredHeight() - getFrameHeight())>>1, 0, p);
				}
				
			}else if (getObject() instanceof MocktailCounter &&  ((MocktailCounter) getObject()).getUnitUpgradeNo() < Constants.MOCKTAIL_STAND_FRAME) {
				
				// Restaurant 3 uses a different counter picture. Within a restaurant both sides
				// show the same picture.
				if (ResortTycoonCanvas.getRestaurantID() == 3) {
					if (super.getId() == 4) {
						GraphicsUtil.drawBitmap(
								c,
								Constants.MOCTAIL_OR_TICKET_COUNTER.getImage(),
								(getPreferredWidth() - getFrameWidth()) >> 1,
								(getPreferredHeight() - getFrameHeight()) >> 1,
								0, p);
					} else if (super.getId() == 11) {
						GraphicsUtil.drawBitmap(
								c,
								Constants.MOCTAIL_OR_TICKET_COUNTER.getImage(),
								(getPreferredWidth() - getFrameWidth()) >> 1,
								(getPreferredHeight() - getFrameHeight()) >> 1,
								0, p);
					}
				} else {
					if (super.getId() == 4) {
						GraphicsUtil.drawBitmap(
								c,
								Constants.DRINK_COUTER_IMG_FOR_SHOP.getImage(),
								(getPreferredWidth() - getFrameWidth()) >> 1,
								(getPreferredHeight() - getFrameHeight()) >> 1,
								0, p);
					} else if (super.getId() == 11) {
						GraphicsUtil.drawBitmap(
								c,
								Constants.DRINK_COUTER_IMG_FOR_SHOP.getImage(),
								(getPreferredWidth() - getFrameWidth()) >> 1,
								(getPreferredHeight() - getFrameHeight()) >> 1,
								0, p);
					}
				}

			}else if (getObject() instanceof Couch1 && ((StandParent) getObject()).getUnitUpgradeNo()  < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas
							.getRestaurantID(), 1)) {
					if (super.getId() == 4) {
						// Couch2's bitmaps are checked with isRecycled first, because Android
						// throws when a recycled Bitmap is drawn; a recycled bitmap is simply
						// skipped.
						if(Couch2.getInstance().getCouchBitmap().isRecycled() == false){
						GraphicsUtil.paintRescaleIamge(c,Couch2.getInstance().getCouchBitmap(), (getPreferredWidth() - getFrameWidth()) >> 1,
								(getPreferredHeight() - getFrameHeight()) >> 1, 0,
								resizePercent1, p);
						}
					} else if (super.getId() == 11) {

						if(Couch2.getInstance().getNextCouchBitmap().isRecycled() == false){
						GraphicsUtil.paintRescaleIamge(
								c,
								Couch2.getInstance().getNextCouchBitmap(),
								(getPreferredWidth() - getFrameWidth()) >> 1,
								(getPreferredHeight() - getFrameHeight()) >> 1,
								0, resizePercent1, p);
						}
					
					}
				} else if (getObject() instanceof ColdDrinkORSoftieStand && ((StandParent) getObject()).getUnitUpgradeNo()  < Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas
						.getRestaurantID()].length) {
					if (super.getId() == 4) { 
						// The cold drink x adds half of the drawn frame's width to the centred
						// corner. With a 140 box, a last-frame width of 100 and a drawn frame 80
						// wide, x is 20 + 40 = 60.
						ResortTycoonCanvas.getInstance().getColdrinkStandTantra().DrawFrame( c, Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas
							.getRestaurantID()][frame], ((getPreferredWidth() - getFrameWidth()) >> 1) + (ResortTycoonCanvas.getInstance().getColdrinkStandTantra().getFrameWidth(Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas
							.getRestaurantID()][frame]) >> 1), (getPreferredHeight() - getFrameHeight())>>1, 0, p);
					} else if (super.getId() == 11) { 
						ResortTycoonCanvas.getInstance().getColdrinkStandTantra().DrawFrame( c, Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas
								.getRestaurantID()][frame+1], ((getPreferredWidth() - getFrameWidth()) >> 1) + (ResortTycoonCanvas.getInstance().getColdrinkStandTantra().getFrameWidth(Constants.COLDDRINKS_STAND_UPGRADE_FRAME[ResortTycoonCanvas
								.getRestaurantID()][frame+1]) >> 1), (getPreferredHeight() - getFrameHeight())>>1, 0, p);
					}
				 }
				else if (getObject() instanceof GreenSaladStand &&  ((StandParent) getObject()).getUnitUpgradeNo() < Constants.SNAKES_UPGRADE_FRAME[ResortTycoonCanvas
				                                                                                            			.getRestaurantID()].length) {
					if (super.getId() == 4) { 
						ResortTycoonCanvas.getInstance().getSaladCounterTantra().DrawFrame( c, Constants.SNAKES_UPGRADE_FRAME[ResortTycoonCanvas
							.getRestaurantID()][frame], (getPreferredWidth() - getFrameWidth()) >> 1, (getPreferredHeight() - getFrameHeight())>>1, 0, p);
					} else if (super.getId() == 11) { 
							ResortTycoonCanvas.getInstance().getSaladCounterTantra().DrawFrame( c, Constants.SNAKES_UPGRADE_FRAME[ResortTycoonCanvas
							.getRestaurantID()][frame + 1], (getPreferredWidth() - getFrameWidth()) >> 1, (getPreferredHeight() - getFrameHeight())>>1, 0, p);
								}
							}else if (getObject() instanceof SandwichStand && ((StandParent) getObject()).getUnitUpgradeNo() < Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
							                                                                   					                        				                            			.getRestaurantID()].length) {
							// The sandwich stand is drawn with the kitchen counter sprite and the
							// kitchen frame table.
							if (super.getId() == 4) { 
								ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame( c, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
									.getRestaurantID()][frame], (getPreferredWidth() - getFrameWidth()) >> 1, (getPreferredHeight() - getFrameHeight())>>1, 0, p);
							} else if (super.getId() == 11) { 
								ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame( c, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
										.getRestaurantID()][frame + 1], (getPreferredWidth() - getFrameWidth()) >> 1, (getPreferredHeight() - getFrameHeight())>>1, 0, p);
							}
						}	
					else if (getObject() instanceof NewsPaperStand &&  ((StandParent) getObject()).getUnitUpgradeNo() < Constants.NEWSPAPER_STAND_UPGRADE_FRAME.length) {
							// Newspaper bitmaps come from the NewsPaperStand singleton: the
							// current one for id 4 and the next-upgrade one for id 11.
							if (super.getId() == 4) {
								GraphicsUtil.drawBitmap(c, NewsPaperStand.getInstance().getNewsPaperStandBitmap(), (getPreferredWidth() - getFrameWidth()) >> 1, (getPreferredHeight() - getFrameHeight())>>1, 0, p);
							} else if (super.getId() == 11) {	
								GraphicsUtil.drawBitmap(c, NewsPaperStand.getInstance().getNewsPaperStandNextUpgradeBitmap(), (getPreferredWidth() - getFrameWidth()) >> 1, (getPreferredHeight() - getFrameHeight())>>1, 0, p);
							
								}
							}else if(object instanceof WashingMachine){
								// The washing machine image is drawn by every control, whatever
								// its id or upgrade.
								GraphicsUtil.drawBitmap(c, Constants.WASHINGMACHINE_IMG.getImage(), (getPreferredWidth() - getFrameWidth()) >> 1, (getPreferredHeight() - getFrameHeight())>>1, 0, p);
							}else if(object instanceof Kitchen){
								
								// Keep the kitchen's module images so they can be put back after drawing
								basicModule = ResortTycoonCanvas.getInstance().getKitchencounter().getModuleImage(5);
								upgradeOneModule = ResortTycoonCanvas.getInstance().getKitchencounter().getModuleImage(6);
								upgradeTwoModule = ResortTycoonCanvas.getInstance().getKitchencounter().getModuleImage(4);
								
								// For id 4 the counter is built from table frames 0 and 1, after
								// modules 5 and 6 are swapped to the current level's image. Level
								// 0 instead draws frame 0 alone, centred on its own size. Frame
								// values outside 0 to 3 draw nothing, but the modules are still
								// restored below.
								if (super.getId() == 4) { 
									
									switch (frame) {
									case 0:
										ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame( c, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
												.getRestaurantID()][frame], (getPreferredWidth()>>1)-((ResortTycoonCanvas.getInstance().getKitchencounter().getFrameWidth(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
														.getRestaurantID()][((Kitchen)object).getUnitUpgradeNo()]))>>1), 
														(getPreferredHeight()>>1)-(ResortTycoonCanvas.getInstance().getKitchencounter().getFrameHeight(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
																.getRestaurantID()][frame])>>1), 0, p);
										break;
									case 1:
										
										ResortTycoonCanvas.getInstance().getKitchencounter().replaceModuleImage(5, Kitchen.getInstance().getupgradeOneModule());
										ResortTycoonCanvas.getInstance().getKitchencounter().replaceModuleImage(6, Kitchen.getInstance().getupgradeOneModule());
					        			// Frames 0 and 1 are drawn at the same point. x is the
					        			// centre minus gap_in_counter. y is the absolute value of
					        			// half the preferred height minus half of (frame height +
					        			// minimum y of frame 1). With 105 >> 1 = 52, a height of
					        			// 60 and a minimum y of -20, (60 - 20) >> 1 = 20, so y is
					        			// 32.
					        			ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame( c, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
												.getRestaurantID()][ 0], (getPreferredWidth()>>1)-gap_in_counter, 
												Math.abs(((getPreferredHeight()>>1)-((getFrameHeight()+ResortTycoonCanvas.getInstance().getKitchencounter().getFrameMinimumY(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
														.getRestaurantID()][  1]))>>1))),0, p);
					        			ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame( c, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
												.getRestaurantID()][ 1], (getPreferredWidth()>>1)-gap_in_counter, 
												Math.abs(((getPreferredHeight()>>1)-((getFrameHeight()+ResortTycoonCanvas.getInstance().getKitchencounter().getFrameMinimumY(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
														.getRestaurantID()][  1]))>>1))),0, p);
										
										
										break;
									case 2:
										
										// Level 2 repeats the same placement with the upgrade-two
										// module image, and level 3 below uses upgrade three.
										ResortTycoonCanvas.getInstance().getKitchencounter().replaceModuleImage(5, Kitchen.getInstance().getupgradeTwoModule());
										ResortTycoonCanvas.getInstance().getKitchencounter().replaceModuleImage(6, Kitchen.getInstance().getupgradeTwoModule());
					        			ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame( c, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
												.getRestaurantID()][ 0], (getPreferredWidth()>>1)-gap_in_counter, 
												Math.abs(((getPreferredHeight()>>1)-((getFrameHeight()+ResortTycoonCanvas.getInstance().getKitchencounter().getFrameMinimumY(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
														.getRestaurantID()][  1]))>>1))),0, p);
					        			ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame( c, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
												.getRestaurantID()][ 1], (getPreferredWidth()>>1)-gap_in_counter, 
												Math.abs(((getPreferredHeight()>>1)-((getFrameHeight()+ResortTycoonCanvas.getInstance().getKitchencounter().getFrameMinimumY(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
														.getRestaurantID()][  1]))>>1))),0, p);
										
										
										break;
									case 3:
										
										ResortTycoonCanvas.getInstance().getKitchencounter().replaceModuleImage(5, Kitchen.getInstance().getupgradeThreeModule());
										ResortTycoonCanvas.getInstance().getKitchencounter().replaceModuleImage(6, Kitchen.getInstance().getupgradeThreeModule());
					        			ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame( c, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
												.getRestaurantID()][ 0], (getPreferredWidth()>>1)-gap_in_counter, 
												Math.abs(((getPreferredHeight()>>1)-((getFrameHeight()+ResortTycoonCanvas.getInstance().getKitchencounter().getFrameMinimumY(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
														.getRestaurantID()][  1]))>>1))),0, p);
					        			ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame( c, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
												.getRestaurantID()][ 1], (getPreferredWidth()>>1)-gap_in_counter, 
												Math.abs(((getPreferredHeight()>>1)-((getFrameHeight()+ResortTycoonCanvas.getInstance().getKitchencounter().getFrameMinimumY(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
														.getRestaurantID()][  1]))>>1))),0, p);
										
										break;
									default:
										break;
									}
									
								} else if (super.getId() == 11) {
									
									// The next-level picture is built only for an unlocked
									// kitchen. A locked one shows frame centred on its own size
									// instead.
									if( ((Kitchen)object).isUnlocked()){

										// Switching on frame+1 selects the next level's module
										// image. Unlike id 4, x is the plain centre with no
										// gap_in_counter offset.
										switch (frame+1) {
										case 0:
											ResortTycoonCanvas.getInstance().getKitchencounter().replaceModuleImage(5, Kitchen.getInstance().getupgradeOneModule());
											ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame( c, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
													.getRestaurantID()][frame], (getPreferredWidth()>>1)-(ResortTycoonCanvas.getInstance().getKitchencounter().getFrameWidth(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
															.getRestaurantID()][frame])>>1), (getPreferredHeight()>>1)-(ResortTycoonCanvas.getInstance().getKitchencounter().getFrameHeight(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
																	.getRestaurantID()][frame])>>1), 0, p);
											break;
										case 1:

											ResortTycoonCanvas.getInstance().getKitchencounter().replaceModuleImage(5, Kitchen.getInstance().getupgradeOneModule());
											ResortTycoonCanvas.getInstance().getKitchencounter().replaceModuleImage(6, Kitchen.getInstance().getupgradeOneModule());
											ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame( c, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
													.getRestaurantID()][ 0], (getPreferredWidth()>>1), 
													Math.abs(((getPreferredHeight()>>1)-((getFrameHeight()+ResortTycoonCanvas.getInstance().getKitchencounter().getFrameMinimumY(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
															.getRestaurantID()][  1]))>>1))),0, p);
											ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame( c, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
													.getRestaurantID()][ 1], (getPreferredWidth()>>1), 
													Math.abs(((getPreferredHeight()>>1)-((getFrameHeight()+ResortTycoonCanvas.getInstance().getKitchencounter().getFrameMinimumY(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
															.getRestaurantID()][  1]))>>1))),0, p);


											break;
										case 2:

											ResortTycoonCanvas.getInstance().getKitchencounter().replaceModuleImage(5, Kitchen.getInstance().getupgradeTwoModule());
											ResortTycoonCanvas.getInstance().getKitchencounter().replaceModuleImage(6, Kitchen.getInstance().getupgradeTwoModule());
											ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame( c, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
													.getRestaurantID()][ 0], (getPreferredWidth()>>1), 
													Math.abs(((getPreferredHeight()>>1)-((getFrameHeight()+ResortTycoonCanvas.getInstance().getKitchencounter().getFrameMinimumY(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
															.getRestaurantID()][  1]))>>1))),0, p);
											ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame( c, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
													.getRestaurantID()][ 1], (getPreferredWidth()>>1), 
													Math.abs(((getPreferredHeight()>>1)-((getFrameHeight()+ResortTycoonCanvas.getInstance().getKitchencounter().getFrameMinimumY(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
															.getRestaurantID()][  1]))>>1))),0, p);


											break;
										case 3:

											ResortTycoonCanvas.getInstance().getKitchencounter().replaceModuleImage(5, Kitchen.getInstance().getupgradeThreeModule());
											ResortTycoonCanvas.getInstance().getKitchencounter().replaceModuleImage(6, Kitchen.getInstance().getupgradeThreeModule());
											ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame( c, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
													.getRestaurantID()][ 0], (getPreferredWidth()>>1), 
													Math.abs(((getPreferredHeight()>>1)-((getFrameHeight()+ResortTycoonCanvas.getInstance().getKitchencounter().getFrameMinimumY(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
															.getRestaurantID()][  1]))>>1))),0, p);
											ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame( c, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
													.getRestaurantID()][ 1], (getPreferredWidth()>>1), 
													Math.abs(((getPreferredHeight()>>1)-((getFrameHeight()+ResortTycoonCanvas.getInstance().getKitchencounter().getFrameMinimumY(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
															.getRestaurantID()][  1]))>>1))),0, p);

											break;
										default:
											break;
										}
										
										
										
									}else{
										
										// A locked kitchen draws table entry frame centred on that
										// frame's own width and height.
										ResortTycoonCanvas.getInstance().getKitchencounter().DrawFrame( c, Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
												.getRestaurantID()][frame], (getPreferredWidth()>>1)-(ResortTycoonCanvas.getInstance().getKitchencounter().getFrameWidth(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
														.getRestaurantID()][frame])>>1), (getPreferredHeight()>>1)-(ResortTycoonCanvas.getInstance().getKitchencounter().getFrameHeight(Constants.KITCHEN_STAND_UPGRADE_FRAME[ResortTycoonCanvas
																.getRestaurantID()][frame])>>1), 0, p);
									
									}
								}
								// The saved modules are written back after either control draws.
								// The counter sprite comes from the shared canvas instance and is
								// also used by the sandwich stand branch, so without this step the
								// swapped images would stay in place for later draws.
								ResortTycoonCanvas.getInstance().getKitchencounter().replaceModuleImage(5, basicModule);
								ResortTycoonCanvas.getInstance().getKitchencounter().replaceModuleImage(6, upgradeOneModule);
								ResortTycoonCanvas.getInstance().getKitchencounter().replaceModuleImage(4, upgradeTwoModule);
							}
	}else if (getDecorationObjectID()!= -1) {
		
		// Decorations draw the bitmaps prepared by setImages, current for id 4 and next for id 11,
		// with the same centring formula used by the getters.
		if (super.getId() == 4) {
			GraphicsUtil.drawBitmap(c,currentUpgradeBmp, (getPreferredWidth() - getFrameWidth()) >> 1, (getPreferredHeight() - getFrameHeight())>>1, 0, p);
		}else if (super.getId() == 11) {
			GraphicsUtil.drawBitmap(c, nextUpgradeBmp, (getPreferredWidth() - getFrameWidth()) >> 1, (getPreferredHeight() - getFrameHeight())>>1, 0, p);
		}
	}
		
		// The filter and alpha are restored even when no branch drew anything, so each paint call
		// leaves the caller's paint as it found it.
		p.setColorFilter(colorfilter);
		p.setAlpha(initialAlpha);
	
}
}
