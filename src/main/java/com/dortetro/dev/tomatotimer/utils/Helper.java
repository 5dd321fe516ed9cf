package com.dortetro.dev.tomatotimer.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Helper {
    /**
     * Today in the yyyy_MM_dd form, the key of the day's finished sessions.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy_MM_dd").format(Calendar.getInstance().getTime());
    }
}
