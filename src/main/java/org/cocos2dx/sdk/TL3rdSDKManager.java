/*
 * Abstract contract for one channel SDK: AppActivity calls init with itself in onCreate, before
 * anything else, then forwards its Android callbacks one to one; sign-in, payment, role reports,
 * exit and function calls use the remaining methods.
 */
package org.cocos2dx.sdk;

import android.content.Intent;

import java.util.HashMap;

import org.cocos2dx.lua.AppActivity;

/**
 * A channel SDK as the game sees it: AppActivity hands it its lifecycle, the Lua scripts call the rest.
 */
public abstract class TL3rdSDKManager {

	public abstract void init(AppActivity activity);

	public abstract void login();

	public abstract void logout();

	public abstract void pay(HashMap<String, String> exinfo);

	public abstract void exit();

	public abstract void showExitDlg();

	public abstract void submitData(HashMap<String, String> exinfo);

	public abstract void onPause();

	public abstract void onResume();

	public abstract void onStart();

	public abstract void onRestart();

	public abstract void onStop();

	public abstract void onNewIntent(Intent intent);

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	public abstract void onDestroy();

	public abstract boolean isFunctionSupported(int functionType);

	public abstract String callFunction(int functionType);

	public abstract void callFunctionWithParams(int functionType, String params);

	/**
	 * A map-driven form of the three function calls above: in the Yaoling tests, funName names the
	 * call and param1 and param2 carry its arguments.
	 */
	public abstract void callWithData(HashMap<String, String> exinfo);

	public abstract int getEmbedIntSDKType();

	public abstract String getEmbedStrSDKType();
}
