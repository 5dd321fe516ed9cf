/*
 * The timer's three states. SettingsFragment resets the timer only when it is STOPPED.
 */
package com.dortetro.dev.tomatotimer.enums;

public enum TimerState {
    RUNNING, PAUSE, STOPPED
}
