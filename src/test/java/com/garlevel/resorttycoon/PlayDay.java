package com.garlevel.resorttycoon;

import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.Util;
import com.garlevel.resorttycoon.menus.DayCompleteClass;
import com.garlevel.resorttycoon.menus.HotelIntroductionMenu;
import com.garlevel.resorttycoon.menus.HotelPreview;
import com.garlevel.resorttycoon.menus.StockFiller;
import com.garlevel.resorttycoon.utility.CustomerGenerateion;
import com.garlevel.resorttycoon.utility.TutorialHelp;
import com.garlevel.resorttycoon.utility.TrollyItems;
import com.garlevel.resorttycoon.view.CustomerLuggage;
import com.garlevel.resorttycoon.view.HotelReception;
import com.garlevel.resorttycoon.view.Trolley;
import com.garlevel.resorttycoon.view.hud.Hud;
import com.garlevel.resorttycoon.view.movableentity.Customer;
import com.garlevel.resorttycoon.view.rooms.Cottage;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.*;

import java.lang.reflect.Field;
import java.util.Vector;
import java.util.function.IntConsumer;

/**
 * The way into a day of play for the play-job tests: day 1 of resort 0 from a new game, or a later
 * day saved by the game's own saveRms and started from HotelPreview; then a player's taps on the
 * objects the help points at, or on the stand and the room a guest waits for.
 */
public class PlayDay
{
	/** Device.toMap, then the map shown. */
	public static void toMap()
	{
		Device.toMap();
		Device.framesUntil(7, 200);
		Device.frames(60);
	}

	/** Taps resort 0 on the map: day 1 goes straight into play. */
	public static boolean toDayOne()
	{
		toMap();
		int[] r = Constants.HOTELS_POSITION[0];
		Device.tap(r[0] + r[2] / 2, r[1] + r[3] / 2);
		return Device.framesUntil(14, 400);
	}

	/**
	 * A saved game of resort 0 on the given day, with helps 0 to 62 seen and the newspaper stand of
	 * help 10, played from HotelPreview.
	 */
	public static boolean toDay(int day) throws Exception
	{
		toMap();
		return startDay(day);
	}

	/** From the map: the day set and saved, resort 0 opened, and its day started with Play. */
	public static boolean startDay(int day) throws Exception
	{
		ResortTycoonCanvas.getcurrentRestorant().setCuranetDay(day);
		ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[6] = 0;
		for (int i = 0; i < 63; i++)
			TutorialHelp.setIsHelpShown(i);
		TutorialHelp.setHELP_INDEX(63);
		TutorialHelp.saveHelpIndex();
		ResortTycoonCanvas.saveRms();
		int[] r = Constants.HOTELS_POSITION[0];
		Device.tap(r[0] + r[2] / 2, r[1] + r[3] / 2);
		Device.framesUntil(10, 400);
		return playFromHotel();
	}

	/**
	 * From the hotel screen: a decoration's upgrade offer put off (Later), a newly opened resort's unit introductions (one tap
	 * each), Play, the stock filled, into play.
	 */
	public static boolean playFromHotel() throws Exception
	{
		Device.frames(40);
		if (HotelPreview.getInstance().getUpgradeMenuState() == HotelPreview.UPGRADE_STATE)
		{
			Device.tap(380, 668);
			Device.frames(40);
		}
		for (int i = 0; i < 20 && HotelPreview.getInstance().getUpgradeMenuState() == HotelPreview.INTRODUCE_UNIT_STATE; i++)
		{
			Device.tap(640, 400);
			Device.frames(30);
		}
		Device.tap(Constants.SCREEN_WIDTH - Constants.GREEN_BUTTON_IMG.getWidth() / 2, Constants.SCREEN_HEIGHT - Constants.GREEN_BUTTON_IMG.getHeight() / 2);
		Device.frames(20);
		tapControl((Container) field(StockFiller.getInstance(), "stockFillContainer"), 7);
		return Device.framesUntil(14, 600);
	}

	/** One player's move: the help's button or target, else (once day 1's help is over) a guest's need. */
	public static void step() throws Exception
	{
		HotelIntroductionMenu h = HotelIntroductionMenu.getInstance();
		Object o = HotelIntroductionMenu.getCurrentObjcet();
		if (h.isShowString())
			tapControl((Container) field(h, "hotelIntroductionContainer"), 5);
		else if (o != null && rect(o) != null)
			tap(o);
		else if (h.getIndexID() == 2 || h.getIndexID() == 6 || h.getIndexID() == 12)
			Device.tap(640, 400);
		else if (TutorialHelp.isHelpShown(18) || ResortTycoonCanvas.getcurrentRestorant().getCuranetDay() > 1)
			serve();
		else if (CottageManager.isSetAlpha() && freeCottage() != null)
			tap(freeCottage());
		Device.frames(20);
	}

	/** Plays until the win screen (engine state 4); false if it is not reached. */
	public static boolean playToWin(int maxSteps) throws Exception
	{
		for (int i = 0; i < maxSteps && ResortTycoonEngine.getEngineState() != 4; i++)
			step();
		return ResortTycoonEngine.getEngineState() == 4;
	}

	/** On the win screen: claims the perfection reward if its popup comes; true if claimed. */
	public static boolean claimReward() throws Exception
	{
		DayCompleteClass win = DayCompleteClass.getInstance();
		ScrollableContainer popup = (ScrollableContainer) field(win, "gemsRewadedContainer");
		for (int i = 0; i < 300 && !(win.getCurrentState() == 1 && EventQueue.getInstance().allStartAnimOver(popup)); i++)
			Device.frames(1);
		boolean shown = win.getCurrentState() == 1;
		if (shown)
			tapControl(popup, 36);
		Device.frames(100);
		return shown;
	}

	/** Taps a control of the win screen (dayComplete.menuex). */
	public static void tapWin(int control) throws Exception
	{
		tapControl((Container) field(DayCompleteClass.getInstance(), "gameWinContainer"), control);
		Device.frames(5);
	}

	static boolean serve()
	{
		if (HotelReception.getInstance().isCounterOccupy() && !CottageManager.isSetAlpha())
		{
			tap(HotelReception.getInstance());
			Device.frames(3);
		}
		Cottage free = freeCottage();
		if (CottageManager.isSetAlpha() && free != null)
		{
			tap(free);
			Device.frames(40);
			return true;
		}
		for (Object c : CottageManager.getInstance().getCottages())
			if (((Cottage) c).getTask() != null && ((Cottage) c).getTask().getTaskType() == 8)
			{
				tap(c);
				Device.frames(60);
				tap(DustBin.getInstance());
				Device.frames(60);
				return true;
			}
		for (Object o : CustomerGenerateion.getCustomerVector())
		{
			Customer c = (Customer) o;
			if (c.getTask() == null || c.getTask().getCurrentTaskState() != 0 || c.getOccupyCottage() == null)
				continue;
			int type = c.getTask().getTaskType();
			Cottage room = c.getOccupyCottage();
			if (type == 7)
			{
				if (ResortTycoonEngine.lobby.getLuggageVector().isEmpty())
					continue;
				Object bag = ResortTycoonEngine.lobby.getLuggageVector().elementAt(0);
				tap(bag);
				Device.frames(60);
				tap(bag);
				Device.frames(5);
			}
			else if (stand(type) != null && !Trolley.getInstance().isTrollyContainsObject(new TrollyItems(ITEM[type], -1, null)))
			{
				tap(stand(type));
				Device.frames(60);
			}
			tap(room);
			Device.frames(60);
			return true;
		}
		return false;
	}

	/**
	 * A round of play with a full hotel: the counter's guest checked in, used rooms cleaned, and each waiting guest's order (a bag,
	 * or a stand's item) taken to the room; frames runs the game between the moves.
	 */
	public static void serveAll(IntConsumer frames)
	{
		if (HotelReception.getInstance().isCounterOccupy() && !CottageManager.isSetAlpha())
		{
			tap(HotelReception.getInstance());
			frames.accept(3);
			if (freeCottage() != null)
				tapRoom(freeCottage());
			frames.accept(20);
		}
		for (Object o : CottageManager.getInstance().getCottages())
			if (((Cottage) o).getTask() != null && ((Cottage) o).getTask().getTaskType() == 8)
			{
				tapRoom((Cottage) o);
				frames.accept(60);
				tap(DustBin.getInstance());
				frames.accept(60);
			}
		for (Object o : new Vector(CustomerGenerateion.getCustomerVector()))
		{
			Customer c = (Customer) o;
			if (c.getTask() == null || c.getTask().getCurrentTaskState() != 0 || c.getOccupyCottage() == null || c.getCurrentState() != 9)
				continue;
			int type = c.getTask().getTaskType();
			// The hero goes for the item first (a bag, or a stand's item), then to the room.
			if (type == 7 && !ResortTycoonEngine.lobby.getLuggageVector().isEmpty())
				tap(ResortTycoonEngine.lobby.getLuggageVector().elementAt(0));
			else if (type < 7 && !Trolley.getInstance().isTrollyContainsObject(new TrollyItems(ITEM[type], -1, null)))
				tap(stand(type));
			frames.accept(5);
			tapRoom(c.getOccupyCottage());
			frames.accept(5);
		}
	}

	/** Taps a spot of the room that no other room, stand, the counter or the HUD covers (they overlap in some resorts). */
	public static void tapRoom(Cottage room)
	{
		Vector<int[]> others = new Vector<int[]>();
		for (Object o : CottageManager.getInstance().getCottages())
			if (o != room)
				others.add(rect(o));
		for (int t = 0; t < 7; t++)
			others.add(rect(stand(t)));
		others.add(rect(HotelReception.getInstance()));
		others.add(rect(DustBin.getInstance()));
		others.add(new int[] { 0, 0, Constants.SCREEN_WIDTH, 160 });
		int[] r = rect(room);
		for (int y = r[1] + 5; y < r[1] + r[3]; y += 10)
			for (int x = r[0] + 5; x < r[0] + r[2]; x += 10)
			{
				boolean free = true;
				for (int[] q : others)
					free &= x < q[0] || y < q[1] || x >= q[0] + q[2] || y >= q[1] + q[3];
				if (free)
				{
					Device.tap(x, y);
					return;
				}
			}
	}

	/** A room the game checks a guest into: its door open, and free, unlocked and not waiting to be cleaned. */
	public static Cottage freeCottage()
	{
		for (Object c : CottageManager.getInstance().getCottages())
		{
			Cottage k = (Cottage) c;
			if (k.getisDoorOpen() && k.isAvilable())
				return k;
		}
		return null;
	}

	/** The trolley item each stand's task type takes. */
	static final int[] ITEM = { 8, 6, 4, 10, 12, 13, 9 };

	/** The stand a task type is served from (6 is the newspaper in resort 0). */
	public static Object stand(int taskType)
	{
		switch (taskType)
		{
		case 0: return Kitchen.getInstance().getSandwichStand();
		case 1: return Kitchen.getInstance().getGreenSaladStand();
		case 2: return ColdDrinkORSoftieStand.getInstance();
		case 3: return MagzineStand.getInstance();
		case 4: return SwimmingCostumeStand.getInstance();
		case 5: return MocktailCounter.getInstance();
		case 6: return NewsPaperStand.getInstance();
		}
		return null;
	}

	/** The tap area of a game object, as the engine's own hit tests take it. */
	public static int[] rect(Object o)
	{
		if (o instanceof Cottage)
		{
			Cottage c = (Cottage) o;
			return new int[] { c.getCottageClickedX_1(), c.getCottageClickedY_1(), c.getCottageClickableWidth_1(), c.getCottageClickableHeight_1() };
		}
		if (o instanceof HotelReception)
		{
			HotelReception r = (HotelReception) o;
			return new int[] { r.getReceptionX(), r.getReceptionY(), r.getReceptionWidth(), r.getReceptionHeight() };
		}
		if (o instanceof CustomerLuggage)
		{
			CustomerLuggage l = (CustomerLuggage) o;
			return new int[] { l.getTrollyObject().getX() - (Constants.LUGGAGE_ICON.getWidth() >> 1), l.getTrollyObject().getY() - Constants.LUGGAGE_ICON.getHeight(),
					Constants.LUGGAGE_ICON.getWidth() << 1, Constants.LUGGAGE_ICON.getHeight() << 1 };
		}
		if (o instanceof ColdDrinkORSoftieStand)
		{
			ColdDrinkORSoftieStand s = (ColdDrinkORSoftieStand) o;
			return new int[] { s.getActualX(), s.getY(), s.getCollisionWidth(), s.getHeight() };
		}
		if (o instanceof StandParent)
		{
			StandParent s = (StandParent) o;
			return new int[] { s.getX(), s.getY(), s.getWidth(), s.getHeight() };
		}
		if (o instanceof Hud)
			return new int[] { Hud.getInstance().getHerospeedBoostBarX(), Hud.getInstance().getHerospeedBoostBarY(), Constants.SPEED_BOOST_BUTTON.getWidth(),
					Constants.SPEED_BOOST_BUTTON.getHeight() + Constants.SPEED_BOOST_BUTTON_VALUE_BAR.getHeight() };
		return null;
	}

	public static void tap(Object o)
	{
		int[] r = rect(o);
		Device.tap(r[0] + r[2] / 2, r[1] + r[3] / 2);
	}

	public static void tapControl(Container root, int id)
	{
		Control c = Util.findControl(root, id);
		Device.tap(Util.getActualX(c) + c.getWidth() / 2, Util.getActualY(c) + c.getHeight() / 2);
	}

	public static Object field(Object o, String name) throws Exception
	{
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}
