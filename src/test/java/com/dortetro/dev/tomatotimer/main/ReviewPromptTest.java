/*
 * Checks the rating prompt panel on the main screen, which shows once a long break runs on a later
 * start and then walks through a question, an answer and a page to leave for. startLongBreak
 * builds MainActivity, lets 15 s pass, clears the requests made at start, then picks the long
 * break and presses play. answer and leaveWith press a panel button and read the result after
 * idling. Tests differ only in what happened before: an earlier activity built and destroyed, or
 * REVIEW_SELECTED already stored.
 */
package com.dortetro.dev.tomatotimer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.databinding.ContentMainBinding;
import com.dortetro.dev.tomatotimer.utils.SPHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReviewPromptTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private ContentMainBinding content;

    @Before
    public void setUp() {
        // IS_SET true keeps MainActivity from asking for the welcome guide, as WelcomeGuideTest
        // shows, so that request does not mix into the started ones.
        SPHelper.putBooleanData("IS_SET", true);
    }

    private static void idle(long millis) {
        // idleFor moves the main looper's clock on and runs every task posted for that span, so
        // delays in the app pass without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the app (the count of starts is stored by then) and a long break 15 s later. */
    private void startLongBreak() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        content = main.binding.appBarMain.contentMain;
        idle(15000);
        // Clears the requests made at start, so leaveWith's count of one covers only what the
        // panel opens.
        Started.drain(main);
        content.textViewLongLarge.performClick();
        content.imageViewPlayPauseLarge.performClick();
        idle(2000);
    }

    private String title() {
        return content.textViewReviewTitle.getText().toString();
    }

    private String answer(View button) {
        button.performClick();
        idle(1200);
        return title();
    }

    private Intent leaveWith(View ok) {
        ok.performClick();
        idle(500);
        assertTrue(SPHelper.getBooleanData("REVIEW_SELECTED", false));
        List<Intent> started = Started.drain(main);
        assertEquals(1, started.size());
        return started.get(0);
    }

    @Test
    public void aLongBreakOnASecondStartAsksForARating() {
        // Building and tearing down one activity first makes startLongBreak's start the second.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        startLongBreak();
        assertEquals(View.VISIBLE, content.layoutReviewPrompt.getVisibility());
        assertEquals(main.getString(R.string.enjoying_tomato_timer), title());
        assertEquals(main.getString(R.string.how_about_a_rating_on_google_play_then), answer(content.textViewReviewOk));
        assertEquals("market://details?id=com.dortetro.dev.tomatotimer", leaveWith(content.textViewReviewOk).getDataString());
    }

    @Test
    public void notReallyAsksForFeedbackAndOkOpensAnEmail() {
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        startLongBreak();
        // Cancel on the first question turns the panel to a feedback question, and its OK opens a
        // mail through ACTION_SENDTO.
        assertEquals(main.getString(R.string.would_you_mind_giving_us_feedback), answer(content.textViewReviewCancel));
        assertEquals(Intent.ACTION_SENDTO, leaveWith(content.textViewReviewOk).getAction());
    }

    @Test
    public void noPanelOnAFirstStartNorOnceAnswered() {
        startLongBreak();
        assertEquals(View.GONE, content.layoutReviewPrompt.getVisibility());

        // Once an answer is stored, even a second start keeps the panel hidden.
        SPHelper.putBooleanData("REVIEW_SELECTED", true);
        controller.pause().stop().destroy();
        startLongBreak();
        assertEquals(View.GONE, content.layoutReviewPrompt.getVisibility());
    }
}
