/*
 * Singleton that passes an application's startup steps on to the SDK: attachBaseContext sets up
 * app config and registers the SDK's global receiver with the given context, and onCreate obtains
 * an adapter factory and reports application init through its activity adapter.
 */
package com.lanritra.quickchannel;

import android.content.Context;

import com.quicksdk.Sdk;
import com.quicksdk.apiadapter.IAdapterFactory;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.utility.AppConfig;
import com.quicksdk.utility.a_2;

public class ChannelApplication {

    /**
     * Stays null until onCreate assigns it.
     */
    private IAdapterFactory adapterFactory = null;

    private static ChannelApplication channelApplication;

    private ChannelApplication() {
    }

    public static ChannelApplication getInstance() {
        // The class-level lock makes concurrent first calls build only one instance.
        synchronized (ChannelApplication.class) {
            if (channelApplication == null) {
                channelApplication = new ChannelApplication();
            }
        }
        return channelApplication;
    }

    protected void attachBaseContext(Context base) {
        AppConfig.getInstance().init(base);
        Sdk.getInstance().registerGlobalReceiver(base);
        ExCollector.a(base);
    }

    public void onCreate(Context context) {
        adapterFactory = a_2.a();
        adapterFactory.adtActivity().onApplicationInit(context);
    }

}
