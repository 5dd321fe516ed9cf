package com.dortetro.dev.tomatotimer.interfaces;

/**
 * Receives the timer's updates that MyReceiver hands on.
 */
public interface ITimerReceiver {
    void onRemainingTimeReceive(long timeInMiliSeconds);

    void onTimerPause(boolean isPaused);

    void updateHeader();
}
