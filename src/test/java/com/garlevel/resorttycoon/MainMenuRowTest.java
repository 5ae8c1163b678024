package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;

import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Util;
import com.garlevel.resorttycoon.menus.MainMenu;
import org.junit.Test;

public class MainMenuRowTest extends GameTest
{
	/** On a first launch the Google Play icon, shrunk once its sign-in reward is granted, keeps even gaps on both sides. */
	@Test
	public void googlePlayIconKeepsEvenGaps() throws Exception
	{
		Device.toMainMenu();
		Device.run(3000);
		Device.frames(10);
		Container menu = (Container) PlayDay.field(MainMenu.getInstance(), "mainMenuContainer");
		int before = Util.getActualX(Util.findControl(menu, 4)) - Util.getActualX(Util.findControl(menu, 3)) - Util.findControl(menu, 3).getWidth();
		int after = Util.getActualX(Util.findControl(menu, 11)) - Util.getActualX(Util.findControl(menu, 4)) - Util.findControl(menu, 4).getWidth();
		assertEquals(before, after);
	}
}
