/*
 * Turns the per-day session counts that TimeManager stores in SPHelper under yyyy_MM_dd keys into
 * a bar chart, a running-total line chart, a total and a daily average. onCreate fills in today's
 * count and the goals once, wires the back icon and the five range frames to onClick, and shows
 * the week. Each frame click calls showRange with its index, which restyles the frames and reads
 * every day of the range from the preferences again. frames, frameTexts and RANGE_DAYS are matched
 * by index, so all three must keep the same length and order.
 */
package com.dortetro.dev.tomatotimer.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.databinding.ActivityStatisticBinding;
import com.dortetro.dev.tomatotimer.utils.Helper;
import com.dortetro.dev.tomatotimer.utils.SPHelper;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Today's finished sessions and the goals, and the sessions finished per day over a range of days
 * ending today (week, month, 3 months, 6 months, year): as bars, as a running total, and as their
 * total and daily average.
 */
public class StatisticActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Entry i is the length in days of the range behind frame i, so its order must follow frames
     * and frameTexts.
     */
    private static final int[] RANGE_DAYS = {7, 30, 90, 180, 365};
    ActivityStatisticBinding binding;
    private FrameLayout[] frames;
    private TextView[] frameTexts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_statistic);

        // The toolbar menu icon is reused as a back arrow that closes this screen.
        binding.layoutToolbar.setTitle(getString(R.string.statistics));
        binding.layoutToolbar.imageViewMenu.setImageResource(R.drawable.ic_menu_back);
        binding.layoutToolbar.imageViewMenu.setOnClickListener(this);

        // Today's count is read under today's date key and is 0 when no session has finished
        // today; goals show as done/target, with the target defaulting to 15.
        binding.textViewPomodoro.setText(SPHelper.getIntData(Helper.getCurrentDate(), 0) + "");
        binding.textViewGoals.setText(SPHelper.getIntData("KEY_GOALS", 0) + "/" + SPHelper.getIntData("KEY_TOTAL_GOALS", 15));

        frames = new FrameLayout[]{binding.frameTime1, binding.frameTime2, binding.frameTime3, binding.frameTime4, binding.frameTime5};
        frameTexts = new TextView[]{binding.textViewTime1, binding.textViewTime2, binding.textViewTime3, binding.textViewTime4, binding.textViewTime5};
        for (FrameLayout frame : frames) {
            frame.setOnClickListener(this);
        }
        // The first frame, 7 days, is the range shown when the screen opens.
        showRange(0);
    }

    @Override
    public void onClick(View view) {
        // The back icon is not a frame, so after finish() the loop below finds no match and does
        // nothing more.
        if (view == binding.layoutToolbar.imageViewMenu) {
            finish();
        }
        for (int i = 0; i < frames.length; i++) {
            if (view == frames[i]) {
                showRange(i);
            }
        }
    }

    /**
     * Highlights frame index like the timer's type buttons and shows its RANGE_DAYS days ending
     * today.
     */
    private void showRange(int index) {
        for (int i = 0; i < frames.length; i++) {
            frames[i].setBackgroundResource(i == index ? R.drawable.drawable_view_back_white : R.drawable.drawable_view_back);
            frameTexts[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.colorPrimary : R.color.white));
        }
        binding.textViewSelectedTime.setText(frameTexts[index].getText());

        // total collects the sum of the daily counts over the whole range and is also the last
        // running-total value.
        int days = RANGE_DAYS[index], total = 0;
        // Day keys have the form of Helper.getCurrentDate().
        SimpleDateFormat keyFormat = new SimpleDateFormat("yyyy_MM_dd"), dayFormat = new SimpleDateFormat("dd MMM yyyy");
        Calendar day = Calendar.getInstance();
        String lastDay = dayFormat.format(day.getTime());
        // Steps back days - 1 days so that today is the last day of the range: for 7 days the
        // start is 6 days before today, and the range counts seven days.
        day.add(Calendar.DATE, 1 - days);
        binding.textViewSelectedDay.setText(dayFormat.format(day.getTime()) + " - " + lastDay);

        List<BarEntry> bars = new ArrayList<>();
        List<Entry> runningTotal = new ArrayList<>();
        // The x value i is 0 for the oldest day and days - 1 for today; running-total entry i sums
        // counts 0 to i, so the line never falls.
        for (int i = 0; i < days; i++) {
            // A day with no stored count counts as 0.
            int count = SPHelper.getIntData(keyFormat.format(day.getTime()), 0);
            total += count;
            bars.add(new BarEntry(i, count));
            runningTotal.add(new Entry(i, total));
            // Moves the calendar one day forward so that each key is built for the next day in
            // turn.
            day.add(Calendar.DATE, 1);
        }

        int white = ContextCompat.getColor(this, R.color.white);
        BarDataSet barDataSet = new BarDataSet(bars, "Sessions");
        barDataSet.setColor(white);
        binding.barChart.setData(new BarData(barDataSet));
        binding.barChart.invalidate();
        LineDataSet lineDataSet = new LineDataSet(runningTotal, "Total");
        lineDataSet.setColor(white);
        binding.lineChart.setData(new LineData(lineDataSet));
        binding.lineChart.invalidate();

        binding.textViewValue1.setText(total + "");
        // The average spreads the total over every day of the range, empty days included, and the
        // float cast keeps the fraction: 10 sessions over 7 days shows 1.4, not 1.
        binding.textViewValue2.setText(String.format("%.1f", (float) total / days));
    }
}
