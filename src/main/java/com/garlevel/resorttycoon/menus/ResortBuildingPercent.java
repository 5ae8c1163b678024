/*
 * Computes each resort's build completion and average profit from its upgrade levels, and drives a
 * detail popup built from a menu container. checkAllCurrentUpgrade() fills the shared static
 * arrays, indexed by the resort's position in the canvas restaurant vector. The four-entry arrays
 * hold at most four resorts. load() must run before reset() or any paint or pointer call, because
 * those use the container it creates.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.NinePatchPNGBox;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.util.SoundManager;

public class ResortBuildingPercent {

	private static ResortBuildingPercent instance;

	private ScrollableContainer container;

	public static int[] totalAvargeProfit = new int[4];
	public static int[] totalbuildPercent = new int[4];
	

	/**
	 * Profit at full completion, before the base of 50 is added. The field is public and not
	 * final.
	 */
	public static int MAX_PROFIT_PER_RESORT = 300;
	private static final int DEFAULT_PROFIT = 50;
	private static int[] totalUpgradeCount = new int[4];
	private static int[] currentUpgradeCount = new int[4];
	private int currentSeletedresort;

	/**
	 * Titles are indexed by resort, so reset() takes 0 to 3.
	 */
	public static String[] hotelName = { "Resort Obreyn", "Resort Mozaris", "Resort Rio", "Pyramid Paradise" };

	private ResortBuildingPercent() {

	}

	public static ResortBuildingPercent getInstance() {
		if (instance == null) {
			instance = new ResortBuildingPercent();

		}
		return instance;
	}

	private void loadContainer() {
		try {
			String data = "/buildPercentDetail.menuex";
			container = Util.loadContainer(GTantra.getFileByteData(data, ResortTycoonActivity.getInstance_2()),
					320, 240, Constants.SCREEN_WIDTH,
					Constants.SCREEN_HEIGHT, true);
			
			container.setEventManager(new EventManager() {
				
				@Override
				public void event(Event event) {
					// Event id 0 from control 8 plays the close sound and sets the map back to
					// state 0.
					if (event.getEventId() == 0) {
						switch (event.getSource().getId()) {
						case 8:
							SoundManager.getInstance().playSound(SoundManager.SOUND_POPUP_CLOSE);
							Map.getInstance().setState(0);
							break;
						}
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void checkAllCurrentUpgrade() {

		// First pass: the achievable total is the sum of the maximum unit and decorative upgrades
		// from LevelCreator, plus 25, or 20 for resorts 2 and 3. Resort 3 loses 2 more.
		for (int currentHotel = 0; currentHotel < ResortTycoonCanvas.getRestaurantVector().size(); currentHotel++) {

			ShopSerialize shopSerialize = (ShopSerialize) ResortTycoonCanvas.getRestaurantVector().elementAt(
					currentHotel);

			int upgradeCount = 0;
			for (int unitCount = 0; unitCount < shopSerialize.getUnitCurrentUpgradeNO().length; unitCount++) {
				upgradeCount += LevelCreator.getUnitMaxUPgrade(currentHotel, unitCount);
			}

			for (int decorUnitCount = 0; decorUnitCount < shopSerialize.getDecorativeCurrentUpgradeNO().length; decorUnitCount++) {
				upgradeCount += LevelCreator.getDecorativeUnitMaxUpgrade(currentHotel, decorUnitCount);
			}

			if (currentHotel == 2 || currentHotel == 3) {
				upgradeCount += 20;
			} else {
				upgradeCount += 25;
			}

			if (currentHotel == 3) {
				upgradeCount -= 2;
			}

			totalUpgradeCount[currentHotel] = upgradeCount;
		}

		// Second pass: counts reached upgrades as each unit, decorative and room level plus one. A
		// resort still for sale counts 0.
		for (int currentHotel = 0; currentHotel < ResortTycoonCanvas.getRestaurantVector().size(); currentHotel++) {

			ShopSerialize shopSerialize = (ShopSerialize) ResortTycoonCanvas.getRestaurantVector().elementAt(
					currentHotel);

			int upgradeCount = 0;

			if (!shopSerialize.isForSale) {
				for (int unitCount = 0; unitCount < shopSerialize.getUnitCurrentUpgradeNO().length; unitCount++) {
					// The plus one counts level 0 as a step, so a unit at level 2 adds 3.
					upgradeCount += (shopSerialize.getUnitCurrentUpgradeNO()[unitCount] + 1);
				}

				for (int decorUnitCount = 0; decorUnitCount < shopSerialize.getDecorativeCurrentUpgradeNO().length; decorUnitCount++) {
					upgradeCount += (shopSerialize.getDecorativeCurrentUpgradeNO()[decorUnitCount] + 1);
				}

				for (int roomCount = 0; roomCount < shopSerialize.getRoomsCurrentUpgradeNO().length; roomCount++) {

					upgradeCount += (shopSerialize.getRoomsCurrentUpgradeNO()[roomCount] + 1);
				}

				if (currentHotel == 3) {
					upgradeCount -= 2;
				}
			}

			currentUpgradeCount[currentHotel] = upgradeCount;
		}

		for (int currentHotel = 0; currentHotel < ResortTycoonCanvas.getRestaurantVector().size(); currentHotel++) {

			ShopSerialize shopSerialize = (ShopSerialize) ResortTycoonCanvas.getRestaurantVector().elementAt(
					currentHotel);

			// Integer division rounds down: 30 of 60 gives 50 percent.
			totalbuildPercent[currentHotel] = currentUpgradeCount[currentHotel] * 100 / totalUpgradeCount[currentHotel];

			// min 50 profit occur when player get resort
			if (!shopSerialize.isForSale) {
				// Owned resorts get the base: 30 of 60 gives 30*300/60 + 50 = 200. A resort for
				// sale has a count of 0, so its profit is 0.
				totalAvargeProfit[currentHotel] = ((currentUpgradeCount[currentHotel] * MAX_PROFIT_PER_RESORT)
						/ totalUpgradeCount[currentHotel] + DEFAULT_PROFIT);
			} else {
				totalAvargeProfit[currentHotel] = ((currentUpgradeCount[currentHotel] * MAX_PROFIT_PER_RESORT) / totalUpgradeCount[currentHotel]);
			}

		}
	}

	public int getCurrentSeletedresort() {
		return currentSeletedresort;
	}

	public void load() {
		loadContainer();
	}

	public void paint(Canvas g, Paint paint) {
		container.paintUI(g, paint);
	}

	public void pointerDragged(int x, int y) {
		container.pointerDragged(x, y);
	}

	public void pointerPressed(int x, int y) {
		container.pointerPressed(x, y);
	}

	public void pointerReleased(int x, int y) {
		container.pointerReleased(x, y);
	}

	public void reset(int currentSeletedViale) {
		NinePatchPNGBox c1 = new NinePatchPNGBox(
				Constants.CORNER_TOP_LEFT_IMG.getImage(), Constants.CORNER_TOP_CENTER_IMG.getImage(), 
				Constants.CORNER_CENTER_LEFT_IMG.getImage(), 0xffebe9dd, Constants.CORNER_CENTER__MIDDLE_IMG.getImage(), 
				Constants.CORNER_BOTTOM_CENTER_IMG.getImage(), Constants.CORNER_CENTER_RIGHT_IMG.getImage(), 
				Constants.CORNER_TOP_RIGHT_IMG.getImage(), Constants.CORNER_BOTTOM_RIGHT_IMG.getImage(), 
				Constants.CORNER_BOTTOM_LEFT_IMG.getImage());
		
		
		// Control 1 gets a nine-patch frame with the fill colour 0xffebe9dd.
		Util.findControl(container, 1).setNinePatchCornerPngBox(c1);
		this.currentSeletedresort = currentSeletedViale;

		// Hides control 7 and leaves it out of the parent's wrap size.
		Util.findControl(container, 7).setVisible(false);
		Util.findControl(container, 7).setSkipParentWrapSizeCalc(true);

		
		((TextControl) Util.findControl(container, 2)).setPallate(15);
		((TextControl) Util.findControl(container, 2)).setText(hotelName[currentSeletedViale]);
		
		((MultilineTextControl) Util.findControl(container, 9)).setPallate(37);
		((MultilineTextControl) Util.findControl(container, 9)).setText(LocalizedText
				.getGameLaguageText(311));

		((MultilineTextControl) Util.findControl(container, 6)).setPallate(37);
		((MultilineTextControl) Util.findControl(container, 6)).setText(LocalizedText
				.getGameLaguageText(312));

		// Recomputes the layout after the visibility and text changes. The title comes from
		// hotelName, and controls 9 and 6 get texts 311 and 312.
		Util.reallignContainer(container);
	}

	public void setCurrentSeletedresort(int currentSeletedResort) {
		this.currentSeletedresort = currentSeletedResort;
	}

	public void update() {

	}
}
