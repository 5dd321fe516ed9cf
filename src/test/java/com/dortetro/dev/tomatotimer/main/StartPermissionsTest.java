/*
 * Checks the chain of requests MainActivity makes at start: notification permission, then an
 * optional auto-start offer, then the battery optimisation exemption. start builds the activity
 * and returns what it asked for, oldest first, and autoRunDialog reads the last dialog Robolectric
 * recorded. The auto-start offer appears when AUTO_START is registered with the shadow package
 * manager, and the chain waits on its answer before the battery step. ALLOWED_AUTO_RUN stores a
 * yes.
 */
package com.dortetro.dev.tomatotimer.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.dortetro.dev.tomatotimer.utils.SPHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartPermissionsTest {
    /**
     * Registering this component with the shadow package manager makes a maker's auto-start
     * settings screen look installed.
     */
    private static final ComponentName AUTO_START = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
    private Application app;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SPHelper.putBooleanData("IS_SET", true);
    }

    private List<Intent> start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        return Started.drain(main);
    }

    private static void assertBatteryExemption(Intent intent) {
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, intent.getAction());
        assertEquals("package:com.dortetro.dev.tomatotimer", intent.getDataString());
    }

    private static AlertDialog autoRunDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // ShadowDialog keeps the last dialog even after it is dismissed, so isShowing separates a
        // live dialog from an old one; null means none shows.
        return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    @Test
    public void startAsksForNotificationsThenForTheBatteryExemption() {
        List<Intent> started = start();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.get(0).getAction());
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                started.get(0).getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        // checkPermission's request comes while that one is open: Android answers it at once with
        // empty arrays, and the chain goes on to the battery step.
        assertNull(autoRunDialog());
        assertBatteryExemption(started.get(1));
    }

    @Test
    public void aMakersAutoStartScreenIsOfferedFirst() {
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(AUTO_START);
        // Only the notification request is made at setup; the battery step waits for the dialog's
        // answer.
        assertEquals(1, start().size());
        autoRunDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the button click posted, which starts the auto-start screen and then the
        // battery request.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SPHelper.getBooleanData("ALLOWED_AUTO_RUN", false));
        List<Intent> started = Started.drain(main);
        assertEquals(AUTO_START, started.get(0).getComponent());
        assertBatteryExemption(started.get(1));
    }

    @Test
    public void notNowGoesOnToTheBatteryStepAndAnExemptAllowedAppIsLeftAlone() {
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(AUTO_START);
        start();
        autoRunDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Not now stores nothing and goes straight to the battery request.
        assertFalse(SPHelper.getBooleanData("ALLOWED_AUTO_RUN", false));
        List<Intent> started = Started.drain(main);
        assertEquals(1, started.size());
        assertBatteryExemption(started.get(0));

        SPHelper.putBooleanData("ALLOWED_AUTO_RUN", true);
        // Now both later steps are already met: auto-run allowed and the app exempt from battery
        // optimisations.
        shadowOf((PowerManager) app.getSystemService(Application.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        controller.pause().stop().destroy();
        // Drops the dialog recorded by the first start, so autoRunDialog can only see one from the
        // new start.
        ShadowDialog.reset();
        // One request and no dialog: both the auto-start offer and the battery step are skipped.
        assertEquals(1, start().size());
        assertNull(autoRunDialog());
    }
}
