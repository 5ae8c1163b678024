package com.garlevel.effectengine;

import android.graphics.Bitmap;

import com.garlevel.util.Resources;

import java.util.StringTokenizer;
import java.util.Vector;

public class Util {
	/** Relative percent the effects are scaled by when loaded (0 keeps the authored size). */
	private static int resizePercent;

	public static void setResizePercent(int percent) {
		resizePercent = percent;
	}

	static int scale(int value, int percent) {
		return com.garlevel.util.Util.getScaleValue(value, percent);
	}

	/**
	 * Parses a .effect file, one entry a line: "P name" adds an image, "E" starts an effect and
	 * "F i x y [i x y ...]" adds a time frame to it that draws image i centred at (x, y).
	 */
	public static EffectGroup loadEffect(byte[] data) throws Exception {
		EffectGroup group = new EffectGroup();
		Vector images = new Vector();
		Vector frames = null;
		StringTokenizer lines = new StringTokenizer(new String(data, "UTF-8"), "\r\n");
		while (lines.hasMoreTokens()) {
			StringTokenizer t = new StringTokenizer(lines.nextToken());
			if (!t.hasMoreTokens()) {
				continue;
			}
			String type = t.nextToken();
			if (type.equals("P")) {
				Bitmap image = Resources.createImage(t.nextToken());
				if (image != null && resizePercent != 0) {
					image = Bitmap.createScaledBitmap(image, Math.max(1, scale(image.getWidth(), resizePercent)),
							Math.max(1, scale(image.getHeight(), resizePercent)), true);
				}
				images.addElement(image);
			} else if (type.equals("E")) {
				frames = new Vector();
				group.addEffect(new Effect(images, frames));
			} else if (type.equals("F")) {
				int[] sprites = new int[t.countTokens()];
				for (int i = 0; i < sprites.length; i++) {
					sprites[i] = Integer.parseInt(t.nextToken());
					if (i % 3 != 0) {
						sprites[i] = scale(sprites[i], resizePercent);
					}
				}
				frames.addElement(sprites);
			} else {
				throw new Exception("Unknown effect entry: " + type);
			}
		}
		return group;
	}
}
