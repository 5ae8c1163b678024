/*
 * Turns the text of a .menuex layout into a control tree, scaling design units to the screen and
 * reading image and font slots from ResourceManager as each control is built. reallignContainer
 * measures and arranges a tree and resolves relative anchors against a parent's inner box, the
 * screen, or another control found by id in the same tree. The other helpers write and read
 * big-endian save values, with a 4-byte count before each string and array and -1 for null.
 */
package com.garlevel.miniframework;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.animation.EndAnimationLinearMoveOut;
import com.garlevel.miniframework.animation.StartAnimZoomOut;
import com.garlevel.miniframework.animation.StartAnimationLinearMoveIn;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.miniframework.controls.DummyControl;
import com.garlevel.miniframework.controls.ImageControl;
import com.garlevel.miniframework.controls.MultilineTextControl;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.miniframework.controls.ToggleIconControl;
import com.garlevel.miniframework.layout.LinearLayout;

/**
 * Loads .menuex layouts, walks and lays out control trees, and reads and writes the big-endian
 * binary values of the save files.
 */
public final class Util {
	/**
	 * Set by loadContainer; a parentless container is measured against this size and anchored to
	 * it.
	 */
	public static int screenWidth, screenHeight;

	private Util() {
	}

	/**
	 * Builds the tree of a .menuex text: one control a line, two spaces of indent a level,
	 * "Type key=value ...". Sizes are in design units and scaled to the screen; image and font
	 * slots are read from ResourceManager now. Returns the laid-out root.
	 */
	public static ScrollableContainer loadContainer(byte[] data, int designWidth, int designHeight, int screenW,
			int screenH, boolean flag) throws Exception {
		screenWidth = screenW;
		screenHeight = screenH;
		// A 480 by 800 design on a 720 by 1200 screen gives 1.5 on each axis, so x=100 becomes
		// 150.
		float sx = screenW / (float) designWidth, sy = screenH / (float) designHeight;
		String[] lines = new String(data, "UTF-8").split("\r?\n");
		// levels[d] holds the last control read at depth d, which is where a line finds its
		// parent; depth stays below 64 and a line may be at most one level deeper than the line
		// before it.
		Control[] levels = new Control[64];
		ScrollableContainer root = null;
		for (int n = 0; n < lines.length; n++) {
			String line = lines[n];
			String t = line.trim();
			if (t.length() == 0 || t.startsWith("#")) {
				continue;
			}
			// Depth is the count of leading whitespace characters halved and rounded down: four
			// spaces give 2, three give 1.
			int level = line.indexOf(t.charAt(0)) / 2;
			HashMap<String, String> keys = new HashMap<String, String>();
			String type = parseLine(t, keys);
			Control c = build(type, keys, sx, sy);
			// Depth 0 must be a ScrollableContainer or the cast fails, and a second one is
			// rejected with its 1-based line number; a deeper line is added to the control above
			// it, which must be a Container.
			if (level == 0) {
				if (root != null) {
					throw new Exception("line " + (n + 1) + ": second root");
				}
				root = (ScrollableContainer) c;
			} else {
				((Container) levels[level - 1]).addChildren(c);
			}
			levels[level] = c;
		}
		reallignContainer(root);
		return root;
	}

	/**
	 * The type is the first word; the rest are space-separated key=value pairs. In a quoted value
	 * spaces are kept, \n becomes a newline and a backslash before any other character keeps that
	 * character, so text="Say \"hi\"" stores Say "hi". An unclosed quote runs to the line's end,
	 * and a word without = throws.
	 */
	private static String parseLine(String t, HashMap<String, String> keys) throws Exception {
		int i = t.indexOf(' ');
		String type = i < 0 ? t : t.substring(0, i);
		int len = t.length();
		while (i >= 0 && i < len) {
			while (i < len && t.charAt(i) == ' ') {
				i++;
			}
			if (i >= len) {
				break;
			}
			int eq = t.indexOf('=', i);
			if (eq < 0) {
				throw new Exception("no value: " + t.substring(i));
			}
			String key = t.substring(i, eq);
			StringBuilder v = new StringBuilder();
			i = eq + 1;
			if (i < len && t.charAt(i) == '"') {
				for (i++; i < len && t.charAt(i) != '"'; i++) {
					char ch = t.charAt(i);
					if (ch == '\\' && i + 1 < len) {
						ch = t.charAt(++i);
						v.append(ch == 'n' ? '\n' : ch);
					} else {
						v.append(ch);
					}
				}
				i++;
			} else {
				for (; i < len && t.charAt(i) != ' '; i++) {
					v.append(t.charAt(i));
				}
			}
			keys.put(key, v.toString());
		}
		return type;
	}

	/**
	 * A key the type does not handle throws, and a key meant for another kind of control fails its
	 * cast.
	 */
	private static Control build(String type, HashMap<String, String> keys, float sx, float sy) throws Exception {
		Control c;
		if (type.equals("ScrollableContainer")) {
			c = new ScrollableContainer(-1);
		} else if (type.equals("Container")) {
			c = new Container(-1);
		} else if (type.equals("TextControl")) {
			c = new TextControl(-1);
		} else if (type.equals("MultilineTextControl")) {
			c = new MultilineTextControl(-1);
		} else if (type.equals("ImageControl")) {
			c = new ImageControl(-1);
		} else if (type.equals("ToggleIconControl")) {
			c = new ToggleIconControl(-1);
		} else if (type.equals("DummyControl")) {
			c = new DummyControl();
		} else if (type.equals("Custom")) {
			// The named class in the customisedMenu package needs a public (int, int) constructor;
			// a and b default to 0 and are removed with class so that the key loop does not reject
			// them.
			Class<?> cls = Class.forName("com.garlevel.resorttycoon.menus.customisedMenu." + keys.remove("class"));
			c = (Control) cls.getConstructor(int.class, int.class).newInstance(intKey(keys, "a"), intKey(keys, "b"));
			keys.remove("a");
			keys.remove("b");
			c.setId(-1);
			if (keys.containsKey("ident")) {
				((CustomControl) c).setIdentifier(Integer.parseInt(keys.remove("ident")));
			}
		} else {
			throw new Exception("unknown type " + type);
		}
		RelativeLocation r = c.getRelativeLocation();
		ResourceManager res = ResourceManager.getInstance();
		// Orientation (-1 none, 0 horizontal, 1 vertical), gap and alignment are gathered and
		// become one LinearLayout after the loop, since a HashMap does not give the keys in file
		// order.
		int[] linear = { -1, 0, 0 };
		for (String key : keys.keySet()) {
			String v = keys.get(key);
			if (key.equals("id")) {
				c.setId(Integer.parseInt(v));
			} else if (key.equals("x")) {
				c.posX = Math.round(Integer.parseInt(v) * sx);
			} else if (key.equals("y")) {
				c.posY = Math.round(Integer.parseInt(v) * sy);
			} else if (key.equals("w") || key.equals("h")) {
				// wrap gives setting 1, bg 5, N% setting 2 with weight N, and a plain number
				// setting 0 with a scaled fixed size: with sy = 1.5, h=40 gives fixedH 60.
				boolean xAxis = key.equals("w");
				int setting = 0, weight = -1, fixed = 0;
				if (v.equals("wrap")) {
					setting = 1;
				} else if (v.equals("bg")) {
					setting = 5;
				} else if (v.endsWith("%")) {
					setting = 2;
					weight = Integer.parseInt(v.substring(0, v.length() - 1));
				} else {
					fixed = Math.round(Integer.parseInt(v) * (xAxis ? sx : sy));
				}
				if (xAxis) {
					c.sizeSettingX = setting;
					c.widthWeight = weight;
					c.fixedW = fixed;
				} else {
					c.sizeSettingY = setting;
					c.heightWeight = weight;
					c.fixedH = fixed;
				}
			} else if (key.equals("aw")) {
				c.additionalWidth = Math.round(Integer.parseInt(v) * sx);
			} else if (key.equals("layout")) {
				linear[0] = v.equals("v") ? 1 : 0;
			} else if (key.equals("gap")) {
				linear[1] = Integer.parseInt(v);
			} else if (key.equals("align")) {
				linear[2] = v.equals("c") ? 1 : v.equals("e") ? 2 : 0;
			} else if (key.equals("pad")) {
				((Container) c).pad = Math.round(Integer.parseInt(v) * Math.min(sx, sy));
			} else if (key.equals("rx") || key.equals("ry")) {
				// Written id:relation or id:relation:padding in design units; rx=-1:7:10 centres
				// the control across its parent's inner box, then moves it 10 * sx further along
				// x.
				String[] p = v.split(":");
				int pad = p.length > 2 ? Integer.parseInt(p[2]) : 0;
				if (key.equals("rx")) {
					r.setRelativeControlX(Integer.parseInt(p[0]));
					r.setRelativeRelationX(Integer.parseInt(p[1]));
					r.setAdditionalPaddingX(Math.round(pad * sx));
				} else {
					r.setRelativeControlY(Integer.parseInt(p[0]));
					r.setRelativeRelationY(Integer.parseInt(p[1]));
					r.setAdditionalPaddingY(Math.round(pad * sy));
				}
			} else if (key.equals("bg")) {
				// Slots are read now, so a slot not filled before loading passes null.
				c.setBgImage(res.getImage(Integer.parseInt(v)));
			} else if (key.equals("selbg")) {
				c.setSelectionBgImage(res.getImage(Integer.parseInt(v)));
			} else if (key.equals("icon") && c instanceof ImageControl) {
				((ImageControl) c).setIcon(res.getImage(Integer.parseInt(v)));
			} else if (key.equals("icon") && c instanceof ToggleIconControl) {
				((ToggleIconControl) c).setIcon(res.getImage(Integer.parseInt(v)));
			} else if (key.equals("selicon")) {
				((ToggleIconControl) c).setSelectionIcon(res.getImage(Integer.parseInt(v)));
			} else if (key.equals("bgcolor")) {
				c.setBgColor(color(v));
			} else if (key.equals("selbgcolor")) {
				c.setSelectionBgColor(color(v));
			} else if (key.equals("border")) {
				c.setBorderColor(color(v));
			} else if (key.equals("selborder")) {
				c.setSelectionBorderColor(color(v));
			} else if (key.equals("bw")) {
				// Thickness is not scaled.
				c.setBorderThickness(Integer.parseInt(v));
			} else if (key.equals("font")) {
				((TextControl) c).setFont(res.getFont(Integer.parseInt(v)));
			} else if (key.equals("palette")) {
				((TextControl) c).setPallate(Integer.parseInt(v));
			} else if (key.equals("selpalette")) {
				((TextControl) c).setSelectionPallate(Integer.parseInt(v));
			} else if (key.equals("text")) {
				((TextControl) c).setText(v);
			} else if (key.equals("textid")) {
				((TextControl) c).setText(LocalizedText.getGameLaguageText(Integer.parseInt(v)));
			} else if (key.equals("seltext")) {
				((ToggleIconControl) c).setSelectionText(v);
			} else if (key.equals("bottom")) {
				((MultilineTextControl) c).setBottomInBound(Math.round(Integer.parseInt(v) * sy));
			} else if (key.equals("xalign")) {
				((TextControl) c).setXAllign(Integer.parseInt(v));
			} else if (key.equals("yalign")) {
				((TextControl) c).setYAllign(Integer.parseInt(v));
			} else if (key.equals("toggled")) {
				((ToggleIconControl) c).setToggleSelected(Boolean.parseBoolean(v));
			} else if (key.equals("selectable")) {
				c.setSelectable(Boolean.parseBoolean(v));
			} else if (key.equals("clickable")) {
				c.setClickable(Boolean.parseBoolean(v));
			} else if (key.equals("visible")) {
				c.setVisible(Boolean.parseBoolean(v));
			} else if (key.equals("skipwrap")) {
				c.setSkipParentWrapSizeCalc(Boolean.parseBoolean(v));
			} else if (key.equals("zoom")) {
				c.setZoomPersentOnSelection(Integer.parseInt(v));
			} else if (key.equals("start") || key.equals("end")) {
				animation(c, key.equals("start"), v.split(":"));
			} else {
				throw new Exception("unknown key " + key + " on " + type);
			}
		}
		// The gap is scaled by sy for a vertical layout and by sx for a horizontal one.
		if (linear[0] >= 0) {
			float scale = linear[0] == 1 ? sy : sx;
			c.layout = new LinearLayout(linear[0] == 1, Math.round(linear[1] * scale), linear[2]);
		}
		return c;
	}

	/**
	 * Start takes zoom:steps or movein:direction:speed:movement:reference, end only moveout with
	 * the same four numbers; any other pairing, end=zoom included, throws, and missing parts throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private static void animation(Control c, boolean start, String[] p) throws Exception {
		if (start && p[0].equals("zoom")) {
			StartAnimZoomOut a = new StartAnimZoomOut();
			a.setSteps(Integer.parseInt(p[1]));
			a.registerControl(c);
			c.setStartAnimation(a);
			return;
		}
		com.garlevel.miniframework.animation.Animation a;
		if (start && p[0].equals("movein")) {
			a = new StartAnimationLinearMoveIn();
			c.setStartAnimation((StartAnimationLinearMoveIn) a);
		} else if (!start && p[0].equals("moveout")) {
			a = new EndAnimationLinearMoveOut();
			c.setEndAnimation((EndAnimationLinearMoveOut) a);
		} else {
			throw new Exception("unknown animation " + p[0]);
		}
		a.setDirection(Integer.parseInt(p[1]));
		a.setSpeed(Integer.parseInt(p[2]));
		a.setMovementType(Integer.parseInt(p[3]));
		a.setRefrenceFrom(Integer.parseInt(p[4]));
		a.registerControl(c);
	}

	private static int intKey(HashMap<String, String> keys, String key) {
		return keys.containsKey(key) ? Integer.parseInt(keys.get(key)) : 0;
	}

	/**
	 * The first character is skipped and the rest read as hex: six digits such as #FF0000 get full
	 * alpha, eight such as #80FF0000 are kept; parsing as long lets a top bit fit before the cast
	 * keeps 32 bits.
	 */
	private static int color(String v) {
		long c = Long.parseLong(v.substring(1), 16);
		return (int) (v.length() == 7 ? 0xFF000000L | c : c);
	}

	/** Depth-first search of the tree below root (root included) for the first control with id. */
	public static Control findControl(Container root, int id) {
		// Child i's whole subtree is searched before child i + 1, so a match deep in an earlier
		// branch beats a later direct child.
		if (root.getId() == id) {
			return root;
		}
		for (int i = 0; i < root.getSize(); i++) {
			Control c = root.getChild(i);
			if (c.getId() == id) {
				return c;
			}
			if (c instanceof Container) {
				Control found = findControl((Container) c, id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Recomputes sizes and positions of the container's tree (a root is placed on the screen). A
	 * child container whose size changes has its whole tree laid out again, so that its siblings
	 * make room for it. The tree is then shown anew: the start animations of its shown controls
	 * play again.
	 */
	public static void reallignContainer(ScrollableContainer c) {
		Container p = c.getParent();
		if (p == null) {
			c.measure(screenWidth, screenHeight);
			c.x = c.posX;
			c.y = c.posY;
			anchor(c, null);
		} else {
			int w = c.width, h = c.height;
			// Measured against the parent's inner box, e.g. 280 wide in a 300-wide parent with pad
			// 10. A changed size sends the whole tree through a layout from its root, which also
			// arranges and rewinds this container; without a ScrollableContainer on top, only this
			// container is arranged.
			c.measure(p.width - 2 * p.pad, p.height - 2 * p.pad);
			if ((c.width != w || c.height != h) && getRoot(c) != null) {
				reallignContainer(getRoot(c));
				return;
			}
		}
		c.arrange();
		rewind(c);
	}

	private static void rewind(Control c) {
		// Hidden controls and all below them keep their start animation state, so only what is
		// shown replays.
		if (!c.isVisible()) {
			return;
		}
		if (c.getStartAnimation() != null) {
			c.getStartAnimation().reset();
		}
		for (int i = 0; c instanceof Container && i < ((Container) c).getSize(); i++) {
			rewind(((Container) c).getChild(i));
		}
	}

	/** Lays the container out and clears pressed states before it is shown. */
	public static void prepareDisplay(ScrollableContainer c) {
		reallignContainer(c);
		deselect(c);
	}

	private static void deselect(Control c) {
		c.setSelected(false);
		if (c instanceof Container) {
			for (int i = 0; i < ((Container) c).getSize(); i++) {
				deselect(((Container) c).getChild(i));
			}
		}
	}

	/**
	 * Null when the topmost ancestor is not a ScrollableContainer; EventQueue.process then skips
	 * the events of such controls.
	 */
	static ScrollableContainer getRoot(Control c) {
		while (c.getParent() != null) {
			c = c.getParent();
		}
		return c instanceof ScrollableContainer ? (ScrollableContainer) c : null;
	}

	/** Applies the control's relative location inside parent (null = the screen). */
	static void anchor(Control c, Container parent) {
		RelativeLocation r = c.getRelativeLocation();
		// An axis with relation 0 keeps its position; padding is added after the relation.
		if (r.relationX != 0) {
			c.x = anchorPos(c, parent, r.controlX, r.relationX, true) + r.paddingX;
		}
		if (r.relationY != 0) {
			c.y = anchorPos(c, parent, r.controlY, r.relationY, false) + r.paddingY;
		}
	}

	private static int anchorPos(Control c, Container parent, int id, int relation, boolean xAxis) {
		// The anchor may be anywhere in the tree, but the parent's inner box is used when the id
		// is -1 or the control's own, when no control has it, or when it names an ancestor; with
		// no parent the screen is used.
		Control a = id == -1 || id == c.getId() || parent == null ? null : findControl(getRootContainer(parent), id);
		for (Control p = c.getParent(); a != null && p != null; p = p.getParent()) {
			if (p == a) {
				a = null;
			}
		}
		int start, size;
		if (a == null) {
			start = parent == null ? 0 : parent.pad;
			size = parent == null ? (xAxis ? screenWidth : screenHeight)
					: (xAxis ? parent.width : parent.height) - 2 * parent.pad;
		} else if (xAxis) {
			// Converts the anchor's screen position into the parent's content coordinates, the
			// space of c.x; adding the parent's scroll undoes what getActualX subtracted.
			start = getActualX(a) - getActualX(parent) + parent.scrollX;
			size = a.width;
		} else {
			start = getActualY(a) - getActualY(parent) + parent.scrollY;
			size = a.height;
		}
		int own = xAxis ? c.width : c.height;
		// With start 10, size 280 and own width 100: 1 gives 290, 3 gives -90, 4 and 6 give 190, 7
		// gives 10 + (180 >> 1) = 100, and 2, 5 or an unknown relation 10.
		switch (relation) {
		case 1:
			return start + size;
		case 3:
			return start - own;
		case 4:
		case 6:
			return start + size - own;
		case 7:
			return start + ((size - own) >> 1);
		default:
			return start;
		}
	}

	private static Container getRootContainer(Control c) {
		while (c.getParent() != null) {
			c = c.getParent();
		}
		return (Container) c;
	}

	/**
	 * A child at x 20 in a root at x 50 scrolled by 30 is at 40 on the screen.
	 */
	public static int getActualX(Control c) {
		int x = c.x;
		for (Container p = c.getParent(); p != null; p = p.getParent()) {
			x += p.x - p.scrollX;
		}
		return x;
	}

	public static int getActualY(Control c) {
		int y = c.y;
		for (Container p = c.getParent(); p != null; p = p.getParent()) {
			y += p.y - p.scrollY;
		}
		return y;
	}

	/** Bounds are inclusive on all four sides. */
	public static boolean isInRect(int rx, int ry, int rw, int rh, int px, int py) {
		// A control of width 100 at x 0 is hit from 0 to 100, one pixel wider than its size.
		return px >= rx && px <= rx + rw && py >= ry && py <= ry + rh;
	}

	/**
	 * Writes the low numBytes bytes, high byte first; 0x1234 in 2 bytes gives 0x12, 0x34.
	 */
	public static void writeInt(ByteArrayOutputStream out, int value, int numBytes) {
		for (int i = numBytes - 1; i >= 0; i--) {
			out.write(value >> (i << 3));
		}
	}

	/** Reads numBytes big-endian bytes; values narrower than 4 bytes are sign-extended. */
	public static int readInt(ByteArrayInputStream in, int numBytes) throws IOException {
		int v = 0;
		for (int i = 0; i < numBytes; i++) {
			int b = in.read();
			if (b < 0) {
				throw new IOException("end of data");
			}
			v = (v << 8) | b;
		}
		// Copies the top bit of the read bytes upward, so one byte 0xFF reads as -1 and 200
		// written in one byte reads back as -56.
		int shift = 32 - (numBytes << 3);
		return shift > 0 ? (v << shift) >> shift : v;
	}

	public static void writeBoolean(ByteArrayOutputStream out, boolean value) {
		out.write(value ? 1 : 0);
	}

	public static boolean readBoolean(ByteArrayInputStream in) throws IOException {
		return readInt(in, 1) != 0;
	}

	/** 8 bytes = double bits, otherwise float bits. */
	public static void writeFloat(ByteArrayOutputStream out, float value, int numBytes) {
		// With 8 bytes the value is widened to a double and written high word first; any other
		// numBytes writes 4 bytes.
		if (numBytes == 8) {
			long bits = Double.doubleToLongBits(value);
			writeInt(out, (int) (bits >> 32), 4);
			writeInt(out, (int) bits, 4);
		} else {
			writeInt(out, Float.floatToIntBits(value), 4);
		}
	}

	public static float readFlaot(ByteArrayInputStream in, int numBytes) throws IOException {
		if (numBytes == 8) {
			long high = readInt(in, 4);
			// The low word is masked because widening a negative int to long would fill the high
			// word with ones.
			return (float) Double.longBitsToDouble((high << 32) | (readInt(in, 4) & 0xFFFFFFFFL));
		}
		return Float.intBitsToFloat(readInt(in, 4));
	}

	/** A 4-byte length (-1 for null) and the bytes; the same prefix as the string and array helpers. */
	public static void writeByteArray(ByteArrayOutputStream out, byte[] data) {
		writeInt(out, data == null ? -1 : data.length, 4);
		if (data != null) {
			out.write(data, 0, data.length);
		}
	}

	private static byte[] readByteArray(ByteArrayInputStream in) throws IOException {
		int n = readInt(in, 4);
		if (n < 0) {
			return null;
		}
		byte[] data = new byte[n];
		// The n > 0 test lets an empty array through whatever read reports for zero bytes; a
		// shorter read means the data ran out.
		if (in.read(data, 0, n) != n && n > 0) {
			throw new IOException("end of data");
		}
		return data;
	}

	public static void writeString(ByteArrayOutputStream out, String s) throws IOException {
		// The count is of UTF-8 bytes, not characters: é is written with length 2.
		writeByteArray(out, s == null ? null : s.getBytes("UTF-8"));
	}

	public static String readString(ByteArrayInputStream in) throws IOException {
		byte[] data = readByteArray(in);
		return data == null ? null : new String(data, "UTF-8");
	}

	public static void writeIntArray(ByteArrayOutputStream out, int[] a) {
		writeInt(out, a == null ? -1 : a.length, 4);
		for (int i = 0; a != null && i < a.length; i++) {
			writeInt(out, a[i], 4);
		}
	}

	public static int[] readIntArray(ByteArrayInputStream in) throws IOException {
		int n = readInt(in, 4);
		int[] a = n < 0 ? null : new int[n];
		// A negative count returns null without reading elements.
		for (int i = 0; i < n; i++) {
			a[i] = readInt(in, 4);
		}
		return a;
	}

	public static void writeFloatArray(ByteArrayOutputStream out, float[] a) {
		writeInt(out, a == null ? -1 : a.length, 4);
		for (int i = 0; a != null && i < a.length; i++) {
			writeFloat(out, a[i], 4);
		}
	}

	public static float[] readFloatArray(ByteArrayInputStream in) throws IOException {
		int n = readInt(in, 4);
		float[] a = n < 0 ? null : new float[n];
		for (int i = 0; i < n; i++) {
			a[i] = readFlaot(in, 4);
		}
		return a;
	}

	public static void writeBooleanArray(ByteArrayOutputStream out, boolean[] a) {
		writeInt(out, a == null ? -1 : a.length, 4);
		for (int i = 0; a != null && i < a.length; i++) {
			writeBoolean(out, a[i]);
		}
	}

	public static boolean[] readBooleanArray(ByteArrayInputStream in) throws IOException {
		int n = readInt(in, 4);
		boolean[] a = n < 0 ? null : new boolean[n];
		for (int i = 0; i < n; i++) {
			a[i] = readBoolean(in);
		}
		return a;
	}

	public static void write2DIntArray(ByteArrayOutputStream out, int[][] a) {
		writeInt(out, a == null ? -1 : a.length, 4);
		for (int i = 0; a != null && i < a.length; i++) {
			// Each row has its own count, so rows may differ in length or be null.
			writeIntArray(out, a[i]);
		}
	}

	public static int[][] read2DIntArray(ByteArrayInputStream in) throws IOException {
		int n = readInt(in, 4);
		int[][] a = n < 0 ? null : new int[n][];
		for (int i = 0; i < n; i++) {
			a[i] = readIntArray(in);
		}
		return a;
	}
}
