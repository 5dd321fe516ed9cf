/*
 * Places a timer widget, and in some tests a loop widget, then clicks the views Robolectric
 * inflated for them. The tests check the shared TimeManager, the SPHelper counters, toasts and the
 * buttons' highlight backgrounds. Each click is followed by idle(0), so its work is handled before
 * the assertions without moving the clock. highlights packs five backgrounds into a string of 0s
 * and 1s, so one assertion checks the whole row.
 */
package com.dortetro.dev.tomatotimer;

import static com.dortetro.dev.tomatotimer.TimerTest.freshTimer;
import static com.dortetro.dev.tomatotimer.TimerTest.idle;
import static com.dortetro.dev.tomatotimer.TimerTest.res;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.dortetro.dev.tomatotimer.enums.TimerState;
import com.dortetro.dev.tomatotimer.enums.TimerType;
import com.dortetro.dev.tomatotimer.main.MainActivity;
import com.dortetro.dev.tomatotimer.utils.SPHelper;
import com.dortetro.dev.tomatotimer.utils.TimeManager;
import com.dortetro.dev.tomatotimer.widget.LoopWidgetProvider;
import com.dortetro.dev.tomatotimer.widget.TimerWidgetProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

/** Widgets placed through Robolectric's AppWidgetManager, driven by the broadcasts their buttons send. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    /**
     * Background color of a highlighted button. background returns 0 for any drawable that is not
     * a ColorDrawable, so such a button counts as not highlighted.
     */
    static final int SELECTED = 0x66FFFFFF;
    /**
     * Index order matches the tests' types: 0 Session, 1 Short Break, 2 Long Break.
     */
    static final int[] TYPES = {R.id.imageView_chill, R.id.imageView_tea, R.id.imageView_work};
    /**
     * Shadow of the app's AppWidgetManager, which holds each placed widget's inflated views.
     */
    ShadowAppWidgetManager home;
    TimeManager timer;
    /**
     * Id of the timer widget placed before each test.
     */
    int widget;

    @Before
    public void place() throws Exception {
        timer = freshTimer();
        home = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        widget = home.createWidget(TimerWidgetProvider.class, R.layout.timer_widget_provider);
    }

    /**
     * Clicks a button in the given widget's current views. idle(0) runs what the click queued
     * without costing the timer any time.
     */
    void click(int id, int button) {
        home.getViewFor(id).findViewById(button).performClick();
        idle(0);
    }

    int background(int button) {
        Drawable d = home.getViewFor(widget).findViewById(button).getBackground();
        return d instanceof ColorDrawable ? ((ColorDrawable) d).getColor() : 0;
    }

    /** Backgrounds of Session, Short, Long, Play, Pause: 1 where highlighted. */
    String highlights() {
        int[] ids = {TYPES[0], TYPES[1], TYPES[2], R.id.imageView_play, R.id.imageView_pause};
        StringBuilder s = new StringBuilder();
        for (int id : ids) s.append(background(id) == SELECTED ? 1 : 0);
        return s.toString();
    }

    @Test
    public void typeButtonsSetAndResetTheTimer() {
        TimerType[] types = {TimerType.POMODORO, TimerType.SHORT_BREAK, TimerType.LONG_BREAK};
        String[] toasts = {"Session", "Short Break", "Long Break"};
        long[] minutes = {25, 5, 15};
        // Runs from Long Break down to Session, so every click changes the type: 15, then 5, then
        // 25 minutes.
        for (int i = 2; i >= 0; i--) {
            click(widget, TYPES[i]);
            assertEquals(types[i], timer.getCurrentType());
            assertEquals(TimerState.STOPPED, timer.getCurrentState());
            assertEquals(minutes[i] * 60000, timer.getCurrentTimerTime());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertEquals(SELECTED, background(TYPES[i]));
        }
    }

    @Test
    public void playPauseAndResetButtons() {
        // Play counts a round at once. Then 3 s running, 5 s paused and 1 s running leave 25 min
        // less 4000 ms.
        click(widget, R.id.imageView_play);
        assertEquals(TimerState.RUNNING, timer.getCurrentState());
        assertEquals(1, SPHelper.getIntData("KEY_ROUNDS", 0));
        idle(3);
        click(widget, R.id.imageView_pause);
        assertEquals(TimerState.PAUSE, timer.getCurrentState());
        idle(5);
        click(widget, R.id.imageView_play);
        idle(1);
        assertEquals(25 * 60000 - 4000, timer.getCurrentTimerTime());
        // The reset button is visible while the timer runs. Reset stops it, takes the round back
        // and shows a Redo toast.
        assertEquals(View.VISIBLE, home.getViewFor(widget).findViewById(R.id.imageView_reset).getVisibility());
        click(widget, R.id.imageView_reset);
        assertEquals(TimerState.STOPPED, timer.getCurrentState());
        assertEquals(0, SPHelper.getIntData("KEY_ROUNDS", -1));
        assertEquals("Redo", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loopWidgetPlaysPausesAndResumesALoop() {
        int loop = home.createWidget(LoopWidgetProvider.class, R.layout.loop_widget_provider);
        // The loop widget's play button both starts and pauses, and its image switches between the
        // pause and play icons.
        click(loop, R.id.imageView_play);
        assertEquals(TimerType.LOOP, timer.getCurrentType());
        assertEquals(TimerState.RUNNING, timer.getCurrentState());
        assertEquals(R.drawable.icon_widget_pause, res((ImageView) home.getViewFor(loop).findViewById(R.id.imageView_play)));
        idle(3);
        // The system redraws the widget while the loop runs: its button still pauses.
        new LoopWidgetProvider().onUpdate(RuntimeEnvironment.getApplication(), AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()), new int[]{loop});
        click(loop, R.id.imageView_play);
        assertEquals(TimerState.PAUSE, timer.getCurrentState());
        assertEquals(R.drawable.icon_widget_play, res((ImageView) home.getViewFor(loop).findViewById(R.id.imageView_play)));
        idle(5);
        click(loop, R.id.imageView_play);
        assertEquals(TimerState.RUNNING, timer.getCurrentState());
        // The 3 s before the pause count, the 5 s paused do not, and idle(0) adds none after
        // resuming: 25 min less 3000 ms.
        assertEquals(25 * 60000 - 3000, timer.getCurrentTimerTime());
    }

    @Test
    public void appButtonsRedrawTheFirstWidget() {
        // highlights reads only the timer widget, so clicks in the app must redraw it. The loop
        // widget's icon is checked through its own view.
        int loop = home.createWidget(LoopWidgetProvider.class, R.layout.loop_widget_provider);
        SPHelper.putBooleanData("IS_SET", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.binding.appBarMain.contentMain.textViewShortLarge.performClick();
        // Short break chosen in the app gives 01000; starting it adds Play, giving 01010.
        assertEquals("01000", highlights());
        activity.binding.appBarMain.contentMain.imageViewPlayPauseLarge.performClick();
        assertEquals("01010", highlights());
        activity.binding.appBarMain.contentMain.textViewLoopLarge.performClick();
        activity.binding.appBarMain.contentMain.imageViewPlayPauseLarge.performClick();
        assertEquals(R.drawable.icon_widget_pause, res((ImageView) home.getViewFor(loop).findViewById(R.id.imageView_play)));
    }

    @Test
    public void highlightsEachActionLeaves() {
        // Choosing the third type gives 00100, play adds Play, pause swaps Play for Pause, and
        // reset clears all five.
        click(widget, R.id.imageView_work);
        assertEquals("00100", highlights());
        click(widget, R.id.imageView_play);
        assertEquals("00110", highlights());
        click(widget, R.id.imageView_pause);
        assertEquals("00101", highlights());
        click(widget, R.id.imageView_reset);
        assertEquals("00000", highlights());
    }

    @Test
    public void playIsIgnoredWhileRunning() {
        // A second play while running shows no toast and does not restart, so 2 s have gone.
        click(widget, R.id.imageView_play);
        int toasts = ShadowToast.shownToastCount();
        idle(2);
        click(widget, R.id.imageView_play);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(25 * 60000 - 2000, timer.getCurrentTimerTime());
    }
}
