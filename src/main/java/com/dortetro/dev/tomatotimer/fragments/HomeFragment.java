package com.dortetro.dev.tomatotimer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortetro.dev.tomatotimer.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The task screen: tabs Yesterday, Today and Tomorrow over a TaskFragment each (index 0, 1, 2),
 * opening on Today, and a button that opens the add task dialog.
 */
public class HomeFragment extends BaseFragment {

    private static final int[] TITLES = {R.string.yesterday, R.string.today, R.string.tomorrow};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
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
}
