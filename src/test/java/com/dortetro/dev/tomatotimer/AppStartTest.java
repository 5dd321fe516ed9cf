/*
 * Robolectric tests on a 400dp by 720dp screen in native graphics mode, so drawing produces real
 * pixels. The first test looks up the launcher activity through the package manager, takes it
 * through its full lifecycle and drains the main looper. It then collects every activity it
 * started, checks the timer header for a fresh install and saves a screenshot. The second test
 * clicks the toolbar menu icon twice, drawing frames after each click, and checks that the drawer
 * opens and then closes.
 */
package com.dortetro.dev.tomatotimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.dortetro.dev.tomatotimer.main.MainActivity;
import com.dortetro.dev.tomatotimer.main.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app from its launcher entry, as the system would, and saves a screenshot of the
 * timer screen to target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp")
public class AppStartTest {
    @Test
    public void launcherShowsTheTimerScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast also checks that the launcher entry is MainActivity: any other class fails here
        // with ClassCastException.
        MainActivity activity = (MainActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs work still posted to the main looper, so activity starts made from posted tasks are
        // recorded before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> started = new ArrayList<>();
        // getNextStartedActivity removes one recorded intent per call, so looping until null
        // collects them all in order.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(String.valueOf(intent.getComponent()));
        }
        // Preferences start empty, so IS_SET is unset and the guide is expected to open; the list
        // is printed on failure.
        assertTrue(started.toString(), started.contains(new ComponentName(activity, WelcomeActivity.class).toString()));
        // These texts are the defaults: a 25-minute session, 4 rounds, a goal of 15, and no
        // sessions today or ever.
        assertEquals("25:00", activity.binding.appBarMain.contentMain.textViewTimeLarge.getText().toString());
        assertEquals("0/4", activity.binding.appBarMain.textViewRounds.getText().toString());
        assertEquals("0/15", activity.binding.appBarMain.textViewGoals.getText().toString());
        assertEquals("0", activity.binding.appBarMain.textViewTodays.getText().toString());
        assertEquals("0", activity.binding.appBarMain.textViewLifetimes.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.appBarMain.contentMain.imageViewPlayPauseLarge.getVisibility());

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, whose pixel count depends on the screen
        // density.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/main.png");
        // The folder is created relative to the working directory before the file is opened.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void menuIconOpensAndClosesTheDrawer() {
        // Built with no launch intent, just to reach the drawer.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.appBarMain.layoutToolbar.imageViewMenu.performClick();
        // The drawer only reaches its final position as frames are drawn, so frames are drawn
        // before each check.
        drawFrames(activity);
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        activity.binding.appBarMain.layoutToolbar.imageViewMenu.performClick();
        drawFrames(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /**
     * The drawer slides in while it is drawn, so each frame is drawn by hand.
     */
    private static void drawFrames(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        // 30 frames of 20 ms each move the clock 600 ms, drawing the screen after every step.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            screen.draw(canvas);
        }
    }
}
