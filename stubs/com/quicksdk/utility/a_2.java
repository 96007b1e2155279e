package com.quicksdk.utility;

import android.content.Context;
import android.util.Log;

import com.quicksdk.apiadapter.IActivityAdapter;
import com.quicksdk.apiadapter.IAdapterFactory;

/**
 * Stand-in for the QuickSDK channel SDK's adapter lookup, not the SDK: its one factory gives an
 * activity adapter that logs what it is handed.
 */
public class a_2 implements IAdapterFactory {

	private static final a_2 factory = new a_2();

	public static IAdapterFactory a() {
		return factory;
	}

	@Override
	public IActivityAdapter adtActivity() {
		return new IActivityAdapter() {
			@Override
			public void onApplicationInit(Context context) {
				Log.d("QuickSDK", "onApplicationInit " + context.getPackageName());
			}
		};
	}
}
