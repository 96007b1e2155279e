package com.oding.gamesdk.api;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.oding.gamesdk.callback.OUniAuthCallBack;
import com.oding.gamesdk.callback.OUniExitCallBack;
import com.oding.gamesdk.callback.OUniLoginCallBack;
import com.oding.gamesdk.callback.OUniLogoutCallBack;
import com.oding.gamesdk.callback.OUniPayCallBack;
import com.oding.gamesdk.model.params.OUniPayParams;
import com.oding.gamesdk.model.params.OUniRoleInfo;
import com.oding.gamesdk.model.params.OUniUserInfo;

import java.util.Arrays;
import java.util.UUID;

/**
 * Stand-in for the OUni sign-in and billing SDK, not the SDK; each call is logged. Login signs in the
 * account named by the system property "ouni.user", or fails with none. Pay answers unpaid.
 */
public class OUniApi {

	private static final String TAG = "OUniApi";
	private static String userName;
	private static OUniLogoutCallBack logoutCallBack;

	public static void onCreate(Activity activity) {
		Log.d(TAG, "onCreate");
	}

	public static void auth(Activity activity, Object params, OUniAuthCallBack callBack) {
		Log.d(TAG, "auth");
		callBack.onAuthSuccess();
	}

	public static void registerLogoutCallBack(OUniLogoutCallBack callBack) {
		Log.d(TAG, "registerLogoutCallBack");
		logoutCallBack = callBack;
	}

	public static void login(Activity activity, OUniLoginCallBack callBack) {
		String account = System.getProperty("ouni.user");
		Log.d(TAG, "login " + account);
		if (account == null || account.isEmpty()) {
			callBack.onLoginFailed();
			return;
		}
		userName = account;
		callBack.onLoginSuccess(new OUniUserInfo(UUID.randomUUID().toString()));
	}

	public static boolean isLogin() {
		return userName != null;
	}

	public static String getUserName() {
		return userName;
	}

	public static void logoutAccount() {
		Log.d(TAG, "logoutAccount " + userName);
		userName = null;
		if (logoutCallBack != null) {
			logoutCallBack.onLogoutSuccess();
		}
	}

	public static void pay(Activity activity, OUniPayParams params, OUniPayCallBack callBack) {
		Log.d(TAG, "pay " + params);
		callBack.onPayFailed();
	}

	public static void setUserGameRole(Activity activity, String userName, OUniRoleInfo role) {
		Log.d(TAG, "setUserGameRole " + userName + " " + role);
	}

	public static void exit(Activity activity, OUniExitCallBack callBack) {
		Log.d(TAG, "exit");
		callBack.onExit();
	}

	public static boolean isFunctionSupported(int functionType) {
		Log.d(TAG, "isFunctionSupported " + functionType);
		return false;
	}

	public static String callFunction(Activity activity, int functionType) {
		Log.d(TAG, "callFunction " + functionType);
		return null;
	}

	public static void callFunctionWithParams(Activity activity, int functionType, String params) {
		Log.d(TAG, "callFunctionWithParams " + functionType + " " + params);
	}

	public static void onPause(Activity activity) { Log.d(TAG, "onPause"); }
	public static void onResume(Activity activity) { Log.d(TAG, "onResume"); }
	public static void onStart(Activity activity) { Log.d(TAG, "onStart"); }
	public static void onRestart(Activity activity) { Log.d(TAG, "onRestart"); }
	public static void onStop(Activity activity) { Log.d(TAG, "onStop"); }
	public static void onDestroy(Activity activity) { Log.d(TAG, "onDestroy"); }

	public static void onNewIntent(Activity activity, Intent intent) {
		Log.d(TAG, "onNewIntent " + intent);
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}

	public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
			int[] grantResults) {
		Log.d(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions));
	}
}
