/*
 * Gives typed access to the three views of the activity_welcome layout: a ViewPager, a
 * PageIndicatorView and a get-started button. ActivityWelcomeBindingImpl supplies them through the
 * protected constructor. Callers get instances through the static inflate and bind methods, whose
 * overloads without a component forward DataBindingUtil's default component.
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
public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton buttonGetStarted;

    @NonNull
    public final com.rd.PageIndicatorView pageIndicatorView;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The fields are assigned only here. The subclass passes the button, then the indicator, then
     * the pager, matching this parameter order.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton buttonGetStarted
        , com.rd.PageIndicatorView pageIndicatorView
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonGetStarted = buttonGetStarted;
        this.pageIndicatorView = pageIndicatorView;
        this.viewPager = viewPager;
    }

    /**
     * Forwards with the default component. With attachToRoot false, a non-null root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_welcome, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_welcome and returns the binding tied to the new root view.
        return androidx.databinding.ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the view is detached and has no parent layout parameters.
     */
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_welcome, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }
    /**
     * Returns the binding of a view already inflated from activity_welcome, using the default
     * component.
     */
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding registered for R.layout.activity_welcome being of this
        // type.
        return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
    }
}
