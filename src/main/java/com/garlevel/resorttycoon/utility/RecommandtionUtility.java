/*
 * Keeps a table of recommendations in which each row is read as [day, object id, shown flag], held
 * in a static array behind a lazily created singleton. A per-day lookup hands out the first
 * unshown row for a day, setRecommandtionShown flips that row's flag, and isObjectrecomanded
 * reports the flag for an id. A separate path walks the current restaurant's quest list with a
 * rotating cursor instead of the table. loadRms and saveRms move the table to and from the save
 * streams through Util's 2D int array helpers.
 */
package com.garlevel.resorttycoon.utility;

import com.garlevel.miniframework.Util;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.ResortTycoonCanvas;
import com.garlevel.resorttycoon.menus.customisedMenu.quest.QuestSystemCustomCtrl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class RecommandtionUtility {
	
	private static RecommandtionUtility recommandtionUtility = null;
	
	
	/**
	 * Consecutive codes 0 to 43 for rooms and upgrade stages; nothing here checks that an id
	 * passed to the lookups is one of them.
	 */
	public static final int room_1_0 = 0, room_2_0 = 1, room_3_0 = 2, room_4_0 = 3, room_5_0 =4; 
	public static final int room_1_1 = 5, room_2_1 = 6, room_3_1 = 7, room_4_1 = 8;
	public static final int kitchen_upgrade_0 = 9, kitchen_upgrade_1 = 10, kitchen_upgrade_2 = 11, kitchen_upgrade_3 = 12;
	public static final int coldrink_upgrade_0 = 13, coldrink_upgrade_1 = 14, coldrink_upgrade_2 = 15;
	public static final int magzine_upgrade_0 = 16, magzine_upgrade_1 = 17, magzine_upgrade_2 = 18, magzine_upgrade_3 = 19;
	public static final int newspaper_upgrade_0 = 20, newspaper_upgrade_1 = 21, newspaper_upgrade_2 = 22;
	public static final int swimmingcostume_upgrade_0 = 23;
	public static final int moctail_upgrade_0 = 24;
	public static final int fountaine_upgrade_0 = 25;
	public static final int couch_upgrade_0 = 26, couch_upgrade_1 = 27, couch_upgrade_2 = 28;
	public static final int carpet_upgrade_0 = 29, carpet_upgrade_1 = 30, carpet_upgrade_2 = 31;
	public static final int reception_table_upgrade_0 = 32, reception_table_upgrade_1 = 33, reception_table_upgrade_2 = 34;
	public static final int fishtank_upgrade_0 = 35;
	public static final int flower_vase_upper_upgrade_0 = 36, flower_vase_lower_upgrade_0 = 37;
	public static final int painting1_upgrade_0 = 38, painting2_upgrade_0 = 39;
	public static final int watch_upgrade_0 = 40, watch_upgrade_1 = 41, watch_upgrade_2 = 42;
	public static final int statue_upgrade_0 = 43;

	/**
	 * Values held in column 2 of a row, telling whether that recommendation has been shown yet.
	 */
	public static final int RECOMMEND_NO = 0;
	public static final int RECOMMEND_YES = 1;

	/**
	 * Null until reset or loadRms assigns it, and every scanning method reads its length, so one
	 * of those two must run first.
	 */
	public static int [][]recommadationArray = null;
	
	/**
	 * Index into the quest list of the next quest to recommend; getAnyRecommandationByQuest
	 * advances it and setNextRandomID overrides it.
	 */
	int recommendID = 0;
	
	private RecommandtionUtility() {
	}	
	public static RecommandtionUtility getInstance() {
		if (recommandtionUtility==null){
			recommandtionUtility = new RecommandtionUtility();
		}
		return recommandtionUtility;
	}
	public void setNextRandomID(int id) {
		recommendID = id;
	}
	
	/**
	 * Only the first row whose id matches decides the answer, and an id with no row gives false.
	 */
	public boolean isObjectrecomanded(int id) {
		
		for(int i =0; i< recommadationArray.length; i++) {
			
			if(recommadationArray[i][1] == id) {
				
				if(recommadationArray[i][2] == RECOMMEND_YES) {
					return true;
				} else {
					return false;
				}
			}
		}
		
		return false;
	}
	
	public void setRecommandtionShown(int dayCount, int recommandation) {

		int size = recommadationArray.length;
		
		for(int i = 0; i < size; i++) {
			
			if(recommadationArray[i][1] == recommandation) {
				
				recommadationArray[i][2] = RECOMMEND_YES;
				break;
			}
		}
		
	}
	
	
	/**
	 * Rows are not marked here, so the same id keeps coming back until setRecommandtionShown is
	 * called for it; with no unshown row for the day the result is -1.
	 */
	public int getAnyRecommandationOnCurrentDay(int day) {
		
		int recommandedID = -1;
		
		int size = recommadationArray.length;
		
		for(int i = 0; i < size; i++) {
			
			if(recommadationArray[i][0] == day && recommadationArray[i][2] == RECOMMEND_NO) {
				
				recommandedID = recommadationArray[i][1];
				break;
			}
			
		}
		
		return recommandedID;
		
	}
	
	/**
	 * Returns the id of the quest at the cursor and moves the cursor on. With 3 quests and the
	 * cursor at 2, an incomplete quest 2 is returned, the cursor becomes 3, wraps to 0 and the
	 * game is saved.
	 */
	public int getAnyRecommandationByQuest(int day) {
		
		int recommandedID = -1;
		
		int questSize = ResortTycoonCanvas.getcurrentRestorant().getQuestVet().size();
		for (int i = 0; i <questSize; i++ ) {
			
			QuestSystemCustomCtrl questCtrl = (QuestSystemCustomCtrl) ResortTycoonCanvas.getcurrentRestorant().getQuestVet().elementAt(i);
			
			// Only the quest at the cursor can match. If that quest is completed the loop finds
			// nothing, -1 comes back and the cursor stays where it was.
			if(!questCtrl.isQuestCompleted() && i == recommendID) {
				
				recommendID++;
				// The wrap back to 0 is the one point where this method triggers a save.
				if(recommendID >= questSize) {
					recommendID = 0;
					ResortTycoonActivity.getInstance_2().saveRMS();
				}
				
				recommandedID = questCtrl.getQustID();
				break;
			}
		}	
		
		return recommandedID;
		
	}
	
	public void reset() {
		// Zero rows, so every scan loop runs no times: isObjectrecomanded gives false and the day
		// lookup gives -1.
		recommadationArray = new int [0][];
	}
	
	
	public void loadRms(ByteArrayInputStream bais){
		try {
			
			// If the read throws, the assignment never happens and the previous table, or null,
			// stays in place.
			recommadationArray = Util.read2DIntArray(bais);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void saveRms(ByteArrayOutputStream baos){
		
		try {
			Util.write2DIntArray(baos, recommadationArray);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
