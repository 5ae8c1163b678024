package com.garlevel.resorttycoon;

import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;

import org.junit.Test;

/** The pool of resort 0 (bought for gems): a swimmer orders swim wear, and once served she swims, then goes back to her room. */
public class PoolTest extends GameTest
{
	static boolean swim, back;

	@Test
	public void swimmerIsServedAndSwims() throws Exception
	{
		PlayDay.toMap();
		ShopSerialize resort = ResortTycoonCanvas.getcurrentRestorant();
		resort.getUnitCurrentUpgradeNO()[4] = 0;
		resort.getRoomsCurrentUpgradeNO()[2] = 0;
		resort.getRoomsCurrentUpgradeNO()[3] = 0;
		for (int i = 0; i < TutorialHelp.getTutorial().length; i++)
			TutorialHelp.setIsHelpShown(i);
		assertTrue(PlayDay.startDay(6));
		// The swimmer comes at a drawn guest count, 1 to 4 of the day's 7: at 4 the day can end before her order. 1 brings her second.
		((int[]) PlayDay.field(CustomerGenerateion.getInstance(), "specialGustID"))[0] = 1;
		for (int i = 0; i < 300 && ResortTycoonEngine.getEngineState() != 0; i++)
			Device.frames(1);
		for (int k = 0; k < 100 && !back && ResortTycoonEngine.getEngineState() == 0; k++)
		{
			PlayDay.serveAll(PoolTest::frames);
			frames(120);
		}
		assertTrue(SwimmingCostumeStand.getInstance().getTotalSoldStock() > 0);
		assertTrue(swim && back);
	}

	/** Frames, noting the swimmer in the pool (state 17), then back in her room (state 6). */
	static void frames(int n)
	{
		for (int i = 0; i < n; i++)
		{
			Device.frames(1);
			for (Object o : CustomerGenerateion.getCustomerVector())
			{
				Customer c = (Customer) o;
				back |= swim && c.isSwimmer() && c.getCurrentState() == 6;
				swim |= c.isSwimmer() && c.getCurrentState() == 17 && SwimmingPool.getInstance().isOccupy();
			}
		}
	}
}
