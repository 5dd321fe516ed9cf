/*
 * Follows the welcome guide over two starts: the first start asks for WelcomeActivity, whose
 * get-started button stores IS_SET and finishes it. A later start skips the guide until the
 * drawer's guide entry asks for it again.
 */
package com.dortetro.dev.tomatotimer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.utils.SPHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelcomeGuideTest {
    @Test
    public void firstStartShowsTheGuideUntilGetStartedAndGuideReopensIt() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        List<Intent> started = Started.drain(first.get());
        assertTrue(Started.has(started, WelcomeActivity.class));

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Lets the pager lay out its first page before its children are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = welcome.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(welcome.getString(R.string.guide_timer), ((TextView) pager.getChildAt(0)).getText().toString());
        welcome.findViewById(R.id.button_get_started).performClick();
        assertTrue(SPHelper.getBooleanData("IS_SET", false));
        assertTrue(welcome.isFinishing());

        // The first activity is torn down so only one MainActivity is alive at the second start.
        first.pause().stop().destroy();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With IS_SET stored, the start no longer asks for the guide.
        assertFalse(Started.has(Started.drain(next), WelcomeActivity.class));
        next.binding.layoutGuide.performClick();
        assertTrue(Started.has(Started.drain(next), WelcomeActivity.class));
    }
}
