/*
 * Holds one decoration's position and bitmap and draws it only when the current restaurant reports
 * an upgrade for it. The constructor stores the object and upgrade ids, and load(x, y, type) then
 * sets the position and picks one of the two flower vase images. getObjectPositionY gives the
 * depth-sort key. In restaurant 2 that key is y minus the image height that load recorded.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;

public class TreeObject implements YPositionar{
	
	public static final int TREE_SMALL = 0;
	public static final int TREE_BIG = 1;
	public static final int FLOWER_VASE_UPPER = 2;
	public static final int FLOWER_VASE_LOWER = 3;

	private int x;
	private int y;
	
	private int width;
	private int height;
	private int treeType;
	private Bitmap bmp;
	
	private int objectID;
	
	public static void load() {
		

	}
	
	public TreeObject(int objectID, int currentupgradeNo) {
		this.objectID = objectID;
		this.indexID = currentupgradeNo;
	}
	private int indexID;

	public int getIndexID() {
		return indexID;
	}

	public int getObjectID() {
		return objectID;
	}
	
	@Override
	public int getObjectPositionY() {
		// height is set only when load runs while restaurant 2 is current, so in other restaurants
		// it stays 0 and the key is plain y.
		if(ResortTycoonCanvas.getRestaurantID() == 2){
			return y - height;
		}
		return y;
	}

	@Override
	public int getObjectTileID() {
		return 0;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void load(int x, int y, int treeType2) {
		this.x = x;
		this.y = y;
		
		this.treeType = treeType2;
		
		// trees reuse the flower vase images
		switch (treeType) {
		case TREE_BIG: 
			bmp = Constants.FLOWER_VASE_LOWER.getImage();
			break;
			
		case TREE_SMALL:
			bmp = Constants.FLOWER_VASE_UPPER.getImage();
			break;
			
		case FLOWER_VASE_UPPER:
			bmp = Constants.FLOWER_VASE_UPPER.getImage();
			break;
			
		case FLOWER_VASE_LOWER:
			bmp = Constants.FLOWER_VASE_LOWER.getImage();
			break;
		}
		
		// The size is read only here and only for restaurant 2, the one case where
		// getObjectPositionY uses it.
		if(ResortTycoonCanvas.getRestaurantID() == 2){
			if(bmp != null){
				width = bmp.getWidth();
				height = bmp.getHeight();
			}
		}

		
		

	}

	public void paint(Canvas canvas, Paint paint) {
		// An upgrade number of -1 for this objectID skips drawing. Restaurants 0 and 1 draw with
		// anchor 0, and every other restaurant uses anchor 24.
		if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO(objectID) != -1){
			
			if (ResortTycoonCanvas.getRestaurantID() == 0 || ResortTycoonCanvas.getRestaurantID() == 1) {
				GraphicsUtil.drawBitmap(canvas, bmp, x, y, 0, paint);
			} else {
				GraphicsUtil.drawBitmap(canvas, bmp, x, y, 24, paint);
			}
				
		}
			
	}

	public void update() {

	}
	
}
