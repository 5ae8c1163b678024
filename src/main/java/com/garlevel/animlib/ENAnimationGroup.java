package com.garlevel.animlib;

import com.garlevel.animlib.basicelements.APShapeElement;

import java.util.Vector;

/**
 * The animations of one .clips file and the ImagePack their image shapes draw from.
 */
public class ENAnimationGroup {
	private Vector animations = new Vector();
	private ImagePack imagePack;

	Vector getAnimations() {
		return animations;
	}

	public ENAnimation getAnimation(int index) {
		return (ENAnimation) animations.elementAt(index);
	}

	ImagePack getImagePack() {
		return imagePack;
	}

	public void setImagePack(ImagePack imagePack) {
		this.imagePack = imagePack;
	}

	/**
	 * Scales every shape's position and size by a relative percent (0 keeps the authored size).
	 */
	public void port(int perX, int perY) {
		for (int a = 0; a < animations.size(); a++) {
			Vector layers = getAnimation(a).getLayers();
			for (int l = 0; l < layers.size(); l++) {
				Vector frames = ((ENLayer) layers.elementAt(l)).getTimeFrames();
				for (int f = 0; f < frames.size(); f++) {
					Vector shapes = ((ENTimeFrame) frames.elementAt(f)).getShapes();
					for (int s = 0; s < shapes.size(); s++) {
						((APShapeElement) shapes.elementAt(s)).port(perX, perY);
					}
				}
			}
		}
	}

	public void unload() {
		if (imagePack != null) {
			imagePack.unload();
		}
		imagePack = null;
		animations.removeAllElements();
	}
}
