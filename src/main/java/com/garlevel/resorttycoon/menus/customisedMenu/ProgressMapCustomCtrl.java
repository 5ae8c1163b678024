/*
 * Draws a line chart of a restaurant's last seven days of revenue, with axes, per-day points,
 * revenue and day labels, and a colour legend. reset copies day numbers and revenues from the
 * current restaurant into dayRevenu, scales them into pixel positions and works out the axis
 * origin, label steps and legend position. paint only reads those fields, so reset must run after
 * the control has a parent and before the first paint. todaysDay, set by setDay and possibly
 * raised in reset, limits how many days get points and labels.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.util.Resources;
import com.garlevel.util.Util;

public class ProgressMapCustomCtrl extends CustomControl {

	int graphX, graphY;
	int width_Gap = 0, height = 0, height_Gap = 0, actual_height_Gap = 0;
	/**
	 * One row per day: [0] point x, [1] point y, [2] day number, [3] revenue, [4] 1 when that day
	 * is a bonus level, else 0.
	 */
	private int[][] dayRevenu;
	int widthDiff ,todaysDay;
	private int rectX, rectY,rectWidth;
	
	public ProgressMapCustomCtrl(int identifier, int id) {

	}

	@Override
	public int getClassCode() {
		return 19;

	}

	@Override
	public int getPreferredHeight() {
		if (this.getParent() != null) {
			// Takes 70% of the parent's height; with no parent a fixed 20 is returned.
			return this.getParent().getPreferredHeight() * 70 / 100;
			
		} else {
			return 20;

		}
	}

	@Override
	public int getPreferredWidth() {

		if (this.getParent() != null) {
			// The share of the parent's width shrinks with the resource directory: 90% for lres,
			// 85% for mres, 75% otherwise.
			if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
				return this.getParent().getPreferredWidth() * 90 / 100;
			}else if(Util.equalsIgnoreCase(Resources.getResDirectory(), "mres")){
				return this.getParent().getPreferredWidth() * 85 / 100;
			}else {
				return this.getParent().getPreferredWidth() * 75 / 100;
			}
		} else {
			return 20;
		}
		
	}

	@Override
	public void setGrayScale(boolean grayScale) {

	}
	
	
	@Override
	public void paint(Canvas canvas, Paint paint) {

		 paint.setColor(Color.GREEN);
		 // The vertical axis runs from graphY up by the full preferred height, so its top matches
		 // the value in height.
		 GraphicsUtil.drawLine(graphX, (graphY - getPreferredHeight()) , graphX,	graphY, canvas, paint, Constants.PADDING>>1);
		 
		
		 paint.setColor(Color.rgb(255, 108, 0));
		 GraphicsUtil.drawLine(graphX,	graphY, getPreferredWidth() + width_Gap, graphY, canvas, paint, Constants.PADDING>>1);
		
		 paint.setColor(Color.BLACK);
		 Constants.COMMUNICATION_FONT.setColor(40);
		 Constants.COMMUNICATION_FONT.drawString(canvas, height+"", graphX,	 (graphY - getPreferredHeight()) - (Constants.PADDING >>1), 24, paint);
		 Constants.HUD_NUMBER_FONT.setColor(2);
		 Constants.HUD_NUMBER_FONT.drawString(canvas, " @", graphX+Constants.COMMUNICATION_FONT.getStringWidth(height+""),	 (graphY - getPreferredHeight()) - (Constants.PADDING >>1), 24, paint);
		 
		// The loop covers all seven rows, so the revenue scale labels are always drawn even for
		// days that get no point.
		for (int i = 0; i < dayRevenu.length; i++) {
			GraphicsUtil.drawArcUtil(canvas, (graphX), ( graphY - (actual_height_Gap) * i), (Constants.PADDING>>1), 0, 360, paint);
			// Only rows below todaysDay get a point, a connecting line and labels; with todaysDay
			// 3, rows 0 to 2 are plotted.
			if(i<todaysDay){
				if(dayRevenu[i][4]==1){
					paint.setColor(Color.rgb(0, 102, 204));
					// Bonus days get a larger blue dot than the small black dot of ordinary days,
					// matching the blue legend circle.
					GraphicsUtil.fillArcUtil(canvas,dayRevenu[i][0] , dayRevenu[i][1] ,  (Constants.PADDING<<1), (Constants.PADDING<<1), 0, 360, paint);
				}else{
					paint.setColor(Color.BLACK);
					GraphicsUtil.fillArcUtil(canvas, dayRevenu[i][0] , dayRevenu[i][1] ,  Constants.PADDING>>1, (Constants.PADDING>>1), 0, 360, paint);
				}
				paint.setColor(Color.BLACK);
				GraphicsUtil.drawArcUtil(canvas, dayRevenu[i][0] , graphY,  (Constants.PADDING>>1), 0, 360, paint);
				
				// The first point is joined to the origin and every later point to the one before
				// it; lres uses a fixed width of 2.
				if (i != 0) {
					paint.setColor(Color.BLACK);
					if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
						GraphicsUtil.drawLine(dayRevenu[i - 1][0], dayRevenu[i - 1][1]	, dayRevenu[i][0], dayRevenu[i][1], canvas, paint, 2);
					}else{
						GraphicsUtil.drawLine(dayRevenu[i - 1][0], dayRevenu[i - 1][1]	, dayRevenu[i][0], dayRevenu[i][1], canvas, paint,Constants.PADDING>>1);
					}
				} else {
					paint.setColor(Color.BLACK);
					if(Util.equalsIgnoreCase(Resources.getResDirectory(), "lres")) {
						GraphicsUtil.drawLine( graphX, graphY, dayRevenu[i][0], dayRevenu[i][1], canvas, paint, 2);
					}else{
						GraphicsUtil.drawLine( graphX, graphY, dayRevenu[i][0], dayRevenu[i][1], canvas, paint,Constants.PADDING>>1);
					}
				}
				// day
				 Constants.COMMUNICATION_FONT.setColor(40);
				 Constants.COMMUNICATION_FONT.drawString(canvas, "Day "+dayRevenu[i][2],graphX+width_Gap*i+width_Gap,	graphY+Constants.PADDING, 20, paint);
					Constants.HUD_NUMBER_FONT.setColor(2);
					Constants.HUD_NUMBER_FONT.drawString(canvas, "@"+dayRevenu[i][3], dayRevenu[i][0],	 dayRevenu[i][1]-(Constants.PADDING<<1), 24, paint);
			}
			
			//revinue
			Constants.COMMUNICATION_FONT.setColor(40);
			// Tick i shows height_Gap*i at actual_height_Gap*i pixels above the axis; with height
			// 140 the labels read 0, 20 up to 120.
			Constants.COMMUNICATION_FONT.drawString(canvas, height_Gap*i+"", graphX-Constants.PADDING,	graphY-(actual_height_Gap)*i, 258, paint);
		}
		
		//set Rect
		Constants.HUD_NUMBER_FONT.setColor(2);
		paint.setColor(Color.GREEN);
		GraphicsUtil.fillRect(rectX, rectY, rectWidth, rectWidth, canvas, paint);
		Constants.HUD_NUMBER_FONT.drawString(canvas, " Revenue @", rectX+rectWidth, rectY+(rectWidth>>1),  257, paint);
		
		// Each legend swatch starts after the previous label's width plus two swatch widths.
		int dayLegendX =rectX +(Constants.HUD_NUMBER_FONT.getStringWidth(" Revenue @")+(rectWidth<<1));
		paint.setColor(Color.rgb(255, 108, 0));
		GraphicsUtil.fillRect(dayLegendX, rectY, rectWidth, rectWidth, canvas, paint);
		Constants.HUD_NUMBER_FONT.drawString(canvas, " Day" , dayLegendX+rectWidth, rectY+(rectWidth>>1),  257, paint);
		
		
		int bonusLegendX =dayLegendX +Constants.HUD_NUMBER_FONT.getStringWidth(" Day")+(rectWidth<<1);
		paint.setColor(Color.rgb(0, 102, 204));
		GraphicsUtil.fillArc(canvas, bonusLegendX, rectY, rectWidth, rectWidth, 0, 360, paint);
		Constants.HUD_NUMBER_FONT.drawString(canvas, " Bonus Level", bonusLegendX+rectWidth, rectY+(rectWidth>>1),  257, paint);
		
	}
	
	/**
	 * Calls getParent() without a null check, so the control must already be attached.
	 */
	public void reset (){
		

		dayRevenu = null;
		dayRevenu = new int[7][5];
		height = 0;
		int bonuslevelsetday = -1;
		for (int i = 0; i < 7; i++) {
			dayRevenu[i][2] = ResortTycoonCanvas.getcurrentRestorant().getLast_7_Day_Revenue()[i][0];
			// -1 and 0 mark days without a recorded entry
			if(dayRevenu[i][2]!=-1 && dayRevenu[i][2]!=0){
				// Raises todaysDay past a recorded day when it lags; with todaysDay 3 and day 5 at
				// index 4, todaysDay becomes 6.
				if(todaysDay<=dayRevenu[i][2]){
					if(todaysDay<i+1){
						todaysDay = dayRevenu[i][2]+1;
					}
				}
			}
			dayRevenu[i][3] = ResortTycoonCanvas.getcurrentRestorant().getLast_7_Day_Revenue()[i][1];
			dayRevenu[i][4] = 0;
			// A day is flagged as a bonus level when a bonus entry with the same day has status 1;
			// bonuslevelsetday stops a second row with that day being flagged.
			for(int j =0; j<ResortTycoonCanvas.getcurrentRestorant().getLast_7_Day_Revenue().length;j++){
				if(ResortTycoonCanvas.getcurrentRestorant().getLast_7_Day_Revenue()[i][0]==ResortTycoonCanvas.getcurrentRestorant().getGameGrowthGraphisBonusLevel()[j][0] && ResortTycoonCanvas.getcurrentRestorant().getGameGrowthGraphisBonusLevel()[j][1]==1  ){
					if(bonuslevelsetday!=dayRevenu[i][2]){
						bonuslevelsetday = ResortTycoonCanvas.getcurrentRestorant().getGameGrowthGraphisBonusLevel()[j][0];
						dayRevenu[i][4] = 1;
					}
				}
			}
			if (height < dayRevenu[i][3]) {
				height = dayRevenu[i][3];
			}
		}
		
		// The remainder mod 10 is added, not subtracted: a peak of 123 becomes 126, then five
		// paddings are added on top.
		int val = (height % 10);
		height = height + val;
		height += Constants.PADDING* 5;
		
		// Points sit at one to seven gaps right of the origin, leaving an eighth gap of the width
		// spare.
		width_Gap = getPreferredWidth() / 8;
		widthDiff = getPreferredWidth() - width_Gap*7;
		
		if(widthDiff <0){
			widthDiff = Math.abs(width_Gap+ (width_Gap>>1));
		}else{
			widthDiff = 0;
		}
		if(getParent().getPreferredWidth() <=getPreferredWidth()+widthDiff ){
			widthDiff= getParent().getPreferredWidth() - (getPreferredWidth()+width_Gap);
			widthDiff += Constants.PADDING;
		}
		
		Constants.HUD_NUMBER_FONT.setColor(2);
		graphX=getParent().getX() + Constants.HUD_NUMBER_FONT.getStringWidth("10");		
		// graphY ends up as twice (parent height minus preferred height minus font height), the
		// baseline of the chart.
		graphY = getParent().getPreferredHeight() - (getPreferredHeight())+0+getParent().getPreferredHeight()-(Constants.HUD_NUMBER_FONT.getFontHeight()<<1);
		this.graphY = graphY -getPreferredHeight();
		
		for (int i = 0; i < 7; i++) {
			dayRevenu[i][0] = graphX + width_Gap *(i+1);
			// y is scaled against height; with preferred height 200, revenue 63 and height 126 the
			// point lies 100 pixels above the axis.
			dayRevenu[i][1] = graphY-Math.abs((getPreferredHeight()*dayRevenu[i][3])/height) ;
		}
		rectY = graphY +(Constants.HUD_NUMBER_FONT.getFontHeight()<<1)+Constants.PADDING;
		rectX= graphX-Constants.PADDING ;
		rectWidth = Constants.HUD_NUMBER_FONT.getFontHeight();
		
		// Seven equal steps in both value and pixels so label i and its tick line up.
		height_Gap = height / 7;
		actual_height_Gap = getPreferredHeight() / 7;

	}

	/**
	 * reset only raises todaysDay, so calling setDay after reset replaces any value derived there.
	 */
	public void setDay(int day){
		todaysDay = day;
	}

}
