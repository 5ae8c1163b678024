/*
 * Static helpers with no instance state: integer geometry, bounded random numbers, byte-array
 * records in GlobalStorage, and Android bitmap and arc drawing. The public static random field,
 * used by both random-number methods, is the only shared mutable state. getAngle, getSlope and
 * getSlopeId turn a vector into whole degrees by one fixed-point approximation, and getSlopeId
 * then folds the result into 20 sectors. lineToRectangle rejects by bounds, then uses getFx to
 * find which side of the segment's line each corner is on. resizeImageWithTransperency delegates
 * to createScaledBitmap, which takes its rectangles from calculateSrcRect and calculateDstRect,
 * and drawCircleEffect layers three arcs through drawArcUtil.
 */
package com.garlevel.util;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.Random;

public class Util {

    /*Percentage to absolute*/
    public static int getScaleValue(int normalValue, float percentageValue) {
        int possibleValue = 0;
        // The result is rounded to the nearest int: getScaleValue(200, -25f) gives 200 - 50 = 150,
        // and getScaleValue(200, 10f) gives 220.
        if (percentageValue < 0f) {
            float percent = Math.abs(percentageValue);
            possibleValue = Math.round(normalValue - ((Math.abs(normalValue) * percent) / 100f));
        } else {
            possibleValue = Math.round(normalValue + ((normalValue * percentageValue) / 100f));

        }
        return possibleValue;

    }

    /**
     * Direction from (x1, y1) to (x2, y2) in whole degrees, 0 to 359, with 0 along +x and 90 along
     * +y; it can be off by a degree, e.g. (0,0) to (10,10) gives 44.
     */
    public static int getAngle(int x1, int y1, int x2, int y2) {
        int slop = 0;

        int x = x2 - x1;
        int y = y2 - y1;
        // Without this branch the ratio would divide by zero when y is also 0; identical points
        // take the y <= 0 case and give 270.
        if (x == 0) {
            if (y <= 0) {
                return slop = 270;
            } else {
                return slop = 90;
            }
        }
        int _y = Math.abs(y);
        // b is three times a. For x >= 0 the fixed-point angle runs from 0 (pure +x) to 2a
        // (vertical), and for x < 0 from 2a up to 4a (pure -x). Products with a overflow int once
        // coordinate differences exceed about 166,000.
        int a = 12873, b = 38619;
        if (x >= 0) {
            slop = a - ((x - _y) * a) / (x + _y);
        } else {
            slop = b - ((x + _y) * a) / (_y - x);
        }
        if (y < 0) {
            slop = -slop;
        }
        // The shift floors negative values: (10,-10) gives -12873 * 57 >> 14 = -45, then 315,
        // while (-10,0) gives 51492 * 57 >> 14 = 179.
        slop = (slop * 57) >> 14; // 57=180/PI
        if (slop < 0) {
            slop += 360;
        }
        return slop;
    }

    /**
     * When lower < heigher the result runs from lower to heigher - 1, e.g. (3, 7) yields 3..6;
     * equal bounds return 0, not lower. The second Math.abs keeps the remainder non-negative when
     * nextInt returns Integer.MIN_VALUE, whose Math.abs stays negative.
     */
    public static int getRandomNumber(int lower, int heigher) {
        if (lower == heigher) {
            return 0;
        }

        int rand = random.nextInt();
        rand = Math.abs(rand) % (heigher - lower);
        rand = Math.abs(rand) + lower;

        return rand;
    }

    public static int getRandomNumberCustom(int lower, int newHight) {
        if (lower == newHight) {
            return 0;
        }

        int rand = random.nextInt();
        rand = Math.abs(rand) % (newHight - lower);
        rand = Math.abs(rand) + lower;

        // Reached when lower is above newHight: for (10, 4) the remainder by -6 is 0..5, giving
        // 10..15, which is replaced by 4 >> 1 = 2.
        if (rand > newHight) {
            rand = (newHight >> 1);
        }

        return rand;
    }

    /**
     * Removing first makes the new bytes replace any earlier entry; deleteRMS swallows its own
     * exceptions, so the add still runs if removal fails.
     */
    public static void updateRecord(String key, byte[] dataToStore) {
        deleteRMS(key);
        GlobalStorage.getInstance().addValue(key, dataToStore);
    }

    /**
     * A null value passes through the cast; a stored value that is not a byte[] throws
     * ClassCastException.
     */
    public static byte[] getRmsData(String key) {
        return (byte[]) GlobalStorage.getInstance().getValue(key);
    }

    public static void deleteRMS(String key) {
        try {
            GlobalStorage.getInstance().remove(key);
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Either argument null gives false, even both. toLowerCase() uses the default locale, so
     * results can vary with device settings.
     */
    public static boolean equalsIgnoreCase(String string1, String string2) {
        if (string1 != null && string2 != null) {
            return string1.toLowerCase().equals(string2.toLowerCase());
        } else {
            return false;
        }
    }

    /**
     * Public and non-final, so assigning a seeded Random makes both random-number methods
     * repeatable.
     */
    public static Random random = new Random();

    /**
     * Folds the angle computed as in getSlope into one of 20 sectors of 18 degrees each.
     */
    public static int getSlopeId(int fx, int fy, int fx2, int fy2) {
        int dx = fx2 - fx;
        int dy = fy2 - fy;

        int line = 0;

        int n = Math.abs(dy);
        int a = 12873;
        int b = 38619;
        int k;
        if (dx >= 0) {
            int div = (dx + n);
            // div is zero only for coincident points, which give 0. A vertical vector yields 2a
            // here, so (0,0) to (0,5) gives 89 and (0,0) to (0,-5) gives 270. In the else branch n
            // - dx is positive because dx < 0.
            k = (div == 0) ? 0 : a - ((dx - n) * a) / div;
        } else {
            k = b - ((dx + n) * a) / (n - dx);
        }
        if (dy < 0) {
            k = k * (-1);
        }
        k = (k * 57) >> 14; // 57=180/pi
        if (k < 0) {
            k += 360;
        }
        // 44 gives sector 2, 315 gives 17 and 359 gives 19; a quotient of 20 is folded to 0.
        line = k / 18;

        if (line == 20)
            line = 0;

        return line;
    }

    /**
     * Same angle as getSlopeId before the sector step; coincident points give 0, and products with
     * 12873 overflow as in getAngle.
     */
    public static int getSlope(int fx, int fy, int fx2, int fy2) {
        int dx = fx2 - fx;
        int dy = fy2 - fy;

        int n = Math.abs(dy);
        int a = 12873;
        int b = 38619;
        int k;
        if (dx >= 0) {
            int div = (dx + n);
            k = (div == 0) ? 0 : a - ((dx - n) * a) / div;
        } else {
            k = b - ((dx + n) * a) / (n - dx);
        }
        if (dy < 0) {
            k = k * (-1);
        }
        k = (k * 57) >> 14; // 57=180/pi
        if (k < 0) {
            k += 360;
        }
        return k;
    }

    public static boolean isRectCollision(int r1x, int r1y, int r1w, int r1h,
                                          int r2x, int r2y, int r2w, int r2h) {
        // Edges are inclusive, so touching counts: (0,0,10,10) and (10,0,5,5) give 0 <= 15 and 10
        // >= 10, so true.
        if (((r1x <= r2x + r2w) && (r1x + r1w >= r2x)) && ((r1y <= r2y + r2h) && (r1y + r1h >= r2y))) {
            return true;
        }

        return false;
    }

    public static boolean isInCircle(int circleX, int circleY, int radius,
                                     int rectX, int rectY, int rectWidth, int rectHeight) {
        int rectRight = rectX + rectWidth;
        int rectBottom = rectY + rectHeight;

        // Each flag compares one corner's distance, via Utility.sqrt of the squared offsets, with
        // radius; r4 is the bottom-right corner. The method returns true when any corner is within
        // radius.
        boolean r1 = (Utility.sqrt((circleX - rectX)
                * (circleX - rectX)
                + (circleY - rectY)
                * (circleY - rectY)) <= radius);
        boolean r2 = (Utility.sqrt((circleX - rectRight)
                * (circleX - rectRight)
                + (circleY - rectY)
                * (circleY - rectY)) <= radius);
        boolean r3 = (Utility.sqrt((circleX - rectX)
                * (circleX - rectX)
                + (circleY - rectBottom)
                * (circleY - rectBottom)) <= radius);
        boolean r4 = (Utility.sqrt((circleX - (rectX + rectWidth))
                * (circleX - (rectX + rectWidth))
                + (circleY - (rectY + rectHeight))
                * (circleY - (rectY + rectHeight))) <= radius);
        if (r1 || r2 || r3 || r4) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Differences are truncated to int before squaring and the root is truncated again: (3.9, 0)
     * to (0, 0) gives 3. A null argument throws NullPointerException on unboxing.
     */
    private static int getDistance(Float x1, Float y1, Float x2, Float y2) {
        int xp = (int) (x1 - x2);
        int yp = (int) (y1 - y2);
        int distance = 0;

        distance = (int) (Math.sqrt(Utility.square(xp)
                + Utility.square(yp)));
        return distance;
    }

    public static boolean isInRect(int rectX, int rectY, int rectWidth,
                                   int rectHeight, int checkX, int checkY) {

        // Both bounds are inclusive, so checkX = rectX + rectWidth still counts as inside.
        if ((checkX >= rectX)
                && (checkX <= (rectX + rectWidth))
                && (checkY >= rectY)
                && (checkY <= (rectY + rectHeight))) {
            return true;
        }
        return false;
    }

    /**
     * dx and dy measure from the circle centre (a, b) to the rectangle centre; width / 2 and
     * height / 2 truncate odd sizes.
     */
    public static boolean circleToRectangle(int a, int b, int r, int x, int y,
                                            int width, int height) {
        int dx = Math.abs(a - x - width / 2);
        int dy = Math.abs(b - y - height / 2);

        if (dx > (width / 2 + r) || dy > (height / 2 + r)) {
            return false;
        }

        // Past the first test, a centre within the half-width means the circle reaches the top or
        // bottom edge; the next test does the same for the sides.
        if (dx <= (width / 2)) {
            return true;
        }

        if (dy <= (height / 2)) {
            return true;
        }

        // Only the corner region remains: rectangle (0,0,10,10) and circle (13,13) with r = 5 give
        // dx = dy = 8, then 3*3 + 3*3 = 18 <= 25, so true.
        return ((dx - width / 2) * (dx - width / 2) + (dy - height / 2)
                * (dy - height / 2) <= (r * r));
    }

    /**
     * Implicit line equation through the two points, evaluated at (ex, ey): zero on the line,
     * opposite signs on opposite sides. For (0,0)-(10,0), point (5,3) gives -30 and (5,-3) gives
     * 30.
     */
    public static int getFx(int x1, int y1, int x2, int y2, int ex, int ey) {
        int l = (y2 - y1) * ex + (x1 - x2) * ey + (x2 * y1 - x1 * y2);
        return l;
    }

    public static boolean linesIntersect(int x1, int y1, int x2, int y2, int x3,
                                         int y3, int x4, int y4) {

        // A segment whose ends coincide never intersects here.
        if (((x1 == x2) && (y1 == y2)) || ((x3 == x4) && (y3 == y4))) {
            return false;
        }
        int denom = ((y4 - y3) * (x2 - x1)) - ((x4 - x3) * (y2 - y1));
        int numera = ((x4 - x3) * (y1 - y3)) - ((y4 - y3) * (x1 - x3));
        int numerb = ((x2 - x1) * (y1 - y3)) - ((y2 - y1) * (x1 - x3));

        // numera / denom and numerb / denom are where the lines cross along each segment; both
        // must lie in 0..1, checked by comparing with denom by its sign instead of dividing.
        // (0,0)-(10,10) against (0,10)-(10,0) gives denom -200 and both numerators -100, so they
        // cross at the midpoint.
        if (denom > 0) {
            if ((numera < 0) || (numera > denom)) {
                return false;
            }
        } else if (denom < 0) {
            if ((numera > 0) || (numera < denom)) {
                return false;
            }
        }

        if (denom > 0) {
            if ((numerb < 0) || (numerb > denom)) {
                return false;
            }
        } else if (denom < 0) {
            if ((numerb > 0) || (numerb < denom)) {
                return false;
            }
        }

        // Parallel segments intersect only when collinear and their x and y ranges overlap,
        // endpoints included.
        if (denom == 0) {
            if ((((y2 - y3) * x1) + (x2 * (y3 - y1)) + ((y1 - y2) * x3)) == 0) {
                if (((x1 >= x3) && (x1 <= x4)) || ((x1 <= x3) && (x1 >= x4))
                        || ((x2 >= x3) && (x2 <= x4))
                        || ((x2 <= x3) && (x2 >= x4))
                        || ((x3 >= x1) && (x3 <= x2))
                        || ((x3 <= x1) && (x3 >= x2))) {
                    if (((y1 >= y3) && (y1 <= y4)) || ((y1 <= y3) && (y1 >= y4))
                            || ((y2 >= y3) && (y2 <= y4))
                            || ((y2 <= y3) && (y2 >= y4))
                            || ((y3 >= y1) && (y3 <= y2))
                            || ((y3 <= y1) && (y3 >= y2))) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Math.round(float) rounds halves upward: 2.5f gives 3, -2.5f gives -2.
     */
    public static int convertValue(float value) {
        return Math.round(value);
    }

    public static boolean lineToRectangle(int x1, int y1, int x2, int y2, int x,
                                          int y, int width, int height) {
        int rectX = x;
        int rectY = y;
        int rectWidth = width;
        int rectHeight = height;

        int rectRight = rectX + rectWidth;
        int rectBottom = rectY + rectHeight;

        // These rejections need both endpoints beyond the same side.
        if ((x1 > rectRight) && (x2 > rectRight)) {
            return false; // rect is on the left
        }
        if ((x1 < rectX) && (x2 < rectX)) {
            return false; // rect is on the right
        }

        if ((y1 > rectBottom) && (y2 > rectBottom)) {
            return false; // rect is to the north
        }
        if ((y1 < rectY) && (y2 < rectY)) {
            return false; // rect is to the south
        }

        int l1 = getFx(x1, y1, x2, y2, rectX, rectY);
        int l2 = getFx(x1, y1, x2, y2, rectRight, rectY);
        int l3 = getFx(x1, y1, x2, y2, rectX, rectBottom);
        int l4 = getFx(x1, y1, x2, y2, rectRight, rectBottom);

        // True unless all four corners are strictly on one side: segment (0,5)-(20,5) against
        // rectangle (5,0,10,10) gives 100 at the top corners and -100 at the bottom ones.
        return (l1 >= 0 || l2 >= 0 || l3 >= 0 || l4 >= 0)
                && (l1 <= 0 || l2 <= 0 || l3 <= 0 || l4 <= 0);
    }

    /**
     * Target sizes below 1 become 1, and a zero source size counts as 1 for the ratios.
     */
    public static Bitmap resizeImageWithTransperency(Bitmap bitmap, int newWidth, int newHeight) {

        if (newWidth <= 0)
            newWidth = 1;
        if (newHeight <= 0)
            newHeight = 1;

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        if (bitmapWidth <= 0)
            bitmapWidth = 1;
        if (bitmapHeight <= 0)
            bitmapHeight = 1;
        float scaleWidth = ((float) newWidth) / bitmapWidth;
        float scaleHeight = ((float) newHeight) / bitmapHeight;

        // The ratios are exactly 1 only when sizes match, and then the input object itself is
        // returned.
        if (!(scaleWidth == 1 && scaleHeight == 1)) {
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            bitmap = createScaledBitmap(bitmap, newWidth, newHeight);
        }

        return bitmap;

    }

    public static Rect calculateDstRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        Rect dstRect = new Rect(0, 0, dstWidth, dstHeight);
        return dstRect;

    }

    /**
     * Using the whole source and whole target stretches the bitmap without keeping its aspect
     * ratio.
     */
    public static Rect calculateSrcRect(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        Rect srcRect = new Rect(0, 0, srcWidth, srcHeight);
        return srcRect;

    }

    /**
     * The source is left unchanged. Bitmap.createBitmap throws for sizes below 1, which
     * resizeImageWithTransperency guards against but direct callers must.
     */
    public static Bitmap createScaledBitmap(Bitmap bitmap, int newWidth, int newHeight) {

        Rect srcRect = calculateSrcRect(bitmap.getWidth(), bitmap.getHeight(), newWidth,
                newHeight);
        Rect dstRect = calculateDstRect(bitmap.getWidth(), bitmap.getHeight(), newWidth,
                newHeight);

        Bitmap dstBitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dstBitmap);
        // FILTER_BITMAP_FLAG turns on bilinear filtering for the stretched pixels.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        return dstBitmap;
    }


    /**
     * Later passes draw over earlier ones. endAngle reaches Canvas.drawArc as the sweep length, so
     * 90 and 90 draw from 90 to 180 degrees.
     */
    public static void drawCircleEffect(Canvas canvas, int cx, int cy, int radius, int startAngle, int endAngle) {
        // Create the outer glow paint
        Paint glowPaint1 = new Paint();
        glowPaint1.setAntiAlias(true);
        glowPaint1.setDither(true);
        glowPaint1.setColor(Color.argb(150, 7, 224, 176)); // set color
        glowPaint1.setStrokeWidth(3); // set stroke width
        glowPaint1.setStyle(Paint.Style.STROKE); // set style to stroke
        glowPaint1.setStrokeJoin(Paint.Join.ROUND); // set join style
        glowPaint1.setStrokeCap(Paint.Cap.ROUND);

        // Create the inner glow paint (wider and blurred)
        Paint glowPaint2 = new Paint();
        // set copies every attribute of glowPaint1, so this stroke keeps its anti-aliasing,
        // dither, style, join and cap.
        glowPaint2.set(glowPaint1);
        glowPaint2.setColor(Color.argb(150, 28, 129, 177)); // set outer color
        glowPaint2.setStrokeWidth(20); // set stroke width
        glowPaint2.setMaskFilter(new BlurMaskFilter(12, BlurMaskFilter.Blur.NORMAL)); // set blur radius

        // Create the fill paint
        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL); // set style to fill
        fillPaint.setColor(Color.argb(40, 28, 129, 177)); // set fill color

        // Draw the filled arc
        drawArcUtil(canvas, cx, cy, radius, startAngle, endAngle, fillPaint);

        // Draw the inner glow to add more depth
        int innerRadius = (int) (radius - (20f - 4f)); // Adjust radius to be slightly smaller
        drawArcUtil(canvas, cx, cy, innerRadius, startAngle, endAngle, glowPaint2);

        // Draw the outer glow
        drawArcUtil(canvas, cx, cy, radius, startAngle, endAngle, glowPaint1);
    }

    // Utility function to draw an arc with the given parameters
    private static void drawArcUtil(Canvas g, int cx, int cy, int radius, int startAngle, int endAngle, Paint paint) {
        // radius >> 1 is the half-side, so the oval's diameter equals radius: radius 100 at (50,
        // 50) gives the square 0..100. The inner arc's 16-unit reduction therefore shrinks its
        // drawn radius by 8.
        RectF oval = new RectF(cx - (radius >> 1), cy - (radius >> 1), cx + (radius >> 1), cy + (radius >> 1));
        // With useCenter false, the fill paint fills between the arc and its chord.
        g.drawArc(oval, startAngle, endAngle, false, paint);
    }

    /**
     * Scales in place, e.g. {100, 40} with 50 becomes {150, 60}; a null array throws
     * NullPointerException.
     */
    public static void portArray(int[] port, int mcPercemtage) {
        for (int i = 0; i < port.length; i++) {
            port[i] = getScaleValue(port[i], mcPercemtage);
        }

    }
}
