/*
 * Robolectric tests of the timer as the user works it in MainActivity: play, pause, redo, the type
 * buttons, the tomato animation, a full session and a whole loop. Each test clears the TimeManager
 * singleton, stores IS_SET and builds the activity. It then clicks views in the content binding
 * and advances the main looper in whole seconds. The static helpers freshTimer, idle, notification
 * and res are also used by TimerRulesTest and WidgetTest, so changing them affects those tests
 * too.
 */
package com.dortetro.dev.tomatotimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortetro.dev.tomatotimer.databinding.ContentMainBinding;
import com.dortetro.dev.tomatotimer.enums.TimerState;
import com.dortetro.dev.tomatotimer.enums.TimerType;
import com.dortetro.dev.tomatotimer.main.MainActivity;
import com.dortetro.dev.tomatotimer.utils.Helper;
import com.dortetro.dev.tomatotimer.utils.SPHelper;
import com.dortetro.dev.tomatotimer.utils.TimeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPowerManager;

import java.time.Duration;

/** The timer's jobs, driven from MainActivity as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class TimerTest {
    MainActivity activity;
    /**
     * The content part of activity.binding, kept so tests reach the timer views in one step.
     */
    ContentMainBinding ui;

    /** A fresh TimeManager for each test (its static instance outlives a test). */
    static TimeManager freshTimer() throws Exception {
        // Clears the private static field instance by reflection so that getInstance builds a new
        // TimeManager. This throws if the field is renamed.
        java.lang.reflect.Field f = TimeManager.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        return TimeManager.getInstance();
    }

    /**
     * Moving the looper clock by whole seconds runs every task due in that span, so idle(60) plays
     * through a full one-minute stage.
     */
    static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The notification posted under id 1, or null once it has been cancelled.
     */
    static Notification notification() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(1);
    }

    /**
     * Resource id the view's drawable was created from, so tests can compare icons by their
     * R.drawable id.
     */
    static int res(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Before
    public void start() throws Exception {
        freshTimer();
        SPHelper.putBooleanData("IS_SET", true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ui = activity.binding.appBarMain.contentMain;
    }

    String time() {
        return ui.textViewTimeLarge.getText().toString();
    }

    @Test
    public void playPauseAndRedo() {
        // The CPU is kept awake only while the timer runs.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // One click starts the timer. The time reads 25:00 until a second passes, then 24:59, when
        // 1499 of 1500 seconds remain, which shows as progress 99.
        ui.imageViewPlayPauseLarge.performClick();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertEquals("25:00", time());
        idle(1);
        assertEquals("24:59", time());
        assertEquals(99, ui.arcProgress.getProgress());
        assertEquals(R.drawable.ic_bottom_pause, res(ui.imageViewPlayPauseLarge));
        assertTrue(shadowOf(notification()).isOngoing());
        assertEquals("Session", shadowOf(notification()).getContentTitle());
        // While running, the window keeps the screen on and the round counter shows 1 of 4.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals("1/4", activity.binding.appBarMain.textViewRounds.getText().toString());

        // A second click pauses and releases the wake lock: 10 s of idling leave 24:59, and
        // resuming for 2 s gives 24:57.
        ui.imageViewPlayPauseLarge.performClick();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        idle(10);
        assertEquals("24:59", time());
        assertEquals(R.drawable.ic_bottom_play, res(ui.imageViewPlayPauseLarge));
        ui.imageViewPlayPauseLarge.performClick();
        idle(2);
        assertEquals("24:57", time());

        // Redo resets to 25:00, takes the round back (0/4), cancels the notification and stops the
        // timer.
        ui.imageViewRedoLarge.performClick();
        idle(1);
        assertEquals("25:00", time());
        assertEquals("0/4", activity.binding.appBarMain.textViewRounds.getText().toString());
        assertNull(notification());
        assertEquals(TimerState.STOPPED, TimeManager.getInstance().getCurrentState());
    }

    @Test
    public void typeButtonsShowTheirLengthHighlightAndFrames() {
        // The arrays line up by index. buttons[(i + 1) % 3] is the next button in the cycle, which
        // must have turned white once buttons[i] is chosen.
        TextView[] buttons = {ui.textViewShortLarge, ui.textViewLongLarge, ui.textViewPomodoroLarge};
        String[] times = {"05:00", "15:00", "25:00"};
        int[][] frames = {{R.drawable.chill_tomato_1, R.drawable.chill_tomato_2},
                {R.drawable.tea_tomato_1, R.drawable.tea_tomato_2}, {R.drawable.working_tomato_1, R.drawable.working_tomato_2}};
        for (int i = 0; i < 3; i++) {
            buttons[i].performClick();
            idle(1);
            assertEquals(times[i], time());
            assertEquals(activity.getColor(R.color.colorPrimary), buttons[i].getCurrentTextColor());
            assertEquals(activity.getColor(R.color.white), buttons[(i + 1) % 3].getCurrentTextColor());
            // Either of the type's two frames is accepted, since which one shows depends on where
            // the animation is.
            int frame = res(ui.imageViewWorking);
            assertTrue(frame == frames[i][0] || frame == frames[i][1]);
        }
    }

    @Test
    public void aClosedScreenStopsItsTomatoFrames() {
        // A second activity is built and destroyed. Its tomato view must keep the same drawable
        // through 2 s of idling, so no frame change runs after destroy.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ImageView tomato = controller.get().binding.appBarMain.contentMain.imageViewWorking;
        controller.pause().stop().destroy();
        Drawable frame = tomato.getDrawable();
        idle(2);
        assertSame(frame, tomato.getDrawable());
    }

    @Test
    public void sessionRunToItsEndCountsAGoal() {
        // A whole 25-minute session gives goals 1/15, today's and lifetime counts of 1, a count
        // under today's date key, a notification that is no longer ongoing, the play icon and
        // 25:00 again.
        ui.imageViewPlayPauseLarge.performClick();
        idle(25 * 60);
        assertEquals("1/15", activity.binding.appBarMain.textViewGoals.getText().toString());
        assertEquals("1", activity.binding.appBarMain.textViewTodays.getText().toString());
        assertEquals("1", activity.binding.appBarMain.textViewLifetimes.getText().toString());
        assertEquals(1, SPHelper.getIntData(Helper.getCurrentDate(), 0));
        assertFalse(shadowOf(notification()).isOngoing());
        assertEquals(R.drawable.ic_bottom_play, res(ui.imageViewPlayPauseLarge));
        assertEquals("25:00", time());
    }

    @Test
    public void loopRunsItsStagesByItselfAndStops() {
        // Minute marks for this loop: session 0–2, short break 2–3, session 3–5, long break 5–6,
        // then a stop at 6. By the long break both sessions have counted as goals (2/15).
        SPHelper.putIntData("KEY_TOTAL_ROUNDS", 2);
        SPHelper.putIntData("KEY_POMODORO_MINUTES", 2);
        SPHelper.putIntData("KEY_SHORT_MINUTES", 1);
        SPHelper.putIntData("KEY_LONG_MINUTES", 1);
        ui.textViewLoopLarge.performClick();
        ui.imageViewPlayPauseLarge.performClick();
        // idle(0) runs the tasks already due, so the loop's first length shows before any time
        // passes.
        idle(0);
        assertEquals("02:00", time());
        idle(2 * 60);
        assertEquals(TimerType.SHORT_BREAK, TimeManager.getInstance().getLoopStage());
        assertEquals("01:00", time());
        idle(60 + 2 * 60);
        assertEquals(TimerType.LONG_BREAK, TimeManager.getInstance().getLoopStage());
        assertEquals(TimerState.RUNNING, TimeManager.getInstance().getCurrentState());
        assertEquals("2/15", activity.binding.appBarMain.textViewGoals.getText().toString());
        idle(60);
        assertEquals(TimerState.STOPPED, TimeManager.getInstance().getCurrentState());
        assertEquals(R.drawable.ic_bottom_play, res(ui.imageViewPlayPauseLarge));
        // Once stopped, the loop shows its first stage's 02:00 again.
        assertEquals("02:00", time());
    }
}
