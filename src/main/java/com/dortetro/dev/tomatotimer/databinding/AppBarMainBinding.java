/*
 * Binds the app bar layout, which nests two child layouts whose bindings appear here as the
 * contentMain and layoutToolbar fields next to its own ad containers and counter text views. The
 * inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated ones working on
 * R.layout.app_bar_main. The constructor stores the views and child bindings it is handed.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortetro.dev.tomatotimer.R;

public abstract class AppBarMainBinding extends ViewDataBinding {
  /**
   * A full ContentMainBinding rather than a single view, so the timer screen's fields are reached
   * through it, for example contentMain.arcProgress.
   */
  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final RelativeLayout layoutBannerAdView;

  @NonNull
  public final LinearLayout layoutCount;

  /**
   * Also a nested binding, giving typed access to the toolbar layout's own views instead of a
   * plain View.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final AppCompatTextView textViewGoals;

  @NonNull
  public final AppCompatTextView textViewLifetimes;

  @NonNull
  public final AppCompatTextView textViewRounds;

  @NonNull
  public final AppCompatTextView textViewTodays;

  /**
   * The two nested bindings arrive already built; this constructor keeps them as is and does not
   * inflate them itself.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentMainBinding contentMain, FrameLayout layoutAd, RelativeLayout layoutBannerAdView,
      LinearLayout layoutCount, LayoutToolbarBinding layoutToolbar,
      AppCompatTextView textViewGoals, AppCompatTextView textViewLifetimes,
      AppCompatTextView textViewRounds, AppCompatTextView textViewTodays) {
    // The base class gets the root before any field is set; the four AppCompatTextView arguments
    // share a type, so their order must match the parameter names exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.layoutAd = layoutAd;
    this.layoutBannerAdView = layoutBannerAdView;
    this.layoutCount = layoutCount;
    this.layoutToolbar = layoutToolbar;
    this.textViewGoals = textViewGoals;
    this.textViewLifetimes = textViewLifetimes;
    this.textViewRounds = textViewRounds;
    this.textViewTodays = textViewTodays;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used whether the result is attached to root or not; only attachToRoot
    // decides that.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent inflates the app bar detached, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must be the root of an app_bar_main layout.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
