package com.dortetro.dev.tomatotimer.utils;

import com.dortetro.dev.tomatotimer.enums.TimerState;
import com.dortetro.dev.tomatotimer.enums.TimerType;

public class TimeManager {
    private static TimeManager instance;
    public int pomoCounter;
    public int numberOfLoopsRemaining;
    private TimerType currentType = TimerType.POMODORO;
    private TimerState currentState = TimerState.STOPPED;

    public static synchronized TimeManager getInstance() {
        if (instance == null) {
            instance = new TimeManager();
        }
        return instance;
    }

    public TimerType getCurrentType() { return currentType; }
    public void setCurrentType(TimerType type) { currentType = type; }
    public TimerState getCurrentState() { return currentState; }
    public long getCurrentTimerTime() { return 25 * 60000L; }
    public long getTotalTime() { return 25 * 60000L; }
    public TimerType getLoopStage() { return TimerType.POMODORO; }
    public void startTimer() { }
    public void pauseTimer() { }
    public void resetTimer() { }
    public void cancelNotification() { }
    public void decreaseRoundCounter() { }
}
