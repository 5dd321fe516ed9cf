/*
 * Keeps a single timer state shared by the whole app. Callers drive it with startTimer, pauseTimer
 * and resetTimer, and tick takes 1000 ms off remaining each second. When remaining reaches zero,
 * finishStage updates the counters in SPHelper (goals, the day's count, lifetime, rounds). In a
 * loop it then starts the next stage; otherwise it resets and posts a notification. currentState
 * decides which values are real: while STOPPED the getters work the length out from the settings,
 * and remaining and total are only read while running or paused.
 */
package com.dortetro.dev.tomatotimer.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.dortetro.dev.tomatotimer.MyApplication;
import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.enums.TimerState;
import com.dortetro.dev.tomatotimer.enums.TimerType;
import com.dortetro.dev.tomatotimer.main.MainActivity;

/**
 * The countdown engine. It ticks once a second on the main looper and broadcasts every change to
 * MyReceiver ("time" in ms, or "isPaused"). A LOOP runs session, short break, session, ... and a
 * long break after KEY_TOTAL_ROUNDS sessions, then the next loop while numberOfLoopsRemaining > 0.
 */
public class TimeManager {
    /**
     * Every timer broadcast uses this action, carrying either the "time" extra or the "isPaused"
     * extra.
     */
    private static final String ACTION_TIMER_UPDATE = "com.dortetro.dev.android.TIMER_UPDATE";
    private static final String CHANNEL_ID = "timer";
    /**
     * All notifications share this id, so each notifyTimer call replaces the one before it and
     * cancelNotification removes whichever is showing.
     */
    private static final int NOTIFICATION_ID = 1;
    private static TimeManager instance;
    /**
     * The number of sessions finished in the current loop, compared with KEY_TOTAL_ROUNDS to
     * choose between a short and a long break. It goes back to 0 on reset and when a new loop
     * begins.
     */
    public int pomoCounter;
    /**
     * Loops still to run after the current one. Starting from 2, the first long break takes it to
     * 1 and the second to 0, and the third long break ends the run, so three loops run in all.
     */
    public int numberOfLoopsRemaining;
    private TimerType currentType = TimerType.POMODORO;
    private TimerType loopStage = TimerType.POMODORO;
    private TimerState currentState = TimerState.STOPPED;
    /**
     * Both are in ms. total is the stage's full length at its start, and remaining counts down
     * from it.
     */
    private long remaining, total;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The lengths are whole minutes and each tick takes a whole second, so remaining lands
            // on exactly 0: 25 minutes is 1,500,000 ms and ends after 1500 ticks.
            remaining -= 1000;
            if (remaining <= 0) {
                finishStage();
            } else {
                broadcastTime();
                // Reposts the same Runnable, so removeCallbacks(tick) in pause and reset cancels
                // the next tick wherever the countdown is.
                handler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Synchronized so that two threads calling at once cannot each create an instance and each
     * build the notification channel.
     */
    public static synchronized TimeManager getInstance() {
        if (instance == null) {
            instance = new TimeManager();
        }
        return instance;
    }

    private TimeManager() {
        // Notification channels exist from Android 8.0 on; the channel is built once, together
        // with the instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Timer", NotificationManager.IMPORTANCE_DEFAULT);
            // The alarm is played by playAlarm, so the notifications stay silent.
            channel.setSound(null, null);
            manager().createNotificationChannel(channel);
        }
    }

    private static Context context() {
        return MyApplication.getApplication();
    }

    private static NotificationManager manager() {
        return (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The stage that runs: the loop's stage in a LOOP, else the type itself. */
    private TimerType stage() {
        return currentType == TimerType.LOOP ? loopStage : currentType;
    }

    private static long lengthOf(TimerType type) {
        // Minutes are read from the settings on every call (defaults 5, 15 and 25) and converted
        // to ms, so 5 gives 300,000. Every other type gets the session length.
        if (type == TimerType.SHORT_BREAK) return SPHelper.getIntData("KEY_SHORT_MINUTES", 5) * 60000L;
        if (type == TimerType.LONG_BREAK) return SPHelper.getIntData("KEY_LONG_MINUTES", 15) * 60000L;
        return SPHelper.getIntData("KEY_POMODORO_MINUTES", 25) * 60000L;
    }

    private static String nameOf(TimerType type) {
        return type == TimerType.SHORT_BREAK ? "Short Break" : type == TimerType.LONG_BREAK ? "Long Break" : "Session";
    }

    private String stageName() {
        // For example "Loop: Short Break" in a loop, or just "Long Break" otherwise.
        return (currentType == TimerType.LOOP ? "Loop: " : "") + nameOf(stage());
    }

    public TimerType getCurrentType() { return currentType; }

    /**
     * Changes only the type; state, remaining and loopStage keep their values.
     */
    public void setCurrentType(TimerType type) { currentType = type; }

    public TimerState getCurrentState() { return currentState; }

    /** Ms left; a stopped timer reports the full length of its stage as the settings give it now. */
    public long getCurrentTimerTime() {
        return currentState == TimerState.STOPPED ? lengthOf(stage()) : remaining;
    }

    public long getTotalTime() {
        return currentState == TimerState.STOPPED ? lengthOf(stage()) : total;
    }

    public TimerType getLoopStage() { return loopStage; }

    /**
     * From STOPPED the stage runs from its full length (a session adds one to KEY_ROUNDS), from
     * PAUSE it resumes. The CPU is kept awake until the stage ends, is paused or is reset.
     */
    public void startTimer() {
        // Returning here keeps a second start from posting a second tick, which would make the
        // countdown run at double speed.
        if (currentState == TimerState.RUNNING) return;
        if (currentState == TimerState.STOPPED) {
            if (stage() == TimerType.POMODORO) {
                // A round is counted when a session starts, not when it ends; decreaseRoundCounter
                // takes it back.
                add("KEY_ROUNDS");
                context().sendBroadcast(new Intent("BROADCAST_UPDATE_HEADER_COUNT"));
            }
            // Only a stop loads the full length; a resume from PAUSE keeps remaining as the pause
            // left it.
            total = remaining = lengthOf(stage());
        }
        currentState = TimerState.RUNNING;
        // Asks for the time left plus one second, so the span reaches past the last tick.
        MyApplication.getApplication().keepAwake(remaining + 1000);
        notifyTimer(stageName(), "Time left", true, openIntent());
        broadcastTime();
        // broadcastTime has just sent the full value, so the first decrement is one second away.
        handler.postDelayed(tick, 1000);
    }

    public void pauseTimer() {
        if (currentState != TimerState.RUNNING) return;
        // With the tick removed, remaining keeps its value until startTimer resumes from it.
        handler.removeCallbacks(tick);
        MyApplication.getApplication().keepAwake(0);
        currentState = TimerState.PAUSE;
        notifyTimer(stageName(), "Paused", true, openIntent());
        // The pause broadcast carries no time; the receiver keeps showing the last value it got.
        context().sendBroadcast(new Intent(ACTION_TIMER_UPDATE).putExtra("isPaused", true));
    }

    /** STOPPED at the full length of the current type; a loop goes back to its first stage. */
    public void resetTimer() {
        handler.removeCallbacks(tick);
        MyApplication.getApplication().keepAwake(0);
        currentState = TimerState.STOPPED;
        // Puts the loop back to its first session. numberOfLoopsRemaining is left as it is.
        loopStage = TimerType.POMODORO;
        pomoCounter = 0;
        // Now STOPPED, so the broadcast time is the full stage length read from the settings.
        broadcastTime();
    }

    public void cancelNotification() {
        manager().cancel(NOTIFICATION_ID);
    }

    /** Takes back the round a session's start added, never below 0. */
    public void decreaseRoundCounter() {
        if (stage() == TimerType.POMODORO) {
            SPHelper.putIntData("KEY_ROUNDS", Math.max(SPHelper.getIntData("KEY_ROUNDS", 0) - 1, 0));
        }
    }

    private static void add(String key) {
        // Read, add one and write back; an unset key counts as 0.
        SPHelper.putIntData(key, SPHelper.getIntData(key, 0) + 1);
    }

    private void finishStage() {
        TimerType stage = stage();
        if (stage == TimerType.POMODORO) {
            add("KEY_GOALS");
            // The count under today's date key is what StatisticActivity reads back, one key per
            // day.
            add(Helper.getCurrentDate());
            add("KEY_LIFETIME");
        } else if (stage == TimerType.LONG_BREAK) {
            // The end of a long break starts the round count over for the next set of sessions.
            SPHelper.putIntData("KEY_ROUNDS", 0);
        }
        context().sendBroadcast(new Intent("BROADCAST_UPDATE_HEADER_COUNT"));
        if (currentType == TimerType.LOOP) {
            if (stage == TimerType.POMODORO) {
                pomoCounter++;
                // With KEY_TOTAL_ROUNDS at 4, sessions 1 to 3 are each followed by a short break,
                // and after the 4th pomoCounter is 4, so a long break follows.
                loopStage = pomoCounter >= SPHelper.getIntData("KEY_TOTAL_ROUNDS", 4) ? TimerType.LONG_BREAK : TimerType.SHORT_BREAK;
            } else if (stage == TimerType.SHORT_BREAK) {
                loopStage = TimerType.POMODORO;
            } else if (numberOfLoopsRemaining > 0) {
                numberOfLoopsRemaining--;
                pomoCounter = 0;
                loopStage = TimerType.POMODORO;
            } else {
                // The loop is over; a task's loop opens MainActivity with the task's id.
                Intent open = openIntent();
                long taskId = SPHelper.getLongData("CURRENT_RUNNING_TASK_ID", -1L);
                // -1 means no task started the loop. The stored id is cleared so a later loop does
                // not carry it.
                if (taskId != -1L) {
                    open.putExtra("CURRENT_RUNNING_TASK_ID", taskId);
                    SPHelper.putLongData("CURRENT_RUNNING_TASK_ID", -1L);
                }
                // Resetting first leaves the state STOPPED, so the "finished" notification gets no
                // chronometer.
                resetTimer();
                notifyTimer("Loop finished", "All stages are done", false, open);
                return;
            }
            // STOPPED makes startTimer load the next stage's full length and, for a session, count
            // a round.
            currentState = TimerState.STOPPED;
            startTimer();
            return;
        }
        resetTimer();
        notifyTimer(nameOf(stage) + " finished", "Time's up", false, openIntent());
        // Only a stage run on its own, outside a loop, plays the alarm and sends the heads-up
        // broadcast.
        playAlarm();
        context().sendBroadcast(new Intent("KEY_FOR_INTENT_IS_HEAD_UP"));
    }

    private void playAlarm() {
        String uri = SPHelper.getStringData("KEY_RINGTONE_URI", null);
        // Uses the stored ringtone URI, or the default notification sound when none is stored;
        // getRingtone can return null, which is why the check follows.
        Ringtone ringtone = RingtoneManager.getRingtone(context(), uri != null ? Uri.parse(uri) : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) ringtone.play();
    }

    private void broadcastTime() {
        context().sendBroadcast(new Intent(ACTION_TIMER_UPDATE).putExtra("time", getCurrentTimerTime()));
    }

    private static Intent openIntent() {
        // NEW_TASK is needed to start an activity from the application context; SINGLE_TOP hands
        // the intent to an instance already on top instead of stacking a new one.
        return new Intent(context(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /** While running, the notification's chronometer counts the time left down by itself. */
    private void notifyTimer(String title, String text, boolean ongoing, Intent open) {
        Context context = context();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.working_tomato_1)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, Utils.getFlags()));
        // setWhen is the moment the stage ends, and the countdown chronometer shows the time to
        // it. A paused notification is still ongoing but has no chronometer, because the state is
        // PAUSE.
        if (ongoing && currentState == TimerState.RUNNING) {
            builder.setUsesChronometer(true).setChronometerCountDown(true).setWhen(System.currentTimeMillis() + remaining);
        }
        manager().notify(NOTIFICATION_ID, builder.build());
    }
}
