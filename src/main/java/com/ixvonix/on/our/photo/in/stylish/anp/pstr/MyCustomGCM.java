package com.ixvonix.on.our.photo.in.stylish.anp.pstr;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

/**
 * Registers this install for push messages once, and keeps the registration id with the app's
 * code and name in the app's SharedPreferences.
 */
public class MyCustomGCM {

	public static void myGCM(Context context, final String appCode, final String appName) {
		final Context c = context.getApplicationContext();
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		if (prefs.getString("regId", "").length() > 0) {
			return;
		}
		// Registering is network work, so it runs off the main thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String regId = GoogleCloudMessaging.getInstance(c)
							.register(c.getString(R.string.gcm_sender_id));
					prefs.edit().putString("regId", regId).putString("appCode", appCode)
							.putString("appName", appName).apply();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
}
