package com.garlevel.animlib;

import android.content.Context;

import com.garlevel.animlib.basicelements.APImageShape;
import com.garlevel.animlib.basicelements.APRectShape;
import com.garlevel.gtantra.GTantra;

import java.util.StringTokenizer;

public class ENUtil {

	/**
	 * Same lookup as GTantra.getFileByteData: null when no folder holds the file.
	 */
	public static byte[] getFileByteData(String path, Context context) {
		return GTantra.getFileByteData(path, context);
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
