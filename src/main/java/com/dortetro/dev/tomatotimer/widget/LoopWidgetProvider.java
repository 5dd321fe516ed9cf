/*
 * Runs a one-button home-screen widget that starts and pauses the shared TimeManager timer in its
 * LOOP type. onUpdate draws each widget from the timer's current type and state. onReceive turns
 * taps into TimeManager calls and then redraws the tapped widget through updateAppWidget, which
 * picks the icon from the action just handled rather than from the timer. Each tap's PendingIntent
 * carries the widget id and the action the next tap should send, so the button toggles between
 * PLAY and PAUSE. Timer type and state live in the TimeManager singleton, which the other widget
 * provider also changes.
 */
package com.dortetro.dev.tomatotimer.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.enums.TimerState;
import com.dortetro.dev.tomatotimer.enums.TimerType;
import com.dortetro.dev.tomatotimer.utils.TimeManager;
import com.dortetro.dev.tomatotimer.utils.Utils;

public class LoopWidgetProvider extends AppWidgetProvider {
    /**
     * Custom actions that this provider sends to itself through the button's PendingIntent. REDU
     * only redraws the widget and never touches the timer.
     */
    public static final String ACTION_TIMER_LOOP_REDU = "com.dortetro.dev.tomatotimer.LOOP_REDU";
    public static final String ACTION_TIMER_LOOP_PLAY = "com.dortetro.dev.tomatotimer.LOOP_PLAY";
    public static final String ACTION_TIMER_LOOP_PAUSE = "com.dortetro.dev.tomatotimer.LOOP_PAUSE";

    /**
     * Redraws one widget after an action. The icon shows the state just entered and the click
     * sends the opposite action: after PLAY the icon is pause and a tap sends PAUSE. Any other
     * value shows play and a tap sends PLAY. action must not be null.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, String action) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.loop_widget_provider);

        // The explicit component routes the tap broadcast back to this provider's onReceive. The
        // id extra tells onReceive which widget to redraw.
        Intent intentPlayPause = new Intent(context, LoopWidgetProvider.class);
        intentPlayPause.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        if (action.equals(ACTION_TIMER_LOOP_PLAY)) {
            intentPlayPause.setAction(ACTION_TIMER_LOOP_PAUSE);
            views.setImageViewResource(R.id.imageView_play, R.drawable.icon_widget_pause);
        } else if (action.equals(ACTION_TIMER_LOOP_REDU)) {
            intentPlayPause.setAction(ACTION_TIMER_LOOP_PLAY);
            views.setImageViewResource(R.id.imageView_play, R.drawable.icon_widget_play);
        } else {
            intentPlayPause.setAction(ACTION_TIMER_LOOP_PLAY);
            views.setImageViewResource(R.id.imageView_play, R.drawable.icon_widget_play);
        }
        // Using the widget id as request code gives each widget its own PendingIntent, so taps on
        // two loop widgets do not share one.
        PendingIntent pendingIntentPlayPause = PendingIntent.getBroadcast(context, appWidgetId, intentPlayPause, Utils.getFlags());
        views.setOnClickPendingIntent(R.id.imageView_play, pendingIntentPlayPause);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Unlike updateAppWidget, the icon here follows the timer's live type and state. A widget
        // placed while a loop is running therefore shows pause at once.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.loop_widget_provider);

            Intent intentPlayPause = new Intent(context, LoopWidgetProvider.class);
            // PLAY is the default tap action, and only the running-loop branch below replaces it
            // with PAUSE.
            intentPlayPause.setAction(ACTION_TIMER_LOOP_PLAY);
            intentPlayPause.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

            // The pause icon, and a tap that pauses, show only while the current type is LOOP and
            // the state is neither STOPPED nor PAUSE.
            if (TimeManager.getInstance().getCurrentType() == TimerType.LOOP) {
                    if (TimeManager.getInstance().getCurrentState() != TimerState.STOPPED && TimeManager.getInstance().getCurrentState() != TimerState.PAUSE) {
                        intentPlayPause.setAction(ACTION_TIMER_LOOP_PAUSE);
                        views.setImageViewResource(R.id.imageView_play, R.drawable.icon_widget_pause);
                    } else {
                        views.setImageViewResource(R.id.imageView_play, R.drawable.icon_widget_play);
                    }
            } else {
                views.setImageViewResource(R.id.imageView_play, R.drawable.icon_widget_play);
            }

            PendingIntent pendingIntentPlayPause = PendingIntent.getBroadcast(context, appWidgetId, intentPlayPause, Utils.getFlags());
            views.setOnClickPendingIntent(R.id.imageView_play, pendingIntentPlayPause);

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class handles the standard widget broadcasts, such as sending APPWIDGET_UPDATE
        // to onUpdate. Those actions match none of the checks below.
        super.onReceive(context, intent);

        if (intent == null || intent.getAction() == null)
            return;

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        // Taps built here always carry the id extra. A broadcast with no extras keeps -1, one
        // without the key gets INVALID_APPWIDGET_ID, and either value is passed to updateAppWidget
        // unchanged.
        int appWidgetId = -1;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        if (intent.getAction().equals(ACTION_TIMER_LOOP_PLAY)) {
            // PLAY acts only from STOPPED or PAUSE; in any other state the tap does nothing and
            // the widget is not redrawn. Example: play while a POMODORO is paused takes the branch
            // below, so the timer is reset, switched to LOOP and started, while a paused LOOP
            // skips it and resumes.
            if (TimeManager.getInstance().getCurrentState() == TimerState.STOPPED || TimeManager.getInstance().getCurrentState() == TimerState.PAUSE) {
                    Toast.makeText(context, "Play", Toast.LENGTH_LONG).show();

                // A paused loop resumes. Any other timer is reset and its notification cleared
                // before the type switches to LOOP and the timer starts.
                if (TimeManager.getInstance().getCurrentState() == TimerState.STOPPED || TimeManager.getInstance().getCurrentType() != TimerType.LOOP) {
                    TimeManager.getInstance().resetTimer();
                    TimeManager.getInstance().cancelNotification();
                    TimeManager.getInstance().setCurrentType(TimerType.LOOP);
                }
                TimeManager.getInstance().startTimer();

                updateAppWidget(context, appWidgetManager, appWidgetId, ACTION_TIMER_LOOP_PLAY);
            }
        } else if (intent.getAction().equals(ACTION_TIMER_LOOP_PAUSE)) {
            // Only a running LOOP pauses. A running timer of another type returns early with no
            // toast, no pause and no redraw, so this widget cannot pause the other widget's
            // timers.
            if (TimeManager.getInstance().getCurrentState() == TimerState.RUNNING) {
                    if (TimeManager.getInstance().getCurrentType() != TimerType.LOOP)
                        return;

                    Toast.makeText(context, "Pause", Toast.LENGTH_LONG).show();

                    TimeManager.getInstance().pauseTimer();
                    updateAppWidget(context, appWidgetManager, appWidgetId, ACTION_TIMER_LOOP_PAUSE);
            }
        }
        else if (intent.getAction().equals(ACTION_TIMER_LOOP_REDU)) {
            // The timer state stays as it is; the widget only goes back to the play icon with a
            // tap that sends PLAY.
            updateAppWidget(context, appWidgetManager, appWidgetId, ACTION_TIMER_LOOP_REDU);
        }
    }

    @Override
    public void onDisabled(Context context) {
    }
}
