/*
 * Robolectric tests of the Yaoling channel manager against OUniApi: each test starts AppActivity
 * so the shared manager is initialised, then checks what reached the Lua bridge, OUniApi or the
 * manager's own log; sign-in state is static, so each test signs out afterwards.
 */
package org.cocos2dx.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Process;

import java.security.Permission;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TL3rdSDKManagerYaolingTest {

	private AppActivity activity;
	private TL3rdSDKManager manager;

	/**
	 * Building the activity runs the manager's init; clearing the log leaves only this test's
	 * calls.
	 */
	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		manager = TL3rdSDKManagerYaoling.getInstance();
		ShadowLog.clear();
	}

	/**
	 * Resets OUniApi's static signed-in name and the property its login reads.
	 */
	@After
	public void signOut() {
		manager.logout();
		System.clearProperty("ouni.user");
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private void login(String user) {
		System.setProperty("ouni.user", user);
		manager.login();
	}

	/**
	 * Takes alternating keys and values; an odd count throws ArrayIndexOutOfBoundsException on the
	 * last key.
	 */
	private static HashMap<String, String> map(String... keysAndValues) {
		HashMap<String, String> map = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			map.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return map;
	}

	@Test
	public void loginReachesTheGame() throws Exception {
		login("u1");

		String call = logs("Cocos2dxLuaJavaBridge").get(0);
		assertTrue(call, call.startsWith("TL3rdSDKLoginCallback {\"code\":1101,"));
		// The first 22 characters are the function name and a space; what remains is the JSON
		// whose msg is itself a JSON user object.
		JSONObject user = new JSONObject(new JSONObject(call.substring(22)).getString("msg"));
		assertEquals("u1", user.getString("username"));
		assertFalse(user.getString("token").isEmpty());
	}

	@Test
	public void failedLoginOnlyLogs() {
		// No ouni.user property is set, so OUniApi fails the login and nothing reaches Lua.
		manager.login();

		assertEquals(Arrays.asList(), logs("Cocos2dxLuaJavaBridge"));
		assertEquals(Arrays.asList("登录失败"), logs("TL3rdSDKManagerYaoling"));
	}

	@Test
	public void logoutReachesTheGame() {
		login("u1");
		ShadowLog.clear();

		manager.logout();

		// OUniApi's logout fires the callback registered during activity start-up, which reaches
		// the user callback as code 1404.
		assertEquals(Arrays.asList("TL3rdSDKUserCallback {\"code\":1404,\"msg\":\"logout succse\"}"),
				logs("Cocos2dxLuaJavaBridge"));
	}

	@Test
	public void payHandsTheOrderOnAndEndsUnpaid() {
		manager.pay(map("price", "6", "productId", "p1", "orderId", "o1", "serverId", "1"));

		String order = logs("OUniApi").get(0);
		// No one is signed in, so userName is empty; the string price 6 arrives as the double 6.0
		// and serverId as gameServerId, and OUniApi always fails the payment.
		assertTrue(order, order.startsWith("pay {userName=, amount=6.0, productId=p1, orderId=o1, "));
		assertTrue(order, order.contains("gameServerId=1, "));
		assertEquals(Arrays.asList("pay failed"), logs("TL3rdSDKManagerYaoling"));
	}

	@Test
	public void submitDataNeedsLogin() {
		HashMap<String, String> role = map("roleId", "r1", "roleLevel", "10", "vipLevel", "3", "online", "1",
				"submitType", "2");

		manager.submitData(role);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList(), logs("OUniApi"));

		login("u1");
		manager.submitData(role);
		// Index 1, because index 0 is OUniApi's login line.
		String handed = logs("OUniApi").get(1);
		assertTrue(handed, handed.startsWith("setUserGameRole u1 {roleId=r1, "));
		assertTrue(handed, handed.contains("onLineState=1, "));
		// online becomes onLineState, vipLevel is packed into the otherJsonData JSON string, and
		// roleLevel and submitType arrive as ints.
		assertTrue(handed, handed.contains("roleLevel=10, otherJsonData={\"vipLevel\":\"3\"}, submitType=2}"));
	}

	@Test
	public void exitFinishesTheActivityAndEndsTheProcess() {
		final int[] status = {-1};
		// Turns System.exit into a SecurityException that records the status, so the JVM survives;
		// the empty checkPermission lets every other check pass, including removing this manager.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int exitStatus) {
				status[0] = exitStatus;
				throw new SecurityException("exit");
			}
		});
		try {
			manager.showExitDlg();
			fail("the process did not exit");
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(null);
		}

		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		// showExitDlg reaches OUniApi's immediate onExit, and the manager's exit handling finished
		// the activity, killed the process and exited with status 0.
		assertEquals(0, status[0]);
	}

	@Test
	public void sdkFunctionsGoToTheSdk() {
		assertFalse(manager.isFunctionSupported(1));
		manager.callFunction(2);
		manager.callFunctionWithParams(3, "a");
		manager.callWithData(map("funName", "isFunctionSupported", "param1", "4"));
		manager.callWithData(map("funName", "callFunction", "param1", "5"));
		manager.callWithData(map("funName", "callFunctionWithParams", "param1", "6", "param2", "b"));
		manager.callWithData(map("funName", "other", "param1", "7"));

		assertEquals(Arrays.asList("isFunctionSupported 1", "callFunction 2", "callFunctionWithParams 3 a",
				"isFunctionSupported 4", "callFunction 5", "isFunctionSupported 6"), logs("OUniApi"));
		assertEquals(227409, manager.getEmbedIntSDKType());
		assertEquals("SDK_ANDROID_YAOLINGX", manager.getEmbedStrSDKType());
	}
}
