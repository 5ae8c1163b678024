/*
 * Exercises the sprite-sheet, image and font code on a 300x200 bitmap that starts fully
 * transparent, judging every drawing by which pixels stop being 0. Sheets are read through load,
 * which passes the file's bytes from getFileByteData to Load. setUp must run Resources.init before
 * any of this. The font test finds the box of painted pixels and checks where the wrapped page
 * lands.
 */
package com.garlevel.gtantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.fontstyle.FontStyleGenerator;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.util.Resources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
public class GTantraTest {

	private Context ctx;
	/**
	 * JUnit builds a new test instance for each test, so every test gets its own blank bitmap and
	 * canvas.
	 */
	private Bitmap bmp = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
	private Canvas canvas = new Canvas(bmp);
	private Paint paint = new Paint();

	@Before
	public void setUp() {
		ctx = RuntimeEnvironment.getApplication();
		Resources.init(ctx);
	}

	private GTantra load(String name) {
		GTantra gt = new GTantra();
		// For a file that is not there the bytes are null, and absentFileGivesUnloadedSheet
		// requires Load to accept that and leave the sheet unloaded.
		gt.Load(name, GTantra.getFileByteData(name, ctx), true);
		return gt;
	}

	@Test
	public void everyShippedSheetLoadsAndGivesRectsAndSizes() throws Exception {
		// Asset names come back without the leading slash that load is given elsewhere. Passing
		// the name as the assertion message makes a failure report which sheet did not load.
		for (String f : ctx.getAssets().list("")) {
			if (f.endsWith(".GT")) {
				assertTrue(f, load("/" + f).isLoaded());
			}
		}
		GTantra counter = load("/bar_Counter.GT");
		int[] rect = new int[4];
		// rect[0] is read as the left edge and rect[2] as the width. The box must not be empty and
		// must end inside frame 0, which is 200 wide.
		counter.getCollisionRect(0, rect, 11);
		assertTrue(rect[2] > 0 && rect[0] + rect[2] <= counter.getFrameWidth(0));
		assertEquals(200, counter.getFrameWidth(0));
		assertEquals(120, counter.getFrameHeight(0));
	}

	@Test
	public void absentFileGivesUnloadedSheet() {
		assertNull(GTantra.getFileByteData("/absent.GT", ctx));
		GTantra gt = load("/absent.GT");
		assertFalse(gt.isLoaded());
		// Drawing or unloading a sheet that never loaded must not throw, and its frame width then
		// reads 0.
		gt.DrawFrame(canvas, 0, 0, 0, 0, paint);
		gt.unload();
		assertEquals(0, gt.getFrameWidth(0));
	}

	@Test
	public void drawFrameWithFlagOneMirrorsAboutTheOrigin() {
		GTantra gt = load("washedClothsUnit.GT");
		// Drawn at x=150 with flag 0, the frame paints 40 pixels to the right (x=190). With flag 1
		// it paints at the mirror point 40 to the left (x=110). The bitmap is erased between the
		// two draws so that the first draw cannot satisfy the second check.
		gt.DrawFrame(canvas, 0, 150, 50, 0, paint);
		assertTrue(bmp.getPixel(190, 80) != 0);
		assertEquals(0, bmp.getPixel(110, 80));
		bmp.eraseColor(0);
		gt.DrawFrame(canvas, 0, 150, 50, 1, paint);
		assertTrue(bmp.getPixel(110, 80) != 0);
		assertEquals(0, bmp.getPixel(190, 80));
	}

	@Test
	public void imageLoadsAndDraws() {
		ImageLoadInfo img = new ImageLoadInfo("gt_hand.png", (byte) 0);
		img.loadImage();
		assertEquals(60, img.getWidth());
		// With these anchor flags, the image, which is 60 pixels wide, must cover the anchor point
		// (150,100) itself.
		GraphicsUtil.drawBitmap(canvas, img.getImage(), 150, 100, 16 | 256, paint);
		assertTrue(bmp.getPixel(150, 100) != 0);
		img.clear();
		assertTrue(img.isNull());
	}

	@Test
	public void fontWrapsAndCentresAPage() {
		// The screen height is set before the font style generator is touched. Its instance is
		// created and then reset before the GFont is built.
		Constants.SCREEN_HEIGHT = 800;
		FontStyleGenerator.getInst();
		FontStyleGenerator.resetInstance();
		GFont font = new GFont(0, "arial.ttf", ctx);
		String text = "one two three four five six seven";
		// A wrap width of 300 must break this sentence onto at least two lines.
		assertTrue(font.getNumberOfLines(text, 300, -1) > 1);
		// The page box is the whole bitmap, so a centred page has its middle near (150,100).
		font.drawPage(canvas, text, 0, 0, 300, 200, 272, paint);
		// The starting values lie past the opposite edges, so the first painted pixel sets all
		// four bounds.
		int top = 200, bottom = 0, left = 300, right = 0;
		for (int y = 0; y < 200; y++) {
			for (int x = 0; x < 300; x++) {
				if (bmp.getPixel(x, y) != 0) {
					top = Math.min(top, y);
					bottom = Math.max(bottom, y);
					left = Math.min(left, x);
					right = Math.max(right, x);
				}
			}
		}
		// The integer midpoint of the painted rows must lie within 10 of 100. For example, rows
		// 80..118 give 99.
		assertTrue(Math.abs((top + bottom) / 2 - 100) < 10);
		assertTrue(Math.abs((left + right) / 2 - 150) < 10);
		// A painted height above one line's height shows that more than one line was drawn.
		assertTrue(bottom - top > font.getFontHeight());
		assertTrue(right - left <= 300);
	}
}
