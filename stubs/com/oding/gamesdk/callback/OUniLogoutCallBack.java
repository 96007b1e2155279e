package com.oding.gamesdk.callback;

/** Stand-in for the OUni sign-in and billing SDK, not the SDK. */
public interface OUniLogoutCallBack {

	void onLogoutSuccess();

	void onLogoutFail();

	void onSwitch();
}
