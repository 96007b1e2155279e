/*
 * Posts a notification carrying the "msg" and "id" extras of a received broadcast, unless this app
 * is already on screen. onReceive checks isTopActivity first. It then builds a notification whose
 * tap reopens AppActivity. The same id keys both the pending intent and the notification, so a
 * later broadcast with the same id replaces the earlier notification and its tap target.
 */
package org.cocos2dx.lua;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import com.hy.yjhczkb2.R;

import java.util.List;

public class NotificationAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("onCreate", "Notify onReceive : " + intent.getStringExtra("msg"));
        // Skip the notification when the user is already looking at the app.
        if(isTopActivity(context)){
            return;
        }
        String msg= intent.getStringExtra("msg");
        // The id defaults to 0 when the extra is absent, so all such broadcasts share one
        // notification slot.
        int id = intent.getIntExtra("id", 0);
        NotificationManager notificationManager= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(context , AppActivity.class); // 设置跳转的Activity
        // NEW_TASK lets a receiver context start an activity; CLEAR_TOP clears activities above an
        // existing AppActivity rather than stacking a new copy.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, id, notificationIntent,  PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentText(msg);
        builder.setContentTitle(context.getString(R.string.app_name));

        builder.setSmallIcon(R.drawable.icon);
        builder.setTicker(msg);
        // The notification is removed once the user taps it.
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentIntent(contentIntent);

        notificationManager.notify(id, builder.build());
    }

    /**
     * Returns true only when the screen is on, at least one task is reported, and the top activity
     * of the most recent task belongs to this app's package; otherwise false.
     */
    protected static boolean isTopActivity(Context context)
    {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean isScreenOn = pm.isScreenOn();
        Log.e("isTopActivity", "isTopActivity : " + isScreenOn);

        String packageName = context.getPackageName();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List< ActivityManager.RunningTaskInfo > runningTaskInfos = activityManager.getRunningTasks(1);
        if(runningTaskInfos.size() > 0 && isScreenOn)
        {
            if(packageName.equals(runningTaskInfos.get(0).topActivity.getPackageName()))
            {
                return true;
            }
        }
        return false;
    }


}
