/*
 * Draws one selectable avatar row: a background stripe, the avatar's animation, a title with one
 * or two info lines, and a square box that shows a tick when selected. reset() sets the title and
 * info text and must run before paint, which reads the split info pieces. The box's position and
 * size are static and computed on the first paint. The pointer handlers hit-test against them and
 * post an Event of type 4 with this control when both press and release land inside the box.
 */
package com.garlevel.resorttycoon.menus.customisedMenu;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.Util;
import com.garlevel.miniframework.controls.CustomControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.menus.FunAvtarSelectionMenu;
import com.garlevel.util.Resources;

public class FunAvtarCustomControl extends CustomControl {
	
	private int avtarID;
	private boolean isAvtarSelected = false;
	private int stringWeidth;
	/**
	 * Layout values are static, so every row shares one set, written by each row's first paint.
	 */
	private static int imagex;
	private static int infox;
	private static int buttonx;
	private static int buttonY;
	private static int butttonWidth;
	/**
	 * Fallback size set by setXY; the width is used only while the row has no parent, and a height
	 * of 0 becomes 20.
	 */
	private static int preferedWidth=0;
	private static int preferedHeight=0;
	private String info;
	
	private String title;
	String [] infoArr;
	/**
	 * Despite the names, x and y become the preferred width and height of all rows.
	 */
	public static void setXY(int x, int y) {
		preferedWidth = x;
		preferedHeight = y;
	}
	
	@Override
	public int getPreferredWidth() {
		if(getParent() != null)
		return getParent().getWidth();
		else return preferedWidth ;
	}

	@Override
	public int getPreferredHeight() {
		return preferedHeight == 0 ? 20 : preferedHeight; 
	}
	
	public int getAvtarID() {
		return avtarID;
	}

	public void setAvtarID(int avtarID) {
		this.avtarID = avtarID;
		
	}

	@Override
	public int getClassCode() {
		return 0;
	}
	
	/**
	 * The id selects built-in info text, while the second argument becomes the title.
	 */
	public void reset(int id, String info) {
		this.setAvtarID(id);
		this.title = info;
		this.info = "";
		
		// Only ids 0 to 3 set info. For any other id info stays empty, giving a single empty
		// piece.
		switch (avtarID) {
		case 0:
			this.info = "+10 @, (for every customer)";
			break;
		case 1:
			this.info = "+5 XP, (for every customer)";
			break;
		case 2:
			this.info = "+1 ^, (for every customer)";
			break;
		case 3:
			this.info = "Random gifts for every customer";
			break;
				
		default:
			break;
		}

		// Split example: id 0 gives "+10 @" and " (for every customer)", keeping the leading
		// space; id 3 has no comma and stays one piece.
		if (this.info.contains(",")){
			infoArr = this.info.split(",");
		}
			else{
				infoArr = new String [1];
				infoArr[0] =  this.info;
			}
	
	}
	
	/**
	 * Records whether the current press started inside the box; release fires only when it did.
	 */
	private boolean isPointerPressd = false;
	@Override
	public boolean onpointerPressed(int x, int y) {
		// Cleared on every press, so a press outside the box cancels an earlier one.
		isPointerPressd = false;
		boolean isHandled = false;
		if (com.garlevel.util.Util.isInRect(getX() + buttonx, getY() + buttonY, butttonWidth, butttonWidth, x, y)) {
			isPointerPressd = true;
			isHandled = true;
		}
		
		return isHandled;
	}
	
	@Override
	public boolean onpointerRealease(int x, int y) {
		boolean isHandled = false;
		if((isPointerPressd)&&com.garlevel.util.Util.isInRect(getX() + buttonx, getY() + buttonY, butttonWidth, butttonWidth, x, y)) {
			// The flag is cleared after posting, so one press gives at most one event.
			EventQueue.getInstance().addEvent(new Event(4, this, null));
			isPointerPressd = false;
			isHandled = true;
		}
		return isHandled;
	}
	
	/**
	 * Drag changes no state; it only reports whether the pointer is over the box.
	 */
	@Override
	public boolean onpointerDragged(int x, int y) {
		return com.garlevel.util.Util.isInRect(getX() + buttonx, getY() + buttonY, butttonWidth, butttonWidth, x, y);
	}
	
	
	/**
	 * Per-row flag, so each row recomputes the shared static layout once, on its first paint.
	 */
	boolean isLayoutSet = false;
	
	@Override
	public void paint(Canvas c, Paint p) {
		if(!isLayoutSet){
			// Example with width 400, height 100, tick image width 40 and PADDING 5: buttonx = 400
			// - 60 = 340, buttonY = (100 - 45) >> 1 = 27, butttonWidth = 45 >> 1 = 22.
			buttonx = getPreferredWidth() - (Constants.QUEST_COMPLETE_IMG.getWidth() + (Constants.PADDING << 2));
			buttonY = (getPreferredHeight() - (Constants.QUEST_COMPLETE_IMG.getWidth() + (Constants.PADDING ))) >> 1;
			butttonWidth = ((Constants.QUEST_COMPLETE_IMG.getWidth()+Constants.PADDING ) >> 1);
			isLayoutSet = true;
			
			// Both offsets use the joker animation's current frame width for every avatar.
			imagex = FunAvtarSelectionMenu.getInstance().getJoker_anim().getCurrentFrameWidth()+Constants.PADDING;
			infox = FunAvtarSelectionMenu.getInstance().getJoker_anim().getCurrentFrameWidth();
			
			// Text width is what is left after the image, the box and a margin of 8 PADDING, or 4
			// PADDING for "lres" and "mres"; Math.abs keeps it non-negative when the row is
			// narrower than that.
			if(!com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "lres") && !com.garlevel.util.Util.equalsIgnoreCase(Resources.getResDirectory(), "mres"))
				stringWeidth = Math.abs(getPreferredWidth() - (imagex+ (Constants.PADDING << 3) +butttonWidth));
			else 
			 stringWeidth = Math.abs(getPreferredWidth() - (imagex+ (Constants.PADDING << 2) +butttonWidth));
		}
		
		// Even and odd ids alternate the background shade.
		if (getAvtarID() % 2 == 0) {
			p.setColor(0xffeeebe2);
		} else {
			p.setColor(0xffe5ddb6);
		}
		GraphicsUtil.fillRect(0, 0, getPreferredWidth(), getPreferredHeight(), c, p);
	
		// Each avatar is drawn at imagex / 2 with its own vertical offset; id 4 reuses the joker
		// animation and other ids draw none.
		switch (getAvtarID()) {
		case 0:
			FunAvtarSelectionMenu.getInstance().getJoker_anim().render(c, (imagex>>1), (getPreferredHeight() - Constants.PADDING), 1, true, p);
			break;
		case 1:
			FunAvtarSelectionMenu.getInstance().getBunny_anim().render(c, (imagex>>1), (getPreferredHeight() + Constants.PADDING), 1, true, p);
			break;
		case 2:
			FunAvtarSelectionMenu.getInstance().getTeddy_anim().render(c, (imagex>>1), (getPreferredHeight() -(Constants.PADDING << 1)), 1, true, p);
			break;
		case 3:
			FunAvtarSelectionMenu.getInstance().getFerry_anim().render(c, (imagex>>1), (getPreferredHeight()), 1, true, p);
			break;
		case 4:
			FunAvtarSelectionMenu.getInstance().getJoker_anim().render(c, (imagex>>1), (getPreferredHeight() -(Constants.PADDING << 1)), 1, true, p);
			break;
		default:
			break;
		}
	
		Constants.HUD_NUMBER_FONT.setColor(42);
		// The title fills the top half; info goes in the bottom half.
		Constants.HUD_NUMBER_FONT.drawPage(c, title, infox, 0, stringWeidth,(getPreferredHeight()>>1)-Constants.PADDING, 24, p);
		// A single piece is drawn in one colour; split info colours its first piece by its markers
		// and draws later pieces one font height lower.
		if(infoArr.length == 1){
			Constants.HUD_NUMBER_FONT.setColor(27);
			Constants.HUD_NUMBER_FONT.drawPage(c, info, infox, 0 + (getPreferredHeight() >> 1), stringWeidth,getPreferredHeight()>>1, 20, p);
		}else{
			for (int i = 0 ; i < infoArr.length; i++){
				if(i==0){
					// The first piece gets colour 23 when it has "@" or "^"; the separate "XP"
					// check then sets 22, so "XP" wins if both appear.
					if(infoArr[i].contains("@"))
					{
						Constants.HUD_NUMBER_FONT.setColor(23);
					}else if(infoArr[i].contains("^")){
						Constants.HUD_NUMBER_FONT.setColor(23);
					}if(infoArr[i].contains("XP")){
						Constants.HUD_NUMBER_FONT.setColor(22);
					}
					
					Constants.HUD_NUMBER_FONT.drawPage(c, infoArr[i], infox, 0 + (getPreferredHeight() >> 1), stringWeidth,getPreferredHeight()>>1, 20, p);
				}else{
					// Every later piece is drawn at the same offset, one font height below the
					// first.
					int fontHeight = Constants.HUD_NUMBER_FONT.getFontHeight();
					Constants.HUD_NUMBER_FONT.setColor(27);
					Constants.HUD_NUMBER_FONT.drawPage(c, infoArr[i], infox, 0 + (getPreferredHeight() >> 1)+fontHeight, stringWeidth,getPreferredHeight()>>1, 20, p);

				}
			}
		}
		
		// The box outline is black; when selected, the tick is centred in it.
		p.setColor(0xff000000);
		GraphicsUtil.drawRect(buttonx, buttonY, butttonWidth, butttonWidth, c, p);
		
		if (isAvtarSelected) {
			GraphicsUtil.drawBitmap(c, Constants.QUEST_COMPLETE_IMG.getImage(), buttonx + (butttonWidth >> 1), buttonY + (butttonWidth >> 1), 272, p);
	
		}
		
		//if not avilbale for play dim
		
			int alpha = p.getAlpha();
			// The alpha is restored after the grey overlay, but the paint colour is left as set
			// here.
			if(!FunAvtarSelectionMenu.isFunAvtarAvilableForPlay()){
			p.setColor(0xff666666); 
			p.setAlpha(200);
			GraphicsUtil.fillRect(0,0,getPreferredWidth(), getPreferredHeight(),c, p);
			}
			p.setAlpha(alpha);
	
	}

 

	public boolean isAvtarSelected() {
		return isAvtarSelected;
	}

	/**
	 * Only changes the tick drawn on the next paint; release posts an event but does not set this
	 * itself.
	 */
	public void setAvtarSelected(boolean isAvtarSelected) {
		this.isAvtarSelected = isAvtarSelected;
	}

	/**
	 * Gray scale is ignored; unavailability is shown by the dimming overlay in paint.
	 */
	@Override
	public void setGrayScale(boolean grayscale) {
		
	}

}
