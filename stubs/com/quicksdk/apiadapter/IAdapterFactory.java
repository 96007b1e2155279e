package com.quicksdk.apiadapter;

/** Stand-in for the QuickSDK channel SDK's adapter factory, not the SDK. */
public interface IAdapterFactory {

	IActivityAdapter adtActivity();
}
