package com.quicksdk.ex;

import android.content.Context;
import android.util.Log;

/** Stand-in for the QuickSDK channel SDK's crash collector, not the SDK: it logs what it is handed. */
public class ExCollector {

	public static void a(Context context) {
		Log.d("QuickSDK", "ExCollector.a " + context.getPackageName());
	}
}
