/*
 * Keeps analytics figures in one shared instance backed by string values in GlobalStorage: a
 * random user id, the day number since first launch, whole days since last seen, start date,
 * launch count, upgrade count and total purchase. Callers get the instance through getInstance,
 * then call loadRMS, which fills each field from stored values or defaults and writes back what it
 * creates or changes. checkForPhysicalDay runs inside loadRMS before the start date is set,
 * because that date is formatted from the first-launch time it loads or sets. setTotalPurchase and
 * updateUpgradeSequence store their change at once.
 */
package com.garlevel.resorttycoon;

import android.util.Log;

import com.garlevel.util.GlobalStorage;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Random;

public class FlurryAnalyticsData {
    private String userID;
    private int sessionDays;
    private long physicalDayInMillisec;
    private long lasTimeInMill;
    private int launchCounter;
    private int upgradeSequence;
    private String gameStartingDate;
    private int physicalDay;
    private long physicalDayGap;
    private double totalPurchase = 0;

    private static String _userID = "userID";
    private static String _physicalDayInMill = "physicalDayInMill";
    private static String _lastSeenInMill = "lastSeenInMill";
    private static String _physicalDay = "physicalDay";
    private static String _launchCount = "launchCount";
    private static String _upgradeSequence = "upgradeSequence";
    private static String _gameLaunchingDate = "launchingDate";
    
    private static String _totalPurchase = "totalPurchase";
    
    
    /**
     * Milliseconds in one day (86,400,000); whole-day counts below divide a millisecond difference
     * by it and drop the remainder.
     */
    private static long dayInMillisec = 24 * 60 * 60 * 1000;
    private static FlurryAnalyticsData flurryAnalyticsData;

    /**
     * The 62 characters randomString picks from, each equally likely at every position.
     */
    static final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    static Random rnd = new Random();

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static FlurryAnalyticsData getInstance() {
	if (flurryAnalyticsData == null) {
	    flurryAnalyticsData = new FlurryAnalyticsData();
	}
	return flurryAnalyticsData;
    }

    private FlurryAnalyticsData() {
    }

    public static String randomString(int len) {
	StringBuilder sb = new StringBuilder(len);
	for (int i = 0; i < len; i++)
	    sb.append(AB.charAt(rnd.nextInt(AB.length())));
	return sb.toString();
    }

    /**
     * Works out the day number since first launch and the whole days since the last recorded time,
     * then stores the first-launch and last-seen times.
     */
    public void checkForPhysicalDay() {
	if (GlobalStorage.getInstance().getValue(_physicalDay) != null) {
	    physicalDay = Integer.parseInt((String) GlobalStorage.getInstance().getValue(_physicalDay));

	} else {
	    physicalDay = 1;
	    physicalDayGap = 0;
	    GlobalStorage.getInstance().addValue(_physicalDay, physicalDay + "");
	}

	if (GlobalStorage.getInstance().getValue(_physicalDayInMill) != null) {
	    physicalDayInMillisec = Long.parseLong((String) GlobalStorage.getInstance().getValue(_physicalDayInMill));
	    if (GlobalStorage.getInstance().getValue(_lastSeenInMill) != null) {
		lasTimeInMill = Long.parseLong((String) GlobalStorage.getInstance().getValue(_lastSeenInMill));
	    } else {
		lasTimeInMill = physicalDayInMillisec;
	    }
	    long tempphysicalDay = System.currentTimeMillis();
	    // Example: a first launch 2.5 days ago gives 2, so a stored day of 1 becomes 3.
	    int diffInDays = (int) ((tempphysicalDay - physicalDayInMillisec) / (dayInMillisec));
	    physicalDayGap = (int) ((tempphysicalDay - lasTimeInMill) / (dayInMillisec));
	    // A clock set back before the last-seen time would give a negative gap, so it is clamped
	    // to 0.
	    if(physicalDayGap < 0){
		physicalDayGap = 0;
	    }
	    // The current time becomes the new last-seen value, so the next call measures its gap from
	    // now.
	    lasTimeInMill = tempphysicalDay;
	    physicalDay = physicalDay + diffInDays;
	} else {
	    // First run: both times start now, and physicalDay keeps its stored or default value.
	    physicalDayInMillisec = System.currentTimeMillis();
	    lasTimeInMill = physicalDayInMillisec;
	}

	GlobalStorage.getInstance().addValue(_physicalDayInMill, physicalDayInMillisec + "");
	GlobalStorage.getInstance().addValue(_lastSeenInMill, lasTimeInMill + "");
    }

    public String getGameStartingDate() {
	return gameStartingDate;
    }

    public int getLaunchCounter() {
	return launchCounter;
    }

    public int getPhysicalDay() {
	return physicalDay;
    }
    
    public long getPhysicalDayGap() {
    	return physicalDayGap;
        }

    public int getSessionDays() {
	return sessionDays;
    }

    public double getTotalPurchase() {
	return totalPurchase;
    }

    public int getUpgradeSequence() {
	return upgradeSequence;
    }

    public String getUserID() {
	return userID;
    }

    public String getgameStartingDate() {
	return gameStartingDate;
    }

    /**
     * Stored numbers that do not parse make the parse calls throw NumberFormatException.
     */
    public void loadRMS() {
	Log.v("Event", "--------loadRMS");

	if (GlobalStorage.getInstance().getValue(_userID) != null) {
	    userID = (String) GlobalStorage.getInstance().getValue(_userID);
	} else {
	    // A fresh 10-character id is made and saved, so later calls read the same one.
	    userID = randomString(10);
	    GlobalStorage.getInstance().addValue(_userID, userID + "");

	}

	checkForPhysicalDay();
	if (GlobalStorage.getInstance().getValue(_gameLaunchingDate) != null) {
	    gameStartingDate = (String) GlobalStorage.getInstance().getValue(_gameLaunchingDate);
	} else {
	    // Formats the first-launch time from checkForPhysicalDay as month/day/year with two-digit
	    // month and day.
	    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
	    String dateString = sdf.format(new Date(physicalDayInMillisec));
	    gameStartingDate = dateString;
	}
	GlobalStorage.getInstance().addValue(_gameLaunchingDate, getGameStartingDate());
	if (GlobalStorage.getInstance().getValue(_launchCount) != null) {
	    // Each call counts as one more launch: a stored 3 becomes 4 and is written back.
	    launchCounter = Integer.parseInt((String) GlobalStorage.getInstance().getValue(_launchCount)) + 1;
	} else {
	    launchCounter = 1;
	}
	GlobalStorage.getInstance().addValue(_launchCount, launchCounter + "");
	if (GlobalStorage.getInstance().getValue(_upgradeSequence) != null) {
	    upgradeSequence = Integer.parseInt((String) GlobalStorage.getInstance().getValue(_upgradeSequence));
	} else {
	    // No default is stored here; the key is only written by updateUpgradeSequence.
	    upgradeSequence = 0;
	}
	
	if (GlobalStorage.getInstance().getValue(_totalPurchase) != null) {
	    totalPurchase = Double.parseDouble((String) GlobalStorage.getInstance().getValue(_totalPurchase));
	} else {
	    totalPurchase = 0;
	    GlobalStorage.getInstance().addValue(_totalPurchase, totalPurchase + "");
	}
	
	
	
	// Session days are not read from storage; each load starts at 0 until setSessionDays is
	// called.
	sessionDays = 0;
    }

    public void setSessionDays(int sessionDays) {
	this.sessionDays = sessionDays;
    }

    public void setTotalPurchase(double totalPurchase) {
	
	this.totalPurchase = totalPurchase;
	 // Stored as the double's string form, for example 4.99 becomes "4.99", which loadRMS parses
	 // back.
	 GlobalStorage.getInstance().addValue(_totalPurchase, this.totalPurchase + "");
    }

    public void updateUpgradeSequence() {
	// Increments and stores at once, so the next loadRMS reads the new count.
	upgradeSequence++;
	GlobalStorage.getInstance().addValue(_upgradeSequence, upgradeSequence + "");
    }

}
