/*
 * Application subclass that keeps app-wide static state: the running instance reachable through
 * getInstance, the current ride, a current-activity slot and a list of open activities. The locale
 * from LocaleHelper is applied when the base context is attached, again in onCreate, and after
 * every configuration change. onCreate starts AppsFlyer tracking before storing the instance, so
 * getInstance returns null until that point.
 */
package com.landezo.application;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.appsflyer.AppsFlyerLib;
import com.landezo.pojo.CurrentRide;

import java.util.ArrayList;

public class ULTIMATE extends Application {
    private static ULTIMATE singleton;
    public static CurrentRide currentRide = new CurrentRide();
    public static AppCompatActivity currentActivity;
    /**
     * Filled by setCurrentActivity and emptied by clearActivity; entries are held by strong
     * reference until one of those removes them.
     */
    public static ArrayList<AppCompatActivity> activity_List = new ArrayList<AppCompatActivity>();

    public static ULTIMATE getInstance() {
        return singleton;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context before any resources are read, so the app starts in the chosen
        // locale.
        super.attachBaseContext(LocaleHelper.setLocale(base));
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleHelper.setLocale(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initAppsFlyer();
        singleton = this;
        LocaleHelper.setLocale(getApplicationContext());
    }
  private void initAppsFlyer(){
        AppsFlyerLib instance = AppsFlyerLib.getInstance();
        // SDK debug logging is on; init runs before start and passes no conversion listener.
        instance.setDebugLog(true);
        instance.init("YOUR_APPSFLYER_DEV_KEY",null,this);
        instance.start(this);

  }
    /**
     * Drops destroyed activities, appends to activity_List and never assigns currentActivity.
     */
    public static void setCurrentActivity(AppCompatActivity mAppCompatActivity) {
        try {
            // Walks backward so removing index i does not shift entries still to be checked; with
            // three entries where indexes 2 and 0 are destroyed, both are removed.
            for (int i = activity_List.size() - 1; i >= 0; i--) {
                if (activity_List.get(i).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    activity_List.remove(i);
                }
            }
            // Added even if already present, so the same activity can appear twice.
            activity_List.add(mAppCompatActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes every registered activity and empties the list.
     */
    public static void clearActivity() {
        try {
            if (activity_List.size() > 0) {
                for (int i = 0; i < activity_List.size(); i++) {
                    // finish only asks each activity to close; the list is emptied right after
                    // either way.
                    activity_List.get(i).finish();
                }
            }
            activity_List.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
