/*
 * Shows a reminder notification when a scheduled broadcast arrives, and keeps a chain of follow-up
 * alarms going. resetAlarm schedules this receiver with an extra that tags the alarm as "1st",
 * "2nd" or "3rd". onReceive asks RewardEngine for a result, and either callback leads to
 * showAlert. showAlert reloads the sound and on/off switches from GlobalStorage into static flags,
 * picks a random message, posts the notification and passes the received tag back to resetAlarm.
 * The chain runs "1st" after 24 hours 10 minutes, then "2nd" after 72 hours, then "3rd" every 120
 * hours.
 */
package com.garlevel.adssdk;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.garlevel.resorttycoon.R;
import com.garlevel.rewards.RewardCallBack;
import com.garlevel.rewards.RewardEngine;
import com.garlevel.util.GlobalStorage;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Random;

public class RemindersAlerts extends BroadcastReceiver {

    /**
     * Serves as the notification id and as the request code in cancelAlarms; it must stay equal to
     * the literal 0 that resetAlarm passes, or cancelAlarms will no longer match the scheduled
     * alarm.
     */
    private final static int MY_NOTIFICATION_ID = 0;

    /**
     * showAlert overwrites this with a randomly picked text before it builds each notification.
     */
    private static String MESSAGE = "Enemies are approaching! Your bunker needs you.";

    /**
     * Intent extra key that carries the alarm's place in the chain: "1st", "2nd" or "3rd".
     */
    private static final String EXTRA_DATA_ID = "reminderdata";
    /** Random number generator used to pick the alert message. */
    public static Random random = new Random();

    private static long timeHold;

    /**
     * This function cancels the reminder alarm.
     * 
     * @param context
     *            Context of the activity
     */
    public static void cancelAlarms(Context context) {
        try {
            AlarmManager alarmManager = (AlarmManager) context
                    .getSystemService(Context.ALARM_SERVICE);

            // PendingIntent matching ignores extras, so this bare intent with request code 0
            // matches whichever tagged reminder resetAlarm last scheduled, and cancels it.
            Intent alertIntent = new Intent(context, RemindersAlerts.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                    MY_NOTIFICATION_ID, alertIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.cancel(pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Generate random integer between min to max numbers.
     * 
     * @param min
     *            Minimum number.
     * @param max
     *            Max number.
     * @return Randomly generated number.
     */
    public static int getRandomNumber(int min, int max) {
        random.setSeed(System.currentTimeMillis());
        // Math.abs(nextInt()) stays negative for Integer.MIN_VALUE, so the remainder is wrapped in
        // a second abs; with min 0 and max 4 the remainder of division by 5 falls in 0..4.
        int temp = min + Math.abs(Math.abs(random.nextInt()) % ((max - min) + 1));
        if(temp > max){
            temp = max;
        }
        return temp;
    }
    /**
     * Reports night when the local hour, formatted as two digits, is 23 or from 00 through 10, so
     * 10:59 still counts as night; on any parsing failure it returns false, which leaves sound
     * allowed.
     */
    private boolean isNight(){
        
        boolean nightSlot = false;
        try{
            
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("HH");
            Date mDate=new Date(System.currentTimeMillis());
            String dateS = mSimpleDateFormat.format(mDate);
            float currentTime= Float.parseFloat(dateS);
            if(currentTime>=23 || currentTime<=10){
                nightSlot = true;
            }
        }catch(Exception e){

        }
        return nightSlot;
    }

    /**
     * Reset alarms: schedules the next reminder depending on the previous one.
     */
    public static void resetAlarm(boolean firstAlarm, Context context, String data) {
        try {
            if (firstAlarm) {
                timeHold = System.currentTimeMillis();
            } else {

                timeHold = System.currentTimeMillis();
            }
            AlarmManager alarmManager = (AlarmManager) context
                    .getSystemService(Context.ALARM_SERVICE);
            Intent alertIntent = new Intent(context, RemindersAlerts.class);

            // A first alarm, or a later call with no tag, starts the chain over with "1st";
            // otherwise the received tag picks the next step.
            if (!firstAlarm && data != null) {

                // "1st" and any unrecognised tag keep index 0 and schedule "2nd"; "2nd" and "3rd"
                // both map to index 1 and schedule "3rd", so the chain ends in a reminder that
                // repeats every 120 hours.
                int index = 0;
                if (data != null) {
                    if (data.equals("1st")) {
                        index = 0;
                    } else if (data.equals("2nd")) {
                        index = 1;
                    } else if (data.equals("3rd")) {
                        index = 1;
                    }
                }
                if (index == 0) {
                    alertIntent.putExtra(EXTRA_DATA_ID, "2nd");
                    // Every branch uses request code 0 with FLAG_UPDATE_CURRENT, so each call
                    // replaces the one pending reminder and updates its extra instead of adding a
                    // second alarm.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(
                            context, 0, alertIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    // 72 hours
                    alarmManager.set(AlarmManager.RTC_WAKEUP, System
                            .currentTimeMillis()
                            + 259200000L, pendingIntent);

                } else if (index == 1) {
                    alertIntent.putExtra(EXTRA_DATA_ID, "3rd");
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(
                            context, 0, alertIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);

                    // 120 hours
                    alarmManager.set(AlarmManager.RTC_WAKEUP, System
                            .currentTimeMillis()
                            + 432000000L, pendingIntent);
                }
            } else {

                alertIntent.putExtra(EXTRA_DATA_ID, "1st");

                // 24 hours plus 10 minutes is 86,400,000 + 600,000 = 87,000,000 ms from now.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, alertIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                // 24 hours plus 10 minutes
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 86400000L + 600000L, pendingIntent);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {

        // Initialises GlobalStorage with the receiver's context before reteriveSoundSettings and
        // showAlert read from it.
        GlobalStorage.getInstance().init(context, false);
        android.util.Log.v("Timer", "consider day");

        RewardEngine reward = new RewardEngine();
        // Both outcomes post a notification; the reward index only changes the data argument, and
        // -1 stands for no reward.
        reward.checkReward(new RewardCallBack() {
            @Override
            public void nothingRetured() {
                showAlert(context, intent, -1);
            }

            @Override
            public void showReward(int rewardIndex) {
                showAlert(context, intent, rewardIndex);
            }
        }, context, false);
    }

    /**
     * Only a stored value of "true" or "false", in any letter case, changes a flag; a missing or
     * different value leaves the static flag as it was. A non-String value raises a
     * ClassCastException, which is swallowed, and the flags after it go unread.
     */
    public void reteriveSoundSettings() {
        try {

            String s = (String) GlobalStorage.getInstance().getValue("snd1st");
            if (s != null && s.equalsIgnoreCase("true")) {
                AdsConstants.PLAY_SOUND_ON_1ST_ALERT = true;
            } else if (s != null && s.equalsIgnoreCase("false")) {
                AdsConstants.PLAY_SOUND_ON_1ST_ALERT = false;
            }

            String s1 = (String) GlobalStorage.getInstance().getValue("sndxst");
            if (s1 != null && s1.equalsIgnoreCase("true")) {
                AdsConstants.PLAY_SOUND_ON_XST_ALERT = true;
            } else if (s1 != null && s1.equalsIgnoreCase("false")) {
                AdsConstants.PLAY_SOUND_ON_XST_ALERT= false;
            }
            
            String s2 = (String) GlobalStorage.getInstance().getValue("ALARMON");
            if (s2 != null && s2.equalsIgnoreCase("true")) {
                AppOnAds.showReminders= true;
            } else if (s2 != null && s2.equalsIgnoreCase("false")) {
                AppOnAds.showReminders= false;
            }
        } catch (Exception e) {
            
        }

    }

    public void showAlert(Context context, Intent intent, int data) {

        try {

            reteriveSoundSettings();
            // With reminders switched off this returns before notify and before resetAlarm, so no
            // further alarm is scheduled and the chain stops until resetAlarm is called again.
            if(!AppOnAds.showReminders){
                return;
            }
            if (data == -1) {
                if (GlobalStorage.getInstance().getValue("KS_USER_CURRENT_INDEX") != null) {
                    int index = (Integer) GlobalStorage.getInstance().getValue("KS_USER_CURRENT_INDEX");
                }
            } else {
                data = data > 6 ? 6 : data;
                data--;
            }
            // The text is drawn from the whole NON_REWARD_BASED_ALERTS_TEXT array, whatever data
            // holds; for a length of 5 the index comes from 0..4.
            MESSAGE = AdsConstants.NON_REWARD_BASED_ALERTS_TEXT[getRandomNumber(0, AdsConstants.NON_REWARD_BASED_ALERTS_TEXT.length - 1)];

            String s = null;
            if (intent.getExtras() != null) {
                s = intent.getExtras().getString(EXTRA_DATA_ID);
            }

            // Get the notification manager serivce.
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            
            // If the package has no launch intent, this returns null and the next line throws; the
            // catch swallows it, so neither the notification nor the next alarm is created.
            Intent notificationIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context, 0,
                    notificationIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentText(MESSAGE);
            builder.setSmallIcon(R.drawable.ic_notify_status);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon));
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(MESSAGE));
            builder.setContentTitle(context.getResources().getText(R.string.app_name));
            builder.setAutoCancel(true);
            builder.setContentIntent(pendingNotificationIntent);
            Notification notifyDetails = builder.build();
            
            
            Log.v("Timer", "data :" + s);
            Log.v("Timer", "AdsConstants.PLAY_SOUND_ON_1ST_ALERT: " + AdsConstants.PLAY_SOUND_ON_1ST_ALERT);
            Log.v("Timer", "AdsConstants.PLAY_SOUND_ON_XST_ALERT: " + AdsConstants.PLAY_SOUND_ON_XST_ALERT);
            // Sound is only ever added outside the night window; at night the notification is
            // still posted, without sound.
            if (!isNight()) {

                // "2nd" and "3rd" follow the XST flag and "1st" follows the 1ST flag; with no tag,
                // sound needs both flags true, and an unrecognised tag gets no sound.
                if (s != null) {
                    if (s.equalsIgnoreCase("3rd")) {
                        if (AdsConstants.PLAY_SOUND_ON_XST_ALERT) {
                            notifyDetails.defaults |= Notification.DEFAULT_SOUND;
                        }

                    } else if (s.equalsIgnoreCase("2nd")) {
                        if (AdsConstants.PLAY_SOUND_ON_XST_ALERT) {
                            notifyDetails.defaults |= Notification.DEFAULT_SOUND;
                        }

                    } else if (s.equalsIgnoreCase("1st")) {
                        if (AdsConstants.PLAY_SOUND_ON_1ST_ALERT) {
                            notifyDetails.defaults |= Notification.DEFAULT_SOUND;
                        }

                    }
                } else {
                    if (AdsConstants.PLAY_SOUND_ON_1ST_ALERT && AdsConstants.PLAY_SOUND_ON_XST_ALERT) {
                        notifyDetails.defaults |= Notification.DEFAULT_SOUND;
                    }
                }
            }

            // Posting with the fixed id replaces any reminder still showing instead of stacking a
            // new one.
            notificationManager.notify(MY_NOTIFICATION_ID, notifyDetails);
            // Passing the received tag moves the chain forward; a null tag restarts it at "1st".
            resetAlarm(false, context, s);
            
        } catch (Exception e) {

        }
    }

}
