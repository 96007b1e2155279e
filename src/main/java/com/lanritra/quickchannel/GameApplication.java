/*
 * Forwards both start-up callbacks to the ChannelApplication singleton, each after the framework's
 * own step, so channel setup finishes before any activity starts.
 */
package com.lanritra.quickchannel;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application, named in the manifest: sets up the QuickSDK channel through ChannelApplication.
 */
public class GameApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        ChannelApplication.getInstance().attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ChannelApplication.getInstance().onCreate(this);
    }
}
