/*
 * Exposes the toolbar's menu image and title view as final fields, plus a bindable title. A
 * concrete subclass supplies the views and implements setTitle.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed access to R.layout.layout_toolbar: the menu image and the title, which is bound to the
 * title variable.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @Bindable
  protected String mTitle;

  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewMenu, AppCompatTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewMenu = imageViewMenu;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Abstract: the concrete subclass decides how the title reaches mTitle and the title view.
   */
  public abstract void setTitle(@Nullable String title);
}
