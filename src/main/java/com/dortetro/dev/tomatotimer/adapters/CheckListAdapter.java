package com.dortetro.dev.tomatotimer.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetro.dev.tomatotimer.R;
import com.dortetro.dev.tomatotimer.databinding.AdapterItemChecklistBinding;
import com.dortetro.dev.tomatotimer.pojos.CheckItem;

import java.util.List;

/**
 * Checklist rows in the task's colour. The list is kept by reference. Ticking a row sets its
 * isChecked, and stores it when the item is already saved (a new dialog's items are saved on
 * submit).
 */
public class CheckListAdapter extends RecyclerView.Adapter<CheckListAdapter.ViewHolder> {
    private Activity activity;
    private List<CheckItem> items;
    private int colorIndex;

    static class ViewHolder extends RecyclerView.ViewHolder {
        AdapterItemChecklistBinding binding;

        ViewHolder(AdapterItemChecklistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CheckListAdapter(Activity activity, List<CheckItem> items, int colorIndex) {
        this.activity = activity;
        this.items = items;
        this.colorIndex = colorIndex;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.adapter_item_checklist, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CheckItem checkItem = items.get(position);
        holder.binding.textViewTask.setText(checkItem.content);
        // The listener is cleared first so that showing a recycled row's state stores nothing.
        holder.binding.checkBoxTask.setOnCheckedChangeListener(null);
        holder.binding.checkBoxTask.setChecked(checkItem.isChecked == 1);
        holder.binding.checkBoxTask.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkItem.isChecked = isChecked ? 1 : 0;
                if (checkItem.getId() != null)
                    checkItem.save();
            }
        });
        holder.binding.setColorIndex(colorIndex);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
