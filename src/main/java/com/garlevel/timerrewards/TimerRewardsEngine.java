/*
 * Runs the countdowns for two rewards, at index 0 and 1, lasting one and two hours, timed against
 * GlobalTimer's server time so that a countdown survives a restart. Each countdown's start is
 * stored in GlobalStorage as a server-time string. localInitRewardTimer turns that start into a
 * local-clock start in rewardStartTimer, then sets an AlarmManager alarm and an in-process Timer
 * task for the end. Each reward's state lives in the static CURRENCY_STATUS array, shared by every
 * instance: loading, then in progress, then available to claim, or error when server time cannot
 * be had. rewardClaimed clears the stored start and begins the next countdown. onReceive handles
 * the alarm by posting a notification.
 */
package com.garlevel.timerrewards;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.garlevel.resorttycoon.R;
import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.util.GlobalStorage;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

public class TimerRewardsEngine extends BroadcastReceiver {
	public static final int STATUS_LOADING = 0;
	public static final int STATUS_ERROR = 1;
	public static final int STATUS_AVAIABLE_TO_CLAIM = 2;
	public static final int STATUS_PROGRESS = 3;

	/**
	 * The millisecond constants fit in an int; a day is 86,400,000.
	 */
	public static final int MILLIES_IN_DAY = 24 * 60 * 60 * 1000;
	public static final int MILLIES_IN_HOUR = 60 * 60 * 1000;
	public static final int MILLIES_IN_MIN = 60 * 1000;
	public static final int MILLIES_IN_SEC = 1000;
	private static final String TIMER_DELIM = ":";

	/**
	 * Extra key that carries the reward index in alarm intents.
	 */
	private static final String CURENTY_DATA = "reward_data_index";
	private static final int DEFAULT_REWARD_CURRENCY = 0;
	/**
	 * REWARD_CURRENCY and REWARD_CURRENCY_TIMER are parallel arrays: index i holds the name and
	 * the duration of reward i.
	 */
	private static String[] REWARD_CURRENCY = { "Gems", "avtar" };
	private static int[] REWARD_CURRENCY_TIMER = { MILLIES_IN_HOUR, MILLIES_IN_HOUR * 2 };

	/**
	 * The name of the reward replaces "xx" in the notification text.
	 */
	private static String MESSAGE_TEXT = "Your xx are waiting for you!";
	
	private static final int MY_NOTIFICATION_ID = 1000;
	private static int EXTRA_CHECK_TIME = 2000;
	/**
	 * Indexed by reward index and static, so the receiver, every engine instance and the UI read
	 * and write the same states.
	 */
	private static int[] CURRENCY_STATUS = new int[REWARD_CURRENCY_TIMER.length];
	private static String ENTRY_FOR_STORING_SERVER_TIME= "REWARD_TIME_SERVER_";
	/**
	 * Local-clock milliseconds at which each countdown began, adjusted for time already spent on
	 * the server clock.
	 */
	private static long rewardStartTimer[] = new long[REWARD_CURRENCY_TIMER.length];
	private long serverStoredDate = -1;
	TimerRewardListener timerRewardListener;
	/**
	 * One Timer per reward, created when first needed and then reused for later countdowns.
	 */
	Timer[] timers = new Timer[REWARD_CURRENCY_TIMER.length];

	

	@Override
	public void onReceive(Context context, Intent intent) {
		// The receiver can run before the app has set up storage, so storage is initialized here
		// with false.
		if(!GlobalStorage.getInstance().isInit()){
			GlobalStorage.getInstance().init(context, false);
		}

		int rewardIndex = -1;
		if (intent.getExtras() != null) {
			// Bundle.getInt returns 0 when the key is missing, so the index stays -1 only when the
			// intent has no extras.
			rewardIndex = Integer.valueOf(intent.getExtras().getInt(CURENTY_DATA));
		}
		if (rewardIndex == -1) {
		}
		
		// A notification is posted only once the bonus level has been introduced.
		if(ResortTycoonActivity.isIsbonusLevelIntroduced()){
			showAlert(context, intent);
		}
	}

	/**
	 * reminderInterval is an absolute wall-clock time, as RTC_WAKEUP requires. The request code is
	 * the reward index, so each reward has its own PendingIntent, and setting it again replaces
	 * that reward's earlier alarm. Any exception is swallowed.
	 */
	public static void resetAlarm(Context context, int rewardIndex, long reminderInterval) {
		try {
			AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			Intent i = new Intent(context, TimerRewardsEngine.class);
			i.putExtra(CURENTY_DATA, rewardIndex);
			am.set(AlarmManager.RTC_WAKEUP, reminderInterval, PendingIntent.getBroadcast(context, rewardIndex, i, PendingIntent.FLAG_UPDATE_CURRENT));
		} catch (Exception e) {
		}

	}

	public static void cancelAlarms(Context context) {
		try {
			AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			// PendingIntent matching ignores extras, so this intent without the index still
			// matches the ones resetAlarm built.
			Intent i = new Intent(context, TimerRewardsEngine.class);
			// Each request code and flag match the PendingIntent resetAlarm builds for that reward.
			for (int index = 0; index < REWARD_CURRENCY.length; index++) {
				am.cancel(PendingIntent.getBroadcast(context, index, i, PendingIntent.FLAG_UPDATE_CURRENT));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * return the text to show on current time
	 */
	public String getCurrentTimeText(int index) {
		// Available, error and loading each return fixed text. For an in-progress reward,
		// localCheck may first find on server time that it has finished, and the listener is told;
		// the remaining time is then formatted from the local clock.
		String changingText = "";
		if (CURRENCY_STATUS[index]==2) {
			changingText = "Available";
			return changingText;
		}else if (CURRENCY_STATUS[index]==STATUS_ERROR) {
			changingText = "Check Network.";
			return changingText;
		}else if (CURRENCY_STATUS[index]==STATUS_LOADING) {
			changingText = "Fetching";
			return changingText;
		}else{
			if(localCheck(index)){
				if(timerRewardListener != null){
					CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
					if (timerRewardListener != null) {
						timerRewardListener.timerCompleted(index);
					}
				}
			}
		}
		
			// Example: a one-hour reward that began 1,000,000 ms ago has 2,600,000 ms left, which
			// gives 2600 seconds, 43 minutes and 0 hours, shown as "00:43:20".
			long totalDiff = (rewardStartTimer[index] + REWARD_CURRENCY_TIMER[index]) - System.currentTimeMillis();

			long second = totalDiff / 1000;
			long min = second / 60;
			long hour = min / 60;

			
			// The format depends on the reward's full duration, not on the time left. Both
			// one-hour and two-hour rewards show hh:mm:ss, and whole days are shown only when 24
			// hours or more remain.
			if (REWARD_CURRENCY_TIMER[index] >= MILLIES_IN_HOUR) {
				if(hour >= 24){
					long day = hour/24;
					if(day> 1){
						changingText =""+(day) + " days";
					}else{
						changingText =""+(day) + " day";
					}
				}else{
					changingText = getconvertToTwo(""+hour) + TIMER_DELIM + getconvertToTwo("" + (min % 60)) + TIMER_DELIM + getconvertToTwo("" + (second % 60));
				}
			} else if (REWARD_CURRENCY_TIMER[index] >= MILLIES_IN_MIN) {
				changingText = getconvertToTwo("" + (min % 60)) + TIMER_DELIM + getconvertToTwo("" + (second % 60));
			} else {
				changingText = getconvertToTwo("" + (second % 60));
			}

		

		return changingText;
	}

	/**
	 * Pads on the left with zeros to at least two characters: "7" becomes "07", and "123" stays as
	 * it is.
	 */
	private String getconvertToTwo(String str) {
		while (str.length() < 2) {
			str = "0" + str;
		}
		return str;
	}

	/**
	 * With server time ready, the countdown starts at once. Otherwise the reward is marked as
	 * loading, unless it is already claimable, and its start waits for a fresh fetch.
	 */
	public void initRewardTimer(Context context, int index) {
		if(GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == GlobalTimer.STATUS_READY){
			localInitRewardTimer(context, index);
		}else{
			if(CURRENCY_STATUS[index] != STATUS_AVAIABLE_TO_CLAIM){
				CURRENCY_STATUS[index] = STATUS_LOADING;
			}
			// GlobalTimer holds a single listener, so this one replaces any listener set earlier,
			// including the one from startTimerRewardEngine.
			GlobalTimer.getGlobalTimerInst().setTimerListener(new GlobalTimerListener() {
				
				@Override
				public void timerError() {
					if(CURRENCY_STATUS[index] != STATUS_AVAIABLE_TO_CLAIM){
						CURRENCY_STATUS[index] = STATUS_ERROR;
					}
				}
				
				@Override
				public void timerAvailable() {
					// Runs on GlobalTimer's fetch thread; localInitRewardTimer is synchronized
					// against calls from other threads.
					localInitRewardTimer(context, index);
					
				}
			});
			GlobalTimer.getGlobalTimerInst().prepareTimer();
		}
		
	}

	public boolean isRewardAvaiable(int index) {
		// 2 is STATUS_AVAIABLE_TO_CLAIM.
		if (CURRENCY_STATUS[index]==2) {
			return true;
		}
		return false;
	}

	private boolean isNight(){
		boolean isNight = false;
		try {
			float hours = Float.parseFloat(new SimpleDateFormat("HH").format(new Date(System.currentTimeMillis())));
			if(hours>=23 || hours <=10){
				isNight = true;
			}
		} catch (Exception e) {
		}
		return isNight;
	}
	/**
	 * Returns true, and marks the reward available, only when server time is ready, a start is
	 * stored and more than the reward's duration has passed since it. Example: stored 10,000,000,
	 * now 13,700,000, duration 3,600,000 gives 3,700,000, which exceeds it. The stored value is a
	 * decimal string, so Long.parseLong throws on anything else.
	 */
	private boolean localCheck(int index){
		if(GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == GlobalTimer.STATUS_READY){
			String currency =REWARD_CURRENCY[index]; 
			if(GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME+currency) != null){
				serverStoredDate = Long.parseLong((String)GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME+currency));
				if((GlobalTimer.getGlobalTimerInst().getCurrentGlobalTime()-serverStoredDate) > REWARD_CURRENCY_TIMER[index]){
					CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
					return true;
				}
			}
			return false;
		}
		return false;
	}
	private synchronized void localInitRewardTimer(final Context context, final int index) {
		if(!GlobalStorage.getInstance().isInit()){
			GlobalStorage.getInstance().init(context, true);
		}
		// A claimable reward keeps its state, and no new alarm or task is made for it.
		if(CURRENCY_STATUS[index] == STATUS_AVAIABLE_TO_CLAIM){
			return;
		}
		if(GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME+REWARD_CURRENCY[index]) != null){
			// A stored start that has already run out completes the reward at once, with no alarm
			// or Timer task.
			if(localCheck(index)){
				CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
				if(timerRewardListener != null){
					timerRewardListener.timerCompleted(index);
				}
				return;
			}else{
				serverStoredDate = Long.parseLong((String)GlobalStorage.getInstance().getValue(ENTRY_FOR_STORING_SERVER_TIME+REWARD_CURRENCY[index]));
				// Moves the server-time start onto the local clock: local start equals local now
				// minus the server time elapsed. Example: 1,200,000 ms elapsed on the server sets
				// the start that far back, so a one-hour reward has 2,400,000 ms left.
				rewardStartTimer[index] = System.currentTimeMillis() -(GlobalTimer.getGlobalTimerInst().getCurrentGlobalTime()-serverStoredDate);
			}
		}else{
			// With no stored start, a new countdown begins now, and the current server time is
			// stored as a string so the start survives a restart.
			rewardStartTimer[index] = System.currentTimeMillis();
			GlobalStorage.getInstance().addValue(ENTRY_FOR_STORING_SERVER_TIME+REWARD_CURRENCY[index], GlobalTimer.getGlobalTimerInst().getCurrentGlobalTime()+"");
		}
		// The alarm fires at the local wall-clock time at which the countdown ends.
		resetAlarm(context, index, rewardStartTimer[index] + REWARD_CURRENCY_TIMER[index]);
		if (timers[index] == null) {
			timers[index] = new Timer();
		}
		// Set before scheduling, so a task that runs at once is not overwritten.
		CURRENCY_STATUS[index] = STATUS_PROGRESS;
		// The delay is the end time minus now, in milliseconds; the task runs on the Timer's own
		// thread.
		timers[index].schedule(new TimerTask() {

			@Override
			public void run() {
				// The listener is told only if the reward was not already claimable; with no
				// listener set, the state is still changed.
				if (timerRewardListener != null && CURRENCY_STATUS[index] != STATUS_AVAIABLE_TO_CLAIM) {
					CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
					timerRewardListener.timerCompleted(index);
				}else{
					CURRENCY_STATUS[index] = STATUS_AVAIABLE_TO_CLAIM;
				}
			}
		}, (rewardStartTimer[index] + REWARD_CURRENCY_TIMER[index]) - System.currentTimeMillis());
	}
	private void showAlert(Context context, Intent extras) {
		
		int rewardIndex = -1;
		try {
			// The reward index from the alarm falls back to 0 when the intent has no extras.
			if (extras.getExtras()!= null) {
				rewardIndex = Integer.valueOf(extras.getExtras().getInt(CURENTY_DATA));
				Log.v("Timer", "extra data not null: "+rewardIndex);
			}
			if(rewardIndex==-1){
				
				rewardIndex=0;
				Log.v("Timer", "setting default currency "+rewardIndex);
			}
			Log.v("Timer", "final "+rewardIndex);
			// Any index outside the currency array throws here, and the catch then ends the method
			// without a notification.
			String message = MESSAGE_TEXT.replaceAll("xx", REWARD_CURRENCY[rewardIndex]);
			
			Log.v("Timer", "final text"+message);
			
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			
			// The launch intent for this app opens it from the notification; if it is null, the
			// catch ends the method with nothing posted.
			Intent notifyIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			notifyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			// Both rewards use request code 0, so FLAG_UPDATE_CURRENT makes them share one
			// PendingIntent, and FLAG_ONE_SHOT lets it be used once.
			PendingIntent myPendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

			// Define Builder object
			NotificationCompat.Builder mNotifyBuilder = new NotificationCompat.Builder(context);

			mNotifyBuilder.setContentText(message);
			mNotifyBuilder.setSmallIcon(R.drawable.icon);
			mNotifyBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
			mNotifyBuilder.setContentTitle(context.getResources().getText(R.string.app_name));
			mNotifyBuilder.setAutoCancel(true);
			mNotifyBuilder.setContentIntent(myPendingIntent);
			Notification notification = mNotifyBuilder.build();
			// Adds the default sound to what the builder has set.
			notification.defaults |= Notification.DEFAULT_SOUND;
			// Each reward has its own notification ID, so a new alert replaces only the one for
			// the same reward.
			notificationManager.notify(MY_NOTIFICATION_ID+rewardIndex, notification);

			Log.v("Timer", "alert shown: ");

		} catch (Exception e) {
		}

	}

	

	/**
	 * Removing the stored start makes localInitRewardTimer begin a fresh countdown from the
	 * current server time.
	 */
	public void rewardClaimed(int index, Context context) {
		GlobalStorage.getInstance().remove(ENTRY_FOR_STORING_SERVER_TIME+REWARD_CURRENCY[index]);
		// Set to loading first, since both initRewardTimer and localInitRewardTimer leave a
		// claimable reward untouched.
		CURRENCY_STATUS[index]= STATUS_LOADING;
		initRewardTimer(context, index);
		// If the reward still reads claimable after the restart, its state is set from
		// GlobalTimer's status instead: loading, error, or else in progress.
		if(CURRENCY_STATUS[index] == STATUS_AVAIABLE_TO_CLAIM){
			if(GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() ==  GlobalTimer.STATUS_LOADING){
				CURRENCY_STATUS[index] = STATUS_LOADING;
			}else if(GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() == GlobalTimer.STATUS_NETWORK_ERROR){
				CURRENCY_STATUS[index] = STATUS_ERROR;
			}else{
				CURRENCY_STATUS[index] = STATUS_PROGRESS;
			}
		}

	}

	public void setTimerRewardListener(TimerRewardListener timerRewardListener) {
		this.timerRewardListener = timerRewardListener;
	}

	/**
	 * Starts or resumes every reward's countdown, skipping rewards already claimable. Without
	 * server time, each such reward is marked as loading, and one listener that covers all rewards
	 * is registered before a fetch begins.
	 */
	public void startTimerRewardEngine(final Context context) {
		if (GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() ==GlobalTimer.STATUS_READY) {
			for (int index = 0; index < REWARD_CURRENCY.length; index++) {
				if(GlobalTimer.getGlobalTimerInst().getCurrentGlobalTimeStatus() ==  GlobalTimer.STATUS_READY && CURRENCY_STATUS[index] != STATUS_AVAIABLE_TO_CLAIM){
					CURRENCY_STATUS[index] = STATUS_LOADING;
					localInitRewardTimer(context, index);
				}
			}
		} else {
			for (int index = 0; index < REWARD_CURRENCY.length; index++) {
				if(CURRENCY_STATUS[index] != STATUS_AVAIABLE_TO_CLAIM){
					CURRENCY_STATUS[index] = STATUS_LOADING;
				}
			}
			GlobalTimer.getGlobalTimerInst().setTimerListener(new GlobalTimerListener() {
				
				@Override
				public void timerError() {
					// On a failed fetch every reward not yet claimable shows an error, until a
					// later attempt succeeds and calls timerAvailable.
					for (int index = 0; index < REWARD_CURRENCY.length; index++) {
						if(CURRENCY_STATUS[index] != STATUS_AVAIABLE_TO_CLAIM){
							CURRENCY_STATUS[index] = STATUS_ERROR;
						}
					}
				}
				
				@Override
				public void timerAvailable() {
					for (int index = 0; index < REWARD_CURRENCY.length; index++) {
						if(CURRENCY_STATUS[index] != STATUS_AVAIABLE_TO_CLAIM){
							CURRENCY_STATUS[index] = STATUS_LOADING;
							localInitRewardTimer(context, index);
						}
					}
				}
			});
			GlobalTimer.getGlobalTimerInst().prepareTimer();
		}

	}
	/**
	 * Returns the static array itself, so callers see the live states and any change they make
	 * alters them.
	 */
	public static int[] getCurrencyState(){
		return CURRENCY_STATUS;
	}

}
