package com.dortetro.dev.tomatotimer.interfaces;

import com.dortetro.dev.tomatotimer.pojos.TaskItem;

/**
 * Actions on a task row, taken by the fragment of the day the row belongs to.
 */
public interface TaskReceiver {
    void addTask(boolean isUpperTask, TaskItem taskItem, int taskFor);

    void editTask(boolean isUpperTask, TaskItem taskItem, int taskFor);

    void deleteTask(TaskItem taskItem, int taskFor);

    void startTask(TaskItem taskItem, int taskFor);
}
