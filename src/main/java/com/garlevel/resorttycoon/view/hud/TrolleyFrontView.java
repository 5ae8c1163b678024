/*
 * Draws the trolley's contents as a vertical column of rounded slots inside a frame on the right
 * edge of the screen, slides that panel in and out horizontally, and lets the player tap certain
 * items to discard them. reset() derives all layout values from the trolley capacity and icon
 * sizes, and stores them in static fields that paint(), the pointer handlers and the static
 * getters share. update() advances blast effects, the capacity-change star effect and the slide
 * offset, and paint() draws the frame, slot contents, blasts and effects from that state. load()
 * must run before reset() and paint(), because both use the effects it creates.
 */
package com.garlevel.resorttycoon.view.hud;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.effectengine.Effect;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.effect.BlastEffectsType;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

import java.util.Vector;

public class TrolleyFrontView {

	/**
	 * Slot width: the order-icon width plus half the cross-icon width, so the cross can overhang
	 * the slot's right edge.
	 */
	private int rectWidth;
	/**
	 * Slot height, static so setTrolleyViewheight() can recompute it without an instance.
	 */
	private static int rectHeight;

	/**
	 * Left edge of the frame when fully on screen; reset() places it at SCREEN_WIDTH minus the
	 * frame width.
	 */
	private static int startX;
	/**
	 * Top of the frame, 150 by default; port() may change it and scales it to the screen.
	 */
	private static int startY = 150;
	private static int iconStartX;
	private static int iconStartY;
	/**
	 * Counts paint() calls made after the star effect has finished; update() acts on it at 1 and
	 * at 2.
	 */
	private int effectShownCount = 0;
	/**
	 * Vertical gap above the first slot and between slots.
	 */
	private static int Diff;
	Bitmap bmp;
	/**
	 * When true, counter grows toward the frame width, pushing the panel off the right edge; when
	 * false it shrinks to 0 and the panel is fully shown.
	 */
	private static boolean isMOveInside = false;
	/**
	 * Horizontal slide offset added to every x position drawn, kept between 0 and the frame width.
	 */
	private static int counter = 0;
	static boolean playEffect = false;
	static Effect efect;
	/**
	 * Number of frame-height pieces that fit in totalHeight, used to tile the frame's middle.
	 */
	static int totalPaintedBlock = 0;
	int totalWidth;

	private static TrolleyFrontView trolleyFrontView;
	static int totalHeight;

	/**
	 * Blast effects spawned by taps; paint() draws them and update() removes them once their life
	 * ends.
	 */
	Vector objectRemovedEffect = new Vector();
	/**
	 * Index into the grey tint filters; it rises to the last index and falls back to 0 while the
	 * trolley is full.
	 */
	private int changeTrollyFullAlpha = 0;
	/**
	 * True while changeTrollyFullAlpha is counting down.
	 */
	private boolean fullAlphaSet = false;
	Paint mPaintForGlow = new Paint();
	
	private static Effect fingureAnim;

	private TrolleyFrontView() {
	}

	/**
	 * Lazily creates the single shared instance on first call.
	 */
	public static TrolleyFrontView getInstance() {
		if (trolleyFrontView == null) {
			trolleyFrontView = new TrolleyFrontView();
		}
		return trolleyFrontView;
	}

	private static Bitmap luggeageBmp;

	public static Bitmap getLuggageIcn() {
		return luggeageBmp;
	}

	/**
	 * Builds the half-size luggage icon and the finger and star effects; if effect creation
	 * throws, the trace is printed and those fields stay as they were.
	 */
	public static void load() {

			luggeageBmp = GraphicsUtil.getResizedBitmap(
					Constants.LUGGAGE_ICON.getImage(),
					Constants.LUGGAGE_ICON.getHeight() * 50 / 100,
					Constants.LUGGAGE_ICON.getWidth() * 50 / 100);

		try {

			fingureAnim = ResortTycoonCanvas.cleaningEffect.createEffect(4);
			efect = ResortTycoonCanvas.getInstance().starEffects
					.createEffect(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the static height computed by reset() or setTrolleyViewheight(), 0 before either
	 * runs.
	 */
	public int getHeight() {
		return totalHeight;
	}

	public int getWidth() {
		return Constants.TROLLY_VIEW_1_ICON.getWidth();
	}

	public static int getTroleyinitX() {
		return startX + rectHeight + (Constants.CROSS_ICON.getWidth() >> 1);
	}

	public static int getTroleyinitY() {
		return (iconStartY);
	}

	TrollyItems removedTrollyItem;

	/**
	 * Saves the caller's paint alpha, draws everything at full alpha and restores it at the end.
	 */
	public void paint(Canvas c, Paint paint, int TROLLY_VIEW_X,
			int TROLLY_VIEW_Y) {

		int alpha = paint.getAlpha();
		paint.setAlpha(255);

		Constants.HUD_NUMBER_FONT.setColor(17);
		if (Trolley.getInstance().isTrollyFull()) {

			// a full trolley pulses through the grey tint filters
			if (fullAlphaSet) {
				// With a filter array of length 5, the index runs 1,2,3,4, hits 5 and steps back
				// to 4, then counts 3,2,1,0 and starts rising again.
				changeTrollyFullAlpha--;
				if (changeTrollyFullAlpha <= 0) {
					changeTrollyFullAlpha = 0;
					fullAlphaSet = false;
				}
			} else {
				changeTrollyFullAlpha++;
				if (changeTrollyFullAlpha >= ResortTycoonEngine.colorFilterWithGreyAlphaTint.length) {
					changeTrollyFullAlpha--;
					fullAlphaSet = true;
				}
			}
			mPaintForGlow.setColorFilter(ResortTycoonEngine.colorFilterWithGreyAlphaTint[changeTrollyFullAlpha]);
			paintTrolleyForntView(c, mPaintForGlow);

		} else {
			paintTrolleyForntView(c, paint);

		}
		paint.setAlpha(255);
		// Slot i sits at iconStartY + i*(rectHeight+Diff); with rectHeight 60 and Diff 20, slot 2
		// starts 160 pixels below iconStartY.
		for (int i = 0; i < Trolley.getInstance().getTrollyObject().size(); i++) {
			TrollyItems currentTrollyItem = (TrollyItems) Trolley.getInstance()
					.getTrollyObject().elementAt(i);
			Bitmap bmp;
			// Each slot is filled in a tan color, then outlined in white with the same rectangle.
			paint.setColor(0xfff3d2a5);
			GraphicsUtil.fillRoundRect(iconStartX + counter, iconStartY
					+ (rectHeight * i) + Diff * i, rectWidth, rectHeight, c,
					paint);
			paint.setColor(0xffffffff);

			GraphicsUtil.drawRoundRect(iconStartX + counter, iconStartY
					+ (rectHeight * i) + Diff * i, rectWidth, rectHeight, c,
					paint);

			// The item type picks the icon drawn inside the slot; Math.abs keeps the centering
			// offset positive even when an icon is larger than the slot.
			switch (currentTrollyItem.getItemType()) {
			case 0:
				Constants.HUD_NUMBER_FONT.setColor(17);
				// Luggage is raised by POP_UP_PADDING so a number fits below it, showing the
				// item's additional info plus 100, for example 5 shown as "105".
				bmp = luggeageBmp;
				GraphicsUtil.drawBitmap(
						c,
						bmp,
						iconStartX
								+ counter
								+ Math.abs((rectWidth - bmp.getWidth()) >> 1),
						iconStartY + (rectHeight * i) + Diff * i
								+ Math.abs((rectHeight - bmp.getHeight()) >> 1)
								- Constants.POP_UP_PADDING, 0, paint);
				Constants.HUD_NUMBER_FONT.drawString(
						c,
						Integer.toString(currentTrollyItem
								.getAddittionalInfo() + 100),
						iconStartX
								+ Math.abs((rectWidth
										- Constants.HUD_NUMBER_FONT
												.getStringWidth(Integer
														.toString(currentTrollyItem
																.getAddittionalInfo() + 100))) >> 1)
								- (Constants.POP_UP_PADDING >> 1) + counter, iconStartY
								+ (rectHeight * i) + Diff * i + rectHeight
								- (Constants.POP_UP_PADDING >> 1), 9, paint);

				break;

			case 6:
				bmp = Constants.SALAD_ORDER_ICON.getImage();
				GraphicsUtil.drawBitmap(
						c,
						bmp,
						iconStartX
								+ counter
								+ Math.abs((rectWidth
										- Constants.SALAD_ORDER_ICON.getWidth()) >> 1),
						iconStartY + (rectHeight * i) + Diff * i
								+ Math.abs((rectHeight - Constants.SALAD_ORDER_ICON.getHeight()) >> 1), 0,
						paint);
				break;

			// Types 3 and 4 share the cold-drinks icon.
			case 3:
			case 4:
				bmp = Constants.COLD_DRINKS_ORDER_ICON.getImage();
				GraphicsUtil.drawBitmap(
						c,
						bmp,
						iconStartX
								+ counter
								+ Math.abs((rectWidth
										- Constants.SALAD_ORDER_ICON.getWidth()) >> 1),
						iconStartY + (rectHeight * i) + Diff * i
						+ Math.abs((rectHeight - Constants.COLD_DRINKS_ORDER_ICON.getHeight()) >> 1), 0,
						paint);
				break;
			case 12:
				bmp = Constants.COSTUME_ORDER_ICON.getImage();
				GraphicsUtil.drawBitmap(
						c,
						bmp,
						iconStartX
								+ counter
								+ Math.abs((rectWidth
										- Constants.COSTUME_ORDER_ICON
												.getWidth()) >> 1),
						iconStartY + (rectHeight * i) + Diff * i
						+ Math.abs((rectHeight - Constants.SALAD_ORDER_ICON.getHeight()) >> 1), 0,
						paint);

				break;
			case 13:
				bmp = Constants.MOCTAIL_ORDER_ICON.getImage();
				GraphicsUtil.drawBitmap(
						c,
						bmp,
						iconStartX
								+ counter
								+ Math.abs((rectWidth
										- Constants.SALAD_ORDER_ICON.getWidth()) >> 1),
						iconStartY + (rectHeight * i) + Diff * i
						+ Math.abs((rectHeight - Constants.MAGZINE_ORDER_ICON.getHeight()) >> 1), 0,
						paint);

				break;

			case 1:
				Constants.HUD_NUMBER_FONT.setColor(17);
				// Laundry items are raised like luggage and show the same number below, placed a
				// full POP_UP_PADDING above the slot bottom rather than half of it.
				bmp = Constants.LAUNDRY_ORDER_ICON.getImage();
				GraphicsUtil.drawBitmap(
						c,
						bmp,
						iconStartX
								+ counter
								+ Math.abs((rectWidth
										- Constants.SALAD_ORDER_ICON.getWidth()) >> 1),
						iconStartY + (rectHeight * i) + Diff * i
								+ Math.abs((rectHeight - Constants.LAUNDRY_ORDER_ICON.getHeight()) >> 1)
								- Constants.POP_UP_PADDING, 0, paint);
				Constants.HUD_NUMBER_FONT.drawString(
						c,
						Integer.toString(currentTrollyItem
								.getAddittionalInfo() + 100),
						iconStartX
								+ Math.abs((rectWidth
										- Constants.HUD_NUMBER_FONT
												.getStringWidth(Integer
														.toString(currentTrollyItem
																.getAddittionalInfo() + 100))) >> 1)
								+ counter, iconStartY
								+ (rectHeight * i) + Diff * i + rectHeight
								- Constants.POP_UP_PADDING, 9, paint);
				break;

			case 2:
				Constants.HUD_NUMBER_FONT.setColor(17);
				bmp = Constants.LAUNDRY_COMPLETED_ORDER_ICON.getImage();
				GraphicsUtil.drawBitmap(
						c,
						bmp,
						iconStartX
								+ counter
								+ Math.abs((rectWidth
										- Constants.SALAD_ORDER_ICON.getWidth()) >> 1),
						iconStartY + (rectHeight * i) + Diff * i
								+ Math.abs((rectHeight - Constants.LAUNDRY_COMPLETED_ORDER_ICON.getHeight()) >> 1)
								- Constants.POP_UP_PADDING, 0, paint);
				Constants.HUD_NUMBER_FONT.drawString(
						c,
						Integer.toString(currentTrollyItem
								.getAddittionalInfo() + 100),
						iconStartX
								+ Math.abs((rectWidth
										- Constants.HUD_NUMBER_FONT
												.getStringWidth(Integer
														.toString(currentTrollyItem
																.getAddittionalInfo() + 100))) >> 1)
								+ counter, iconStartY
								+ (rectHeight * i) + Diff * i + rectHeight
								- Constants.POP_UP_PADDING, 9, paint);
				break;

			case 10:
				bmp = Constants.MAGZINE_ORDER_ICON.getImage();
				GraphicsUtil.drawBitmap(
						c,
						bmp,
						iconStartX
								+ counter
								+ Math.abs((rectWidth
										- Constants.SALAD_ORDER_ICON.getWidth()) >> 1),
						iconStartY + (rectHeight * i) + Diff * i
						+ Math.abs((rectHeight - Constants.MAGZINE_ORDER_ICON.getHeight()) >> 1), 0,
						paint);
				break;
			case 9:
				bmp = Constants.NEWSPAPER_ORDER_ICON.getImage();
				GraphicsUtil.drawBitmap(
						c,
						bmp,
						iconStartX
								+ counter
								+ Math.abs((rectWidth
										- Constants.SALAD_ORDER_ICON.getWidth()) >> 1),
						iconStartY + (rectHeight * i) + Diff * i
						+ Math.abs((rectHeight - Constants.NEWSPAPER_ORDER_ICON.getHeight()) >> 1), 0,
						paint);
				break;

			case 8:
				bmp = Constants.SANDWICH_ORDER_ICON.getImage();
				GraphicsUtil.drawBitmap(
						c,
						bmp,
						iconStartX
								+ counter
								+ Math.abs((rectWidth
										- Constants.SALAD_ORDER_ICON.getWidth()) >> 1),
						iconStartY + (rectHeight * i) + Diff * i
						+ Math.abs((rectHeight - Constants.SALAD_ORDER_ICON.getHeight()) >> 1), 0,
						paint);
				break;

			case 11:
				bmp = Constants.GARBAGE_BAG.getImage();
				GraphicsUtil.drawBitmap(
						c,
						bmp,
						iconStartX
								+ counter
								+ Math.abs((rectWidth
										- Constants.SALAD_ORDER_ICON.getWidth()) >> 1),
						iconStartY + (rectHeight * i) + Diff * i
						+ Math.abs((rectHeight - Constants.SALAD_ORDER_ICON.getHeight()) >> 1), 0,
						paint);
				break;

			// Unknown types get an empty slot with no icon.
			default:
				break;
			}

			// removable items get a cross icon on their corner
			if (currentTrollyItem.getItemType() != TrollyItems.ROOM_CLEANING_ITEM
					&& currentTrollyItem.getItemType() != TrollyItems.WASHED_LAUNDRY_ITEM
					&& currentTrollyItem.getItemType() != TrollyItems.DIRTY_LAUNDRY_ITEM
				&& currentTrollyItem.getItemType() != TrollyItems.LUGGAGE_ITEM) {
				// The cross is drawn at the slot's top-right corner using the document's anchor
				// value 272.
				bmp = Constants.CROSS_ICON.getImage();
				GraphicsUtil.drawBitmap(c, bmp, iconStartX + rectWidth
						+ counter, iconStartY + (rectHeight * i) + Diff * i,
						272, paint);
			}
		}
		// Blasts are drawn after all slots so they appear on top.
		for(int i=0;i<objectRemovedEffect.size();i++) {
			((BlastEffectsType)objectRemovedEffect.elementAt(i)).paintBlastEffect(c, paint);
		}
		
		// While full, the finger animation is drawn at the frame's vertical middle near its left
		// edge; fingureAnim must have been created by load().
		if(Trolley.getInstance().isTrollyFull()) {
			
			fingureAnim.paint(c, startX+(Constants.POP_UP_PADDING<<1), startY+(totalHeight>>1)  , true, 270, 0, 0, 0, paint);
		}
		// Once the star effect ends, each further paint bumps effectShownCount, which lets
		// update() apply the capacity change and then stop the effect.
		if (playEffect) {

			if (!efect.isEffectOver()) {
				efect.paint(c, iconStartX + (rectWidth >> 1), iconStartY
						+ (totalHeight >> 1), false, paint);
			} else
				effectShownCount++;

		}

		paint.setAlpha(alpha);
	}

	/**
	 * Moves counter by 2*PADDING toward its target and clamps it; with a frame width of 100 and
	 * PADDING 8, sliding in takes 7 calls, the last clamping 96+16 to 100.
	 */
	private int getCurrentCounter() {

		if (isMOveInside && counter < Constants.TROLLY_VIEW_1_ICON.getWidth()) {
			counter += Constants.PADDING << 1;
			if (counter >= Constants.TROLLY_VIEW_1_ICON.getWidth()) {
				counter = Constants.TROLLY_VIEW_1_ICON.getWidth();
			}

		} else if (!isMOveInside && counter > 0) {

			counter -= Constants.PADDING << 1;
			if (counter <= 0) {
				counter = 0;

			}
		}
		return counter;
	}

	/**
	 * Vertical middle of the frame.
	 */
	public static int getTroleyViewY() {
		return (startY + (totalHeight >> 1));
	}

	/**
	 * Each call scales the current startY again, so it should run once, before reset() uses
	 * startY.
	 */
	public static void port() {
		if (Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {

			startY = 180;

		}
		startY = Util.getScaleValue(startY, Constants.yScale);

	}

	public void pointerDragged(int x, int y) {

	}

	/**
	 * The hit area is tested at the panel's fully shown position, without counter, and widened by
	 * half the cross icon to the right and above and below each slot.
	 */
	public void pointerPressed(int x, int y) {
		for (int i = 0; i < Trolley.getInstance().getTrollyObject().size(); i++) {
			if (Util.isInRect(iconStartX, iconStartY + (rectHeight * i) + Diff
					* i - (Constants.CROSS_ICON.getHeight() >> 1), rectWidth
					+ (Constants.CROSS_ICON.getWidth() >> 1),
					rectHeight + Constants.CROSS_ICON.getHeight(), x, y)) {

			
				TrollyItems removeTrollyItems=(TrollyItems) Trolley
						.getInstance().getTrollyObject().elementAt(i);
			
				// Only these types spawn a blast at the touch point; other types are ignored here.
				switch (removeTrollyItems.getItemType()) {
			

				case 6:
					addEffect(x, y);
					break;

				case 4:
					addEffect(x, y);
					break;

				case 10:
					addEffect(x, y);	
					break;
				case 13:
					addEffect(x, y);
					break;
				case 9:
					addEffect(x, y);
					break;

				case 12:
					addEffect(x, y);
					break;
				case 8:
					addEffect(x, y);
					break;

				}

			}
		}

	}

	/**
	 * Removes the first slot hit, if its type is one of the listed types, and returns whether any
	 * slot was hit.
	 */
	public boolean pointerReleased(int x, int y) {

		boolean isitemRem = false;
		for (int i = 0; i < Trolley.getInstance().getTrollyObject().size(); i++) {
			if (Util.isInRect(iconStartX, iconStartY + (rectHeight * i) + Diff
					* i - (Constants.CROSS_ICON.getHeight() >> 1), rectWidth
					+ (Constants.CROSS_ICON.getWidth() >> 1),
					rectHeight + Constants.CROSS_ICON.getHeight(), x, y)) {
				TrollyItems removeTrollyItems=(TrollyItems) Trolley
						.getInstance().getTrollyObject().elementAt(i);
			
				// Removal goes through Trolley using only the item type.
				switch (removeTrollyItems.getItemType()) {

				case 6:
					Trolley.getInstance().
					removeItemSuccessfully(removeTrollyItems.getItemType());
					break;

				case 4:
					Trolley.getInstance().
					removeItemSuccessfully(removeTrollyItems.getItemType());
					break;

				case 10:
					Trolley.getInstance().
					removeItemSuccessfully(removeTrollyItems.getItemType());
					break;
				case 13:
					Trolley.getInstance().
					removeItemSuccessfully(removeTrollyItems.getItemType());
					break;
				case 9:
					Trolley.getInstance().
					removeItemSuccessfully(removeTrollyItems.getItemType());
					break;

				case 12:
					Trolley.getInstance().
					removeItemSuccessfully(removeTrollyItems.getItemType());
					break;
				case 8:
					Trolley.getInstance().
					removeItemSuccessfully(removeTrollyItems.getItemType());
					break;

				}

				// any touched slot consumes the release
				isitemRem = true;
				// Stopping after the first hit limits each release to one removal.
				break;
				
			}
		}

		return isitemRem;

	}

	/**
	 * Starts the star effect and slides the panel fully into view so the effect is visible.
	 */
	public static void showChangetrolleyCapacity() {
		playEffect = true;
		isMOveInside = false;

	}

	/**
	 * Runs once per frame: prunes finished blasts, applies the capacity change once the effect is
	 * seen, decides the slide direction and advances the slide.
	 */
	public void update() {
		for(int i=0;i<objectRemovedEffect.size();i++) {
			BlastEffectsType blast=(BlastEffectsType) objectRemovedEffect.elementAt(i);
			
			blast.updateBlastEffect();
			if(!blast.isIsCheckingLife()) {
				objectRemovedEffect.removeElementAt(i);
				// Stepping back keeps the element that moved into slot i from being skipped.
				i--;
			}
		}
		// Acts only when the panel is fully shown and the star effect has ended: from the first
		// completed paint the capacity is raised to the maximum and the layout recomputed, and
		// from the second the effect is turned off.
		if (!isMOveInside && counter <= 0 && playEffect && efect.isEffectOver()) {
			if (effectShownCount >= 2) {
				playEffect = false;
			}

			if (effectShownCount >= 1) {
				Trolley.getInstance().setTrollyCapacity(
						Constants.MAX_TROLLY_CAPACITY);
				setTrolleyViewheight();
			}
		}

		// An empty trolley slides the panel out unless the star effect is running; an item
		// arriving while it is out shows one-time help entries and slides it back in.
		if (!isMOveInside && Trolley.getInstance().getTrollyObject().isEmpty()
				&& !playEffect) {
			isMOveInside = true;
		} else if (isMOveInside
				&& (!Trolley.getInstance().getTrollyObject().isEmpty())) {
			// Help 6 is shown only once and only in engine state 0, switching the engine to state
			// 5.
			if (!TutorialHelp.isHelpShown(6)
					&& ResortTycoonEngine.getEngineState() == 0) {
				TutorialHelp.setIsHelpShown(6);
				ResortTycoonCanvas.setHelpText(0, 0, 6);
				ResortTycoonEngine.setEngineState(5);
			}
			// A probe item used only to ask whether the trolley holds a newspaper.
			TrollyItems trollyItem = new TrollyItems(TrollyItems.NEWSPAPER_ITEM, -1, null);
			if(Trolley.getInstance()
					.isTrollyContainsObject(trollyItem)) {
				if(!TutorialHelp.isHelpShown(12) && ResortTycoonEngine.getEngineState() == 0) {
					TutorialHelp.setIsHelpShown(12);
					ResortTycoonCanvas.setHelpText(0, 0, 12);
					ResortTycoonEngine.setEngineState(5);
				}
			}
			isMOveInside = false;
			
		}
		getCurrentCounter();

	}

	/**
	 * Draws the frame as a top piece, middle pieces tiled inside a clip sized to the frame, then a
	 * bottom piece drawn with transform 10 and aligned to the frame bottom.
	 */
	private void paintTrolleyForntView(Canvas c, Paint paint) {
		Bitmap leftBox = Constants.TROLLY_VIEW_1_ICON.getImage();
		GraphicsUtil.drawBitmap(c, leftBox, startX + counter, startY, 0, paint);
		GraphicsUtil.setClip(c, startX, startY, totalWidth, totalHeight);
		// With totalHeight 500 and a piece height of 100, totalPaintedBlock is 5 and middle pieces
		// are drawn for i from 1 to 4.
		for (int i = 1; i < totalPaintedBlock; i++) {
			Bitmap centerBody = Constants.TROLLY_VIEW_2_ICON.getImage();
			GraphicsUtil.drawBitmap(c, centerBody, startX + counter, startY
					+ Constants.TROLLY_VIEW_2_ICON.getHeight() * i, 0, paint);

		}
		c.restore();
		Bitmap bottom = Constants.TROLLY_VIEW_1_ICON.getImage();
		GraphicsUtil.drawRegion(c, bottom, startX + counter, startY
				+ totalHeight - Constants.TROLLY_VIEW_1_ICON.getHeight(), 10,
				0, paint);
	}

	/**
	 * Recomputes layout from the current capacity and restarts both effects; load() must have
	 * created them and port() should already have set startY.
	 */
	public void reset() {
		playEffect = false;
		efect.reset();
		effectShownCount = 0;
		fingureAnim.reset();
		Diff = (Constants.TROLLY_VIEW_1_ICON.getHeight() * Trolley
				.getInstance().getTrollyCapacity() - Constants.SALAD_ORDER_ICON
				.getHeight() * Trolley.getInstance().getTrollyCapacity())
				/ (Trolley.getInstance().getTrollyCapacity() + 1);
		startX = (Constants.SCREEN_WIDTH - Constants.TROLLY_VIEW_1_ICON
				.getWidth());
		// The panel starts fully off screen with isMOveInside true, so update() slides it in only
		// once the trolley has items.
		counter = Constants.TROLLY_VIEW_1_ICON.getWidth();
		totalWidth = Constants.TROLLY_VIEW_1_ICON.getWidth();

		iconStartX = startX + (Constants.CROSS_ICON.getHeight() >> 1);
		Diff = (Constants.CROSS_ICON.getHeight() >> 1) + Constants.PADDING;
		iconStartY = startY + Diff;

		rectWidth = Constants.SALAD_ORDER_ICON.getWidth()
				+ (Constants.CROSS_ICON.getWidth() >> 1);
		rectHeight = Constants.SALAD_ORDER_ICON.getHeight()
				+ (Constants.CROSS_ICON.getHeight() >> 1);
		// With capacity 4, rectHeight 60 and Diff 20, the frame is 4*60 + 5*20 = 340 pixels tall,
		// one gap above each slot and one below the last.
		totalHeight = rectHeight * Trolley.getInstance().getTrollyCapacity()
				+ Diff * (Trolley.getInstance().getTrollyCapacity() + 1);
		isMOveInside = true;
		totalPaintedBlock = (totalHeight / Constants.TROLLY_VIEW_1_ICON
				.getHeight());
	}

	/**
	 * Recomputes only the heights after a capacity change, keeping the widths, Diff and positions
	 * set by reset().
	 */
	public static void setTrolleyViewheight() {
		rectHeight = Constants.SALAD_ORDER_ICON.getHeight()
				+ (Constants.CROSS_ICON.getHeight() >> 1);
		totalHeight = rectHeight * Trolley.getInstance().getTrollyCapacity()
				+ Diff * (Trolley.getInstance().getTrollyCapacity() + 1);
		totalPaintedBlock = (totalHeight / Constants.TROLLY_VIEW_1_ICON
				.getHeight());

	}

	public static int getTroleyViewX() {
		return (startX + (Constants.PADDING << 1));
	}

	/**
	 * Spawns a blast at the touch point and keeps it until update() finds its life over.
	 */
	private void addEffect(int x, int y) {
		BlastEffectsType blast=ResortTycoonEngine.getInstance().makeBlastOfType(x, y, 0, 3, 30);
		objectRemovedEffect.addElement(blast);
	}
}
