/*
 * Tracks a visit-streak reward counter using time from ServerTimeService instead of the device
 * clock. checkReward loads the saved counter from GlobalStorage and starts a thread that runs
 * run(). run() fetches the server time and compares it with the time and day-of-month saved by the
 * previous check. It then starts the counter at 1, advances it by one, or reports nothing through
 * the RewardCallBack. GlobalStorage is written only when checkReward was given update=true; a call
 * with false leaves every stored value unchanged.
 */
package com.garlevel.rewards;

import android.content.Context;

import com.garlevel.resorttycoon.utility.ServerTimeService;
import com.garlevel.util.GlobalStorage;

import java.net.ConnectException;
import java.sql.Date;
import java.util.Calendar;

public class RewardEngine implements Runnable {

    /**
     * A counter above this value is reported through nothingRetured instead of being shown.
     */
    public static final int MAX_REWARDS_DAYS = 10000;
    private int daysCounter = 1;
    /**
     * These stay -1 when GlobalStorage holds no earlier server time, and run() uses -1 to skip the
     * day comparison.
     */
    private long serverStoredDate = -1;
    private int serverStoredDayOfMonth = -1;
    private long currentServerDate = -1;
    

    RewardCallBack callBack;
    private boolean isRewardShown = false;
    /**
     * The static lock is shared by every RewardEngine, but isRewardShown belongs to one instance
     * and is never reset, so each engine shows at most one reward.
     */
    private static Object sync = new Object();
    private static String ENTRY_FOR_STORING_DAY_COUNTER = "ENTRY_FOR_STORING_DAY_COUNTER";
    private static String ENTRY_FOR_STORING_SERVER_TIME = "REWARD_TIME_SERVER";
    private static String ENTRY_FOR_STORING_DAY_SERVER = "ENTRY_FOR_STORING_DAY_SERVER";
    public static final String TIME_SERVER = "time-a.nist.gov";
    private Context conext;

    private boolean updateDatabase = false;

    public RewardEngine() {

    }

    /**
     * Uses the device's default time zone, because Calendar.getInstance() does, so the same epoch
     * near midnight can map to different days on different devices.
     */
    private int getDay(long epoch) {
        Date date = new Date(epoch);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.DAY_OF_MONTH);
    }

    private synchronized void showReward() {

        synchronized (sync) {

            if (isRewardShown == false) {

                callBack.showReward(daysCounter);
                isRewardShown = true;
            }
        }
    }

    /**
     * The previous check's time and day are loaded before they are overwritten with the current
     * ones; reversing this order would compare the server time with itself.
     */
    private void storeAndUpdateDatesFromServer() throws Exception {

        
        if (GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME) != null) {
            serverStoredDate = Long.parseLong((String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME));
            // If the time key exists but the day key does not, parseInt receives null and throws,
            // and run() reports that as nothingRetured.
            serverStoredDayOfMonth = Integer.parseInt((String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_SERVER));
        }

        long epochTime = 0;
        // A zero from ServerTimeService counts as no server time, and the ConnectException makes
        // run() call nothingRetured.
        if (ServerTimeService.getInstance().getCurrentServerTime() == 0)
        {
        	throw new ConnectException();
        }
        else
        { 
        	epochTime = ServerTimeService.getInstance().getCurrentServerTime();
        }
        currentServerDate = epochTime;

        int currentDay = getDay(epochTime);
        if (updateDatabase) {
            GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_SERVER_TIME, ""
                    + epochTime + "");
            GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_SERVER, ""
                    + currentDay + "");
        }
    }

    /**
     * Returns at once. The callback is invoked later on a new background thread, not on the
     * caller's thread.
     */
    public void checkReward(RewardCallBack rewardCallBack, Context context, boolean update) {
        
    	updateDatabase = update;

        callBack = rewardCallBack;
        conext = context;
        try {
            // -1 means no saved counter, which run() treats as a first visit.
            daysCounter = -1;
            if (GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_COUNTER) != null) {
                daysCounter = Integer.parseInt((String) GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_DAY_COUNTER));
                System.out.println("globle day counter: " + "###############");
                System.out.println("globle day counter: " + daysCounter);
            }
            System.out.println("reward day 3 :: " + daysCounter);
            new Thread(this).start();
        } catch (Exception e) {
        }

    }

    @Override
    public void run() {

        try {
            Thread.yield();
            storeAndUpdateDatesFromServer();
            Thread.yield();
        } catch (Throwable e) {
            e.printStackTrace();

            if (callBack != null)
                callBack.nothingRetured();

            return;
        }
            
        // First visit: with no stored counter the streak starts at 1 and the reward is shown at
        // once, skipping the day comparison below.
        if (daysCounter == -1) {
             
            if (currentServerDate != -1) {
                
                daysCounter = 1;

                if (updateDatabase) {
                    GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_COUNTER, ""
                            + daysCounter + "");
                }

               
            }
            
            if (callBack != null && daysCounter <= MAX_REWARDS_DAYS && daysCounter != -1) {
                showReward();
                return;
            } 
            
        }


        
        // Later visit: a reward needs a different day-of-month and a larger epoch than the stored
        // check; e.g. stored day 5, current day 6 and a later time turn counter 3 into 4.
        if (currentServerDate != -1 && serverStoredDate != -1) {
                int currentDay = getDay(currentServerDate);

                // Same day or clock went backwards: no new reward.
                if (serverStoredDayOfMonth == currentDay
                        || currentServerDate <= serverStoredDate) {
                    if (callBack != null)
                        callBack.nothingRetured();
                    return;
                }

                daysCounter++;
                if (updateDatabase) {
                    GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_DAY_COUNTER, "" + daysCounter + "");
                }
            }
    


        

        // If no earlier server time was stored, the saved counter is shown unchanged. A counter of
        // -1 or above MAX_REWARDS_DAYS yields nothingRetured.
        if (callBack != null && daysCounter <= MAX_REWARDS_DAYS && daysCounter != -1) {
            showReward();
        } else if (callBack != null) {
            callBack.nothingRetured();
        }

    }
}
