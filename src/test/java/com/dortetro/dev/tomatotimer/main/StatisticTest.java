/*
 * Checks the statistics screen reached from the drawer, whose charts come from session counts
 * stored per day under "yyyy_MM_dd" keys. Tests seed those keys relative to today, open the screen
 * through MainActivity's drawer entry and the intent it started, then read chart values and
 * summary texts for each range tab.
 */
package com.dortetro.dev.tomatotimer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.utils.Helper;
import com.dortetro.dev.tomatotimer.utils.SPHelper;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatisticTest {

    private static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        // A negative count steps back across month and year ends.
        day.add(Calendar.DATE, -days);
        return day;
    }

    /** Stores a day's finished sessions under its date key, as the timer does. */
    private static void store(int daysAgo, int sessions) {
        SPHelper.putIntData(new SimpleDateFormat("yyyy_MM_dd").format(daysAgo(daysAgo).getTime()), sessions);
    }

    private static StatisticActivity openFromDrawer() {
        SPHelper.putBooleanData("IS_SET", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.layoutStatistic.performClick();
        // getNextStartedActivity returns the latest request, the drawer click's, so requests made
        // at start do not get in the way.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(StatisticActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(StatisticActivity.class, intent).setup().get();
    }

    private static List<Float> values(List<? extends Entry> entries) {
        List<Float> values = new ArrayList<>();
        for (Entry entry : entries) values.add(entry.getY());
        return values;
    }

    private static List<Float> bars(StatisticActivity activity) {
        // The first data set holds one entry per day of the range, oldest first.
        return values(activity.binding.barChart.getData().getDataSets().get(0).getValues());
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsTodayGoalsTheWeekAndThenTheMonth() {
        SPHelper.putIntData(Helper.getCurrentDate(), 2);
        store(1, 3);
        store(20, 4);
        SPHelper.putIntData("KEY_GOALS", 5);
        StatisticActivity activity = openFromDrawer();

        assertEquals("2", text(activity.binding.textViewPomodoro));
        assertEquals("5/15", text(activity.binding.textViewGoals));
        assertEquals("Week", text(activity.binding.textViewSelectedTime));
        // A week is seven bars ending today: 3 yesterday and 2 today, while the count 20 days back
        // falls outside.
        assertEquals(Arrays.asList(0f, 0f, 0f, 0f, 0f, 3f, 2f), bars(activity));
        // The line chart sums as it goes: 3, then 3 + 2 = 5.
        assertEquals(Arrays.asList(0f, 0f, 0f, 0f, 0f, 3f, 5f), values(activity.binding.lineChart.getData().getDataSets().get(0).getValues()));
        assertEquals("5", text(activity.binding.textViewValue1));
        // Total and per-day average for the week, 5 and 5 / 7, formatted the same way so the
        // decimal sign follows the default locale.
        assertEquals(String.format("%.1f", 5 / 7f), text(activity.binding.textViewValue2));

        activity.binding.frameTime2.performClick();
        assertEquals("Month", text(activity.binding.textViewSelectedTime));
        // The chosen tab's label turns colorPrimary and the others white.
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), activity.binding.textViewTime2.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.white), activity.binding.textViewTime1.getCurrentTextColor());
        assertEquals(30, bars(activity).size());
        // Thirty bars run from 29 days back to today, so 20 days back is index 29 - 20 = 9.
        assertEquals(4f, bars(activity).get(9), 0);
        // 2 + 3 + 4 = 9 over the month, averaged over 30 days.
        assertEquals("9", text(activity.binding.textViewValue1));
        assertEquals(String.format("%.1f", 9 / 30f), text(activity.binding.textViewValue2));

        activity.binding.layoutToolbar.imageViewMenu.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachRangeEndsTodayAndStartsItsLengthBack() {
        int[] days = {7, 30, 90, 180, 365};
        // One count on the first day of each range and one on the day before it.
        for (int i = 0; i < days.length; i++) {
            // A range of n days runs from n - 1 days back to today, so the 1 lands on its first
            // bar and the 100 just before it.
            store(days[i] - 1, 1);
            store(days[i], 100);
        }
        StatisticActivity activity = openFromDrawer();
        android.widget.FrameLayout[] frames = {activity.binding.frameTime1, activity.binding.frameTime2,
                activity.binding.frameTime3, activity.binding.frameTime4, activity.binding.frameTime5};
        int total = 0;
        for (int i = 0; i < days.length; i++) {
            frames[i].performClick();
            // The week sees its own 1 only; each longer range also takes the shorter one's 1 and
            // 100, adding 101. Month: 1 + 100 + 1 = 102.
            total += i == 0 ? 1 : 101;
            assertEquals(days[i], bars(activity).size());
            assertEquals(1f, bars(activity).get(0), 0);
            assertEquals(total + "", text(activity.binding.textViewValue1));
        }
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd MMM yyyy");
        // After the year tab the label spans 364 days back to today.
        assertEquals(dayFormat.format(daysAgo(364).getTime()) + " - " + dayFormat.format(daysAgo(0).getTime()),
                text(activity.binding.textViewSelectedDay));
    }
}
