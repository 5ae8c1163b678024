package com.garlevel.miniframework;

import java.util.HashMap;

import android.graphics.Bitmap;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GTantra;

/**
 * Numbered image, font and GTantra slots that layout files refer to. Util.loadContainer reads
 * them while it builds a menu, so a menu fills its slots right before loading.
 */
public class ResourceManager {
	private static ResourceManager instance;

	private final HashMap<Integer, Bitmap> images = new HashMap<Integer, Bitmap>();
	private final HashMap<Integer, GFont> fonts = new HashMap<Integer, GFont>();
	private final HashMap<Integer, GTantra> tantras = new HashMap<Integer, GTantra>();

	public static ResourceManager getInstance() {
		if (instance == null) {
			instance = new ResourceManager();
		}
		return instance;
	}

	public void setImageResource(int slot, Bitmap image) {
		images.put(slot, image);
	}

	public void setFontResource(int slot, GFont font) {
		fonts.put(slot, font);
	}

	public void setGTantraResource(int slot, GTantra tantra) {
		tantras.put(slot, tantra);
	}

	public Bitmap getImage(int slot) {
		return images.get(slot);
	}

	public GFont getFont(int slot) {
		return fonts.get(slot);
	}

	public void clear() {
		images.clear();
		fonts.clear();
		tantras.clear();
	}
}
