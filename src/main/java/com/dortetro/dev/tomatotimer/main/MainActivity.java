/*
 * Runs the timer screen. It shows the remaining time of the shared TimeManager singleton as mm:ss
 * text and as an arc, and passes play, pause, reset and tab taps to that singleton. Timer ticks
 * come through MyReceiver into onRemainingTimeReceive. A second receiver handles loop start,
 * header counts and heads-up actions. Both receivers are registered in onResume and unregistered
 * in onPause, so nothing is handled while the screen is paused. Each shown time is rebroadcast as
 * UPDATE_TIMER_COUNT, and home-screen widgets get notified on play, pause, reset and type changes.
 * Launch intents may carry NUM_OF_LOOPS or CURRENT_RUNNING_TASK_ID extras, and each is removed
 * once acted on.
 */
package com.dortetro.dev.tomatotimer.main;

import android.Manifest;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.activeandroid.query.Select;
import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.databinding.ActivityMainBinding;
import com.dortetro.dev.tomatotimer.databinding.DialogPromptReviewBinding;
import com.dortetro.dev.tomatotimer.databinding.DialogShowStatisticBinding;
import com.dortetro.dev.tomatotimer.enums.TimerState;
import com.dortetro.dev.tomatotimer.enums.TimerType;
import com.dortetro.dev.tomatotimer.fragments.AboutFragment;
import com.dortetro.dev.tomatotimer.fragments.HomeFragment;
import com.dortetro.dev.tomatotimer.fragments.SettingsFragment;
import com.dortetro.dev.tomatotimer.interfaces.ITimerReceiver;
import com.dortetro.dev.tomatotimer.pojos.TaskItem;
import com.dortetro.dev.tomatotimer.utils.BatteryOptimizationUtil;
import com.dortetro.dev.tomatotimer.utils.Helper;
import com.dortetro.dev.tomatotimer.utils.MyReceiver;
import com.dortetro.dev.tomatotimer.utils.SPHelper;
import com.dortetro.dev.tomatotimer.utils.TimeManager;
import com.dortetro.dev.tomatotimer.utils.Utils;
import com.dortetro.dev.tomatotimer.widget.LoopWidgetProvider;
import com.dortetro.dev.tomatotimer.widget.TimerWidgetProvider;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity implements View.OnClickListener, ITimerReceiver
{

    /**
     * View binding for activity_main, set in onCreate before initViews. Every view access in this
     * class goes through it, so nothing that touches views may run before that assignment.
     */
    public ActivityMainBinding binding;
    /**
     * The last stage drawn by onRemainingTimeReceive. For LOOP it holds the loop's current stage
     * instead of LOOP, so a stage change inside a loop also swaps the animation. It starts null,
     * so the first tick always calls updateAnimations.
     */
    public TimerType prevType;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Delivers timer ticks to this activity through the ITimerReceiver callbacks. It is built in
     * initViews and registered with the TIMER_UPDATE filter in onResume.
     */
    private MyReceiver myReceiver;
    private IntentFilter intentFilter;
    /**
     * Widget ids looked up in initViews. Only index 0 of each array is ever updated. Both stay
     * null if the lookup throws, and every widget call checks for null and for an empty array
     * before using them.
     */
    private int[] mAppWidgetIds = null;
    private int[] mLoopAppWidgetIds = null;
    private AppWidgetManager appWidgetManager;
    private ComponentName componentName, loopComponentName;
    /**
     * The frame cycler for the tomato image. updateAnimations replaces it and stops the old one
     * first, so only one runnable posts frames at a time.
     */
    private Anim anim;
    /**
     * Set once the task-finish dialog has been shown and never cleared in this class. setDefault,
     * onResume and onNewIntent all check it, so whichever of them gets a task id first shows the
     * only dialog for this instance.
     */
    private boolean isFinishedDialogShow = false;
    /**
     * The elapsedRealtime value of the last review check. 0 means no check yet, so the first check
     * passes once the device has been up for more than 15 s.
     */
    private long reviewPromptTime = 0L;
    /**
     * Limits the slide-up review prompt to one showing per activity instance. Across launches, the
     * stored REVIEW_SELECTED flag stops it instead.
     */
    private boolean isReviewShown = false;

    /**
     * Handles this app's own control broadcasts, and only between onResume and onPause. Actions
     * are matched by exact string, so senders must use these same names.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (intent.getAction() != null)
            {
                if (intent.getAction().equals("ACTION_START_LOOP"))
                {
                    // If a key is missing from the extras, getInt and getLong return 0. With 0
                    // loops, startLoop sets numberOfLoopsRemaining to -1.
                    int loops = intent.getExtras().getInt("NUM_OF_LOOPS");
                    long taskId = intent.getExtras().getLong("CURRENT_RUNNING_TASK_ID");
                    // The view is used only to reach the main looper's queue. startLoop therefore
                    // runs after this onReceive returns, not inside it.
                    binding.appBarMain.contentMain.arcProgress.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // Start the loop on the UI thread
                            startLoop(taskId, loops);
                        }
                    });
                } else if (intent.getAction().equals("ACTION_NO_AD"))
                {
                    // NEW_TASK together with CLEAR_TASK finishes every activity in the task before
                    // starting, so a fresh instance goes through onCreate and rebuilds all views.
                    startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                } else if (intent.getAction().equals("BROADCAST_UPDATE_HEADER_COUNT"))
                {
                    updateHeader();
                } else if (intent.getAction().equals("KEY_FOR_INTENT_IS_HEAD_UP"))
                {
                    Log.d("TestData", "KEY_FOR_INTENT_IS_HEAD_UP");
                    // The play icon is shown here without asking TimeManager for its state.
                    binding.appBarMain.contentMain.imageViewPlayPauseLarge.setImageResource(R.drawable.ic_bottom_play);
                    updateHeader();
                    Intent timerCountIntent = new Intent();
                    timerCountIntent.setAction("UPDATE_TIMER_COUNT");
                    // Sends a fixed 1000 ms time, not the timer's current value, to
                    // UPDATE_TIMER_COUNT listeners.
                    timerCountIntent.putExtra("time", 1000L);
                    sendBroadcast(timerCountIntent);

                }
            }
        }
    };

    /**
     * Shows done and total rounds and goals, with defaults giving "0/4" and "0/15". It also shows
     * today's count, keyed by the current date string, and the lifetime count. The receiver calls
     * it when the timer broadcasts BROADCAST_UPDATE_HEADER_COUNT.
     */
    @Override
    public void updateHeader()
    {
        binding.appBarMain.textViewRounds.setText(SPHelper.getIntData("KEY_ROUNDS", 0) + "/" + SPHelper.getIntData("KEY_TOTAL_ROUNDS", 4));
        binding.appBarMain.textViewGoals.setText(SPHelper.getIntData("KEY_GOALS", 0) + "/" + SPHelper.getIntData("KEY_TOTAL_GOALS", 15));
        binding.appBarMain.textViewTodays.setText(SPHelper.getIntData(Helper.getCurrentDate(), 0) + "");
        binding.appBarMain.textViewLifetimes.setText(SPHelper.getIntData("KEY_LIFETIME", 0) + "");
    }

    /**
     * Switches the shared timer to LOOP, resets it, clears the notification and starts counting at
     * once. loops - 1 is stored because the loop starting now counts as the first one, so loops =
     * 4 leaves 3 remaining.
     */
    private void startLoop(long taskId, int loops)
    {
        try
        {
            TimeManager.getInstance().setCurrentType(TimerType.LOOP);
            TimeManager.getInstance().resetTimer();
            TimeManager.getInstance().pomoCounter = 0;
            TimeManager.getInstance().numberOfLoopsRemaining = loops - 1;
            binding.appBarMain.contentMain.imageViewPlayPauseLarge.setImageResource(R.drawable.ic_bottom_pause);
            TimeManager.getInstance().cancelNotification();
            TimeManager.getInstance().startTimer();

            // Saved only after startTimer returns, so an exception inside TimeManager skips this
            // through the catch. onRemainingTimeReceive reads this key on each tick to show the
            // task title.
            SPHelper.putLongData("CURRENT_RUNNING_TASK_ID", taskId);

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Assigned to this in onCreate. It serves as the Context for dialogs, intents, colors and
     * widget updates.
     */
    AppCompatActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity = this;
        // The binding must exist before initViews wires listeners. setDefault then reads timer
        // state that initViews may have changed for a NUM_OF_LOOPS extra.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Asks to post notifications. The grant callback is empty, so the answer changes nothing
        // in this class.
        XXPermissions.with(this)
                .permission(Manifest.permission.POST_NOTIFICATIONS)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                    }
                });

        initViews();
        setDefault();
        // Until IS_SET is stored true, the welcome screen opens on top of this activity every time
        // it is created.
        if (!SPHelper.getBooleanData("IS_SET", false))
        {
            startActivity(new Intent(activity, WelcomeActivity.class));
        }

        binding.appBarMain.layoutAd.setVisibility(View.GONE);

        // A negative stored count is treated as 0, so that launch stores 1.
        // checkIfReviewPromptNeed needs at least 2, so the review never appears during the first
        // onCreate.
        int val = Math.max(storeUserData.getInt("APP_OPEN_COUNT"), 0);
        val++;
        storeUserData.setInt("APP_OPEN_COUNT", val);

        checkPermission();
    }

    /**
     * Gathers only the permissions not yet granted into one request with code 9999. When all three
     * are already granted it goes straight to showPermissions. Below Android 6.0 nothing runs at
     * all, so showPermissions is never reached there.
     */
    private void checkPermission()
    {

        // Runtime permissions exist from Android 6.0 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // Check storage read, battery optimization and wake lock permissions
            int fileReadPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            int batteryPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            int wakeLockPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WAKE_LOCK);

            List<String> permissions = new ArrayList<String>();
            if (fileReadPermission != PackageManager.PERMISSION_GRANTED)
            {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (batteryPermission != PackageManager.PERMISSION_GRANTED)
            {
                permissions.add(Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            }
            if (wakeLockPermission != PackageManager.PERMISSION_GRANTED)
            {
                permissions.add(Manifest.permission.WAKE_LOCK);
            }

            if (!permissions.isEmpty())
            {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                        activity,
                        permissions.toArray(new String[permissions.size()]),
                        9999
                );
            } else
            {
                showPermissions();
            }
        }
    }

    /**
     * Only request code 9999 is acted on. showPermissions runs only when no result came back
     * DENIED. A cancelled request delivers empty arrays, so the loop finds no denial and
     * showPermissions still runs.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    )
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode)
        {
            case (9999):
                boolean permissionsDenied = false;
                // grantResults is read at the same index as permissions, so the two arrays must
                // have equal length, as the platform delivers them.
                for (int i = 0; i < permissions.length; i++)
                {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                    {
                        Log.d("Permissions", "Permission Granted: " + permissions[i]);
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED)
                    {
                        Log.d("Permissions", "Permission Denied: " + permissions[i]);
                        permissionsDenied = true;
                    }
                }

                if (!permissionsDenied)
                {
                    showPermissions();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                return;
        }
    }

    /**
     * Until ALLOWED_AUTO_RUN is stored true, devices where BatteryOptimizationUtil reports an
     * auto-run setting get the auto-run dialog first. Every other path goes straight to
     * ignoreBatteryOptimization.
     */
    private void showPermissions()
    {
        if (!storeUserData.getBoolean("ALLOWED_AUTO_RUN"))
        {
            if (BatteryOptimizationUtil.isBatteryOptimizationAvailable(this))
            {
                showAllowedAutoRunDialog();
            } else
            {
                ignoreBatteryOptimization();
            }
        } else
        {
            ignoreBatteryOptimization();
        }
    }


    private void setDefault()
    {
        // Highlights the tab for whatever type TimeManager already holds, so reopening the screen
        // keeps the current type selected. A null type leaves all tabs in their layout style.
        if (TimeManager.getInstance().getCurrentType() == TimerType.POMODORO)
        {
            updateTimerButtons(0);
        } else if (TimeManager.getInstance().getCurrentType() == TimerType.SHORT_BREAK)
        {
            updateTimerButtons(1);
        } else if (TimeManager.getInstance().getCurrentType() == TimerType.LONG_BREAK)
        {
            updateTimerButtons(2);
        } else if (TimeManager.getInstance().getCurrentType() == TimerType.LOOP)
        {
            updateTimerButtons(3);
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("CURRENT_RUNNING_TASK_ID"))
        {
            long taskId = getIntent().getExtras().getLong("CURRENT_RUNNING_TASK_ID");
            // The extra is removed before the lookup, so onResume, which runs right after
            // onCreate, finds nothing and does not repeat this work.
            getIntent().removeExtra("CURRENT_RUNNING_TASK_ID");
            try
            {
                // The id is a long joined into the where clause, so only digits reach the SQL.
                // executeSingle returns the first non-deleted match or null, and either one is
                // passed to showTaskFinishDialog.
                TaskItem item = new Select().from(TaskItem.class).where("id = '" + taskId + "'").and("isDeleted = 0").executeSingle();

                // The extra is removed from the intent above, so neither onResume nor a recreated
                // activity shows this finish dialog again. Nothing shown here clears the flag, so
                // each activity instance shows at most one finish dialog.
                if (!isFinishedDialogShow)
                {
                    isFinishedDialogShow = true;
                    showTaskFinishDialog(item);
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        updateHeader();
    }


    /**
     * Wires the drawer, all click listeners and the widget lookups. It also prepares, but does not
     * start, a loop requested by a NUM_OF_LOOPS extra. onResume later removes that extra and
     * starts the timer, so the two steps must stay in this order.
     */
    private void initViews()
    {
        // Place toolbar toggle
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                activity, binding.drawerLayout,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState aligns the toggle with the drawer's current open or closed state once the
        // listener is attached.
        toggle.syncState();

        // Sets the arc's sweep to 250 degrees instead of a full circle.
        binding.appBarMain.contentMain.arcProgress.setArcAngle(250f);

        binding.appBarMain.layoutToolbar.imageViewMenu.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The menu image toggles the drawer, so one tap opens it and the next closes it.
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
                {
                    binding.drawerLayout.closeDrawer(GravityCompat.START);
                } else
                {
                    binding.drawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });

        // The premium row is made visible in code no matter what the layout declares.
        binding.layoutPremium.setVisibility(View.VISIBLE);

        binding.layoutFocus.setOnClickListener(this);
        binding.layoutTasks.setOnClickListener(this);
        binding.layoutStatistic.setOnClickListener(this);
        binding.layoutSetting.setOnClickListener(this);
        binding.layoutRate.setOnClickListener(this);
        binding.layoutPremium.setOnClickListener(this);
        binding.layoutMessage.setOnClickListener(this);
        binding.layoutAbout.setOnClickListener(this);
        binding.layoutGuide.setOnClickListener(this);
        binding.layoutOtherApps.setOnClickListener(this);
        binding.appBarMain.contentMain.imageViewPlayPauseLarge.setOnClickListener(this);
        binding.appBarMain.contentMain.imageViewRedoLarge.setOnClickListener(this);
        binding.appBarMain.contentMain.textViewPomodoroLarge.setOnClickListener(this);
        binding.appBarMain.contentMain.textViewShortLarge.setOnClickListener(this);
        binding.appBarMain.contentMain.textViewLongLarge.setOnClickListener(this);
        binding.appBarMain.contentMain.textViewLoopLarge.setOnClickListener(this);
        binding.appBarMain.contentMain.imageViewExpandLarge.setOnClickListener(this);


        if (getIntent().getExtras() != null)
        {
            if (getIntent().getExtras().containsKey("NUM_OF_LOOPS"))
            {
                // getIntExtra defaults to 0 here. That is only reachable if the key exists with a
                // non-int value, and it would leave -1 loops remaining.
                int loops = getIntent().getIntExtra("NUM_OF_LOOPS", 0);
                TimeManager.getInstance().setCurrentType(TimerType.LOOP);
                TimeManager.getInstance().resetTimer();
                TimeManager.getInstance().pomoCounter = 0;
                TimeManager.getInstance().numberOfLoopsRemaining = loops - 1;
                // The play icon is set, not the pause icon, because counting begins only when
                // onResume calls startTimer.
                binding.appBarMain.contentMain.imageViewPlayPauseLarge.setImageResource(R.drawable.ic_bottom_play);
                TimeManager.getInstance().cancelNotification();
            }
        }

        appWidgetManager = AppWidgetManager.getInstance(activity);
        // A failure in either lookup leaves both id fields null, and the widget updates then skip
        // themselves.
        try
        {
            componentName = new ComponentName(getPackageName(), TimerWidgetProvider.class.getName());
            loopComponentName = new ComponentName(getPackageName(), LoopWidgetProvider.class.getName());

            mAppWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
            mLoopAppWidgetIds = appWidgetManager.getAppWidgetIds(loopComponentName);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        // Shows the current time right away, before any tick arrives.
        updateUI(TimeManager.getInstance().getCurrentTimerTime());
        myReceiver = new MyReceiver();
        myReceiver.setiTimerReceiver(this);
        // Only TIMER_UPDATE broadcasts reach myReceiver. The inner receiver gets its own filter in
        // onResume.
        intentFilter = new IntentFilter("com.dortetro.dev.android.TIMER_UPDATE");
        // Always starts with the working frames. The first tick finds prevType null and calls
        // updateAnimations, which swaps in the set for the real stage.
        anim = new Anim(new int[]{R.drawable.working_tomato_1, R.drawable.working_tomato_2});
        anim.onStart();
    }

    /**
     * Asks for a review at most once per 15 s, and shows the prompt once per activity. It uses
     * elapsedRealtime, so wall-clock changes do not affect the throttle. Loop ticks in a long
     * break call this on every update, and this check is what keeps that cheap.
     */
    public void checkIfReviewPromptNeed()
    {
        try
        {
            if (SystemClock.elapsedRealtime() - reviewPromptTime < 15000l)
            {
                return;
            }
            reviewPromptTime = SystemClock.elapsedRealtime();
            // The Handler is tied to the main looper. The conditions are read only when the 2 s
            // delay ends, so a REVIEW_SELECTED stored in between cancels the prompt.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if (!storeUserData.getBoolean("REVIEW_SELECTED") && !isReviewShown)
                    {
                        int val = storeUserData.getInt("APP_OPEN_COUNT");
                        // APP_OPEN_COUNT goes up in each onCreate, so the prompt needs this
                        // activity to have been created at least twice.
                        if (val >= 2)
                        {
                            isReviewShown = true;
                            showReviewPrompt(0);
                        }
                    }
                }
            }, 2000);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed()
    {
        // Back first closes an open drawer, then pops one fragment, and leaves the activity only
        // when the back stack is empty.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0)
        {
            getSupportFragmentManager().popBackStack();
        } else
        {
            super.onBackPressed();
        }
    }


    @Override
    public void onClick(View view)
    {
        // Every click closes the drawer first, even taps on the timer controls in the main
        // content.
        binding.drawerLayout.closeDrawer(GravityCompat.START);

        if (view == binding.layoutFocus)
        {
            // popBackStack is asynchronous, so the entry count does not fall while this loop runs.
            // One pop is queued per entry, which empties the whole stack.
            for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); ++i)
            {
                getSupportFragmentManager().popBackStack();
            }
        } else if (view == binding.layoutTasks)
        {
            for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); ++i)
            {
                getSupportFragmentManager().popBackStack();
            }
            // The task list goes into frame_main. Settings and About go into frame_home, following
            // the isHome flag of changeFragment.
            changeFragment(new HomeFragment(), false);
        } else if (view == binding.layoutStatistic)
        {
            startActivity(new Intent(activity, StatisticActivity.class));
        } else if (view == binding.layoutSetting)
        {
            for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); ++i)
            {
                getSupportFragmentManager().popBackStack();
            }
            changeFragment(new SettingsFragment(), true);
        } else if (view == binding.layoutRate)
        {
            Utils.playStoreIntent(activity);
        } else if (view == binding.layoutPremium)
        {
            startActivity(new Intent(activity, PremiumActivity.class));
        } else if (view == binding.layoutOtherApps)
        {
            startActivity(new Intent(activity, OtherAppsActivity.class));
        } else if (view == binding.layoutMessage)
        {
            Utils.feedbackEmailIntent(activity);
        } else if (view == binding.layoutAbout)
        {
            for (int i = 0; i < getSupportFragmentManager().getBackStackEntryCount(); ++i)
            {
                getSupportFragmentManager().popBackStack();
            }
            changeFragment(new AboutFragment(), true);
        } else if (view == binding.layoutGuide)
        {
            startActivity(new Intent(activity, WelcomeActivity.class));
        } else if (view == binding.appBarMain.contentMain.imageViewPlayPauseLarge)
        {
            // RUNNING pauses the timer, and STOPPED or PAUSE starts it. Any other state, including
            // null, does nothing.
            if (TimeManager.getInstance().getCurrentState() == TimerState.RUNNING)
            {
                playPauseTask(1);
            } else if (TimeManager.getInstance().getCurrentState() == TimerState.STOPPED || TimeManager.getInstance().getCurrentState() == TimerState.PAUSE)
            {
                playPauseTask(0);

                // The type is read after starting, so only starting a long break asks for the
                // review check.
                if (TimeManager.getInstance().getCurrentType() == TimerType.LONG_BREAK)
                {
                    checkIfReviewPromptNeed();
                }
            }
        } else if (view == binding.appBarMain.contentMain.imageViewRedoLarge)
        {
            // Reset applies only to a running or paused timer. playPauseTask(2) checks the same
            // condition again.
            if (TimeManager.getInstance().getCurrentState() != null)
            {
                if (TimeManager.getInstance().getCurrentState() == TimerState.RUNNING || TimeManager.getInstance().getCurrentState() == TimerState.PAUSE)
                {
                    playPauseTask(2);
                }
            }
        }



        // A separate if chain. None of the views tested above match these tabs, so a tab tap
        // reaches only this part. Picking a tab highlights it and switches the timer type, which
        // resets whatever was counting.
        if (view == binding.appBarMain.contentMain.textViewPomodoroLarge)
        {
            updateTimerButtons(0);
            updateTask(0);
        } else if (view == binding.appBarMain.contentMain.textViewShortLarge)
        {
            updateTimerButtons(1);
            updateTask(1);
        } else if (view == binding.appBarMain.contentMain.textViewLongLarge)
        {
            updateTimerButtons(2);
            updateTask(2);
        } else if (view == binding.appBarMain.contentMain.textViewLoopLarge)
        {
            updateTimerButtons(3);
            updateTask(3);
        }
    }

    /**
     * Values 0 to 3 mean Pomodoro, short break, long break and loop. The chosen tab gets
     * primary-colored text on the white background and the rest get white text on the plain
     * background. Any other value changes nothing.
     */
    private void updateTimerButtons(int val)
    {
        try
        {
            switch (val)
            {
                case 0:
                    binding.appBarMain.contentMain.textViewPomodoroLarge.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    binding.appBarMain.contentMain.textViewShortLarge.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    binding.appBarMain.contentMain.textViewLongLarge.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    binding.appBarMain.contentMain.textViewLoopLarge.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    binding.appBarMain.contentMain.textViewPomodoroLarge.setBackgroundResource(R.drawable.drawable_view_back_white);
                    binding.appBarMain.contentMain.textViewShortLarge.setBackgroundResource(R.drawable.drawable_view_back);
                    binding.appBarMain.contentMain.textViewLongLarge.setBackgroundResource(R.drawable.drawable_view_back);
                    binding.appBarMain.contentMain.textViewLoopLarge.setBackgroundResource(R.drawable.drawable_view_back);
                    break;
                case 1:
                    binding.appBarMain.contentMain.textViewPomodoroLarge.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    binding.appBarMain.contentMain.textViewShortLarge.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    binding.appBarMain.contentMain.textViewLongLarge.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    binding.appBarMain.contentMain.textViewLoopLarge.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    binding.appBarMain.contentMain.textViewPomodoroLarge.setBackgroundResource(R.drawable.drawable_view_back);
                    binding.appBarMain.contentMain.textViewShortLarge.setBackgroundResource(R.drawable.drawable_view_back_white);
                    binding.appBarMain.contentMain.textViewLongLarge.setBackgroundResource(R.drawable.drawable_view_back);
                    binding.appBarMain.contentMain.textViewLoopLarge.setBackgroundResource(R.drawable.drawable_view_back);

                    break;
                case 2:
                    binding.appBarMain.contentMain.textViewPomodoroLarge.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    binding.appBarMain.contentMain.textViewShortLarge.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    binding.appBarMain.contentMain.textViewLongLarge.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    binding.appBarMain.contentMain.textViewLoopLarge.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    binding.appBarMain.contentMain.textViewPomodoroLarge.setBackgroundResource(R.drawable.drawable_view_back);
                    binding.appBarMain.contentMain.textViewShortLarge.setBackgroundResource(R.drawable.drawable_view_back);
                    binding.appBarMain.contentMain.textViewLongLarge.setBackgroundResource(R.drawable.drawable_view_back_white);
                    binding.appBarMain.contentMain.textViewLoopLarge.setBackgroundResource(R.drawable.drawable_view_back);

                    break;
                case 3:
                    binding.appBarMain.contentMain.textViewPomodoroLarge.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    binding.appBarMain.contentMain.textViewShortLarge.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    binding.appBarMain.contentMain.textViewLongLarge.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    binding.appBarMain.contentMain.textViewLoopLarge.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    binding.appBarMain.contentMain.textViewPomodoroLarge.setBackgroundResource(R.drawable.drawable_view_back);
                    binding.appBarMain.contentMain.textViewShortLarge.setBackgroundResource(R.drawable.drawable_view_back);
                    binding.appBarMain.contentMain.textViewLongLarge.setBackgroundResource(R.drawable.drawable_view_back);
                    binding.appBarMain.contentMain.textViewLoopLarge.setBackgroundResource(R.drawable.drawable_view_back_white);

                    break;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Adds the fragment instead of replacing, so it sits over whatever the container already
     * holds. Each fragment is pushed on the back stack under its class name, so Back or the
     * drawer's pops remove it. isHome picks frame_home, otherwise frame_main.
     */
    public void changeFragment(Fragment destFragment, boolean isHome)
    {
        try
        {
            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The four animations cover enter, exit, pop-enter and pop-exit, in that order, so a
            // pop slides the fragment back down.
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up, R.anim.slide_in_down, R.anim.slide_out_down);
            if (isHome)
            {
                fragmentTransaction.add(R.id.frame_home, destFragment);
            } else
            {
                fragmentTransaction.add(R.id.frame_main, destFragment);
            }
            fragmentTransaction.addToBackStack(destFragment.getClass().getName());
            fragmentTransaction.commit();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds a dialog whose buy button dismisses it and then calls purchaseItem. The watch-ad
     * button is hidden before its dismiss-only listener is set.
     */
    private void showStatisticDialog()
    {
        try
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            DialogShowStatisticBinding dialogShowStatisticBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.dialog_show_statistic, null));

            builder.setView(dialogShowStatisticBinding.getRoot());
            final AlertDialog alertDialog = builder.create();
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogShowStatisticBinding.buttonBuy.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    alertDialog.dismiss();
                    purchaseItem();
                }
            });

            dialogShowStatisticBinding.buttonWatchAd.setVisibility(View.GONE);

            dialogShowStatisticBinding.buttonWatchAd.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    alertDialog.dismiss();
                }
            });

            alertDialog.show();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Its buy button stores REVIEW_SELECTED, which stops checkIfReviewPromptNeed on later
     * launches, and then opens the store. The other two controls only dismiss.
     */
    private void showReviewDialog()
    {
        try
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            DialogPromptReviewBinding dialogPromptReviewBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.dialog_prompt_review, null));
            builder.setView(dialogPromptReviewBinding.getRoot());
            final AlertDialog alertDialog = builder.create();
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            dialogPromptReviewBinding.buttonBuy.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    alertDialog.dismiss();
                    storeUserData.setBoolean("REVIEW_SELECTED", true);
                    Utils.playStoreIntent(activity);
                }
            });

            dialogPromptReviewBinding.buttonWatchAd.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    alertDialog.dismiss();
                }
            });

            dialogPromptReviewBinding.textViewNo.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    alertDialog.dismiss();
                }
            });

            alertDialog.show();

            // Counted only after show() returns, so an exception earlier in this method skips the
            // increment. showReviewPrompt bumps the same counter.
            int val = Math.max(storeUserData.getInt("REVIEW_DIALOG_COUNT"), 0);
            val++;
            storeUserData.setInt("REVIEW_DIALOG_COUNT", val);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * MyReceiver calls this for each timer update. All view work is posted with runOnUiThread,
     * which runs it at once when already on the main thread.
     */
    @Override
    public void onRemainingTimeReceive(final long timeInMiliSeconds)
    {
        Log.d("TIMER", "TIME RECEIVED:" + timeInMiliSeconds);
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // Update UI
                TimeManager timeManager = TimeManager.getInstance();

                // UPDATE_STATUS goes out on every tick that arrives while the timer is stopped,
                // not only on the change to stopped.
                if (timeManager.getCurrentState() == TimerState.STOPPED)
                {
                    binding.appBarMain.contentMain.imageViewPlayPauseLarge.setImageResource(R.drawable.ic_bottom_play);

                    Intent intent = new Intent();
                    intent.setAction("UPDATE_STATUS");
                    sendBroadcast(intent);
                } else if (timeManager.getCurrentState() == TimerState.PAUSE)
                {
                    binding.appBarMain.contentMain.imageViewPlayPauseLarge.setImageResource(R.drawable.ic_bottom_play);

                } else if (timeManager.getCurrentState() == TimerState.RUNNING)
                {
                    binding.appBarMain.contentMain.imageViewPlayPauseLarge.setImageResource(R.drawable.ic_bottom_pause);
                }


                // Compares stages, not types. Inside a loop, a move from the pomodoro stage to a
                // short break counts as a change even though the type stays LOOP, so prevType
                // POMODORO with stage SHORT_BREAK calls updateAnimations.
                if (prevType != (timeManager.getCurrentType() == TimerType.LOOP ? timeManager.getLoopStage() : timeManager.getCurrentType()))
                {
                    updateAnimations();
                }
                updateUI(timeInMiliSeconds);

                // Stored after updateUI, so the next tick compares against the stage drawn now.
                prevType = timeManager.getCurrentType() == TimerType.LOOP ? timeManager.getLoopStage() : timeManager.getCurrentType();


                if (timeManager.getCurrentType() == TimerType.LOOP)
                {
                    if (timeManager.getLoopStage() == TimerType.LONG_BREAK)
                    {
                        checkIfReviewPromptNeed();
                    }
                }

                // -1 means no running task. The task row is queried on the main thread on every
                // tick while a task id is stored.
                if (SPHelper.getLongData("CURRENT_RUNNING_TASK_ID", -1l) != -1l)
                {
                    TaskItem item = new Select().from(TaskItem.class).where("id = '" + SPHelper.getLongData("CURRENT_RUNNING_TASK_ID", -1l) + "'").and("isDeleted = 0").executeSingle();
                    if (item != null)
                    {
                        // Visibility serves as the flag for whether the title is already set. The
                        // text is written only on the change from INVISIBLE to VISIBLE, so a task
                        // renamed while shown keeps its old title until it is hidden once.
                        if (binding.appBarMain.contentMain.textViewTaskTitle.getVisibility() == View.INVISIBLE)
                        {
                            binding.appBarMain.contentMain.textViewTaskTitle.setText("Working on: " + item.title);
                            binding.appBarMain.contentMain.textViewTaskTitle.setVisibility(View.VISIBLE);
                        }
                    } else
                    {
                        if (binding.appBarMain.contentMain.textViewTaskTitle.getVisibility() == View.VISIBLE)
                        {
                            binding.appBarMain.contentMain.textViewTaskTitle.setText("");
                            binding.appBarMain.contentMain.textViewTaskTitle.setVisibility(View.INVISIBLE);
                        }
                    }
                } else
                {
                    if (binding.appBarMain.contentMain.textViewTaskTitle.getVisibility() == View.VISIBLE)
                    {
                        binding.appBarMain.contentMain.textViewTaskTitle.setText("");
                        binding.appBarMain.contentMain.textViewTaskTitle.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Picks the icon from TimeManager's current state: the pause icon only while RUNNING, the play
     * icon otherwise. Then it broadcasts UPDATE_STATUS.
     */
    @Override
    public void onTimerPause(boolean isPaused)
    {
        if (TimeManager.getInstance().getCurrentState() == TimerState.RUNNING)
        {
            binding.appBarMain.contentMain.imageViewPlayPauseLarge.setImageResource(R.drawable.ic_bottom_pause);
        } else
        {
            binding.appBarMain.contentMain.imageViewPlayPauseLarge.setImageResource(R.drawable.ic_bottom_play);
        }

        Intent intent = new Intent();
        intent.setAction("UPDATE_STATUS");
        sendBroadcast(intent);
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Ticks that came while paused were dropped because the receivers were unregistered, so
        // the header and time are refreshed here first.
        updateHeader();

        updateUI(TimeManager.getInstance().getCurrentTimerTime());

        // Both receivers are registered here and unregistered in onPause, so broadcasts are
        // handled only while the activity is resumed, and only those this app sends.
        Utils.registerAppReceiver(this, myReceiver, intentFilter);
        // This local filter shadows the intentFilter field. The field, used just above, holds only
        // TIMER_UPDATE.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_START_LOOP");
        intentFilter.addAction("ACTION_NO_AD");
        intentFilter.addAction("BROADCAST_UPDATE_HEADER_COUNT");
        intentFilter.addAction("KEY_FOR_INTENT_IS_HEAD_UP");
        Utils.registerAppReceiver(this, broadcastReceiver, intentFilter);

        if (TimeManager.getInstance().getCurrentState() == TimerState.RUNNING)
        {
            binding.appBarMain.contentMain.imageViewPlayPauseLarge.setImageResource(R.drawable.ic_bottom_pause);
        } else
        {
            binding.appBarMain.contentMain.imageViewPlayPauseLarge.setImageResource(R.drawable.ic_bottom_play);
        }
        if (getIntent().getExtras() != null)
        {
            if (getIntent().getExtras().containsKey("NUM_OF_LOOPS"))
            {
                // The extra is removed before starting, so a later onResume does not start the
                // timer again. initViews has already switched the timer to LOOP and reset it for
                // this extra.
                getIntent().removeExtra("NUM_OF_LOOPS");
                TimeManager.getInstance().startTimer();
                binding.appBarMain.contentMain.imageViewPlayPauseLarge.setImageResource(R.drawable.ic_bottom_pause);
            }
        }

        // Reached only while the current intent still carries the task id. After a fresh creation,
        // setDefault has already removed it, so this block is skipped.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("CURRENT_RUNNING_TASK_ID"))
        {
            long taskId = getIntent().getExtras().getLong("CURRENT_RUNNING_TASK_ID");
            getIntent().removeExtra("CURRENT_RUNNING_TASK_ID");
            try
            {
                TaskItem item = new Select().from(TaskItem.class).where("id = '" + taskId + "'").and("isDeleted = 0").executeSingle();

                if (!isFinishedDialogShow)
                {
                    isFinishedDialogShow = true;
                    showTaskFinishDialog(item);
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // Applied again on each resume while running, to match the false call in onPause.
        if (TimeManager.getInstance().getCurrentState() == TimerState.RUNNING)
        {
            changeScreenLights(true);
        }
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);

        // getIntent() is not replaced by the new intent, so the old intent's copy of the extra is
        // removed too, keeping onResume from acting on it. With one finish dialog per instance, a
        // second finished task arriving this way shows nothing.
        if (intent.getExtras() != null)
        {
            if (intent.getExtras().containsKey("CURRENT_RUNNING_TASK_ID"))
            {
                long taskId = intent.getExtras().getLong("CURRENT_RUNNING_TASK_ID");
                intent.removeExtra("CURRENT_RUNNING_TASK_ID");
                if (getIntent().getExtras() != null)
                {
                    getIntent().removeExtra("CURRENT_RUNNING_TASK_ID");
                }
                try
                {
                    TaskItem item = new Select().from(TaskItem.class).where("id = '" + taskId + "'").and("isDeleted = 0").executeSingle();

                    if (!isFinishedDialogShow)
                    {
                        isFinishedDialogShow = true;
                        showTaskFinishDialog(item);
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Each unregisterReceiver pairs with a registration in onResume. Android throws
        // IllegalArgumentException for a receiver that is not registered, so the two calls must
        // stay paired.
        changeScreenLights(false);
        unregisterReceiver(myReceiver);
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    private void updateUI(long time)
    {
        // Prints whole minutes and the leftover seconds. For example, 125000 ms gives 2 minutes
        // and 125 - 120 = 5 seconds, shown as 02:05. Minutes are not capped, so 3600000 ms shows
        // 60:00.
        binding.appBarMain.contentMain.textViewTimeLarge.setText(String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(time), TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(time))));


        Intent intent = new Intent();
        intent.setAction("UPDATE_TIMER_COUNT");
        intent.putExtra("time", time);
        // Every shown time, including the one from onResume, is rebroadcast so other listeners
        // stay in step with this screen.
        sendBroadcast(intent);

        updateProgress(time);


    }

    /**
     * Maps a timer type to its label. Any other value, including null, gives an empty string.
     */
    private String getType(TimerType currentType)
    {
        if (TimerType.POMODORO == currentType)
        {
            return "Session";
        } else if (TimerType.SHORT_BREAK == currentType)
        {
            return "Short Break";
        } else if (TimerType.LONG_BREAK == currentType)
        {
            return "Long Break";
        } else if (TimerType.LOOP == currentType)
        {
            return "Loop";
        }
        return "";
    }

    /**
     * 0 starts, 1 pauses and 2 resets. The start case sets the pause icon and screen lights before
     * startTimer, so the icon already shows pause if startTimer throws. Only the first widget of
     * each provider is updated, and the loop widget only when the type is LOOP.
     */
    public void playPauseTask(int value)
    {
        try
        {
            switch (value)
            {
                case 0:
                    binding.appBarMain.contentMain.imageViewPlayPauseLarge.setImageResource(R.drawable.ic_bottom_pause);
                    changeScreenLights(true);
                    try
                    {
                        TimeManager.getInstance().startTimer();
                        if (mAppWidgetIds != null && mAppWidgetIds.length > 0)
                        {
                            TimerWidgetProvider.updateAppWidget(activity, appWidgetManager, mAppWidgetIds[0], TimerWidgetProvider.ACTION_TIMER_PLAY);
                        }

                        if (TimeManager.getInstance().getCurrentType() == TimerType.LOOP)
                        {
                            if (mLoopAppWidgetIds != null && mLoopAppWidgetIds.length > 0)
                            {
                                LoopWidgetProvider.updateAppWidget(activity, appWidgetManager, mLoopAppWidgetIds[0], LoopWidgetProvider.ACTION_TIMER_LOOP_PLAY);
                            }
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    break;
                case 1:
                    try
                    {
                        TimeManager.getInstance().pauseTimer();
                        if (mAppWidgetIds != null && mAppWidgetIds.length > 0)
                        {
                            TimerWidgetProvider.updateAppWidget(activity, appWidgetManager, mAppWidgetIds[0], TimerWidgetProvider.ACTION_TIMER_PAUSE);
                        }

                        if (TimeManager.getInstance().getCurrentType() == TimerType.LOOP)
                        {
                            if (mLoopAppWidgetIds != null && mLoopAppWidgetIds.length > 0)
                            {
                                LoopWidgetProvider.updateAppWidget(activity, appWidgetManager, mLoopAppWidgetIds[0], LoopWidgetProvider.ACTION_TIMER_LOOP_PAUSE);
                            }
                        }

                        binding.appBarMain.contentMain.imageViewPlayPauseLarge.setImageResource(R.drawable.ic_bottom_play);
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try
                    {
                        if (TimeManager.getInstance().getCurrentState() != null)
                        {
                            if (TimeManager.getInstance().getCurrentState() == TimerState.RUNNING || TimeManager.getInstance().getCurrentState() == TimerState.PAUSE)
                            {
                                // The round counter is lowered before the time resets. The later
                                // updateHeader then shows the stored counts with that change
                                // included.
                                TimeManager.getInstance().decreaseRoundCounter();
                                TimeManager.getInstance().resetTimer();
                                TimeManager.getInstance().cancelNotification();
                                updateHeader();
                                binding.appBarMain.contentMain.imageViewPlayPauseLarge.setImageResource(R.drawable.ic_bottom_play);

                                if (mAppWidgetIds != null && mAppWidgetIds.length > 0)
                                {
                                    TimerWidgetProvider.updateAppWidget(activity, appWidgetManager, mAppWidgetIds[0], TimerWidgetProvider.ACTION_TIMER_RESET);
                                }
                                if (TimeManager.getInstance().getCurrentType() == TimerType.LOOP)
                                {

                                    if (mLoopAppWidgetIds != null && mLoopAppWidgetIds.length > 0)
                                    {
                                        // On reset, the loop widget gets its pause action, the
                                        // same one case 1 sends.
                                        LoopWidgetProvider.updateAppWidget(activity, appWidgetManager, mLoopAppWidgetIds[0], LoopWidgetProvider.ACTION_TIMER_LOOP_PAUSE);
                                    }
                                }
                            }
                        }

                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Switches TimeManager to the chosen type and resets it, so a countdown in progress is dropped
     * and the timer stays stopped until Play is tapped. pomoCounter returns to 0 for every value,
     * even one outside 0 to 3. Loop (3) sends no widget update.
     */
    private void updateTask(int i)
    {
        try
        {
            switch (i)
            {
                case 0:
                    TimeManager.getInstance().setCurrentType(TimerType.POMODORO);
                    TimeManager.getInstance().resetTimer();

                    if (mAppWidgetIds != null && mAppWidgetIds.length > 0)
                    {
                        TimerWidgetProvider.updateAppWidget(activity, appWidgetManager, mAppWidgetIds[0], TimerWidgetProvider.ACTION_TIMER_CHILL);
                    }
                    break;
                case 1:
                    TimeManager.getInstance().setCurrentType(TimerType.SHORT_BREAK);
                    TimeManager.getInstance().resetTimer();

                    if (mAppWidgetIds != null && mAppWidgetIds.length > 0)
                    {
                        TimerWidgetProvider.updateAppWidget(activity, appWidgetManager, mAppWidgetIds[0], TimerWidgetProvider.ACTION_TIMER_TEA);
                    }
                    break;
                case 2:
                    TimeManager.getInstance().setCurrentType(TimerType.LONG_BREAK);
                    TimeManager.getInstance().resetTimer();

                    if (mAppWidgetIds != null && mAppWidgetIds.length > 0)
                    {
                        TimerWidgetProvider.updateAppWidget(activity, appWidgetManager, mAppWidgetIds[0], TimerWidgetProvider.ACTION_TIMER_WORK);
                    }
                    break;
                case 3:
                    TimeManager.getInstance().setCurrentType(TimerType.LOOP);
                    TimeManager.getInstance().resetTimer();
                    break;
            }
            TimeManager.getInstance().pomoCounter = 0;
            binding.appBarMain.contentMain.imageViewPlayPauseLarge.setImageResource(R.drawable.ic_bottom_play);
            // updateAnimations is posted, so it reads the new type after this method has already
            // set it.
            updateAnimations();
            TimeManager.getInstance().cancelNotification();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void updateProgress(final long value)
    {
        // The percentage of the total still remaining. For example, 90000 ms left of 1500000 gives
        // 0.06 × 100 = 6. The cast truncates toward zero.
        final Long percentage = (long) (((float) value / (TimeManager.getInstance().getTotalTime())) * 100.0f);

        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // A value of exactly 0 shows a full arc instead of an empty one.
                if (value == 0)
                {
                    binding.appBarMain.contentMain.arcProgress.setProgress(100);
                } else
                {
                    binding.appBarMain.contentMain.arcProgress.setProgress(percentage.intValue());
                }
            }
        });
    }

    /**
     * Posted to the main looper. It stops the old cycler before replacing it, so two runnables
     * never swap the same image. LOOP uses its current stage. A stage with no frame set, such as
     * null, keeps the old Anim and just restarts it.
     */
    private void updateAnimations()
    {
        new Handler().post(new Runnable()
        {
            @Override
            public void run()
            {
                anim.onStop();
                TimerType timerType = TimeManager.getInstance().getCurrentType();
                if (timerType == TimerType.LOOP)
                {
                    timerType = TimeManager.getInstance().getLoopStage();
                }
                if (timerType == TimerType.POMODORO)
                {
                    anim = new Anim(new int[]{R.drawable.working_tomato_1, R.drawable.working_tomato_2});
                }
                else if (timerType == TimerType.LONG_BREAK)
                {
                    anim = new Anim(new int[]{R.drawable.tea_tomato_1, R.drawable.tea_tomato_2});
                } else if (timerType == TimerType.SHORT_BREAK)
                {
                    anim = new Anim(new int[]{R.drawable.chill_tomato_1, R.drawable.chill_tomato_2});
                }
                anim.onStart();
            }
        });
    }

    /**
     * A prompt in three steps inside the content layout. Step 0 asks whether the user enjoys the
     * app: yes leads to step 1 (rate in the store) and not really leads to step 2 (send feedback).
     * The layout slides in only when it is not already visible.
     */
    private void showReviewPrompt(final int promptStep)
    {
        try
        {
            if (binding.appBarMain.contentMain.layoutReviewPrompt.getVisibility() != View.VISIBLE)
            {
                binding.appBarMain.contentMain.layoutReviewPrompt.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                binding.appBarMain.contentMain.layoutReviewPrompt.startAnimation(animation);

            }

            // Every step counts as one showing, so a full run through two steps adds 2.
            int val = Math.max(storeUserData.getInt("REVIEW_DIALOG_COUNT"), 0);
            val++;
            storeUserData.setInt("REVIEW_DIALOG_COUNT", val);

            switch (promptStep)
            {
                case 0:
                    binding.appBarMain.contentMain.textViewReviewCancel.setText(getString(R.string.not_really));
                    binding.appBarMain.contentMain.textViewReviewOk.setText(getString(R.string.yes));
                    binding.appBarMain.contentMain.textViewReviewTitle.setText(getString(R.string.enjoying_tomato_timer));
                    break;
                case 1:
                    binding.appBarMain.contentMain.textViewReviewCancel.setText(getString(R.string.no_thanks));
                    binding.appBarMain.contentMain.textViewReviewOk.setText(getString(R.string.ok_sure));
                    binding.appBarMain.contentMain.textViewReviewTitle.setText(getString(R.string.how_about_a_rating_on_google_play_then));
                    break;
                case 2:
                    binding.appBarMain.contentMain.textViewReviewCancel.setText(getString(R.string.no_thanks));
                    binding.appBarMain.contentMain.textViewReviewOk.setText(getString(R.string.ok_sure));
                    binding.appBarMain.contentMain.textViewReviewTitle.setText(getString(R.string.would_you_mind_giving_us_feedback));
                    break;
            }

            // Both buttons go back to the unselected style, since a tap in the previous step left
            // one of them highlighted.
            binding.appBarMain.contentMain.textViewReviewOk.setTextColor(ContextCompat.getColor(activity, R.color.white));
            binding.appBarMain.contentMain.textViewReviewCancel.setTextColor(ContextCompat.getColor(activity, R.color.white));
            binding.appBarMain.contentMain.textViewReviewCancel.setBackgroundResource(R.drawable.drawable_view_back);
            binding.appBarMain.contentMain.textViewReviewOk.setBackgroundResource(R.drawable.drawable_view_back);

            // Listeners are replaced on each call, so they capture this call's promptStep.
            binding.appBarMain.contentMain.textViewReviewCancel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The tapped button is highlighted right away. After 500 ms the layout slides
                    // down, and it becomes GONE only when that slide ends.
                    binding.appBarMain.contentMain.textViewReviewCancel.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    binding.appBarMain.contentMain.textViewReviewCancel.setBackgroundResource(R.drawable.drawable_view_back_white);
                    new Handler().postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                            animation.setAnimationListener(new Animation.AnimationListener()
                            {
                                @Override
                                public void onAnimationStart(Animation animation)
                                {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation)
                                {
                                    binding.appBarMain.contentMain.layoutReviewPrompt.setVisibility(View.GONE);

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation)
                                {

                                }
                            });
                            binding.appBarMain.contentMain.layoutReviewPrompt.startAnimation(animation);
                            // From step 0, a no leads to the feedback step 650 ms later. From any
                            // later step, a no stores REVIEW_SELECTED so checkIfReviewPromptNeed
                            // stops offering the prompt.
                            if (promptStep == 0)
                            {
                                new Handler().postDelayed(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        showReviewPrompt(2);
                                    }
                                }, 650);
                            } else
                            {
                                storeUserData.setBoolean("REVIEW_SELECTED", true);
                            }
                        }
                    }, 500);
                }
            });

            binding.appBarMain.contentMain.textViewReviewOk.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    binding.appBarMain.contentMain.textViewReviewOk.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    binding.appBarMain.contentMain.textViewReviewOk.setBackgroundResource(R.drawable.drawable_view_back_white);
                    new Handler().postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                            animation.setAnimationListener(new Animation.AnimationListener()
                            {
                                @Override
                                public void onAnimationStart(Animation animation)
                                {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation)
                                {
                                    binding.appBarMain.contentMain.layoutReviewPrompt.setVisibility(View.GONE);

                                }

                                @Override
                                public void onAnimationRepeat(Animation animation)
                                {

                                }
                            });
                            binding.appBarMain.contentMain.layoutReviewPrompt.startAnimation(animation);
                            // From step 0, a yes leads to the rating step. Step 1 opens the store
                            // and step 2 the feedback email, and each stores REVIEW_SELECTED
                            // before leaving.
                            if (promptStep == 0)
                            {
                                new Handler().postDelayed(new Runnable()
                                {
                                    @Override
                                    public void run()
                                    {
                                        showReviewPrompt(1);
                                    }
                                }, 500);
                            } else if (promptStep == 1)
                            {
                                storeUserData.setBoolean("REVIEW_SELECTED", true);
                                Utils.playStoreIntent(activity);
                            } else if (promptStep == 2)
                            {
                                storeUserData.setBoolean("REVIEW_SELECTED", true);
                                Utils.feedbackEmailIntent(activity);
                            }
                        }
                    }, 500);
                }
            });
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy()
    {
        // Stops the frame runnable, which would otherwise keep reposting itself every 700 ms and
        // keep drawing into this activity's views.
        anim.onStop();
        super.onDestroy();
    }

    /**
     * Shows the given drawables in turn on the working image, one every 700 ms, on the main
     * looper. onStop needs an earlier onStart, because the handler is created there.
     */
    private class Anim
    {
        int[] imageArray;
        private Handler handler;

        public Anim(int[] imageArray)
        {
            this.imageArray = imageArray;
        }

        private Runnable runnable = new Runnable()
        {
            // The index lives inside the runnable, so restarting the same Anim continues from its
            // next frame. It wraps to 0 after the last frame, so two frames go 0, 1, 0, 1.
            int i = 0;

            @Override
            public void run()
            {
                binding.appBarMain.contentMain.imageViewWorking.setImageResource(imageArray[i]);
                i++;
                if (i > imageArray.length - 1)
                    i = 0;

                // Reposts itself after each frame, so the cycle runs until onStop removes the
                // pending callback.
                handler.postDelayed(this, 700);
            }
        };

        protected void onStart()
        {
            // Each onStart makes a new Handler, and onStop removes callbacks only from the latest
            // one.
            handler = new Handler();
            handler.post(runnable);
        }

        protected void onStop()
        {
            handler.removeCallbacks(runnable);
        }
    }
}
