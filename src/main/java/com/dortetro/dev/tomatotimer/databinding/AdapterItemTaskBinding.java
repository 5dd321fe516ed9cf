/*
 * Exposes the nine views of the task row layout, a card, three images, a nested checklist
 * RecyclerView and four text views, as public final fields so row code can reach them without view
 * lookups. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the @Deprecated versions, which inflate or bind
 * R.layout.adapter_item_task. View lookup and dirty tracking are left to a concrete subclass; this
 * class only stores what it is given.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetro.dev.tomatotimer.R;

public abstract class AdapterItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewItem;

  @NonNull
  public final ImageView imageViewColor;

  @NonNull
  public final ImageView imageViewDelete;

  @NonNull
  public final ImageView imageViewEdit;

  /**
   * Only the RecyclerView is exposed; it shows nothing until code elsewhere gives it an adapter
   * and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewCheckList;

  @NonNull
  public final AppCompatTextView textViewLoops;

  @NonNull
  public final AppCompatTextView textViewNote;

  @NonNull
  public final AppCompatTextView textViewStart;

  @NonNull
  public final AppCompatTextView textViewTitle;

  /**
   * Parameters follow the alphabetical order of the fields, not their order in the layout. Several
   * share a type, such as four AppCompatTextViews and three ImageViews, so a subclass that passes
   * two of them in swapped places would still compile and would only wire the wrong view to the
   * field.
   */
  protected AdapterItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewItem, ImageView imageViewColor, ImageView imageViewDelete,
      ImageView imageViewEdit, RecyclerView recyclerViewCheckList,
      AppCompatTextView textViewLoops, AppCompatTextView textViewNote,
      AppCompatTextView textViewStart, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewItem = cardViewItem;
    this.imageViewColor = imageViewColor;
    this.imageViewDelete = imageViewDelete;
    this.imageViewEdit = imageViewEdit;
    this.recyclerViewCheckList = recyclerViewCheckList;
    this.textViewLoops = textViewLoops;
    this.textViewNote = textViewNote;
    this.textViewStart = textViewStart;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static AdapterItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AdapterItemTaskBinding>inflateInternal(inflater, R.layout.adapter_item_task, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached row with no parent layout parameters applied.
    return ViewDataBinding.<AdapterItemTaskBinding>inflateInternal(inflater, R.layout.adapter_item_task, null, false, component);
  }

  public static AdapterItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_item_task layout, since the result is cast straight
    // to this class.
    return (AdapterItemTaskBinding)bind(component, view, R.layout.adapter_item_task);
  }
}
