package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;

import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;

/** Starting a day short of coins: with fewer coins than the stock costs the Play key stays grey and a tap on it does nothing. */
public class StartDayShortOfCoinsTest extends GameTest
{
	@Test
	public void playKeyStaysGreyWithTooFewCoins()
	{
		Device.toMap();
		Device.framesUntil(7, 300);
		ShopSerialize.setTOTAL_INCOME(40);
		Hotel.enter(8, true);
		Device.tap(1190, 765);
		Device.frames(20);
		assertEquals(HotelPreview.HOME_PAGE_STATE, HotelPreview.getInstance().getUpgradeMenuState());
		assertEquals(40, ShopSerialize.getTOTAL_INCOME(), 0.01f);
		assertEquals(10, ResortTycoonCanvas.getCanvasState());
	}
}
