/*
 * Drives TimeManager directly, with no activity, to pin the rules for loop stages, round and goal
 * counters, single-stage ends, pause and resume, and how stored lengths are read. Each test takes
 * a fresh singleton from TimerTest.freshTimer and stores 1 minute for all three lengths, so a
 * stage ends after idle(60). The timer moves only as idle advances the main looper. Counters are
 * read back through SPHelper, and announcements through the broadcast intents Robolectric
 * recorded.
 */
package com.dortetro.dev.tomatotimer;

import static com.dortetro.dev.tomatotimer.TimerTest.freshTimer;
import static com.dortetro.dev.tomatotimer.TimerTest.idle;
import static com.dortetro.dev.tomatotimer.TimerTest.notification;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dortetro.dev.tomatotimer.enums.TimerState;
import com.dortetro.dev.tomatotimer.enums.TimerType;
import com.dortetro.dev.tomatotimer.utils.SPHelper;
import com.dortetro.dev.tomatotimer.utils.TimeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the timer's jobs rest on, on TimeManager itself. */
@RunWith(RobolectricTestRunner.class)
public class TimerRulesTest {
    /**
     * Reassigned in fresh, so a singleton from an earlier test is never used.
     */
    TimeManager timer;

    @Before
    public void fresh() throws Exception {
        timer = freshTimer();
        for (String key : new String[]{"KEY_POMODORO_MINUTES", "KEY_SHORT_MINUTES", "KEY_LONG_MINUTES"}) {
            SPHelper.putIntData(key, 1);
        }
    }

    /**
     * True if any broadcast recorded for the application has this action; it says nothing about
     * when or how often it was sent.
     */
    boolean broadcast(String action) {
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) return true;
        }
        return false;
    }

    @Test
    public void loopStageOrderCountersAndLoops() {
        SPHelper.putIntData("KEY_TOTAL_ROUNDS", 2);
        timer.setCurrentType(TimerType.LOOP);
        timer.resetTimer();
        // With KEY_TOTAL_ROUNDS 2 and one loop remaining, set after the reset, the loop runs two
        // passes of four one-minute stages: eight minutes in all.
        timer.numberOfLoopsRemaining = 1;
        timer.startTimer();
        List<TimerType> stages = new ArrayList<>();
        // The stage is sampled at the start of each minute, before idle(60) moves past that
        // stage's end.
        for (int minute = 0; minute < 8; minute++) {
            stages.add(timer.getLoopStage());
            // At minute 3 (the fourth stage), KEY_ROUNDS is 2: the sessions started at minutes 0
            // and 2 have both been counted.
            if (minute == 3) assertEquals(2, SPHelper.getIntData("KEY_ROUNDS", 0));
            idle(60);
        }
        TimerType S = TimerType.POMODORO, s = TimerType.SHORT_BREAK, L = TimerType.LONG_BREAK;
        // Each pass runs session, short break, session, long break.
        assertEquals(Arrays.asList(S, s, S, L, S, s, S, L), stages);
        // After the last pass the timer stops, the remaining loops reach 0 and KEY_ROUNDS goes
        // back to 0. KEY_GOALS and KEY_LIFETIME each count the 4 finished sessions.
        assertEquals(TimerState.STOPPED, timer.getCurrentState());
        assertEquals(0, timer.numberOfLoopsRemaining);
        assertEquals(0, SPHelper.getIntData("KEY_ROUNDS", -1));
        assertEquals(4, SPHelper.getIntData("KEY_GOALS", 0));
        assertEquals(4, SPHelper.getIntData("KEY_LIFETIME", 0));
    }

    @Test
    public void taskLoopEndOpensTheTaskAndClearsItsId() {
        // With one round the loop is two one-minute stages, so idle(2 * 60) reaches its end.
        SPHelper.putIntData("KEY_TOTAL_ROUNDS", 1);
        SPHelper.putLongData("CURRENT_RUNNING_TASK_ID", 7L);
        timer.setCurrentType(TimerType.LOOP);
        timer.resetTimer();
        timer.startTimer();
        idle(2 * 60);
        assertEquals(TimerState.STOPPED, timer.getCurrentState());
        // The end notification's content intent carries task id 7, and the stored id is then set
        // to -1.
        Intent open = shadowOf(notification().contentIntent).getSavedIntent();
        assertEquals(7L, open.getLongExtra("CURRENT_RUNNING_TASK_ID", -1L));
        assertEquals(-1L, SPHelper.getLongData("CURRENT_RUNNING_TASK_ID", 0L));
    }

    @Test
    public void singleStageEndStopsAtFullLengthAndAnnouncesIt() {
        // Three rounds are stored beforehand: the end of a short break must count no goal and
        // leave KEY_ROUNDS at 3.
        SPHelper.putIntData("KEY_ROUNDS", 3);
        timer.setCurrentType(TimerType.SHORT_BREAK);
        timer.resetTimer();
        timer.startTimer();
        idle(60);
        assertEquals(TimerState.STOPPED, timer.getCurrentState());
        // Stopped at its end, the timer holds its full 60000 ms again, not 0.
        assertEquals(60000, timer.getCurrentTimerTime());
        assertTrue(broadcast("KEY_FOR_INTENT_IS_HEAD_UP"));
        assertEquals(0, SPHelper.getIntData("KEY_GOALS", 0));
        assertEquals(3, SPHelper.getIntData("KEY_ROUNDS", 0));

        // By contrast, the end of a long break clears KEY_ROUNDS to 0.
        timer.setCurrentType(TimerType.LONG_BREAK);
        timer.resetTimer();
        timer.startTimer();
        idle(60);
        assertEquals(0, SPHelper.getIntData("KEY_ROUNDS", -1));
    }

    @Test
    public void roundsNeverGoBelowZeroAndOnlySessionsCount() {
        // Starting a session counts a round at once and broadcasts the header update.
        timer.startTimer();
        assertEquals(1, SPHelper.getIntData("KEY_ROUNDS", 0));
        assertTrue(broadcast("BROADCAST_UPDATE_HEADER_COUNT"));
        // Two decreases from 1 leave 0, not -1.
        timer.decreaseRoundCounter();
        timer.decreaseRoundCounter();
        assertEquals(0, SPHelper.getIntData("KEY_ROUNDS", -1));

        SPHelper.putIntData("KEY_ROUNDS", 1);
        // With a short break running, decreaseRoundCounter leaves KEY_ROUNDS at 1.
        timer.setCurrentType(TimerType.SHORT_BREAK);
        timer.resetTimer();
        timer.startTimer();
        timer.decreaseRoundCounter();
        assertEquals(1, SPHelper.getIntData("KEY_ROUNDS", 0));
    }

    @Test
    public void pauseAndResumeKeepTheTimeAndPlayWhileRunningChangesNothing() {
        // Trace: 60 s, less 3 s, then a second start that neither restarts nor adds time, less 1
        // s, gives 56000. Then 30 s of pause change nothing, and one more second gives 55000.
        // KEY_ROUNDS stays 1, so the repeated start counted no round.
        timer.startTimer();
        idle(3);
        timer.startTimer();
        idle(1);
        assertEquals(56000, timer.getCurrentTimerTime());
        timer.pauseTimer();
        idle(30);
        assertEquals(TimerState.PAUSE, timer.getCurrentState());
        assertEquals(56000, timer.getCurrentTimerTime());
        timer.startTimer();
        idle(1);
        assertEquals(55000, timer.getCurrentTimerTime());
        assertEquals(1, SPHelper.getIntData("KEY_ROUNDS", 0));
    }

    @Test
    public void lengthsComeFromTheSettingsAtOnceWhileStopped() {
        // While stopped, a new stored length shows at once in both the current and total time.
        assertEquals(60000, timer.getCurrentTimerTime());
        SPHelper.putIntData("KEY_POMODORO_MINUTES", 30);
        assertEquals(30 * 60000, timer.getCurrentTimerTime());
        assertEquals(30 * 60000, timer.getTotalTime());
        // Once running, a change to the stored length waits for resetTimer: first 30 min less 1 s,
        // then 10 min after the reset.
        timer.startTimer();
        SPHelper.putIntData("KEY_POMODORO_MINUTES", 10);
        idle(1);
        assertEquals(30 * 60000 - 1000, timer.getCurrentTimerTime());
        timer.resetTimer();
        assertEquals(10 * 60000, timer.getCurrentTimerTime());
    }
}
