package com.garlevel.gtantra;

import android.graphics.Bitmap;

import com.garlevel.util.Resources;

/**
 * An image file and how it is scaled: Resources.RESIZE_NONE by the uniform resize percent,
 * RESIZE_BOTH and RESIZE_BG per axis. Nothing is read until loadImage.
 */
public class ImageLoadInfo {

	private String fileName;
	private byte resizeMode;
	private Bitmap image;

	public ImageLoadInfo(String fileName, byte resizeMode) {
		this.fileName = fileName;
		this.resizeMode = resizeMode;
	}

	public void loadImage() {
		if (image != null) {
			return;
		}
		if (resizeMode == Resources.RESIZE_BG || resizeMode == Resources.RESIZE_BOTH) {
			image = Resources.loadResizeBGImage(fileName, -1, -1);
		} else {
			image = Resources.loadResizeImage(fileName, -1, -1);
		}
		Resources.getInstance().setImage(fileName, image);
	}

	public Bitmap getImage() {
		return image;
	}

	public int getWidth() {
		return image == null ? 0 : image.getWidth();
	}

	public int getHeight() {
		return image == null ? 0 : image.getHeight();
	}

	public boolean isNull() {
		return image == null;
	}

	/**
	 * Forgets the bitmap without recycling it, since callers may still hold it.
	 */
	public void clear() {
		image = null;
		Resources.getInstance().setImage(fileName, null);
	}
}
