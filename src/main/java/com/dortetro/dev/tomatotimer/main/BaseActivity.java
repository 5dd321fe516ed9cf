package com.dortetro.dev.tomatotimer.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.pojos.TaskItem;
import com.dortetro.dev.tomatotimer.utils.BatteryOptimizationUtil;
import com.dortetro.dev.tomatotimer.utils.SPHelper;

import java.util.Collections;
import java.util.List;

public class BaseActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * The one in-app product: premium, which takes the ads away.
     */
    private static final String PRODUCT_ID = "premium";

    public SPHelper storeUserData = new SPHelper();
    private BillingClient billingClient;

    public void changeScreenLights(boolean keepOn) {
        if (keepOn) {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Buys premium through Play Billing. Where the store can't sell it (no billing service, or no
     * such product) the user is told so and nothing changes.
     */
    public void purchaseItem() {
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    purchaseUnavailable();
                    return;
                }
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(PRODUCT_ID).setProductType(BillingClient.ProductType.INAPP).build();
                billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(),
                        (result, details) -> {
                            if (details.isEmpty()) {
                                purchaseUnavailable();
                                return;
                            }
                            BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details.get(0)).build();
                            billingClient.launchBillingFlow(BaseActivity.this, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
                        });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void purchaseUnavailable() {
        billingClient.endConnection();
        runOnUiThread(() -> Toast.makeText(this, R.string.purchase_unavailable, Toast.LENGTH_LONG).show());
    }

    /**
     * A completed purchase is acknowledged (else the store refunds it) and ACTION_NO_AD is
     * broadcast; a pending one waits, a failed or cancelled flow changes nothing.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged()) {
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), result -> {
                    });
                }
                sendBroadcast(new Intent("ACTION_NO_AD"));
            }
        }
    }

    /**
     * Asks to allow the maker's auto-start; Allow stores ALLOWED_AUTO_RUN and opens that screen.
     * Either answer goes on to the battery step.
     */
    public void showAllowedAutoRunDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.auto_start_title)
                .setMessage(R.string.auto_start_message)
                .setCancelable(false)
                .setPositiveButton(R.string.allow, (dialog, which) -> {
                    storeUserData.setBoolean("ALLOWED_AUTO_RUN", true);
                    try {
                        startActivity(BatteryOptimizationUtil.getAutoStartIntent(this));
                    } catch (Exception e) {
                        // The screen went away or is not open to other apps.
                        e.printStackTrace();
                    }
                    ignoreBatteryOptimization();
                })
                .setNegativeButton(R.string.not_now, (dialog, which) -> ignoreBatteryOptimization())
                .show();
    }

    /**
     * Asks the system to exempt the app from battery optimizations unless it already is (Android
     * 6.0 and later: checkPermission's chain is the only caller).
     */
    public void ignoreBatteryOptimization() {
        if (!((PowerManager) getSystemService(POWER_SERVICE)).isIgnoringBatteryOptimizations(getPackageName())) {
            try {
                startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Tells that the loops of the task are done. A null item (the task was deleted meanwhile)
     * gets the message without the title.
     */
    public void showTaskFinishDialog(TaskItem taskItem) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.task_finished)
                .setMessage(taskItem == null ? getString(R.string.task_loops_done_no_title)
                        : getString(R.string.task_loops_done, taskItem.title))
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
