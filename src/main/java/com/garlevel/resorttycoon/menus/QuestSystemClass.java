/*
 * Keeps the quest list for the resort's quest menu. It picks which upgrade quests to offer from
 * per-restaurant day tables, builds a row control for each with a price, a localized title and an
 * icon, and lays the rows out in a scrollable container loaded from a menu layout file. One shared
 * instance does all of this, and load must run before reset, addQuest, paint or the pointer
 * methods, because they all work on the container and the controls load finds. The quests
 * themselves live in the current restaurant's quest vector, which this class reads, trims of
 * claimed entries and refills through getTodaysQuest and addNewQuest. Fields such as subQuestId,
 * upgradeValue and _id carry results from one helper to the next, so addNewQuest must call
 * getUnitValue before getInfo.
 */
package com.garlevel.resorttycoon.menus;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.garlevel.gtantra.GTantra;
import com.garlevel.gtantra.GraphicsUtil;
import com.garlevel.localization.LocalizedText;
import com.garlevel.miniframework.Container;
import com.garlevel.miniframework.Control;
import com.garlevel.miniframework.Event;
import com.garlevel.miniframework.EventManager;
import com.garlevel.miniframework.EventQueue;
import com.garlevel.miniframework.ResourceManager;
import com.garlevel.miniframework.ScrollableContainer;
import com.garlevel.miniframework.animation.EndAnimation;
import com.garlevel.miniframework.animation.StartAnimation;
import com.garlevel.miniframework.animation.StartAnimationLinearMoveIn;
import com.garlevel.miniframework.controls.TextControl;
import com.garlevel.resorttycoon.Constants;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.menus.customisedMenu.quest.QuestSystemCustomCtrl;
import com.garlevel.resorttycoon.menus.customisedMenu.quest.QuestTargetSystemCustomControl;
import com.garlevel.resorttycoon.menus.customisedMenu.quest.QuestUpgradeSystemCustomControl;
import com.garlevel.resorttycoon.utility.LevelCreator;
import com.garlevel.resorttycoon.view.rooms.CottageManager;
import com.garlevel.resorttycoon.view.stands.ColdDrinkORSoftieStand;
import com.garlevel.resorttycoon.view.stands.Kitchen;
import com.garlevel.resorttycoon.view.stands.MagzineStand;
import com.garlevel.resorttycoon.view.stands.MocktailCounter;
import com.garlevel.resorttycoon.view.stands.NewsPaperStand;
import com.garlevel.resorttycoon.view.stands.SwimmingCostumeStand;
import com.garlevel.util.Resources;
import com.garlevel.util.SoundManager;
import com.garlevel.util.Util;

import java.util.Vector;

public class QuestSystemClass {

	/**
	 * Scratch result of the completion scan at the end of getTodaysQuest. It starts true there and
	 * is cleared by the first decoration, cottage room or non-exempt unit found below its maximum.
	 * Only a true result is passed on to the restaurant.
	 */
	boolean isAllUPgrade = false;

	/**
	 * Room quest IDs run in blocks of five per upgrade tier, so room_k_t equals t * 5 + (k - 1);
	 * for example room_3_2 is 2 * 5 + 2 = 12. The first number selects the cottage passed to
	 * CottageManager.getCottage in isQuestAlreadyUpgraded, and the second selects the tier that
	 * method checks and the room icon addQuest draws.
	 */
	public static final int room_1_0 = 0;
	public static final int room_2_0 = 1;
	public static final int room_3_0 = 2;
	public static final int room_4_0 = 3;
	public static final int room_5_0 = 4;
	public static final int room_1_1 = 5;
	public static final int room_2_1 = 6;
	public static final int room_3_1 = 7;
	public static final int room_4_1 = 8;
	public static final int room_5_1 = 9;
	public static final int room_1_2 = 10;
	public static final int room_2_2 = 11;
	public static final int room_3_2 = 12;
	public static final int room_4_2 = 13;
	public static final int room_5_2 = 14;
	public static final int room_1_3 = 15;
	public static final int room_2_3 = 16;
	public static final int room_3_3 = 17;
	public static final int room_4_3 = 18;
	public static final int room_5_3 = 19;
	public static final int room_1_4 = 20;
	public static final int room_2_4 = 21;
	public static final int room_3_4 = 22;
	public static final int room_4_4 = 23;
	public static final int room_5_4 = 24;
	/**
	 * Upgrade quest IDs continue from 25, after the last room tier. getUnitValue switches on these
	 * same values written as bare literals, so renumbering a constant here also means changing the
	 * matching case there.
	 */
	public static final int kitchen_upgrade_0 = 25;
	public static final int kitchen_upgrade_1 = 26;
	public static final int kitchen_upgrade_2 = 27;
	public static final int kitchen_upgrade_3 = 28;
	public static final int coldrink_upgrade_0 = 29;
	public static final int coldrink_upgrade_1 = 30;
	public static final int coldrink_upgrade_2 = 31;
	public static final int magzine_upgrade_0 = 32;
	public static final int magzine_upgrade_1 = 33;
	public static final int magzine_upgrade_2 = 34;
	public static final int magzine_upgrade_3 = 35;
	public static final int newspaper_upgrade_0 = 36;
	public static final int newspaper_upgrade_1 = 37;
	public static final int newspaper_upgrade_2 = 38;
	public static final int swimmingcostume_upgrade_0 = 39;
	public static final int moctail_upgrade_0 = 40;
	public static final int fountaine_upgrade_0 = 41;
	public static final int couch_upgrade_0 = 42;
	public static final int couch_upgrade_1 = 43;
	public static final int couch_upgrade_2 = 44;
	public static final int carpet_upgrade_0 = 45;
	public static final int carpet_upgrade_1 = 46;
	public static final int carpet_upgrade_2 = 47;
	public static final int reception_table_upgrade_0 = 48;
	public static final int reception_table_upgrade_1 = 49;
	public static final int reception_table_upgrade_2 = 50;
	public static final int fishtank_upgrade_0 = 51;
	public static final int flower_vase_upper_upgrade_0 = 52;
	public static final int flower_vase_lower_upgrade_0 = 53;
	public static final int painting1_upgrade_0 = 54;
	public static final int painting2_upgrade_0 = 55;
	public static final int watch_upgrade_0 = 56;
	public static final int watch_upgrade_1 = 57;
	public static final int watch_upgrade_2 = 58;
	public static final int statue_upgrade_0 = 59;
	/**
	 * fence_upgrade has no tier suffix. In getUnitValue it maps to sub-quest 23 and decoration
	 * slot 11, while the burger IDs that follow it map to sub-quest 22, so sub-quest numbers do
	 * not follow ID order at this point.
	 */
	public static final int fence_upgrade = 60;
	public static final int burger_upgrade_0 = 61;
	public static final int burger_upgrade_1 = 62;
	public static final int burger_upgrade_2 = 63;

	/**
	 * Upper bound on the size of the current restaurant's quest list. getTodaysQuest collects only
	 * enough IDs to bring the list up to this size, and returns an empty vector once the list
	 * holds exactly this many.
	 */
	private static final int MAX_QUEST_PER_DAY = 5;

	// per restaurant, each row is { day, quest id }
	public static int[][][] questIDPerDay = { {
			{ 6, kitchen_upgrade_1, 0 },
			{ 7, flower_vase_upper_upgrade_0, 0 },
			{ 7, magzine_upgrade_0, 0 },
			{ 8, room_4_0, 0 },
			{ 10, room_1_1 },
			{ 11, kitchen_upgrade_2 },
			{ 12, room_2_1 },
			{ 13, couch_upgrade_1 },
			{ 14, room_3_1 },
			{ 15, newspaper_upgrade_1 },
			{ 16, room_4_1 },
			{ 17, carpet_upgrade_1 },
			{ 18, watch_upgrade_0 },
			{ 19, painting2_upgrade_0 },
			{ 20, room_5_0 },
			{ 21, swimmingcostume_upgrade_0 },
			{ 22, reception_table_upgrade_1 },
			{ 23, coldrink_upgrade_1 },
			{ 24, statue_upgrade_0 },
			{ 25, room_5_1 },
			{ 26, fishtank_upgrade_0 },
			{ 27, painting1_upgrade_0 },
			{ 28, room_1_2 },
			{ 29, flower_vase_lower_upgrade_0 },
			{ 30, reception_table_upgrade_1 },
			{ 31, room_2_2 },
			{ 32, watch_upgrade_1 },
			{ 33, room_3_2 },
			{ 34, couch_upgrade_2 },
			{ 35, magzine_upgrade_1 },
			{ 36, room_4_2 },
			{ 37, newspaper_upgrade_2 },
			{ 38, room_5_2 },
			{ 39, watch_upgrade_2 },
			{ 40, reception_table_upgrade_2 },
			{ 41, room_1_3 },
			{ 42, carpet_upgrade_2 },
			{ 43, room_2_3 },
			{ 44, kitchen_upgrade_3 },
			{ 45, magzine_upgrade_2 },
			{ 46, room_3_3 },
			{ 47, room_4_3 },
			{ 48, room_5_3 },
			{ 49, coldrink_upgrade_2 },
			{ 50, room_1_4 },
			{ 51, room_2_4 },
			{ 52, magzine_upgrade_3 },
			{ 53, room_3_4 },
			{ 54, room_4_4 },
			{ 55, room_5_4 }
			}, {
			{ 1, moctail_upgrade_0 },
			{ 2, fountaine_upgrade_0 },
			{ 3, magzine_upgrade_0 },
			{ 4, kitchen_upgrade_1 },
			{ 5, flower_vase_upper_upgrade_0 },
			{ 6, coldrink_upgrade_0 },
			{ 7, room_4_0 },
			{ 8, room_1_1 },
			{ 9, kitchen_upgrade_2 },
			{ 10, room_2_1 },
			{ 11, couch_upgrade_1 },
			{ 12, room_3_1 },
			{ 13, room_4_1 },
			{ 14, carpet_upgrade_1 },
			{ 15, watch_upgrade_0 },
			{ 16, painting2_upgrade_0 },
			{ 17, room_5_0 },
			{ 18, swimmingcostume_upgrade_0 },
			{ 19, reception_table_upgrade_1 },
			{ 20, magzine_upgrade_1 },
			{ 21, room_5_1 },
			{ 22, fishtank_upgrade_0 },
			{ 23, painting1_upgrade_0 },
			{ 24, room_1_2 },
			{ 25, flower_vase_lower_upgrade_0 },
			{ 26, reception_table_upgrade_2 },
			{ 27, room_2_2 },
			{ 28, watch_upgrade_1 },
			{ 29, room_3_2 },
			{ 30, couch_upgrade_2 },
			{ 32, coldrink_upgrade_1 },
			{ 32, room_4_2 },
			{ 33, room_5_2 },
			{ 34, watch_upgrade_2 },
			{ 35, room_1_3 },
			{ 36, carpet_upgrade_2 },
			{ 37, room_2_3 },
			{ 38, kitchen_upgrade_3 },
			{ 39, coldrink_upgrade_2 },
			{ 40, room_3_3 },
			{ 41, room_4_3 },
			{ 42, room_5_3 },
			{ 43, magzine_upgrade_2 },
			{ 44, room_1_4 },
			{ 45, room_2_4 },
			{ 46, magzine_upgrade_3 },
			{ 47, room_3_4 },
			{ 48, room_4_4 },
			{ 49, room_5_4 },
			{ 50, statue_upgrade_0 }
			}, {
			{ 1, room_3_0, 0 },
			{ 2, magzine_upgrade_0, 0 },
			{ 3, fishtank_upgrade_0, 0 },
			{ 4, burger_upgrade_0 },
			{ 5, fence_upgrade },
			{ 6, room_4_0 },
			{ 7, painting1_upgrade_0 },
			{ 8, watch_upgrade_0 },
			{ 9, room_1_1 },
			{ 10, newspaper_upgrade_1 },
			{ 11, room_2_1 },
			{ 12, swimmingcostume_upgrade_0 },
			{ 13, fountaine_upgrade_0 },
			{ 14, newspaper_upgrade_2 },
			{ 15, painting2_upgrade_0 },
			{ 16, magzine_upgrade_1 },
			{ 17, room_3_1 },
			{ 18, kitchen_upgrade_1 },
			{ 19, room_4_1 },
			{ 20, flower_vase_lower_upgrade_0 },
			{ 21, reception_table_upgrade_1 },
			{ 22, statue_upgrade_0 },
			{ 23, room_1_2 },
			{ 24, flower_vase_upper_upgrade_0 },
			{ 25, room_2_2 },
			{ 26, couch_upgrade_1 },
			{ 27, burger_upgrade_1 },
			{ 28, reception_table_upgrade_2 },
			{ 29, room_3_2 },
			{ 30, carpet_upgrade_1 },
			{ 31, room_4_2 },
			{ 32, carpet_upgrade_2 },
			{ 33, room_1_3 },
			{ 34, kitchen_upgrade_2 },
			{ 35, room_2_3 },
			{ 36, burger_upgrade_2 },
			{ 37, magzine_upgrade_2 },
			{ 38, room_3_3 },
			{ 39, room_4_3 },
			{ 40, room_1_4 },
			{ 41, room_2_4 },
			{ 42, room_3_4 },
			{ 43, room_4_4 },
			{ 44, couch_upgrade_2 }
			}, {
			{ 1, painting1_upgrade_0, 0 },
			{ 2, burger_upgrade_0, 0 },
			{ 3, fishtank_upgrade_0, 0 },
			{ 4, room_3_0 },
			{ 5, fence_upgrade },
			{ 6, watch_upgrade_0 },
			{ 7, room_4_0 },
			{ 8, newspaper_upgrade_1 },
			{ 9, room_1_1 },
			{ 10, carpet_upgrade_1 },
			{ 11, swimmingcostume_upgrade_0 },
			{ 12, fountaine_upgrade_0 },
			{ 13, newspaper_upgrade_2 },
			{ 14, magzine_upgrade_1 },
			{ 15, moctail_upgrade_0 },
			{ 16, room_2_1 },
			{ 17, carpet_upgrade_2 },
			{ 18, kitchen_upgrade_1 },
			{ 19, room_3_1 },
			{ 20, flower_vase_upper_upgrade_0 },
			{ 21, reception_table_upgrade_1 },
			{ 22, statue_upgrade_0 },
			{ 23, room_4_1 },
			{ 24, room_1_2 },
			{ 25, couch_upgrade_1 },
			{ 26, burger_upgrade_1 },
			{ 27, reception_table_upgrade_2 },
			{ 28, room_2_2 },
			{ 30, room_3_2 },
			{ 31, room_4_2 },
			{ 32, kitchen_upgrade_2 },
			{ 33, room_1_3 },
			{ 34, burger_upgrade_2 },
			{ 35, room_2_3 },
			{ 36, magzine_upgrade_2 },
			{ 37, room_3_3 },
			{ 38, room_4_3 },
			{ 39, room_1_4 },
			{ 40, couch_upgrade_2 },
			{ 41, room_2_4 },
			{ 42, room_3_4 },
			{ 43, room_4_4 } }
	};

	// per restaurant, indexed like questIDPerDay: [0] quest title, [1] info of quest
	public static String[][][] questTitleAndInfo = {
			{
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(167), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(168), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(99), "" },
					{ LocalizedText.getGameLaguageText(221), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(167), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(79), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(81), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(89), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(95), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(217) + " " + LocalizedText.getGameLaguageText(218), "" },
					{ LocalizedText.getGameLaguageText(221), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(78), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(90), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(100), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(96), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(91), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(217) + " " + LocalizedText.getGameLaguageText(218), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(168), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(90), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(95), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(79), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(99), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(81), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(95), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(90), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(89), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(167), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(99), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(100), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(99), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" } },
			{
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(173), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(88), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(147), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(167), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(168), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(80), "" },
					{ LocalizedText.getGameLaguageText(221), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(167), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(79), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(89), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(95), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(218), "" },
					{ LocalizedText.getGameLaguageText(221), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(78), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(90), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(67), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(91), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(218), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(168), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(90), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(95), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(79), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(80), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(95), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(89), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(167), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(80), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(67), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(67), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(96), "" } },
			{
					{ LocalizedText.getGameLaguageText(221), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(273), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(278), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(268), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(285), "" },
					{ LocalizedText.getGameLaguageText(221), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(281) },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(283) },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(272), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(270), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(275), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(272), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(282), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(273), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(267), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(280), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(90), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(284), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(279), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(277), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(268), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(90), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(276), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(276), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(266), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(268), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(273), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(277), "" } },
			{
					{ LocalizedText.getGameLaguageText(376), "" }, { LocalizedText.getGameLaguageText(366), "" },
					{ LocalizedText.getGameLaguageText(375), "" }, { LocalizedText.getGameLaguageText(221), "" },
					{ LocalizedText.getGameLaguageText(374), "" }, { LocalizedText.getGameLaguageText(373), "" },
					{ LocalizedText.getGameLaguageText(221), "" }, { LocalizedText.getGameLaguageText(365), "" },
					{ LocalizedText.getGameLaguageText(171), "" }, { LocalizedText.getGameLaguageText(378), "" },
					{ LocalizedText.getGameLaguageText(367), "" }, { LocalizedText.getGameLaguageText(370), "" },
					{ LocalizedText.getGameLaguageText(365), "" }, { LocalizedText.getGameLaguageText(364), "" },
					{ LocalizedText.getGameLaguageText(369), "" }, { LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(378), "" }, { LocalizedText.getGameLaguageText(363), "" },
					{ LocalizedText.getGameLaguageText(171), "" }, { LocalizedText.getGameLaguageText(372), "" },
					{ LocalizedText.getGameLaguageText(368), "" }, { LocalizedText.getGameLaguageText(377), "" },
					{ LocalizedText.getGameLaguageText(171), "" }, { LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(371), "" }, { LocalizedText.getGameLaguageText(366), "" },
					{ LocalizedText.getGameLaguageText(368), "" }, { LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" }, { LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(363), "" }, { LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(366), "" }, { LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(364), "" }, { LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" }, { LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(371), "" }, { LocalizedText.getGameLaguageText(171), "" },
					{ LocalizedText.getGameLaguageText(171), "" }, { LocalizedText.getGameLaguageText(171), "" } } };

	/**
	 * Result slot for isQuestAlreadyUpgraded. It is set to false at the start of every call, so it
	 * carries nothing between calls, and any quest ID without a case, or a case that assigns
	 * nothing, yields false.
	 */
	private boolean _tempCanAdd = false;

	/**
	 * Space-split tokens of the latest title found by getInfo. getInfo rewrites them in place and
	 * then joins them back into the returned title.
	 */
	private String[] strSeq;
	/**
	 * Row index of the quest last looked up by getInfo, or -1 when the quest ID is not in the
	 * current restaurant's table. addNewQuest reads it right after calling getInfo to decide
	 * whether to create a control at all.
	 */
	int _id = 0;
	/**
	 * Title text produced by getInfo for the quest being added in addNewQuest. It is handed to the
	 * control's init call.
	 */
	private String info = "";

	/**
	 * The list container, layout control 5, found in load. paint walks its children to draw the
	 * row backgrounds under the menu.
	 */
	Container parent;

	/**
	 * Set by reset when any listed quest is marked new. When the menu is left through the close
	 * control or isBackButtonPresed, every quest's new flag is cleared and this goes back to
	 * false, so the new markers survive a single opening of the menu.
	 */
	private boolean isResetAllNewThings = false;

	/**
	 * Lazily created single instance handed out by getInstance.
	 */
	private static QuestSystemClass questSystem;

	/**
	 * Row width expressed as a percentage of the screen width. It is static and computed only
	 * while the preferred row width is still 0, so it is measured from the first quest icons and
	 * then reused by every later addQuest.
	 */
	private static int scalePercentage;

	/**
	 * Outputs of getUnitValue for the quest being added. subQuestId names the room, unit or
	 * decoration group and upgradeValue the one-based upgrade level; both feed getInfo and the
	 * control's initSpecific.
	 */
	private int subQuestId, upgradeValue, maxValue;

	/**
	 * Chooses between a target quest control and an upgrade quest control in addNewQuest, which
	 * sets it to false at the start of each call.
	 */
	boolean isDayBased;

	/**
	 * Icon for the row being built in addQuest. It keeps its value across iterations and across
	 * calls, and filler rows are given whatever icon the last real quest produced.
	 */
	Bitmap bmp;

	/**
	 * Creates the instance on first use. The constructor is private, so every caller shares this
	 * one object and all of its state.
	 */
	public static QuestSystemClass getInstance() {

		if (questSystem == null) {
			questSystem = new QuestSystemClass();

		}

		return questSystem;
	}

	/**
	 * Layout figures for the list. _height is one row's height, set in reset; totalRows is how
	 * many rows fit in the list container; _width is the preferred row width; scroolChileDI is the
	 * scroll offset applied after the rows are built.
	 */
	int totalRows, _x, _y, _height, _width, scroolChileDI;

	/**
	 * Root of the quest menu layout. It stays null until loadContainer succeeds, and isEventQRest
	 * reports false while it is null.
	 */
	private ScrollableContainer questContanier;

	/**
	 * Loads the quest menu layout from the menu file and installs the event handler that reacts to
	 * its controls. The HUD number font and the cross icon are placed in resource slot 0 before
	 * the layout is read. If reading or parsing throws, the stack trace is printed and
	 * questContanier keeps its previous value, which is null on a first load.
	 */
	private void loadContainer() {
		ResourceManager.getInstance().setFontResource(0, Constants.HUD_NUMBER_FONT);
		ResourceManager.getInstance().setImageResource(0, Constants.CROSS_ICON.getImage());
		try {
			questContanier = com.garlevel.miniframework.Util.loadContainer(GTantra.getFileByteData("/questMenu.menuex", ResortTycoonActivity.getInstance_2()), 320, 240, Constants.SCREEN_WIDTH, Constants.SCREEN_HEIGHT, true);

			questContanier.setEventManager(new EventManager() {

				@Override
				public void event(Event evt) {

					// Event 4 from the control with ID 4 is handled like the back action. The new
					// markers are cleared if reset found any, the popup close sound plays, and the
					// hotel preview has its quest flag turned off and is put back into state 1.
					// isBackButtonPresed runs the same steps without the sound.
					if (evt.getEventId() == 4) {
						if (evt.getSource().getId() == 4) {

							if (isResetAllNewThings) {
								Vector quest = ResortTycoonCanvas.getcurrentRestorant().getQuestVet();
								// In this class, new flags are cleared only here and in
								// isBackButtonPresed, and only when reset saw at least one new
								// quest.
								for (int i = 0; i < quest.size(); i++) {
									QuestSystemCustomCtrl q = (QuestSystemCustomCtrl) quest.elementAt(i);
									q.setNew(false);

								}
								isResetAllNewThings = false;
							}
							SoundManager.getInstance().playSound(SoundManager.SOUND_POPUP_CLOSE);
							HotelPreview.getInstance().setFromQuest_State(false);
							HotelPreview.getInstance().setState(1);

						}
					} else if (evt.getEventId() == 6) {

						// Event 6 from a quest row removes that quest from the current
						// restaurant's list and rebuilds the rows. The animations of control 1 are
						// detached first, so the rebuild does not replay them; reset puts them
						// back from anim and animend.
						if (evt.getSource() instanceof QuestSystemCustomCtrl) {

							for (int i = 0; i < ResortTycoonCanvas.getcurrentRestorant().getQuestVet().size(); i++) {
								// Matching uses equals against the event source. The loop breaks
								// at the first match, so the removal does not disturb the index of
								// a loop that is still running.
								if (ResortTycoonCanvas.getcurrentRestorant().getQuestVet().elementAt(i).equals( evt.getSource())) {
									ResortTycoonCanvas.getcurrentRestorant() .getQuestVet().removeElementAt(i);

									Control control = com.garlevel.miniframework.Util.findControl( questContanier, 1);

									control.setStartAnimation(null);
									control.setEndAnimation(null);

									// addQuest rebuilds every row, not just the one removed, and
									// also drops any quests that have been claimed since the last
									// rebuild.
									addQuest();
									break;
								}

							}

							// When upgrades remain and at most two quests are left, the list is
							// topped up. getTodaysQuest scans from day 1 and returns IDs not
							// already listed, each one becomes a control through addNewQuest, and
							// the rows are rebuilt only if the list is non-empty. With two quests
							// left, up to three IDs can come back, since the cap is
							// MAX_QUEST_PER_DAY.
							if(!(ResortTycoonCanvas.getcurrentRestorant().isAllUpgradesDone()) && ResortTycoonCanvas.getcurrentRestorant().getQuestVet().size()<=2){
								Vector quest = getTodaysQuest(ResortTycoonCanvas .getRestaurantID(), 1);

								for (int i = 0; i < quest.size(); i++) {
									int quid= ((Integer)quest.elementAt(i)).intValue();
									addNewQuest(quid);
								}
								// getTodaysQuest always builds a new vector, so emptying it here
								// affects no other list.
								quest.removeAllElements();
								if(ResortTycoonCanvas.getcurrentRestorant().getQuestVet().size()!=0)
								addQuest();
							}


						}
					} else if (evt.getEventId() == 5) {

						// Event 5 from a quest row detaches that row's start animation, such as
						// the move-in set by setStartAnim.
						if (evt.getSource() instanceof QuestSystemCustomCtrl) {
							evt.getSource().setStartAnimation(null);
						}
					}

				}
			});
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	/**
	 * Rebuilds questTitleAndInfo with fresh LocalizedText lookups. The field initializer resolves
	 * every title once, when the class is initialized, so titles follow later changes in the
	 * returned text only after this runs. Each rebuilt restaurant block must keep the row order of
	 * questIDPerDay, because getInfo reads a title at the row index where the quest ID sits in
	 * that table.
	 */
	public static void setQuestTitleInfoArray() {

		for (int i = 0; i < questTitleAndInfo.length; i++) {
			for (int j = 0; j < questTitleAndInfo[i].length; j++) {

				// Only element 0 of each row is cleared. Some rows hold just that one element, so
				// indexing element 1 would throw ArrayIndexOutOfBoundsException.
				questTitleAndInfo[i][j][0] = null;
			}
		}
		questTitleAndInfo = null;
		questTitleAndInfo = new String[][][] {
				{
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(167), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(168), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(99), "" },
						{ LocalizedText.getGameLaguageText(221), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(167), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(79), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(81), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(89), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(95), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(217) + " " + LocalizedText.getGameLaguageText(218), "" },
						{ LocalizedText.getGameLaguageText(221), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(78), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(90), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(100), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(96), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(91), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(217) + " " + LocalizedText.getGameLaguageText(218), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(168), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(90), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(95), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(79), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(99), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(81), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(95), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(90), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(89), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(167), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(99), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(100), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(99), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" } },
				{
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(173), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(88), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(147), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(167), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(168), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(80), "" },
						{ LocalizedText.getGameLaguageText(221), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(167), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(79), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(89), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(95), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(218), "" },
						{ LocalizedText.getGameLaguageText(221), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(78), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(90), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(67), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(91), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(218), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(168), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(90), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(95), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(79), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(80), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(95), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(89), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(167), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(80), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(67), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(67), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(96), "" } },
				{
						{ LocalizedText.getGameLaguageText(221), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(273), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(278), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(268), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(285), "" },
						{ LocalizedText.getGameLaguageText(221), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(281) },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(283) },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(272), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(270), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(275), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(272), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(282), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(273), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(267), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(280), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(90), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(284), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(57) + " " + LocalizedText.getGameLaguageText(279), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(277), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(268), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(90), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(276), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(276), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(266), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(268), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(273), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(55) + " " + LocalizedText.getGameLaguageText(277), "" } },
				{
						{ LocalizedText.getGameLaguageText(376), "" }, { LocalizedText.getGameLaguageText(366), "" },
						{ LocalizedText.getGameLaguageText(375), "" }, { LocalizedText.getGameLaguageText(221), "" },
						{ LocalizedText.getGameLaguageText(374), "" }, { LocalizedText.getGameLaguageText(373), "" },
						{ LocalizedText.getGameLaguageText(221), "" }, { LocalizedText.getGameLaguageText(365), "" },
						{ LocalizedText.getGameLaguageText(171), "" }, { LocalizedText.getGameLaguageText(378), "" },
						{ LocalizedText.getGameLaguageText(367), "" }, { LocalizedText.getGameLaguageText(370), "" },
						{ LocalizedText.getGameLaguageText(365), "" }, { LocalizedText.getGameLaguageText(364), "" },
						{ LocalizedText.getGameLaguageText(369), "" }, { LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(378), "" }, { LocalizedText.getGameLaguageText(363), "" },
						{ LocalizedText.getGameLaguageText(171), "" }, { LocalizedText.getGameLaguageText(372), "" },
						{ LocalizedText.getGameLaguageText(368), "" }, { LocalizedText.getGameLaguageText(377), "" },
						{ LocalizedText.getGameLaguageText(171), "" }, { LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(371), "" }, { LocalizedText.getGameLaguageText(366), "" },
						{ LocalizedText.getGameLaguageText(368), "" }, { LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" }, { LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(363), "" }, { LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(366), "" }, { LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(364), "" }, { LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" }, { LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(371), "" }, { LocalizedText.getGameLaguageText(171), "" },
						{ LocalizedText.getGameLaguageText(171), "" }, { LocalizedText.getGameLaguageText(171), "" } } };

	}

	/**
	 * Loads the layout and captures the controls that later methods depend on. The list container,
	 * control 5, becomes parent. The start and end animations that control 1 carries in the layout
	 * are saved, so reset can reattach them after the row-removal handler has detached them.
	 */
	public void load() {
		loadContainer();

		parent = (Container) com.garlevel.miniframework.Util.findControl(questContanier, 5);

		Control control = com.garlevel.miniframework.Util.findControl(questContanier, 1);

		anim = control.getStartAnimation();
		animend = control.getEndAnimation();
	}

	/**
	 * Private, so instances come only from getInstance.
	 */
	private QuestSystemClass() {

	}

	/**
	 * The animations of control 1 as read from the layout in load. reset reattaches both when anim
	 * is not null.
	 */
	StartAnimation anim; 
	EndAnimation animend;

	/**
	 * Creates a row control for questID and appends it to the current restaurant's quest list.
	 * getUnitValue runs first because it sets subQuestId and upgradeValue, which getInfo then uses
	 * to fill in the title and which initSpecific receives. getInfo in turn sets _id, and a quest
	 * ID absent from the restaurant's table (_id of -1) adds nothing.
	 */
	public void addNewQuest(int questID) {

		isDayBased = false;

		String unitValue = getUnitValue(questID);

		info = getInfo(questID, subQuestId, isDayBased, upgradeValue);

		if (_id != -1) {
			
			// The list size is read before this call appends its control, so it reflects only the
			// quests that were already listed.
			if (ResortTycoonCanvas
								.getcurrentRestorant().getQuestVet().size() != 0) {
				HotelPreview.getInstance().setQuestPresent(true);
			}
			
			if (isDayBased) {
				QuestSystemCustomCtrl questSystemCustomCtrl = new QuestTargetSystemCustomControl();
				questSystemCustomCtrl.init(
						ResortTycoonCanvas.getcurrentRestorant().getQuestVet()
								.size() + 1,
						questID, info, unitValue + ""
								, QuestSystemCustomCtrl.QUEST_REWARD_TYPE_GEMS,
						20,
						QuestSystemCustomCtrl.QUEST_TARGET_DAY_TOTAL_SNAKS_SERVED,
						isDayBased, ResortTycoonCanvas.getcurrentRestorant()
								.getCuranetDay());

				((QuestTargetSystemCustomControl) questSystemCustomCtrl)
						.initSpecific(subQuestId, maxValue);
				questSystemCustomCtrl.setBorderColor(-1);
				questSystemCustomCtrl.setBorderThickness(-1);

				if (ResortTycoonCanvas.getCanvasState() == 10) {
					setStartAnim(questSystemCustomCtrl);
				}

				ResortTycoonCanvas.getcurrentRestorant().getQuestVet()
						.add(questSystemCustomCtrl);
			} else {
				// The init arguments are, in order: the list size plus one, the quest ID, the
				// title, the price text from getUnitValue, the gems reward type with 10, the
				// upgrade kind, the day-based flag and the restaurant's current day. initSpecific
				// then receives the sub-quest group and the upgrade level.
				QuestSystemCustomCtrl questSystemCustomCtrl = new QuestUpgradeSystemCustomControl();
				questSystemCustomCtrl.init(
						ResortTycoonCanvas.getcurrentRestorant().getQuestVet()
								.size() + 1,
						questID, info, unitValue + ""
								, QuestSystemCustomCtrl.QUEST_REWARD_TYPE_GEMS,
						10,
						QuestSystemCustomCtrl.QUEST_UPGRADE, isDayBased,
						ResortTycoonCanvas.getcurrentRestorant()
								.getCuranetDay());

				((QuestUpgradeSystemCustomControl) questSystemCustomCtrl)
						.initSpecific(subQuestId, upgradeValue);
				questSystemCustomCtrl.setBorderColor(-1);
				questSystemCustomCtrl.setBorderThickness(-1);

				// A row gets the move-in animation only when the canvas is in state 10; in any
				// other state it is appended without one.
				if (ResortTycoonCanvas.getCanvasState() == 10) {
					setStartAnim(questSystemCustomCtrl);
				}

				ResortTycoonCanvas.getcurrentRestorant().getQuestVet()
						.add(questSystemCustomCtrl);

			}
		}

	}

	/**
	 * Gives a newly added row a linear move-in animation and queues event 0 for it on the shared
	 * EventQueue. The animation is registered with the control, attached and reset before the
	 * event is queued, and the row's own animations are reset afterward. Direction, speed,
	 * movement type and reference are fixed settings of StartAnimationLinearMoveIn.
	 */
	private void setStartAnim(QuestSystemCustomCtrl questSystemCustomCtrl) {
		StartAnimation startAnimation4 = new StartAnimationLinearMoveIn();
		((StartAnimationLinearMoveIn) startAnimation4).setDirection(1);
		((StartAnimationLinearMoveIn) startAnimation4).setSpeed(3);
		((StartAnimationLinearMoveIn) startAnimation4).setMovementType(0);
		((StartAnimationLinearMoveIn) startAnimation4).setRefrenceFrom(1);
		startAnimation4.registerControl(questSystemCustomCtrl);
		questSystemCustomCtrl.setStartAnimation(startAnimation4);
		startAnimation4.reset();

		questSystemCustomCtrl.setClickable(true);

		EventQueue.getInstance().addEvent( new Event(0, questSystemCustomCtrl, null));
		questSystemCustomCtrl.resetAnimations();
	}

	/**
	 * Rebuilds the visible quest rows from the current restaurant's quest list. It drops claimed
	 * quests, gives each remaining quest an icon and a title, pads the list with blank rows up to
	 * the number that fit, sizes the rows and sets the scroll position. reset must have run first,
	 * because _height comes from there.
	 */
	public void addQuest() {

		// With a list container 400 high and rows 90 high, totalRows is 400 / 90 + 1 = 5: integer
		// division rounds down, and the added one lets a partly visible last row be filled. While
		// _height is still 0, totalRows keeps its previous value and no division takes place.
		if (_height != 0 && questContanier != null) {
			totalRows = com.garlevel.miniframework.Util.findControl(questContanier,
					5).getHeight()
					/ _height + 1;
		}

		Vector quest = ResortTycoonCanvas.getcurrentRestorant().getQuestVet();

		// Claimed quests are removed from the restaurant's own list, not only from the display. i
		// is stepped back after each removal so that the element shifting into slot i is checked
		// too.
		for (int i = 0; i < quest.size(); i++) {
			QuestSystemCustomCtrl q = (QuestSystemCustomCtrl) quest.elementAt(i);
			if (q.isQuestClaimed()) {
				quest.removeElementAt(i);
				i--;
			}

		}

		((ScrollableContainer) com.garlevel.miniframework.Util.findControl(questContanier,
				5)).removeAll();
		// Holds the module picture for unit quests whose source depends on the restaurant. It is
		// declared outside the loop, so it keeps its value between iterations.
		Bitmap image = null;
		for (int i = 0; i < quest.size(); i++) {
			QuestSystemCustomCtrl q = (QuestSystemCustomCtrl) quest.elementAt(i);

			// Icons are chosen by quest ID and scaled by a fixed percentage per item; for several
			// items the picture or the percentage also depends on the restaurant.
			switch (q.getQustID()) {

			// Room icons depend only on the upgrade tier, not on the room. Every room_*_0 quest
			// uses ROOM_1_IMG at 30 percent, every room_*_1 quest uses ROOM_2_IMG, and so on up to
			// ROOM_5_IMG for tier 4.
			case QuestSystemClass.room_1_0:
			case QuestSystemClass.room_2_0:
			case QuestSystemClass.room_3_0:
			case QuestSystemClass.room_4_0:
			case QuestSystemClass.room_5_0: {
				bmp = GraphicsUtil.getResizedBitmap(
						Constants.ROOM_1_IMG.getImage(),
						Constants.ROOM_1_IMG.getHeight() * 30 / 100,
						Constants.ROOM_1_IMG.getWidth() * 30 / 100);
				break;

			}
			case QuestSystemClass.room_1_1:
			case QuestSystemClass.room_2_1:
			case QuestSystemClass.room_3_1:
			case QuestSystemClass.room_4_1:
			case QuestSystemClass.room_5_1: {
				bmp = GraphicsUtil.getResizedBitmap(Constants.ROOM_2_IMG.getImage(),
						Constants.ROOM_2_IMG.getHeight() * 30 / 100, Constants.ROOM_2_IMG.getWidth() * 30 / 100);
				break;

			}
			case QuestSystemClass.room_1_2:
			case QuestSystemClass.room_2_2:
			case QuestSystemClass.room_3_2:
			case QuestSystemClass.room_4_2:
			case QuestSystemClass.room_5_2: {
				bmp = GraphicsUtil.getResizedBitmap(Constants.ROOM_3_IMG.getImage(),
						Constants.ROOM_3_IMG.getHeight() * 30 / 100, Constants.ROOM_3_IMG.getWidth() * 30 / 100);
				break;

			}
			case QuestSystemClass.room_1_3:
			case QuestSystemClass.room_2_3:
			case QuestSystemClass.room_3_3:
			case QuestSystemClass.room_4_3:
			case QuestSystemClass.room_5_3: {
				bmp = GraphicsUtil.getResizedBitmap(Constants.ROOM_4_IMG.getImage(),
						Constants.ROOM_4_IMG.getHeight() * 30 / 100, Constants.ROOM_4_IMG.getWidth() * 30 / 100);
				break;

			}
			case QuestSystemClass.room_1_4:
			case QuestSystemClass.room_2_4:
			case QuestSystemClass.room_3_4:
			case QuestSystemClass.room_4_4:
			case QuestSystemClass.room_5_4: {
				bmp = GraphicsUtil.getResizedBitmap(Constants.ROOM_5_IMG.getImage(),
						Constants.ROOM_5_IMG.getHeight() * 30 / 100, Constants.ROOM_5_IMG.getWidth() * 30 / 100);
				break;

			}

			// Restaurants 0 and 1 take kitchen pictures from the Kitchen object. The others take
			// module images from the kitchen counter graphics, module 0 for the first kitchen
			// quest.
			case QuestSystemClass.kitchen_upgrade_0: {

				if (ResortTycoonCanvas.getRestaurantID() == 0
						|| ResortTycoonCanvas.getRestaurantID() == 1) {
					image = Kitchen.getInstance().getupgradeOneModule();
				} else
					image = ResortTycoonCanvas.getInstance().getKitchencounter().getModuleImage(0);

				bmp = GraphicsUtil.getResizedBitmap(image,
						image.getHeight() * 50 / 100, image.getWidth() * 50 / 100);

				break;

			}

			// For the next two kitchen tiers the module index also depends on the restaurant.
			// Restaurant 3 uses modules 1 and then 2, and any other restaurant past 1 uses modules
			// 2 and then 3.
			case QuestSystemClass.kitchen_upgrade_1: {

				if (ResortTycoonCanvas.getRestaurantID() == 0
						|| ResortTycoonCanvas.getRestaurantID() == 1) {
					image = Kitchen.getInstance().getupgradeOneModule();
				} else {
					if (ResortTycoonCanvas.getRestaurantID() == 3) {
						image = ResortTycoonCanvas.getInstance().getKitchencounter().getModuleImage(1);
					} else
						image = ResortTycoonCanvas.getInstance().getKitchencounter().getModuleImage(2);
				}
				bmp = GraphicsUtil.getResizedBitmap(image,
						image.getHeight() * 50 / 100, image.getWidth() * 50 / 100);

				break;

			}

			case QuestSystemClass.kitchen_upgrade_2: {

				if (ResortTycoonCanvas.getRestaurantID() == 0
						|| ResortTycoonCanvas.getRestaurantID() == 1) {
					image = Kitchen.getInstance().getupgradeThreeModule();
				} else {
					if (ResortTycoonCanvas.getRestaurantID() == 3) {
						image = ResortTycoonCanvas.getInstance().getKitchencounter().getModuleImage(2);
					} else
						image = ResortTycoonCanvas.getInstance().getKitchencounter().getModuleImage(3);
				}
				bmp = GraphicsUtil.getResizedBitmap(image,
						image.getHeight() * 50 / 100, image.getWidth() * 50 / 100);

				break;

			}

			// kitchen_upgrade_3 uses the Kitchen picture at every restaurant.
			case QuestSystemClass.kitchen_upgrade_3: {

				image = Kitchen.getInstance().getupgradeTwoModule();
				bmp = GraphicsUtil.getResizedBitmap(image,
						image.getHeight() * 50 / 100, image.getWidth() * 50 / 100);

				break;

			}

			// All cold drink tiers share module 0 of the cold drink stand graphics. All magazine
			// tiers likewise share module 0 of the magazine stand graphics below; both are drawn
			// at 50 percent.
			case QuestSystemClass.coldrink_upgrade_0:
			case QuestSystemClass.coldrink_upgrade_1:
			case QuestSystemClass.coldrink_upgrade_2: {

				image = ResortTycoonCanvas.getInstance().getColdrinkStandTantra().getModuleImage(0);
				bmp = GraphicsUtil.getResizedBitmap(image,
						image.getHeight() * 50 / 100, image.getWidth() * 50 / 100);

				break;

			}
			case QuestSystemClass.magzine_upgrade_0:
			case QuestSystemClass.magzine_upgrade_1:
			case QuestSystemClass.magzine_upgrade_2:
			case QuestSystemClass.magzine_upgrade_3: {

				image = ResortTycoonCanvas.getInstance().getMagzineStandTantra().getModuleImage(0);
				bmp = GraphicsUtil.getResizedBitmap(image,
						image.getHeight() * 50 / 100, image.getWidth() * 50 / 100);

				break;

			}
			// Each newspaper tier has its own stand image, UPGRADE1 to UPGRADE3, all drawn at 50
			// percent.
			case QuestSystemClass.newspaper_upgrade_0: {

				bmp = GraphicsUtil.getResizedBitmap(
						Constants.NEWSPAPER_STAND_IMG_UPGRADE1.getImage(),
						Constants.NEWSPAPER_STAND_IMG_UPGRADE1.getHeight() * 50 / 100,
						Constants.NEWSPAPER_STAND_IMG_UPGRADE1.getWidth() * 50 / 100);

				break;

			}

			case QuestSystemClass.newspaper_upgrade_1: {

				bmp = GraphicsUtil.getResizedBitmap(
						Constants.NEWSPAPER_STAND_IMG_UPGRADE2.getImage(),
						Constants.NEWSPAPER_STAND_IMG_UPGRADE2.getHeight() * 50 / 100,
						Constants.NEWSPAPER_STAND_IMG_UPGRADE2.getWidth() * 50 / 100);

				break;

			}

			case QuestSystemClass.newspaper_upgrade_2: {

				bmp = GraphicsUtil.getResizedBitmap(
						Constants.NEWSPAPER_STAND_IMG_UPGRADE3.getImage(),
						Constants.NEWSPAPER_STAND_IMG_UPGRADE3.getHeight() * 50 / 100,
						Constants.NEWSPAPER_STAND_IMG_UPGRADE3.getWidth() * 50 / 100);

				break;

			}
			// The swimming costume icon is drawn at 50 percent for restaurants 2 and 3, and at 40
			// percent elsewhere.
			case QuestSystemClass.swimmingcostume_upgrade_0: {
				if (ResortTycoonCanvas.getRestaurantID() == 3 || ResortTycoonCanvas.getRestaurantID() == 2)
					bmp = GraphicsUtil.getResizedBitmap(
						Constants.SWIMMING_TANK_FOR_SHOP.getImage(),
						Constants.SWIMMING_TANK_FOR_SHOP.getHeight() * 50 / 100,
						Constants.SWIMMING_TANK_FOR_SHOP.getWidth() * 50 / 100);
				else
					bmp = GraphicsUtil.getResizedBitmap(
						Constants.SWIMMING_TANK_FOR_SHOP.getImage(),
						Constants.SWIMMING_TANK_FOR_SHOP.getHeight() * 40 / 100,
						Constants.SWIMMING_TANK_FOR_SHOP.getWidth() * 40 / 100);
				break;

			}
			// The mocktail icon comes from the drink counter image at restaurant 1 and from the
			// mocktail or ticket counter image at restaurant 3.
			case QuestSystemClass.moctail_upgrade_0: {
				if (ResortTycoonCanvas.getRestaurantID() == 1)
					bmp = GraphicsUtil.getResizedBitmap(
							Constants.DRINK_COUTER_IMG_FOR_SHOP.getImage(),
							Constants.DRINK_COUTER_IMG_FOR_SHOP.getHeight() * 50 / 100,
							Constants.DRINK_COUTER_IMG_FOR_SHOP.getWidth() * 50 / 100);
				else if (ResortTycoonCanvas.getRestaurantID() == 3)
					bmp = GraphicsUtil.getResizedBitmap(
							Constants.MOCTAIL_OR_TICKET_COUNTER.getImage(),
							Constants.MOCTAIL_OR_TICKET_COUNTER.getHeight() * 50 / 100,
							Constants.MOCTAIL_OR_TICKET_COUNTER.getWidth() * 50 / 100);
				break;

			}

			case QuestSystemClass.fountaine_upgrade_0: {

				bmp = GraphicsUtil.getResizedBitmap(Constants.FOUNTAINE.getImage(),
						Constants.FOUNTAINE.getHeight() * 50 / 100, Constants.FOUNTAINE.getWidth() * 50 / 100);
				break;
			}
			// Couch tiers map to COUCH2_SET1 through SET3 at 70 percent, carpet tiers to
			// FLOWER_MAT_1 through 3 at 30 percent, and reception tiers to RECEPTION_COUNTER_1
			// through 3 at 50 percent.
			case QuestSystemClass.couch_upgrade_0: {

				bmp = GraphicsUtil.getResizedBitmap(
						Constants.COUCH2_SET1_IMG.getImage(),
						Constants.COUCH2_SET1_IMG.getHeight() * 70 / 100,
						Constants.COUCH2_SET1_IMG.getWidth() * 70 / 100);
				break;
			}
			case QuestSystemClass.couch_upgrade_1: {

				bmp = GraphicsUtil.getResizedBitmap(
						Constants.COUCH2_SET2_IMG.getImage(),
						Constants.COUCH2_SET2_IMG.getHeight() * 70 / 100,
						Constants.COUCH2_SET2_IMG.getWidth() * 70 / 100);
				break;
			}
			case QuestSystemClass.couch_upgrade_2: {

				bmp = GraphicsUtil.getResizedBitmap(
						Constants.COUCH2_SET3_IMG.getImage(),
						Constants.COUCH2_SET3_IMG.getHeight() * 70 / 100,
						Constants.COUCH2_SET3_IMG.getWidth() * 70 / 100);
				break;
			}
			case QuestSystemClass.carpet_upgrade_0: {

				bmp = GraphicsUtil.getResizedBitmap(
						Constants.FLOWER_MAT_1.getImage(),
						Constants.FLOWER_MAT_1.getHeight() * 30 / 100,
						Constants.FLOWER_MAT_1.getWidth() * 30 / 100);
				break;
			}
			case QuestSystemClass.carpet_upgrade_1: {

				bmp = GraphicsUtil.getResizedBitmap(
						Constants.FLOWER_MAT_2.getImage(),
						Constants.FLOWER_MAT_2.getHeight() * 30 / 100,
						Constants.FLOWER_MAT_2.getWidth() * 30 / 100);
				break;
			}
			case QuestSystemClass.carpet_upgrade_2: {

				bmp = GraphicsUtil.getResizedBitmap(
						Constants.FLOWER_MAT_3.getImage(),
						Constants.FLOWER_MAT_3.getHeight() * 30 / 100,
						Constants.FLOWER_MAT_3.getWidth() * 30 / 100);
				break;
			}
			case QuestSystemClass.reception_table_upgrade_0: {

				bmp = GraphicsUtil.getResizedBitmap(
						Constants.RECEPTION_COUNTER_1_IMG.getImage(),
						Constants.RECEPTION_COUNTER_1_IMG.getHeight() * 50 / 100,
						Constants.RECEPTION_COUNTER_1_IMG.getWidth() * 50 / 100);
				break;
			}
			case QuestSystemClass.reception_table_upgrade_1: {

				bmp = GraphicsUtil.getResizedBitmap(
						Constants.RECEPTION_COUNTER_2_IMG.getImage(),
						Constants.RECEPTION_COUNTER_2_IMG.getHeight() * 50 / 100,
						Constants.RECEPTION_COUNTER_2_IMG.getWidth() * 50 / 100);
				break;
			}
			case QuestSystemClass.reception_table_upgrade_2: {

				bmp = GraphicsUtil.getResizedBitmap(
						Constants.RECEPTION_COUNTER_3_IMG.getImage(),
						Constants.RECEPTION_COUNTER_3_IMG.getHeight() * 50 / 100,
						Constants.RECEPTION_COUNTER_3_IMG.getWidth() * 50 / 100);
				break;
			}
			// The fish tank is enlarged to 65 percent at restaurant 3 and drawn at 50 percent
			// elsewhere.
			case QuestSystemClass.fishtank_upgrade_0: {

				if (ResortTycoonCanvas.getRestaurantID() == 3) {
					bmp = GraphicsUtil.getResizedBitmap(
							Constants.FISH_TANK.getImage(),
							Constants.FISH_TANK.getHeight() * 65 / 100,
							Constants.FISH_TANK.getWidth() * 65 / 100);
				} else {
					bmp = GraphicsUtil.getResizedBitmap(
							Constants.FISH_TANK.getImage(),
							Constants.FISH_TANK.getHeight() * 50 / 100,
							Constants.FISH_TANK.getWidth() * 50 / 100);
				}
				break;
			}
			// Vase scales are tuned per restaurant. The upper vase is 70 percent at restaurant 2,
			// 40 at restaurant 3 and 90 elsewhere; the lower vase is 50 percent at restaurant 2
			// and 90 at every other restaurant.
			case QuestSystemClass.flower_vase_upper_upgrade_0: {

				if (ResortTycoonCanvas.getRestaurantID() == 2) {
					bmp = GraphicsUtil.getResizedBitmap(
							Constants.FLOWER_VASE_UPPER.getImage(),
							Constants.FLOWER_VASE_UPPER.getHeight() * 70 / 100,
							Constants.FLOWER_VASE_UPPER.getWidth() * 70 / 100);
				} else if (ResortTycoonCanvas.getRestaurantID() == 3) {
					bmp = GraphicsUtil.getResizedBitmap(
							Constants.FLOWER_VASE_UPPER.getImage(),
							Constants.FLOWER_VASE_UPPER.getHeight() * 40 / 100,
							Constants.FLOWER_VASE_UPPER.getWidth() * 40 / 100);
				} else {
					bmp = GraphicsUtil.getResizedBitmap(
							Constants.FLOWER_VASE_UPPER.getImage(),
							Constants.FLOWER_VASE_UPPER.getHeight() * 90 / 100,
							Constants.FLOWER_VASE_UPPER.getWidth() * 90 / 100);
				}

				break;
			}
			case QuestSystemClass.flower_vase_lower_upgrade_0: {
				if (ResortTycoonCanvas.getRestaurantID() == 2) {
					bmp = GraphicsUtil.getResizedBitmap(
							Constants.FLOWER_VASE_LOWER.getImage(),
							Constants.FLOWER_VASE_LOWER.getHeight() * 50 / 100,
							Constants.FLOWER_VASE_LOWER.getWidth() * 50 / 100);
				} else if (ResortTycoonCanvas.getRestaurantID() == 3) {
					bmp = GraphicsUtil.getResizedBitmap(
							Constants.FLOWER_VASE_LOWER.getImage(),
							Constants.FLOWER_VASE_LOWER.getHeight() * 90 / 100,
							Constants.FLOWER_VASE_LOWER.getWidth() * 90 / 100);
				} else {
					bmp = GraphicsUtil.getResizedBitmap(
							Constants.FLOWER_VASE_LOWER.getImage(),
							Constants.FLOWER_VASE_LOWER.getHeight() * 90 / 100,
							Constants.FLOWER_VASE_LOWER.getWidth() * 90 / 100);
				}

				break;
			}
			// Painting 1 is drawn at 80 percent at restaurants 2 and 3 and at 60 elsewhere.
			// Painting 2 is drawn at 50 percent at restaurant 3 and at 60 elsewhere.
			case QuestSystemClass.painting1_upgrade_0: {

				if (ResortTycoonCanvas.getRestaurantID() == 2) {
					bmp = GraphicsUtil.getResizedBitmap(
							Constants.PAINTING_1.getImage(),
							Constants.PAINTING_1.getHeight() * 80 / 100,
							Constants.PAINTING_1.getWidth() * 80 / 100);
				} else if (ResortTycoonCanvas.getRestaurantID() == 3) {
					bmp = GraphicsUtil.getResizedBitmap(
							Constants.PAINTING_1.getImage(),
							Constants.PAINTING_1.getHeight() * 80 / 100,
							Constants.PAINTING_1.getWidth() * 80 / 100);
				} else {
					bmp = GraphicsUtil.getResizedBitmap(
							Constants.PAINTING_1.getImage(),
							Constants.PAINTING_1.getHeight() * 60 / 100,
							Constants.PAINTING_1.getWidth() * 60 / 100);
				}
				break;
			}
			case QuestSystemClass.painting2_upgrade_0: {
				if (ResortTycoonCanvas.getRestaurantID() == 3) {
					bmp = GraphicsUtil.getResizedBitmap(
							Constants.PAINTING_2.getImage(),
							Constants.PAINTING_2.getHeight() * 50 / 100,
							Constants.PAINTING_2.getWidth() * 50 / 100);
				} else {
					bmp = GraphicsUtil.getResizedBitmap(
							Constants.PAINTING_2.getImage(),
							Constants.PAINTING_2.getHeight() * 60 / 100,
							Constants.PAINTING_2.getWidth() * 60 / 100);
				}
				break;
			}
			// Watch icons are used at their source size, without resizing.
			case QuestSystemClass.watch_upgrade_0:  
				bmp =  Constants.WATCH_1.getImage();
				
				break;
			case QuestSystemClass.watch_upgrade_1: 
				bmp =  Constants.WATCH_2.getImage();

				break;
			case QuestSystemClass.watch_upgrade_2: 
				bmp =  Constants.WATCH_3.getImage();

				break;
			// The statue is scaled to 60 percent at every restaurant.
			case QuestSystemClass.statue_upgrade_0: 
				bmp = GraphicsUtil.getResizedBitmap(
						Constants.STATUE.getImage(),
						Constants.STATUE.getHeight() * 60 / 100,
						Constants.STATUE.getWidth() * 60 / 100);
				break;
			// The fence quest uses the vines shop icon at restaurant 2 and the vines-on-fence
			// image at restaurant 3, both at 60 percent.
			case QuestSystemClass.fence_upgrade: {
				if (ResortTycoonCanvas.getRestaurantID() == 2) {
					bmp = GraphicsUtil.getResizedBitmap(
							Constants.VINES_ICON_SHOP.getImage(),
							Constants.VINES_ICON_SHOP.getHeight() * 60 / 100,
							Constants.VINES_ICON_SHOP.getWidth() * 60 / 100);
				} else if (ResortTycoonCanvas.getRestaurantID() == 3) {
					bmp = GraphicsUtil.getResizedBitmap(
							Constants.VINES_ON_FENCE.getImage(),
							Constants.VINES_ON_FENCE.getHeight() * 60 / 100,
							Constants.VINES_ON_FENCE.getWidth() * 60 / 100);
				}
				break;
			}
			// Burger quests take module images from the salad counter graphics. Tier 0 uses module
			// 0; tier 1 uses module 1 at restaurant 3 and module 2 at restaurant 2; tier 2 uses
			// module 3 at restaurant 2 and module 2 at restaurant 3.
			case QuestSystemClass.burger_upgrade_0:{
				image = ResortTycoonCanvas.getInstance().getSaladCounterTantra()
						.getModuleImage(0);
				bmp = GraphicsUtil.getResizedBitmap(image,
						image.getHeight() * 50 / 100, image.getWidth() * 50 / 100);
				break;
			}
			case QuestSystemClass.burger_upgrade_1:{
				if (ResortTycoonCanvas.getRestaurantID() == 3) {
					image = ResortTycoonCanvas.getInstance().getSaladCounterTantra().getModuleImage(1);
				} else if(ResortTycoonCanvas.getRestaurantID() == 2){
					image = ResortTycoonCanvas.getInstance().getSaladCounterTantra().getModuleImage(2);
				}
				bmp = GraphicsUtil.getResizedBitmap(image,
						image.getHeight() * 50 / 100, image.getWidth() * 50 / 100);
				break;
			}
			case QuestSystemClass.burger_upgrade_2:{
				if (ResortTycoonCanvas.getRestaurantID() == 2) {
					image = ResortTycoonCanvas.getInstance().getSaladCounterTantra()
							.getModuleImage(3);
				} else if(ResortTycoonCanvas.getRestaurantID() == 3){
					image = ResortTycoonCanvas.getInstance().getSaladCounterTantra()
							.getModuleImage(2);
				}
				bmp = GraphicsUtil.getResizedBitmap(image,
						image.getHeight() * 50 / 100, image.getWidth() * 50 / 100);
				break;
			}
			}
			
			// Titles are rebuilt on every pass, so changes in the localized table show on the next
			// rebuild. Upgrade rows get their tier tokens substituted from the stored upgrade
			// object and number. Target rows go through getInfo as day-based and keep the raw
			// title.
			if(q instanceof QuestUpgradeSystemCustomControl){
				q.setTitle(getInfo(q.getQustID(), ((QuestUpgradeSystemCustomControl)q).getUpgradeObject(), false, ((QuestUpgradeSystemCustomControl)q).getUpgradeNO()));
			}else{
				
				q.setTitle(getInfo(q.getQustID(), ((QuestTargetSystemCustomControl)q).getSubQuest_Type(), true, 0));
			}

			q.loadBitmap(bmp);
			// Each row records its index in the list. Its ID and identifier are both set to
			// -quest.size(), which is negative, unlike the positive IDs 1 to 5 that this class
			// looks up with findControl.
			q.setControlID(i);
			q.setId(-quest.size());
			q.setIdentifier(-quest.size());
			q.reset();
			q.setBorderColor(-1);
			((ScrollableContainer) com.garlevel.miniframework.Util.findControl( questContanier,
					5)).addChildren(q);

		}

		// fill the remaining visible rows with empty entries
		if (quest.size() < totalRows) {
			// quest.size() does not change inside this loop, because fillers are added only to the
			// container. With 5 rows and 2 quests, it adds 3 fillers with indexes 2, 3 and 4.
			for (int i = 0; i < totalRows - quest.size(); i++) {
				QuestSystemCustomCtrl q = new QuestTargetSystemCustomControl();

				// A filler carries quest ID -1 with no title or price, and it reuses the last
				// quest's icon held in bmp.
				q.init(quest.size() + i, -1, null,null, -1, -1,
						-1, false, -1);

				q.loadBitmap(bmp);
				q.reset();
				q.setBorderColor(-1);

				((ScrollableContainer) com.garlevel.miniframework.Util.findControl( questContanier,
						5)).addChildren(q);

			}
		}

		// buttonWidth is the wider of the blue and green buttons, so the width reserved in the
		// measurement below fits either one.
		int buttonWidth = ResortTycoonCanvas.blueButton.getWidth()>ResortTycoonCanvas.greenButton.getWidth()
				?ResortTycoonCanvas.blueButton.getWidth():ResortTycoonCanvas.greenButton.getWidth();
		
		
		// The preferred width is measured only while it is still 0. Each row with an icon needs
		// the icon width, sixteen paddings (PADDING << 4), the info area, one more padding and a
		// button, plus the width of text 179 in the HUD font; the widest row sets maxWidth.
		if (QuestSystemCustomCtrl.getPreferdWidth() == 0) {
			int maxWidth = 0;
			for (int i = 0; i < quest.size(); i++) {
				QuestSystemCustomCtrl q = (QuestSystemCustomCtrl) quest.elementAt(i);
				if (q.getquestImage() != null) {
					Constants.HUD_NUMBER_FONT.setColor(30);
					
					int width = q.getquestImage().getWidth() + (Constants.PADDING<<4)  
							+Constants.INFO_WIDTH+(Constants.PADDING+buttonWidth)+
							Constants.HUD_NUMBER_FONT
					.getStringWidth(LocalizedText.getGameLaguageText(179));
					if (maxWidth < width) maxWidth = width;
				}
			}

			QuestSystemCustomCtrl.setPreferWidthHeight(maxWidth, 0);
			// The measured width is turned into a screen percentage after five paddings are taken
			// off. With a width of 700, PADDING 4 and a screen 800 wide, this gives (700 - 20) *
			// 100 / 800 = 85.
			scalePercentage = (QuestSystemCustomCtrl.getPreferdWidth() - ((Constants.PADDING << 2) + Constants.PADDING)) * 100 / Constants.SCREEN_WIDTH;
		}
		// Every rebuild sets the row width again from the stored percentage, here 800 * 85 / 100 =
		// 680. Control 1 gets the same width weight, so the panel and its rows share one size.
		QuestSystemCustomCtrl.setPreferWidthHeight(Constants.SCREEN_WIDTH * scalePercentage / 100, 0);
		Control findControl = com.garlevel.miniframework.Util.findControl( questContanier, 1);
		findControl.setWidthWeight(scalePercentage);
		_width = QuestSystemCustomCtrl.getPreferdWidth();

		// scroll to just below the first new quest
		scroolChileDI = -1;
		// Rows are reset first so their y and height are current. For a first new quest at y 180
		// with height 90, the offset is 270. When no quest is new, the list scrolls to 0.
		for (int i = 0; i < quest.size(); i++) {
			QuestSystemCustomCtrl q = (QuestSystemCustomCtrl) quest.elementAt(i);
			q.reset();
			if (q.isNew() && scroolChileDI == -1 ) {
				scroolChileDI = q.getY() + q.getHeight();
			}
		}
		if (scroolChileDI == -1) {
			scroolChileDI = 0;
		}
		
		((ScrollableContainer) com.garlevel.miniframework.Util.findControl( questContanier, 1)). setStaticScrolledPos(scroolChileDI);

		// Runs after all rows, widths and the scroll position are in place, so the realignment
		// works on the final list.
		com.garlevel.miniframework.Util.reallignContainer(questContanier);

	}

	// Builds the quest title; for upgrade quests the "103" and "1" tokens are replaced by the upgrade object and number.
	private String getInfo(int questID, int upgradeObject, boolean isDayBased, int upgradeNo) {

		// Stays null when the quest ID is not in the current restaurant's table.
		String info = null;

		// The lookup does not depend on i, so the first pass either finds the row and breaks or
		// repeats the same miss. _id is left set as a side effect for addNewQuest.
		for (int i = 0; i < questTitleAndInfo[ResortTycoonCanvas .getRestaurantID()].length; i++) {
			
			_id = getQuestIndexByQuestId(ResortTycoonCanvas.getRestaurantID(),questID);
			
			if (_id != -1) {
				
				info = questTitleAndInfo[ResortTycoonCanvas .getRestaurantID()][_id][0];
		
				
				// Splitting on single spaces lets the code match whole tokens exactly, rather than
				// substrings inside longer words.
				strSeq = info.split(" ");
				break;
			}
		}

		// Tokens are replaced only for upgrade-style calls with upgradeObject 0 to 4, which
		// getUnitValue gives to room quests. Other groups and day-based calls return the looked-up
		// title unchanged.
		if (isDayBased == false && (upgradeObject == 0 || upgradeObject == 1 || upgradeObject == 2 || upgradeObject == 3 || upgradeObject == 4)) {

			for (int i = 0; i < strSeq.length; i++) {
				// Each token equal to 103, ignoring case, becomes 101 to 105 according to
				// upgradeObject; upgradeObject 2 leaves it as 103.
				if (Util.equalsIgnoreCase(strSeq[i], "103")) {
					switch (upgradeObject) {
					case 0:
						strSeq[i] = "101";
						break;
					case 1:
						strSeq[i] = "102";
						break;
					case 2:
						strSeq[i] = "103";
						break;
					case 3:
						strSeq[i] = "104";
						break;
					case 4:
						strSeq[i] = "105";
						break;
					}

				}
			}

			// Tokens equal to 1 become the upgrade number when that number is above 1. For
			// room_4_2, getUnitValue gives upgradeObject 3 and upgrade number 3, so 103 turns into
			// 104 and 1 turns into 3. At upgrade number 1, the tokens stay as they are.
			if (upgradeNo > 1) {
				for (int i = 0; i < strSeq.length; i++) {
					if (Util.equalsIgnoreCase(strSeq[i], "1")) {
						switch (upgradeNo) {
						case 1:
							strSeq[i] = "1";
							break;
						case 2:
							strSeq[i] = "2";
							break;
						case 3:
							strSeq[i] = "3";
							break;
						case 4:
							strSeq[i] = "4";
							break;
						case 5:
							strSeq[i] = "5";
							break;
						}

					}
				}
			}

			// The tokens are joined back with a space after each one, so a rebuilt title ends in
			// one trailing space, unlike a title returned unchanged.
			info = "";
			for (int i = 0; i < strSeq.length; i++) {
				info = info.concat(strSeq[i] + " ");
			}

		}

		return info;

	}

	/**
	 * Returns the first control in the current restaurant's list whose quest ID equals qid, or
	 * null when none does.
	 */
	public QuestSystemCustomCtrl getQuestByID(int qid, int day) {
		for (int i = 0; i < ResortTycoonCanvas.getcurrentRestorant()
				.getQuestVet().size(); i++) {
			QuestSystemCustomCtrl q = (QuestSystemCustomCtrl) ResortTycoonCanvas
					.getcurrentRestorant().getQuestVet().elementAt(i);

			if (q.getQustID() == qid) {
				return q;

			}
		}

		return null;
	}

	// Sets subQuestId and upgradeValue for the quest and returns its price followed by the currency symbol.
	private String getUnitValue(int questID) {

		// Quest IDs with no case return this empty string and leave subQuestId and upgradeValue as
		// the previous call set them.
		String unitsPrice = "";
		int restaurantID = ResortTycoonCanvas.getRestaurantID();

		switch (questID) {

		// Room quests: subQuestId is the room index 0 to 4 and upgradeValue is the tier plus one.
		// Both price lookups use upgradeValue - 1, so room_1_0 reads room 0 at level 0. A currency
		// flag of 1 selects the ^ symbol, and any other value selects @.
		case room_1_0: {
			subQuestId=0;upgradeValue=1;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 0, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 0, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_2_0: {
			subQuestId=1;upgradeValue=1;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 1, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 1, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_3_0: {
			subQuestId=2;upgradeValue=1;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 2, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 2, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_4_0: {
			subQuestId=3;upgradeValue=1;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 3, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 3, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_5_0: {
			subQuestId=4;upgradeValue=1;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 4, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 4, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		// Tier 1 rooms read level 1; for example, room_2_1 reads room 1 at level 1.
		case room_1_1: {
			subQuestId=0;upgradeValue=2;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 0, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 0, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_2_1: {
			subQuestId=1;upgradeValue=2;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 1, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 1, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_3_1: {
			subQuestId=2;upgradeValue=2;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 2, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 2, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_4_1: {
			subQuestId=3;upgradeValue=2;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 3, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 3, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_5_1: {
			subQuestId=4;upgradeValue=2;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 4, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 4, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		// Tier 2 rooms read level 2; tier 3 and tier 4 below read levels 3 and 4 in the same way.
		case room_1_2: {
			subQuestId=0;upgradeValue=3;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 0, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 0, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_2_2: {
			subQuestId=1;upgradeValue=3;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 1, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 1, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_3_2: {
			subQuestId=2;upgradeValue=3;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 2, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 2, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_4_2: {
			subQuestId=3;upgradeValue=3;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 3, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 3, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_5_2: {
			subQuestId=4;upgradeValue=3;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 4, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 4, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_1_3: {
			subQuestId=0;upgradeValue=4;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 0, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 0, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_2_3: {
			subQuestId=1;upgradeValue=4;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 1, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 1, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_3_3: {
			subQuestId=2;upgradeValue=4;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 2, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 2, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_4_3: {
			subQuestId=3;upgradeValue=4;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 3, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 3, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_5_3: {
			subQuestId=4;upgradeValue=4;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 4, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 4, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_1_4: {
			subQuestId=0;upgradeValue=5;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 0, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 0, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_2_4: {
			subQuestId=1;upgradeValue=5;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 1, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 1, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_3_4: {
			subQuestId=2;upgradeValue=5;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 2, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 2, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_4_4: {
			subQuestId=3;upgradeValue=5;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 3, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 3, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case room_5_4: {
			subQuestId=4;upgradeValue=5;
			String moneySymbol = LevelCreator.getROOM_PRICE_IS_COIN_OR_GEMS(restaurantID, 4, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getROOM_UPGRADE_PRICE(restaurantID, 4, upgradeValue - 1) + " " + moneySymbol;
			break;
		}

		// Units: kitchen quests 25 to 28 are sub-quest 5 and are priced from unit 0 at levels 0 to
		// 3.
		case 25: {
			subQuestId=5;upgradeValue=1;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 0, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 0, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case 26: {
			subQuestId=5;upgradeValue=2;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 0, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 0, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case 27: {
			subQuestId=5;upgradeValue=3;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 0, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 0, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case 28: {
			subQuestId=5;upgradeValue=4;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 0, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 0, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		// Cold drink quests 29 to 31 are sub-quest 6 and are priced from unit 2.
		case 29: {
			subQuestId=6;upgradeValue=1;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 2, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 2, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case 30: {
			subQuestId=6;upgradeValue=2;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 2, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 2, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case 31: {
			subQuestId=6;upgradeValue=3;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 2, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 2, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		// Magazine quests 32 to 35 are sub-quest 7 and are priced from unit 3.
		case 32: {
			subQuestId=7;upgradeValue=1;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 3, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 3, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case 33: {
			subQuestId=7;upgradeValue=2;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 3, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 3, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case 34: {
			subQuestId=7;upgradeValue=3;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 3, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 3, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case 35: {
			subQuestId=7;upgradeValue=4;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 3, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 3, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		// Newspaper quests 36 to 38 are sub-quest 8 and are priced from unit 6.
		case 36: {
			subQuestId=8;upgradeValue=1;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 6, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 6, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case 37: {
			subQuestId=8;upgradeValue=2;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 6, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 6, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case 38: {
			subQuestId=8;upgradeValue=3;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 6, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 6, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		// The swimming costume quest is sub-quest 9 and is priced from unit 4 at level 0.
		case 39: {
			subQuestId=9;upgradeValue=1;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 4, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 4, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		// The mocktail quest is sub-quest 10 and is priced from unit 5 at level 0.
		case 40: {
			subQuestId=10;upgradeValue=1;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 5, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 5, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		// Decorations read DECORATION_UPGRADE_PRICE[restaurant][slot][level]; element 0 of that
		// entry is the price and element 1 is the currency flag. The fountain is slot 0 and
		// sub-quest 11.
		case 41: {
			subQuestId=11;upgradeValue=1;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][0][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][0][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		// Couch tiers are slot 1 and sub-quest 12, at levels 0 to 2.
		case 42: {
			subQuestId=12;upgradeValue=1;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][1][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][1][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		case 43: {
			subQuestId=12;upgradeValue=2;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][1][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][1][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		case 44: {
			subQuestId=12;upgradeValue=3;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][1][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][1][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		// Carpet tiers are slot 2 and sub-quest 13.
		case 45: {
			subQuestId=13;upgradeValue=1;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][2][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][2][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		case 46: {
			subQuestId=13;upgradeValue=2;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][2][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][2][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		case 47: {
			subQuestId=13;upgradeValue=3;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][2][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][2][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		// Reception table tiers are slot 3 and sub-quest 14.
		case 48: {
			subQuestId=14;upgradeValue=1;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][3][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][3][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		case 49: {
			subQuestId=14;upgradeValue=2;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][3][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][3][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		case 50: {
			subQuestId=14;upgradeValue=3;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][3][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][3][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		// The single-level decorations follow in order as sub-quests 15 to 19: fish tank in slot
		// 4, upper vase in 5, lower vase in 6, painting 1 in 7 and painting 2 in 8.
		case 51: {
			subQuestId=15;upgradeValue=1;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][4][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][4][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		case 52: {
			subQuestId=16;upgradeValue=1;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][5][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][5][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		case 53: {
			subQuestId=17;upgradeValue=1;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][6][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][6][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		case 54: {
			subQuestId=18;upgradeValue=1;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][7][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][7][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		case 55: {
			subQuestId=19;upgradeValue=1;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][8][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][8][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		// Watch tiers are slot 9 and sub-quest 20, at levels 0 to 2.
		case 56: {
			subQuestId=20;upgradeValue=1;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][9][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][9][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		case 57: {
			subQuestId=20;upgradeValue=2;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][9][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][9][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		case 58: {
			subQuestId=20;upgradeValue=3;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][9][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][9][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		// The statue is slot 10 and sub-quest 21.
		case 59: {
			subQuestId=21;upgradeValue=1;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][10][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][10][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		// The slot numbers used here match the decoration indexes that isQuestAlreadyUpgraded
		// checks for the same quests.
		case 60: {
			subQuestId=23;upgradeValue=1;
			String moneySymbol = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][11][upgradeValue - 1][1] == 1 ? "^" : "@";
			unitsPrice = LevelCreator.DECORATION_UPGRADE_PRICE[restaurantID][11][upgradeValue - 1][0] + " " + moneySymbol;
			break;
		}
		// Burger tiers are sub-quest 22 and are priced from unit 1 at levels 0 to 2.
		case 61: {
			subQuestId=22;upgradeValue=1;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 1, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 1, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case 62: {
			subQuestId=22;upgradeValue=2;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 1, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 1, upgradeValue - 1) + " " + moneySymbol;
			break;
		}
		case 63: {
			subQuestId=22;upgradeValue=3;
			String moneySymbol = LevelCreator.getUNITS_UPGRADE_PRICE_IS_COIN_OR_GEMS(restaurantID, 1, upgradeValue - 1) == 1 ? "^" : "@";
			unitsPrice = LevelCreator.getUNITS_UPGRADE_PRICE(restaurantID, 1, upgradeValue - 1) + " " + moneySymbol;
			break;
		}

		}

		return unitsPrice;
		
	}

	/**
	 * Advances each listed quest control once per call. Filler rows exist only in the container,
	 * so they are not updated here.
	 */
	public void update() {

		for (int i = 0; i < ResortTycoonCanvas.getcurrentRestorant()
				.getQuestVet().size(); i++) {
			QuestSystemCustomCtrl q = (QuestSystemCustomCtrl) ResortTycoonCanvas
					.getcurrentRestorant().getQuestVet().elementAt(i);

			q.update();
		}
	}

	/**
	 * Draws the row backgrounds under the list, then paints the whole menu on top. Row i's band
	 * starts at the container's Y plus i times that row's height, which lines up only while every
	 * row has the same height. addQuest fills the container only with quest controls, real and
	 * filler, so the cast holds for them.
	 */
	public void paint(Canvas canvas, Paint paint) {

		for (int i = 0; i < parent.getSize(); i++) {
			QuestSystemCustomCtrl questSystemCustomCtrl = (QuestSystemCustomCtrl) parent
					.getChild(i);
			// Even and odd rows alternate between two fixed colours.
			if (i % 2 == 0) {
				paint.setColor(0xffeeebe2);
			} else {
				paint.setColor(0xffe5ddb6);
			}

			GraphicsUtil.fillRect(
					com.garlevel.miniframework.Util.getActualX(parent),
					com.garlevel.miniframework.Util.getActualY(parent)
							+ (i * questSystemCustomCtrl.getHeight()),
					questSystemCustomCtrl.getWidth(),
					questSystemCustomCtrl.getHeight(), canvas, paint);

		}

		questContanier.paintUI(canvas, paint);

	}

	/**
	 * Clears every quest's press state first. The shared event queue is reset when it still
	 * reports processing while no start or end animation in the menu is running; only after that
	 * check is the touch passed to the container.
	 */
	public void pointerPressed(int x, int y) {

		for (int i = 0; i < ResortTycoonCanvas.getcurrentRestorant()
				.getQuestVet().size(); i++) {
			QuestSystemCustomCtrl q = (QuestSystemCustomCtrl) ResortTycoonCanvas
					.getcurrentRestorant().getQuestVet().elementAt(i);
			q.resetPressPointer();
		}

		if (EventQueue.getInstance().allStartAnimOver(questContanier)
				&& EventQueue.getInstance().allEndingAnimOver(questContanier)
				&& EventQueue.getInstance().isProcsseing()) {
			EventQueue.getInstance().reset();
		}

		questContanier.pointerPressed(x, y);
	}

	/**
	 * Applies the same queue check as pointerPressed, without clearing press states, before the
	 * release reaches the container.
	 */
	public void pointerReleased(int x, int y) {

		if (EventQueue.getInstance().allStartAnimOver(questContanier)
				&& EventQueue.getInstance().allEndingAnimOver(questContanier)
				&& EventQueue.getInstance().isProcsseing()) {
			EventQueue.getInstance().reset();
		}

		questContanier.pointerReleased(x, y);
	}

	/**
	 * Applies the same queue check before the drag reaches the container.
	 */
	public void pointerDragged(int x, int y) {

		if (EventQueue.getInstance().allStartAnimOver(questContanier)
				&& EventQueue.getInstance().allEndingAnimOver(questContanier)
				&& EventQueue.getInstance().isProcsseing()) {
			EventQueue.getInstance().reset();
		}

		questContanier.pointerDragged(x, y);
	}

	/**
	 * True once the menu is loaded and no start or end animation in it is running. Unlike the
	 * pointer checks, it ignores whether the queue is processing.
	 */
	public boolean isEventQRest() {

		return questContanier != null
				&& EventQueue.getInstance().allEndingAnimOver(questContanier)
				&& EventQueue.getInstance().allStartAnimOver(questContanier);
	}

	/**
	 * Linear search of column 1 of the restaurant's day table; it returns the first matching row,
	 * or -1. When an ID appears on two days, only the earlier row and its title are ever found.
	 * restaurentID must be a valid index into the table.
	 */
	public static int getQuestIndexByQuestId(int restaurentID,int questId){
		for (int i = 0; i < QuestSystemClass.questIDPerDay[restaurentID].length; i++) {
			 if(questIDPerDay[restaurentID][i][1]==questId){
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Delegates display preparation of the whole menu layout to the framework.
	 */
	public void prepareDiplay() {

		com.garlevel.miniframework.Util.prepareDisplay(questContanier);
	}

	/**
	 * Prepares the menu for showing: header text and colours, the row height, the saved animations
	 * and the new-quest flag, and then the rows themselves. _height must be set before addQuest
	 * runs, because addQuest divides by it to count rows.
	 */
	public void reset() {

		((TextControl) com.garlevel.miniframework.Util.findControl(questContanier, 3))
				.setText(LocalizedText.getGameLaguageText(172));
		((TextControl) com.garlevel.miniframework.Util.findControl(questContanier, 3))
				.setPallate(29);

		com.garlevel.miniframework.Util.findControl( questContanier, 2).setBgColor(-16743223);

		_x = 0;
		_y = com.garlevel.miniframework.Util.getActualY(com.garlevel.miniframework.Util.findControl( questContanier, 5));
		// A row is one blue button high plus five paddings; with a 60-pixel button and PADDING 4,
		// that is 60 + 20 = 80. Restaurant 1 adds four more paddings (96 in this example) when the
		// lres resource directory is in use, or otherwise two paddings for language selections 1,
		// 3 and 4.
		_height = ResortTycoonCanvas.blueButton.getHeight()+(Constants.PADDING<<2)+Constants.PADDING;

		if(ResortTycoonCanvas.getRestaurantID() ==1){
			if( Util.equalsIgnoreCase( Resources.getResDirectory(), "lres")){
				_height = _height+(Constants.PADDING<<2);
			}
			else if(LocalizedText.getInstance().getLanguageSelected() == 3 ||
					LocalizedText.getInstance().getLanguageSelected() == 1 ||
					LocalizedText.getInstance().getLanguageSelected() == 4 ){
				_height = _height+(Constants.PADDING<<1);
			}
		}
		// When control 1 had no start animation in the layout, anim is null and neither animation
		// is reattached.
		if(anim!=null){
			Control ctrl = com.garlevel.miniframework.Util.findControl(questContanier, 1);
			ctrl.setEndAnimation(animend);
			ctrl.setStartAnimation(anim);
		}
		// The flag is recomputed on every reset: it is true if any listed quest is new, and in
		// that case leaving the menu clears those markers.
		isResetAllNewThings = false;
		Vector quest = ResortTycoonCanvas.getcurrentRestorant().getQuestVet();
		for (int i = 0; i < quest.size(); i++) {
			QuestSystemCustomCtrl q = (QuestSystemCustomCtrl) quest.elementAt(i);
			if (q.isNew()) {
				isResetAllNewThings = true;
				break;
			} 
		}
		addQuest();
	}

	/**
	 * Collects quest IDs for restaurant id, scanning the day table from the given day onward,
	 * until there are enough to fill the current list up to MAX_QUEST_PER_DAY. It then checks
	 * whether every upgrade in the restaurant is complete. An ID is taken only when
	 * isQuestAlreadyUpgraded accepts it and it is not already in the list; callers turn the
	 * returned IDs into controls with addNewQuest.
	 */
	public Vector getTodaysQuest(int id,int day){
		
		Vector vec = new Vector();

		vec.removeAllElements();

		// If the list is already over the cap, this count is negative and the scan does not run,
		// although the completion check below still does.
		int requiredQuest = MAX_QUEST_PER_DAY - ResortTycoonCanvas.getcurrentRestorant().getQuestVet().size();

		// A list holding exactly the cap returns at once and also skips the completion check.
		if( ResortTycoonCanvas.getcurrentRestorant().getQuestVet().size()==MAX_QUEST_PER_DAY ) {
			return vec;
		}else{
			// attempts caps the scan at 200 passes, one per day, on top of the stop at the table's
			// last day.
			int attempts = 0;
			// walk forward day by day, collecting quests that are still available
			while( vec.size()<requiredQuest && ++attempts <= 200){

				for(int i=0;i<QuestSystemClass.questIDPerDay[id].length;i++){
					// Example: restaurant 1 from day 1 with 2 quests listed wants up to 3 IDs. Day
					// 1's moctail_upgrade_0 is taken if the mocktail counter is still locked, then
					// the scan moves on to day 2, and so on, until three IDs are held or day 50,
					// the last row's day, has been scanned.
					if(QuestSystemClass.questIDPerDay[id][i][0]!=day){
						continue;
					}
					// isQuestAlreadyUpgraded returns true when the item is at the state this quest
					// advances from, so a false result skips quests that are already done or not
					// yet reachable.
					if(isQuestAlreadyUpgraded(QuestSystemClass.questIDPerDay[id][i][1])==false){
						continue;
					}
					boolean isAlreadyPresent = false;
					// Only the restaurant's existing list is checked, and only by quest ID.
					for(int j=0;j<ResortTycoonCanvas.getcurrentRestorant().getQuestVet().size();j++){
						QuestSystemCustomCtrl q = (QuestSystemCustomCtrl) ResortTycoonCanvas.getcurrentRestorant().getQuestVet().elementAt(j);
						if(q.getQustID() ==QuestSystemClass.questIDPerDay[id][i][1]){
							isAlreadyPresent = true;
							break;
						}
					
					}
					if(isAlreadyPresent){
						continue;
					}
					vec.add(Integer.valueOf(QuestSystemClass.questIDPerDay[id][i][1]));
					// In canvas state 10, a pass stops after its first pick, so at most one quest
					// is taken for each day scanned.
					if(ResortTycoonCanvas.getCanvasState() == 10 && vec.size() != 0){
						break;
					}
				}
				// The day advances only while it is below the day of the table's last row, so the
				// rows must be in day order. Once the last day has been scanned, the search ends
				// even if fewer IDs were found.
				if(day <QuestSystemClass.questIDPerDay[id][QuestSystemClass.questIDPerDay[id].length-1][0])
					day++;
				else{
					break;
				}
			}

			// For the restaurant to count as complete, every decoration must be at or above its
			// maximum less one, every cottage room at upgrade 4 or above, and every unit at or
			// above its maximum less one, apart from the exempt pairs below.
			isAllUPgrade = true;
			for (int i = 0; i < ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO().length; i++) {
				if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[i] < LevelCreator.getDecorativeUnitMaxUpgrade(ResortTycoonCanvas.getRestaurantID(), i)-1){
					isAllUPgrade = false;
					break;
				}
			}

			if(isAllUPgrade){
				// Rooms are checked for as many entries as CottageManager holds cottages, reading
				// the restaurant's room upgrade array at the same index.
				for (int i = 0; i < CottageManager.getInstance().getCottages().size(); i++) {
					if(ResortTycoonCanvas.getcurrentRestorant().getRoomsCurrentUpgradeNO()[i] < 4){
						isAllUPgrade = false;
						
						break;
					}
				}
			}

			if(isAllUPgrade){
				for (int i = 0; i < ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO().length; i++) {
				 // A unit whose maximum is 4 passes at upgrade number 3 or above.
				 if(ResortTycoonCanvas.getcurrentRestorant().getUnitCurrentUpgradeNO()[i] < LevelCreator.getUnitMaxUPgrade(ResortTycoonCanvas.getRestaurantID(), i)-1){
					 
					 // Units at the listed restaurant and index pairs are skipped and later units
					 // are still examined; the first other unit found below its maximum clears
					 // the flag.
					 if((ResortTycoonCanvas.getRestaurantID() == 0 && (i == 5 || i == 1))
							 ||(ResortTycoonCanvas.getRestaurantID() == 1 && i == 1)
							 ||(ResortTycoonCanvas.getRestaurantID() == 2 && (i == 5 || i == 2))
							 ||(ResortTycoonCanvas.getRestaurantID() == 3 && i == 2)){
						 isAllUPgrade = true;
						 continue;
					 }else{
					isAllUPgrade = false;
					 break;}
					 
				}
			}
			}

			// Only a positive result is stored; nothing in this method sets the restaurant's flag
			// back to false.
			if(isAllUPgrade){
				ResortTycoonCanvas.getcurrentRestorant().setAllUpgradesDone(true);
			}
		}
		return vec;
	}


	/**
	 * Returns true when the item tied to questId sits exactly where this quest would move it from:
	 * not yet unlocked for a first-level quest, and at upgrade number n - 1 for level n. Cottage k
	 * backs every room_k_t quest; for example, room_3_2 is accepted only while cottage 3 reports
	 * upgrade number 1.
	 */
	private boolean isQuestAlreadyUpgraded(int questId){
		_tempCanAdd = false;
		switch (questId) {
		case room_1_0:{
			// A tier 0 room quest needs the cottage at upgrade 0 and still locked, while tier 1
			// needs upgrade 0 and unlocked, so these two tiers are told apart by the unlock flag
			// alone.
			if(CottageManager.getInstance().getCottage(1).getRoomUpgradeNo() == 0&&!CottageManager.getInstance().getCottage(1).isRoomUnlocked())
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_2_0:{
			if(CottageManager.getInstance().getCottage(2).getRoomUpgradeNo() == 0 &&!CottageManager.getInstance().getCottage(2).isRoomUnlocked())
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_3_0:{
			if(CottageManager.getInstance().getCottage(3).getRoomUpgradeNo() == 0 &&!CottageManager.getInstance().getCottage(3).isRoomUnlocked())
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_4_0:{
			if(CottageManager.getInstance().getCottage(4).getRoomUpgradeNo() == 0 &&!CottageManager.getInstance().getCottage(4).isRoomUnlocked())
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_5_0:{
			if(CottageManager.getInstance().getCottage(5).getRoomUpgradeNo() == 0 &&!CottageManager.getInstance().getCottage(5).isRoomUnlocked())
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_1_1:{
			if(CottageManager.getInstance().getCottage(1).getRoomUpgradeNo() == 0&&CottageManager.getInstance().getCottage(1).isRoomUnlocked())
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_2_1:{
			if(CottageManager.getInstance().getCottage(2).getRoomUpgradeNo() == 0 &&CottageManager.getInstance().getCottage(2).isRoomUnlocked())
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_3_1:{
			if(CottageManager.getInstance().getCottage(3).getRoomUpgradeNo() == 0 &&CottageManager.getInstance().getCottage(3).isRoomUnlocked())
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_4_1:{
			if(CottageManager.getInstance().getCottage(4).getRoomUpgradeNo() == 0 &&CottageManager.getInstance().getCottage(4).isRoomUnlocked())
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_5_1:{
			if(CottageManager.getInstance().getCottage(5).getRoomUpgradeNo() == 0 &&CottageManager.getInstance().getCottage(5).isRoomUnlocked())
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_1_2:{
			// From tier 2 onward only the upgrade number is compared: tier t needs upgrade number
			// t - 1.
			if(CottageManager.getInstance().getCottage(1).getRoomUpgradeNo() == 1 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_2_2:{
			if(CottageManager.getInstance().getCottage(2).getRoomUpgradeNo() == 1 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_3_2:{
			if(CottageManager.getInstance().getCottage(3).getRoomUpgradeNo() == 1 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_4_2:{
			if(CottageManager.getInstance().getCottage(4).getRoomUpgradeNo() == 1 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_5_2:{
			if(CottageManager.getInstance().getCottage(5).getRoomUpgradeNo() == 1 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_1_3:{
			if(CottageManager.getInstance().getCottage(1).getRoomUpgradeNo() == 2 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_2_3:{
			if(CottageManager.getInstance().getCottage(2).getRoomUpgradeNo() == 2 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_3_3:{
			if(CottageManager.getInstance().getCottage(3).getRoomUpgradeNo() == 2 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_4_3:{
			if(CottageManager.getInstance().getCottage(4).getRoomUpgradeNo() == 2 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_5_3:{
			if(CottageManager.getInstance().getCottage(5).getRoomUpgradeNo() == 2 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_1_4:{
			if(CottageManager.getInstance().getCottage(1).getRoomUpgradeNo() == 3 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_2_4:{
			if(CottageManager.getInstance().getCottage(2).getRoomUpgradeNo() == 3 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_3_4:{
			if(CottageManager.getInstance().getCottage(3).getRoomUpgradeNo() == 3 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_4_4:{
			if(CottageManager.getInstance().getCottage(4).getRoomUpgradeNo() == 3 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}case room_5_4:{
			if(CottageManager.getInstance().getCottage(5).getRoomUpgradeNo() == 3 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}
		// Restaurants 2 and 3 track kitchen progress on the sandwich stand inside Kitchen; the
		// other restaurants use Kitchen itself.
		case kitchen_upgrade_0: {
			if(ResortTycoonCanvas.getRestaurantID() == 3||ResortTycoonCanvas.getRestaurantID() == 2){
				if(Kitchen.getInstance().getSandwichStand().isUnlocked())
					_tempCanAdd = false;
				else 
					_tempCanAdd = true;
			}
			else if(Kitchen.getInstance().isUnlocked()) {
				_tempCanAdd = false;
			}
			else 
				_tempCanAdd = true;
			break;

		}
		case kitchen_upgrade_1: {
			if(ResortTycoonCanvas.getRestaurantID() == 3||ResortTycoonCanvas.getRestaurantID() == 2){
				if(Kitchen.getInstance().getSandwichStand().getUnitUpgradeNo() == 0 &&Kitchen.getInstance().getSandwichStand().isUnlocked())
					_tempCanAdd = true;
				else
					_tempCanAdd = false;
				break;
			}
			else if(Kitchen.getInstance().isUnlocked() && Kitchen.getInstance().getUnitUpgradeNo() == 0 ){
				_tempCanAdd = true;
			}
			else 
				_tempCanAdd = false;
			break;
		}
		case kitchen_upgrade_2: {
			if(ResortTycoonCanvas.getRestaurantID() == 3||ResortTycoonCanvas.getRestaurantID() == 2){
				if(Kitchen.getInstance().getSandwichStand().getUnitUpgradeNo() == 1)
					_tempCanAdd = true;
				else
					_tempCanAdd = false;
				break;
			}
			else if(Kitchen.getInstance().getUnitUpgradeNo() == 1){
				_tempCanAdd = true;
			}
			else 
				_tempCanAdd = false;
			break;
		}
		// At restaurants 2 and 3 no branch assigns a value, so the false set at the top stands and
		// kitchen_upgrade_3 is not offered there.
		case kitchen_upgrade_3: {
			if(ResortTycoonCanvas.getRestaurantID() != 3 && ResortTycoonCanvas.getRestaurantID() != 2){
				if(Kitchen.getInstance().getUnitUpgradeNo() == 2){
					_tempCanAdd = true;
				}
				else 
					_tempCanAdd = false;
			}
			break;
		}
		// The stand quests share one pattern: tier 0 while the stand is locked, tier 1 once it is
		// unlocked and at upgrade 0, and each later tier at upgrade number tier - 1.
		case coldrink_upgrade_0: {
			if(ColdDrinkORSoftieStand.getInstance().isUnlocked()){
				_tempCanAdd = false;
				break;
			}
			else 
				_tempCanAdd = true;
			break;

		}
		case coldrink_upgrade_1: {
			if(ColdDrinkORSoftieStand.getInstance().isUnlocked() && ColdDrinkORSoftieStand.getInstance().getUnitUpgradeNo() == 0 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}
		case coldrink_upgrade_2: {
			if(ColdDrinkORSoftieStand.getInstance().getUnitUpgradeNo() == 1 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;

		}
		case magzine_upgrade_0: {
			if(MagzineStand.getInstance().isUnlocked()){
				_tempCanAdd = false;
				break;
			}
			else 
				_tempCanAdd = true;
			break;
		}
		case magzine_upgrade_1: {
			if(MagzineStand.getInstance().isUnlocked() && MagzineStand.getInstance().getUnitUpgradeNo() == 0)
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;
		}
		case magzine_upgrade_2: {
			if(MagzineStand.getInstance().getUnitUpgradeNo() == 1 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;
		}
		case magzine_upgrade_3: {
			if(MagzineStand.getInstance().getUnitUpgradeNo() == 2 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;
		}
		case newspaper_upgrade_0: {
			if(!NewsPaperStand.getInstance().isUnlocked()){
				_tempCanAdd = true;
				break;
			}
			else 
				_tempCanAdd = false;
			break;
		}
		case newspaper_upgrade_1: {
			if( NewsPaperStand.getInstance().getUnitUpgradeNo() == 0 && NewsPaperStand.getInstance().isUnlocked())
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;
		}

		case newspaper_upgrade_2: {
			if(NewsPaperStand.getInstance().getUnitUpgradeNo() == 1 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;
		}
		// Swimming costume and mocktail quests have a single tier, offered only while the stand is
		// locked.
		case swimmingcostume_upgrade_0: {
				if(SwimmingCostumeStand.getInstance().isUnlocked()){
					_tempCanAdd = false;
					break;
				}
				else 
					_tempCanAdd = true;
				break;
		}
		case moctail_upgrade_0: {
			if(MocktailCounter.getInstance().isUnlocked()){
				_tempCanAdd = false;
				break;
			}
			else 
				_tempCanAdd = true;
			break;
		}

		// Decoration quests read the restaurant's decoration level array. Tier 0 is offered only
		// while its slot holds -1, tier 1 needs level 0 and tier 2 needs level 1.
		case fountaine_upgrade_0: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[0] != -1 )
				_tempCanAdd = false;
			else 
				_tempCanAdd = true;
			break;
		}
		case couch_upgrade_0: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1] != -1 )
				_tempCanAdd = false;
			else 
				_tempCanAdd = true;
			break;
		}
		case couch_upgrade_1: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1] == 0 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;
		}
		case couch_upgrade_2: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[1] == 1 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;
		}
		case carpet_upgrade_0: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[2] != -1 )
				_tempCanAdd = false;
			else 
				_tempCanAdd = true;
			break;
		}
		case carpet_upgrade_1: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[2] == 0 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;
		}
		case carpet_upgrade_2: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[2] == 1 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;
		}
		case reception_table_upgrade_0: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3] != -1 )
				_tempCanAdd = false;
			else 
				_tempCanAdd = true;
			break;
		}
		case reception_table_upgrade_1: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3] == 0 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;
		}
		case reception_table_upgrade_2: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[3] == 1 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;
		}
		// These indexes match the decoration slots that getUnitValue prices from, running from the
		// fish tank in slot 4 through the fence in slot 11.
		case fishtank_upgrade_0: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[4] != -1 )
				_tempCanAdd = false;
			else 
				_tempCanAdd = true;
			break;
		}
		case flower_vase_upper_upgrade_0: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[5] != -1 )
				_tempCanAdd = false;
			else 
				_tempCanAdd = true;
			break;
		}
		case flower_vase_lower_upgrade_0: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[6] != -1 )
				_tempCanAdd = false;
			else 
				_tempCanAdd = true;
			break;
		}
		case painting1_upgrade_0: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[7] != -1 )
				_tempCanAdd = false;
			else 
				_tempCanAdd = true;
			break;
		}
		case painting2_upgrade_0: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[8] != -1 )
				_tempCanAdd = false;
			else 
				_tempCanAdd = true;
			break;
		}
		case watch_upgrade_0: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[9] != -1 )
				_tempCanAdd = false;
			else 
				_tempCanAdd = true;
			break;
		}
		case watch_upgrade_1: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[9] == 0 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;
		}
		case watch_upgrade_2: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[9] == 1 )
				_tempCanAdd = true;
			else
				_tempCanAdd = false;
			break;
		}
		case statue_upgrade_0: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[10] != -1 )
				_tempCanAdd = false;
			else 
				_tempCanAdd = true;
			break;
		}
		case fence_upgrade: {
			if(ResortTycoonCanvas.getcurrentRestorant().getDecorativeCurrentUpgradeNO()[11] != -1 )
				_tempCanAdd = false;
			else 
				_tempCanAdd = true;
			break;
		}
		// Burger quests track the green salad stand inside Kitchen and follow the same pattern:
		// locked, then unlocked at upgrade 0, then upgrade 1.
		case burger_upgrade_0:{
			if(!Kitchen.getInstance().getGreenSaladStand().isUnlocked())
				_tempCanAdd = true;
			else 
				_tempCanAdd = false;
			break;
		}
		case burger_upgrade_1:{
			if(Kitchen.getInstance().getGreenSaladStand().getUnitUpgradeNo() == 0 && Kitchen.getInstance().getGreenSaladStand().isUnlocked())
				_tempCanAdd = true;
			else 
				_tempCanAdd = false;
			break;
		}
		case burger_upgrade_2:{
			if( Kitchen.getInstance().getGreenSaladStand().getUnitUpgradeNo() == 1)
				_tempCanAdd = true;
			else 
				_tempCanAdd = false;
			break;
		}
		}
		
		
		return _tempCanAdd;
	}

	/**
	 * Handles the back action in the same way as the close control's event, without the sound. It
	 * clears the new markers if reset found any and returns the hotel preview to state 1. It
	 * always returns true.
	 */
	public boolean isBackButtonPresed() {

		if (isResetAllNewThings) {
			Vector quest = ResortTycoonCanvas.getcurrentRestorant().getQuestVet();
			for (int i = 0; i < quest.size(); i++) {
				QuestSystemCustomCtrl q = (QuestSystemCustomCtrl) quest.elementAt(i);
				q.setNew(false);
			
			}
			isResetAllNewThings = false;
		}
		HotelPreview.getInstance().setFromQuest_State(false);
		HotelPreview.getInstance().setState(1);
		return true;
	}
}
