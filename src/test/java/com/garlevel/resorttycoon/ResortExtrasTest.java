package com.garlevel.resorttycoon;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.garlevel.resorttycoon.powerups.PowerUps;
import com.garlevel.resorttycoon.powerups.PowerUpsManager;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.utility.ShopSerialize;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.resorttycoon.view.SwimmingPool;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;

import org.robolectric.shadows.ShadowAlertDialog;

import org.junit.Test;

/**
 * The fourth resort (downloaded, then played): the VIP car brings the VIP guest to the counter, the
 * camel boy rides the camel on his ride ticket, a guest watches the belly dancer on a dance ticket; both are sold.
 */
public class ResortExtrasTest extends GameTest
{
	static boolean ride, dance, vip, swimmer;

	@Test
	public void vipCarCamelRideAndDance() throws Exception
	{
		Device.toMap();
		Device.framesUntil(7, 200);
		CustomerGenerateion.isTutorialHelpShown = true;
		for (int i = 0; i < TutorialHelp.getTutorial().length; i++)
			TutorialHelp.setIsHelpShown(i);
		TutorialHelp.setHELP_INDEX(63);
		TutorialHelp.saveHelpIndex();
		// Bought, on day 4, with the camel ride, the dance stage and rooms 3 and 4: 7 guests, so the camel boy comes.
		ShopSerialize resort = (ShopSerialize) ResortTycoonCanvas.getRestaurantVector().elementAt(3);
		resort.isForSale = false;
		resort.setCuranetDay(4);
		resort.getUnitCurrentUpgradeNO()[4] = 0;
		resort.getUnitCurrentUpgradeNO()[5] = 0;
		resort.getRoomsCurrentUpgradeNO()[2] = 0;
		resort.getRoomsCurrentUpgradeNO()[3] = 0;
		ResortTycoonCanvas.saveRms();
		ResortTycoonCanvas.getInstance().setCanvasState(7);
		Device.frames(5);
		Device.tap(1071, 493);
		Device.run(3000);
		Device.frames(2);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Device.idle();
		Device.activity.onRequestPermissionsResult(90, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, new int[] { PackageManager.PERMISSION_GRANTED });
		for (int i = 0; i < 100 && !Map.getInstance().isEgyptDataAvilable(); i++)
		{
			Device.frames(1);
			Device.run(50);
		}
		Device.frames(10);
		Device.tap(1071, 493);
		assertTrue(Device.framesUntil(10, 400));
		boolean car = false;
		// A day's guests and their orders come at random: if the day ends first, the next day is played.
		for (int day = 0; day < 2 && !(vip && ride && dance); day++)
		{
			if (day > 0)
			{
				PlayDay.claimReward();
				PlayDay.tapWin(25);
				if (ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing())
					ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
				assertTrue(Device.framesUntil(10, 400));
			}
			assertTrue(PlayDay.playFromHotel());
			for (int i = 0; i < 300 && ResortTycoonEngine.getEngineState() != 0; i++)
				Device.frames(1);
			for (int k = 0; k < 100 && !(vip && ride && dance) && ResortTycoonEngine.getEngineState() == 0; k++)
			{
				if (swimmer && !car)
				{
					// A VIP power-up (laid on the path as PowerUpsManager does): its guest comes by car and waits for it before going to the counter.
					PowerUps power = new PowerUps(PowerUps.VIP_CUSTOMER_GENERATION, HotelGraph.getPrimaryPath().getNodeWithID(GameConstantPosition.powerupNode[3][0]));
					PowerUps.load();
					power.init();
					PowerUpsManager.getInstance().setPowerUp(power);
					Device.tap(power.getNode().getX(), power.getNode().getY() - power.getHeright() / 2);
					for (int i = 0; i < 300 && !(power.isCollected() && (Boolean) PlayDay.field(power, "isShownPopupFully")); i++)
						frames(1);
					Device.tap(Constants.SCREEN_WIDTH / 2, Constants.SCREEN_HEIGHT / 2);
					assertTrue(ResortTycoonEngine.getInstance().isVipCustomerEnter());
					for (int i = 0; i < 200 && !car; i++)
					{
						frames(1);
						car = ResortTycoonEngine.getInstance().isCarEnter();
					}
					assertTrue(car);
				}
				if (PowerUpsManager.getPower() != null && PowerUpsManager.getPower().isPowerCollectd())
				{
					// Play waits while a collected power-up's popup shows: a tap applies it.
					frames(40);
					Device.tap(Constants.SCREEN_WIDTH / 2, Constants.SCREEN_HEIGHT / 2);
				}
				PlayDay.serveAll(ResortExtrasTest::frames);
				frames(120);
			}
		}
		assertTrue(vip && ride && dance);
	}

	/** Frames, noting the VIP at the counter, a sold ticket's guest out on the camel ride (state 17) or watching the dancer (state 19). */
	static void frames(int n)
	{
		for (int i = 0; i < n; i++)
		{
			Device.frames(1);
			for (Object o : CustomerGenerateion.getCustomerVector())
			{
				ride |= ((Customer) o).getCurrentState() == 17 && SwimmingPool.getInstance().isOccupy() && SwimmingCostumeStand.getInstance().getTotalSoldStock() > 0;
				dance |= ((Customer) o).getCurrentState() == 19 && MocktailCounter.getInstance().getTotalSoldStock() > 0;
				vip |= ((Customer) o).isVIPCustomer() && ((Customer) o).getCurrentState() == 2;
				swimmer |= ((Customer) o).isSwimmer();
			}
		}
	}
}
