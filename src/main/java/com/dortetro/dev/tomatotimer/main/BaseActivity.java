package com.dortetro.dev.tomatotimer.main;

import androidx.appcompat.app.AppCompatActivity;

import com.dortetro.dev.tomatotimer.pojos.TaskItem;
import com.dortetro.dev.tomatotimer.utils.SPHelper;

public class BaseActivity extends AppCompatActivity {
    public SPHelper storeUserData = new SPHelper();

    public void changeScreenLights(boolean keepOn) {
        if (keepOn) {
            getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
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
