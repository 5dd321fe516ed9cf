package com.dortetro.dev.tomatotimer.main;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dortetro.dev.tomatotimer.R;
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
