/*
 * Loads a four-control layout from text and attaches an EventManager that records each event as
 * "eventId@sourceId". Tests then press, release and paint, and compare the recorded list. The
 * event queue is shared, so it is reset before every load. A separate test writes values with the
 * Util stream helpers and reads them back in the same order.
 */
package com.garlevel.miniframework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

@RunWith(RobolectricTestRunner.class)
public class MiniframeworkTest {
	/**
	 * The design is 100x100 but is loaded onto 200x200. Control 7 sits at the top-left, so the tap
	 * at (20,20) hits it. Hidden control 8 spans y 60..80 in the design, which is 120..160 when
	 * doubled, so the tap at y=130 lands on it.
	 */
	private static final String LAYOUT = "ScrollableContainer id=1 w=100% h=100%\n"
			+ "  Container id=3 w=100% h=50 layout=v\n"
			+ "    DummyControl id=7 w=50 h=20 selectable=true\n"
			+ "  DummyControl id=8 y=60 w=50 h=20 selectable=true visible=false\n";

	private ScrollableContainer root;
	private final List<String> events = new ArrayList<String>();

	@Before
	public void load() throws Exception {
		// Clearing the shared queue keeps events from an earlier test out of this one's list.
		EventQueue.getInstance().reset();
		root = Util.loadContainer(LAYOUT.getBytes("UTF-8"), 100, 100, 200, 200, true);
		root.setEventManager(new EventManager() {
			@Override
			public void event(Event e) {
				events.add(e.getEventId() + "@" + e.getSource().getId());
			}
		});
	}

	/**
	 * Events are asserted only after these two paint passes, so delivery is allowed to happen
	 * during painting rather than on release.
	 */
	private void frames() {
		Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
		root.paintUI(canvas, new Paint());
		root.paintUI(canvas, new Paint());
	}

	@Test
	public void tapReachesTheManagerOnce() {
		assertTrue(root.pointerPressed(20, 20));
		assertTrue(root.pointerReleased(20, 20));
		frames();
		// Exactly one event, id 4, whose source is control 7.
		assertEquals("[4@7]", events.toString());
	}

	@Test
	public void hiddenControlTakesNoTap() {
		assertFalse(root.pointerPressed(20, 130));
		root.pointerReleased(20, 130);
		frames();
		assertTrue(events.isEmpty());
	}

	@Test
	public void streamHelpersReadBackWhatTheyWrite() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Reading two bytes back as -5 requires readInt to sign-extend. 70000 needs four bytes.
		Util.writeInt(out, -5, 2);
		Util.writeInt(out, 70000, 4);
		Util.writeBoolean(out, true);
		Util.writeString(out, "caf\u00e9");
		Util.writeFloat(out, 1.25f, 8);
		Util.writeIntArray(out, new int[] { 3, -1 });
		Util.writeFloatArray(out, new float[] { 0.5f });
		Util.writeBooleanArray(out, new boolean[] { false, true });
		Util.write2DIntArray(out, new int[][] { { 1 }, { 2, 3 } });
		ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
		assertEquals(-5, Util.readInt(in, 2));
		assertEquals(70000, Util.readInt(in, 4));
		assertTrue(Util.readBoolean(in));
		assertEquals("caf\u00e9", Util.readString(in));
		assertEquals(1.25f, Util.readFlaot(in, 8), 0);
		assertArrayEquals(new int[] { 3, -1 }, Util.readIntArray(in));
		assertArrayEquals(new float[] { 0.5f }, Util.readFloatArray(in), 0);
		assertArrayEquals(new boolean[] { false, true }, Util.readBooleanArray(in));
		assertArrayEquals(new int[][] { { 1 }, { 2, 3 } }, Util.read2DIntArray(in));
		// Nothing may be left over. Any helper that wrote or read a different number of bytes
		// would shift every later read.
		assertEquals(0, in.available());
	}
}
