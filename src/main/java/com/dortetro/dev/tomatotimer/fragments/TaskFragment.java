/*
 * Shows the tasks for one of three days, chosen by the "index" argument, by reading non-deleted
 * TaskItem rows through ActiveAndroid into a RecyclerView backed by TasksAdapter. onCreateView
 * registers a broadcast receiver and calls initViews, which resolves the day and then calls
 * prepareList. prepareList refills taskList in place and calls updateAdapter, which rebuilds the
 * adapter and shows either the list or an empty stub. The same reload runs on onResume, on
 * "UPDATE_TASKS" and "ACTION_NO_AD" broadcasts, and after a delete or an undo. The add, edit and
 * delete callbacks act only when their taskFor equals this fragment's index, while a start request
 * goes out as an "ACTION_START_LOOP" broadcast.
 */
package com.dortetro.dev.tomatotimer.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.activeandroid.query.Select;
import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.adapters.TasksAdapter;
import com.dortetro.dev.tomatotimer.databinding.FragmentTaskBinding;
import com.dortetro.dev.tomatotimer.interfaces.TaskReceiver;
import com.dortetro.dev.tomatotimer.pojos.TaskItem;
import com.dortetro.dev.tomatotimer.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TaskFragment extends BaseFragment {

    FragmentTaskBinding binding;
    /**
     * One list instance lives for the whole fragment; prepareList clears and refills it, and each
     * new adapter receives this same instance.
     */
    private List<Object> taskList = new ArrayList<>();
    private SimpleDateFormat dateFormat;
    private Calendar calendar;
    private TasksAdapter tasksAdapter;
    /**
     * index starts at 1 and is overwritten from the arguments in parseExtra before it is first
     * used.
     */
    private int index = 1, adIndex = 2, adOffset = 2;

    /**
     * The day index goes into the arguments bundle, so parseExtra can read it back, even after the
     * system recreates the fragment.
     */
    public static TaskFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);

        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_task, container, false);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UPDATE_TASKS");
        intentFilter.addAction("ACTION_NO_AD");
        intentFilter.addAction("NATIVE_AD");
        // The receiver is registered for each new view, hears only this app's broadcasts, and is
        // removed with the view in onDestroyView.
        Utils.registerAppReceiver(getActivity(), broadcastReceiver, intentFilter);

        initViews();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        prepareList();
    }

    private void initViews() {

        dateFormat = new SimpleDateFormat("yyyy_MM_dd");
        // Must run before the format call below, which reads calendar; in the other order calendar
        // would still be null on first creation.
        parseExtra();

        // For example, index 2 gives "tasks_" followed by tomorrow's date in yyyy_MM_dd form, with
        // underscores in place of dashes.
        dbTableName = "tasks_" + dateFormat.format(calendar.getTime());
        prepareList();
    }

    private void updateAdapter() {

        // The stub is shown only when there are no items; one task or more shows the list.
        if (taskList.size() > 0) {
            binding.layoutStub.setVisibility(View.GONE);
            binding.recyclerViewTasks.setVisibility(View.VISIBLE);
        } else {
            binding.layoutStub.setVisibility(View.VISIBLE);
            binding.recyclerViewTasks.setVisibility(View.GONE);
        }

        // A new adapter and callback are built on every refresh, and taskList is passed as the
        // same instance each time.
        tasksAdapter = new TasksAdapter(getActivity(), taskList, index);
        binding.recyclerViewTasks.setLayoutManager(new LinearLayoutManager(getActivity()));
        tasksAdapter.setTaskReceiver(new TaskReceiver() {
            @Override
            public void addTask(boolean isUpperTask, TaskItem taskItem, int taskFor) {

                try {
                    if (index == taskFor)
                        showAddTaskDialog(isUpperTask, taskItem);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void editTask(boolean isUpperTask, TaskItem taskItem, int taskFor) {

                try {
                    if (index == taskFor) {
                        showAddTaskDialog(isUpperTask, taskItem);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void deleteTask(TaskItem taskItem, int taskFor) {

                try {
                    if (index == taskFor) {
                        deleteTaskFromDB(taskItem);
                        prepareList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void startTask(TaskItem taskItem, int taskFor) {

                try {
                    Intent intent = new Intent();
                    intent.setAction("ACTION_START_LOOP");
                    intent.putExtra("NUM_OF_LOOPS", taskItem.noOfLoops);
                    intent.putExtra("CURRENT_RUNNING_TASK_ID", taskItem.getId());
                    getActivity().sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.recyclerViewTasks.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewTasks.setAdapter(tasksAdapter);
    }

    private void prepareList() {

        // The clause is built as a string comparing taskFor to index minus one, so index 1 selects
        // rows whose taskFor is 0. The isDeleted = 0 condition hides soft-deleted rows.
        List<TaskItem> taskItems = new Select()
                .from(TaskItem.class)
                .where("taskFor = '" + (index - 1) + "'")
                .and("isDeleted = 0")
                .execute();

        // An empty result leaves taskList empty, and updateAdapter then shows the stub instead of
        // the list.
        taskList.clear();
        taskList.addAll(taskItems);
        updateAdapter();
    }

    private void parseExtra() {

        index = getArguments().getInt("index");
        // Time is reset to local midnight, so the formatted date depends only on the day.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // 0 = yesterday, 1 = today, 2 = tomorrow
        switch (index) {
            case 0:
                // Calendar is lenient by default, so on the first of a month, day 0 rolls back to
                // the last day of the previous month.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
                break;
            case 1:
                break;
            case 2:
                // Going one past the end of the month rolls forward to the first of the next
                // month.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
                break;
            // Any index outside 0 to 2 keeps today's date.
            default:
                break;
        }
    }

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Actions are matched by string equality, and a broadcast with a null action is
            // ignored.
            if (intent.getAction() != null) {
                if (intent.getAction().equals("UPDATE_TASKS"))
                    prepareList();
                else if (intent.getAction().equals("NATIVE_AD"))
                    ;
                else if (intent.getAction().equals("ACTION_NO_AD"))
                    prepareList();
            }

        }
    };

    @Override
    public void onDestroyView() {
        try {
            // Wrapped in try so that super.onDestroyView still runs if the activity is gone or the
            // receiver is not registered.
            getActivity().unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    /**
     * Soft delete: the row is kept, with isDeleted set to 1, so the Undo action can set it back to
     * 0 and save it. The same row and id then return to the list.
     */
    public void deleteTaskFromDB(TaskItem taskItem) {

        try {

            TaskItem deletedTaskItem = new TaskItem();
            deletedTaskItem.title = taskItem.title;
            deletedTaskItem.taskFor = taskItem.taskFor;
            deletedTaskItem.createdAt = taskItem.createdAt;
            deletedTaskItem.desc = taskItem.desc;
            deletedTaskItem.colorIndex = taskItem.colorIndex;
            deletedTaskItem.noOfLoops = taskItem.noOfLoops;
            deletedTaskItem.taskType = taskItem.taskType;
            deletedTaskItem.isDeleted = 0;

            // save updates the existing row, and the prepareList that follows filters it out
            // through its isDeleted = 0 condition.
            taskItem.isDeleted = 1;
            taskItem.save();

            prepareList();

            Snackbar snackbar = Snackbar
                    .make(binding.getRoot(), "Deleted", Snackbar.LENGTH_LONG)
                    .setAction("Undo", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Undo works on the captured taskItem, so the same row is restored
                            // even if the list has been reloaded since the delete.
                            taskItem.isDeleted = 0;
                            taskItem.save();
                            prepareList();

                            Snackbar snackbar = Snackbar.make(v, "Restored", Snackbar.LENGTH_SHORT);
                            snackbar.getView().setBackgroundColor(getActivity().getResources().getColor(R.color.white));
                            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
                            textView.setTextColor(getActivity().getResources().getColor(R.color.black));
                            snackbar.show();
                        }
                    });

            // Both snackbars get a white background and black message text by looking up the
            // snackbar_text view; the Undo action text is yellow.
            snackbar.getView().setBackgroundColor(getActivity().getResources().getColor(R.color.white));
            snackbar.setActionTextColor(getActivity().getResources().getColor(R.color.color_yellow));
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(getActivity().getResources().getColor(R.color.black));
            snackbar.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
