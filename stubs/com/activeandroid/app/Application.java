package com.activeandroid.app;

public class Application extends android.app.Application {
}
