package com.dortetro.dev.tomatotimer.pojos;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * A task of the task screen. taskType 0 is a note (desc), 1 a checklist (CheckItem rows with its
 * id). createdAt is the task's day as yyyy_MM_dd; taskFor follows it, the days from today to that
 * day (-1 yesterday, 0 today, 1 tomorrow), set when it is saved and again when the task screen opens.
 * isDeleted 1 hides the row until Undo restores it.
 */
@Table(name = "TaskItems")
public class TaskItem extends Model {
    @Column(name = "title")
    public String title;
    @Column(name = "desc")
    public String desc;
    @Column(name = "taskType")
    public int taskType;
    @Column(name = "noOfLoops")
    public int noOfLoops;
    @Column(name = "colorIndex")
    public int colorIndex;
    @Column(name = "createdAt")
    public String createdAt;
    @Column(name = "taskFor")
    public int taskFor;
    @Column(name = "isDeleted")
    public int isDeleted;
}
