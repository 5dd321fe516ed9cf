/*
 * Gives typed access to the views of the activity_statistic layout: a bar chart, a line chart, a
 * bottom-sheet container, an included toolbar layout, and groups of FrameLayout and
 * AppCompatTextView fields. Every field is final and filled once by the protected constructor,
 * into which a concrete subclass passes the views in declaration order. Callers get an instance
 * through the static inflate and bind methods. The overloads without a component fetch
 * DataBindingUtil's default component and forward it. The overloads that take one hand
 * R.layout.activity_statistic to ViewDataBinding, which inflates the layout or binds an existing
 * view.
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
public abstract class ActivityStatisticBinding extends ViewDataBinding {

    /**
     * The field is typed as the charting library's BarChart, so setting chart data and styling
     * needs no cast; lineChart below works the same way for the LineChart.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barChart;

    /**
     * The field is typed as the bottom-sheet library's own layout class, so its sheet-specific
     * methods are callable directly.
     */
    @NonNull
    public final com.qhutch.bottomsheetlayout.BottomSheetLayout bottomSheetLayout;

    @NonNull
    public final android.widget.FrameLayout frameSelectedTime;

    @NonNull
    public final android.widget.FrameLayout frameTime1;

    @NonNull
    public final android.widget.FrameLayout frameTime2;

    @NonNull
    public final android.widget.FrameLayout frameTime3;

    @NonNull
    public final android.widget.FrameLayout frameTime4;

    @NonNull
    public final android.widget.FrameLayout frameTime5;

    /**
     * This is the binding of an included toolbar layout rather than a view; the toolbar's views
     * are reached through its fields.
     */
    @NonNull
    public final com.dortetro.dev.tomatotimer.databinding.LayoutToolbarBinding layoutToolbar;

    @NonNull
    public final com.github.mikephil.charting.charts.LineChart lineChart;

    /**
     * Many of the fields from here on share the AppCompatTextView type, so the compiler cannot
     * catch a mix-up between them; only argument order in the constructor ties each one to the
     * right view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewGoals;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewPomodoro;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSelectedDay;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewSelectedTime;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTime1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTime2;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTime3;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTime4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTime5;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewValue1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewValue2;

    /**
     * Twenty-three view arguments follow the three base-class arguments, and each is stored in the
     * field of the same name. A subclass must pass them in exactly this order. For example,
     * swapping textViewTime1 and textViewTime2 would compile, since both are AppCompatTextView,
     * but would bind each field to the other view.
     */
    protected ActivityStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.BarChart barChart
        , com.qhutch.bottomsheetlayout.BottomSheetLayout bottomSheetLayout
        , android.widget.FrameLayout frameSelectedTime
        , android.widget.FrameLayout frameTime1
        , android.widget.FrameLayout frameTime2
        , android.widget.FrameLayout frameTime3
        , android.widget.FrameLayout frameTime4
        , android.widget.FrameLayout frameTime5
        , com.dortetro.dev.tomatotimer.databinding.LayoutToolbarBinding layoutToolbar
        , com.github.mikephil.charting.charts.LineChart lineChart
        , androidx.appcompat.widget.AppCompatTextView textView1
        , androidx.appcompat.widget.AppCompatTextView textView2
        , androidx.appcompat.widget.AppCompatTextView textViewGoals
        , androidx.appcompat.widget.AppCompatTextView textViewPomodoro
        , androidx.appcompat.widget.AppCompatTextView textViewSelectedDay
        , androidx.appcompat.widget.AppCompatTextView textViewSelectedTime
        , androidx.appcompat.widget.AppCompatTextView textViewTime1
        , androidx.appcompat.widget.AppCompatTextView textViewTime2
        , androidx.appcompat.widget.AppCompatTextView textViewTime3
        , androidx.appcompat.widget.AppCompatTextView textViewTime4
        , androidx.appcompat.widget.AppCompatTextView textViewTime5
        , androidx.appcompat.widget.AppCompatTextView textViewValue1
        , androidx.appcompat.widget.AppCompatTextView textViewValue2
    ) {
        // The base constructor records the binding component, the root view and _localFieldCount
        // before any field of this class is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.bottomSheetLayout = bottomSheetLayout;
        this.frameSelectedTime = frameSelectedTime;
        this.frameTime1 = frameTime1;
        this.frameTime2 = frameTime2;
        this.frameTime3 = frameTime3;
        this.frameTime4 = frameTime4;
        this.frameTime5 = frameTime5;
        this.layoutToolbar = layoutToolbar;
        this.lineChart = lineChart;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textViewGoals = textViewGoals;
        this.textViewPomodoro = textViewPomodoro;
        this.textViewSelectedDay = textViewSelectedDay;
        this.textViewSelectedTime = textViewSelectedTime;
        this.textViewTime1 = textViewTime1;
        this.textViewTime2 = textViewTime2;
        this.textViewTime3 = textViewTime3;
        this.textViewTime4 = textViewTime4;
        this.textViewTime5 = textViewTime5;
        this.textViewValue1 = textViewValue1;
        this.textViewValue2 = textViewValue2;
    }

    /**
     * Forwards with DataBindingUtil's default component. With attachToRoot false and a non-null
     * root, root only lends layout parameters and the inflated view stays unattached.
     */
    @NonNull
    public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_statistic, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_statistic and returns the binding tied to its
        // root view, typed as this class.
        return androidx.databinding.ViewDataBinding.<ActivityStatisticBinding>inflateInternal(inflater, R.layout.activity_statistic, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_statistic, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false attachToRoot mean the new view has no parent and no parent
        // layout parameters until the caller adds it somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityStatisticBinding>inflateInternal(inflater, R.layout.activity_statistic, null, false, component);
    }
    /**
     * Returns the binding for a view already inflated from activity_statistic, using the default
     * component.
     */
    public static ActivityStatisticBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityStatisticBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view under R.layout.activity_statistic. The cast
        // relies on that binding being of this type.
        return (ActivityStatisticBinding)bind(component, view, R.layout.activity_statistic);
    }
}
