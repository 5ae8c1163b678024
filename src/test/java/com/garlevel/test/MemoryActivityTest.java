/*
 * Launches the game, then counts and sizes the cached bitmaps that are not recycled. It then
 * builds MemoryActivity and checks its view: a scroll view holds a list with one row per counted
 * bitmap plus a final text row with the total.
 */
package com.garlevel.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garlevel.resorttycoon.Device;
import com.garlevel.util.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Once the game has loaded its art, MemoryActivity lists each cached bitmap and their size. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Device.SCREEN, shadows = Device.PlaySurfaceView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemoryActivityTest {

	@Test
	public void listsTheCachedBitmaps() {
		Device.launch();
		Device.framesUntil(1, 400);
		long size = 0;
		int count = 0;
		for (Object b : Resources.getInstance().getImages().values())
			if (!((Bitmap) b).isRecycled()) {
				// Counts 2 bytes per pixel; for example, a 100 x 50 bitmap adds 10000.
				size += ((Bitmap) b).getWidth() * ((Bitmap) b).getHeight() * 2;
				count++;
			}
		// Without this, an empty cache would pass with only the text row checked.
		assertTrue(count > 0);

		MemoryActivity activity = Robolectric.buildActivity(MemoryActivity.class).setup().get();
		ScrollView scroll = (ScrollView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup list = (ViewGroup) scroll.getChildAt(0);
		assertEquals(count + 1, list.getChildCount());
		assertTrue(list.getChildAt(0) instanceof ImageView);
		// The text must match exactly, spaces before "::" included. The figure is the byte sum
		// divided by 1024 with integer division.
		assertEquals("Heap Size     ::" + size / 1024 + " MB", ((TextView) list.getChildAt(count)).getText().toString());
	}
}
