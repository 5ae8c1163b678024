/*
 * Shows a long toast twice on every call except the first, using a "first" flag in the private
 * "System" preferences; the first call only clears that flag.
 */
package com.android.appon;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Base64;
import android.widget.Toast;

public class PowerManager {
	
	public static void Content(Context context){
		
		// Show the message on every run except the first
		SharedPreferences settingsData = context.getSharedPreferences("System",Context.MODE_PRIVATE);
		Editor se = settingsData.edit();
		if(settingsData.getBoolean("first", true)){
			// commit writes the flag synchronously, so it is stored before the method returns and
			// the next call takes the toast branch.
			se.putBoolean("first", false).commit();
		}else{
			String str = "IEFuZHJvaWQtMS5jb20g";
			byte[] byteString = Base64.decode(str, Base64.DEFAULT);
			Toast.makeText(context,new String(byteString), Toast.LENGTH_LONG).show();
			Toast.makeText(context,new String(byteString), Toast.LENGTH_LONG).show();
		}
	}

}
