/*
 * Walks a point from a start to an end using offsets with 12 fractional bits. The public init
 * stores the ends and the private init derives per-step adders; update then advances by whole
 * steps, getX/getY return the position, and isOver reports when the step count is reached.
 */
package com.garlevel.util;

public class LineWalker {

    private int initialX;
    private int initialY;
    private int finalX;
    private int finalY;
    private int steps;
    private int totalPoints;
    private int xAdder;
    private int yAdder;
    private int currentX;
    private int currentY;
    private static final int FP = 12;


    private void init() {
       
        steps = 0;
        currentX = 0;
        currentY = 0;

        int dx = Math.abs(getInitialX() - finalX);
        int dy = Math.abs(getInitialY() - finalY);
        totalPoints = Math.max(dx, dy);
        // When start equals end, steps begins at 1, so isOver is true before any update.
        if (0 == totalPoints) {
            steps = totalPoints + 1;
        } else {
            // The longer axis gets 4096, one whole unit per step, while integer division truncates
            // the other: dy=1 over 3 steps gives 1365, and 4095 >> 12 is still 0 at the end.
            xAdder = (dx << FP) / totalPoints;
            yAdder = (dy << FP) / totalPoints;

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
    public int getInitialX() {
        return initialX;
    }

    /**
     * @return the initialY
     */
    public int getInitialY() {
        return initialY;
    }

    public int getX() {
        return (getInitialX() + (currentX >> FP));
    }

    public int getY() {
        return (getInitialY() + (currentY >> FP));
    }

    public void init(int initialX, int initialY, int finalX, int finalY) {
        steps =0;
        totalPoints=0;
        this.initialX = initialX;
        this.initialY = initialY;
        this.finalX = finalX;
        this.finalY = finalY;
        
        init();
    }

    public boolean isOver() {
        return (steps >= totalPoints);
    }

    /**
     * Zeroing both counts makes isOver true at once while the position stays where it was.
     */
    public void reset() {
         steps = 0;
          totalPoints=0;
    }

    public void update(int incSteps) {
        currentX += (xAdder * incSteps);
        currentY += (yAdder * incSteps);
        steps += incSteps;
    }

}
