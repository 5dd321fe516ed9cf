/*
 * Exposes the five views of the custom timer dialog layout, two buttons and three edit texts, as
 * public final fields. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the @Deprecated versions, which work on
 * R.layout.dialog_custom_timer. DialogCustomTimerBindingImpl below does the view lookup and hands
 * the views to the constructor here.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortetro.dev.tomatotimer.R;

public abstract class DialogCustomTimerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonSave;

  /**
   * The three edit texts share a type, so reading a duration from the wrong field would still
   * compile.
   */
  @NonNull
  public final AppCompatEditText editTextLong;

  @NonNull
  public final AppCompatEditText editTextPomodoro;

  @NonNull
  public final AppCompatEditText editTextShort;

  /**
   * Parameters are in alphabetical order (cancel, save, long, pomodoro, short), not layout order;
   * DialogCustomTimerBindingImpl relies on this order when it picks its array slots.
   */
  protected DialogCustomTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonCancel, AppCompatButton buttonSave, AppCompatEditText editTextLong,
      AppCompatEditText editTextPomodoro, AppCompatEditText editTextShort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.editTextLong = editTextLong;
    this.editTextPomodoro = editTextPomodoro;
    this.editTextShort = editTextShort;
  }

  @NonNull
  public static DialogCustomTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the dialog content is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<DialogCustomTimerBinding>inflateInternal(inflater, R.layout.dialog_custom_timer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCustomTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give detached content, so the caller must place the root view, for
    // example in a dialog.
    return ViewDataBinding.<DialogCustomTimerBinding>inflateInternal(inflater, R.layout.dialog_custom_timer, null, false, component);
  }

  public static DialogCustomTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_custom_timer layout, because the result is cast
    // straight to this class.
    return (DialogCustomTimerBinding)bind(component, view, R.layout.dialog_custom_timer);
  }
}
