package com.dortetro.dev.tomatotimer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.query.Select;
import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.pojos.TaskItem;
import com.dortetro.dev.tomatotimer.utils.Helper;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * The task screen: tabs Yesterday, Today and Tomorrow over a TaskFragment each (index 0, 1, 2),
 * opening on Today, and a button that opens the add task dialog. Before the tabs are built, each
 * task's taskFor is moved to follow its createdAt.
 */
public class HomeFragment extends BaseFragment {

    private static final int[] TITLES = {R.string.yesterday, R.string.today, R.string.tomorrow};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        updateTaskDays();
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ViewPager viewPager = view.findViewById(R.id.viewPagerDays);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return TaskFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        ((TabLayout) view.findViewById(R.id.tabLayoutDays)).setupWithViewPager(viewPager);
        viewPager.setCurrentItem(1);
        view.findViewById(R.id.buttonAddTask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddTaskDialog(false, null);
            }
        });
        return view;
    }

    /**
     * Sets taskFor to the days from today to createdAt (-1 yesterday, 0 today, 1 tomorrow; older
     * dates fall outside the tabs). Rounding absorbs a daylight saving hour; only changed rows are
     * saved.
     */
    private void updateTaskDays() {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd");
            long today = dateFormat.parse(Helper.getCurrentDate()).getTime();
            List<TaskItem> taskItems = new Select().from(TaskItem.class).execute();
            for (TaskItem taskItem : taskItems) {
                int taskFor = (int) Math.round((dateFormat.parse(taskItem.createdAt).getTime() - today) / 86400000d);
                if (taskItem.taskFor != taskFor) {
                    taskItem.taskFor = taskFor;
                    taskItem.save();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
