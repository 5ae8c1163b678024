/*
 * Fetches a server time over HTTP in an AsyncTask, stores it and then starts the timer reward
 * engine. When the request came from onCreate, it also runs the daily reward check after a
 * two-second delay. The singleton acts as the listener of its own inner task: onPreExecute marks a
 * request as running, a parsed reply marks it successful, and ServerTimeReceived always ends the
 * run. The two flags gate execute, so at most one request is in flight and none is sent once one
 * has succeeded. load wires the timer engine's listener to the GameActivity instance.
 */
package com.garlevel.resorttycoon.utility;

import android.os.AsyncTask;

import com.garlevel.rewards.RewardEngine;
import com.garlevel.timerrewards.TimerRewardsEngine;
import com.garlevel.timerrewards.WebServerTimeListerner;
import com.garlevel.util.GameActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerTimeService implements WebServerTimeListerner{

	private static ServerTimeService instance ;
	/**
	 * Stays 0 until a reply arrives, and a failed or empty reply also delivers 0.
	 */
	private long currentServerTime = 0 ;
	
	/**
	 * Once true, execute sends no more requests. Only failedService sets it back to false.
	 */
	private boolean isWebServiceExecuteSuccessfully ;
	private boolean isWebServiceRunning ;
	
	/**
	 * Read when the time arrives, to choose between the delayed daily-reward path and an immediate
	 * timer start.
	 */
	private boolean isCallinOnCreate ;
	
	RewardEngine dailyRewardEngine = new RewardEngine();
	
	public TimerRewardsEngine timerRewardEngine = new TimerRewardsEngine();
	
	private class ServerTimeWebService extends AsyncTask<String , String , String >{
		
		/**
		 * Posted to with no body. The reply is expected to be JSON with a numeric "time" field.
		 */
		String url ="http://timeapi.example/index.php/webservice/timeWebService/getTime";
		
		WebServerTimeListerner timeServiceListener ; 

		@Override
		protected String doInBackground(String... params) {
			
			String result = "";
			// Without a connection the failure is reported at once and the empty result goes on to
			// onPostExecute, which still delivers time 0.
			if(GameActivity.checkInternetConnection()){
				HttpURLConnection conn = null;
				try {
			         URL url1 = new URL(url);
			         conn = (HttpURLConnection) url1.openConnection();
			         // Connect and read each give up after 5 seconds. A timeout ends up in the
			         // catch below and leaves the result empty.
			         conn.setReadTimeout(5000);
			         conn.setConnectTimeout(5000);
			         conn.setRequestMethod("POST");
			         conn.setDoOutput(true);
			         // Any status other than 200 skips reading, so the result stays empty.
			         if(conn.getResponseCode() == HttpURLConnection.HTTP_OK){
			        	 BufferedReader reader = new BufferedReader( new InputStreamReader( conn.getInputStream() ) ) ; 
			             String line = null;
			             while ((line = reader.readLine()) != null) {
			                 // Lines are joined with no separator, which is enough for a single
			                 // JSON object.
			                 result += line;
			             }
			             reader.close();
			         }
			     } catch (Exception e) {
			         e.printStackTrace();
			     } finally {
			         if(conn != null){
			             conn.disconnect();
			         }
			     }
				
			}else{
				this.timeServiceListener.failedService();
			}
			
			return result;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			long serverTime = 0 ;
			JSONObject jsonObject;
			
			// serverTime keeps 0 when the body is empty or cannot be parsed.
			if(!result.equalsIgnoreCase("")){
				try {
					jsonObject = new JSONObject(result);
					serverTime = jsonObject.getLong("time"); 
					// Success is recorded only after the "time" field was read. A parse error
					// skips this and leaves the success flag as it was.
					this.timeServiceListener.completeService();
				} catch (JSONException e) {
					e.printStackTrace();
				}	
			}
			// Runs for every outcome, so the reward engines start even when the time is 0.
			this.timeServiceListener.ServerTimeReceived(serverTime);
		}
		
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground. Setting the running flag here makes a
			// second execute call do nothing meanwhile.
			this.timeServiceListener.startService();
			super.onPreExecute();
		}
		
		public void setTimerListener(WebServerTimeListerner timeServiceListener){
			this.timeServiceListener = timeServiceListener ;
		}
	}
	
	private ServerTimeService() {
	}

	public static ServerTimeService getInstance() {
		if (instance == null) {
			instance = new ServerTimeService();
		}
		return instance;
	}
	
	public void execute(boolean iscallinOnCreate){
		// Stored even when no new request starts, so a reply already in flight is handled with the
		// most recent value.
		isCallinOnCreate =  iscallinOnCreate ;  
		if(! isWebServiceExecuteSuccessfully && ! isWebServiceRunning){
			ServerTimeWebService webService = new ServerTimeWebService();
			webService.setTimerListener(this);
			webService.execute("");
		}
	}

	public void load(){
		timerRewardEngine.setTimerRewardListener(GameActivity.getInstance());
	}
	
	public long getCurrentServerTime() {
		return currentServerTime;
	}

	public void setCurrentServerTime(long currentServerTime) {
		this.currentServerTime = currentServerTime;
	}
	
	public boolean isWebServiceExecuteSuccessfully() {
		return isWebServiceExecuteSuccessfully;
	}

	public void setWebServiceExecuteSuccessfully(
			boolean isWebServiceExecuteSuccessfully) {
		this.isWebServiceExecuteSuccessfully = isWebServiceExecuteSuccessfully;
	}

	public boolean isWebServiceRunning() {
		return isWebServiceRunning;
	}

	public void setWebServiceRunning(boolean isWebServiceRunning) {
		this.isWebServiceRunning = isWebServiceRunning;
	}

	@Override
	public void ServerTimeReceived(long time) {
		setCurrentServerTime(time);
		// Clears the running flag in every case, even when completeService was never called.
		isWebServiceRunning = false ;
		if(isCallinOnCreate){
			// The daily reward check and the timer start wait 2000 ms on the activity's handler.
			// The timer engine therefore starts only after the reward check.
			GameActivity.getHandler().postDelayed(new Runnable() {
				public void run() {
					dailyRewardEngine.checkReward(GameActivity.getInstance(), GameActivity.getInstance(), true);
					timerRewardEngine.startTimerRewardEngine(GameActivity.getInstance());
				}
			}, 2000);
		}else{
			timerRewardEngine.startTimerRewardEngine(GameActivity.getInstance());
		}
	}
	
	@Override
	public void completeService() {
		isWebServiceRunning = false ;
		isWebServiceExecuteSuccessfully = true;
		
	}

	@Override
	public void failedService() {
		// Clearing both flags lets the next execute call try again.
		isWebServiceExecuteSuccessfully = false;
		isWebServiceRunning = false;
	}

	@Override
	public void startService() {
		isWebServiceRunning = true;
		
	}

}
