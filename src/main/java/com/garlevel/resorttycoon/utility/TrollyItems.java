/*
 * Represents one item on a trolley: a type code, an extra info number and an optional XYPosition
 * that decides where it is drawn. When a position object is present, getX and getY read it live.
 * The x and y fields are cached copies used by setX, setY and the YPositionar method
 * getObjectPositionY. paint chooses an icon from the type and sometimes from the info or the
 * current restaurant id, then draws it rescaled at getX and getY. Equality depends only on type
 * and info.
 */
package com.garlevel.resorttycoon.utility;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.algoritham.YPositionar;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;

public class TrollyItems implements YPositionar{
	
	/**
	 * Type codes 0 to 13, matched by the switch in paint. Unprocessed salad and sandwich have no
	 * case there, so they draw nothing.
	 */
	public static final int LUGGAGE_ITEM = 0;
	public static final int DIRTY_LAUNDRY_ITEM = 1;
	public static final int WASHED_LAUNDRY_ITEM = 2;
	public static final int COLDRINK_OR_SOFTIE_UNPROCESSED_ITEM = 3;
	public static final int COLDRINK_OR_SOFTIE_ITEM = 4;
	public static final int SALAD_UNPROCESSED_ITEM = 5;
	public static final int SALAD_PROCESSED_ITEM = 6;
	public static final int SANDWICH_UNPROCESSED_ITEM = 7;
	public static final int SANDWICH_PROCESSED_ITEM = 8;
	public static final int NEWSPAPER_ITEM = 9;
	public static final int MAGZINE_ITEM = 10;
	public static final int ROOM_CLEANING_ITEM = 11;
	public static final int SWIMMING_CUSTUME_ITEM = 12;
	public static final int MOCKTAIL_ITEM = 13;
	private int itemType ;
	/**
	 * For luggage it decides whether anything is drawn: only values 1 to 5 paint the icon.
	 */
	private int addittionalInfo ;
	
	private XYPosition xyPosition  ;
	
	/**
	 * Cached copies of the position. They are returned by getX and getY only when there is no
	 * XYPosition object.
	 */
	private int x , y;
	
	@Override
	public int getObjectTileID() {
		// A fixed tile id of 14, the same for every item type.
		return 14;
	}

	@Override
	public int getObjectPositionY() {
		// Returns the cached y, which in restaurant 3 includes the padding added by the
		// constructor. getY does not include that padding.
		return y;
	}


	
	public TrollyItems(int type, int info, XYPosition xyPosition){
		setItemType(type);
		this.addittionalInfo = info ;
		this.xyPosition = xyPosition ;
		
		if(this.xyPosition != null){
			x = this.xyPosition.getX() ;
			y = this.xyPosition.getY() ;
			// The padding goes only into the cached y. Drawing goes through getY, which reads the
			// position object directly, so the drawn spot is unchanged.
			if(ResortTycoonCanvas.getRestaurantID() == 3){
				y +=Constants . PADDING ;
			}
		}
	}
	
	// Two items are equal when type and additional info match
	@Override
	public boolean equals(Object o) {
		TrollyItems items = (TrollyItems) o;
		// Position is ignored, so two items of the same type and info at different places compare
		// equal. Any equals-based search therefore matches the first such item.
		return items.itemType == itemType && addittionalInfo == items.addittionalInfo;
	}
	
	public void setX(int x) {
		this.x = x;
	}
	
	public void setY(int y) {
		this.y = y;
	}
	
	public int getItemType() {
		return itemType;
	}
	
	public void setItemType(int itemType) {
		this.itemType = itemType;
	}
	
	public int getAddittionalInfo() {
		return addittionalInfo;
	}
	
	public int getX() {
		// With a position object set, setX has no visible effect here. Its value is only used when
		// the position object is null.
		return xyPosition != null ? xyPosition.getX() : x;
	}
	
	public int getY() {
		return xyPosition != null ? xyPosition.getY() : y;
	}
	
	public XYPosition getXyPosition() {
		return xyPosition;
	}
	
	public void setXyPosition(XYPosition xyPosition) {
		this.xyPosition = xyPosition;
		// Unlike the constructor, this adds no restaurant 3 padding to the cached y.
		if(this.xyPosition != null){
			x = this.xyPosition.getX() ;
			y = this.xyPosition.getY() ;
		}
	}

	/**
	 * The size arrives height first but is passed on to the draw call width first.
	 */
	public void paint(Canvas canvas, Paint paint ,int height ,int width) {
		
		switch (itemType) {
			case TrollyItems.DIRTY_LAUNDRY_ITEM:
				GraphicsUtil.paintRescaleIamge(canvas, Constants.DIRTY_LAUNDRY_ORDER_ICON.getImage(), getX() , getY(),width, height, paint);
				break;
				
			case TrollyItems.LUGGAGE_ITEM:
				// Info values 1 to 5 all draw the same luggage icon, and any other value draws
				// nothing.
				switch (addittionalInfo) {
						case 1:
							GraphicsUtil.paintRescaleIamge(canvas, Constants.LUGGAGE_ICON.getImage(),getX() , getY(),width,height, paint);
							break;							
						case 2:
							GraphicsUtil.paintRescaleIamge(canvas, Constants.LUGGAGE_ICON.getImage(),getX() , getY(),width,height, paint);
							break;
						case 3:
							GraphicsUtil.paintRescaleIamge(canvas, Constants.LUGGAGE_ICON.getImage(),getX() , getY(),width,height, paint);
							break;
						case 4:
							GraphicsUtil.paintRescaleIamge(canvas, Constants.LUGGAGE_ICON.getImage(),getX() , getY(),width,height, paint);
							break;
						case 5:
							GraphicsUtil.paintRescaleIamge(canvas, Constants.LUGGAGE_ICON.getImage(),getX() , getY(),width,height, paint);
							break;
						default:
							break;
				}
				break;
				
			case TrollyItems.WASHED_LAUNDRY_ITEM:
				GraphicsUtil.paintRescaleIamge(canvas, Constants.LAUNDRY_COMPLETED_ORDER_ICON.getImage(), getX() , getY(),width, height, paint);
				break;
				
			case TrollyItems.COLDRINK_OR_SOFTIE_ITEM:
			case TrollyItems.COLDRINK_OR_SOFTIE_UNPROCESSED_ITEM:
				// Processed and unprocessed drinks share one icon. Restaurant 0 uses the order
				// icon and every other restaurant uses the trolley icon.
				if(ResortTycoonCanvas.getRestaurantID() == 0){
					GraphicsUtil.paintRescaleIamge(canvas, Constants.COLD_DRINKS_ORDER_ICON.getImage(), getX() , getY(),width, height, paint);
				}else{
					GraphicsUtil.paintRescaleIamge(canvas, Constants.COLD_DRINK_IN_TROLLEY_ICON.getImage(), getX() , getY(),width, height, paint);
				}
				break;
				
			case TrollyItems.MOCKTAIL_ITEM:
				 GraphicsUtil.paintRescaleIamge(canvas, Constants.MOCTAIL_ORDER_ICON.getImage(), getX() , getY(),width, height, paint);
				break;
			case TrollyItems.ROOM_CLEANING_ITEM:
				GraphicsUtil.paintRescaleIamge(canvas, Constants.GARBAGE_BAG.getImage(), getX() , getY(),width, height, paint);
				break;
				
			case TrollyItems.SALAD_PROCESSED_ITEM:
				GraphicsUtil.paintRescaleIamge(canvas, Constants.SALAD_ORDER_ICON.getImage(), getX() , getY(), width, height,paint);
				break;
				
			case TrollyItems.SANDWICH_PROCESSED_ITEM:
				GraphicsUtil.paintRescaleIamge(canvas, Constants.SANDWICH_ORDER_ICON.getImage(), getX() , getY(), width, height,paint);
				break;
				
			case TrollyItems.MAGZINE_ITEM:
				GraphicsUtil.paintRescaleIamge(canvas, Constants.MAGZINE_ORDER_ICON.getImage(), getX() , getY(), width, height,paint);
				break;
			case TrollyItems.NEWSPAPER_ITEM:
				GraphicsUtil.paintRescaleIamge(canvas, Constants.NEWSPAPER_ORDER_ICON.getImage(), getX() , getY(), width, height,paint);
				break;
				
			case TrollyItems.SWIMMING_CUSTUME_ITEM:
				
				// Restaurants 2 and 3 both use the order icon, and all others use the trolley
				// version.
				if(ResortTycoonCanvas.getRestaurantID() == 2){
					GraphicsUtil.paintRescaleIamge(canvas, Constants.COSTUME_ORDER_ICON.getImage(), getX() , getY(), width, height,paint);
				}else if(ResortTycoonCanvas.getRestaurantID() == 3){
					GraphicsUtil.paintRescaleIamge(canvas, Constants.COSTUME_ORDER_ICON.getImage(), getX() , getY(), width, height,paint);
				}else{
					GraphicsUtil.paintRescaleIamge(canvas, Constants.COSTUME_ORDER_ICON_FOR_TROLY.getImage(), getX() , getY(), width, height,paint);
				}				
				break;		
			// Any other type code, including those with no constant, draws nothing.
			default:
				break;
		}
	}
}
