/*
 * Application subclass that runs once at process start, sets up shared services and then serves as
 * a static handle for the rest of the app. onCreate stores the instance, initializes the
 * ActiveAndroid database and SPHelper, builds one partial wake lock and logs an app-open event;
 * keepAwake and onTerminate then acquire and release that same lock, so both depend on onCreate
 * having run.
 */
package com.dortetro.dev.tomatotimer;

import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.StrictMode;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.app.Application;
import com.dortetro.dev.tomatotimer.utils.SPHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

public class MyApplication extends Application {
    public static MyApplication instance;

    public FirebaseAnalytics mFirebaseAnalytics;
    private PowerManager.WakeLock wakeLock;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    Boolean testMode = false;
    Boolean enableLoad = true;

    /**
     * Returns the instance stored in onCreate; it is null until onCreate has run.
     */
    public static synchronized MyApplication getApplication() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskWrites().detectNetwork().permitAll().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectActivityLeaks().detectLeakedClosableObjects().penaltyLog().build());
        instance = this;
        ActiveAndroid.initialize(this);
        SPHelper.init(this);
        // Partial wake lock, held through keepAwake only while a timer runs
        this.wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MyApp:mywaklocktag");
        // Not reference counted, so repeated keepAwake calls don't stack up and a single release
        // frees the lock.
        this.wakeLock.setReferenceCounted(false);
        trackAppOpen();
    }

    /**
     * Holds the wake lock for ms, so that it lapses on its own even if nothing releases it, or
     * releases it when ms is 0.
     */
    public void keepAwake(long ms) {
        // Any ms of 0 or less takes the release branch, which checks isHeld so that release runs
        // only on a held lock.
        if (ms > 0) {
            this.wakeLock.acquire(ms);
        } else if (this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
    }

    private void trackAppOpen() {
        try {
            if (this.mFirebaseAnalytics != null) {
                Bundle params = new Bundle();
                this.mFirebaseAnalytics.logEvent("app_open", params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a select_content event tagged as a Timer, with the title as item name and the type as
     * item variant; any exception while logging is printed and swallowed, so the caller's timer
     * flow goes on.
     */
    public void trackTimer(String title, String type) {
        try {
            Bundle params = new Bundle();
            params.putString("item_variant", type);
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Timer");
            this.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isAdAllowed() {
        return false;
    }

    @Override
    public void onTerminate() {
        // Frees the lock if a keepAwake timeout is still pending.
        if (this.wakeLock.isHeld()) {
            this.wakeLock.release();
        }
        super.onTerminate();
    }
}
