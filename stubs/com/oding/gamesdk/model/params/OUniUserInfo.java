package com.oding.gamesdk.model.params;

/** Stand-in for the OUni sign-in and billing SDK, not the SDK: the signed-in account's token. */
public class OUniUserInfo {

	private final String token;

	public OUniUserInfo(String token) {
		this.token = token;
	}

	public String getToken() {
		return token;
	}
}
