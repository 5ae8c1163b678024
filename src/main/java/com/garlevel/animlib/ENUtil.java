package com.garlevel.animlib;

import android.content.Context;

import com.garlevel.animlib.basicelements.APImageShape;
import com.garlevel.animlib.basicelements.APRectShape;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.StringTokenizer;

public class ENUtil {

	/**
	 * Reads a file from the asset root, else from the fourth resort's download folder, else from
	 * the app's files. A leading "/" is dropped. Throws when none holds the file.
	 */
	public static byte[] getFileByteData(String path, Context context) throws Exception {
		if (path.startsWith("/")) {
			path = path.substring(1);
		}
		InputStream is;
		try {
			is = context.getAssets().open(path);
		} catch (Exception e) {
			File file = new File(context.getExternalFilesDir(null), "ResortTycoon/Egypt/" + path);
			if (!file.exists()) {
				file = context.getFileStreamPath(path);
			}
			is = new FileInputStream(file);
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = is.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
		is.close();
		return out.toByteArray();
	}

	/**
	 * Parses a .clips file, one entry a line: "A" starts an animation, "L" a layer in it, "F" a
	 * time frame in that layer, "I module x y" puts an image module and "R x y w h" a rectangle
	 * into that time frame.
	 */
	public static ENAnimationGroup loadAnimationGroup(byte[] data) throws Exception {
		ENAnimationGroup group = new ENAnimationGroup();
		ENAnimation anim = null;
		ENLayer layer = null;
		ENTimeFrame frame = null;
		StringTokenizer lines = new StringTokenizer(new String(data, "UTF-8"), "\r\n");
		while (lines.hasMoreTokens()) {
			StringTokenizer t = new StringTokenizer(lines.nextToken());
			if (!t.hasMoreTokens()) {
				continue;
			}
			String type = t.nextToken();
			if (type.equals("A")) {
				anim = new ENAnimation();
				group.getAnimations().addElement(anim);
			} else if (type.equals("L")) {
				layer = new ENLayer();
				anim.getLayers().addElement(layer);
			} else if (type.equals("F")) {
				frame = new ENTimeFrame();
				layer.getTimeFrames().addElement(frame);
			} else if (type.equals("I")) {
				frame.getShapes().addElement(new APImageShape(nextInt(t), nextInt(t), nextInt(t)));
			} else if (type.equals("R")) {
				frame.getShapes().addElement(new APRectShape(nextInt(t), nextInt(t), nextInt(t), nextInt(t)));
			} else {
				throw new Exception("Unknown clip entry: " + type);
			}
		}
		return group;
	}

	private static int nextInt(StringTokenizer t) {
		return Integer.parseInt(t.nextToken());
	}
}
