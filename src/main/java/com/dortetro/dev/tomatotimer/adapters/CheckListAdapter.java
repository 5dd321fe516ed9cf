package com.dortetro.dev.tomatotimer.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortetro.dev.tomatotimer.pojos.CheckItem;

import java.util.List;

public class CheckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CheckItem> items;

    public CheckListAdapter(Activity activity, List<CheckItem> items, int colorIndex) {
        this.items = items;
    }

    public void setColorIndex(int colorIndex) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
