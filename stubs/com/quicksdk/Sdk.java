package com.quicksdk;

import android.content.Context;
import android.util.Log;

/** Stand-in for the QuickSDK channel SDK (sign-in and billing), not the SDK: it logs what it is handed. */
public class Sdk {

	private static final Sdk instance = new Sdk();

	public static Sdk getInstance() {
		return instance;
	}

	public void registerGlobalReceiver(Context context) {
		Log.d("QuickSDK", "Sdk.registerGlobalReceiver " + context.getPackageName());
	}
}
