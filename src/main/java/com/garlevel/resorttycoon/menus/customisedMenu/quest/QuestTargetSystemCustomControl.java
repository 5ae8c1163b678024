/*
 * Quest that completes when a counter kept by the current restaurant reaches a threshold. The
 * counter is selected by one of the TOTAL_ codes declared here, and the threshold is held in
 * maxAchivementCount. serialize writes the state and deserialize reads it back in the same field
 * order: the shared quest fields first, then the sub-type, the threshold and the new flag. update
 * is polled to mark the quest complete and, once the reward has been collected, to zero that
 * counter.
 */
package com.garlevel.resorttycoon.menus.customisedMenu.quest;

import com.garlevel.miniframework.Util;
import com.garlevel.resorttycoon.ResortTycoonCanvas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class QuestTargetSystemCustomControl extends QuestSystemCustomCtrl {
	// 0
	public static final int TOTAL_CUSTOMER_SERVED = 0;
	// 1
	public static final int TOTAL_COINS_COLLETED = 1;
	// 2
	public static final int TOTAL_GEMS_COLLECTED = 2;
	// 3
	public static final int TOTAL_SANDWICH_SALE = 3;
	// 4
	public static final int TOTAL_SALAD_SALE = 4;
	// 5
	public static final int TOTAL_COLD_DRINK_SALE = 5;
	// 6
	public static final int TOTAL_NEWSPAPER_SALE = 6;
	// 7
	public static final int TOTAL_MAGZINE_SALE = 7;
	// 8
	public static final int TOTAL_MOCTAIL_SALE = 8;
	// 9
	public static final int TOTAL_COSTUME_SALE = 9;

	//10 customer happiness
	public static final int  TOTAL_CUSTOMER_HAPPINESS = 10;

	/**
	 * Count the restaurant counter must reach. update treats equality as done, so a value of 0
	 * completes the quest on the first update.
	 */
	private int maxAchivementCount;
	/**
	 * One of the TOTAL_ codes above, used as the key for the restaurant's getCurrentCount and
	 * setCurrentCount.
	 */
	private int subQuest_Type;

	/**
	 * Reads the fields in exactly the order serialize writes them, with 4-byte ints. Changing
	 * either method without the other misaligns every later field. It returns the same stream so
	 * the caller can keep reading the next control.
	 */
	@Override
	public ByteArrayInputStream deserialize(ByteArrayInputStream mainIs)
			throws Exception {
		setControlID(Util.readInt(mainIs, 4));
		setQustID(Util.readInt(mainIs, 4));
		setTitle(Util.readString(mainIs));
		setInfo(Util.readString(mainIs));
		rewardType = Util.readInt(mainIs, 4);
		reward = Util.readInt(mainIs, 4);
		questType = Util.readInt(mainIs, 4);
		isRewardCollectable = Util.readBoolean(mainIs);
		quetsDay = Util.readInt(mainIs, 4);
		isDayBasedQuest = Util.readBoolean(mainIs);
		isRewardCollected = Util.readBoolean(mainIs);

		setSubQuest_Type(Util.readInt(mainIs, 4));
		maxAchivementCount = Util.readInt(mainIs, 4);
		setNew(Util.readBoolean(mainIs));
		return mainIs;
	}

	@Override
	public int getClassCode() {
		// Class code 15, distinct from the 14 returned by the upgrade quest.
		return 15;
	}

	public int getSubQuest_Type() {
		return subQuest_Type;
	}

	/**
	 * Sets only the fields specific to this quest type. For example, (TOTAL_SALAD_SALE, 20)
	 * completes once the counter for sub-type 4 reaches 20.
	 */
	public void initSpecific(int subQuest_Type, int maxAchivementCount) {
		setSubQuest_Type(subQuest_Type);
		this.maxAchivementCount = maxAchivementCount;
	}

	/**
	 * Produces the byte layout that deserialize consumes field for field; the sub-type is written
	 * before the threshold.
	 */
	@Override
	public byte[] serialize() throws Exception {

		ByteArrayOutputStream mainOs = new ByteArrayOutputStream();

		Util.writeInt(mainOs, getControlID(), 4);
		Util.writeInt(mainOs, getQustID(), 4);
		Util.writeString(mainOs, getTitle());
		Util.writeString(mainOs, getInfo());

		Util.writeInt(mainOs, rewardType, 4);
		Util.writeInt(mainOs, reward, 4);
		Util.writeInt(mainOs, questType, 4);
		Util.writeBoolean(mainOs, isRewardCollectable);
		Util.writeInt(mainOs, quetsDay, 4);
		Util.writeBoolean(mainOs, isDayBasedQuest);
		Util.writeBoolean(mainOs, isRewardCollected);

		Util.writeInt(mainOs, getSubQuest_Type(), 4);
		Util.writeInt(mainOs, maxAchivementCount, 4);
		Util.writeBoolean(mainOs,isNew());

		return mainOs.toByteArray();
	}

	public void setSubQuest_Type(int subQuest_Type) {
		this.subQuest_Type = subQuest_Type;
	}

	@Override
	public void update() {
		// The check runs on every update, so setQuestCompleted is called again on each pass while
		// the count stays at or above the threshold.
		if (ResortTycoonCanvas.getcurrentRestorant().getCurrentCount(
				getSubQuest_Type()) >= maxAchivementCount) {
			// quest completed
			super.setQuestCompleted();
		}
		// After collection the counter is set back to 0, and this repeats on every update for as
		// long as isRewardCollected stays true.
		if (isRewardCollected) {

			ResortTycoonCanvas.getcurrentRestorant().setCurrentCount(getSubQuest_Type(), 0);
		}
	}

	
	
}
