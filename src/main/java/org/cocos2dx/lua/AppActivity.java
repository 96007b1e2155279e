/*
 * Launcher activity that holds back the engine's game view until the channel SDK manager has set
 * up, then passes each lifecycle, intent, activity-result and permission callback on to that
 * manager.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.sdk.TL3rdSDKManager;
import org.cocos2dx.sdk.TL3rdSDKManagerYaoling;

public class AppActivity extends Cocos2dxActivity {

	/**
	 * Set in onCreate and read by every later callback, which Android only delivers after
	 * onCreate.
	 */
	private TL3rdSDKManager sdkManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sdkManager = TL3rdSDKManagerYaoling.getInstance();
		// The game view waits for the SDK: a successful auth calls onEnterAppWithPreInitSDK.
		sdkManager.init(this);
	}

	/**
	 * Public so the manager can call back into it; init builds and shows the engine's game view,
	 * and until it runs the activity shows no content.
	 */
	public void onEnterAppWithPreInitSDK() {
		init();
	}

	@Override
	protected void onPause() {
		super.onPause();
		sdkManager.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		sdkManager.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		sdkManager.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		sdkManager.onRestart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		sdkManager.onStop();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		sdkManager.onNewIntent(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		sdkManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		sdkManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onDestroy() {
		// The SDK hears of the teardown before the framework's onDestroy, while the activity is
		// still whole; every other callback goes after super.
		sdkManager.onDestroy();
		super.onDestroy();
	}
}
