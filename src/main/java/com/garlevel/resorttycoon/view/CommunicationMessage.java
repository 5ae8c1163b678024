/*
 * A text popup with an optional icon. setIconAndMessage() measures the width from the message's
 * one-line string width and the height from its wrapped lines, and paintPopup() then draws a
 * bubble centred on x above y, with a pointer triangle underneath. setHelpMessage() measures the
 * height at full screen width, and paint() draws the text as a full-width banner. The width and
 * padding are static and shared by all instances. Both paint methods change the font and paint
 * state and restore it before returning.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import com.garlevel.gtantra.GFont;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.gtantra.LineEnumeration;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.util.Resources;

public class CommunicationMessage {

	public static int paddingPopup = Constants.POP_UP_PADDING;
	/**
	 * calculateWidth() overwrites this with the message's single-line width. calculateHeigh() and
	 * setHelpMessage() then reset it to POP_UP_WIDTH, so after either setter it equals
	 * POP_UP_WIDTH.
	 */
	public static int MESSAGE_WIDTH = Constants.POP_UP_WIDTH;

	int x, y;
	int width, height;
	String message;
	Bitmap icon;

	/**
	 * The height is the number of wrapped lines times the font height, plus twice the padding. An
	 * icon taller than the text sets the minimum instead: for example, with an 80px icon, 3 lines
	 * of 20px and padding 10, the height is 100. A null message leaves the height unchanged.
	 */
	private void calculateHeigh() {
		MESSAGE_WIDTH = Constants.POP_UP_WIDTH;
		if (icon != null && message != null) {
			LineEnumeration lineEn = new LineEnumeration(
					Constants.COMMUNICATION_FONT, message, MESSAGE_WIDTH);
			int lineAr[] = lineEn.wrapText(message, MESSAGE_WIDTH);
			int messageHeight = lineAr.length
					* Constants.COMMUNICATION_FONT.getFontHeight();
			// the popup is at least as tall as the icon
			if (messageHeight < icon.getHeight()) {
				messageHeight = icon.getHeight();
				height = messageHeight + (paddingPopup << 1);
			} else {
				height = messageHeight + (paddingPopup << 1);
			}
		} else if (icon == null && message != null) {

			LineEnumeration lineEn = new LineEnumeration(
					Constants.COMMUNICATION_FONT, message, MESSAGE_WIDTH);
			int lineAr[] = lineEn.wrapText(message, MESSAGE_WIDTH);
			int messageHeight = lineAr.length
					* Constants.COMMUNICATION_FONT.getFontHeight();
			height = messageHeight + (paddingPopup << 1);
		}
	}

	private void calculateHelpHeight() {

		LineEnumeration lineEn = new LineEnumeration(
				Constants.COMMUNICATION_FONT, message,
				Constants.SCREEN_WIDTH);
		int lineAr[] = lineEn.wrapText(message, Constants.SCREEN_WIDTH);

		int messageHeight = lineAr.length
				* Constants.COMMUNICATION_FONT.getFontHeight();

		height = messageHeight + (paddingPopup << 1);
	}

	private void calculateWidth() {

		// The width is measured with colour 17, the same colour used when drawing, and the
		// caller's font colour is then restored.
		int row = Constants.COMMUNICATION_FONT.getcolor();
		Constants.COMMUNICATION_FONT.setColor(17);
		MESSAGE_WIDTH = Constants.COMMUNICATION_FONT.getStringWidth(message);

		Constants.COMMUNICATION_FONT.setColor(row);
		if (icon != null && message != null) {

			// Only half of the icon width is added. For example, with padding 10, a 200px message
			// and a 60px icon, the width is 30 + 200 + 30 = 260.
			width = paddingPopup * 3 + MESSAGE_WIDTH + (icon.getWidth() >> 1);
		} else if (icon == null && message != null) {
			width = paddingPopup * 2 + MESSAGE_WIDTH;
		}
	}

	public int getHeight() {
		return height;
	}

	public String getString() {
		return message;
	}

	public int getWidth() {
		return width;
	}

	public void paint(Canvas canvas, Paint paint) {

		ColorFilter temp_color = paint.getColorFilter();
		int temp_alpha = paint.getAlpha();
		int temp_rgb =  paint.getColor();
		paint.setColor(0xFF00A2FF);

		// The banner top is height above y. The drawn box is 2 × padding taller than height, so it
		// reaches below y.
		int ypos = y - height;
		if(Resources.getResDirectory().equals("lres")){
			GraphicsUtil.fillRoundRect_POP_UP(0, ypos,
					Constants.SCREEN_WIDTH, height + (paddingPopup << 1), canvas, paint);
			GraphicsUtil.drawRoundRectPOP_UP(0, ypos,
					Constants.SCREEN_WIDTH, height + (paddingPopup << 1), canvas, paint);
		}else{
			GraphicsUtil.fillRoundRect_POP_UP(0, ypos,
					Constants.SCREEN_WIDTH, height + (paddingPopup << 1), canvas, paint);
			GraphicsUtil.drawRoundRectPOP_UP(0, ypos,
					Constants.SCREEN_WIDTH, height + (paddingPopup << 1), canvas, paint);
		}
		Constants.COMMUNICATION_FONT.setColor(17);
		Constants.COMMUNICATION_FONT.drawPage(canvas, message, 0
				+ paddingPopup, ypos, Constants.SCREEN_WIDTH
				, height + (paddingPopup << 1),
				272, paint);
		paint.setAlpha(temp_alpha);
		paint.setColorFilter(temp_color);
		paint.setColor(temp_rgb);

	}

	public void paintPopup(Canvas canvas, Paint paint) {

		ColorFilter temp_color = paint.getColorFilter();
		int temp_alpha = paint.getAlpha();
		int temp_rgb =  paint.getColor();
		paint.setColor(0xFFFFFFFF);

		// The bubble is centred on x, and its bottom edge sits POP_UP_PADDING above y.
		int xpos = x - (width >> 1);
		int ypos = y - height - Constants.POP_UP_PADDING;
		GraphicsUtil.fillRoundRect_POP_UP(xpos, ypos, width, height, canvas, paint);
		// pointer triangle below the bubble
		GraphicsUtil.fillTriangle(canvas, paint,
								xpos + (getWidth() >> 1) - (Constants.POP_UP_PADDING >> 1),
								ypos + getHeight(),
								xpos + (getWidth() >> 1) + (Constants.POP_UP_PADDING << 1),
								ypos + getHeight(),
								xpos + (getWidth() >> 1),
								ypos + getHeight() + (Constants.POP_UP_PADDING << 1) +(Constants.POP_UP_PADDING >> 1)
								);
		
		paint.setColor(0xFF000000);
		GraphicsUtil.drawTriangle(canvas, paint,
				xpos + (getWidth() >> 1) - (Constants.POP_UP_PADDING >> 1),
				ypos + getHeight(),
				xpos + (getWidth() >> 1) + (Constants.POP_UP_PADDING << 1),
				ypos + getHeight(),
				xpos + (getWidth() >> 1),
				ypos + getHeight() + (Constants.POP_UP_PADDING << 1) + (Constants.POP_UP_PADDING  >> 1)
				);
		
		// Extra line spacing is switched off while drawing and restored at the end.
		int extraHeight =  Constants.COMMUNICATION_FONT.getExtraFontHeight() ;
		Constants.COMMUNICATION_FONT.setExtraFontHeight(0);
		
		
		if (icon != null && message != null) {
			GraphicsUtil.drawBitmap(canvas, icon,
					xpos + paddingPopup + (icon.getWidth() >> 1),
					ypos + paddingPopup + (height >> 1),
					80, paint);

			
			Constants.COMMUNICATION_FONT.setColor(17);
			Constants.COMMUNICATION_FONT.setColor(17);
			GFont font = Constants.COMMUNICATION_FONT;
			// The text starts to the right of the icon and wraps at MESSAGE_WIDTH, which at this
			// point equals POP_UP_WIDTH.
			font.drawPage(canvas, message, xpos
					+ (paddingPopup << 1) + (icon.getWidth() >> 1), ypos
					+ (height >> 1) + paddingPopup, MESSAGE_WIDTH,
					-1, 272, paint);
		} else if (icon == null && message != null) {
			Constants.COMMUNICATION_FONT.setColor(17);
			// Without an icon the message is drawn as a single string at the bubble's centre, with
			// no wrapping.
			Constants.COMMUNICATION_FONT.drawString(canvas, message, xpos
					+ (width >> 1), ypos + (height >> 1),
					272, paint);
		}
		// The outline is drawn after the contents, so it stays on top.
		paint.setColor(0xFF000000);
		GraphicsUtil.drawRoundRectPOP_UP(xpos, ypos, width, height, canvas, paint);
		paint.setAlpha(temp_alpha);
		paint.setColorFilter(temp_color);
		paint.setColor(temp_rgb);
		Constants.COMMUNICATION_FONT.setExtraFontHeight(extraHeight);

	}

	/*
	 * Sets a message that is laid out across the full screen width.
	 */
	public void setHelpMessage(String mseg) {

		message = mseg;
		calculateHelpHeight();
		// Only the height is updated here. The width field keeps its previous value, and the
		// shared width and padding go back to the popup defaults.
		MESSAGE_WIDTH = Constants.POP_UP_WIDTH;
		paddingPopup = Constants.POP_UP_PADDING;

	}

	public void setIconAndMessage(Bitmap icon, String message) {
		this.icon = icon;
		this.message = message;
		calculateWidth();
		calculateHeigh();
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}
}
