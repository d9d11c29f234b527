package com.appsflyer;

import android.content.Context;

/**
 * Stand-in for the AppsFlyer attribution SDK, an ad-measurement service. The real SDK 6.9.0 needs
 * Xiaomi's install-referrer library, which no registry here serves, so it cannot start. This keeps
 * the calls that ULTIMATE makes and reports nothing anywhere.
 */
public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setDebugLog(boolean debug) {
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        return this;
    }

    public void start(Context context) {
    }
}
