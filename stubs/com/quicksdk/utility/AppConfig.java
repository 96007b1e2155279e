package com.quicksdk.utility;

import android.content.Context;
import android.util.Log;

/** Stand-in for the QuickSDK channel SDK's app settings, not the SDK: it logs what it is handed. */
public class AppConfig {

	private static final AppConfig instance = new AppConfig();

	public static AppConfig getInstance() {
		return instance;
	}

	public void init(Context context) {
		Log.d("QuickSDK", "AppConfig.init " + context.getPackageName());
	}
}
