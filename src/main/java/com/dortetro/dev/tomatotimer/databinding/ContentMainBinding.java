/*
 * Exposes the eighteen views of the main timer content layout as public final fields, among them
 * an ArcProgress, four image views, three containers and nine text views. The inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * @Deprecated versions, which work on R.layout.content_main. AppBarMainBinding reaches these views
 * through its contentMain field, and the constructor here only stores the views a subclass has
 * found.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortetro.dev.tomatotimer.R;
import com.github.lzyzsd.circleprogress.ArcProgress;

public abstract class ContentMainBinding extends ViewDataBinding {
  /**
   * ArcProgress comes from the com.github.lzyzsd.circleprogress library, so the matching element
   * in content_main must be that class for a subclass's cast to succeed.
   */
  @NonNull
  public final ArcProgress arcProgress;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView imageViewExpandLarge;

  @NonNull
  public final ImageView imageViewPlayPauseLarge;

  @NonNull
  public final ImageView imageViewRedoLarge;

  @NonNull
  public final ImageView imageViewWorking;

  @NonNull
  public final RelativeLayout layoutArc;

  /**
   * A container grouped with the three review text views below; showing or hiding it affects all
   * of them together.
   */
  @NonNull
  public final LinearLayout layoutReviewPrompt;

  @NonNull
  public final LinearLayout layoutTime;

  /**
   * Plain TextView fields sit next to AppCompatTextView ones, so a subclass must cast each to
   * exactly the type declared here.
   */
  @NonNull
  public final TextView textViewLongLarge;

  @NonNull
  public final TextView textViewLoopLarge;

  @NonNull
  public final TextView textViewPomodoroLarge;

  @NonNull
  public final AppCompatTextView textViewReviewCancel;

  @NonNull
  public final AppCompatTextView textViewReviewOk;

  @NonNull
  public final AppCompatTextView textViewReviewTitle;

  @NonNull
  public final TextView textViewShortLarge;

  @NonNull
  public final AppCompatTextView textViewTaskTitle;

  @NonNull
  public final TextView textViewTimeLarge;

  /**
   * Eighteen views arrive in alphabetical field order. Many share a type, such as the four
   * ImageViews and the five plain TextViews, so a wrong order compiles and only shows up as fields
   * pointing at the wrong views.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgress arcProgress, FrameLayout frameMain, ImageView imageViewExpandLarge,
      ImageView imageViewPlayPauseLarge, ImageView imageViewRedoLarge, ImageView imageViewWorking,
      RelativeLayout layoutArc, LinearLayout layoutReviewPrompt, LinearLayout layoutTime,
      TextView textViewLongLarge, TextView textViewLoopLarge, TextView textViewPomodoroLarge,
      AppCompatTextView textViewReviewCancel, AppCompatTextView textViewReviewOk,
      AppCompatTextView textViewReviewTitle, TextView textViewShortLarge,
      AppCompatTextView textViewTaskTitle, TextView textViewTimeLarge) {
    // The base class receives the root first; the field assignments that follow only copy
    // references and do no lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgress = arcProgress;
    this.frameMain = frameMain;
    this.imageViewExpandLarge = imageViewExpandLarge;
    this.imageViewPlayPauseLarge = imageViewPlayPauseLarge;
    this.imageViewRedoLarge = imageViewRedoLarge;
    this.imageViewWorking = imageViewWorking;
    this.layoutArc = layoutArc;
    this.layoutReviewPrompt = layoutReviewPrompt;
    this.layoutTime = layoutTime;
    this.textViewLongLarge = textViewLongLarge;
    this.textViewLoopLarge = textViewLoopLarge;
    this.textViewPomodoroLarge = textViewPomodoroLarge;
    this.textViewReviewCancel = textViewReviewCancel;
    this.textViewReviewOk = textViewReviewOk;
    this.textViewReviewTitle = textViewReviewTitle;
    this.textViewShortLarge = textViewShortLarge;
    this.textViewTaskTitle = textViewTaskTitle;
    this.textViewTimeLarge = textViewTimeLarge;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated content is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give detached content, so no parent layout parameters are applied.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_main layout, because the result is cast straight to
    // this class.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
