package com.quicksdk.apiadapter;

import android.content.Context;

/** Stand-in for the QuickSDK channel SDK's activity adapter, not the SDK. */
public interface IActivityAdapter {

	void onApplicationInit(Context context);
}
