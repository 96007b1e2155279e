/*
 * Robolectric tests of start-up that read back what the SDK classes logged, checking that the
 * application class sets up the channel SDK, that the launcher activity authenticates before
 * showing the game view, and that each later activity callback reaches OUniApi in order.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.lanritra.quickchannel.GameApplication;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	/**
	 * Gives the messages logged under one tag, oldest first, so a test can compare whole call
	 * sequences.
	 */
	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void appStartSetsUpTheChannelSdk() {
		assertEquals(GameApplication.class, RuntimeEnvironment.getApplication().getClass());
		// Recorded while Robolectric creates the application before the test body runs, so no
		// activity is needed.
		assertEquals(Arrays.asList("AppConfig.init com.hy.yjhczkb2", "Sdk.registerGlobalReceiver com.hy.yjhczkb2",
				"ExCollector.a com.hy.yjhczkb2", "onApplicationInit com.hy.yjhczkb2"), logs("QuickSDK"));
	}

	@Test
	public void launcherInitsTheSdkAndEntersTheGame() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

		AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();

		// OUniApi's auth succeeds synchronously, so the game view is already in place when setup
		// returns.
		assertEquals(Arrays.asList("onCreate", "auth", "registerLogoutCallBack", "onStart", "onResume"), logs("OUniApi"));
		assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
	}

	@Test
	public void lifecycleReachesTheSdk() {
		ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
		// Cleared so the expected list holds only calls made after setup.
		ShadowLog.clear();

		// restart runs onRestart and then onStart, which is why both appear in the expected list.
		controller.pause().stop().restart().newIntent(new Intent());
		controller.get().onActivityResult(1, Activity.RESULT_OK, null);
		controller.get().onRequestPermissionsResult(2, new String[] {"android.permission.CAMERA"}, new int[] {0});
		controller.destroy();

		assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onNewIntent Intent {  }",
				"onActivityResult 1 -1", "onRequestPermissionsResult 2 [android.permission.CAMERA]", "onDestroy"),
				logs("OUniApi"));
	}
}
