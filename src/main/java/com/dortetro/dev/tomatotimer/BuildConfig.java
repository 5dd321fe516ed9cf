package com.dortetro.dev.tomatotimer;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.dortetro.dev.tomatotimer";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 64;
    public static final String VERSION_NAME = "2.5.46";
}
