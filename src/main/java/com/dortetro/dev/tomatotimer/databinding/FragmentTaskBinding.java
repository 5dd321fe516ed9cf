package com.dortetro.dev.tomatotimer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed access to R.layout.fragment_task: the day's task list and the stub shown when it is empty.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutStub;

  @NonNull
  public final RecyclerView recyclerViewTasks;

  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutStub, RecyclerView recyclerViewTasks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutStub = layoutStub;
    this.recyclerViewTasks = recyclerViewTasks;
  }
}
