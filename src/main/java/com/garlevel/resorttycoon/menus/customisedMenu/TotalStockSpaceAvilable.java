/*
 * Shows a stock fill bar from StockFiller's sprite set: frame 0 is the bar background and frame 1
 * is the marker that slides along it. Below the bar sits a "current/total" label. In bonus levels
 * the bar is replaced by a reward text line. reset must run before painting because it loads the
 * bar's collision rectangle and builds the reward string.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.menus.StockFiller;

public class TotalStockSpaceAvilable extends CustomControl {

	int totalCount;
	private int currentStockStock;
	private int totalStock;
	private int[] rect = new int[4];
	private int identifier;
	private String rewardStr;

	public TotalStockSpaceAvilable(int constraints, int identifier) {
		super(constraints);
		this.identifier = identifier;
		height = Constants.HUD_NUMBER_FONT.getFontHeight();

	}

	@Override
	public int getClassCode() {

		return 6;
	}

	@Override
	public int getPreferredHeight() {
		// Uses the bar frame's size when the sprites are loaded, and falls back to the green
		// button image's size otherwise.
		return StockFiller.getInstance().getTantra().isLoaded() ? StockFiller
				.getInstance().getTantra().getFrameHeight(0) : Constants.GREEN_BUTTON_IMG
				.getHeight();
	}

	@Override
	public int getPreferredWidth() {

		return StockFiller.getInstance().getTantra().isLoaded() ? StockFiller
				.getInstance().getTantra().getFrameWidth(0) : Constants.GREEN_BUTTON_IMG
				.getWidth();
	}

	@Override
	public void setGrayScale(boolean isgreyScale) {
		this.isgreyScale = isgreyScale;
	}

	@Override
	public void paint(Canvas canvas, Paint paint) {
		

		if (StockFiller.getInstance().isBonusLevel()) {
			Constants.HUD_NUMBER_FONT.drawString(canvas, rewardStr, 0,
					getPreferredHeight() >> 1, 257, paint);
		} else {
			// A total of zero skips the division, so the marker keeps its previous position. The
			// travel length is the rectangle width minus twice the marker frame width. For
			// example, rect[0] 10, rect[2] 200, a marker 20 wide and 5 of 10 in stock give 10 +
			// 5*160/10 = 90.
			if (StockFiller.getTotalStock() != 0) {
				totalCount = rect[0]
						+ (StockFiller.getCurrentStock() * (rect[2] - (StockFiller
								.getInstance()
								.getTantra()
								.getFrameWidth(1) << 1)))
						/ StockFiller.getTotalStock();
			}
			StockFiller.getInstance().getTantra()
					.DrawFrame(canvas, 0, 0 + 0, 0 + 0,	0, paint);
			StockFiller
					.getInstance()
					.getTantra()
					.DrawFrame(canvas, 1, 0 + totalCount,
							0 + rect[1], 0, paint);
			Constants.HUD_NUMBER_FONT.setColor(13);
			// The label shows the counts passed to reset, while the marker position above uses
			// StockFiller's live static counts.
			Constants.HUD_NUMBER_FONT.drawString(canvas, LocalizedText
					.getGameLaguageText(178)
					+ " "
					+ currentStockStock + "/" + totalStock, getPreferredWidth()
					>> 1, StockFiller.getInstance().getTantra().getMinimumFrameY(0)
					+ (getPreferredHeight() - Constants.PADDING * 2),
					24, paint);
		}
	}

	public void reset(int curretnStock, int totalStock) {
		// Capitalises "2x" to "2X" in the reward text whenever it appears.
		if (LocalizedText.getGameLaguageText(177).contains("2x")) {
			rewardStr = LocalizedText.getGameLaguageText(177)
					.replace("2x", "2X");
		} else {
			rewardStr = LocalizedText.getGameLaguageText(177);
		}
		this.currentStockStock = curretnStock;
		this.totalStock = totalStock;
		// Fills rect with frame 0's collision box (x, y, width, height), which paint uses to place
		// the marker.
		StockFiller.getInstance().getTantra()
				.getCollisionRect(0, rect, 0);
	}

}
