/*
 * Shows a swipeable pager of seven premium pages, with a back button that closes the screen and a
 * button that calls purchaseItem. initViews runs once from onCreate, after the binding is set. It
 * fills a PremiumPagerAdapter in a fixed order and attaches it to the pager, and the adapter
 * serves fragments from its list by position.
 */
package com.dortetro.dev.tomatotimer.main;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.databinding.ActivityPremiumBinding;
import com.dortetro.dev.tomatotimer.fragments.Premium1Fragment;
import com.dortetro.dev.tomatotimer.fragments.Premium2Fragment;
import com.dortetro.dev.tomatotimer.fragments.Premium3Fragment;
import com.dortetro.dev.tomatotimer.fragments.Premium4Fragment;
import com.dortetro.dev.tomatotimer.fragments.Premium5Fragment;
import com.dortetro.dev.tomatotimer.fragments.Premium6Fragment;
import com.dortetro.dev.tomatotimer.fragments.Premium7Fragment;

import java.util.ArrayList;
import java.util.List;

public class PremiumActivity extends BaseActivity {

    ActivityPremiumBinding binding; private PremiumPagerAdapter premiumPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initViews, because initViews reads the toolbar, button
        // and pager from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium);
        initViews();
    }

    private void initViews() {

        // The toolbar's menu icon is reused as a back arrow, and tapping it finishes this
        // activity.
        binding.layoutToolbar.imageViewMenu.setImageResource(R.drawable.ic_menu_back);
        binding.layoutToolbar.imageViewMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.buttonGetStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // purchaseItem is inherited, since this class does not declare it.
                purchaseItem();
            }
        });

        // The order of the addFragment calls is the page order: Premium1Fragment is position 0 and
        // Premium7Fragment is position 6.
        premiumPagerAdapter = new PremiumPagerAdapter(getSupportFragmentManager());
        premiumPagerAdapter.addFragment(new Premium1Fragment());
        premiumPagerAdapter.addFragment(new Premium2Fragment());
        premiumPagerAdapter.addFragment(new Premium3Fragment());
        premiumPagerAdapter.addFragment(new Premium4Fragment());
        premiumPagerAdapter.addFragment(new Premium5Fragment());
        premiumPagerAdapter.addFragment(new Premium6Fragment());
        premiumPagerAdapter.addFragment(new Premium7Fragment());


        // The adapter is fully filled before setAdapter, so getCount already returns 7 when the
        // pager first asks.
        binding.viewPager.setAdapter(premiumPagerAdapter);
    }

    /**
     * An inner class that keeps its pages in a list. FragmentStatePagerAdapter may save and
     * destroy pages that scroll away, and it calls getItem again when it needs one.
     */
    private class PremiumPagerAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragmentList = new ArrayList<>();

        public PremiumPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            fragmentList.add(fragment);
        }

        @Override
        public Fragment getItem(int pos) {
            // pos runs from 0 to size minus 1, because the pager never asks beyond getCount;
            // getItem hands back the instances added in initViews.
            return fragmentList.get(pos);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
