/*
 * Robolectric tests of the settings screen reached from MainActivity: the timer-length dialog, the
 * notification-sound list and the about page. Each test starts from a stopped POMODORO timer and
 * builds the activity. It then clicks views through the activity's binding and advances the main
 * looper with idle, so posted work runs before the assertions. Typed lengths are checked both on
 * the large time text and in the SPHelper keys. The sound list reads its rows from FakeMediaStore,
 * registered under the "media" authority, and stores the pick as a content URI.
 */
package com.dortetro.dev.tomatotimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetro.dev.tomatotimer.enums.TimerType;
import com.dortetro.dev.tomatotimer.main.MainActivity;
import com.dortetro.dev.tomatotimer.utils.SPHelper;
import com.dortetro.dev.tomatotimer.utils.TimeManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Rebuilt by startApp before every test, so no view state carries over from one test to the
     * next.
     */
    private MainActivity activity;

    /** The device's notification sounds, as the media store would give them to RingtoneManager. */
    public static class FakeMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Only the internal audio URI gets rows; any other URI gets an empty cursor with the
         * requested columns, so the list shows exactly two sounds. MatrixCursor.addRow needs one
         * value per projection column, so these four-value rows fit only a four-column projection.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Audio.Media.INTERNAL_CONTENT_URI)) {
                // The ids 1 and 2 become the last path segment of the stored URI, which is why
                // picking the second row stores a URI ending in /2.
                cursor.addRow(new Object[]{1, "Bell", "", "bell"});
                cursor.addRow(new Object[]{2, "Chime", "", "chime"});
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void startApp() {
        // The TimeManager singleton outlives a test, so its type is set back to POMODORO and reset
        // before the activity is built. Otherwise a type or running time left by an earlier test
        // would change the lengths shown here.
        TimeManager.getInstance().setCurrentType(TimerType.POMODORO);
        TimeManager.getInstance().resetTimer();
        // Written before buildActivity so the value is already stored when MainActivity starts.
        SPHelper.putBooleanData("IS_SET", true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Advances the main looper by 100 ms so tasks posted by a click run before the next assertion.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * layoutTimer is clicked only after the settings screen has been opened and the looper idled.
     * Returns the latest dialog Robolectric recorded, which is the one the timer row just opened.
     */
    private Dialog openTimerDialog() {
        activity.binding.layoutSetting.performClick();
        idle();
        activity.findViewById(R.id.layoutTimer).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Fills the three minute fields without saving; callers then click save or cancel.
     */
    private void enter(Dialog dialog, String pomodoro, String shortBreak, String longBreak) {
        ((TextView) dialog.findViewById(R.id.editText_pomodoro)).setText(pomodoro);
        ((TextView) dialog.findViewById(R.id.editText_short)).setText(shortBreak);
        ((TextView) dialog.findViewById(R.id.editText_long)).setText(longBreak);
    }

    private String shownTime() {
        return activity.binding.appBarMain.contentMain.textViewTimeLarge.getText().toString();
    }

    // Needs the real TimeManager (timer issue): a stopped timer shows the stored lengths.
    @Test
    public void savedLengthsAreTheTimersLengths() {
        Dialog dialog = openTimerDialog();
        // Before any save the pomodoro field shows 25, matching the stopped timer's 25:00.
        assertEquals("25", ((TextView) dialog.findViewById(R.id.editText_pomodoro)).getText().toString());
        enter(dialog, "30", "10", "20");
        dialog.findViewById(R.id.button_save).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // After save, the stopped POMODORO timer shows the new length at once: 30 minutes appears
        // as 30:00 with no restart.
        assertEquals("30:00", shownTime());
        // Switching type shows the saved break lengths: short 10 becomes 10:00 and long 20 becomes
        // 20:00.
        activity.binding.appBarMain.contentMain.textViewShortLarge.performClick();
        idle();
        assertEquals("10:00", shownTime());
        activity.binding.appBarMain.contentMain.textViewLongLarge.performClick();
        idle();
        assertEquals("20:00", shownTime());
    }

    @Test
    public void emptyOrZeroLengthIsRefusedAndCancelStoresNothing() {
        Dialog dialog = openTimerDialog();
        // Each row makes one field empty, zero or a single space, so every field is checked and
        // blank input counts as missing.
        String[][] refused = {{"", "10", "20"}, {"30", "0", "20"}, {"30", "10", " "}};
        for (String[] minutes : refused) {
            // Reset so the assertion reads this round's toast, not an earlier one.
            ShadowToast.reset();
            enter(dialog, minutes[0], minutes[1], minutes[2]);
            dialog.findViewById(R.id.button_save).performClick();
            assertEquals("Please enter minutes for every timer", ShadowToast.getTextOfLatestToast());
            // A refused save keeps the dialog open, which lets the next round reuse the same
            // dialog.
            assertTrue(dialog.isShowing());
        }
        enter(dialog, "30", "10", "20");
        // Cancel after valid input must close the dialog and write none of the three keys; each
        // lookup returning the default -1 shows that nothing was written.
        dialog.findViewById(R.id.button_cancel).performClick();
        assertFalse(dialog.isShowing());
        for (String key : new String[]{"KEY_POMODORO_MINUTES", "KEY_SHORT_MINUTES", "KEY_LONG_MINUTES"}) {
            assertEquals(-1, SPHelper.getIntData(key, -1));
        }
    }

    /**
     * Reads the check box of the list's row-th child view. Callers fetch the list again after a
     * reopen, because the old views are gone.
     */
    private boolean checked(RecyclerView list, int row) {
        return ((CompoundButton) list.getChildAt(row).findViewById(R.id.checkBox_ringtone)).isChecked();
    }

    @Test
    public void soundListShowsTheDeviceSoundsAndKeepsThePick() {
        // Registered before settings opens so the sound list's query reaches FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        activity.binding.layoutSetting.performClick();
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerViewRingtones);
        // Two rows, one per fake sound in the fake's order, and none is checked before a pick.
        assertEquals(2, list.getChildCount());
        assertEquals("Chime", ((TextView) list.getChildAt(1).findViewById(R.id.textView_ringtone)).getText().toString());
        assertFalse(checked(list, 0) || checked(list, 1));

        list.getChildAt(1).performClick();
        idle();
        // The pick is stored as the internal media URI plus row id 2, and only the clicked row is
        // checked.
        assertEquals("content://media/internal/audio/media/2", SPHelper.getStringData("KEY_RINGTONE_URI", null));
        assertTrue(checked(list, 1));
        assertFalse(checked(list, 0));

        // Back closes settings and reopening builds a new list, which must still check row 1 from
        // the stored URI.
        activity.onBackPressed();
        idle();
        activity.binding.layoutSetting.performClick();
        idle();
        list = activity.findViewById(R.id.recyclerViewRingtones);
        assertTrue(checked(list, 1));
    }

    @Test
    public void aboutShowsTheVersionAndBackClosesIt() {
        activity.binding.layoutAbout.performClick();
        idle();
        assertEquals("Version 2.5.46", ((TextView) activity.findViewById(R.id.textViewVersion)).getText().toString());
        activity.onBackPressed();
        idle();
        // After back, the about page's view is no longer in the activity, so findViewById returns
        // null.
        assertNull(activity.findViewById(R.id.textViewVersion));
    }
}
