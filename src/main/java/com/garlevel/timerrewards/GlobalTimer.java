/*
 * Keeps a process-wide estimate of server time. A background thread started by prepareTimer reads
 * the server time from ServerTimeService once and stores it together with the local clock at that
 * moment. getCurrentGlobalTime then adds the local time elapsed since. The static fields are
 * shared by every instance: loadStatus goes from loading to ready or to network error, and one
 * listener at a time hears the result. tryToRevive starts a new attempt after a failed or stuck
 * one, at most once every five seconds after that attempt began.
 */
package com.garlevel.timerrewards;

import com.garlevel.resorttycoon.utility.ServerTimeService;

import java.net.ConnectException;

public class GlobalTimer implements Runnable {

	public static final String TIME_SERVER = "time-a.nist.gov";
	/**
	 * serverTime and localTime form a pair and are written together under the class lock, so a
	 * reader never combines a new server time with an old local reading.
	 */
	private static long serverTime;
	private static long localTime;

	GlobalTimerListener timerListener;

	public static final int STATUS_NETWORK_ERROR = 0;
	public static final int STATUS_LOADING = 1;
	public static final int STATUS_READY = 2;
	private static boolean isInit = false;
	/**
	 * Volatile because the fetch thread writes it and other threads poll it.
	 */
	private static volatile int loadStatus = STATUS_LOADING;
	/**
	 * Local time at which the latest fetch began; tryToRevive measures its five-second wait from
	 * here.
	 */
	private long reviveTime;
	
	private static GlobalTimer inst;

	public static synchronized GlobalTimer getGlobalTimerInst() {
		if (inst == null) {
			inst = new GlobalTimer();
		}
		return inst;
	}

	public static boolean isInit() {
		return isInit;
	}

	/**
	 * 
	 * @return currentTimeMillis across internet
	 */
	public long getCurrentGlobalTime() {
		synchronized (GlobalTimer.class) {
			// Example: serverTime 1,000,000 and localTime 400, with the clock now at 1,400, gives
			// 1,001,000. Before any successful fetch both are zero, so this returns the plain
			// local clock.
			return serverTime + (System.currentTimeMillis() - localTime);
		}
	}

	/**
	 * 
	 * @return store Detail of current Time // {@value #STATUS_READY}
	 *         {@value #STATUS_LOADING} {@value #STATUS_NETWORK_ERROR}
	 */
	public int getCurrentGlobalTimeStatus() {
		return loadStatus;
	}

	public GlobalTimer() {
		super();
	}

	/**
	 * isInit stays false until the new thread finishes. Each call starts another thread, and all
	 * of them write the same static state.
	 */
	public synchronized void prepareTimer(){
		isInit = false;
		new Thread(this).start();
	}
	
	@Override
	public void run() {
		try {

			reviveTime = System.currentTimeMillis();
			loadStatus = STATUS_LOADING;
			
			// A zero server time counts as not fetched; the thrown exception leads into the catch,
			// which records a network error.
			if (ServerTimeService.getInstance().getCurrentServerTime() == 0) {
				throw new ConnectException();
			}
			long fetchedServerTime = ServerTimeService.getInstance().getCurrentServerTime();
			synchronized (GlobalTimer.class) {
				serverTime = fetchedServerTime;
				localTime = System.currentTimeMillis();
			}
			loadStatus = STATUS_READY;

		} catch (Exception e) {
			loadStatus = STATUS_NETWORK_ERROR;
			if(timerListener != null){
				timerListener.timerError();
			}
		}finally{
			// isInit becomes true after success or failure alike. timerAvailable fires only on
			// success, and timerError has already fired in the catch.
			isInit = true;
			if(timerListener != null && loadStatus == STATUS_READY){
				timerListener.timerAvailable();
			}
		}

	}

	public void setCurrentGlobalTimeStatus(int status){
		loadStatus = status;
	}


	public void setTimerListener(GlobalTimerListener timerListener) {
		this.timerListener = timerListener;
	}
	
	public void tryToRevive(){
		// Example: a fetch that failed after starting at t=0 is retried by a call at t=6000 but
		// not by one at t=3000.
		if(isInit && (loadStatus == STATUS_NETWORK_ERROR || loadStatus == STATUS_LOADING) && System.currentTimeMillis() - reviveTime > 5000l){
			// If the web service has neither succeeded nor is still running, it is started again;
			// otherwise the server time is fetched again on a new thread.
			if(!ServerTimeService.getInstance().isWebServiceExecuteSuccessfully() && !ServerTimeService.getInstance().isWebServiceRunning()){
				ServerTimeService.getInstance().execute(false);
			}else{
				prepareTimer();
			}
		}
	}

}
