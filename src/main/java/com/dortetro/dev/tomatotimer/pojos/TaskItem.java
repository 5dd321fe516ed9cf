package com.dortetro.dev.tomatotimer.pojos;

import com.activeandroid.Model;

public class TaskItem extends Model {
    public String title;
    public String desc;
    public int taskType;
    public int noOfLoops;
    public int colorIndex;
    public String createdAt;
    public int taskFor;
    public int isDeleted;
}
