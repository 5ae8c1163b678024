/*
 * Measures and draws text either through a GFont or through an Android Paint. The palette and
 * colour come from FontStyleGenerator, and the selection palette is used while the control is
 * highlighted and one is set. textWidth and fontHeight feed both the preferred size and the
 * alignment in paint, and subclasses reuse them with drawText and align. Colours are cached when
 * setPallate or setSelectionPallate runs; until then they are read from the style on every call.
 */
package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.fontstyle.FontStyle;
import com.garlevel.fontstyle.FontStyleGenerator;
import com.garlevel.gtantra.GFont;
import com.garlevel.miniframework.Control;

/**
 * One line of text in a FontStyle palette, drawn with a GFont or, without one, with plain
 * Canvas text. The palette's colour is taken when setPallate is called. Alignment codes:
 * 0 start, 1 centre, 2 end.
 */
public class TextControl extends Control {
	protected String text = "";
	protected GFont font;
	/**
	 * A selectionPallate below 0 means there is no selection palette, so a highlighted control
	 * keeps the normal palette.
	 */
	protected int pallate, selectionPallate = -1;
	private int color, selectionColor;
	private boolean colorSet, selectionColorSet;
	protected int xAllign = 1, yAllign = 1;
	/**
	 * While true, the font height can raise the preferred height above the background's height.
	 */
	private boolean setFontHeight = true;
	/**
	 * Created on first use and reused; plainPaint sets it up again on every call.
	 */
	private Paint textPaint;

	public TextControl(int id) {
		super(id);
	}

	@Override
	public int getClassCode() {
		return 1000;
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
	}

	public String getText() {
		return text;
	}

	public void setFont(GFont font) {
		this.font = font;
	}

	public void setPallate(int pallate) {
		this.pallate = pallate;
		color = style(pallate).getFontColor();
		colorSet = true;
	}

	public void setSelectionPallate(int selectionPallate) {
		this.selectionPallate = selectionPallate;
		selectionColor = style(selectionPallate).getFontColor();
		selectionColorSet = true;
	}

	public void setXAllign(int xAllign) {
		this.xAllign = xAllign;
	}

	public void setYAllign(int yAllign) {
		this.yAllign = yAllign;
	}

	/** false: the height follows the background rather than the font. */
	public void setSetFontHeight(boolean setFontHeight) {
		this.setFontHeight = setFontHeight;
	}

	private static FontStyle style(int id) {
		return FontStyleGenerator.getInst().getFontStyle(id);
	}

	protected boolean useSelection() {
		return isHighlighted() && selectionPallate >= 0;
	}

	private int currentPallate() {
		return useSelection() ? selectionPallate : pallate;
	}

	private int currentColor() {
		if (useSelection()) {
			return selectionColorSet ? selectionColor : style(selectionPallate).getFontColor();
		}
		return colorSet ? color : style(pallate).getFontColor();
	}

	private Paint plainPaint() {
		if (textPaint == null) {
			textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		}
		// Size and colour are set again on every call because the highlight, and with it the
		// palette, can change between calls.
		textPaint.setTextSize(style(currentPallate()).getFontSize());
		textPaint.setColor(currentColor());
		return textPaint;
	}

	protected int textWidth(String s) {
		if (font == null) {
			return (int) plainPaint().measureText(s);
		}
		// The GFont's colour picks its palette, so it is switched only for the measurement and
		// then restored, leaving the shared font unchanged.
		int old = font.getcolor();
		font.setColor(currentPallate());
		int w = font.getStringWidth(s);
		font.setColor(old);
		return w;
	}

	protected int fontHeight() {
		if (font == null) {
			Paint.FontMetricsInt m = plainPaint().getFontMetricsInt();
			// Ascent is negative, so descent minus ascent gives the full line height.
			return m.descent - m.ascent;
		}
		int old = font.getcolor();
		font.setColor(currentPallate());
		int h = font.getFontHeight();
		font.setColor(old);
		return h;
	}

	/** Draws s with its top-left corner at (x, y). */
	protected void drawText(Canvas g, String s, int x, int y, Paint paint) {
		if (font == null) {
			Paint p = plainPaint();
			// The caller's filter, such as a tint, is copied so plain text is filtered like the
			// rest of the control.
			p.setColorFilter(paint.getColorFilter());
			// The top-left y is turned into a baseline by subtracting the negative ascent.
			g.drawText(s, x, y - p.getFontMetricsInt().ascent, p);
			return;
		}
		FontStyle fs = style(currentPallate());
		// The palette's style object is shared, so its colour is set to the current colour only
		// for this drawString and then restored.
		int keep = fs.getFontColor();
		fs.setFontColor(currentColor());
		int old = font.getcolor();
		font.setColor(currentPallate());
		font.drawString(g, s, x, y, 0, paint);
		font.setColor(old);
		fs.setFontColor(keep);
	}

	protected static int align(int mode, int free) {
		// For 40 free pixels, mode 0 gives 0, mode 2 gives 40, and mode 1 or any other code gives
		// 20; free is negative when the text is wider than the control.
		return mode == 0 ? 0 : mode == 2 ? free : free / 2;
	}

	@Override
	public int getPreferredWidth() {
		// Half a font height is added as a margin; for example, text 100 wide with a 20-pixel font
		// gives 110, unless the base size is larger.
		return Math.max(textWidth(text) + (fontHeight() >> 1), super.getPreferredWidth());
	}

	@Override
	public int getPreferredHeight() {
		int bg = super.getPreferredHeight();
		// With setFontHeight off and a background height above 0, the background height alone is
		// used.
		return setFontHeight || bg == 0 ? Math.max(fontHeight(), bg) : bg;
	}

	@Override
	public void paint(Canvas g, Paint paint) {
		drawText(g, text, align(xAllign, width - textWidth(text)), align(yAllign, height - fontHeight()), paint);
	}
}
