/*
 * Builds and runs a dialog that creates or edits a task, either a note or a checklist, and saves
 * it through ActiveAndroid. showAddTaskDialog inflates the layout, fills it from an existing
 * TaskItem when editing, and wires listeners that change the fields taskDay, colorIndex and
 * isNoteSelected. updateTask, updateDay and updateColor then repaint the buttons to match those
 * fields. The submit listener reads the same fields, writes the TaskItem and its CheckItem rows,
 * and sends an UPDATE_TASKS broadcast. Because these fields live on the fragment rather than the
 * dialog, a new dialog starts with the day and color picked last.
 */
package com.dortetro.dev.tomatotimer.fragments;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.adapters.CheckListAdapter;
import com.dortetro.dev.tomatotimer.databinding.DialogAddTaskBinding;
import com.dortetro.dev.tomatotimer.pojos.CheckItem;
import com.dortetro.dev.tomatotimer.pojos.TaskItem;
import com.dortetro.dev.tomatotimer.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BaseFragment extends Fragment {
    /**
     * taskDay is 0 for today and 1 for tomorrow. colorIndex picks one of six swatches, from 0 for
     * yellow up to 5 for white, and starts at 5.
     */
    private int taskDay = 0, colorIndex = 5;
    /**
     * Set only by updateTask, and read by the submit listener to choose between note and checklist
     * validation and saving.
     */
    private boolean isNoteSelected = true;
    /**
     * Taken when the dialog opens. Submit formats this instant, not the moment of the press, so a
     * dialog left open past midnight still uses the opening day.
     */
    private Calendar calendar;
    public String dbTableName = "";

    /**
     * When isEdit is true, editItem must be non-null, since its fields are read straight away. Any
     * exception thrown while building the dialog is printed, and the dialog is then not shown.
     */
    public void showAddTaskDialog(final boolean isEdit, TaskItem editItem) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_task, null);
            // The same yyyy_MM_dd pattern is used both to compare createdAt with today and to
            // write createdAt on submit, so the two strings line up.
            final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd");
            calendar = Calendar.getInstance();
            final DialogAddTaskBinding addTaskBinding = DataBindingUtil.bind(view);
            builder.setView(addTaskBinding.getRoot());
            addTaskBinding.layoutColors.setVisibility(View.VISIBLE);
            final AlertDialog alertDialog = builder.create();
            // A transparent window background lets the layout's own drawable shape the dialog.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            addTaskBinding.recyclerViewCheckList.setLayoutManager(new LinearLayoutManager(getActivity()));
            // checkItems and checkListAdapter are fields shared by every dialog this fragment
            // opens. Clearing the list stops items from a previous dialog appearing in a new one.
            checkItems.clear();
            checkListAdapter = new CheckListAdapter(getActivity(), checkItems, colorIndex);
            addTaskBinding.recyclerViewCheckList.setAdapter(checkListAdapter);

            // In edit mode, updateTask runs before the note text is set, because updateTask clears
            // editTextNote. In the other order, the loaded description would be wiped.
            if (isEdit) {
                taskItem = editItem;
                updateTask(addTaskBinding, taskItem.taskType);
                addTaskBinding.editTextTitle.setText(taskItem.title);
                addTaskBinding.editTextLoops.setText("" + taskItem.noOfLoops);
                // Any createdAt that is not today's string, whether a past or future day, is shown
                // as Tomorrow.
                if (taskItem.createdAt.equals(dateFormat.format(Calendar.getInstance().getTime()))) {
                    taskDay = 0;
                } else
                    taskDay = 1;
                updateDay(addTaskBinding);
                // colorIndex is set before the checklist adapter below is built, so that adapter
                // receives the task's color.
                colorIndex = taskItem.colorIndex;
                updateColor(addTaskBinding);

                if (taskItem.taskType == 0) {
                    addTaskBinding.editTextNote.setText(taskItem.desc);
                } else if (taskItem.taskType == 1) {
                    // Loads the saved rows whose taskId matches this task into the shared list. A
                    // fresh adapter is then built over that list.
                    List<CheckItem> tempList = new Select().from(CheckItem.class).where("taskId = '" + taskItem.getId() + "'").execute();
                    checkItems.clear();
                    checkItems.addAll(tempList);
                    addTaskBinding.recyclerViewCheckList.setLayoutManager(new LinearLayoutManager(getActivity()));
                    checkListAdapter = new CheckListAdapter(getActivity(), checkItems, colorIndex);
                    addTaskBinding.recyclerViewCheckList.setAdapter(checkListAdapter);
                }
            } else {
                updateTask(addTaskBinding, 0);
                // Shows the kept color and day, which a new task is saved with.
                updateColor(addTaskBinding);
            }
            // The two task-type buttons only switch the visible input and isNoteSelected. Each
            // switch clears the note text.
            addTaskBinding.textViewNote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.hideKB(getActivity(), addTaskBinding.textViewNote);
                    updateTask(addTaskBinding, 0);
                }
            });
            addTaskBinding.textViewChecklist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.hideKB(getActivity(), addTaskBinding.textViewChecklist);
                    updateTask(addTaskBinding, 1);
                }
            });
            addTaskBinding.textViewToday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.hideKB(getActivity(), addTaskBinding.textViewToday);
                    taskDay = 0;
                    updateDay(addTaskBinding);
                }
            });
            addTaskBinding.textViewTomorrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.hideKB(getActivity(), addTaskBinding.textViewTomorrow);
                    taskDay = 1;
                    updateDay(addTaskBinding);
                }
            });
            // Each swatch stores its index, and updateColor then moves the highlight and passes
            // the color to the checklist adapter.
            addTaskBinding.imageViewColorYellow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorIndex = 0;
                    updateColor(addTaskBinding);
                }
            });
            addTaskBinding.imageViewColorGreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorIndex = 1;
                    updateColor(addTaskBinding);
                }
            });
            addTaskBinding.imageViewColorBlue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorIndex = 2;
                    updateColor(addTaskBinding);
                }
            });
            addTaskBinding.imageViewColorPurple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorIndex = 3;
                    updateColor(addTaskBinding);
                }
            });
            addTaskBinding.imageViewColorBlueDark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorIndex = 4;
                    updateColor(addTaskBinding);
                }
            });
            addTaskBinding.imageViewColorWhite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    colorIndex = 5;
                    updateColor(addTaskBinding);
                }
            });
            addTaskBinding.buttonCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.hideKB(getActivity(), addTaskBinding.buttonCancel);
                    alertDialog.dismiss();
                }
            });
            addTaskBinding.buttonSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.hideKB(getActivity(), addTaskBinding.buttonSubmit);
                    // Checks run in order: title first, then the description for a note or at
                    // least one item for a checklist. The first failure shows a toast and keeps
                    // the dialog open with nothing saved.
                    if (addTaskBinding.editTextTitle.getText().toString().trim().length() == 0) {
                        Toast.makeText(getActivity(), "Please enter title", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (isNoteSelected) {
                        if (addTaskBinding.editTextNote.getText().toString().trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please enter description", Toast.LENGTH_LONG).show();
                            return;
                        }
                    } else {
                        if (checkItems.size() == 0) {
                            Toast.makeText(getActivity(), "Please enter at least 1 task", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    String loops = addTaskBinding.editTextLoops.getText().toString();
                    // An empty loops field is saved as 0.
                    if (loops.isEmpty())
                        loops = "0";
                    String createdAt = "";
                    if (taskDay == 0)
                        createdAt = dateFormat.format(calendar.getTime());
                    else {
                        // Calendar normalizes an out-of-range day, so the last day of a month plus
                        // one becomes the first day of the next month.
                        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1);
                        createdAt = dateFormat.format(calendar.getTime());
                    }
                    // Editing reuses the loaded TaskItem, so save updates its row. A new TaskItem
                    // is inserted instead.
                    if (!isEdit)
                        taskItem = new TaskItem();
                    taskItem.taskType = isNoteSelected ? 0 : 1;
                    taskItem.noOfLoops = Integer.parseInt(loops);
                    taskItem.colorIndex = colorIndex;
                    taskItem.createdAt = createdAt;
                    taskItem.taskFor = taskDay;
                    taskItem.isDeleted = 0;
                    taskItem.title = addTaskBinding.editTextTitle.getText().toString().trim();
                    if (isNoteSelected) {
                        taskItem.desc = addTaskBinding.editTextNote.getText().toString().trim();
                        taskItem.save();
                    } else {
                        // The task is saved before its items, so that a new task has an id to link
                        // them to. Old rows for that id are deleted, then each list entry is saved
                        // as a new CheckItem carrying its content and checked state.
                        taskItem.save();
                        new Delete().from(CheckItem.class).where("taskId = '" + taskItem.getId() + "'").execute();
                        for (int i = 0; i < checkItems.size(); i++) {
                            CheckItem checkItem = new CheckItem();
                            checkItem.content = checkItems.get(i).content;
                            checkItem.isChecked = checkItems.get(i).isChecked;
                            checkItem.taskId = taskItem.getId();
                            checkItem.save();
                        }
                    }

                    Intent intent = new Intent();
                    // Receivers registered for UPDATE_TASKS are expected to reload. The dialog
                    // closes only after the save and the broadcast.
                    intent.setAction("UPDATE_TASKS");
                    getActivity().sendBroadcast(intent);
                    alertDialog.dismiss();
                }
            });
            addTaskBinding.editTextCheckList.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's Done action adds an item, and only when the text is
                    // non-empty. Whitespace is not trimmed here.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (!addTaskBinding.editTextCheckList.getText().toString().isEmpty()) {
                            CheckItem checkItem = new CheckItem();
                            checkItem.content = addTaskBinding.editTextCheckList.getText().toString();
                            checkItem.isChecked = 0;
                            checkItems.add(checkItem);
                            checkListAdapter.notifyDataSetChanged();
                            addTaskBinding.editTextCheckList.setText("");
                        }
                    }
                    // Returning false leaves the Done action unconsumed, so the keyboard's default
                    // handling still runs after an item is added.
                    return false;
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the task being edited or the one just created. Both showAddTaskDialog and the submit
     * listener write to it, so it is shared across dialogs.
     */
    private TaskItem taskItem;
    /**
     * A taskType of 0 selects a note, and any other value selects a checklist. Both branches set
     * isNoteSelected and clear editTextNote.
     */
    private void updateTask(DialogAddTaskBinding addTaskBinding, int taskType) {
        try {
            if (taskType == 0) {
                isNoteSelected = true;
                addTaskBinding.textViewNote.setBackgroundResource(R.drawable.button_back);
                addTaskBinding.textViewNote.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                addTaskBinding.textViewChecklist.setBackgroundResource(R.drawable.button_back_trans);
                addTaskBinding.textViewChecklist.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                addTaskBinding.editTextNote.setText("");
                addTaskBinding.editTextNote.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden input's space, so the dialog does
                // not resize when switching.
                addTaskBinding.layoutCheckList.setVisibility(View.INVISIBLE);
            } else {
                isNoteSelected = false;
                addTaskBinding.textViewNote.setBackgroundResource(R.drawable.button_back_trans);
                addTaskBinding.textViewNote.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                addTaskBinding.textViewChecklist.setBackgroundResource(R.drawable.button_back);
                addTaskBinding.textViewChecklist.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                addTaskBinding.editTextNote.setText("");
                addTaskBinding.editTextNote.setVisibility(View.INVISIBLE);
                addTaskBinding.layoutCheckList.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Highlights Today or Tomorrow from taskDay, using a filled drawable with white text for the
     * chosen one and a transparent drawable with the primary color for the other.
     */
    private void updateDay(DialogAddTaskBinding addTaskBinding) {
        try {
            if (taskDay == 0) {
                addTaskBinding.textViewToday.setBackgroundResource(R.drawable.button_back);
                addTaskBinding.textViewToday.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                addTaskBinding.textViewTomorrow.setBackgroundResource(R.drawable.button_back_trans);
                addTaskBinding.textViewTomorrow.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            } else {
                addTaskBinding.textViewToday.setBackgroundResource(R.drawable.button_back_trans);
                addTaskBinding.textViewToday.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                addTaskBinding.textViewTomorrow.setBackgroundResource(R.drawable.button_back);
                addTaskBinding.textViewTomorrow.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilt by showAddTaskDialog each time a dialog opens. It stays null until the first dialog,
     * which is why updateColor checks it.
     */
    private CheckListAdapter checkListAdapter = null;
    /**
     * The working checklist shared by the dialog's adapter, the Done handler and the submit
     * listener. It is cleared each time a dialog opens.
     */
    private List<CheckItem> checkItems = new ArrayList<>();

    /**
     * Exactly one swatch gets the button_back_trans background, and resource 0 clears the rest. A
     * colorIndex outside 0 to 5 matches no case and leaves the swatches as they were.
     */
    private void updateColor(DialogAddTaskBinding addTaskBinding) {
        try {
            if (checkListAdapter != null)
                checkListAdapter.setColorIndex(colorIndex);
            switch (colorIndex) {
                case 0:
                    addTaskBinding.imageViewColorYellow.setBackgroundResource(R.drawable.button_back_trans);
                    addTaskBinding.imageViewColorGreen.setBackgroundResource(0);
                    addTaskBinding.imageViewColorBlue.setBackgroundResource(0);
                    addTaskBinding.imageViewColorPurple.setBackgroundResource(0);
                    addTaskBinding.imageViewColorBlueDark.setBackgroundResource(0);
                    addTaskBinding.imageViewColorWhite.setBackgroundResource(0);
                    break;
                case 1:
                    addTaskBinding.imageViewColorYellow.setBackgroundResource(0);
                    addTaskBinding.imageViewColorGreen.setBackgroundResource(R.drawable.button_back_trans);
                    addTaskBinding.imageViewColorBlue.setBackgroundResource(0);
                    addTaskBinding.imageViewColorPurple.setBackgroundResource(0);
                    addTaskBinding.imageViewColorBlueDark.setBackgroundResource(0);
                    addTaskBinding.imageViewColorWhite.setBackgroundResource(0);
                    break;
                case 2:
                    addTaskBinding.imageViewColorYellow.setBackgroundResource(0);
                    addTaskBinding.imageViewColorGreen.setBackgroundResource(0);
                    addTaskBinding.imageViewColorBlue.setBackgroundResource(R.drawable.button_back_trans);
                    addTaskBinding.imageViewColorPurple.setBackgroundResource(0);
                    addTaskBinding.imageViewColorBlueDark.setBackgroundResource(0);
                    addTaskBinding.imageViewColorWhite.setBackgroundResource(0);
                    break;
                case 3:
                    addTaskBinding.imageViewColorYellow.setBackgroundResource(0);
                    addTaskBinding.imageViewColorGreen.setBackgroundResource(0);
                    addTaskBinding.imageViewColorBlue.setBackgroundResource(0);
                    addTaskBinding.imageViewColorPurple.setBackgroundResource(R.drawable.button_back_trans);
                    addTaskBinding.imageViewColorBlueDark.setBackgroundResource(0);
                    addTaskBinding.imageViewColorWhite.setBackgroundResource(0);
                    break;
                case 4:
                    addTaskBinding.imageViewColorYellow.setBackgroundResource(0);
                    addTaskBinding.imageViewColorGreen.setBackgroundResource(0);
                    addTaskBinding.imageViewColorBlue.setBackgroundResource(0);
                    addTaskBinding.imageViewColorPurple.setBackgroundResource(0);
                    addTaskBinding.imageViewColorBlueDark.setBackgroundResource(R.drawable.button_back_trans);
                    addTaskBinding.imageViewColorWhite.setBackgroundResource(0);
                    break;
                case 5:
                    addTaskBinding.imageViewColorYellow.setBackgroundResource(0);
                    addTaskBinding.imageViewColorGreen.setBackgroundResource(0);
                    addTaskBinding.imageViewColorBlue.setBackgroundResource(0);
                    addTaskBinding.imageViewColorPurple.setBackgroundResource(0);
                    addTaskBinding.imageViewColorBlueDark.setBackgroundResource(0);
                    addTaskBinding.imageViewColorWhite.setBackgroundResource(R.drawable.button_back_trans);
                    break;
            }

            // Repaints the day buttons with the same rules as updateDay, so a call to updateColor
            // alone, as for a new task, also shows the kept day.
            if (taskDay == 0) {
                addTaskBinding.textViewToday.setBackgroundResource(R.drawable.button_back);
                addTaskBinding.textViewToday.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                addTaskBinding.textViewTomorrow.setBackgroundResource(R.drawable.button_back_trans);
                addTaskBinding.textViewTomorrow.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
            } else {
                addTaskBinding.textViewToday.setBackgroundResource(R.drawable.button_back_trans);
                addTaskBinding.textViewToday.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                addTaskBinding.textViewTomorrow.setBackgroundResource(R.drawable.button_back);
                addTaskBinding.textViewTomorrow.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
