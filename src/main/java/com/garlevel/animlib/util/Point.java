package com.garlevel.animlib.util;

public class Point {
    public double x;
    public double y;

    /**
     * The constructor used to set up x and y coordinates for the point.
     * @param x_ double x cordinate of the point.
     * @param y_ double y coordinate of the point.
     */
    public Point(double x_, double y_) {
        setPoints(x_, y_);
    }

    /**
     * The empty constructor.
     */
    public Point() {

    }

    /**
     * Returns x cordinate.
     * @return the x cordinate.
     */
    public double getX() {
        return x;
    }

    /**
     * Returns y cordinate.
     * @return the y cordinate.
     */
    public double getY() {
        return y;
    }

    /**
     * Sets x and y coordinates for the point.
     * @param x_ double x cordinate of the point.
     * @param y_ double y coordinate of the point.
     */
    public void setPoints(double x_, double y_) {
        setX(x_);
        setY(y_);
    }

    /**
     * Sets x coordinate for the point.
     * @param x_ double x cordinate of the point.
     */
    public void setX(double x_) {
        x = x_;
    }

    /**
     * Sets y coordinate for the point.
     * @param y_ double y cordinate of the point.
     */
    public void setY(double y_) {
        y = y_;
    }
}
