/*
 * Keeps one text style's settings as plain fields; the getters feed GFont's drawing, and port
 * rescales the pixel-sized values from an authored screen height to the device's.
 */
package com.garlevel.fontstyle;

/**
 * One text style: size, typeface style (0 normal, 1 bold, 3 bold italic), colours, border,
 * shadow and gradient. GFont reads these values at every draw, so setters work at any time.
 */
public class FontStyle {

	private int fontSize;
	private int fontStyle;
	/**
	 * Defaults to opaque black; the top byte is alpha, which GFont scales by the caller's paint
	 * alpha.
	 */
	private int fontColor = 0xff000000;
	private int borderColor;
	private boolean enableBorder;
	/**
	 * GFont strokes at twice this width; a stroke is centred on the glyph outline, so about this
	 * much shows outside it.
	 */
	private int strokeSize;
	private boolean roundJoint;
	/**
	 * False puts the border under the fill and gives the shadow to the border; true draws the fill
	 * with the shadow, then the border over it.
	 */
	private boolean reverseBorderDrawSequence;
	private int shadowColor;
	private int shadowDx;
	private int shadowDy;
	private int shadowRadious;
	private boolean useShadow;
	/**
	 * The gradient goes only on the fill, top to bottom of the line, from fontColor to
	 * gradientEndColor.
	 */
	private boolean useGradient;
	private int gradientEndColor;

	public void setFontSize(int fontSize) { this.fontSize = fontSize; }
	public void setFontStyle(int fontStyle) { this.fontStyle = fontStyle; }
	public void setFontColor(int fontColor) { this.fontColor = fontColor; }
	public void setBorderColor(int borderColor) { this.borderColor = borderColor; }
	public void setEnableBorder(boolean enableBorder) { this.enableBorder = enableBorder; }
	public void setStrokeSize(int strokeSize) { this.strokeSize = strokeSize; }
	public void setRoundJoint(boolean roundJoint) { this.roundJoint = roundJoint; }
	public void setReverseBorderDrawSequence(boolean reverse) { this.reverseBorderDrawSequence = reverse; }
	public void setShadowColor(int shadowColor) { this.shadowColor = shadowColor; }
	public void setShadowDx(int shadowDx) { this.shadowDx = shadowDx; }
	public void setShadowDy(int shadowDy) { this.shadowDy = shadowDy; }
	public void setShadowRadious(int shadowRadious) { this.shadowRadious = shadowRadious; }
	public void setUseShadow(boolean useShadow) { this.useShadow = useShadow; }
	public void setUseGradient(boolean useGradient) { this.useGradient = useGradient; }
	public void setGradientEndColor(int gradientEndColor) { this.gradientEndColor = gradientEndColor; }

	public int getFontSize() { return fontSize; }
	public int getFontStyle() { return fontStyle; }
	public int getFontColor() { return fontColor; }
	public int getBorderColor() { return borderColor; }
	public boolean isEnableBorder() { return enableBorder; }
	public int getStrokeSize() { return strokeSize; }
	public boolean isRoundJoint() { return roundJoint; }
	public boolean isReverseBorderDrawSequence() { return reverseBorderDrawSequence; }
	public int getShadowColor() { return shadowColor; }
	public int getShadowDx() { return shadowDx; }
	public int getShadowDy() { return shadowDy; }
	public int getShadowRadious() { return shadowRadious; }
	public boolean isUseShadow() { return useShadow; }
	public boolean isUseGradient() { return useGradient; }
	public int getGradientEndColor() { return gradientEndColor; }

	/**
	 * GFont derives its paints from the fields at each draw, so there is no state to prepare here.
	 */
	public void customizeFont() {
	}

	/**
	 * Scales the pixel values authored for masterHeight to screenHeight. Non-zero strokes and
	 * offsets stay at least 1 pixel.
	 */
	public void port(int masterHeight, int screenHeight) {
		// Truncates with no floor: 24 authored for height 800 becomes 24*480/800 = 14 on a 480
		// screen; a masterHeight of 0 throws ArithmeticException.
		fontSize = fontSize * screenHeight / masterHeight;
		strokeSize = scale(strokeSize, masterHeight, screenHeight);
		shadowDx = scale(shadowDx, masterHeight, screenHeight);
		shadowDy = scale(shadowDy, masterHeight, screenHeight);
		shadowRadious = scale(shadowRadious, masterHeight, screenHeight);
	}

	private static int scale(int v, int masterHeight, int screenHeight) {
		// Multiplies before dividing to keep precision; 1*480/800 is 0, so the sign of v is
		// restored as 1 or -1, keeping a thin border or a shadow's direction.
		int s = v * screenHeight / masterHeight;
		return (s == 0 && v != 0) ? (v > 0 ? 1 : -1) : s;
	}
}
