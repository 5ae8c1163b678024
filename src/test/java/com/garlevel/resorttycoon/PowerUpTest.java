/*
 * Drives each power-up through collectAndApply and checks its effect on a day-3 game started from
 * a save. collectAndApply builds a PowerUps on a path node, loads and initialises it, hands it to
 * PowerUpsManager, taps it, waits for the hero to collect it and for its popup, then taps the
 * screen centre to apply it. The test then checks two things. One-shot power-ups (VIP guest,
 * trolley size) leave the manager empty after applying. Timed ones (double profit, faster guests)
 * stay and show in the HUD.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.powerups.PowerUps;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.view.Trolley;

import org.junit.Test;

/** A power-up on the path, put there as PowerUpsManager does, is walked to, collected and applied. */
public class PowerUpTest extends GameTest
{
	/** Lays power-up id on a path node, taps it, waits for the hero to collect it, then taps its popup. */
	static PowerUps collectAndApply(int id, int node) throws Exception
	{
		PowerUps power = new PowerUps(id, HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.powerupNode[0][node]));
		PowerUps.load();
		power.init();
		PowerUpsManager.getInstance().setPowerUp(power);
		Device.frames(5);
		Device.tap(power.getNode().getX(), power.getNode().getY() - power.getHeright() / 2);
		// Waits at most 300 frames for both collection and the full popup; isShownPopupFully is
		// private, so it is read by reflection.
		for (int i = 0; i < 300 && !(power.isCollected() && (Boolean) PlayDay.field(power, "isShownPopupFully")); i++)
			Device.frames(1);
		assertTrue(power.isCollected());
		Device.tap(Constants.SCREEN_WIDTH / 2, Constants.SCREEN_HEIGHT / 2);
		Device.frames(5);
		return power;
	}

	@Test
	public void eachPowerUpIsCollectedAndApplied() throws Exception
	{
		assertTrue(PlayDay.toDay(3));
		int customers = CustomerGenerateion.getGeneratedCustomerCount();
		collectAndApply(PowerUps.VIP_CUSTOMER_GENERATION, 0);
		// After the VIP guest is generated, the manager holds no power-up, and the generated-guest
		// count has risen.
		assertNull(PowerUpsManager.getPower());
		assertTrue(CustomerGenerateion.getGeneratedCustomerCount() > customers);

		collectAndApply(PowerUps.INCREASE_TROLLY_CAPACITY, 1);
		assertNull(PowerUpsManager.getPower());
		assertTrue(Trolley.getInstance().isGetTrollyResizePower());

		collectAndApply(PowerUps.MORE_STOCK, 2);
		// More stock is applied without the HUD's power display, unlike the next two.
		assertFalse(PowerUps.isShowPowerInHud());

		collectAndApply(PowerUps.PROFIT_2X, 3);
		assertTrue(PowerUps.isShowPowerInHud());

		collectAndApply(PowerUps.SPEED_UP_CUSTOMERS, 4);
		assertTrue(PowerUps.isShowPowerInHud());
		assertEquals(PowerUps.SPEED_UP_CUSTOMERS, PowerUpsManager.getPower().getId());
	}
}
