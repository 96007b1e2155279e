package com.oding.gamesdk.callback;

/** Stand-in for the OUni sign-in and billing SDK, not the SDK. */
public interface OUniPayCallBack {

	void onPaySuccess();

	void onPayFailed();

	void onPayCancel();

	void onPayChecking();
}
