/*
 * Measures and draws text lines and wrapped pages in a TrueType face, taking size, colours,
 * border, shadow and gradient from a style looked up by id. Text is split into runs at registered
 * special characters; runs go through one reused Paint and the special characters are drawn as
 * bitmaps centred on the line.
 */
package com.garlevel.gtantra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.garlevel.fontstyle.FontStyle;
import com.garlevel.fontstyle.FontStyleGenerator;

import java.util.Collections;

/**
 * Text in a TrueType face, styled by the FontStyleGenerator style selected with setColor or
 * setFontStyle. The style is read at every call, so run-time changes to it show at once.
 * Characters registered with setSpecialCharactorsInfo draw as their bitmap instead.
 */
public class GFont {

	private Typeface typeface;
	private int styleId;
	private int extraFontHeight;
	/**
	 * Empty, not null, so special() and the width and draw loops work before any characters are
	 * registered.
	 */
	private char[] specialChars = new char[0];
	private Bitmap[] specialImages;
	/**
	 * One Paint reused by every measure and draw; setUp and drawLayer overwrite its typeface,
	 * size, style, shader, colour and shadow each time.
	 */
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public GFont(int styleId, String ttfAsset, Context ctx) {
		typeface = Typeface.createFromAsset(ctx.getAssets(), ttfAsset);
		this.styleId = styleId;
	}

	/**
	 * Bitmap-font form; it draws in the default face with style 0.
	 */
	public GFont(byte[] data, String imageName, boolean b) {
		typeface = Typeface.DEFAULT;
	}

	/**
	 * Selects a style id, exactly as setFontStyle does; getcolor returns it.
	 */
	public void setColor(int styleId) {
		this.styleId = styleId;
	}

	public void setFontStyle(int styleId) {
		this.styleId = styleId;
	}

	public int getcolor() {
		return styleId;
	}

	public FontStyle getFontStyle() {
		return FontStyleGenerator.getInst().getFontStyle(styleId);
	}

	public void setExtraFontHeight(int extraFontHeight) {
		this.extraFontHeight = extraFontHeight;
	}

	public int getExtraFontHeight() {
		return extraFontHeight;
	}

	public void setSpecialCharactorsInfo(char[] chars, Bitmap[] images) {
		specialChars = chars;
		specialImages = images;
	}

	private Bitmap special(char c) {
		for (int i = 0; i < specialChars.length; i++) {
			if (specialChars[i] == c) {
				return specialImages[i];
			}
		}
		return null;
	}

	private FontStyle setUp() {
		FontStyle fs = getFontStyle();
		// The style value is the Typeface style bits: 0 normal, 1 bold, 2 italic, 3 bold italic.
		paint.setTypeface(Typeface.create(typeface, fs.getFontStyle()));
		paint.setTextSize(fs.getFontSize());
		return fs;
	}

	public int getFontHeight() {
		setUp();
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		// Ascent is negative, so ascent -19 and descent 5 give 24.
		return fm.descent - fm.ascent;
	}

	public int getCharHeight(char c) {
		Bitmap img = special(c);
		return img != null ? img.getHeight() : getFontHeight();
	}

	public int getStringHeight(String s) {
		int h = getFontHeight();
		for (int i = 0; i < s.length(); i++) {
			h = Math.max(h, getCharHeight(s.charAt(i)));
		}
		return h;
	}

	public int getStringWidth(String s) {
		setUp();
		float w = 0;
		int runStart = 0;
		for (int i = 0; i < s.length(); i++) {
			Bitmap img = special(s.charAt(i));
			if (img != null) {
				// Adds the text run before the special character, then the image width; for "ab*c"
				// with a 10-pixel image this is width("ab") + 10, and "c" is added after the loop.
				w += paint.measureText(s, runStart, i) + img.getWidth();
				runStart = i + 1;
			}
		}
		return (int) Math.ceil(w + paint.measureText(s, runStart, s.length()));
	}

	public int getNumberOfLines(String s, int width, int height) {
		return new LineEnumeration(this, s, width).wrapText(s, width).length;
	}

	/**
	 * Draws one line anchored at (x,y); anchor bits as in GraphicsUtil.drawBitmap.
	 */
	public void drawString(Canvas g, String s, int x, int y, int anchor, Paint p) {
		int left = GraphicsUtil.anchorX(x, getStringWidth(s), anchor);
		int top = GraphicsUtil.anchorY(y, getFontHeight(), anchor);
		FontStyle fs = setUp();
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		int h = fm.descent - fm.ascent;
		// A null caller paint means full opacity and no colour filter.
		int alpha = p == null ? 255 : p.getAlpha();
		paint.setColorFilter(p == null ? null : p.getColorFilter());
		int runStart = 0;
		// Runs to s.length() inclusive so the text after the last special character is flushed.
		for (int i = 0; i <= s.length(); i++) {
			Bitmap img = i < s.length() ? special(s.charAt(i)) : null;
			if (i == s.length() || img != null) {
				String run = s.substring(runStart, i);
				// Baseline sits -ascent below the top, e.g. top 100 with ascent -19 draws at 119.
				drawRun(g, run, left, top - fm.ascent, top, h, fs, alpha);
				left += (int) paint.measureText(run);
				if (img != null) {
					// Centres the image in the line: h 24 and image 16 put it 4 pixels below top.
					g.drawBitmap(img, left, top + ((h - img.getHeight()) >> 1), p);
					left += img.getWidth();
				}
				runStart = i + 1;
			}
		}
	}

	private void drawRun(Canvas g, String run, int x, int baseline, int top, int h, FontStyle fs, int alpha) {
		boolean border = fs.isEnableBorder();
		boolean shadow = fs.isUseShadow();
		// The border drawn first takes the shadow, so the fill on top is not shadowed a second
		// time.
		if (border && !fs.isReverseBorderDrawSequence()) {
			drawLayer(g, run, x, baseline, top, h, fs, alpha, true, shadow);
			shadow = false;
		}
		drawLayer(g, run, x, baseline, top, h, fs, alpha, false, shadow);
		if (border && fs.isReverseBorderDrawSequence()) {
			drawLayer(g, run, x, baseline, top, h, fs, alpha, true, false);
		}
	}

	private void drawLayer(Canvas g, String run, int x, int baseline, int top, int h, FontStyle fs, int alpha,
			boolean stroke, boolean shadow) {
		int color = stroke ? fs.getBorderColor() : fs.getFontColor();
		paint.setStyle(stroke ? Paint.Style.STROKE : Paint.Style.FILL);
		paint.setStrokeWidth(fs.getStrokeSize() << 1);
		paint.setStrokeJoin(fs.isRoundJoint() ? Paint.Join.ROUND : Paint.Join.MITER);
		paint.setShader(!stroke && fs.isUseGradient() ? new LinearGradient(0, top, 0, top + h, color,
				fs.getGradientEndColor(), Shader.TileMode.CLAMP) : null);
		paint.setColor(color);
		// Multiplies style and caller alpha: colour alpha 255 with caller alpha 128 gives 128; it
		// must follow setColor, which sets alpha too.
		paint.setAlpha((color >>> 24) * alpha / 255);
		if (shadow) {
			// In Android a radius of 0 removes the shadow layer, so at least 1 is used.
			paint.setShadowLayer(Math.max(1, fs.getShadowRadious()), fs.getShadowDx(), fs.getShadowDy(), fs.getShadowColor());
		} else {
			paint.clearShadowLayer();
		}
		g.drawText(run, x, baseline, paint);
	}

	/**
	 * Wraps s to width w and places the lines in the box (x,y,w,h) by the anchor bits; h -1 means
	 * no box height, so the block starts at y.
	 */
	public void drawPage(Canvas g, String s, int x, int y, int w, int h, int anchor, Paint p) {
		drawPage(g, Collections.list(new LineEnumeration(this, s, w)).toArray(new String[0]), x, y, w, h, anchor, p);
	}

	public void drawPage(Canvas g, String[] lines, int x, int y, int w, int h, int anchor, Paint p) {
		int lineHeight = getFontHeight();
		// Lines plus the gaps between them: 3 lines of 20 with extra 4 give 68.
		int blockHeight = lines.length * lineHeight + (lines.length - 1) * extraFontHeight;
		int top = y;
		// Centres the block when a box height is given: h 100 and block 68 put top at y+16.
		if (h >= 0 && (anchor & (GraphicsUtil.VCENTER | GraphicsUtil.BASELINE)) != 0) {
			top = y + ((h - blockHeight) >> 1);
		} else if (h >= 0 && (anchor & GraphicsUtil.BOTTOM) != 0) {
			top = y + h - blockHeight;
		}
		for (int i = 0; i < lines.length; i++) {
			int lineX = x;
			if ((anchor & GraphicsUtil.HCENTER) != 0) {
				lineX = x + ((w - getStringWidth(lines[i])) >> 1);
			} else if ((anchor & GraphicsUtil.RIGHT) != 0) {
				lineX = x + w - getStringWidth(lines[i]);
			}
			drawString(g, lines[i], lineX, top + i * (lineHeight + extraFontHeight), 0, p);
		}
	}
}
