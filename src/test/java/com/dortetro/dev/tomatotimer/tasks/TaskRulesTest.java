/*
 * Checks the rules the task jobs rest on by reading the stored TaskItem and CheckItem rows: what
 * submit refuses and in which order, that delete only flags a row, that saving a checklist writes
 * fresh rows, and that a tomorrow task keeps its day and date through an edit. It shares
 * TaskTestBase's activity, controller and helpers with TaskJobsTest.
 */
package com.dortetro.dev.tomatotimer.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.activeandroid.query.Select;
import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.main.MainActivity;
import com.dortetro.dev.tomatotimer.pojos.CheckItem;
import com.dortetro.dev.tomatotimer.pojos.TaskItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The rules the task jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class TaskRulesTest extends TaskTestBase {

    @Test
    public void submitChecksTitleThenDescriptionOrItems() {
        openTasks();
        Dialog d = openAddDialog();
        // Checks come in order: title first, then the note or, in checklist mode, at least one
        // item.
        click(d, R.id.buttonSubmit);
        assertEquals("Please enter title", ShadowToast.getTextOfLatestToast());
        // A title of spaces counts as empty.
        type(d, R.id.editTextTitle, "   ");
        click(d, R.id.buttonSubmit);
        assertEquals("Please enter title", ShadowToast.getTextOfLatestToast());
        type(d, R.id.editTextTitle, "Plan");
        click(d, R.id.buttonSubmit);
        assertEquals("Please enter description", ShadowToast.getTextOfLatestToast());
        // Switching to checklist mode swaps the description check for the item check.
        click(d, R.id.textViewChecklist);
        click(d, R.id.buttonSubmit);
        assertEquals("Please enter at least 1 task", ShadowToast.getTextOfLatestToast());

        // Each refusal keeps the dialog open and stores nothing.
        assertTrue(d.isShowing());
        assertTrue(allTasks().isEmpty());
    }

    @Test
    public void deleteKeepsTheRowHiddenUntilUndo() {
        openTasks();
        addNote("Call Bob", "At noon", false);
        long id = allTasks().get(0).getId();

        card(1).findViewById(R.id.imageViewDelete).performClick();
        idle();
        // Delete keeps the same row, with isDeleted set to 1.
        assertEquals(1, allTasks().size());
        assertEquals(id, (long) allTasks().get(0).getId());
        assertEquals(1, allTasks().get(0).isDeleted);
        // A finished loop of a deleted task still gets its dialog, without the title.
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra("CURRENT_RUNNING_TASK_ID", id));
        idle();
        assertEquals("The loops of your task are done.", finishMessage());

        // Undo clears the flag on that same row instead of inserting a new one.
        activity.findViewById(R.id.snackbar_action).performClick();
        idle();
        assertEquals(1, allTasks().size());
        assertEquals(id, (long) allTasks().get(0).getId());
        assertEquals(0, allTasks().get(0).isDeleted);
    }

    @Test
    public void savingAChecklistReplacesItsRows() {
        openTasks();
        addChecklist(R.id.imageViewColorYellow, "Trip", "Tickets", "Bag");
        long taskId = allTasks().get(0).getId();
        List<Long> oldIds = new ArrayList<>();
        // The ids of the first save, to compare with those after the edit.
        for (CheckItem item : items(taskId))
            oldIds.add(item.getId());

        card(1).findViewById(R.id.imageViewEdit).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        addItem(d, "Map");
        click(d, R.id.buttonSubmit);

        List<CheckItem> rows = items(taskId);
        assertEquals(3, rows.size());
        String[] contents = {"Tickets", "Bag", "Map"};
        for (int i = 0; i < 3; i++) {
            assertEquals(contents[i], rows.get(i).content);
            // Three rows in the order shown, none with an old id: the save wrote every item again
            // rather than adding Map to the old rows.
            assertFalse(oldIds.contains(rows.get(i).getId()));
        }
    }

    @Test
    public void aTomorrowTaskStaysTomorrowsWhenEdited() {
        openTasks();
        addNote("Later", "Soon", true);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        String date = new SimpleDateFormat("yyyy_MM_dd").format(tomorrow.getTime());
        TaskItem task = allTasks().get(0);
        // taskFor 1 marks tomorrow, and createdAt holds tomorrow's date key.
        assertEquals(1, task.taskFor);
        assertEquals(date, task.createdAt);

        // A tomorrow task's card is on tab 2.
        card(2).findViewById(R.id.imageViewEdit).performClick();
        idle();
        Dialog d = ShadowDialog.getLatestDialog();
        // The chosen day is the one in white on red.
        int white = ContextCompat.getColor(activity, R.color.white);
        assertEquals(white, ((TextView) d.findViewById(R.id.textViewTomorrow)).getCurrentTextColor());
        // Submit with no change.
        click(d, R.id.buttonSubmit);

        task = allTasks().get(0);
        assertEquals(1, task.taskFor);
        assertEquals(date, task.createdAt);
        // After the edit the task is still only on tomorrow's list.
        assertEquals(0, list(1).getAdapter().getItemCount());
        assertEquals("Later", text(card(2), R.id.textViewTitle));
    }

    private static List<CheckItem> items(long taskId) {
        List<CheckItem> items = new ArrayList<>();
        // Reads every CheckItem and keeps those of taskId, in the order the query returns them.
        for (Object item : new Select().from(CheckItem.class).execute())
            if (((CheckItem) item).taskId == taskId)
                items.add((CheckItem) item);
        return items;
    }
}
