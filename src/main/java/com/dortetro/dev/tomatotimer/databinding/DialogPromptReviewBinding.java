/*
 * Holds the review prompt dialog's two buttons and its text view as final fields. A subclass looks
 * them up and passes them in once, through the constructor.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to R.layout.dialog_prompt_review.
 */
public abstract class DialogPromptReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonBuy;

  @NonNull
  public final AppCompatButton buttonWatchAd;

  @NonNull
  public final AppCompatTextView textViewNo;

  /**
   * The fields are final, so each view is fixed for the life of the binding. The local field count
   * is passed on unchanged.
   */
  protected DialogPromptReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonBuy, AppCompatButton buttonWatchAd,
      AppCompatTextView textViewNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuy = buttonBuy;
    this.buttonWatchAd = buttonWatchAd;
    this.textViewNo = textViewNo;
  }
}
