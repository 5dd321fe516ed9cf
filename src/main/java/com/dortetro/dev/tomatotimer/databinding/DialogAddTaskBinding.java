/*
 * Exposes the nineteen views of the add-task dialog layout, two buttons, four edit texts, six
 * color images, two containers, a checklist RecyclerView and four text views, as public final
 * fields. The inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated versions working on
 * R.layout.dialog_add_task. Reading input, picking a color and filling the checklist are left to
 * code that holds these fields; this class only stores the views a subclass passes in.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortetro.dev.tomatotimer.R;

public abstract class DialogAddTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonSubmit;

  /**
   * One of four AppCompatEditText fields; all are distinct views, so text must be read from the
   * one that matches the intended input.
   */
  @NonNull
  public final AppCompatEditText editTextCheckList;

  @NonNull
  public final AppCompatEditText editTextLoops;

  @NonNull
  public final AppCompatEditText editTextNote;

  @NonNull
  public final AppCompatEditText editTextTitle;

  /**
   * The six color ImageViews sit in layoutColors below; they are separate fields, so any selection
   * state has to be kept by the caller, not by this binding.
   */
  @NonNull
  public final ImageView imageViewColorBlue;

  @NonNull
  public final ImageView imageViewColorBlueDark;

  @NonNull
  public final ImageView imageViewColorGreen;

  @NonNull
  public final ImageView imageViewColorPurple;

  @NonNull
  public final ImageView imageViewColorWhite;

  @NonNull
  public final ImageView imageViewColorYellow;

  /**
   * A container of its own, separate from layoutColors.
   */
  @NonNull
  public final LinearLayout layoutCheckList;

  @NonNull
  public final LinearLayout layoutColors;

  /**
   * Shows nothing until code elsewhere gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewCheckList;

  @NonNull
  public final AppCompatTextView textViewChecklist;

  @NonNull
  public final AppCompatTextView textViewNote;

  /**
   * textViewToday and textViewTomorrow are separate fields of the same type, so each must be
   * handled on its own.
   */
  @NonNull
  public final AppCompatTextView textViewToday;

  @NonNull
  public final AppCompatTextView textViewTomorrow;

  /**
   * Nineteen views arrive in alphabetical field order. With six ImageViews, four
   * AppCompatEditTexts and four AppCompatTextViews sharing types, passing two of them in swapped
   * places still compiles and silently mixes up the fields, so a subclass must keep this exact
   * order.
   */
  protected DialogAddTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCancel, AppCompatButton buttonSubmit, AppCompatEditText editTextCheckList,
      AppCompatEditText editTextLoops, AppCompatEditText editTextNote, AppCompatEditText editTextTitle,
      ImageView imageViewColorBlue, ImageView imageViewColorBlueDark, ImageView imageViewColorGreen,
      ImageView imageViewColorPurple, ImageView imageViewColorWhite, ImageView imageViewColorYellow,
      LinearLayout layoutCheckList, LinearLayout layoutColors, RecyclerView recyclerViewCheckList,
      AppCompatTextView textViewChecklist, AppCompatTextView textViewNote,
      AppCompatTextView textViewToday, AppCompatTextView textViewTomorrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.editTextCheckList = editTextCheckList;
    this.editTextLoops = editTextLoops;
    this.editTextNote = editTextNote;
    this.editTextTitle = editTextTitle;
    this.imageViewColorBlue = imageViewColorBlue;
    this.imageViewColorBlueDark = imageViewColorBlueDark;
    this.imageViewColorGreen = imageViewColorGreen;
    this.imageViewColorPurple = imageViewColorPurple;
    this.imageViewColorWhite = imageViewColorWhite;
    this.imageViewColorYellow = imageViewColorYellow;
    this.layoutCheckList = layoutCheckList;
    this.layoutColors = layoutColors;
    this.recyclerViewCheckList = recyclerViewCheckList;
    this.textViewChecklist = textViewChecklist;
    this.textViewNote = textViewNote;
    this.textViewToday = textViewToday;
    this.textViewTomorrow = textViewTomorrow;
  }

  @NonNull
  public static DialogAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // returned root view, for example as a dialog's content.
    return ViewDataBinding.<DialogAddTaskBinding>inflateInternal(inflater, R.layout.dialog_add_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent inflates the dialog content detached, with no parent layout parameters
    // applied.
    return ViewDataBinding.<DialogAddTaskBinding>inflateInternal(inflater, R.layout.dialog_add_task, null, false, component);
  }

  public static DialogAddTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_add_task layout, since the result is cast straight to
    // this class.
    return (DialogAddTaskBinding)bind(component, view, R.layout.dialog_add_task);
  }
}
