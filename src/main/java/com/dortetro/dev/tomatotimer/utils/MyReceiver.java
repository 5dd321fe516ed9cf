/*
 * Passes timer broadcasts on to the one ITimerReceiver given through setiTimerReceiver. That
 * receiver has to be set before a broadcast arrives, because onReceive calls it directly.
 */
package com.dortetro.dev.tomatotimer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dortetro.dev.tomatotimer.interfaces.ITimerReceiver;

public class MyReceiver extends BroadcastReceiver {
    private ITimerReceiver iTimerReceiver;

    public void setiTimerReceiver(ITimerReceiver iTimerReceiver) {
        this.iTimerReceiver = iTimerReceiver;
    }

    /**
     * TimeManager's broadcasts carry either "isPaused" (the timer was paused) or "time" (ms left).
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // "isPaused" is checked first. An intent that carries neither extra is ignored.
        if (intent.hasExtra("isPaused")) {
            iTimerReceiver.onTimerPause(intent.getBooleanExtra("isPaused", false));
        } else if (intent.hasExtra("time")) {
            iTimerReceiver.onRemainingTimeReceive(intent.getLongExtra("time", 0L));
        }
    }
}
