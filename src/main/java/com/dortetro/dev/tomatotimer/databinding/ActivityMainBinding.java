/*
 * Holds typed references to the views of the activity_main layout, so callers reach them through
 * fields instead of looking up ids. A concrete subclass passes every view into the protected
 * constructor, which stores each one in a final field, so the set of views is fixed for the
 * binding's life. Callers get an instance from the static inflate and bind methods. The overloads
 * without a component argument fetch DataBindingUtil's default component and forward it to the
 * overloads that take one. Those overloads hand R.layout.activity_main to ViewDataBinding, which
 * inflates or binds the layout.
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
public abstract class ActivityMainBinding extends ViewDataBinding {

    /**
     * appBarMain is the binding of an included layout rather than a plain view, so the views
     * inside that include are reached through its own fields.
     */
    @NonNull
    public final com.dortetro.dev.tomatotimer.databinding.AppBarMainBinding appBarMain;

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    @NonNull
    public final android.widget.FrameLayout frameHome;

    @NonNull
    public final android.widget.LinearLayout layoutAbout;

    @NonNull
    public final android.widget.LinearLayout layoutFocus;

    @NonNull
    public final android.widget.LinearLayout layoutGuide;

    @NonNull
    public final android.widget.LinearLayout layoutMessage;

    @NonNull
    public final android.widget.LinearLayout layoutOtherApps;

    @NonNull
    public final android.widget.LinearLayout layoutPremium;

    @NonNull
    public final android.widget.LinearLayout layoutRate;

    @NonNull
    public final android.widget.LinearLayout layoutSetting;

    @NonNull
    public final android.widget.LinearLayout layoutStatistic;

    @NonNull
    public final android.widget.LinearLayout layoutTasks;

    @NonNull
    public final com.google.android.material.navigation.NavigationView navView;

    /**
     * Each view argument is stored in the field of the same name, so a subclass must pass them in
     * exactly this order. Swapping two LinearLayout arguments would still compile but would bind
     * the wrong rows. _localFieldCount goes to the base class as the number of observable fields
     * it tracks.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dortetro.dev.tomatotimer.databinding.AppBarMainBinding appBarMain
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.FrameLayout frameHome
        , android.widget.LinearLayout layoutAbout
        , android.widget.LinearLayout layoutFocus
        , android.widget.LinearLayout layoutGuide
        , android.widget.LinearLayout layoutMessage
        , android.widget.LinearLayout layoutOtherApps
        , android.widget.LinearLayout layoutPremium
        , android.widget.LinearLayout layoutRate
        , android.widget.LinearLayout layoutSetting
        , android.widget.LinearLayout layoutStatistic
        , android.widget.LinearLayout layoutTasks
        , com.google.android.material.navigation.NavigationView navView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarMain = appBarMain;
        this.drawerLayout = drawerLayout;
        this.frameHome = frameHome;
        this.layoutAbout = layoutAbout;
        this.layoutFocus = layoutFocus;
        this.layoutGuide = layoutGuide;
        this.layoutMessage = layoutMessage;
        this.layoutOtherApps = layoutOtherApps;
        this.layoutPremium = layoutPremium;
        this.layoutRate = layoutRate;
        this.layoutSetting = layoutSetting;
        this.layoutStatistic = layoutStatistic;
        this.layoutTasks = layoutTasks;
        this.navView = navView;
    }

    /**
     * Behaves like the four-argument overload with DataBindingUtil's default component. With
     * attachToRoot false and a non-null root, root only supplies layout parameters and the new
     * view is not added to it.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_main and returns the binding tied to the new
        // root view, typed as this class.
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new view is not attached anywhere and gets no layout
     * parameters from a parent.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }
    /**
     * For a view already inflated from activity_main, returns its binding using the default
     * component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The base-class bind looks up or creates the binding for view under
        // R.layout.activity_main. The cast relies on that layout's binding being of this type.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
