/*
 * Static helpers that draw bitmaps, shapes, gradients and progress rings on an Android Canvas.
 * Bitmap positions go through anchorX and anchorY, which turn an anchor point into a top-left
 * corner, and the region and rescale calls all end in drawTransformed. Bitmap calls pass the
 * caller's paint straight through, while shape calls draw with a per-call copy. Helpers that
 * rotate or scale the canvas restore it themselves; setClip leaves the restore to its caller.
 */
package com.garlevel.gtantra;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Static drawing helpers. Anchors are bit flags: LEFT 1, RIGHT 2, TOP 4, BOTTOM 8, HCENTER 16,
 * BASELINE 64 and VCENTER 256 (both centre vertically); no bits is top-left. Region transforms:
 * 8 mirrors horizontally, 2 vertically. Shapes are drawn with a copy of the given paint, so its
 * colour, alpha and style are left as they were.
 */
public final class GraphicsUtil {

	/**
	 * anchorX keeps x whenever HCENTER and RIGHT are clear, so LEFT places a bitmap the same as no
	 * horizontal bit at all; vertically the top edge is likewise the default.
	 */
	static final int LEFT = 1;
	static final int RIGHT = 2;
	static final int BOTTOM = 8;
	static final int HCENTER = 16;
	static final int BASELINE = 64;
	static final int VCENTER = 256;

	/**
	 * Corner radius in pixels, on both axes, for every rounded rectangle drawn without explicit
	 * radii.
	 */
	private static final int ROUND = 10;

	private GraphicsUtil() {
	}

	/**
	 * HCENTER wins over RIGHT when both are set. For x 100 and w 41, HCENTER gives 80 (41 >> 1 is
	 * 20, so odd widths lean right) and RIGHT gives 59.
	 */
	static int anchorX(int x, int w, int anchor) {
		if ((anchor & HCENTER) != 0) {
			return x - (w >> 1);
		}
		return (anchor & RIGHT) != 0 ? x - w : x;
	}

	/**
	 * A centring bit wins over BOTTOM: for y 50 and h 20 the result is 40 when centred, 30 at
	 * BOTTOM and 50 otherwise.
	 */
	static int anchorY(int y, int h, int anchor) {
		if ((anchor & (VCENTER | BASELINE)) != 0) {
			return y - (h >> 1);
		}
		return (anchor & BOTTOM) != 0 ? y - h : y;
	}

	/**
	 * A null paint yields a default Paint, so the shape helpers accept null.
	 */
	private static Paint copy(Paint p, Paint.Style style) {
		Paint q = p == null ? new Paint() : new Paint(p);
		q.setStyle(style);
		return q;
	}

	private static Paint stroke(Paint p, int width) {
		Paint q = copy(p, Paint.Style.STROKE);
		q.setStrokeWidth(width);
		return q;
	}

	public static void drawBitmap(Canvas g, Bitmap b, int x, int y, int anchor, Paint p) {
		g.drawBitmap(b, anchorX(x, b.getWidth(), anchor), anchorY(y, b.getHeight(), anchor), p);
	}

	/**
	 * With scale false, pct is ignored and the bitmap keeps its own size.
	 */
	public static void drawBitmap(Canvas g, Bitmap b, int x, int y, int anchor, boolean scale, int pct, Paint p) {
		if (scale) {
			paintRescaleIamge(g, b, x, y, anchor, pct, p);
		} else {
			drawBitmap(g, b, x, y, anchor, p);
		}
	}

	/**
	 * Draws b scaled by xPct and yPct and mirrored by transform, its scaled box anchored at (x,y).
	 */
	private static void drawTransformed(Canvas g, Bitmap b, int x, int y, int transform, int anchor, float xPct, float yPct,
			Paint p) {
		// The anchor works on the truncated int values of the scaled size, so the box can sit up
		// to a pixel off the float size.
		float w = b.getWidth() * xPct / 100, h = b.getHeight() * yPct / 100;
		Matrix m = new Matrix();
		// A negative scale mirrors about the origin and puts the image at negative coordinates;
		// adding w or h in the translate brings it back into the anchored box. For a 50 px wide
		// bitmap at 200% with transform 8, w is 100, the scaled image spans -100..0, and the
		// translate moves it to left..left+100.
		m.setScale(((transform & 8) != 0 ? -xPct : xPct) / 100, ((transform & 2) != 0 ? -yPct : yPct) / 100);
		m.postTranslate(anchorX(x, (int) w, anchor) + ((transform & 8) != 0 ? w : 0),
				anchorY(y, (int) h, anchor) + ((transform & 2) != 0 ? h : 0));
		g.drawBitmap(b, m, p);
	}

	public static void drawRegion(Canvas g, Bitmap b, int x, int y, int transform, int anchor, Paint p) {
		drawTransformed(g, b, x, y, transform, anchor, 100, 100, p);
	}

	public static void drawScaledRegion(Canvas g, Bitmap b, int x, int y, int transform, int anchor, Paint p, int pct) {
		drawTransformed(g, b, x, y, transform, anchor, pct, pct, p);
	}

	public static void drawScaledRegion(Canvas g, Bitmap b, int x, int y, int transform, int anchor, Paint p, int xPct,
			int yPct, boolean flag) {
		drawTransformed(g, b, x, y, transform, anchor, xPct, yPct, p);
	}

	public static void paintRescaleIamge(Canvas g, Bitmap b, int x, int y, int anchor, int pct, Paint p) {
		drawTransformed(g, b, x, y, 0, anchor, pct, pct, p);
	}

	public static void paintRescaleImageAtCenter(Canvas g, Bitmap b, int cx, int cy, int pct, Paint p) {
		drawTransformed(g, b, cx, cy, 0, HCENTER | VCENTER, pct, pct, p);
	}

	public static void paintRescaleImageAtCenterForPowerUP(Canvas g, Bitmap b, int cx, int cy, int angle, int pct, Paint p) {
		g.save();
		// The rotation pivots on the point the image is centred at, and the restore keeps it from
		// affecting later drawing.
		g.rotate(angle, cx, cy);
		paintRescaleImageAtCenter(g, b, cx, cy, pct, p);
		g.restore();
	}

	public static void paintRoatateImage(Canvas g, Bitmap b, int cx, int cy, int angle, Paint p) {
		paintRescaleImageAtCenterForPowerUP(g, b, cx, cy, angle, 100, p);
	}

	/**
	 * Squash and stretch about the bottom centre of the anchored bitmap.
	 */
	public static void paintCustomizeAnimation(Canvas g, Bitmap b, int x, int y, int anchor, int xPct, int yPct, Paint p) {
		// left and top are the unscaled anchored corner. Pivoting on the middle of the bottom edge
		// keeps that edge on the same line while xPct and yPct squash or stretch the image.
		int left = anchorX(x, b.getWidth(), anchor), top = anchorY(y, b.getHeight(), anchor);
		g.save();
		g.scale(xPct / 100f, yPct / 100f, left + (b.getWidth() >> 1), top + b.getHeight());
		g.drawBitmap(b, left, top, p);
		g.restore();
	}

	/**
	 * A new bitmap of the given size; note the height comes first.
	 */
	public static Bitmap getResizedBitmap(Bitmap src, int newHeight, int newWidth) {
		// Bitmap.createScaledBitmap throws on a zero or negative size, so each side is held at 1
		// or more.
		return Bitmap.createScaledBitmap(src, Math.max(1, newWidth), Math.max(1, newHeight), true);
	}

	/**
	 * Saves the canvas and clips it; the caller restores.
	 */
	public static void setClip(Canvas g, int x, int y, int w, int h) {
		// Each call needs one matching Canvas.restore, or the clip stays in force for everything
		// drawn afterwards.
		g.save();
		g.clipRect(x, y, x + w, y + h);
	}

	public static void fillRect(float x, float y, float w, float h, Canvas g, Paint p) {
		g.drawRect(x, y, x + w, y + h, copy(p, Paint.Style.FILL));
	}

	public static void fillRect(float x, float y, float w, float h, Canvas g, Paint p, int alpha) {
		Paint q = copy(p, Paint.Style.FILL);
		// setAlpha replaces only the alpha of the copied colour and keeps its RGB; the range is 0
		// (invisible) to 255.
		q.setAlpha(alpha);
		g.drawRect(x, y, x + w, y + h, q);
	}

	public static void drawRect(float x, float y, float w, float h, Canvas g, Paint p) {
		drawRect(x, y, w, h, g, p, 1);
	}

	public static void drawRect(float x, float y, float w, float h, Canvas g, Paint p, int strokeWidth) {
		g.drawRect(x, y, x + w, y + h, stroke(p, strokeWidth));
	}

	public static void fillRoundRect(float x, float y, float w, float h, Canvas g, Paint p) {
		g.drawRoundRect(new RectF(x, y, x + w, y + h), ROUND, ROUND, copy(p, Paint.Style.FILL));
	}

	public static void drawRoundRect(float x, float y, float w, float h, Canvas g, Paint p) {
		drawRoundRect(x, y, w, h, g, p, 1);
	}

	public static void drawRoundRect(float x, float y, float w, float h, Canvas g, Paint p, int strokeWidth) {
		drawRoundRect(x, y, w, h, ROUND, ROUND, g, p, strokeWidth);
	}

	public static void drawRoundRect(float x, float y, float w, float h, int rx, int ry, Canvas g, Paint p, int strokeWidth) {
		g.drawRoundRect(new RectF(x, y, x + w, y + h), rx, ry, stroke(p, strokeWidth));
	}

	public static void fillRoundRect_POP_UP(int x, int y, int w, int h, Canvas g, Paint p) {
		fillRoundRect(x, y, w, h, g, p);
	}

	public static void drawRoundRectPOP_UP(int x, int y, int w, int h, Canvas g, Paint p) {
		drawRoundRect(x, y, w, h, g, p, 2);
	}

	public static void drawRoundRectFoGradient(int x, int y, int w, int h, Canvas g, Paint p, int strokeWidth) {
		drawRoundRect(x, y, w, h, g, p, strokeWidth);
	}

	/**
	 * Vertical gradient through the colours, evenly spaced from top to bottom.
	 */
	public static void fillGradientRect(int x, int y, int w, int h, Canvas g, Paint p, int[] colors) {
		Paint q = copy(p, Paint.Style.FILL);
		// Both gradient x coordinates are 0, so the colour changes only down the y axis. Null
		// positions space the colours evenly, LinearGradient needs at least two colours, and CLAMP
		// repeats the end colours outside y..y+h.
		q.setShader(new LinearGradient(0, y, 0, y + h, colors, null, Shader.TileMode.CLAMP));
		g.drawRect(x, y, x + w, y + h, q);
	}

	public static void fillGradientRoundRect(int x, int y, int w, int h, Canvas g, Paint p, int c1, int c2) {
		Paint q = copy(p, Paint.Style.FILL);
		// c1 at the top edge blends into c2 at the bottom edge.
		q.setShader(new LinearGradient(0, y, 0, y + h, c1, c2, Shader.TileMode.CLAMP));
		g.drawRoundRect(new RectF(x, y, x + w, y + h), ROUND, ROUND, q);
	}

	public static void fillGradientRoundRect1(int x, int y, int w, int h, Canvas g, Paint p, int c1, int c2) {
		fillGradientRoundRect(x, y, w, h, g, p, c1, c2);
	}

	private static Path triangle(int x1, int y1, int x2, int y2, int x3, int y3) {
		Path path = new Path();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		path.lineTo(x3, y3);
		path.close();
		return path;
	}

	public static void fillTriangle(Canvas g, Paint p, int x1, int y1, int x2, int y2, int x3, int y3) {
		g.drawPath(triangle(x1, y1, x2, y2, x3, y3), copy(p, Paint.Style.FILL));
	}

	public static void drawTriangle(Canvas g, Paint p, int x1, int y1, int x2, int y2, int x3, int y3) {
		g.drawPath(triangle(x1, y1, x2, y2, x3, y3), stroke(p, 1));
	}

	/**
	 * Fills the triangle with a gradient from c1 at the first point to c2 at the far side.
	 */
	public static void fillGradientTriangle(Canvas g, Paint p, int x1, int y1, int x2, int y2, int x3, int y3, int c1, int c2) {
		Paint q = copy(p, Paint.Style.FILL);
		// The gradient axis runs from vertex 1 to the midpoint of the opposite side; vertices
		// (0,0), (10,20) and (30,20) give an axis from (0,0) to (20,20).
		q.setShader(new LinearGradient(x1, y1, (x2 + x3) / 2f, (y2 + y3) / 2f, c1, c2, Shader.TileMode.CLAMP));
		g.drawPath(triangle(x1, y1, x2, y2, x3, y3), q);
	}

	public static void fillArc(Canvas g, int x, int y, int w, int h, int startDeg, int sweepDeg, Paint p) {
		// With useCenter true the arc closes through the oval's centre, which gives a filled pie
		// wedge. Angles are in degrees, with 0 pointing right and positive values turning
		// clockwise on screen.
		g.drawArc(new RectF(x, y, x + w, y + h), startDeg, sweepDeg, true, copy(p, Paint.Style.FILL));
	}

	public static void drawArc(Canvas g, int x, int y, int w, int h, int startDeg, int sweepDeg, Paint p) {
		g.drawArc(new RectF(x, y, x + w, y + h), startDeg, sweepDeg, false, stroke(p, 1));
	}

	public static void fillArcUtil(Canvas g, int cx, int cy, int rx, int ry, int startDeg, int sweepDeg, Paint p) {
		// Converts a centre and radii to a bounding box: cx 50 with rx 10 gives x 40 and width 20.
		fillArc(g, cx - rx, cy - ry, rx << 1, ry << 1, startDeg, sweepDeg, p);
	}

	public static void drawArcUtil(Canvas g, int cx, int cy, int r, int startDeg, int sweepDeg, Paint p) {
		drawArc(g, cx - r, cy - r, r << 1, r << 1, startDeg, sweepDeg, p);
	}

	public static void drawLine(int x1, int y1, int x2, int y2, Canvas g, Paint p) {
		drawLine(x1, y1, x2, y2, g, p, 1);
	}

	public static void drawLine(int x1, int y1, int x2, int y2, Canvas g, Paint p, int width) {
		g.drawLine(x1, y1, x2, y2, stroke(p, width));
	}

	private static Paint colored(Paint p, Paint.Style style, int alpha, int argb, int width) {
		// setColor also takes its alpha from the top byte of argb, so setAlpha must come after it
		// for the alpha argument to win. setStyle replaces the STROKE style that stroke chose.
		Paint q = stroke(p, width);
		q.setStyle(style);
		q.setColor(argb);
		q.setAlpha(alpha);
		return q;
	}

	public static void drawBorder(Canvas g, int x, int y, int w, int h, int alpha, int argb, int thickness, Paint p) {
		g.drawRect(x, y, x + w, y + h, colored(p, Paint.Style.STROKE, alpha, argb, thickness));
	}

	public static void drawRoundBorder(Canvas g, int x, int y, int w, int h, int alpha, int argb, int thickness, Paint p) {
		g.drawRoundRect(new RectF(x, y, x + w, y + h), ROUND, ROUND, colored(p, Paint.Style.STROKE, alpha, argb, thickness));
	}

	/**
	 * Shades the area (sx,sy,sw,sh) in argb at alpha, leaving the rectangle (x,y,w,h) clear.
	 */
	public static void drawReverseRectangles(Canvas g, int x, int y, int w, int h, int alpha, int argb, int sx, int sy,
			int sw, int sh, Paint p) {
		Path path = new Path();
		// EVEN_ODD leaves clear whatever both rectangles cover, so the part of (x,y,w,h) inside
		// the shaded area stays unshaded; any part of it outside that area is covered once and
		// gets shaded.
		path.setFillType(Path.FillType.EVEN_ODD);
		path.addRect(sx, sy, sx + sw, sy + sh, Path.Direction.CW);
		path.addRect(x, y, x + w, y + h, Path.Direction.CW);
		g.drawPath(path, colored(p, Paint.Style.FILL, alpha, argb, 1));
	}

	/**
	 * A patience ring centred at (x,y): bg, icon on it, and an arc over the remaining share of
	 * total in argb.
	 */
	public static void paintProgressBar(Canvas g, int x, int y, Paint p, int remaining, int total, Bitmap icon, int argb,
			Bitmap bg, boolean b, int n) {
		drawBitmap(g, bg, x, y, HCENTER | VCENTER, p);
		// r is half the shorter side of bg; the arc is inset 2 px inside that radius and drawn r/5
		// thick, at least 2 px.
		int r = Math.min(bg.getWidth(), bg.getHeight()) >> 1;
		// Integer arithmetic truncates the sweep: 30 remaining of 120 gives 90 degrees, drawn
		// clockwise from -90 (the top). A total of 0 or less draws no arc instead of dividing by
		// zero.
		int sweep = total <= 0 ? 0 : 360 * remaining / total;
		g.drawArc(new RectF(x - r + 2, y - r + 2, x + r - 2, y + r - 2), -90, sweep, false, colored(p, Paint.Style.STROKE,
				255, argb, Math.max(2, r / 5)));
		// The icon is drawn last, over the arc and bg, and all three are centred on (x,y).
		drawBitmap(g, icon, x, y, HCENTER | VCENTER, p);
	}

	/**
	 * As paintProgressBar, turned by angle degrees, with an optional label under it.
	 */
	public static void paintRotatingProgressBar(Canvas g, int x, int y, Paint p, int remaining, int total, Bitmap icon,
			int argb, Bitmap bg, int angle, String label, boolean b, int n) {
		g.save();
		g.rotate(angle, x, y);
		paintProgressBar(g, x, y, p, remaining, total, icon, argb, bg, b, n);
		// Restoring before the label is drawn keeps the text upright while the ring turns.
		g.restore();
		if (label != null) {
			Paint q = copy(p, Paint.Style.FILL);
			q.setTextAlign(Paint.Align.CENTER);
			// The text size is a third of bg's height, and the baseline sits one text size below
			// bg's bottom edge, so the label hangs just under the ring.
			q.setTextSize(bg.getHeight() / 3f);
			g.drawText(label, x, y + (bg.getHeight() >> 1) + q.getTextSize(), q);
		}
	}
}
