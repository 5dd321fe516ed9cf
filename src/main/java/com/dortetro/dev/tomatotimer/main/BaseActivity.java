package com.dortetro.dev.tomatotimer.main;

import androidx.appcompat.app.AppCompatActivity;

import com.dortetro.dev.tomatotimer.pojos.TaskItem;
import com.dortetro.dev.tomatotimer.utils.SPHelper;

public class BaseActivity extends AppCompatActivity {
    public SPHelper storeUserData = new SPHelper();

    public void changeScreenLights(boolean keepOn) {
    }

    public void purchaseItem() {
    }

    public void showAllowedAutoRunDialog() {
    }

    public void igonreBatteryOptimization() {
    }

    public void showTaskFinishDialog(TaskItem taskItem) {
    }
}
