/*
 * Manages the decorative objects on the current resort's map, such as fountains, vases, paintings
 * and the statue, along with the sparkle effects shown when one is unlocked. load() splits the
 * slot table for the active restaurant into DecorativeObjetcs entries and per-position TreeObject
 * vase entries, then loads the shared images. reset() must run after load() because it turns table
 * coordinates into map positions and builds the vase paint list. The paint methods draw from these
 * vectors each frame, and unload() releases the images. All state lives in one shared singleton
 * whose vectors are reused from one restaurant to the next.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.InsertionSort;
import com.garlevel.effectengine.Effect;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.XYPosition;
import com.garlevel.resorttycoon.view.effect.EffectCreatorEffect;
import com.garlevel.util.SoundManager;

import java.util.Vector;

/**
 * this class will handle all the decorative objects or obstacles on the map
 * fountains pot painting etc
 */
public class HotelDecoratives {

	/**
	 * Created lazily by getInstance(), so every caller works on the same vectors.
	 */
	private static HotelDecoratives decoratives;

	/**
	 * Holds one DecorativeObjetcs for each slot index in the table except 1, 3, 5 and 6.
	 */
	private Vector decorations = new Vector();
	
	/**
	 * Holds one TreeObject per vase position from slots 5 and 6, and each entry keeps its slot id
	 * and position index.
	 */
	private Vector flowerOrTreeObjects = new Vector();
	
	/**
	 * Effects queued by setEffect() and removed by paintEffect() once they finish.
	 */
	Vector effectVector = new Vector(); 
    
	/**
	 * The vases actually drawn by paintFlowerVase(), rebuilt on every reset() by inserting through
	 * InsertionSort.
	 */
	private Vector paintElemnt = new Vector();
	
	/**
	 * Set by load() only in restaurant 3 when slot 10 exists; paintAllObjects skips it so
	 * paintFlowerVase can draw it after the vases.
	 */
	DecorativeObjetcs statue = null;
	
	private HotelDecoratives() {
	}
	
	public static HotelDecoratives getInstance() {
		if (decoratives == null) {
			decoratives = new HotelDecoratives();
		}
			return decoratives;
	}

	/**
	 * Returns the live vector itself, so changes made by a caller show up in painting and reset().
	 */
	public  Vector getDecoratives() {
		return decorations;
	}
	
	public  Vector getTreeObjects() {
		return flowerOrTreeObjects;
	}
	
	public Vector geteffectVector(){
		return effectVector;
	}
	
	/**
	 * loading all the decorative objects or obstacles
	 */
	public void load() {
		// Emptied first so that calling load() again does not duplicate entries.
		decorations.removeAllElements();
		flowerOrTreeObjects.removeAllElements();
		if (ResortTycoonCanvas.getRestaurantID() == 2) {
			TreeObject.load();
		}
		
		
		// The slot index is the object id, so a row with 11 slots gives decorations 0, 2, 4, 7, 8,
		// 9 and 10 plus vase entries for every position in 5 and 6.
		for (int i = 0; i < GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()].length; i++) {
			if (i == 3 || i == 1) { //these indexes are not placed as decorative objects
				continue;
			}
			
			if (i == 6 || i == 5) {//flower vases are kept as tree objects instead of decorative objects
				for (int j = 0; j < GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][i].length; j++) {
					// For example, three positions in slot 5 give TreeObject(5,0), (5,1) and
					// (5,2).
					flowerOrTreeObjects.add(new TreeObject(i, j));
				}
			} else {
				DecorativeObjetcs decorativeObjetcs = new DecorativeObjetcs(i);
				decorations.add(decorativeObjetcs);
				// Each decoration is loaded right after it is added, before the statue is picked
				// out.
				decorativeObjetcs.load();
				if(ResortTycoonCanvas.getRestaurantID() == 3 && i == 10)//Egypt theme STATUE.
				{
					statue =null;
					statue =  decorativeObjetcs;
				}
			}
		}
		loadDeocratives(); 
	}
	
	public void loadDeocratives(){
		// Only ids 0, 4, 5, 6, 7, 8 and 10 have images here, and they are loaded no matter which
		// slots the current restaurant uses.
		for(int i = 0; i< 11; i++){
			switch (i) {
			case 0:
				Constants.FOUNTAINE.loadImage();
				break;
			case 4://FISH_TANK
				Constants.FISH_TANK.loadImage();
				break;
			case 5:
				Constants.FLOWER_VASE_UPPER.loadImage();
				break;
			case 6:
				Constants.FLOWER_VASE_LOWER.loadImage();
				break;
			case 7:
				Constants.PAINTING_1.loadImage();
				break;
			case 8:
				Constants.PAINTING_2.loadImage();
				break;
			case 10:
				Constants.STATUE.loadImage();
				break;
				
				
			}
		}
	}
	/**
	 * 
	 * @param canvas
	 * @param paint 
	 */
	public void paintAllObjects(Canvas canvas, Paint paint) {

		for (int i = 0; i < decorations.size(); i++) {
			DecorativeObjetcs decorativeObjetcs = (DecorativeObjetcs) decorations.elementAt(i);
			// Skips slot 10 only in restaurant 3, where the statue is drawn separately; in every
			// other restaurant all decorations draw.
			if((((ResortTycoonCanvas.getRestaurantID() == 3) && (decorativeObjetcs.getObjetcID()!=10)) || (ResortTycoonCanvas.getRestaurantID() !=3) )){// EGYPT_THEME
  				decorativeObjetcs.paint(canvas, paint);
			}
		
		}
		// Restaurants 2 and 3 get no vase pass from this method; paintFlowerVase is public and can
		// be called on its own.
		if((ResortTycoonCanvas.getRestaurantID() !=2 && ResortTycoonCanvas.getRestaurantID() !=3)){
			paintFlowerVase(canvas, paint);
		}
	}
	
	/**
	 * 
	 * @param canvas
	 * @param paint
	 */
	public void paintBigTreeForEgyptResrt(Canvas canvas, Paint paint) {
		// Reads the full list rather than paintElemnt, so it also reaches the slot-5 objects that
		// reset() leaves out in restaurant 3.
		for (int i = 0; i < flowerOrTreeObjects.size(); i++) {
			TreeObject temp = ((TreeObject) flowerOrTreeObjects.elementAt(i));
			if (temp.getObjectID() == 5) {
				temp.paint(canvas, paint);
			}
			
			
		}
	}
	
	//effect
	
	public void paintEffect(Canvas canvas, Paint paint){
		// Effects advance only in canvas state 10 with upgrade-menu state 1 and canPlayEffect()
		// true; otherwise queued effects wait.
		if( ResortTycoonCanvas.getCanvasState() == 10){
			if(HotelPreview.getInstance().getUpgradeMenuState() == 1)
			{
				if(HotelPreview.getInstance().canPlayEffect())
				{
					for (int i = 0; i < effectVector.size(); i++) {
				   		// Rechecked for each element, and an element is skipped when the
				   		// upgrade-menu state reads 5.
				   		if(ResortTycoonCanvas.getCanvasState() == 10){
				   			if(HotelPreview.getInstance().getUpgradeMenuState() == 5){
					    			continue;
				    			}
				   		}
		   			
				    	EffectCreatorEffect effectCreatorEffect = (EffectCreatorEffect) effectVector.elementAt(i);
				    	effectCreatorEffect.paint(canvas, paint);
					    // Plays the unlock sound whenever an effect is on frame 1 after painting,
					    // so each effect triggers it as it starts.
					    if (effectCreatorEffect.getCurrentFrame() == 1) {
						SoundManager.getInstance().playSound(SoundManager.NEW_UNLOCK_SOUND);
				    	}
				    	if (effectCreatorEffect.isEffectOver()) {
				    		effectVector.removeElementAt(i);
				    		// The Vector shifts later elements left, and stepping back keeps the
				    		// next effect from being skipped.
				    		i--;
				    	}
		
					}
				}
			}
		}
	}
	
	
	/**
	 * 
	 * @param canvas
	 * @param paint
	 */
	public void paintFlowerVase(Canvas canvas, Paint paint) {
		for (int i = 0; i < paintElemnt.size(); i++) {
			TreeObject temp = ((TreeObject) paintElemnt.elementAt(i));
				temp.paint(canvas, paint);
		}
		// statue is assigned by load() only in restaurant 3, which this condition checks first.
		if(ResortTycoonCanvas.getRestaurantID() == 3 && statue.getObjetcID() == 10){//STATUE.
			statue.paint(canvas, paint);
		}
		
		
	}

	/**
	 * setting the map positions of the decorative objects and flower vases
	 */
	public void reset() {
		int row = ResortTycoonCanvas.getRestaurantID();
		if(effectVector != null){
			// Pending unlock effects are dropped whenever positions are rebuilt.
			effectVector.removeAllElements(); 
		}
		for (int i = 0; i < decorations.size(); i++) {
			DecorativeObjetcs tempObjetcs = (DecorativeObjetcs) decorations.elementAt(i);
			// Every table position is shifted by the map origin, so table point (40,60) with the
			// map at (-100,20) becomes (-60,80); the first XYPosition argument is the index in
			// decorations, not the slot id.
			for (int j = 0; j < GameConstantPosition.decorativeXY[row][tempObjetcs.getObjetcID()].length; j++) {
				x = GameConstantPosition.decorativeXY[row][tempObjetcs.getObjetcID()][j][0] + Constants.mapXY.getMapX();
				y = GameConstantPosition.decorativeXY[row][tempObjetcs.getObjetcID()][j][1] + Constants.mapXY.getmapY();
				tempObjetcs.addXYPosition(new XYPosition(i, x, y, 0));
			}
		}

		for (int i = 0; i < flowerOrTreeObjects.size(); i++) {
			TreeObject temp = ((TreeObject) flowerOrTreeObjects.elementAt(i));
			switch (temp.getObjectID()) {

			case 5: //FLOWER_VASE_UPPER
				x = GameConstantPosition.decorativeXY[row][5][temp.getIndexID()][0] + Constants.mapXY.getMapX();
				y = GameConstantPosition.decorativeXY[row][5][temp.getIndexID()][1] + Constants.mapXY.getmapY();
				// The third load argument differs by restaurant: upper vases get 1 in restaurant 1
				// and 2 elsewhere, and lower vases get 0 or 3.
				if(ResortTycoonCanvas.getRestaurantID() == 1){
					temp.load(x, y, 1);
				}else{
					temp.load(x, y, 2);
				}
				break;
			case 6: //FLOWER_VASE_LOWER
				x = GameConstantPosition.decorativeXY[row][6][temp.getIndexID()][0] + Constants.mapXY.getMapX();
				y = GameConstantPosition.decorativeXY[row][6][temp.getIndexID()][1] + Constants.mapXY.getmapY();
				if(ResortTycoonCanvas.getRestaurantID() == 1){
					temp.load(x, y, 0);
				}else{
					temp.load(x, y, 3);
				}
				break;

			}
		}
		
		// Rebuilt from scratch; in restaurant 3 the slot-5 objects are left out because
		// paintBigTreeForEgyptResrt draws them.
		paintElemnt.removeAllElements();
		for (int i = 0; i < flowerOrTreeObjects.size(); i++) {
			TreeObject temp = ((TreeObject) flowerOrTreeObjects.elementAt(i));
			if(ResortTycoonCanvas.getRestaurantID() == 3 && temp.getObjectID() == 5){
				continue;
			}else{
				InsertionSort.getInstance().insertTosortedPosition(temp, paintElemnt);
			}
		}
	}

	public void setEffect(int ID){
		try {
			// All effects added by one call share this single Effect instance; any exception, such
			// as a slot missing from the table, is caught and printed below.
			Effect effect =  ResortTycoonCanvas.getInstance().starEffects.createEffect(0);
			
			 // x and y are the shared fields that reset() also writes.
			 x=0;
			 y=0;
			switch (ID) {
			// The fountain, cage (2) and slot 9 use the raw top-left table point with no centring.
			case 0://FOUNTAINE
				x = GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][0][0][0]+ Constants.mapXY.getMapX();
				y= GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][0][0][1] + Constants.mapXY.getmapY(); 
				EffectCreatorEffect effectLOWER  = new EffectCreatorEffect(x, y, effect, false);
			  effectVector.add(effectLOWER);
				break;
			// IDs 1 and 3 queue nothing.
			case 1:
				
				break;
			case 2://cage
				x = GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][2][0][0]+ Constants.mapXY.getMapX();
				y= GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][2][0][1] + Constants.mapXY.getmapY(); 
				EffectCreatorEffect effectCage  = new EffectCreatorEffect(x, y, effect, false);
			  effectVector.add(effectCage);
				break;
			case 3:
				
				break;
				
			case 4: //FISH_TANK
				x = GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][4][0][0]+ Constants.mapXY.getMapX();
				y= GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][4][0][1] + Constants.mapXY.getmapY(); 
				// Centred by adding half the image size, so a width of 64 adds 32.
				x = x+(Constants.FISH_TANK.getWidth() >> 1 );
				y = y+(Constants.FISH_TANK.getHeight() >> 1 );
				EffectCreatorEffect effectFISH_TANK  = new EffectCreatorEffect(x, y, effect, false);
				effectVector.add(effectFISH_TANK);
				break;
				
			case 5: //FLOWER_VASE_UPPER
				// One effect per vase position, each centred on the vase image.
				for (int i = 0; i < GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][5].length; i++) {
					x = GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][5][i][0]+
							(Constants.FLOWER_VASE_UPPER.getWidth() >> 1)+ Constants.mapXY.getMapX();
					y = GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][5][i][1]+
							(Constants.FLOWER_VASE_UPPER.getHeight() >> 1) + Constants.mapXY.getmapY(); 
					EffectCreatorEffect effectUPPER  = new EffectCreatorEffect(x, y, effect, false);
					effectVector.add(effectUPPER);
				}
				break;
			case 6: //FLOWER_VASE_LOWER
				for (int i = 0; i < GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][6].length; i++) {
				
					x = GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][6][i][0]+
							(Constants.FLOWER_VASE_LOWER.getWidth() >> 1)+ Constants.mapXY.getMapX();
					y= GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][6][i][1]+
							(Constants.FLOWER_VASE_LOWER.getHeight() >> 1) + Constants.mapXY.getmapY(); 
					EffectCreatorEffect effectLOWER1  = new EffectCreatorEffect(x, y, effect, false);
					effectVector.add(effectLOWER1);
				}
				break;
			// ID 7 queues effects for both paintings, while ID 8 queues only the second.
			case 7:
				
				x = GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][7][0][0]+
						(Constants.PAINTING_1.getWidth() >> 1)+ Constants.mapXY.getMapX();
				y= GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][7][0][1]+
						(Constants.PAINTING_1.getHeight() >> 1) + Constants.mapXY.getmapY(); 
				
				EffectCreatorEffect effect1  = new EffectCreatorEffect(x, y, effect, false);
				effectVector.add(effect1);
				// falls through: the second painting gets an effect as well
			case 8:
				
					x = GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][8][0][0]+
							(Constants.PAINTING_2.getWidth() >> 1)+ Constants.mapXY.getMapX();
					y= GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][8][0][1]+
							(Constants.PAINTING_2.getHeight() >> 1) + Constants.mapXY.getmapY(); 

					EffectCreatorEffect effect2  = new EffectCreatorEffect(x, y, effect, false);
				effectVector.add(effect2);
				
				
				break;	
			case 9:
				x = GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][9][0][0]+ Constants.mapXY.getMapX();
				y= GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][9][0][1] + Constants.mapXY.getmapY(); 
				
				EffectCreatorEffect GRAND_VASE  = new EffectCreatorEffect(x, y, effect, false);
		  		effectVector.add(GRAND_VASE);
				break;
			case 10://STATUE
				x =  GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][10][0][0]+
						(Constants.STATUE.getWidth() >> 1)+ Constants.mapXY.getMapX();
				y= GameConstantPosition.decorativeXY[ResortTycoonCanvas.getRestaurantID()][10][0][1]+
						(Constants.STATUE.getHeight() >> 1) + Constants.mapXY.getmapY();
				EffectCreatorEffect statueEffect  = new EffectCreatorEffect(x, y, effect, false);
			 	 effectVector.add(statueEffect);
				break;	
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * releasing all the decorative images and objects
	 */
	public void unload() {
		// Clears the same seven images that loadDeocratives() loads.
		for (int i = 0; i < 11; i++) {

			switch (i) {
			case 0:
				Constants.FOUNTAINE.clear();
				break;
			case 4://FISH_TANK
				Constants.FISH_TANK.clear();
				break;
			case 5:
				Constants.FLOWER_VASE_UPPER.clear();
				break;
			case 6:
				Constants.FLOWER_VASE_LOWER.clear();
				break;
			case 7:
				Constants.PAINTING_1.clear();
				break;
			case 8:
				Constants.PAINTING_2.clear();
				break;
			case 10:
				Constants.STATUE.clear();
			  	break;
			}
	}
		// The DecorativeObjetcs are unloaded but the vectors keep their entries until the next
		// load() empties them.
		for (int i = 0; i < decorations.size(); i++) {
			((DecorativeObjetcs) decorations.elementAt(i)).unload();
		}
	}
	
	public void update() {
		
	}
	/**
	 * Scratch coordinates written by reset() and setEffect() and kept between calls.
	 */
	int x, y;
}
