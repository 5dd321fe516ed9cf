package com.dortetro.dev.tomatotimer.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Typed access to R.layout.adapter_item_appodeal, whose only mapped view is its root.
 */
public abstract class AdapterItemAppodealBinding extends ViewDataBinding {
  protected AdapterItemAppodealBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
