/*
 * Draws one stock card in a stock-filling menu: a card background, an item icon picked by the item
 * id, and either a lock overlay or the stock and price text. load() prepares the scaled bitmaps,
 * reset() supplies the numbers shown, and paint() reads both, so load and reset should run before
 * the first paint. portPercent() rescales the static percentages that load() reads, so it only
 * affects bitmaps built after it runs.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.StockFiller;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

public class FillStockCustomControl extends CustomControl{
	
	/**
	 * The six item ids are matched in both paint and load; any other id gets the card and text but
	 * no icon.
	 */
	public static final int SANDWICH_ID = 150;
	public static final int SALAD_ID = 151;
	public static final int MAGZINE_ID = 152;
	public static final int SOFT_DRINKS_ID = 153;
	public static final int MOCKTAIL_ID = 154;
	public static final int COSTUME_ID = 155;
	
	/**
	 * Defaults to locked, so a card shows the lock overlay until reset passes true.
	 */
	private boolean isUnlocked = false;
	/**
	 * Percent of the sandwich icon size used for every item icon; integer maths truncates, e.g.
	 * 101 * 75 / 100 = 75.
	 */
	public static int SCALE_PERCENT = 75; 
	/**
	 * Percent used for the lock bitmap.
	 */
	public static int SCALE_PERCENT_2 = 65;
	
	private float perUnitPrice;
	private int totalStock;
	private int currentStock;
	/**
	 * Static, so the first load builds one resized lock bitmap that all cards share; later changes
	 * to SCALE_PERCENT_2 do not resize it.
	 */
	private static Bitmap lockBitmap = null;
	private Bitmap iconBitmap = null;
	/**
	 * Kept alongside setIdentifier: paint switches on this field while load switches on
	 * getIdentifier().
	 */
	private int identifier;
	public FillStockCustomControl (int controlType, int identifier) {
		super(controlType);
		setIdentifier(identifier);
		this.identifier = identifier;
	}

	/**
	 * Paints background, then icon, then overlay and text, so on locked cards the black overlay
	 * and lock cover the icon. The text colour is set before each drawString because
	 * HUD_NUMBER_FONT is a shared static font that other controls also recolour.
	 */
	@Override
	public void paint(Canvas c, Paint p) {
		
		Constants.HUD_NUMBER_FONT.setColor(2);
		GraphicsUtil.drawRegion(c, ResortTycoonCanvas.small_card_img, 0, 0, (2), 0, p);
		
		switch (identifier) {
		case FillStockCustomControl.SANDWICH_ID:
		case FillStockCustomControl.SALAD_ID:
		case FillStockCustomControl.MAGZINE_ID:
		case FillStockCustomControl.SOFT_DRINKS_ID:
		case FillStockCustomControl.MOCKTAIL_ID:
		case FillStockCustomControl.COSTUME_ID:
			// The "lres" resource set places the icon a full PADDING lower; other sets add only
			// half of it.
			if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres"))
			{
				GraphicsUtil.drawBitmap(c, iconBitmap, (getPreferredWidth() >> 1) + 0, getPreferredHeight()
						- (Constants.HUD_NUMBER_FONT.getFontHeight() << 1)+ 0
						+ Constants.PADDING + Constants.PADDING, 24, p);
			}
			else
			{
				GraphicsUtil.drawBitmap(c, iconBitmap, (getPreferredWidth() >> 1) + 0, getPreferredHeight()
						- (Constants.HUD_NUMBER_FONT.getFontHeight() << 1)+ 0
						+ Constants.PADDING + (Constants.PADDING >> 1), 24, p);
			}
			break;
		default:
			break;
		}
		
		
		
		// The paint's alpha is saved before the overlay and restored after it, so the lock and any
		// later drawing use the caller's alpha.
		if(!isUnlocked){
			int alpha = p.getAlpha();
			GraphicsUtil.drawBitmap(c, ResortTycoonCanvas.small_Card_Black, 0,0,0, p);
			p.setAlpha(alpha);
			GraphicsUtil.drawBitmap(c, lockBitmap,
					(getPreferredWidth() >> 1) , (getPreferredHeight() >> 1) ,
					272, p);
		}else{
			// During a bonus level the card shows localized text 174 in place of the price, and no
			// stock count is drawn.
			if(StockFiller.getInstance().isBonusLevel() || ResortTycoonEngine.isBonusLevelStart()){
				Constants.HUD_NUMBER_FONT.setColor(2);
				if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres"))
				{	
					Constants.HUD_NUMBER_FONT.drawString(c, LocalizedText.getGameLaguageText(174),
							((getPreferredWidth() ) >> 1) + 0, (0 + getPreferredHeight() - Constants.PADDING)
							, 24, p);
				}
				else
				{	
					Constants.HUD_NUMBER_FONT.drawString(c, LocalizedText.getGameLaguageText(174),
							((getPreferredWidth() ) >> 1) + 0, (0 + getPreferredHeight() - (Constants.PADDING >> 1))
							, 24, p);
				}
			}else{	
				// Stock goes in the top-right corner, e.g. currentStock 3 and totalStock 10 give
				// "3/10"; with no prior reset it reads "0/0".
				Constants.HUD_NUMBER_FONT.drawString(c, currentStock+"/"+totalStock,
						0+getPreferredWidth()-Constants.PADDING, 0+Constants.PADDING, 6, p);
				Constants.HUD_NUMBER_FONT.setColor(2);
				if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres"))
				{
					// The float price is concatenated as is, so 2.5f shows "2.5 @" and 3f shows
					// "3.0 @".
					Constants.HUD_NUMBER_FONT.drawString(c, perUnitPrice + " @",
							((getPreferredWidth() ) >> 1) + 0, (0 + getPreferredHeight() - Constants.PADDING)
							, 24, p);
				}
				else 
				{
					Constants.HUD_NUMBER_FONT.drawString(c, perUnitPrice + " @",
							((getPreferredWidth() ) >> 1) + 0, (0 + getPreferredHeight() - (Constants.PADDING >> 1))
							, 24, p);
				}
			}
			
		}
		
	}

	/**
	 * Only stores the values; the card shows them on its next paint.
	 */
	public void reset(int stock, int totalStock,float perUnitPrice, boolean isUnlocked) {
		this.currentStock = stock;
		this.totalStock = totalStock;
		this.perUnitPrice = perUnitPrice;
		this.isUnlocked = isUnlocked;
	}

	/**
	 * Every item's size comes from SANDWICH_STOCK_ICON, so all icons share one size whatever their
	 * source image.
	 */
	public void load() {
		
		if(lockBitmap == null){
			lockBitmap = GraphicsUtil.getResizedBitmap(
					Constants.LOCKED_UNIT_IMG.getImage(),
					(Constants.LOCKED_UNIT_IMG.getHeight()
							* SCALE_PERCENT_2)
							/ 100,
							(Constants.LOCKED_UNIT_IMG.getWidth()
									* SCALE_PERCENT_2)
									/ 100);
		}
		
		switch (getIdentifier()) {
			case SANDWICH_ID:
				iconBitmap = GraphicsUtil.getResizedBitmap(Constants.SANDWICH_STOCK_ICON.getImage(), (Constants.SANDWICH_STOCK_ICON.getHeight() * SCALE_PERCENT) / 100, 
						(Constants.SANDWICH_STOCK_ICON.getWidth() * SCALE_PERCENT) / 100);
				break;
			case SALAD_ID:
				iconBitmap = GraphicsUtil.getResizedBitmap(Constants.SALAD_STOCK_ICON.getImage(), (Constants.SANDWICH_STOCK_ICON.getHeight() * SCALE_PERCENT) / 100, 
						(Constants.SANDWICH_STOCK_ICON.getWidth() * SCALE_PERCENT) / 100);
				break;
				
			case MAGZINE_ID:
				iconBitmap = GraphicsUtil.getResizedBitmap(Constants.MAGZINE_STOCK_ICON.getImage(), (Constants.SANDWICH_STOCK_ICON.getHeight() * SCALE_PERCENT) / 100, 
						(Constants.SANDWICH_STOCK_ICON.getWidth() * SCALE_PERCENT) / 100);
				break;
						
			// The soft-drink icon loads only when the restaurant id is 0 or 1; otherwise
			// iconBitmap keeps its previous value, which is null on a fresh control.
			case SOFT_DRINKS_ID:
				if(ResortTycoonCanvas.getRestaurantID()== 1||ResortTycoonCanvas.getRestaurantID()== 0){
				iconBitmap = GraphicsUtil.getResizedBitmap(Constants.COLDDRINKS_STOCK_ICON.getImage(), (Constants.SANDWICH_STOCK_ICON.getHeight() * SCALE_PERCENT) / 100, 
						(Constants.SANDWICH_STOCK_ICON.getWidth() * SCALE_PERCENT) / 100);
				}
				break;
			// The mocktail icon loads only for restaurant id 1 or 3, with the same fallback.
			case MOCKTAIL_ID:
				if(ResortTycoonCanvas.getRestaurantID()== 1 || ResortTycoonCanvas.getRestaurantID()== 3){
				iconBitmap = GraphicsUtil.getResizedBitmap(Constants.MOCKTAIL_STOCK_ICON.getImage(), (Constants.SANDWICH_STOCK_ICON.getHeight() * SCALE_PERCENT) / 100, 
						(Constants.SANDWICH_STOCK_ICON.getWidth() * SCALE_PERCENT) / 100);
				}
				break;
			case COSTUME_ID:
				iconBitmap = GraphicsUtil.getResizedBitmap(Constants.SWIMMING_COSTUME_STOCK_ICON.getImage(), (Constants.SANDWICH_STOCK_ICON.getHeight() * SCALE_PERCENT) / 100, 
						(Constants.SANDWICH_STOCK_ICON.getWidth() * SCALE_PERCENT) / 100);
				break;
				
			default:
				break;
			
		}
	}
	
	@Override
	public int getClassCode() {
		return 7;
	}
	
	/**
	 * Rescales both percentages by Constants.yScale through Util.getScaleValue; call it before
	 * load so the bitmaps use the new values.
	 */
	public static void portPercent() {

		SCALE_PERCENT = Util.getScaleValue(SCALE_PERCENT, Constants.yScale);
		SCALE_PERCENT_2 = Util.getScaleValue(SCALE_PERCENT_2, Constants.yScale);

	}

	/**
	 * Gray scale is ignored; locked cards are shown by the black overlay instead.
	 */
	@Override
	public void setGrayScale(boolean grayScale) {
		
	}

	/**
	 * Size follows the black overlay bitmap, so the overlay drawn at 0,0 covers the whole card and
	 * the centred lock sits at half these values.
	 */
	@Override
	public int getPreferredWidth() {
		return ResortTycoonCanvas.small_Card_Black.getWidth()  ;
	}

	@Override
	public int getPreferredHeight() {
		return ResortTycoonCanvas.small_Card_Black.getHeight()  ; 
	}

}
