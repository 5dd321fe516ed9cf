/*
 * Checks the store and mail links opened from the drawer and from the other-apps screen. start
 * marks the guide done, builds MainActivity and clears its start-up requests, so next can demand
 * exactly one new request per click. The second test has Robolectric refuse intents that nothing
 * resolves, so the fallbacks run.
 */
package com.dortetro.dev.tomatotimer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.utils.SPHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreLinksTest {
    private MainActivity main;

    @Before
    public void start() {
        SPHelper.putBooleanData("IS_SET", true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Started.drain(main);
    }

    private Intent next() {
        List<Intent> started = Started.drain(main);
        assertEquals(1, started.size());
        return started.get(0);
    }

    @Test
    public void otherAppsCardsRateAndFeedbackAskForTheirPages() {
        main.binding.layoutOtherApps.performClick();
        assertTrue(Started.has(Started.drain(main), OtherAppsActivity.class));
        // Built on its own; the drawer click above is checked only for its target class.
        OtherAppsActivity other = Robolectric.buildActivity(OtherAppsActivity.class).setup().get();
        int[] cards = {R.id.cardView1, R.id.cardView2, R.id.cardView3, R.id.cardView4};
        String[] names = {"Habit Tracker", "Tomato Timer", "Focus Hub", "Card Counter"};
        String[] ids = {"com.dortetro.apps.habittracker", "com.dortetro.dev.tomatotimer", "com.focus.hub", "com.card.counter"};
        for (int i = 0; i < cards.length; i++) {
            ViewGroup card = other.findViewById(cards[i]);
            // The card's first child holds the app name it shows.
            assertEquals(names[i], ((TextView) card.getChildAt(0)).getText().toString());
            card.performClick();
            // Each card opens the store link with its own package id.
            assertEquals("market://details?id=" + ids[i], next().getDataString());
        }

        main.binding.layoutRate.performClick();
        assertEquals("market://details?id=com.dortetro.dev.tomatotimer", next().getDataString());

        main.binding.layoutMessage.performClick();
        Intent mail = next();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail goes to the feedback address string with a subject naming the app.
        assertEquals("mailto:" + main.getString(R.string.feedback_email), mail.getDataString());
        assertEquals("Tomato Timer 2.5.46 feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void withoutAStoreAppRateOpensTheWebPageAndWithoutEmailFeedbackSaysSo() {
        // With checkActivities on, starting an intent that no activity resolves throws as on a
        // device, so the store link and the mail go unhandled.
        shadowOf(main.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dortetro.dev.tomatotimer"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web store page gets a handler, a made-up browser entry.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);

        main.binding.layoutRate.performClick();
        assertEquals(web.getDataString(), next().getDataString());
        main.binding.layoutMessage.performClick();
        // With no mail app the click shows a toast instead of starting anything.
        assertEquals(main.getString(R.string.no_email_app), ShadowToast.getTextOfLatestToast());
    }
}
