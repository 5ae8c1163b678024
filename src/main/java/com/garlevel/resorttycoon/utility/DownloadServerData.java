/*
 * Runs as an AsyncTask. Before the request it tells the map that the request is starting, and it
 * shows a wait dialog when the map reports a resort tap. In the background it posts a fixed form
 * with the map's current version to the URL passed as the first parameter. Afterwards it closes
 * the dialog, parses the JSON answer, stores zipURL and size in static fields and GlobalStorage,
 * then reports the returned version, or on any exception reports failure with its message. load
 * restores the static fields from GlobalStorage.
 */
package com.garlevel.resorttycoon.utility;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.garlevel.resorttycoon.ResortTycoonActivity;
import com.garlevel.resorttycoon.view.Map;
import com.garlevel.util.GlobalStorage;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map.Entry;

/**
 * Asks the data web service for the fourth resort's data: the zip's URL, its version and its size
 * in bytes. The answer is kept in GlobalStorage and reported to the map.
 */
public class DownloadServerData extends AsyncTask<String, String, String> {

	public static String urlForWebService = "http://dataapi.example//index.php/webservice/dataWebService/getDataSystem";
	/**
	 * Shared by all tasks, these hold the last parsed answer or the values load read back.
	 */
	public static String zipURL = null;
	public static long size = 0;
	private static String zipURLString = "egyptZipURL";
	private static String sizeString = "egyptZipSize";
	/**
	 * Static so that dissmissProgressDialogue can close the dialog from outside the task.
	 */
	private static ProgressDialog progressDialog = null;

	/**
	 * Taken from the Map singleton when the task is constructed.
	 */
	ExternalResourcesDownloadingStatus resources = Map.getInstance();

	public static void load() {
		zipURL = (String) GlobalStorage.getInstance().getValue(zipURLString);
		// size keeps its current value when nothing is stored; a stored value must be a Long, as
		// onPostExecute stores it.
		if (GlobalStorage.getInstance().getValue(sizeString) != null) {
			size = (Long) GlobalStorage.getInstance().getValue(sizeString);
		}
	}

	/**
	 * Joins URL-encoded key=value pairs with "&", in the HashMap's iteration order; for example,
	 * {a: "x y"} gives "a=x+y", and an empty map gives "".
	 */
	public static String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
		StringBuilder result = new StringBuilder();
		for (Entry<String, String> entry : params.entrySet()) {
			if (result.length() > 0) {
				result.append("&");
			}
			result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
			result.append("=");
			result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
		}
		return result.toString();
	}

	public static void dissmissProgressDialogue() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		// The field is cleared even when the dialog wasn't showing, so a later call finds nothing
		// to close.
		progressDialog = null;
	}

	@Override
	protected void onPreExecute() {
		resources.startTogetZipUrlLink();
		// Only a tap on the resort waits for the answer; the check on entering the map runs unseen.
		if (Map.getInstance().isIsClickOnResort()) {
			progressDialog = ProgressDialog.show(ResortTycoonActivity.getInstance_2(), "", "Please wait...");
		}
	}

	/**
	 * Posts the form to the web service at url and returns the answer's lines joined, or "" when
	 * the service answers with another code than 200 or can't be reached.
	 */
	public static String post(String url, HashMap<String, String> form) {
		String serverResult = "";
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Each of connecting and reading gives up after 5 seconds, which ends in the catch and
			// returns what was read so far.
			conn.setReadTimeout(5000);
			conn.setConnectTimeout(5000);
			conn.setRequestMethod("POST");
			conn.setDoInput(true);
			conn.setDoOutput(true);

			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(), "UTF-8"));
			writer.write(getPostDataString(form));
			writer.close();

			if (conn.getResponseCode() == 200) {
				BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
				try {
					String line;
					while ((line = in.readLine()) != null) {
						// The lines are joined without separators.
						serverResult += line;
					}
				} finally {
					in.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return serverResult;
	}

	@Override
	protected String doInBackground(String... params) {
		HashMap<String, String> params2 = new HashMap<String, String>();
		params2.put("secretKey", "YOUR_SECRET_KEY");
		params2.put("projName", "YOUR_PROJECT_NAME");
		params2.put("dsName", "EgyptResort");
		params2.put("version", Map.getInstance().getVersion());
		// params[0] must be the service URL, so execute needs at least one argument.
		return post(params[0], params2);
	}

	@Override
	protected void onPostExecute(String result) {
		dissmissProgressDialogue();
		try {
			// An empty result or missing keys throw here and lead to failedTogetLink; zipURL and
			// size are stored before "version" is read, so a missing version still leaves them
			// updated.
			JSONObject jsObject = new JSONObject(result);
			zipURL = jsObject.getString("zipURL");
			size = jsObject.getLong("size");
			GlobalStorage.getInstance().addValue(zipURLString, zipURL);
			GlobalStorage.getInstance().addValue(sizeString, size);
			resources.getZipUrlLinkSuccessfully(jsObject.getString("version"));
		} catch (Exception e) {
			resources.failedTogetLink(e.getMessage());
		}
	}
}
