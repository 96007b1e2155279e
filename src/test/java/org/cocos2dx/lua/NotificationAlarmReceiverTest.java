/*
 * Robolectric tests of the alarm receiver: each test builds the broadcast by hand and calls
 * onReceive directly, then inspects the shadow notification manager to see whether a notification
 * for the game was posted.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import com.hy.yjhczkb2.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class NotificationAlarmReceiverTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final ShadowNotificationManager notifications =
			shadowOf(context.getSystemService(NotificationManager.class));

	/**
	 * The extras carry the notification text under "msg" and its id under "id".
	 */
	private void alarm(String msg, int id) {
		new NotificationAlarmReceiver().onReceive(context, new Intent().putExtra("msg", msg).putExtra("id", id));
	}

	@Test
	public void alarmPostsNotificationOpeningTheGame() {
		alarm("Energy is full", 7);

		// Looked up by the id extra, 7 here; with nothing posted this gives null and the next line
		// throws.
		Notification notification = notifications.getNotification(7);
		assertEquals(context.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Energy is full", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals(R.drawable.icon, notification.getSmallIcon().getResId());
		// Tapping the notification opens AppActivity, as its saved content intent names.
		assertEquals(new ComponentName(context, AppActivity.class),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent());
	}

	@Test
	public void noNotificationWhileTheGameIsOnTopWithTheScreenOn() {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(context, AppActivity.class);
		// Makes AppActivity the top task; Robolectric counts the screen as on until told
		// otherwise, so this alarm is dropped.
		shadowOf(context.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));

		alarm("Energy is full", 7);
		assertEquals(0, notifications.size());

		// With the same top task but the screen off, the alarm now posts, so the count goes from 0
		// to 1.
		shadowOf(context.getSystemService(PowerManager.class)).setIsScreenOn(false);
		alarm("Energy is full", 7);
		assertEquals(1, notifications.size());
	}
}
