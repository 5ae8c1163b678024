/*
 * Draws one bitmap centred in the control and makes the control at least as large as that bitmap.
 * The selection state is copied into a held flag that other code can poll while the pointer stays
 * down.
 */
package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.garlevel.miniframework.Control;

/**
 * An icon centred in the control. While the pointer is held on it, isContinuesPressed is true.
 */
public class ImageControl extends Control {
	protected Bitmap icon;
	private boolean continuesPressed;

	public ImageControl(int id) {
		super(id);
	}

	@Override
	public int getClassCode() {
		return 1002;
	}

	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}

	public void setContinuesPressed(boolean continuesPressed) {
		this.continuesPressed = continuesPressed;
	}

	public boolean isContinuesPressed() {
		return continuesPressed;
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		// Selecting sets the held flag and deselecting clears it, so isContinuesPressed follows
		// the selection unless setContinuesPressed changes it in between.
		continuesPressed = selected;
	}

	@Override
	public int getPreferredWidth() {
		// The result is never below the base Control's preferred size; for example, a 48-pixel
		// icon with a 64-pixel base width gives 64.
		return icon == null ? super.getPreferredWidth() : Math.max(icon.getWidth(), super.getPreferredWidth());
	}

	@Override
	public int getPreferredHeight() {
		return icon == null ? super.getPreferredHeight() : Math.max(icon.getHeight(), super.getPreferredHeight());
	}

	/** Draws the icon centred in the box (x, y, w, h), tinted when a tint colour is set. */
	protected void drawIcon(Canvas g, int x, int y, int w, int h, Paint paint) {
		if (icon == null) {
			return;
		}
		// The caller's filter is saved and put back at the end, so the shared Paint leaves this
		// method as it came in; a tint colour of 0 means no tint.
		ColorFilter old = paint.getColorFilter();
		if (tintColor != 0) {
			paint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP));
		}
		// Half of the spare room is taken with a shift; for example, a box 100 wide with a 40-wide
		// icon gives x + 30, and an icon wider than the box gets a negative offset and overhangs
		// both sides.
		g.drawBitmap(icon, x + ((w - icon.getWidth()) >> 1), y + ((h - icon.getHeight()) >> 1), paint);
		paint.setColorFilter(old);
	}

	@Override
	public void paint(Canvas g, Paint paint) {
		drawIcon(g, 0, 0, width, height, paint);
	}
}
