package com.garlevel.animlib;

import android.graphics.Bitmap;

import com.garlevel.util.Resources;
import com.garlevel.util.Util;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The images of a .modules file: one image file name a line, the line number being the module id.
 */
public class ImagePack {
	/** Absolute scale percents, set by Resources.init. */
	public static float perX = 100;
	public static float perY = 100;

	private Bitmap[] modules;

	/**
	 * Loads the images, scaled by a relative percent (0 keeps the authored size).
	 */
	public void load(byte[] data, int perX, int perY) throws Exception {
		Vector names = new Vector();
		StringTokenizer lines = new StringTokenizer(new String(data, "UTF-8"), "\r\n");
		while (lines.hasMoreTokens()) {
			String name = lines.nextToken().trim();
			if (name.length() > 0) {
				names.addElement(name);
			}
		}
		modules = new Bitmap[names.size()];
		for (int i = 0; i < modules.length; i++) {
			modules[i] = scale(Resources.createImage((String) names.elementAt(i)), perX, perY);
		}
	}

	static Bitmap scale(Bitmap image, int perX, int perY) {
		if (image == null || (perX == 0 && perY == 0)) {
			return image;
		}
		return Bitmap.createScaledBitmap(image, Math.max(1, Util.getScaleValue(image.getWidth(), perX)),
				Math.max(1, Util.getScaleValue(image.getHeight(), perY)), true);
	}

	public Bitmap getModule(int id) {
		return modules[id];
	}

	void unload() {
		modules = null;
	}
}
