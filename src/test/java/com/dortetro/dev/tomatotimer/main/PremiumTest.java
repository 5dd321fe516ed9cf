/*
 * Tests the premium screen. MainActivity's premium row must start PremiumActivity, its pager must
 * hold seven pages of different text, and ACTION_NO_AD must be broadcast only for a completed
 * purchase. Purchase updates go straight into onPurchasesUpdated with results built from a
 * response code.
 */
package com.dortetro.dev.tomatotimer.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.utils.SPHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /**
     * Searches all broadcasts recorded for the application for the ACTION_NO_AD action.
     */
    private static boolean noAdSent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()
                .stream().anyMatch(intent -> "ACTION_NO_AD".equals(intent.getAction()));
    }

    /**
     * A BillingResult carrying only the given response code.
     */
    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void sevenPagesAndGetStartedSaysThePurchaseCantBeMade() {
        SPHelper.putBooleanData("IS_SET", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first drain's result is discarded; only the second, taken after the click, is
        // checked for PremiumActivity.
        Started.drain(main);
        main.binding.layoutPremium.performClick();
        assertTrue(Started.has(Started.drain(main), PremiumActivity.class));

        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        ViewPager pager = premium.findViewById(R.id.viewPager);
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) pager.getAdapter();
        // Texts go into a set, so a repeated text would shrink the count below seven.
        Set<String> texts = new HashSet<>();
        for (int i = 0; i < pages.getCount(); i++) {
            // Each page is made current and the looper idled before its text is read.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            texts.add(((TextView) pages.getItem(i).getView()).getText().toString());
        }
        assertEquals(7, texts.size());

        // Here Get Started shows purchase_unavailable and sends no ACTION_NO_AD.
        premium.findViewById(R.id.button_get_started).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(premium.getString(R.string.purchase_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(noAdSent());
    }

    @Test
    public void onlyACompletedPurchaseBroadcastsNoAd() throws Exception {
        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        premium.findViewById(R.id.button_get_started).performClick();
        // The two purchases differ only in purchaseState; the test names them pending and bought.
        Purchase pending = new Purchase("{\"purchaseState\":4,\"purchaseToken\":\"t\"}", "");
        Purchase bought = new Purchase("{\"purchaseState\":1,\"purchaseToken\":\"t\"}", "");

        // A cancel, an error that carries a purchase, and OK with the pending purchase must each
        // send nothing; only OK with the bought one sends ACTION_NO_AD.
        premium.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        premium.onPurchasesUpdated(result(BillingResponseCode.ERROR), Collections.singletonList(bought));
        premium.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(pending));
        assertFalse(noAdSent());
        premium.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(bought));
        assertTrue(noAdSent());
    }
}
