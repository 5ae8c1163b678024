/*
 * A placeholder control that draws nothing, reports class code 1003 and names itself by id; the
 * no-argument constructor passes -1 as its id.
 */
package com.garlevel.miniframework.controls;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.miniframework.Control;

public class DummyControl extends Control {
    public DummyControl() {
	super(-1);
    }

    @Override
    public int getClassCode() {
	return 1003;
    }

    public DummyControl(int id) {
	super(id);
    }

    @Override
    public void paint(Canvas g, Paint paint) {
    }

    @Override
    public void setGrayScale(boolean isgreyScale) {
	this.isgreyScale = isgreyScale;
    }

    @Override
    public String toString() {
	return "DummyControl-" + getId();
    }
}
