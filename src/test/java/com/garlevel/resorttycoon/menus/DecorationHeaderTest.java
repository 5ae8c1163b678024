/*
 * Switches to German, opens the decoration shop, scrolls to control 102 and buys it. It checks
 * that the header of control 85's first child keeps the extra vertical padding it had before the
 * purchase.
 */
package com.garlevel.resorttycoon.menus;

import static org.junit.Assert.assertEquals;

import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.RelativeLocation;
import com.garlevel.miniframework.Util;
import com.garlevel.resorttycoon.Device;
import com.garlevel.resorttycoon.GameTest;
import com.garlevel.resorttycoon.Hotel;
import com.garlevel.resorttycoon.PlayDay;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.utility.ShopSerialize;

import org.junit.Test;

/** In German the "Leaves" card's header is padded once; buying the painting refills the card and keeps that padding. */
public class DecorationHeaderTest extends GameTest
{
	@Test
	public void germanHeaderKeepsItsPaddingWhenBought() throws Exception
	{
		Device.toMap();
		Device.framesUntil(7, 300);
		LocalizedText.getInstance().setLanguageSelected(LocalizedText.GERMEN);
		Hotel.enter(8, true);
		ShopSerialize.setTOTAL_GEMS(100);
		Hotel.tap(910, 750);
		Hotel.tap(495, 730);
		Container root = (Container) PlayDay.field(DecorationShopMenu.getInstance(), "decorationShopContainer");
		// This RelativeLocation object is kept and read again after the purchase, so the padding
		// is compared on the same object.
		RelativeLocation header = ((Container) ((Container) Util.findControl(root, 85)).getChild(0)).getRelativeLocation();
		int padding = header.getAdditionalPaddingY();
		// Dragging 700 px to the left scrolls the list so control 102 can be reached.
		Device.drag(1000, 450, 300, 450);
		Device.frames(30);
		PlayDay.tapControl(root, 102);
		Device.frames(30);
		Hotel.tap(820, 668);
		// Decoration 8 at upgrade 0 shows that the purchase went through.
		assertEquals(0, ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[8]);
		assertEquals(padding, header.getAdditionalPaddingY());
	}
}
