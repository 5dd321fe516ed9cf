package com.dortetro.dev.tomatotimer.enums;

/**
 * The timer's types, in the order of the main screen's buttons.
 */
public enum TimerType {
    POMODORO, SHORT_BREAK, LONG_BREAK, LOOP
}
