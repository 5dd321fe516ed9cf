/*
 * Drives each job of the task screen through MainActivity's own views: adding note and checklist
 * tasks in the add dialog, ticking an item, editing, deleting with undo, starting a task's loops,
 * the finished-loop dialog and the day tabs. The activity, controller and helpers such as
 * openTasks, card and allTasks come from TaskTestBase. Results are checked both on the cards and
 * in the ActiveAndroid rows read back. The index given to list and card is a day tab: 0 for
 * yesterday, 1 for today and 2 for tomorrow. TimeManager is a singleton, so stopTimer sets it back
 * after each test.
 */
package com.dortetro.dev.tomatotimer.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.activeandroid.query.Select;
import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.enums.TimerType;
import com.dortetro.dev.tomatotimer.main.MainActivity;
import com.dortetro.dev.tomatotimer.pojos.CheckItem;
import com.dortetro.dev.tomatotimer.pojos.TaskItem;
import com.dortetro.dev.tomatotimer.utils.SPHelper;
import com.dortetro.dev.tomatotimer.utils.TimeManager;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

/** Each job of the task screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest extends TaskTestBase {

    @After
    public void stopTimer() {
        // getInstance hands every test the same TimeManager, so a LOOP started in one test would
        // reach the next unless set back to POMODORO and reset.
        TimeManager.getInstance().setCurrentType(TimerType.POMODORO);
        TimeManager.getInstance().resetTimer();
    }

    private int color(int res) {
        // Turns a colour resource into the int that drawable and text colours are compared with.
        return ContextCompat.getColor(activity, res);
    }

    @Test
    public void addNoteTask() {
        openTasks();
        Dialog d = openAddDialog();
        type(d, R.id.editTextTitle, "Write report");
        type(d, R.id.editTextNote, "Two pages");
        click(d, R.id.imageViewColorGreen);
        // Three loops show on the card as "3 Loops".
        type(d, R.id.editTextLoops, "3");
        click(d, R.id.buttonSubmit);

        assertFalse(d.isShowing());
        // One task is enough to show the list instead of the empty stub.
        assertEquals(View.VISIBLE, list(1).getVisibility());
        View card = card(1);
        assertEquals("Write report", text(card, R.id.textViewTitle));
        assertEquals("3 Loops", text(card, R.id.textViewLoops));
        assertEquals("Two pages", text(card, R.id.textViewNote));
        ImageView swatch = card.findViewById(R.id.imageViewColor);
        // The green picker colours the swatch with color_select_2.
        assertEquals(color(R.color.color_select_2), ((ColorDrawable) swatch.getDrawable()).getColor());
    }

    @Test
    public void addChecklistTaskAndTickAnItem() {
        openTasks();
        addChecklist(R.id.imageViewColorPurple, "Shopping", "Milk", "Bread");

        RecyclerView items = card(1).findViewById(R.id.recyclerViewCheckList);
        // One row per item entered, in the order typed.
        assertEquals(2, items.getAdapter().getItemCount());
        View row = items.getChildAt(1);
        assertEquals("Bread", text(row, R.id.textViewTask));
        // Rows take the task's colour as background: purple gives color_select_4.
        assertEquals(color(R.color.color_select_4), ((ColorDrawable) row.getBackground()).getColor());
        row.findViewById(R.id.checkBoxTask).performClick();

        // The list is loaded again from the store: the tick was kept.
        activity.sendBroadcast(new Intent("UPDATE_TASKS"));
        // The broadcast is handled on the main looper, so idle runs the reload before the list is
        // read.
        idle();
        // The card is looked up again, since the reload may have replaced its views.
        items = card(1).findViewById(R.id.recyclerViewCheckList);
        assertFalse(((CheckBox) items.getChildAt(0).findViewById(R.id.checkBoxTask)).isChecked());
        assertTrue(((CheckBox) items.getChildAt(1).findViewById(R.id.checkBoxTask)).isChecked());
    }

    @Test
    public void editingAChecklistKeepsItsTicks() {
        openTasks();
        addChecklist(R.id.imageViewColorBlue, "Shopping", "Milk", "Bread");
        ((RecyclerView) card(1).findViewById(R.id.recyclerViewCheckList)).getChildAt(1)
                .findViewById(R.id.checkBoxTask).performClick();

        // Bread is ticked; the edit below changes only the title.
        card(1).findViewById(R.id.imageViewEdit).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        type(d, R.id.editTextTitle, "Groceries");
        click(d, R.id.buttonSubmit);

        // Stored rows keep their order and ticks after the edit: Milk 0, Bread 1, with isChecked
        // held as an int.
        List<CheckItem> rows = new Select().from(CheckItem.class).execute();
        assertEquals("Bread", rows.get(1).content);
        assertEquals(0, rows.get(0).isChecked);
        assertEquals(1, rows.get(1).isChecked);
        assertEquals("Groceries", text(card(1), R.id.textViewTitle));
        RecyclerView items = card(1).findViewById(R.id.recyclerViewCheckList);
        assertTrue(((CheckBox) items.getChildAt(1).findViewById(R.id.checkBoxTask)).isChecked());
    }

    @Test
    public void editOpensFilledAndChangesTheSameTask() {
        openTasks();
        addNote("Read", "Chapter 1", false);
        // The id shows below that editing updates this row rather than adding a second.
        long id = allTasks().get(0).getId();

        card(1).findViewById(R.id.imageViewEdit).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog opens filled with the stored title and note.
        assertEquals("Read", text(d, R.id.editTextTitle));
        assertEquals("Chapter 1", text(d, R.id.editTextNote));
        type(d, R.id.editTextTitle, "Read more");
        click(d, R.id.buttonSubmit);

        assertEquals(1, allTasks().size());
        assertEquals(id, (long) allTasks().get(0).getId());
        assertEquals("Read more", text(card(1), R.id.textViewTitle));
    }

    @Test
    public void deleteWithUndo() {
        openTasks();
        addNote("Call Bob", "At noon", false);

        card(1).findViewById(R.id.imageViewDelete).performClick();
        idle();
        // The card leaves Today's list at once, though TaskRulesTest shows the row is only
        // flagged.
        assertEquals(0, list(1).getAdapter().getItemCount());
        assertTrue(snackbars().contains("Deleted"));

        // The snackbar's action undoes the delete and brings the card back.
        activity.findViewById(R.id.snackbar_action).performClick();
        idle();
        assertEquals("Call Bob", text(card(1), R.id.textViewTitle));
        assertTrue(snackbars().contains("Restored"));
    }

    /**
     * The countdown itself is TimeManager's (timer issue): startLoop sets LOOP and starts it, and
     * each tick it broadcasts reaches onRemainingTimeReceive, which shows the task's title.
     */
    @Test
    public void startRunsTheTaskLoops() {
        openTasks();
        Dialog d = openAddDialog();
        type(d, R.id.editTextTitle, "Write report");
        type(d, R.id.editTextNote, "Two pages");
        type(d, R.id.editTextLoops, "2");
        click(d, R.id.buttonSubmit);
        long id = allTasks().get(0).getId();

        // The start broadcast reaches the screen, which hears this app's broadcasts only.
        for (ShadowApplication.Wrapper receiver : shadowOf(activity.getApplication()).getRegisteredReceivers())
            if (receiver.intentFilter.matchAction("ACTION_START_LOOP") || receiver.intentFilter.matchAction("UPDATE_TASKS"))
                assertEquals(Context.RECEIVER_NOT_EXPORTED, receiver.flags);
        // Start on the card hands the task's loops to TimeManager.
        card(1).findViewById(R.id.textViewStart).performClick();
        idle();
        assertEquals(TimerType.LOOP, TimeManager.getInstance().getCurrentType());
        // Two loops were entered and the first is running, leaving one: 2 - 1 = 1.
        assertEquals(1, TimeManager.getInstance().numberOfLoopsRemaining);
        // The running task's id is stored under the key that the finished-loop intent below
        // carries.
        assertEquals(id, SPHelper.getLongData("CURRENT_RUNNING_TASK_ID", -1L));

        // Two seconds of clock let the countdown's ticks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View label = activity.findViewById(R.id.textViewTaskTitle);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("Working on: Write report", text(activity.getWindow().getDecorView(), R.id.textViewTaskTitle));
    }

    /** The finished loop's notification opens MainActivity with the task's id. */
    @Test
    public void finishedTaskShowsTheFinishDialog() {
        openTasks();
        addNote("Write report", "Two pages", false);
        long id = allTasks().get(0).getId();

        // newIntent delivers the intent to the running activity through onNewIntent, as when the
        // notification opens an already open screen.
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra("CURRENT_RUNNING_TASK_ID", id));
        idle();
        // The message quotes the task's title.
        assertEquals("The loops of \"Write report\" are done.", finishMessage());
    }

    /** Opened with a finished task's id, the screen shows the dialog once, not again when turned. */
    @Test
    public void finishDialogIsNotShownAgainWhenTheScreenTurns() {
        openTasks();
        addNote("Write report", "Two pages", false);
        long id = allTasks().get(0).getId();

        ActivityController<MainActivity> opened = Robolectric.buildActivity(MainActivity.class,
                new Intent(activity, MainActivity.class).putExtra("CURRENT_RUNNING_TASK_ID", id)).setup();
        idle();
        Dialog finished = ShadowDialog.getLatestDialog();
        assertEquals("The loops of \"Write report\" are done.", finishMessage());
        // recreate tears the activity down and builds it again with the same intent, as turning
        // the screen does.
        opened.recreate();
        idle();
        // The same dialog object is still the latest, so none was made after the rebuild.
        assertSame(finished, ShadowDialog.getLatestDialog());
    }

    /** A new task's dialog shows the day kept from the last one, and the task is saved for it. */
    @Test
    public void newTaskDialogShowsTheDayItSavesFor() {
        openTasks();
        // The last argument picks Tomorrow.
        addNote("For tomorrow", "b", true);
        Dialog d = openAddDialog();
        // The day picked last is kept: Tomorrow in white, Today in colorPrimary.
        assertEquals(color(R.color.colorPrimary), ((TextView) d.findViewById(R.id.textViewToday)).getCurrentTextColor());
        assertEquals(color(R.color.white), ((TextView) d.findViewById(R.id.textViewTomorrow)).getCurrentTextColor());
        type(d, R.id.editTextTitle, "Also tomorrow");
        type(d, R.id.editTextNote, "c");
        click(d, R.id.buttonSubmit);
        // Both tasks sit in tomorrow's list.
        assertEquals(2, list(2).getAdapter().getItemCount());
    }

    @Test
    public void tabsListTheirDaysTasks() {
        openTasks();
        addNote("For today", "a", false);
        addNote("For tomorrow", "b", true);

        TabLayout tabs = activity.findViewById(R.id.tabLayoutDays);
        assertEquals("Yesterday", tabs.getTabAt(0).getText().toString());
        assertEquals("Today", tabs.getTabAt(1).getText().toString());
        assertEquals("Tomorrow", tabs.getTabAt(2).getText().toString());
        // Yesterday's list is empty and Today's holds one.
        assertEquals(0, list(0).getAdapter().getItemCount());
        assertEquals(1, list(1).getAdapter().getItemCount());
        assertEquals("For today", text(card(1), R.id.textViewTitle));

        tabs.getTabAt(2).select();
        idle();
        // Selecting the tab moves the pager to the same page.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPagerDays)).getCurrentItem());
        assertEquals(1, list(2).getAdapter().getItemCount());
        assertEquals("For tomorrow", text(card(2), R.id.textViewTitle));
    }

    /** A day later: the rows as they stand then, with each createdAt one day back. */
    @Test
    public void tasksMoveWithTheDays() {
        openTasks();
        addNote("Was today", "a", false);
        addNote("Was tomorrow", "b", true);
        addNote("Still tomorrow", "c", true);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd");
        // Only the first two tasks move back: createdAt becomes today plus taskFor minus one, so
        // "Was today" (taskFor 0) gets yesterday's date and "Was tomorrow" (taskFor 1) gets
        // today's, while "Still tomorrow" keeps tomorrow's.
        for (int i = 0; i < 2; i++) {
            TaskItem task = allTasks().get(i);
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DATE, task.taskFor - 1);
            task.createdAt = dateFormat.format(day.getTime());
            task.save();
        }

        // Opening the tasks entry again reloads the lists from the stored rows.
        activity.binding.layoutTasks.performClick();
        idle();
        // Each task's tab now follows its createdAt: one task per tab.
        assertEquals(1, list(0).getAdapter().getItemCount());
        assertEquals("Was today", text(card(0), R.id.textViewTitle));
        assertEquals(1, list(1).getAdapter().getItemCount());
        assertEquals("Was tomorrow", text(card(1), R.id.textViewTitle));
        assertEquals(1, list(2).getAdapter().getItemCount());
        assertEquals("Still tomorrow", text(card(2), R.id.textViewTitle));
    }
}
