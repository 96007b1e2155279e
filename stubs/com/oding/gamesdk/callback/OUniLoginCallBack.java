package com.oding.gamesdk.callback;

import com.oding.gamesdk.model.params.OUniUserInfo;

/** Stand-in for the OUni sign-in and billing SDK, not the SDK. */
public interface OUniLoginCallBack {

	void onLoginSuccess(OUniUserInfo user);

	void onLoginFailed();

	void onLoginCanceled();
}
