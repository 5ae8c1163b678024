/*
 * Keeps a single stand that stores mocktails, draws them on a counter and hands them to the
 * trolley. Its screen position comes from a per-restaurant table that port scales once, plus the
 * current map scroll added on each getX or getY call. addStock takes one item out through
 * removeItemSuccessfully and starts a FeedBackEffect that flies from the counter to the trolley;
 * effectComplete later drops that effect from the engine. The setCurrentStockCount and
 * setUnitUpgradeNo overrides both call setStandFrame, so the frame index follows stock changes
 * made through them.
 */
package com.garlevel.resorttycoon.view.stands;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.ResortTycoonEngine;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.utility.GameConstantPosition;
import com.garlevel.resorttycoon.utility.HeroOverAllWalk;
import com.garlevel.resorttycoon.utility.HotelGraph;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.view.FeedBackEffect;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.movableentity.Hero;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.util.Util;

public class MocktailCounter extends StandParent {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static MocktailCounter mocktailCounterStand;

    /**
     * Design-space x,y of the counter, one row per restaurant ID. port rewrites the rows in place,
     * so a second port call would scale them again.
     */
    private static int[][] standXY = { { 860, 646 }, { 860, 646 },{ 860, 646 ,}, { 1008, 330 } };
    /**
     * Scratch buffer that standTantra.getCollisionRect fills with one drink slot's offset; it is
     * reused for every slot and every paint.
     */
    private int[] drinkXY = new int[4];

    public static MocktailCounter getInstance() {

	if ( mocktailCounterStand == null ) {
	    mocktailCounterStand = new MocktailCounter();
	}

	return mocktailCounterStand;
    }

    private MocktailCounter() {

	super();
    }

    /**
     * Ported to work on multiple resolution
     */
    public static void port() {

	// Each x is scaled by the master X scale; each y first goes through Constants.getChangeY and
	// is then scaled by the master Y scale.
	for ( int i = 0; i < standXY.length; i++ ) {
	    standXY[i][0] = Util.getScaleValue( standXY[i][0], Constants.master_X_Scale );
	    standXY[i][1] = Util.getScaleValue( Constants.getChangeY( standXY[i][1] ), Constants.master_Y_Scale );

	}
    }

    @Override
    public boolean addItemSuccessfully( int a_orderNo ) {

    // a_orderNo is ignored: stock rises by one and the call always reports success.
    setCurrentStockCount(getCurrentStockCount() + 1);
    
    return true;

    }

    @Override
    public void addStock() {

	// Acts only in canvas state 14, only when the hero stands on this stand's graph node, and only
	// if the trolley has room.
	if ( ResortTycoonCanvas.getCanvasState() == 14
		&& Hero.getInstance().getCurrentNode().getNodeId() == getCurrentNode().getNodeId() ) {
	   if(Trolley.getInstance().isSpaceAvilable()){	
	    // The item is removed first; with no stock left nothing is launched.
	    if ( !removeItemSuccessfully( 13 ) ) {
		return;
	    }
	    // The effect starts at the counter's horizontal centre a quarter of the way down and ends
	    // at the trolley's middle point.
	    FeedBackEffect feedBackEffect = new FeedBackEffect( 13, ( getX() + ( getWidth() >> 1 ) ),
		    ( getY() + ( getHeight() >> 2 ) ), ( Trolley.getInstance().getTrollyX() + Trolley.getInstance()
			    .getMiddleX() ), ( Trolley.getInstance().getTrollyY() - Trolley.getInstance().getMiddleY() ),
		    Trolley.getInstance(), this );
	    ResortTycoonEngine.getInstance().addEffect( feedBackEffect );
	   }
	}

    }

    @Override
    public void effectComplete( FeedBackEffect feedBackEffect ) {

	ResortTycoonEngine.getInstance().removeEffect( feedBackEffect );
	resetAnim();

    }

    @Override
    public int getHeight() {

	return isUnlocked() ? Constants.MOCTAIL_OR_TICKET_COUNTER.getHeight() : 20;
    }

    @Override
    public int getMaxUnitOnUpgrade() {

	// Column 5 is this stand's slot in the per-restaurant table, indexed by upgrade level. That
	// level is -1 while locked, so this should only be called on an unlocked stand.
	return LevelCreator.maxTaskPerUnit[ResortTycoonCanvas.getRestaurantID()][5][getUnitUpgradeNo()];
    }

    @Override
    public int getObjectPositionY() {

	return getY();
    }

    @Override
    public int getObjectTileID() {

	return 13;
    }

    @Override
    public int getWidth() {

	return isUnlocked() ? Constants.MOCTAIL_OR_TICKET_COUNTER.getWidth() : 20;
    }

    @Override
    public int getX() {

	// Map scroll is added on every call, so the result moves as the map pans.
	return ( standXY[ResortTycoonCanvas.getRestaurantID()][0] + Constants.mapXY.getMapX() );
    }

    @Override
    public int getY() {

	return ( standXY[ResortTycoonCanvas.getRestaurantID()][1] + Constants.mapXY.getmapY() );
    }

    @Override
    public boolean isUnlocked() {

	// Upgrade level -1 means locked; unLoad puts it back to -1.
	return unitUpgradeNo != -1;
    }

    @Override
    public void load( int id, GTantra gTantra, float widthRatio, float heightRatio, int scale, boolean isChild ) {

	// Frame 3 is set before super.load, and setStandFrame recomputes it once the parent has
	// loaded.
	standFrame = 3;
	super.load( id, gTantra, widthRatio, heightRatio, scale, isChild );
	 setStandFrame();
	levelupStripX = ( getX() + ( getWidth() >> 1 ) );

	// Binds the stand to its node on the primary hotel path; addStock compares the hero's node
	// against this one.
	setCurrentNode( HotelGraph.getPrimaryPath().getNodeWithID( GameConstantPosition.MOCKTAIL_COUNTER_NODE[ResortTycoonCanvas.getRestaurantID()] ) );

    }
    
    

    @Override
    public void paint( Canvas canvas, Paint paint ) {

	// Saved alpha is restored at the end of paint.
	int alpha = paint.getAlpha();
	// Only restaurants 1 and 3 draw the counter. Restaurant 1 also draws up to 12 drinks: with a
	// stock of 3, slots 0, 1 and 2 are drawn.
	if(ResortTycoonCanvas.getRestaurantID()==1){
	GraphicsUtil.drawBitmap(canvas, Constants.MOCTAIL_OR_TICKET_COUNTER.getImage(), getX(),
		getY(), 0, paint);
	if(currentStockCount>0){
	for (int i = 0; i < 12; i++) {
		if(i< currentStockCount){
		 // Collision rect i of frame 0 gives slot i's offset from the counter's top-left corner.
		 standTantra.getCollisionRect(0, drinkXY, i);
		GraphicsUtil.drawBitmap(canvas, Constants.MOCTAIL_ORDER_ICON.getImage(),	
				getX() + drinkXY[0], 
				getY() + drinkXY[1], 
				24, 
				paint);
	}
	}
	}
	}else if(ResortTycoonCanvas.getRestaurantID()==3){
		GraphicsUtil.drawBitmap(canvas, Constants.MOCTAIL_OR_TICKET_COUNTER.getImage(), getX(),
				getY(), 0, paint);
	}
	if ( effect != null ) {
	    effect.paintBlastEffect( canvas, paint );
	}

	if ( isUpgradeEffectPlay() && ResortTycoonCanvas.getCanvasState() == 10
		&& HotelPreview.getInstance().getUpgradeMenuState() == 1 &&HotelPreview.getInstance().canPlayEffect() 
		&&( ResortTycoonCanvas.getCanvasState() != 10 ||HotelPreview.getInstance().getUpgradeMenuState() !=5)) {

	    for ( int i = 0; i < starEffect.length; i++ ) {
		// Star 0 always draws. Each later star waits until the star before it reaches a random
		// frame threshold from getRandomNumber(2, 5), unless CottageManager alpha mode draws them
		// all.
		if ( CottageManager.isSetAlpha() || i == 0
			|| starEffect[i - 1].getTimeFrameId() >= Util.getRandomNumber( 2, 5 ) ) {
		    starEffect[i].paint( canvas, xyArrForStarEffect[i][0], xyArrForStarEffect[i][1], false, paint );
		}

	    }

	}
	// Each click point is drawn as a green square with a black outline and its node ID centred
	// inside. Squares shift right by one square width per index; with a height of 30, index 2
	// moves 60 to the right.
	for ( int i = 0; i < myClick.size(); i++ ) {
	    
	    Constants.HUD_NUMBER_FONT.setColor( 19 );
	    HeroOverAllWalk nodes =	(HeroOverAllWalk) myClick.elementAt( i );
	    paint.setColor(0xFFB8F8A8);
	    GraphicsUtil.fillRoundRect(nodes.getXyPosition().getX()+(i*getEventClickPointHeight()), nodes.getXyPosition().getY()
		    ,getEventClickPointHeight() , getEventClickPointHeight(), canvas, paint);
	    paint.setColor(0xFF000000);
	    GraphicsUtil.drawRoundRect(nodes.getXyPosition().getX()+(i*getEventClickPointHeight()), nodes.getXyPosition().getY()
		    ,getEventClickPointHeight() , getEventClickPointHeight(), canvas, paint);
	    Constants.HUD_NUMBER_FONT.drawString( canvas,  ((HeroOverAllWalk) myClick.elementAt( i )).getXyPosition().getID()+"",
		    nodes.getXyPosition().getX()+(i*getEventClickPointHeight())+(getEventClickPointHeight()>>1)
		    ,nodes.getXyPosition().getY()+(getEventClickPointHeight()>>1), 272, paint);

	}
	
	if ( isUnlocked() ) {

	    // Recomputed every frame because getX follows the map scroll.
	    levelupStripX = ( getX() + ( getWidth() >> 1) );
	    paintUnlockedUnitStatus( canvas, paint );
	} 
	paint.setAlpha( alpha );

    }

    @Override
    protected boolean removeItemSuccessfully( int a_TaskId ) {

	// Fails with no change when stock is empty, which makes addStock stop early.
	if ( isStockAvilable() ) {
	    setCurrentStockCount( getCurrentStockCount() - 1 );
	    return true;
	} else {
	    return false;
	}
    }

    @Override
    public void reset() {
    	super.reset();

    }

    @Override
    public void setCurrentStockCount( int a_counter ) {

	super.setCurrentStockCount( a_counter );
	setStandFrame();

    }

    @Override
    public void setMaximumStockCounter( int a_maximumStockCounter ) {

	super.setMaximumStockCounter( a_maximumStockCounter );

    }
    
    public void setStandFrame(){
    	
    	// Applies only at upgrade level 0: stock 2 gives frame 1, 1 gives 2, 0 gives 3, and any
    	// other count gives 0. At other levels standFrame keeps its value.
    	if(unitUpgradeNo == 0){
    	 if(currentStockCount == 2){
    		standFrame =1; 
    	}else if(currentStockCount == 1){
    		standFrame =2; 
    	}else if(currentStockCount == 0){
    		standFrame =3; 
    	}else{
    		standFrame =0; 
    	}
    }
    }
    
    @Override
    public void setUnitUpgradeNo( int a_updateNo ) {
  
    	super.setUnitUpgradeNo(a_updateNo);
    	setStandFrame();
    
    }

    @Override
    protected void shakeUnit() {

	// moveinY bounces between 0 and 5, one step per call, and turns around at each end.
	if ( ismoveUP ) {
	    moveinY++;
	    if ( moveinY >= 5 ) {
		ismoveUP = false;
	    }

	} else {
	    moveinY--;
	    if ( moveinY <= 0 ) {
		ismoveUP = true;
	    }
	}
    }

    public void unLoad() {

	// Marks the stand locked and detaches its node; stock is left as it is.
	unitUpgradeNo = -1;
	setCurrentNode( null );
    }

    @Override
    public void update() {

	super.update();
	// The blast effect advances once per update and is dropped once it stops checking life.
	if ( effect != null ) {
	    effect.updateBlastEffect();
	    if ( !effect.isIsCheckingLife() ) {
		effect = null;
	    }
	}
    }
}
