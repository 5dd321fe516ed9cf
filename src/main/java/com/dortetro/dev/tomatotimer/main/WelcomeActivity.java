/*
 * Shows the guide strings as pages of a ViewPager, each one a TextView inflated from
 * item_text_page, with a page indicator that follows the selected page. The adapter builds a page
 * when the pager asks for one and removes it when the pager discards it. The Get started button
 * sets the flag and closes the screen.
 */
package com.dortetro.dev.tomatotimer.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.databinding.ActivityWelcomeBinding;
import com.dortetro.dev.tomatotimer.utils.SPHelper;

/**
 * The guide: a page each on the timer, loops, tasks and widgets. Get started stores IS_SET, so
 * MainActivity stops opening it, and closes it.
 */
public class WelcomeActivity extends AppCompatActivity {
    /**
     * Page order and count both come from this array; the adapter and the indicator each read its
     * length, so they stay in step.
     */
    private static final int[] PAGES = {R.string.guide_timer, R.string.guide_loops, R.string.guide_tasks, R.string.guide_widgets};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWelcomeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key object, so an identity
                // check is enough to match them.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = (TextView) getLayoutInflater().inflate(R.layout.item_text_page, container, false);
                page.setText(PAGES[position]);
                // The adapter has to add the page to the container itself; the pager only keeps
                // the returned object.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // The indicator needs the page count up front, and it must equal getCount() or the dots
        // will not match the pages.
        binding.pageIndicatorView.setCount(PAGES.length);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Without this listener the indicator would stay on the first dot while the user
                // swipes.
                binding.pageIndicatorView.setSelection(position);
            }
        });
        binding.buttonGetStarted.setOnClickListener(v -> {
            // The flag is written before finish(), so MainActivity sees it as soon as it comes
            // back to the front.
            SPHelper.putBooleanData("IS_SET", true);
            finish();
        });
    }
}
