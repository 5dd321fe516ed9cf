/*
 * Exposes the radio button and text view of the ringtone row layout as typed public fields, and
 * creates bindings for R.layout.adapter_item_ringtone through the androidx ViewDataBinding
 * machinery. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its @Deprecated twin, which does the
 * actual inflate or bind. The constructor only stores views that a subclass has already looked up
 * and cast.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortetro.dev.tomatotimer.R;

public abstract class AdapterItemRingtoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton checkBoxRingtone;

  @NonNull
  public final AppCompatTextView textViewRingtone;

  protected AdapterItemRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton checkBoxRingtone, AppCompatTextView textViewRingtone) {
    // The base class receives the root and local field count before the two view references are
    // stored, so the fields are assigned only after it has taken the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxRingtone = checkBoxRingtone;
    this.textViewRingtone = textViewRingtone;
  }

  @NonNull
  public static AdapterItemRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, the app-wide default DataBindingComponent is used, which stays null
    // unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemRingtoneBinding>inflateInternal(inflater, R.layout.adapter_item_ringtone, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterItemRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached, so no parent layout
    // parameters are applied and the caller must attach the root view itself.
    return ViewDataBinding.<AdapterItemRingtoneBinding>inflateInternal(inflater, R.layout.adapter_item_ringtone, null, false, component);
  }

  public static AdapterItemRingtoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against this layout id and the result is cast to this class, so the view
    // passed in must be the root of an adapter_item_ringtone layout.
    return (AdapterItemRingtoneBinding)bind(component, view, R.layout.adapter_item_ringtone);
  }
}
