/*
 * Checks the map's back key, the resort detail panel and the map's menu button. Back is first
 * pressed with the first help still active and must stay on state 7. Once help step 0 is marked
 * shown, a resort tap opens MAP_DETAIL_STATE, and its labels are read by control ID from
 * ResortBuildingPercent's private container. Back then returns to MAP, and the tap at 50,750 must
 * lead to canvas state 5.
 */
package com.garlevel.resorttycoon;

import static org.junit.Assert.assertEquals;

import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.menus.ResortBuildingPercent;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.view.Map;

import org.junit.Test;

/** The map's resort details (a label for each figure) and back; while the first help points at the first resort, back is ignored. */
public class MapTest extends GameTest
{
	@Test
	public void detailsAndBack() throws Exception
	{
		Device.toMap();
		Device.frames(5);
		Device.back();
		Device.frames(2);
		assertEquals(7, ResortTycoonCanvas.getCanvasState());

		CustomerGenerateion.isTutorialHelpShown = true;
		TutorialHelp.setIsHelpShown(0);
		ResortTycoonCanvas.getInstance().setCanvasState(7);
		Device.frames(5);
		Device.tap(703, 361);
		Device.frames(5);
		assertEquals(Map.MAP_DETAIL_STATE, Map.getInstance().getState());
		Container details = (Container) PlayDay.field(ResortBuildingPercent.getInstance(), "container");
		// Controls 9 and 6 are label TextControls; their English text is what the default language
		// shows.
		assertEquals("Built", ((TextControl) Util.findControl(details, 9)).getText());
		assertEquals("Average profit", ((TextControl) Util.findControl(details, 6)).getText());
		Device.back();
		Device.frames(2);
		assertEquals(Map.MAP, Map.getInstance().getState());
		Device.tap(50, 750);
		Device.frames(8);
		assertEquals(5, ResortTycoonCanvas.getCanvasState());
	}
}
