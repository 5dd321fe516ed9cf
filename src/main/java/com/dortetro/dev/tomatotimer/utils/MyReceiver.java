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

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
