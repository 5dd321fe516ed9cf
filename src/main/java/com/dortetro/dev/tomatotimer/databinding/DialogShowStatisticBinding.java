/*
 * Holds the statistic dialog's two buttons as final fields, which a subclass supplies once through
 * the constructor.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to R.layout.dialog_show_statistic.
 */
public abstract class DialogShowStatisticBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonBuy;

  @NonNull
  public final AppCompatButton buttonWatchAd;

  /**
   * The buttons are set once here and can't change afterwards. The local field count goes straight
   * to ViewDataBinding.
   */
  protected DialogShowStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonBuy, AppCompatButton buttonWatchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuy = buttonBuy;
    this.buttonWatchAd = buttonWatchAd;
  }
}
