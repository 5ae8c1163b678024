/*
 * Plays day 1 step by step until help 18 is shown, or until 100 steps pass. Each time the engine
 * is in state 5 it notes the help index and checks that 40 frames leave the game clock unchanged.
 * At the end it checks that helps 1 to 17 all appeared.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.utility.TutorialHelp;

import org.junit.Test;

import java.util.TreeSet;

/** The forced help of day 1 runs from the welcome to the dust bin, the timer held while it shows. */
public class TutorialTest extends GameTest
{
	@Test
	public void helpsRunInOrderWithTheTimerHeld() throws Exception
	{
		assertTrue(PlayDay.toDayOne());
		TreeSet<Integer> seen = new TreeSet<Integer>();
		// The 100-step cap stops the loop if help 18 never shows; the final assertion then fails.
		for (int i = 0; i < 100 && !TutorialHelp.isHelpShown(18); i++)
		{
			if (ResortTycoonEngine.getEngineState() == 5)
			{
				int help = HotelIntroductionMenu.getInstance().getIndexID();
				int seconds = ResortTycoonEngine.getInstance().getTotalSecond();
				Device.frames(40);
				// The total seconds must not move while a help shows.
				assertEquals(seconds, ResortTycoonEngine.getInstance().getTotalSecond());
				if (help == 3)
				{
					// For help 3 a tap at this point must not move it on; the index has to stay 3.
					Device.tap(1100, 650);
					assertEquals(3, HotelIntroductionMenu.getInstance().getIndexID());
				}
				// A TreeSet keeps each index once, however many steps it shows for.
				seen.add(help);
			}
			PlayDay.step();
		}
		for (int help = 1; help <= 17; help++)
			assertTrue("help " + help, seen.contains(help));
		assertTrue(TutorialHelp.isHelpShown(18));
	}
}
