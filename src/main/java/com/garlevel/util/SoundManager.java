/*
 * Keeps one shared manager that registers each sound under a fixed integer id and then plays,
 * tracks and stops it. initSounds must run first: it creates the pool, the audio service handle
 * and the id map, loads the sounds, and restores the on/off setting from GlobalStorage. Pool
 * sounds are tracked by the stream ids their plays return; MediaPlayer sounds are tracked by the
 * player's own state and a stop flag. addSound, isPlaying, the two-argument playSound,
 * stopSound(int) and the stop-all thread all lock the manager, while bulk loading and stop-all run
 * on their own threads.
 */
package com.garlevel.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.garlevel.resorttycoon.ResortTycoonCanvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/** 
 * Loads, plays and stops the game's sounds, using a SoundPool for short
 * effects and MediaPlayers for music.
 */

public class SoundManager {

    private static SoundManager manager;
    private SoundPool mSoundPool;
    private SoundPool mSoundPool1;
    /**
     * Maps a sound id to the id returned by SoundPool.load; only pool-type sounds get an entry.
     */
    private HashMap<Integer, Integer> mSoundPoolMap;
    private AudioManager mAudioManager;
    /**
     * Kept from initSounds so that playSound can open asset files for MediaPlayers.
     */
    private Context mContext;
    /**
     * Each constant is both a position in soundList and a key in the two maps. loadSounds adds
     * them in ascending value, which soundList.add(index, ...) requires, so COIN_GAIN_SOUND, 33,
     * is added after 32.
     */
    public static final int SOUND_SPLASH = 0;
    public static final int SOUND_BG_MUSIC = 1;
    public static final int SOUND_GAME_WIN = 2;
    public static final int SOUND_SELECT_BUTTON = 3;
    public static final int SOUND_XP_LELVEL_UPGRADE = 4;
    public static final int SOUND_POPUP_CLOSE = 5;
    public static final int SOUND_SUCCESSFULLY_BUY = 6;
    public static final int SOUND_UNLOCK = 7;
    public static final int SOUND_COIN_DROP = 8;
    public static final int SOUND_XP_DROP = 9;
    public static final int SOUND_XP_GAIN = 10;
    public static final int WACHINGMACHINE_SOUND = 11;
    public static final int GAME_PLAY_CLICK_SOUND = 12;
    public static final int STOCK_REFIIL_SOUND = 13;
    public static final int ROOM_CLAEN_SOUND = 14;
    public static final int NEW_HOTEL_UNLOCK_SOUND = 15;
    public static final int GUEST_PAYMENT_SOUND = 16;
    public static final int ASK_FOR_ROOM_SOUND = 17;
    public static final int GARBAGE_DISPOSAL_SOUND = 18;
    public static final int CAR_ENTER_SOUND = 19;
    public static final int WRONG_CLCIK_SOUND = 20;
    public static final int CHARCATER_JUMP_SOUND = 21;
    public static final int CHEER_SOUND = 22;
    public static final int RED_ALERT_SOUND = 23;
    public static final int TIME_OVER_SOUND = 24;
    public static final int WIN_STAR_SOUND = 25;
    public static final int NEW_UNLOCK_SOUND = 26;
    public static final int COIN_ADD_SOUND = 27;
    public static final int COIN_PRE_ADD_SOUND = 28;
    public static final int HOTEL_CLOSED_SOUND = 29;
    public static final int COIN_GAIN_SOUND = 33;
    public static final int BG_SOUND_2ND_RESORT = 30;
    public static final int RIO_BG_FOR_PREVIEW = 31;
    public static final int EGYPT_FOR_PREVIEW = 32;

    /**
     * For each pool sound id, the stream ids of plays started since the last stop; isPlaying
     * reports a non-empty list as playing.
     */
    private Hashtable<Integer, ArrayList<Integer>> playedSoundIndexes = new Hashtable<Integer, ArrayList<Integer>>();

    private ArrayList<SoundFile> soundList = new ArrayList<SoundFile>();
    private long lastPlayedTime;

    /**
     * When true, both playSound overloads return without playing; soundSwitchToggle persists this
     * flag.
     */
    private boolean soundOff = false;

    /**
     * GlobalStorage key that holds soundOff as a Boolean.
     */
    private static String _SoundState = "_SoundState";

    private SoundManager() {

    }

    /**
     * Load errors are printed and leave the id without a map entry.
     */
    private void addPoolSound(int index, String path, Context context) {

	try {
	    AssetFileDescriptor openFd = context.getAssets().openFd(path);
	    mSoundPoolMap.put(index, mSoundPool.load(openFd, 1));
	    openFd.close();
	} catch (Exception e) {
	    e.printStackTrace();
	}

    }

    /**
     * Inserts at position index, so soundList matches the ids only if sounds are added in
     * increasing order with no gaps; a gap makes add throw IndexOutOfBoundsException. MediaPlayer
     * sounds only get an empty player here, and playSound sets its data source on each play.
     */
    private synchronized void addSound(int index, int type, String path, Context context) {
	SoundFile soundFile = new SoundFile(index, type, "sound/" + path);
	soundList.add(index, soundFile);
	if (type == SoundFile.TYPE_SOUND_POOL)
	    addPoolSound(index, soundFile.getPath(), context);
	else
	    soundFile.setPlayer(new MediaPlayer());

    }

    /**
     * Lazily creates the single manager; the method is synchronized on the class, so two threads
     * cannot create two managers.
     */
    public static synchronized SoundManager getInstance() {
	if (manager == null)
	    manager = new SoundManager();
	return manager;
    }

    /**
     * Releases the pool and every MediaPlayer, stopping the ones that are playing first.
     */
    public void destroySound() {
	mSoundPool.release();
	for (int i = 0; i < soundList.size(); i++) {
	    SoundFile soundFile = soundList.get(i);
	    if (soundFile.getType() == SoundFile.TYPE_MEDIA_PAYER) {
		if (soundFile.getPlayer().isPlaying()) {
		    soundFile.getPlayer().stop();
		    soundFile.setStop(true);
		}
		soundFile.getPlayer().release();
	    }
	}
    }

    public SoundFile getFile(int index) {
	return soundList.get(index);
    }

    public void initSounds(Context context) {
	this.mContext = context;

	// Allows up to 25 pool streams at once on the music stream; the last argument is the
	// sample-rate quality.
	mSoundPool = new SoundPool(25, AudioManager.STREAM_MUSIC, 0);
	mSoundPoolMap = new HashMap<Integer, Integer>();
	mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

	// loadSounds starts a background thread, so most sounds may not be in soundList yet when this
	// returns.
	loadSounds(context);
	loadSounState();

    }

    public boolean isBGSoundPlaying() {
	return (isPlaying(SOUND_BG_MUSIC) || isPlaying(EGYPT_FOR_PREVIEW)|| isPlaying(BG_SOUND_2ND_RESORT)|| isPlaying(RIO_BG_FOR_PREVIEW));
    }

    public synchronized boolean isPlaying(int index) {
	try {

	    // Ids beyond what has loaded so far, for example while the loader thread is still running,
	    // report false.
	    if (index >= soundList.size() || soundList.size() == 0)
		return false;

	    SoundFile sound = soundList.get(index);

	    if (sound.getType() == SoundFile.TYPE_MEDIA_PAYER) {
		return (sound != null && sound.getPlayer() != null) ? sound.getPlayer().isPlaying() : false;
	    } else {
		ArrayList<Integer> soundIndexList = playedSoundIndexes.get(index);
		// A pool sound counts as playing while any stream id is tracked; the ids stay until
		// stopSound removes the list, even after a one-shot sound has finished.
		if (soundIndexList != null && soundIndexList.size() > 0) {
		    return true;
		}
		
	    }

	} catch (Exception e) {
	   
	}
	return false;

    }
    
    public boolean isSoundOff() {
        return soundOff;
    }

    /**
     * Leaves soundOff unchanged when no value was saved; GlobalStorage must be initialised before
     * this runs.
     */
    public void loadSounState() {
	if (GlobalStorage.getInstance().getValue(_SoundState) != null)
	    soundOff = (Boolean) GlobalStorage.getInstance().getValue(_SoundState);
    }

    public void loadSounds(final Context context) {

	try {

	    // Only the splash is added on the calling thread, so it can play at once; everything else
	    // loads on a new thread, and the outer try does not catch exceptions thrown there.
	    addSound(SOUND_SPLASH, SoundFile.TYPE_MEDIA_PAYER, "splash.ogg", context);
	    new Thread(new Runnable() {

		@Override
		public void run() {
		    addSound(SOUND_BG_MUSIC, SoundFile.TYPE_MEDIA_PAYER, "bg.ogg", context);
		    addSound(SOUND_GAME_WIN, SoundFile.TYPE_SOUND_POOL, "Day_over_Screen.ogg", context);
		    addSound(SOUND_SELECT_BUTTON, SoundFile.TYPE_SOUND_POOL, "selection_button.ogg", context);
		    addSound(SOUND_XP_LELVEL_UPGRADE, SoundFile.TYPE_SOUND_POOL, "xp_leve_up.ogg", context);
		    addSound(SOUND_POPUP_CLOSE, SoundFile.TYPE_SOUND_POOL, "popup_Close_and_picup.ogg", context);
		    addSound(SOUND_SUCCESSFULLY_BUY, SoundFile.TYPE_SOUND_POOL, "successful_buy.ogg", context);
		    addSound(SOUND_UNLOCK, SoundFile.TYPE_SOUND_POOL, "unlocks_for_first_time.ogg", context);
		    addSound(SOUND_COIN_DROP, SoundFile.TYPE_SOUND_POOL, "coin_drops_on_floor.ogg", context);
		    addSound(SOUND_XP_DROP, SoundFile.TYPE_SOUND_POOL, "XP_drops_on_floor.ogg", context);
		    addSound(SOUND_XP_GAIN, SoundFile.TYPE_SOUND_POOL, "xp_goes_up.ogg", context);
		    addSound(WACHINGMACHINE_SOUND, SoundFile.TYPE_MEDIA_PAYER, "Washing_machine.ogg", context);
		    addSound(GAME_PLAY_CLICK_SOUND, SoundFile.TYPE_SOUND_POOL, "Tap_anywhere.ogg", context);
		    addSound(STOCK_REFIIL_SOUND, SoundFile.TYPE_SOUND_POOL, "Stock_purchased.ogg", context);
		    addSound(ROOM_CLAEN_SOUND, SoundFile.TYPE_SOUND_POOL, "Room_clean_fresh.ogg", context);
		    addSound(NEW_HOTEL_UNLOCK_SOUND, SoundFile.TYPE_SOUND_POOL, "Hotel_unlocked.ogg", context);
		    addSound(GUEST_PAYMENT_SOUND, SoundFile.TYPE_SOUND_POOL, "Guest_payment.ogg", context);
		    addSound(ASK_FOR_ROOM_SOUND, SoundFile.TYPE_SOUND_POOL, "Guest_ask_for_room.ogg", context);
		    addSound(GARBAGE_DISPOSAL_SOUND, SoundFile.TYPE_SOUND_POOL, "garbage_disposal.ogg", context);
		    addSound(CAR_ENTER_SOUND, SoundFile.TYPE_SOUND_POOL, "Car_coming_inside.ogg", context);
		    addSound(WRONG_CLCIK_SOUND, SoundFile.TYPE_SOUND_POOL, "Empty_click.ogg", context);
		    addSound(CHARCATER_JUMP_SOUND, SoundFile.TYPE_SOUND_POOL, "character_jump.ogg", context);
		    addSound(CHEER_SOUND, SoundFile.TYPE_SOUND_POOL, "cheer_01.ogg", context);
		    addSound(RED_ALERT_SOUND, SoundFile.TYPE_SOUND_POOL, "When_timers_turns_to_red.ogg", context);
		    addSound(TIME_OVER_SOUND, SoundFile.TYPE_SOUND_POOL, "When_timer_over.ogg", context);
		    addSound(WIN_STAR_SOUND, SoundFile.TYPE_SOUND_POOL, "Star.ogg", context);
		    addSound(NEW_UNLOCK_SOUND, SoundFile.TYPE_SOUND_POOL, "Unlocked_level.ogg", context);
		    addSound(COIN_ADD_SOUND, SoundFile.TYPE_SOUND_POOL, "coin_add.ogg", context);
		    addSound(COIN_PRE_ADD_SOUND, SoundFile.TYPE_SOUND_POOL, "Love_Bar_going_inside_HUD.ogg", context);
		    addSound(HOTEL_CLOSED_SOUND, SoundFile.TYPE_SOUND_POOL, "Closed_Banner_Sound.ogg", context);

		    addSound(BG_SOUND_2ND_RESORT, SoundFile.TYPE_MEDIA_PAYER, "bg_2nd_Resort.ogg", context);
		    addSound(RIO_BG_FOR_PREVIEW, SoundFile.TYPE_MEDIA_PAYER, "Rio_bg_sound.ogg", context);
		    addSound(EGYPT_FOR_PREVIEW, SoundFile.TYPE_MEDIA_PAYER, "Egyptian_bg.ogg", context);
		    addSound(COIN_GAIN_SOUND, SoundFile.TYPE_SOUND_POOL, "Hud_Coin_Gems_Update.ogg", context);

		}
	    }).start();

	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    public void playSound(int index) {
	// Plays once; the two-argument version repeats these checks.
	if (!soundOff && !ResortTycoonCanvas.isHideNotifyCallled)
	    playSound(index, false);
    }

    public synchronized void playSound(int index, boolean isLooping) {

	if (soundOff || ResortTycoonCanvas.isHideNotifyCallled)
	    return;

	// Sounds that the loader thread has not added yet are ignored.
	if (index >= soundList.size())
	    return;

	SoundFile soundFile = soundList.get(index);

	if (soundFile.getType() == SoundFile.TYPE_MEDIA_PAYER) {
	    try {

		lastPlayedTime = System.currentTimeMillis();

		MediaPlayer mp = soundFile.getPlayer();
		// Each play resets the player and sets its data source again from the asset, so the same
		// player can start again after a stop or reset.
		mp.reset();
		AssetFileDescriptor openFd = mContext.getAssets().openFd(soundFile.getPath());
		// Opens the asset by descriptor with an offset and length, because the asset lives inside
		// the package file.
		mp.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
		openFd.close();
		mp.prepare();
		mp.seekTo(0);

		if (isLooping) {
		    mp.setLooping(true);
		}

		mp.start();
		soundFile.setStop(false);
		if (index == SOUND_BG_MUSIC) {
		    System.out.println(" mp is playing::  " + mp.isPlaying());
		}

	    } catch (Exception e) {
		e.printStackTrace();
	    }
	} else {
	    ArrayList<Integer> soundIndexList = playedSoundIndexes.get(index);

	    if (soundIndexList == null) {
		soundIndexList = new ArrayList<Integer>();
		playedSoundIndexes.put(index, soundIndexList);
	    }
	    float volume = (float) mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	    int soundId = 0;
	    if (isLooping) {
		// The arguments are left and right volume 1, priority 1, loop -1 for endless or 0 for
		// once, and rate 1.
		soundId = mSoundPool.play(mSoundPoolMap.get(index), 1, 1, 1, -1, 1);
	    } else {
		soundId = mSoundPool.play(mSoundPoolMap.get(index), 1, 1, 1, 0, 1);
	    }
	    // SoundPool returns 0 when a play fails, and such a play is not tracked.
	    if (soundId != 0)
		soundIndexList.add(soundId);
	}

    }

    /**
     * Restaurant ids 0 to 3 pick the looping track, and any other id plays nothing. Each track
     * starts only if it isn't already playing, so repeated calls don't restart it.
     */
    public void playSpecificSound() {

	if (soundOff)
	    return;

	if (ResortTycoonCanvas.getRestaurantID() == 0) {

	    if (!isPlaying(SOUND_SPLASH))
		playSound(SOUND_SPLASH, true);

	} else if (ResortTycoonCanvas.getRestaurantID() == 1) {

	    if (!isPlaying(BG_SOUND_2ND_RESORT))
		playSound(BG_SOUND_2ND_RESORT, true);

	} else if (ResortTycoonCanvas.getRestaurantID() == 2) {

	    if (!isPlaying(RIO_BG_FOR_PREVIEW))
		playSound(RIO_BG_FOR_PREVIEW, true);

	} else if (ResortTycoonCanvas.getRestaurantID() == 3) {

	    if (!isPlaying(EGYPT_FOR_PREVIEW))
		playSound(EGYPT_FOR_PREVIEW, true);

	}

    }

    /**
     * @param soundOff
     *            the soundOff to set
     */
    public void setSoundOff(boolean soundOff) {
	this.soundOff = soundOff;

    }

    /**
     * The new state is saved before anything is stopped, so it survives restarts; turning sound
     * back on does not resume any track.
     */
    public void soundSwitchToggle() {

	soundOff = !soundOff;
	GlobalStorage.getInstance().addValue(_SoundState, soundOff);

	if (soundOff) {
	    try {
		stopSound();
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	}

    }

    /**
     * Stops only the first playing track in this order, so each call stops at most one track.
     */
    public void stopBgSound() {
	if (isPlaying(SOUND_BG_MUSIC)) {
	    stopSound(SOUND_BG_MUSIC);
	} else if (isPlaying(BG_SOUND_2ND_RESORT)) {
	    stopSound(BG_SOUND_2ND_RESORT);
	} else if (isPlaying(RIO_BG_FOR_PREVIEW)) {
	    stopSound(RIO_BG_FOR_PREVIEW);
	} else if (isPlaying(EGYPT_FOR_PREVIEW)) {
	    stopSound(EGYPT_FOR_PREVIEW);
	}
    }
    /**
     * Runs on a new thread that waits for the manager's lock, so this method returns before
     * anything has stopped. Every MediaPlayer is reset even if it wasn't playing, and pool sounds
     * lose their tracked stream ids.
     */
    public void stopSound() {
	new Thread(new Runnable() {
	    @Override
	    public void run() {
		synchronized (SoundManager.this) {
		for (int i = 0; i < soundList.size(); i++) {
		    SoundFile soundFile = soundList.get(i);
		    if (soundFile.getType() == SoundFile.TYPE_MEDIA_PAYER) {
			// isStop skips players already marked as stopped.
			if (soundFile.getPlayer().isPlaying() && !soundFile.isStop) {
			    soundFile.getPlayer().stop();
			    soundFile.setStop(true);
			}
			soundFile.getPlayer().reset();
		    } else {
			// remove(i) autoboxes i to an Integer key, so it removes a map entry, not a position.
			if (playedSoundIndexes.get(i) != null)
			    playedSoundIndexes.remove(i);
		    }
		}
		}
	    }
	}).start();
    }

    public synchronized void stopSound(int index) {

	if (index >= soundList.size())
	    return;

	SoundFile soundFile = soundList.get(index);

	if (index == SOUND_BG_MUSIC) {
	    System.out.println(" mp is stop::  ");
	}

	if (soundFile.getType() == SoundFile.TYPE_MEDIA_PAYER) {
	    MediaPlayer mp = soundFile.getPlayer();
	    // Only a playing player is stopped and reset; one that has finished is left as it is.
	    if (mp.isPlaying()) {
		mp.stop();
		mp.reset();
		soundFile.setStop(true);
	    }

	} else {
	    // Dropping the stream ids makes isPlaying return false for this id.
	    if (playedSoundIndexes.get(index) != null) {
		playedSoundIndexes.remove(index);
	    }
	}
    }

    /**
     * One registered sound: its asset path under sound/, whether it plays through the pool or
     * through a MediaPlayer, and for players a stop flag that the stop methods set and playSound
     * clears.
     */
    class SoundFile {
	public final static int TYPE_SOUND_POOL = 0;
	public final static int TYPE_MEDIA_PAYER = 1;

	String path;
	int type;
	int index;

	MediaPlayer player;

	boolean isStop = false;

	public SoundFile(int index, int type, String path) {
	    this.type = type;
	    this.path = path;
	    this.index = index;
	}

	public int getIndex() {
	    return index;
	}

	public String getPath() {
	    return path;
	}

	public MediaPlayer getPlayer() {
	    return player;
	}

	public int getType() {
	    return type;
	}

	public boolean isStop() {
	    return isStop;
	}

	public void setPlayer(MediaPlayer player) {
	    this.player = player;
	}

	public void setStop(boolean isStop) {
	    this.isStop = isStop;
	}

    }
}
