/*
 * Holds the state that every menu control shares: position relative to the parent, measured size,
 * layout settings, selection flags, background and border styling, and optional start and end
 * animations. Sizing runs through sizeFor and measure, which Container calls down the tree.
 * Painting runs through paintTree, which moves and scales the canvas, draws the background layers
 * and the subclass's paint, and then calls paintChildren, all between one save and one restore.
 */
package com.garlevel.miniframework;

import java.io.ByteArrayInputStream;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

import com.garlevel.animlib.util.Serilizable;
import com.garlevel.miniframework.animation.EndAnimation;
import com.garlevel.miniframework.animation.StartAnimation;
import com.garlevel.miniframework.controls.CustomControl;

/**
 * Base of every menu control. x and y are relative to the parent, sizes are in screen pixels
 * after Util.reallignContainer; paint draws in local coordinates from (0,0).
 */
public abstract class Control implements Serilizable {

	/**
	 * One saturation-0 filter shared by all controls, built the first time a greyscale control is
	 * painted.
	 */
	private static ColorFilter greyFilter;

	protected int id;
	protected int x, y, width, height;
	protected boolean isgreyScale;
	Container parent;

	// Layout data: position from the layout file, size setting per axis (0 fixed, 1 wrap,
	// 2 weight, 5 background image), fixed size, weight in percent (-1 none).
	int posX, posY, fixedW, fixedH;
	/**
	 * Both axes start as wrap (1), so an unconfigured control takes its preferred size.
	 */
	int sizeSettingX = 1, sizeSettingY = 1;
	int widthWeight = -1, heightWeight = -1;
	/**
	 * Extra pixels added to the measured width, whatever the width setting.
	 */
	int additionalWidth;
	boolean skipParentWrapSizeCalc;
	private final RelativeLocation relativeLocation = new RelativeLocation();
	Layout layout;

	private boolean visible = true, selectable, clickable = true, selected;
	boolean locked;
	protected Bitmap bgImage, selectionBgImage, selectionBorderImage;
	protected int bgColor, selectionBgColor, borderColor, selectionBorderColor, borderThickness;
	protected int tintColor;
	protected NinePatchPNGBox ninePatchBox;
	/**
	 * Percentage zoom about the centre while highlighted; 100 means no zoom.
	 */
	private int zoomPersent = 100;
	private boolean highlightOnSelection = true, setBGSelImag, changesBGSelection;
	private StartAnimation startAnimation;
	private EndAnimation endAnimation;

	public Control(int id) {
		this.id = id;
	}

	public abstract void paint(Canvas g, Paint paint);

	public byte[] serialize() throws Exception {
		return new byte[0];
	}

	public ByteArrayInputStream deserialize(ByteArrayInputStream inputStream) throws Exception {
		return inputStream;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Container getParent() {
		return parent;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/** Content size used when the control wraps its content. */
	public int getPreferredWidth() {
		return bgImage == null ? 0 : bgImage.getWidth();
	}

	public int getPreferredHeight() {
		return bgImage == null ? 0 : bgImage.getHeight();
	}

	public RelativeLocation getRelativeLocation() {
		return relativeLocation;
	}

	public Layout getLayout() {
		return layout;
	}

	public StartAnimation getStartAnimation() {
		return startAnimation;
	}

	public void setStartAnimation(StartAnimation startAnimation) {
		this.startAnimation = startAnimation;
	}

	public EndAnimation getEndAnimation() {
		return endAnimation;
	}

	public void setEndAnimation(EndAnimation endAnimation) {
		this.endAnimation = endAnimation;
	}

	/** Scale of a running zoom start animation; 0 when none runs. */
	public float getControlScale() {
		// paintTree treats 0 as no scaling, not as a scale down to nothing.
		return startAnimation == null ? 0 : startAnimation.getScale();
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	/**
	 * Setting a selectable control unselectable makes locked true, and setting it unselectable
	 * again keeps it true. Setting it selectable clears it, and a control that was never
	 * selectable stays unlocked.
	 */
	public void setSelectable(boolean selectable) {
		// A container made unselectable keeps taps from its controls too (the tutorial's locked cards).
		locked = !selectable && (this.selectable || locked);
		this.selectable = selectable;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public void setClickable(boolean clickable) {
		this.clickable = clickable;
	}

	public boolean isClickable() {
		return clickable;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSkipParentWrapSizeCalc(boolean skip) {
		this.skipParentWrapSizeCalc = skip;
	}

	public boolean isSkipParentWrapSizeCalc() {
		return skipParentWrapSizeCalc;
	}

	public void setWidthWeight(int widthWeight) {
		this.widthWeight = widthWeight;
	}

	public void setHeightWeight(int heightWeight) {
		this.heightWeight = heightWeight;
	}

	public void setSizeSettingX(int sizeSettingX) {
		this.sizeSettingX = sizeSettingX;
	}

	public void setSizeSettingY(int sizeSettingY) {
		this.sizeSettingY = sizeSettingY;
	}

	public void setAdditionalWidth(int additionalWidth) {
		this.additionalWidth = additionalWidth;
	}

	public int getAdditionalWidth() {
		return additionalWidth;
	}

	public void setAdjustDimentionsFromBgImage(boolean adjust) {
		if (adjust) {
			// 5 makes sizeFor take that axis's size from bgImage; false leaves both settings as
			// they were.
			sizeSettingX = 5;
			sizeSettingY = 5;
		}
	}

	/** Recomputes this control's own size inside its parent. */
	public void resize() {
		// Only this control is measured, with the parent's current size as the available space.
		// Its position is not recomputed, and nothing happens without a parent.
		if (parent != null) {
			measure(parent.width, parent.height);
		}
	}

	public void setBgColor(int bgColor) {
		this.bgColor = bgColor;
	}

	public void setSelectionBgColor(int selectionBgColor) {
		this.selectionBgColor = selectionBgColor;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	public void setSelectionBorderColor(int selectionBorderColor) {
		this.selectionBorderColor = selectionBorderColor;
	}

	public void setBorderThickness(int borderThickness) {
		this.borderThickness = borderThickness;
	}

	public void setBgImage(Bitmap bgImage) {
		this.bgImage = bgImage;
	}

	public Bitmap getBgImage() {
		return bgImage;
	}

	public void setSelectionBgImage(Bitmap selectionBgImage) {
		this.selectionBgImage = selectionBgImage;
	}

	public void setSelectionBorderImage(Bitmap selectionBorderImage) {
		this.selectionBorderImage = selectionBorderImage;
	}

	/** -1 drops the pressed background taken from a ResourceManager slot. */
	public void setSelectionBgImageResourceId(int slot) {
		selectionBgImage = slot < 0 ? null : ResourceManager.getInstance().getImage(slot);
	}

	public void setNinePatchCornerPngBox(NinePatchPNGBox box) {
		this.ninePatchBox = box;
	}

	public void setGrayScale(boolean isgreyScale) {
		this.isgreyScale = isgreyScale;
	}

	public void setZoomPersentOnSelection(int zoomPersent) {
		this.zoomPersent = zoomPersent;
	}

	public void setIshighlightOnSelection(boolean highlight) {
		this.highlightOnSelection = highlight;
	}

	/** true shows the pressed background even when the control is not pressed. */
	public void setSetBGSElImag(boolean setBGSelImag) {
		this.setBGSelImag = setBGSelImag;
	}

	public void setChangesBGSelection(boolean changesBGSelection) {
		this.changesBGSelection = changesBGSelection;
	}

	public void setTintColor(int tintColor) {
		this.tintColor = tintColor;
	}

	/** Size of one axis before wrapping: -1 means wrap the content. */
	int sizeFor(boolean xAxis, int available) {
		// The size comes from the first rule that applies: a setting of 5 with a bgImage, then a
		// non-negative weight, then a positive fixed size with setting 0, else wrap. Available 300
		// with weight 40 gives 120, and setting 5 without an image falls through to the later
		// rules.
		int setting = xAxis ? sizeSettingX : sizeSettingY;
		int weight = xAxis ? widthWeight : heightWeight;
		int fixed = xAxis ? fixedW : fixedH;
		if (setting == 5 && bgImage != null) {
			return xAxis ? bgImage.getWidth() : bgImage.getHeight();
		}
		if (weight >= 0) {
			return available * weight / 100;
		}
		if (setting == 0 && fixed > 0) {
			return fixed;
		}
		return -1;
	}

	void measure(int availableW, int availableH) {
		int w = sizeFor(true, availableW);
		int h = sizeFor(false, availableH);
		// additionalWidth is added to fixed, weighted and wrapped widths alike; height gets no
		// such extra.
		width = (w < 0 ? getPreferredWidth() : w) + additionalWidth;
		height = h < 0 ? getPreferredHeight() : h;
	}

	protected boolean isHighlighted() {
		return selected && highlightOnSelection;
	}

	/** Paints this control (and children) in its parent's content coordinates. */
	void paintTree(Canvas g, Paint paint) {
		if (!visible) {
			return;
		}
		g.save();
		int offX = 0, offY = 0;
		if (startAnimation != null) {
			// The start and end animation offsets add up, so both can move the control at once.
			offX += startAnimation.getOffsetX();
			offY += startAnimation.getOffsetY();
		}
		if (endAnimation != null) {
			offX += endAnimation.getOffsetX();
			offY += endAnimation.getOffsetY();
		}
		g.translate(x + offX, y + offY);
		float scale = getControlScale();
		if (scale != 0) {
			// The animation scale and the selection zoom both pivot on the control's centre in
			// local coordinates, and they multiply when both apply.
			g.scale(scale, scale, width >> 1, height >> 1);
		}
		if (isHighlighted() && zoomPersent != 100) {
			g.scale(zoomPersent / 100f, zoomPersent / 100f, width >> 1, height >> 1);
		}
		ColorFilter old = paint.getColorFilter();
		// CustomControl subclasses are not greyed here. The filter covers only the background and
		// this control's paint and is put back before the children, which grey themselves by their
		// own flag.
		boolean grey = isgreyScale && !(this instanceof CustomControl);
		if (grey) {
			if (greyFilter == null) {
				ColorMatrix m = new ColorMatrix();
				m.setSaturation(0);
				greyFilter = new ColorMatrixColorFilter(m);
			}
			paint.setColorFilter(greyFilter);
		}
		paintBackground(g, paint);
		paint(g, paint);
		if (grey) {
			paint.setColorFilter(old);
		}
		paintChildren(g, paint);
		// One restore undoes the translate, the scales and any canvas change made in
		// paintChildren, such as a container's scroll offset.
		g.restore();
	}

	void paintChildren(Canvas g, Paint paint) {
	}

	private void paintBackground(Canvas g, Paint paint) {
		// setBGSelImag shows the pressed background without a highlight, but the selection border
		// image below still needs a real highlight.
		boolean sel = isHighlighted() || setBGSelImag;
		Paint.Style style = paint.getStyle();
		int color = paint.getColor();
		// A colour of 0 counts as unset: a 0 selection colour falls back to bgColor, and a result
		// of 0 draws no fill.
		int fill = sel && selectionBgColor != 0 ? selectionBgColor : bgColor;
		if (fill != 0) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(fill);
			g.drawRect(0, 0, width, height, paint);
		}
		if (ninePatchBox != null) {
			ninePatchBox.paint(g, width, height, paint);
		}
		Bitmap bg = sel && selectionBgImage != null ? selectionBgImage : bgImage;
		if (bg != null) {
			// The bitmap is stretched to the control's full size whatever its own size.
			g.drawBitmap(bg, null, new Rect(0, 0, width, height), paint);
		}
		int border = sel && selectionBorderColor != 0 ? selectionBorderColor : borderColor;
		if (borderThickness > 0 && border != 0) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(borderThickness);
			paint.setColor(border);
			g.drawRect(0, 0, width, height, paint);
			// The stroke width goes to 0 (hairline) rather than back to the caller's earlier
			// value, while style and colour are restored below.
			paint.setStrokeWidth(0);
		}
		if (isHighlighted() && selectionBorderImage != null) {
			g.drawBitmap(selectionBorderImage, null, new Rect(0, 0, width, height), paint);
		}
		paint.setStyle(style);
		paint.setColor(color);
	}
}
