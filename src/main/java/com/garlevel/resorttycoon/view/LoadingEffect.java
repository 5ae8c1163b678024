/*
 * Draws the loading screen: a gradient background, the hero walking beside the trolley, and a
 * panel with a label, a hint and a progress bar whose green fill is clipped to the progress width.
 * init() computes all layout from image sizes and the hero's frame, and must run before paint().
 * update(per) sets the fill width on a 0 to 20 scale. The instance is a lazily created singleton.
 */
package com.garlevel.resorttycoon.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.view.movableentity.Hero;

public class LoadingEffect {

    
    private static LoadingEffect effect;
    int heroX;
    int heroY;
    String hintText;
    private int loadingCompleteWidth;
    private int loadingStartX;
    private int loadingStartY;
    private int loadingBarWidth;
    private int loadingBarHeight;
    private int rectx;
    private int recty;
    private int rectWidth;
    private int rectHeight;    
    
    private LoadingEffect() {

    }

    public static LoadingEffect getInstance() {
        if (effect == null) {
            effect = new LoadingEffect();
        }
        return effect;
    }
    /**
     * Receives the hero's stand rect once per init(); element 1 offsets the trolley's Y from the
     * hero.
     */
    int[] rect = new int[4]; 
    private boolean isSetValue = false;
    
    /**
     * The panel is 2.5 grey-bar widths wide and centred horizontally. For example, a 200 bar on an
     * 800 screen gives width 500 and rectx 150. Its top sits a quarter trolley frame above
     * mid-screen.
     */
    public void init() {
    	int getcolor = Constants.HUD_NUMBER_FONT.getcolor();
    	rectx = ((Constants.SCREEN_WIDTH - ((((Constants.LOADING_GREY_IMG.getWidth() << 1) + (Constants.LOADING_GREY_IMG.getWidth()>> 1)))) >> 1));
    	recty = ((Constants.SCREEN_HEIGHT >> 1) - (Trolley.getInstance().getTrollyTantra().getFrameHeight(0)  >> 2));
    	rectWidth =  (( (Constants.LOADING_GREY_IMG.getWidth() << 1) + (Constants.LOADING_GREY_IMG.getWidth() >> 1)));
    	// Font colour 7 is set while measuring the hint area, matching the colour paint() uses for
    	// the hint, then the caller's colour is restored.
    	Constants.HUD_NUMBER_FONT.setColor(7);
		rectHeight =  (Constants.LOADING_GREY_IMG.getHeight() + (Constants.HUD_NUMBER_FONT.getFontHeight() << 2) + Constants.HUD_NUMBER_FONT.getFontHeight() + (Constants.PADDING << 2));
		Constants.HUD_NUMBER_FONT.setColor(getcolor);
    	
    	loadingStartY = recty + (Constants.PADDING << 1);
    	loadingBarHeight =  Constants.LOADING_GREY_IMG.getHeight();
    	// Minus binds tighter than the shift, so this centres the bar in the panel: (500 - 200) >>
    	// 1 = 150, giving loadingStartX = rectx + 150.
    	loadingStartX = (rectx + (rectWidth - Constants.LOADING_GREY_IMG.getWidth() >> 1));
        loadingBarWidth =  Constants.LOADING_GREY_IMG.getWidth();
        
        
        if(Hero.getInstance().isIsUseNewEffectCreator()){
        	int heroWidth = Hero.getInstance().getHeroWidth();
        	  // Half the gap plus half the hero width is about half the bar, so the hero stands
        	  // near the bar centre, offset two paddings right.
        	  heroX =  (loadingStartX + ((loadingBarWidth - heroWidth) >> 1) + (heroWidth >> 1) + (Constants.PADDING << 1) );
        	  heroY = loadingStartY - (Constants.PADDING << 3);
        }else{
        	
        	int currentHeroWidth = Hero.getInstance().getHeroTantra().getFrameWidth(Hero.getInstance().getHeroWalkAnim().getCurrentFrame());
	        heroX =  (loadingStartX + ((loadingBarWidth - currentHeroWidth) >> 1) + (currentHeroWidth >> 1) + (Constants.PADDING << 1) );
	        heroY = loadingStartY - ((Constants.PADDING << 1) + (Hero.getInstance().getHeroTantra().getFrameHeight(Hero.getInstance().getHeroWalkAnim().getCurrentFrame()) >> 1));
	        
        }
       
        // Cleared so the next paint() re-reads the hero rect after a new layout.
        isSetValue = false;
        hintText = ResortTycoonCanvas.getInstance().getHintString();
    }

	public void load() {
		
    }

    /**
     * The first paint() after init() fetches the hero rect. After that, the trolley is placed at
     * heroX, heroY + rect[1] on every frame.
     */
    public void paint(Canvas g, Paint paint) {
    	if(!isSetValue){
    		if(Hero.getInstance().isIsUseNewEffectCreator()){
    			
    			rect = Hero.getInstance().getstandFrontArr();
    		
    		}else{
	    		Hero.getInstance().getHeroTantra().getCollisionRect(Hero.getInstance().getHeroWalkAnim().getCurrentFrame(), rect, 0);
    		}
    		isSetValue = true;
    	}
      
        Trolley.getInstance().setTrollyY((heroY + rect[1]));
        Trolley.getInstance().setTrollyX(heroX);
        // A full-screen gradient overwrites the previous frame.
        GraphicsUtil.fillGradientRect(0, 0, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, g, paint, new int[]{0xffffd24e, 0xffb7812b, 0xff723202});
        if(Hero.getInstance().isIsUseNewEffectCreator()){
        	Hero.getInstance().getHeroWalkENAnim().render(g, heroX, heroY, Hero.getInstance().getHeroENAnimationGroup(), paint, true, 0, 0);
        }else{
        	Hero.getInstance().getHeroWalkAnim().renderOnPause(g, heroX, heroY, 0, true, paint);
        }
        Trolley.getInstance().getTrollyTantra().DrawFrame(g, Trolley.getInstance().getTrolleyFrame(), Trolley.getInstance().getTrollyX(), Trolley.getInstance().getTrollyY(), 1, paint);
        
        paint.setColor(0xffc39d3c);
        GraphicsUtil.fillRoundRect(rectx, recty, rectWidth, rectHeight, g, paint);
        paint.setColor(Color.BLACK);
        GraphicsUtil.drawRoundRect(rectx, recty, rectWidth, rectHeight, g, paint, (Constants.PADDING >> 1));
        paint.setColor(Color.BLACK);
        
        Constants.HUD_NUMBER_FONT.setColor(14);
        
        Constants.HUD_NUMBER_FONT.drawString(g, LocalizedText.getGameLaguageText(7), rectx + (rectWidth >> 1), loadingStartY + loadingBarHeight+ (Constants.PADDING >> 1) + Constants.PADDING, 20, paint);
        Constants.HUD_NUMBER_FONT.setColor(7);
        
        Constants.HUD_NUMBER_FONT.drawPage(g,hintText , rectx + Constants.PADDING, loadingStartY + loadingBarHeight + (Constants.PADDING << 1) + (Constants.HUD_NUMBER_FONT.getFontHeight() >> 1), rectWidth - (Constants.PADDING<<1), Constants.HUD_NUMBER_FONT.getFontHeight()<<2, 272,paint );
        
        GraphicsUtil.drawBitmap(g, Constants.LOADING_GREY_IMG.getImage(), loadingStartX, loadingStartY, 0, paint);
        // The clip width is loadingCompleteWidth, so only that much of the green bar shows over
        // the grey one; the canvas is restored right after.
        GraphicsUtil.setClip(g, loadingStartX, loadingStartY, loadingCompleteWidth, loadingBarHeight);
        GraphicsUtil.drawBitmap(g, Constants.LOADING_GREEN_IMG.getImage(), loadingStartX, loadingStartY, 0, paint);
        g.restore();        
    }

    /**
     * per is out of 20; multiplying first keeps precision. For example, per 10 on a 200 bar gives
     * 100 pixels.
     */
    public void update(int per) {
        loadingCompleteWidth = ( loadingBarWidth * per / 20 );
    }
}
