/*
 * Drives the app's task screen in Robolectric tests. openTasks builds MainActivity, clicks the
 * drawer's Tasks row and stores the controller and activity that every other instance helper
 * reads, so it must run first. The dialog helpers open the add-task dialog, type into its fields
 * and click its views, and each click is followed by idling the main looper. The reading helpers
 * return a tab's list and its first card, the stored TaskItem rows, the latest dialog's message
 * and the snackbar texts found by walking the view tree.
 */
package com.dortetro.dev.tomatotimer.tasks;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.main.MainActivity;
import com.dortetro.dev.tomatotimer.pojos.TaskItem;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The task screen as a person reaches it: the app started, the drawer's Tasks row clicked. */
abstract class TaskTestBase {
    ActivityController<MainActivity> controller;
    MainActivity activity;

    void openTasks() {
        // setup() takes the activity through create, start, resume and visible, so the binding and
        // its views exist before the click.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        activity.binding.layoutTasks.performClick();
        idle();
    }

    static void idle() {
        // Runs the main-looper work that falls due within the next 500 ms of simulated time, so
        // clicks take effect before the test reads any view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    Dialog openAddDialog() {
        activity.findViewById(R.id.buttonAddTask).performClick();
        idle();
        // The most recently shown dialog, taken to be the one this click opened.
        return ShadowDialog.getLatestDialog();
    }

    static void type(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
    }

    static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        idle();
    }

    /** Checklist items go in with the keyboard's done action. */
    static void addItem(Dialog d, String item) {
        type(d, R.id.editTextCheckList, item);
        ((TextView) d.findViewById(R.id.editTextCheckList)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    /** The day is picked each time: the dialog keeps the last one chosen. */
    void addNote(String title, String note, boolean tomorrow) {
        Dialog d = openAddDialog();
        type(d, R.id.editTextTitle, title);
        type(d, R.id.editTextNote, note);
        click(d, tomorrow ? R.id.textViewTomorrow : R.id.textViewToday);
        click(d, R.id.buttonSubmit);
    }

    void addChecklist(int colorView, String title, String... items) {
        Dialog d = openAddDialog();
        type(d, R.id.editTextTitle, title);
        click(d, R.id.textViewChecklist);
        click(d, R.id.textViewToday);
        click(d, colorView);
        for (String item : items)
            addItem(d, item);
        click(d, R.id.buttonSubmit);
    }

    /** The task list of a tab: 0 yesterday, 1 today, 2 tomorrow. */
    RecyclerView list(int index) {
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.frame_main);
        for (Fragment f : home.getChildFragmentManager().getFragments())
            if (f.getArguments().getInt("index") == index)
                return f.getView().findViewById(R.id.recyclerViewTasks);
        throw new AssertionError("no tab " + index);
    }

    View card(int index) {
        // The first child the list has laid out, which is the top card; null when the tab's list
        // has no children.
        return list(index).getChildAt(0);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static List<TaskItem> allTasks() {
        return new Select().from(TaskItem.class).execute();
    }

    static String finishMessage() {
        // android.R.id.message is an AlertDialog's message view, so this reads the text of the
        // last dialog shown.
        return text(ShadowDialog.getLatestDialog(), android.R.id.message);
    }

    List<String> snackbars() {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Walks the whole window depth-first, so every attached snackbar text is collected in
        // view-tree order.
        if (view.getId() == R.id.snackbar_text)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
