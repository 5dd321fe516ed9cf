/*
 * Gives typed access to the views of the activity_premium layout: two buttons, a LinearLayout, a
 * ViewPager with a PageIndicatorView, and the binding of an included toolbar layout. A concrete
 * subclass supplies these through the protected constructor, and callers get instances through the
 * static inflate and bind methods. The overloads without a component argument forward
 * DataBindingUtil's default component to the overloads that take one.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortetro.dev.tomatotimer.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPremiumBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonBuy;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonGetStarted;

    @NonNull
    public final android.widget.LinearLayout layoutRemoveAd;

    /**
     * This is the binding of the included toolbar layout, not a view, so the toolbar's own views
     * are reached through its fields.
     */
    @NonNull
    public final com.dortetro.dev.tomatotimer.databinding.LayoutToolbarBinding layoutToolbar;

    @NonNull
    public final com.rd.PageIndicatorView pageIndicatorView;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Each argument is stored in the final field of the same name. The two AppCompatButton
     * arguments share a type, so passing them in swapped order would compile but wire the wrong
     * buttons.
     */
    protected ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton buttonBuy
        , androidx.appcompat.widget.AppCompatButton buttonGetStarted
        , android.widget.LinearLayout layoutRemoveAd
        , com.dortetro.dev.tomatotimer.databinding.LayoutToolbarBinding layoutToolbar
        , com.rd.PageIndicatorView pageIndicatorView
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBuy = buttonBuy;
        this.buttonGetStarted = buttonGetStarted;
        this.layoutRemoveAd = layoutRemoveAd;
        this.layoutToolbar = layoutToolbar;
        this.pageIndicatorView = pageIndicatorView;
        this.viewPager = viewPager;
    }

    /**
     * Forwards with the default component. With attachToRoot false, a non-null root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_premium, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_premium and returns the binding tied to the new root view.
        return androidx.databinding.ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, root, attachToRoot, component);
    }
    /**
     * Inflates detached from any parent, with no parent layout parameters.
     */
    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_premium, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, R.layout.activity_premium, null, false, component);
    }
    /**
     * Returns the binding for a view already inflated from activity_premium, using the default
     * component.
     */
    public static ActivityPremiumBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for R.layout.activity_premium being of this type.
        return (ActivityPremiumBinding)bind(component, view, R.layout.activity_premium);
    }
}
