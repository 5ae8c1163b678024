/*
 * Loads clip files with their image packs and plays them on a 200 by 200 bitmap. Checks frame
 * stepping, looping, clone independence and that hero layers carry shapes. Animations are cloned
 * from the group before playing, and clones keep separate frame counters.
 */
package com.garlevel.animlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.util.Resources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ENAnimationTest {
	private Context context;
	private Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
	private Canvas canvas = new Canvas(bitmap);
	private Paint paint = new Paint();

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		// Set before any file or image is loaded.
		Resources.context = context;
	}

	/**
	 * Reads name.clips into a group and loads the image pack from name.modules with the same
	 * percent for both axes. It then attaches the pack and ports the group by that percent;
	 * callers use 0, and -16 for heroes.
	 */
	private ENAnimationGroup load(String name, int percent) throws Exception {
		ENAnimationGroup group = ENUtil.loadAnimationGroup(ENUtil.getFileByteData("/" + name + ".clips", context));
		ImagePack pack = new ImagePack();
		pack.load(ENUtil.getFileByteData("/" + name + ".modules", context), percent, percent);
		group.setImagePack(pack);
		group.port(percent, percent);
		return group;
	}

	@Test
	public void playsFrameByFrameThenEndsOrLoops() throws Exception {
		ENAnimationGroup group = load("Chef", 0);
		ENAnimation anim = group.getAnimation(0).clone();
		int max = anim.getMaxTimeFrame();
		// Each render without looping advances one frame, so frame i is current before the i-th
		// render.
		for (int i = 0; i < max; i++) {
			assertEquals(i, anim.getCurrentTimeFrame());
			assertFalse(anim.isAnimOver());
			anim.render(canvas, 100, 190, group, paint, false, 0, 0);
		}
		// After max renders the animation is over and stays on its last frame, max - 1.
		assertTrue(anim.isAnimOver());
		assertEquals(max - 1, anim.getCurrentTimeFrame());
		anim.reset();
		for (int i = 0; i < max; i++) {
			// With looping on, max renders wrap back to frame 0 and the animation never ends.
			anim.render(canvas, 100, 190, group, paint, true, 0, 0);
		}
		assertEquals(0, anim.getCurrentTimeFrame());
		assertFalse(anim.isAnimOver());
	}

	@Test
	public void clonesPlayIndependently() throws Exception {
		ENAnimationGroup group = load("Coconat", 0);
		ENAnimation first = group.getAnimation(0).clone();
		ENAnimation second = group.getAnimation(0).clone();
		first.render(canvas, 100, 190, group, paint, true, 0, 0);
		// Rendering the first clone moves only it to frame 1.
		assertEquals(1, first.getCurrentTimeFrame());
		assertEquals(0, second.getCurrentTimeFrame());
	}

	@Test
	public void heroGroupsPlayAllAnimations() throws Exception {
		// All nine heroes, each with 16 animations.
		String[] heroes = { "thai_boy", "thi_girl", "Indian_boy", "Indian_girl", "germen_boy", "germen_girl", "brazil_boy", "EJIPTION_GIRL", "EJIPTION_Boy" };
		// front, back and width-height layers, as Hero.loadHeroTantra reads them
		int[][] layers = { { 7, 6, 8 }, { 8, 6, 9 }, { 7, 6, 8 }, { 10, 7, 11 }, { 7, 6, 8 }, { 9, 9, 10 }, { 8, 6, 7 }, { 8, 6, 9 }, { 7, 6, 8 } };
		for (int h = 0; h < heroes.length; h++) {
			ENAnimationGroup group = load(heroes[h], -16);
			for (int a = 0; a < 16; a++) {
				ENAnimation anim = group.getAnimation(a).clone();
				bitmap.eraseColor(0);
				// Plays to the end without looping, drawing every frame onto a bitmap cleared for
				// this animation.
				while (!anim.isAnimOver()) {
					anim.render(canvas, 100, 180, group, paint, false, a % 2, 0);
				}
				// A drawn pixel 30 above the anchor shows the animation put something on screen;
				// the message names the hero and animation.
				assertNotEquals(heroes[h] + " " + a, 0, bitmap.getPixel(100, 150));
			}
			// Indian_girl (h == 3) has its back animation at index 13, the others at 12.
			int back = h == 3 ? 13 : 12;
			assertTrue(rect(group.getAnimation(0), layers[h][0]).getHeight() > 0);
			assertTrue(rect(group.getAnimation(back), layers[h][1]).getHeight() > 0);
			// The width-height layer's rectangle must be taller than 50.
			assertTrue(rect(group.getAnimation(0), layers[h][2]).getHeight() > 50);
		}
	}

	@Test
	public void everyOtherClipFileLoads() throws Exception {
		String[] names = { "wave", "waterscooter", "Chef", "Coconat", "life_jacket", "camel_egypt", "EJIPTION_dancer", "pond", "kabab_chef", "shorma_cutter", "lady_juice", "tea_guy" };
		int[] maxAnimation = { 0, 2, 4, 2, 2, 5, 2, 1, 1, 3, 1, 2 };
		for (int i = 0; i < names.length; i++) {
			// The first five come from app files with their image packs; the rest come only from
			// the stub server's egypt folder.
			if (i < 5) {
				// Cloning the highest expected index fails if the group has fewer animations.
				load(names[i], 0).getAnimation(maxAnimation[i]).clone();
				continue;
			}
			File egypt = new File("stubs/server/egypt");
			ENAnimationGroup group = ENUtil.loadAnimationGroup(Files.readAllBytes(new File(egypt, names[i] + ".clips").toPath()));
			group.getAnimation(maxAnimation[i]).clone();
			// The modules file lists image names one per line, and each must exist beside it.
			for (String image : new String(Files.readAllBytes(new File(egypt, names[i] + ".modules").toPath())).split("\n")) {
				assertTrue(image, new File(egypt, image).exists());
			}
			if (i == 5) {
				// camel_egypt's layer 7 must hold a rectangle with some width.
				assertTrue(rect(group.getAnimation(0), 7).getWidth() > 0);
			}
		}
	}

	/**
	 * First shape in the layer's frame 0, cast to APRectShape; any other shape type throws
	 * ClassCastException.
	 */
	private static APRectShape rect(ENAnimation anim, int layer) {
		return (APRectShape) ((ENLayer) anim.getLayers().elementAt(layer)).getCurrentTimeFrame(0).getShapes().elementAt(0);
	}
}
