/*
 * Shows an icon followed by text and switches both to their selection versions while
 * toggleSelected is true. Overriding isHighlighted makes the inherited palette and colour choice
 * follow the toggle as well. xAllign places the icon and text as one block, yAllign places the
 * text, and the icon is always centred vertically.
 */
package com.garlevel.miniframework.controls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * A two-state tab or toggle: an icon and a text, showing the selection text, palette and
 * pressed background while toggled on. A tap flips it and fires event 2.
 */
public class ToggleIconControl extends TextControl {
	private Bitmap icon, selectionIcon;
	private boolean toggleSelected, useAsPage;
	private String selectionText;

	public ToggleIconControl(int id) {
		super(id);
	}

	@Override
	public int getClassCode() {
		return 1004;
	}

	public void setIcon(Bitmap icon) {
		this.icon = icon;
	}

	public void setSelectionIcon(Bitmap selectionIcon) {
		this.selectionIcon = selectionIcon;
	}

	public void setToggleSelected(boolean toggleSelected) {
		this.toggleSelected = toggleSelected;
	}

	public boolean isToggleSelected() {
		return toggleSelected;
	}

	public void setSelectionText(String selectionText) {
		this.selectionText = selectionText;
	}

	public void setPallet(int pallet) {
		setPallate(pallet);
	}

	public void setSelectedPallet(int pallet) {
		setSelectionPallate(pallet);
	}

	public void setUseAsPage(boolean useAsPage) {
		this.useAsPage = useAsPage;
	}

	@Override
	protected boolean isHighlighted() {
		// While toggled on, TextControl treats the control as highlighted and uses the selection
		// palette and colour, if one is set.
		return toggleSelected || super.isHighlighted();
	}

	private String shownText() {
		// The selection text is shown only when it has been set; null falls back to the normal
		// text.
		return toggleSelected && selectionText != null ? selectionText : text;
	}

	@Override
	public int getPreferredWidth() {
		int iconW = icon == null ? 0 : icon.getWidth();
		// The width is measured with the normal icon plus the text now shown plus half a font
		// height, and it is compared only with the background width. For example, icon 30, text 60
		// and font 20 give 100.
		return Math.max(iconW + textWidth(shownText()) + (fontHeight() >> 1), bgImage == null ? 0 : bgImage.getWidth());
	}

	@Override
	public int getPreferredHeight() {
		return Math.max(super.getPreferredHeight(), icon == null ? 0 : icon.getHeight());
	}

	@Override
	public void paint(Canvas g, Paint paint) {
		String s = shownText();
		// The selection icon is used only while toggled on and when it has been set.
		Bitmap icon = toggleSelected && selectionIcon != null ? selectionIcon : this.icon;
		int iconW = icon == null ? 0 : icon.getWidth();
		int left = align(xAllign, width - iconW - textWidth(s));
		if (icon != null) {
			ColorFilter old = paint.getColorFilter();
			// The tint applies to the icon only while the control is toggled on; the caller's
			// filter is restored after drawing.
			if (tintColor != 0 && toggleSelected) {
				paint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP));
			}
			g.drawBitmap(icon, left, (height - icon.getHeight()) >> 1, paint);
			paint.setColorFilter(old);
		}
		drawText(g, s, left + iconW, align(yAllign, height - fontHeight()), paint);
	}
}
