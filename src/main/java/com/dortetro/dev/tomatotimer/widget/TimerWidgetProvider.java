/*
 * Runs a home-screen widget whose buttons pick a timer type (POMODORO, SHORT_BREAK, LONG_BREAK),
 * play, pause and, when MyApplication.isAdAllowed() is false, reset the shared TimeManager timer.
 * onUpdate binds every button's tap to a broadcast back to this provider but sets no highlight, so
 * the buttons show the layout's default backgrounds. onReceive maps each tap action to TimeManager
 * calls and then has updateAppWidget rebuild that widget, highlighting the buttons that match the
 * handled action. Both drawing paths use the same isAdAllowed() check to show or hide the reset
 * button and its stub, and onEnabled opens PremiumActivity in the case where reset is hidden.
 */
package com.dortetro.dev.tomatotimer.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.dortetro.dev.tomatotimer.MyApplication;
import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.enums.TimerState;
import com.dortetro.dev.tomatotimer.enums.TimerType;
import com.dortetro.dev.tomatotimer.main.PremiumActivity;
import com.dortetro.dev.tomatotimer.utils.TimeManager;
import com.dortetro.dev.tomatotimer.utils.Utils;

public class TimerWidgetProvider extends AppWidgetProvider {
    /**
     * Tap actions. CHILL selects POMODORO, TEA selects SHORT_BREAK and WORK selects LONG_BREAK,
     * while PLAY, PAUSE and RESET act on whichever type is current.
     */
    public static final String ACTION_TIMER_CHILL = "com.dortetro.dev.tomatotimer.CHILL";
    public static final String ACTION_TIMER_TEA = "com.dortetro.dev.tomatotimer.TEA";
    public static final String ACTION_TIMER_WORK = "com.dortetro.dev.tomatotimer.WORK";
    public static final String ACTION_TIMER_PLAY = "com.dortetro.dev.tomatotimer.PLAY";
    public static final String ACTION_TIMER_PAUSE = "com.dortetro.dev.tomatotimer.PAUSE";
    public static final String ACTION_TIMER_RESET = "com.dortetro.dev.tomatotimer.RESET";

    /**
     * Redraws one widget, highlighting the buttons that match action. The full RemoteViews
     * replaces the previous one, so any background not set here falls back to the layout default.
     * action must not be null.
     */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, String action) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.timer_widget_provider);

        // Each button gets an explicit intent back to this class carrying the widget id, so
        // onReceive knows which widget to redraw.
        Intent intentChill = new Intent(context, TimerWidgetProvider.class);
        intentChill.setAction(ACTION_TIMER_CHILL);
        intentChill.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // All PendingIntents of one widget share appWidgetId as request code. They stay separate
        // because each intent has its own action, which PendingIntent matching compares, while
        // extras are not compared.
        PendingIntent pendingIntentChill = PendingIntent.getBroadcast(context, appWidgetId, intentChill, Utils.getFlags());

        // Highlight rule for chill, repeated for tea and work. RESET clears it; its own action, or
        // PLAY while the current type matches, selects it; PAUSE sets nothing; any other action
        // clears it. Example: a TEA tap leaves chill and work transparent and tea selected, and a
        // later PLAY with SHORT_BREAK current selects tea and play.
        if (action.equals(ACTION_TIMER_RESET)) {
            views.setInt(R.id.imageView_chill, "setBackgroundResource", android.R.color.transparent);
        } else if (action.equals(ACTION_TIMER_CHILL) || (action.equals(ACTION_TIMER_PLAY) && TimeManager.getInstance().getCurrentType() == TimerType.POMODORO)) {
            views.setInt(R.id.imageView_chill, "setBackgroundResource", R.color.widget_selection);
        } else if (action.equals(ACTION_TIMER_PAUSE)) {
            //nothing
        } else {
            views.setInt(R.id.imageView_chill, "setBackgroundResource", android.R.color.transparent);
        }
        views.setOnClickPendingIntent(R.id.imageView_chill, pendingIntentChill);

        Intent intentTea = new Intent(context, TimerWidgetProvider.class);
        intentTea.setAction(ACTION_TIMER_TEA);
        intentTea.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        PendingIntent pendingIntentTea = PendingIntent.getBroadcast(context, appWidgetId, intentTea, Utils.getFlags());

        // Same rule as chill, keyed to TEA and SHORT_BREAK.
        if (action.equals(ACTION_TIMER_RESET)) {
            views.setInt(R.id.imageView_tea, "setBackgroundResource", android.R.color.transparent);
        } else if (action.equals(ACTION_TIMER_TEA) || (action.equals(ACTION_TIMER_PLAY) && TimeManager.getInstance().getCurrentType() == TimerType.SHORT_BREAK)) {
            views.setInt(R.id.imageView_tea, "setBackgroundResource", R.color.widget_selection);
        } else if (action.equals(ACTION_TIMER_PAUSE)) {
            //nothing
        } else {
            views.setInt(R.id.imageView_tea, "setBackgroundResource", android.R.color.transparent);
        }
        views.setOnClickPendingIntent(R.id.imageView_tea, pendingIntentTea);

        Intent intentWork = new Intent(context, TimerWidgetProvider.class);
        intentWork.setAction(ACTION_TIMER_WORK);
        intentWork.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        PendingIntent pendingIntentWork = PendingIntent.getBroadcast(context, appWidgetId, intentWork, Utils.getFlags());

        // Same rule as chill, keyed to WORK and LONG_BREAK.
        if (action.equals(ACTION_TIMER_RESET)) {
            views.setInt(R.id.imageView_work, "setBackgroundResource", android.R.color.transparent);
        } else if (action.equals(ACTION_TIMER_WORK) || (action.equals(ACTION_TIMER_PLAY) && TimeManager.getInstance().getCurrentType() == TimerType.LONG_BREAK)) {
            views.setInt(R.id.imageView_work, "setBackgroundResource", R.color.widget_selection);
        } else if (action.equals(ACTION_TIMER_PAUSE)) {
            //nothing
        } else {
            views.setInt(R.id.imageView_work, "setBackgroundResource", android.R.color.transparent);
        }
        views.setOnClickPendingIntent(R.id.imageView_work, pendingIntentWork);

        Intent intentPlay = new Intent(context, TimerWidgetProvider.class);
        intentPlay.setAction(ACTION_TIMER_PLAY);
        intentPlay.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        PendingIntent pendingIntentPlay = PendingIntent.getBroadcast(context, appWidgetId, intentPlay, Utils.getFlags());
        // Play and pause are highlighted only for their own action. After PAUSE, pause is
        // selected, play is cleared and the three type buttons fall back to the layout default.
        if (action.equals(ACTION_TIMER_PLAY)) {
            views.setInt(R.id.imageView_play, "setBackgroundResource", R.color.widget_selection);
        } else {
            views.setInt(R.id.imageView_play, "setBackgroundResource", android.R.color.transparent);
        }
        views.setOnClickPendingIntent(R.id.imageView_play, pendingIntentPlay);

        Intent intentPause = new Intent(context, TimerWidgetProvider.class);
        intentPause.setAction(ACTION_TIMER_PAUSE);
        intentPause.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        PendingIntent pendingIntentPause = PendingIntent.getBroadcast(context, appWidgetId, intentPause, Utils.getFlags());
        if (action.equals(ACTION_TIMER_PAUSE)) {
            views.setInt(R.id.imageView_pause, "setBackgroundResource", R.color.widget_selection);
        } else {
            views.setInt(R.id.imageView_pause, "setBackgroundResource", android.R.color.transparent);
        }
        views.setOnClickPendingIntent(R.id.imageView_pause, pendingIntentPause);

        // The reset button and its stub view are shown, and a reset tap is bound, only while
        // isAdAllowed() is false. Otherwise both views are GONE.
        if (!MyApplication.isAdAllowed()) {
            Intent intentReset = new Intent(context, TimerWidgetProvider.class);
            intentReset.setAction(ACTION_TIMER_RESET);
            intentReset.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            if (action.equals(ACTION_TIMER_RESET)) {
                // Drawing a RESET result also cancels the notification, after onReceive has
                // already called cancelNotification. This happens only when the reset button is
                // shown.
                TimeManager.getInstance().cancelNotification();
            }
            views.setViewVisibility(R.id.imageView_reset, View.VISIBLE);
            views.setViewVisibility(R.id.imageView_stub, View.VISIBLE);
            PendingIntent pendingIntentReset = PendingIntent.getBroadcast(context, appWidgetId, intentReset, Utils.getFlags());
            views.setOnClickPendingIntent(R.id.imageView_reset, pendingIntentReset);
        } else {

            views.setViewVisibility(R.id.imageView_reset, View.GONE);
            views.setViewVisibility(R.id.imageView_stub, View.GONE);
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    /**
     * Binds the same taps as updateAppWidget for every id, but sets no backgrounds. No button is
     * highlighted after a system update, even while a timer runs, until the next handled tap
     * redraws the widget.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        Log.d("TestData","Data : " + appWidgetIds.length);
        for (int appWidgetId : appWidgetIds) {
            Log.d("TestData","Data id : " + appWidgetId);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.timer_widget_provider);

            Intent intentChill = new Intent(context, TimerWidgetProvider.class);
            intentChill.setAction(ACTION_TIMER_CHILL);
            intentChill.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            PendingIntent pendingIntentChill = PendingIntent.getBroadcast(context, appWidgetId, intentChill, Utils.getFlags());
            views.setOnClickPendingIntent(R.id.imageView_chill, pendingIntentChill);

            Intent intentTea = new Intent(context, TimerWidgetProvider.class);
            intentTea.setAction(ACTION_TIMER_TEA);
            intentTea.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            PendingIntent pendingIntentTea = PendingIntent.getBroadcast(context, appWidgetId, intentTea, Utils.getFlags());
            views.setOnClickPendingIntent(R.id.imageView_tea, pendingIntentTea);

            Intent intentWork = new Intent(context, TimerWidgetProvider.class);
            intentWork.setAction(ACTION_TIMER_WORK);
            intentWork.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            PendingIntent pendingIntentWork = PendingIntent.getBroadcast(context, appWidgetId, intentWork, Utils.getFlags());
            views.setOnClickPendingIntent(R.id.imageView_work, pendingIntentWork);

            Intent intentPlay = new Intent(context, TimerWidgetProvider.class);
            intentPlay.setAction(ACTION_TIMER_PLAY);
            intentPlay.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            PendingIntent pendingIntentPlay = PendingIntent.getBroadcast(context, appWidgetId, intentPlay, Utils.getFlags());
            views.setOnClickPendingIntent(R.id.imageView_play, pendingIntentPlay);

            Intent intentPause = new Intent(context, TimerWidgetProvider.class);
            intentPause.setAction(ACTION_TIMER_PAUSE);
            intentPause.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            PendingIntent pendingIntentPause = PendingIntent.getBroadcast(context, appWidgetId, intentPause, Utils.getFlags());
            views.setOnClickPendingIntent(R.id.imageView_pause, pendingIntentPause);

            // Same check as in updateAppWidget, so both drawing paths agree on whether reset is
            // shown.
            if (!MyApplication.isAdAllowed()) {
                Intent intentReset = new Intent(context, TimerWidgetProvider.class);
                intentReset.setAction(ACTION_TIMER_RESET);
                intentReset.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
                views.setViewVisibility(R.id.imageView_reset, View.VISIBLE);
                views.setViewVisibility(R.id.imageView_stub, View.VISIBLE);
                PendingIntent pendingIntentReset = PendingIntent.getBroadcast(context, appWidgetId, intentReset, Utils.getFlags());
                views.setOnClickPendingIntent(R.id.imageView_reset, pendingIntentReset);
            } else {

                views.setViewVisibility(R.id.imageView_reset, View.GONE);
                views.setViewVisibility(R.id.imageView_stub, View.GONE);
            }

            // The whole view for this id is replaced, so no highlight from an earlier
            // updateAppWidget survives.
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }

    }

    /**
     * Runs when the first instance of this widget is placed. FLAG_ACTIVITY_NEW_TASK is required
     * because the receiver's context is not an Activity.
     */
    @Override
    public void onEnabled(Context context) {
        if (MyApplication.isAdAllowed())
            context.startActivity(new Intent(context, PremiumActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class handles the standard widget broadcasts, such as sending APPWIDGET_UPDATE
        // to onUpdate. None of them matches the custom actions below.
        super.onReceive(context, intent);
        Log.d("TestData","Widget : onReceive");

        if (intent == null || intent.getAction() == null)
            return;

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        // A broadcast with no extras keeps -1, and one without the key gets INVALID_APPWIDGET_ID.
        // Either value is passed to updateAppWidget unchanged.
        int appWidgetId = -1;
        Bundle extras = intent.getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // Each type button sets the type first, then resets the timer and clears the notification,
        // so picking a type always discards a running or paused timer. The redraw highlights only
        // that type's button.
        if (intent.getAction().equals(ACTION_TIMER_CHILL)) {
                Toast.makeText(context, "Session", Toast.LENGTH_LONG).show();

            TimeManager.getInstance().setCurrentType(TimerType.POMODORO);
            TimeManager.getInstance().resetTimer();
            TimeManager.getInstance().cancelNotification();
            updateAppWidget(context, appWidgetManager, appWidgetId, ACTION_TIMER_CHILL);
        } else if (intent.getAction().equals(ACTION_TIMER_TEA)) {
                Toast.makeText(context, "Short Break", Toast.LENGTH_LONG).show();

            TimeManager.getInstance().setCurrentType(TimerType.SHORT_BREAK);
            TimeManager.getInstance().resetTimer();
            TimeManager.getInstance().cancelNotification();
            updateAppWidget(context, appWidgetManager, appWidgetId, ACTION_TIMER_TEA);
        } else if (intent.getAction().equals(ACTION_TIMER_WORK)) {
            Toast.makeText(context, "Long Break", Toast.LENGTH_LONG).show();

            TimeManager.getInstance().setCurrentType(TimerType.LONG_BREAK);
            TimeManager.getInstance().resetTimer();
            TimeManager.getInstance().cancelNotification();
            updateAppWidget(context, appWidgetManager, appWidgetId, ACTION_TIMER_WORK);
        } else if (intent.getAction().equals(ACTION_TIMER_PLAY)) {
            // PLAY starts whatever type is current, LOOP included, and only from STOPPED or PAUSE.
            // A tap on a timer in any other state is ignored without a toast or redraw.
            if (TimeManager.getInstance().getCurrentState() == TimerState.STOPPED || TimeManager.getInstance().getCurrentState() == TimerState.PAUSE) {
                Toast.makeText(context, "Play", Toast.LENGTH_LONG).show();

                TimeManager.getInstance().startTimer();
                updateAppWidget(context, appWidgetManager, appWidgetId, ACTION_TIMER_PLAY);
            }
        } else if (intent.getAction().equals(ACTION_TIMER_PAUSE)) {
            // Only a RUNNING timer pauses, whatever its type. In other states nothing happens and
            // the highlights stay as they were.
            if (TimeManager.getInstance().getCurrentState() == TimerState.RUNNING) {
                Toast.makeText(context, "Pause", Toast.LENGTH_LONG).show();

                TimeManager.getInstance().pauseTimer();
                updateAppWidget(context, appWidgetManager, appWidgetId, ACTION_TIMER_PAUSE);
            }
        } else if (intent.getAction().equals(ACTION_TIMER_RESET)) {
            // Reset acts only on a RUNNING or PAUSE timer. It lowers the round counter, resets the
            // timer, clears the notification and redraws with every highlight cleared. From
            // STOPPED the tap does nothing.
            if (TimeManager.getInstance().getCurrentState() == TimerState.RUNNING || TimeManager.getInstance().getCurrentState() == TimerState.PAUSE) {
                Toast.makeText(context, "Redo", Toast.LENGTH_LONG).show();

                TimeManager.getInstance().decreaseRoundCounter();
                TimeManager.getInstance().resetTimer();
                TimeManager.getInstance().cancelNotification();
                updateAppWidget(context, appWidgetManager, appWidgetId, ACTION_TIMER_RESET);
            }
        }
    }

    @Override
    public void onDisabled(Context context) {
    }
}
