// Stand-in for ActiveAndroid's Application base class; the app initializes the store itself.
package com.activeandroid.app;

public class Application extends android.app.Application {
}
