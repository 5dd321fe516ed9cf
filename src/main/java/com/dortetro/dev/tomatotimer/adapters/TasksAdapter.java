/*
 * Feeds a RecyclerView from a list of mixed objects: each TaskItem becomes a task row showing its
 * title, loop count, colour swatch and either a note or a nested checklist read from the database,
 * and any other entry becomes an empty stub row. Taps on delete, edit and start are passed to the
 * TaskReceiver set through setTaskReceiver, together with the pageType given at construction, so
 * that receiver must be set before any row is tapped. The adapter keeps the caller's list itself
 * rather than a copy, so counts and bindings follow whatever that list holds.
 */
package com.dortetro.dev.tomatotimer.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activeandroid.query.Select;
import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.databinding.AdapterItemTaskBinding;
import com.dortetro.dev.tomatotimer.interfaces.TaskReceiver;
import com.dortetro.dev.tomatotimer.pojos.CheckItem;
import com.dortetro.dev.tomatotimer.pojos.TaskItem;

import java.util.ArrayList;
import java.util.List;

public class TasksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TAG_AD = 2;
    private static final int TAG_ITEM = 1;
    private Activity activity;
    private TaskReceiver taskReceiver;
    private List<Object> taskList = new ArrayList<>();
    /**
     * Handed back unchanged with every receiver call, so the receiver can tell which page the tap
     * came from.
     */
    private int pageType = 0;

    /**
     * Task row holder; binding is null if the inflated view has no data binding, in which case no
     * listeners are attached and onClick returns at once.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        AdapterItemTaskBinding binding;
        private CheckListAdapter checkListAdapter;
        /**
         * Set on each bind, so a recycled holder's taps act on the task it currently shows; it is
         * null before the first bind, when taps are ignored.
         */
        private TaskItem taskItem;

        public ItemViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
            if (this.binding != null) {
                this.binding.imageViewDelete.setOnClickListener(this);
                this.binding.imageViewEdit.setOnClickListener(this);
                this.binding.textViewLoops.setOnClickListener(this);
                this.binding.textViewStart.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (this.binding == null) {
                return;
            }
            if (v == this.binding.imageViewDelete) {
                if (this.taskItem != null) {
                    TasksAdapter.this.taskReceiver.deleteTask(this.taskItem, TasksAdapter.this.pageType);
                }
            } else if (v == this.binding.imageViewEdit) {
                if (this.taskItem != null) {
                    TasksAdapter.this.taskReceiver.editTask(true, this.taskItem, TasksAdapter.this.pageType);
                }
            } else if (v != this.binding.textViewLoops && v == this.binding.textViewStart && this.taskItem != null) {
                TasksAdapter.this.taskReceiver.startTask(this.taskItem, TasksAdapter.this.pageType);
            }
        }
    }

    public TasksAdapter(Activity activity, List<Object> taskList, int pageType) {
        this.activity = activity;
        this.taskList = taskList;
        this.pageType = pageType;
    }

    @Override
    public int getItemViewType(int position) {
        if (this.taskList.get(position) instanceof TaskItem) {
            return TAG_ITEM;
        }
        // onCreateViewHolder only tests for TAG_ITEM, so this value, or any other, produces a stub.
        return 111;
    }

    public void setTaskReceiver(TaskReceiver taskReceiver) {
        this.taskReceiver = taskReceiver;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TaskItem positions get the task layout; every other view type is inflated from the
        // stub layout and given a holder with no behaviour.
        if (viewType == TAG_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_task, parent, false);
            return new ItemViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stub_item, parent, false);
        return new StubItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Any exception while binding is printed and swallowed, leaving the row in whatever state
        // it had reached.
        try {
            // Stub holders fall through untouched and show their layout as inflated.
            if (viewHolder instanceof ItemViewHolder) {
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                if (this.taskList.get(position) instanceof TaskItem) {
                    TaskItem taskItem = (TaskItem) this.taskList.get(position);
                    holder.taskItem = taskItem;
                    holder.binding.textViewTitle.setText(taskItem.title);
                    // For example, noOfLoops 4 shows as "4 Loops".
                    holder.binding.textViewLoops.setText(String.format("%s Loops", taskItem.noOfLoops));
                    setColor(taskItem.colorIndex, holder.binding.imageViewColor);
                    // taskType 0 shows the note text and hides the checklist, and 1 does the
                    // reverse; any other value changes neither view's visibility.
                    if (taskItem.taskType == 0) {
                        holder.binding.textViewNote.setVisibility(View.VISIBLE);
                        holder.binding.recyclerViewCheckList.setVisibility(View.GONE);
                        holder.binding.textViewNote.setText(taskItem.desc);
                    } else if (taskItem.taskType == 1) {
                        holder.binding.textViewNote.setVisibility(View.GONE);
                        holder.binding.recyclerViewCheckList.setVisibility(View.VISIBLE);
                        // Reads every CheckItem whose taskId column equals this task's id and
                        // builds a fresh CheckListAdapter for them on each bind, using the task's
                        // colour index.
                        List<CheckItem> checkItems = new Select().from(CheckItem.class).where("taskId = '" + taskItem.getId() + "'").execute();
                        holder.checkListAdapter = new CheckListAdapter(this.activity, checkItems, taskItem.colorIndex);
                        holder.binding.recyclerViewCheckList.setLayoutManager(new LinearLayoutManager(this.activity));
                        holder.binding.recyclerViewCheckList.setAdapter(holder.checkListAdapter);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, stubs included.
        return this.taskList.size();
    }

    private class StubItemViewHolder extends RecyclerView.ViewHolder {
        public StubItemViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Maps colour indexes 0 to 4 onto color_select_1 to color_select_5 and 5 onto white, so index
     * 2 shows color_select_3; any other index leaves the image as it was.
     */
    private void setColor(int value, ImageView imageViewColor) {
        try {
            switch (value) {
                case 0:
                    imageViewColor.setImageResource(R.color.color_select_1);
                    return;
                case 1:
                    imageViewColor.setImageResource(R.color.color_select_2);
                    return;
                case 2:
                    imageViewColor.setImageResource(R.color.color_select_3);
                    return;
                case 3:
                    imageViewColor.setImageResource(R.color.color_select_4);
                    return;
                case 4:
                    imageViewColor.setImageResource(R.color.color_select_5);
                    return;
                case 5:
                    imageViewColor.setImageResource(R.color.white);
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
