package com.dortetro.dev.tomatotimer.pojos;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * One line of a checklist task, linked by taskId to its TaskItem. isChecked is 1 when ticked.
 */
@Table(name = "CheckItems")
public class CheckItem extends Model {
    @Column(name = "content")
    public String content;
    @Column(name = "taskId")
    public long taskId;
    @Column(name = "isChecked")
    public int isChecked;
}
