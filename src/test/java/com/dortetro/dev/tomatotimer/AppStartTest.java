package com.dortetro.dev.tomatotimer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dortetro.dev.tomatotimer.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherStartsTheTimerScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        assertEquals("25:00", activity.binding.appBarMain.contentMain.textViewTimeLarge.getText().toString());
        assertEquals("0/4", activity.binding.appBarMain.textViewRounds.getText().toString());
    }
}
