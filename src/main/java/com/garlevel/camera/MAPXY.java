/*
 * Computes offsets that center the map background on screen and adds them to coordinates; call
 * load first, because the static offsets start at zero and every instance shares them.
 */
package com.garlevel.camera;

import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.view.Map;

public class MAPXY {

	
	private static int mapX;
	private static int mapY;

	public int getFinalX(int x)
	{
		return (x + mapX);
	}
	
	public int getFinalY(int y)
	{
		return (y + mapY);
	}
	
	public int getMapX()
	{
		return mapX;
	}
	
	public int getmapY()
	{
		return mapY;
	}
	
	public void load()
	{
		int width = Map.getBGImage().getWidth();
		int height = Map.getBGImage().getHeight();
		
		System.out.println(" width : "+width+"height :"+height);
		
		// Arithmetic shift halves and rounds down, so a 1000-pixel image on an 800-pixel screen
		// gives -100, placing the overflow evenly off both edges.
		mapX = (Constants.SCREEN_WIDTH - width) >> 1;
		mapY = (Constants.SCREEN_HEIGHT - height) >> 1;
	}
	

}
