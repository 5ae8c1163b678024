/*
 * Loads four effect files and plays every effect id up to each file's highest. Checks frame
 * counting, ending, looping and one collision rectangle.
 */
package com.garlevel.effectengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.ENUtil;
import com.garlevel.util.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectTest {

	@Test
	public void effectsRunAndReportTheirEnd() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Resources.context = context;
		Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		String[] files = { "star", "cleaning", "fountain", "win" };
		// Highest effect id to create in the matching file.
		int[] maxId = { 4, 6, 0, 0 };
		for (int f = 0; f < files.length; f++) {
			EffectGroup group = Util.loadEffect(ENUtil.getFileByteData("/" + files[f] + ".effect", context));
			for (int id = 0; id <= maxId[f]; id++) {
				Effect effect = group.createEffect(id);
				int frames = 0;
				// Painting without looping advances one frame per call until the effect ends.
				while (!effect.isEffectOver()) {
					assertEquals(frames++, effect.getTimeFrameId());
					effect.paint(canvas, 100, 100, false, paint);
				}
				assertTrue(frames > 1);
				effect.reset();
				// Looping through twice the frame count must never end the effect.
				for (int i = 0; i < 2 * frames; i++) {
					effect.paint(canvas, 100, 100, true, 90, 50, 0, 0, paint);
				}
				assertFalse(effect.isEffectOver());
			}
		}
		// Something was drawn at the paint anchor.
		assertTrue(bitmap.getPixel(100, 100) != 0);
		int[] rect = new int[4];
		Util.loadEffect(ENUtil.getFileByteData("/cleaning.effect", context)).createEffect(5).getCollisionRect(1, 0, 0, rect, -40);
		// For these arguments, effect 5 of cleaning gives 24 and 36 in the last two slots.
		assertEquals(24, rect[2]);
		assertEquals(36, rect[3]);
	}
}
