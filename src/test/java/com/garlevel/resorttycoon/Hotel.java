package com.garlevel.resorttycoon;

import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;

/**
 * The way to the hotel screen (canvas 10) for the job tests: the map as a new player, then resort 0
 * on the given day, set in the game's own resort record as a played day leaves it. With helpsDone
 * every tutorial step counts as shown and the sandwich cafe and vending machine, which the tutorial
 * buys, are open. A recommendation is put off.
 */
public class Hotel
{
	public static void open(int day, boolean helpsDone)
	{
		Device.toMap();
		Device.framesUntil(7, 300);
		enter(day, helpsDone);
	}

	/** From the map. */
	public static void enter(int day, boolean helpsDone)
	{
		ResortTycoonCanvas.getcurrentRestorant().setCuranetDay(day);
		if (helpsDone)
		{
			for (int i = 0; i < TutorialHelp.getTutorial().length; i++)
				TutorialHelp.setIsHelpShown(i);
			ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[0] = 0;
			ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[2] = 0;
			ShopSerialize.setIntroduceNewShopUnlock(true);
		}
		Device.frames(40);
		Device.tap(586, 290);
		Device.framesUntil(10, 400);
		Device.frames(40);
		if (HotelPreview.getInstance().getUpgradeMenuState() == HotelPreview.UPGRADE_STATE)
		{
			Device.tap(380, 668);
			Device.frames(20);
		}
	}

	/** A tap in a shop, then 30 frames; an XP level-up popup that the purchase brings is closed. */
	public static void tap(int x, int y)
	{
		Device.tap(x, y);
		Device.frames(30);
		if (ResortTycoonCanvas.getCanvasState() == 15)
		{
			Device.back();
			Device.frames(10);
		}
	}
}
