/*
 * Starts day 6 with help 65 and the trolley booster marked as shown, then sets 130 gems. It buys
 * the speed boost (130 to 80) and the trolley boost (80 to 30), then tries speed again with 30
 * gems and closes the popup through control 3. Finally, it checks the price-equal boundary.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.miniframework.Container;
import com.garlevel.resorttycoon.menus.NotEnoughCoinClass;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.movableentity.Hero;

import org.junit.Test;

/** On day 6, with help 65 seen, the HUD's speed and trolley boosters cost 50 gems each; below the price "not enough" opens. */
public class BoosterTest extends GameTest
{
	@Test
	public void boostersCostGems() throws Exception
	{
		PlayDay.toMap();
		TutorialHelp.setIsHelpShown(65);
		ShopSerialize.setTrolleyBoosterShown(true);
		assertTrue(PlayDay.startDay(6));
		assertEquals(0, ResortTycoonEngine.getEngineState());
		ShopSerialize.setTOTAL_GEMS(130);
		PlayDay.tap(Hud.getInstance());
		assertTrue(Hero.isSpeedBosstPower());
		// 130 - 50 = 80.
		assertEquals(80, ShopSerialize.getTOTAL_GEMS());

		int capacity = Trolley.getInstance().getTrollyCapacity();
		// Taps the middle of the power circle at the HUD's left edge and the trolley bar's height.
		Device.tap(Hud.HUD_START_X + Constants.POWER_CIRCLE.getWidth() / 2, Hud.getInstance().getTrolleyBoostBarY() + Constants.POWER_CIRCLE.getHeight() / 2);
		assertTrue(Trolley.getInstance().isGetTrollyResizePower());
		// The trolley's capacity grows over the next frames, not at the tap.
		Device.frames(60);
		assertTrue(Trolley.getInstance().getTrollyCapacity() > capacity);
		assertEquals(30, ShopSerialize.getTOTAL_GEMS());

		PlayDay.tap(Hud.getInstance());
		// 30 gems is below the price, so the canvas switches to state 18 and no gems are taken.
		assertEquals(18, ResortTycoonCanvas.getCanvasState());
		assertEquals(30, ShopSerialize.getTOTAL_GEMS());
		Device.frames(20);
		PlayDay.tapControl((Container) PlayDay.field(NotEnoughCoinClass.getInstance(), "notEnoughCoinsContainer"), 3);
		// Control 3 of the popup must bring the canvas back to state 14 within 50 frames.
		assertTrue(Device.framesUntil(14, 50));

		// Once the boost is over, exactly the price buys it again.
		Hero.setSpeedBosstPower(false);
		// With gems exactly equal to the price, the boost is still bought and 0 gems remain.
		ShopSerialize.setTOTAL_GEMS(Constants.SPEEDBOOST_POWER_PRICE);
		PlayDay.tap(Hud.getInstance());
		assertTrue(Hero.isSpeedBosstPower());
		assertEquals(0, ShopSerialize.getTOTAL_GEMS());
	}
}
