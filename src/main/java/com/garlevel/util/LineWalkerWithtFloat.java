/*
 * Walks a line like the int version with long arithmetic, but steps are counted in 128ths of a
 * point. update rebuilds the offsets from the running step total, and isOver compares that total
 * shifted right by 7 with the point count. Call init with the ends before updating.
 */
package com.garlevel.util;

public class LineWalkerWithtFloat {

    private long initialX;
    private long initialY;
    private long finalX;
    private long finalY;
    private long steps;
    private long totalPoints;
    private long xAdder;
    private long yAdder;
    private long currentX;
    private long currentY;
    private static final long FP = 12;

    private void init() {
       
        steps = 0;
        currentX = 0;
        currentY = 0;

        long dx = Math.abs(getInitialX() - finalX);
        long dy = Math.abs(getInitialY() - finalY);
        totalPoints = Math.max(dx, dy);
        if (0 == totalPoints) {
            // For zero length, steps is 1, and 1 >> 7 is 0, which already satisfies isOver.
            steps = totalPoints + 1;
        } else {
            try {
                xAdder = (dx << FP) / totalPoints;
                yAdder = (dy << FP) / totalPoints;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (finalX < getInitialX()) {
                xAdder = -xAdder;
            }
            if (finalY < getInitialY()) {
                yAdder = -yAdder;
            }
        }
    }

    /**
     * @return the initialX
     */
    public long getInitialX() {
        return initialX;
    }

    /**
     * @return the initialY
     */
    public long getInitialY() {
        return initialY;
    }

    public long getX() {
        return (getInitialX() + (currentX >> FP));
    }

    public long getY() {
        return (getInitialY() + (currentY >> FP));
    }

    public long getfinalX() {
        return finalX;
    }

    public long getfinalY() {
        return finalY;
    }

    public void init(int initialX, int initialY, int finalX, int finalY) {
        steps = 0;
        totalPoints = 0;
        this.initialX = initialX;
        this.initialY = initialY;
        this.finalX = finalX;
        this.finalY = finalY;

        init();
    }

    public boolean isOver() {
        // steps is in 1/128 units, so a line of 10 points is over once steps reaches 1280.
        return (steps >> 7 >= totalPoints);
    }

    public void reset() {
        // Steps are kept, as update works the position out from them.
        totalPoints = 0;
    }

    /**
     * Position is worked out from the total of steps, so fractions of a point carry over between
     * calls.
     */
    public void update(int incSteps) {
        // Example, (0,0) to (10,0): xAdder is 4096; update(64) sets currentX to 4096*64 >> 7 =
        // 2048, still pixel 0, and a second update(64) gives 4096, pixel 1.
        steps += incSteps;
        currentX = ((xAdder * steps) >> 7);
        currentY = ((yAdder * steps) >> 7);
    }

}
