package com.dortetro.dev.tomatotimer.pojos;

import com.activeandroid.Model;

public class CheckItem extends Model {
    public String content;
    public long taskId;
    public int isChecked;
}
