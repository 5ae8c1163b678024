package com.garlevel.gtantra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.garlevel.resorttycoon.utility.ZipAndUnzipUtil;
import com.garlevel.util.Resources;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A sprite sheet read from a text ".GT" file, one record per line ('#' starts a comment):
 * <pre>
 * m FILE X Y W H             module: the region (X,Y,W,H) of image FILE
 * f N M DX DY FL [M DX DY FL ...]   N equal frames, each placing module M at (DX,DY), FL 1 mirrors
 * r X Y W H                  a collision rectangle of the frames of the last f line
 * a F F F ...                animation: frame ids, one per tick
 * </pre>
 * Modules, frames and animations are numbered from 0 in file order. Coordinates are relative to
 * the frame origin and are scaled by the percentage in force at Load or setResizePercentage.
 */
public class GTantra {

	private static float resizeGlobalPercentage = 0;

	private int resizePercentage = 0;
	private boolean loaded;

	private Bitmap[] rawModules;
	private int[][] rawFrames;
	private int[][] rawRects;
	private int[][] animations;

	private Bitmap[] modules;
	private int[][] frames;
	private int[][] rects;
	/** minX, minY, width, height per frame */
	private int[][] boxes;

	private Matrix matrix = new Matrix();

	/**
	 * Strips a leading "/", then reads the file from the image folders Resources searches, the
	 * asset root, the downloaded resort folder and the app's files. Null when none has it.
	 */
	public static byte[] getFileByteData(String path, Context ctx) {
		if (path.startsWith("/")) {
			path = path.substring(1);
		}
		InputStream is = null;
		try {
			is = ctx.getAssets().open(Resources.getBasePath(path) + path);
		} catch (Exception e) {
			try {
				is = ctx.getAssets().open(path);
			} catch (Exception e1) {
				try {
					is = new FileInputStream(ZipAndUnzipUtil.getExternalPath() + "/" + path);
				} catch (Exception e2) {
					try {
						is = ctx.openFileInput(path);
					} catch (Exception e3) {
						return null;
					}
				}
			}
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = is.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			is.close();
			return out.toByteArray();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Absolute percentage applied to the modules of every later Load; 0 leaves them unscaled.
	 */
	public static void setResizeGlobalPercentage(float percent) {
		resizeGlobalPercentage = percent;
	}

	/**
	 * Absolute percentage for this sheet only. On a loaded sheet it rescales at once.
	 */
	public void setResizePercentage(int percent) {
		resizePercentage = percent;
		if (loaded) {
			applyScale();
		}
	}

	/**
	 * Parses the file; with null data the sheet stays unloaded.
	 */
	public void Load(String name, byte[] data, boolean resize) {
		loaded = false;
		if (data == null) {
			return;
		}
		Vector modulesV = new Vector(), framesV = new Vector(), rectsV = new Vector(), animsV = new Vector();
		Hashtable images = new Hashtable();
		int lastFrames = 0;
		String[] lines = new String(data).split("\n");
		for (int i = 0; i < lines.length; i++) {
			String[] t = lines[i].trim().split("\\s+");
			if (t[0].equals("m")) {
				Bitmap img = (Bitmap) images.get(t[1]);
				if (img == null) {
					img = Resources.createImage(t[1]);
					if (img == null) {
						return;
					}
					images.put(t[1], img);
				}
				int[] v = ints(t, 2);
				modulesV.addElement(Bitmap.createBitmap(img, v[0], v[1], v[2], v[3]));
			} else if (t[0].equals("f")) {
				int[] v = ints(t, 2);
				lastFrames = Integer.parseInt(t[1]);
				for (int j = 0; j < lastFrames; j++) {
					framesV.addElement(v);
					rectsV.addElement(new int[0]);
				}
			} else if (t[0].equals("r")) {
				int[] v = ints(t, 1);
				for (int j = framesV.size() - lastFrames; j < framesV.size(); j++) {
					int[] old = (int[]) rectsV.elementAt(j);
					int[] r = new int[old.length + 4];
					System.arraycopy(old, 0, r, 0, old.length);
					System.arraycopy(v, 0, r, old.length, 4);
					rectsV.setElementAt(r, j);
				}
			} else if (t[0].equals("a")) {
				animsV.addElement(ints(t, 1));
			}
		}
		rawModules = new Bitmap[modulesV.size()];
		modulesV.copyInto(rawModules);
		rawFrames = new int[framesV.size()][];
		framesV.copyInto(rawFrames);
		rawRects = new int[rectsV.size()][];
		rectsV.copyInto(rawRects);
		animations = new int[animsV.size()][];
		animsV.copyInto(animations);
		loaded = true;
		applyScale();
	}

	/**
	 * Loads the whole sheet, which holds the animations asked for.
	 */
	public void LoadAnimations(String name, byte[] data, boolean resize, int[] animIds) {
		Load(name, data, resize);
	}

	private static int[] ints(String[] t, int from) {
		int[] v = new int[t.length - from];
		for (int i = 0; i < v.length; i++) {
			v[i] = Integer.parseInt(t[from + i]);
		}
		return v;
	}

	private void applyScale() {
		float pct = resizePercentage > 0 ? resizePercentage : resizeGlobalPercentage;
		if (pct <= 0) {
			pct = 100;
		}
		modules = new Bitmap[rawModules.length];
		for (int i = 0; i < modules.length; i++) {
			Bitmap b = rawModules[i];
			modules[i] = pct == 100 ? b : Bitmap.createScaledBitmap(b, Math.max(1, Math.round(b.getWidth() * pct / 100)),
					Math.max(1, Math.round(b.getHeight() * pct / 100)), true);
		}
		frames = new int[rawFrames.length][];
		rects = new int[rawRects.length][];
		boxes = new int[rawFrames.length][];
		for (int f = 0; f < frames.length; f++) {
			frames[f] = scale(rawFrames[f], pct, true);
			rects[f] = scale(rawRects[f], pct, false);
			int minX = 0, minY = 0, maxX = 0, maxY = 0;
			for (int p = 0; p < frames[f].length; p += 4) {
				Bitmap b = modules[frames[f][p]];
				int x = frames[f][p + 1], y = frames[f][p + 2];
				if (p == 0 || x < minX) minX = x;
				if (p == 0 || y < minY) minY = y;
				if (p == 0 || x + b.getWidth() > maxX) maxX = x + b.getWidth();
				if (p == 0 || y + b.getHeight() > maxY) maxY = y + b.getHeight();
			}
			boxes[f] = new int[] { minX, minY, maxX - minX, maxY - minY };
		}
	}

	/**
	 * Scales every value, or for placements (module, dx, dy, flags) only the offsets.
	 */
	private static int[] scale(int[] v, float pct, boolean placements) {
		int[] s = new int[v.length];
		for (int i = 0; i < v.length; i++) {
			boolean offset = !placements || (i % 4 == 1 || i % 4 == 2);
			s[i] = offset ? Math.round(v[i] * pct / 100) : v[i];
		}
		return s;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Drops the sheet; safe on a sheet that was never loaded. Bitmaps are not recycled because
	 * callers keep and swap module images between sheets.
	 */
	public void unload() {
		loaded = false;
		rawModules = modules = null;
		rawFrames = frames = rects = boxes = animations = null;
	}

	/**
	 * Draws frame frameId with its origin at (x,y). Flag 1 mirrors about the origin horizontally,
	 * 2 vertically.
	 */
	public void DrawFrame(Canvas g, int frameId, int x, int y, int flags, Paint p) {
		if (!loaded) {
			return;
		}
		int[] fr = frames[frameId];
		for (int i = 0; i < fr.length; i += 4) {
			Bitmap b = modules[fr[i]];
			int fl = flags ^ fr[i + 3];
			int dx = (flags & 1) != 0 ? -fr[i + 1] - b.getWidth() : fr[i + 1];
			int dy = (flags & 2) != 0 ? -fr[i + 2] - b.getHeight() : fr[i + 2];
			matrix.reset();
			matrix.setScale((fl & 1) != 0 ? -1 : 1, (fl & 2) != 0 ? -1 : 1, b.getWidth() / 2f, b.getHeight() / 2f);
			matrix.postTranslate(x + dx, y + dy);
			g.drawBitmap(b, matrix, p);
		}
	}

	/**
	 * As DrawFrame, scaled about the origin by the absolute percentages.
	 */
	public void DrawFrame(Canvas g, int frameId, int x, int y, int flags, int scaleXPct, int scaleYPct, Paint p) {
		g.save();
		g.scale(scaleXPct / 100f, scaleYPct / 100f, x, y);
		DrawFrame(g, frameId, x, y, flags, p);
		g.restore();
	}

	/**
	 * Squash and stretch about the bottom centre of the frame.
	 */
	public void DrawFrameResize(Canvas g, int frameId, int x, int y, int flags, int xPct, int yPct, Paint p) {
		if (!loaded) {
			return;
		}
		int[] box = boxes[frameId];
		int cx = (flags & 1) != 0 ? -box[0] - box[2] + (box[2] >> 1) : box[0] + (box[2] >> 1);
		int by = (flags & 2) != 0 ? -box[1] : box[1] + box[3];
		g.save();
		g.scale(xPct / 100f, yPct / 100f, x + cx, y + by);
		DrawFrame(g, frameId, x, y, flags, p);
		g.restore();
	}

	/**
	 * Writes x, y, w, h of rectangle index of the frame, relative to the frame origin.
	 */
	public void getCollisionRect(int frameId, int[] out, int index) {
		if (!loaded) {
			return;
		}
		System.arraycopy(rects[frameId], index << 2, out, 0, 4);
	}

	public int getFrameWidth(int frameId) {
		return loaded ? boxes[frameId][2] : 0;
	}

	public int getFrameHeight(int frameId) {
		return loaded ? boxes[frameId][3] : 0;
	}

	public int getFrameMinimumX(int frameId) {
		return loaded ? boxes[frameId][0] : 0;
	}

	public int getFrameMinimumY(int frameId) {
		return loaded ? boxes[frameId][1] : 0;
	}

	public int getMinimumFrameX(int frameId) {
		return getFrameMinimumX(frameId);
	}

	public int getMinimumFrameY(int frameId) {
		return getFrameMinimumY(frameId);
	}

	public Bitmap getModuleImage(int moduleId) {
		return loaded ? modules[moduleId] : null;
	}

	/**
	 * Every frame using the module draws bmp from now on, until the next replace or scale.
	 */
	public void replaceModuleImage(int moduleId, Bitmap bmp) {
		if (loaded) {
			modules[moduleId] = bmp;
		}
	}

	int[] getAnimation(int animId) {
		return loaded && animId < animations.length ? animations[animId] : null;
	}
}
