/*
 * Builds the typed binding for the statistics layout from its inflated root. mapBindings fills 24
 * slots from the static tables: the root at 0, the toolbar include at 1, and the charts, bottom
 * sheet, frames and text views at 2 to 23. The private constructor hands slots 1 to 23 to
 * superclass fields. The root is not one of them; it only has its tag reset. invalidateAll,
 * hasPendingBindings and executeBindings each cover this binding's flag and then the toolbar
 * include.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortetro.dev.tomatotimer.R;

/**
 * The statistics screen with its toolbar, charts and range frames. It has no binding expressions, so a bind pass only clears the dirty flags
 * and runs the included bindings.
 */
public class ActivityStatisticBindingImpl extends ActivityStatisticBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is one past the highest slot, textViewValue2 at 23. Adding a view with an id means a
        // new slot, a larger count here and in mapBindings, and a new constructor argument.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The toolbar include lies inside the root at slot 0, and slot 1 receives its
        // LayoutToolbarBinding.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets one slot, and the constructor reads that slot back with a fixed view type.
        // If the layout's view has a different type, building the binding fails with a
        // ClassCastException.
        sViewsWithIds.put(R.id.barChart, 2);
        sViewsWithIds.put(R.id.bottomSheetLayout, 3);
        sViewsWithIds.put(R.id.frameSelectedTime, 4);
        sViewsWithIds.put(R.id.frameTime1, 5);
        sViewsWithIds.put(R.id.frameTime2, 6);
        sViewsWithIds.put(R.id.frameTime3, 7);
        sViewsWithIds.put(R.id.frameTime4, 8);
        sViewsWithIds.put(R.id.frameTime5, 9);
        sViewsWithIds.put(R.id.lineChart, 10);
        sViewsWithIds.put(R.id.textView1, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.textViewGoals, 13);
        sViewsWithIds.put(R.id.textViewPomodoro, 14);
        sViewsWithIds.put(R.id.textViewSelectedDay, 15);
        sViewsWithIds.put(R.id.textViewSelectedTime, 16);
        sViewsWithIds.put(R.id.textViewTime1, 17);
        sViewsWithIds.put(R.id.textViewTime2, 18);
        sViewsWithIds.put(R.id.textViewTime3, 19);
        sViewsWithIds.put(R.id.textViewTime4, 20);
        sViewsWithIds.put(R.id.textViewTime5, 21);
        sViewsWithIds.put(R.id.textViewValue1, 22);
        sViewsWithIds.put(R.id.textViewValue2, 23);
    }

    public ActivityStatisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, then the includes, then the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityStatisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order. layoutToolbar, from slot 1, is
        // the ninth argument, between frameTime5 (slot 9) and lineChart (slot 10).
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[2]
            , (com.qhutch.bottomsheetlayout.BottomSheetLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.dortetro.dev.tomatotimer.databinding.LayoutToolbarBinding) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        // Drops the mapper's "layout/activity_statistic_0" tag; setRootTag then stores this
        // binding on the root instead.
        root.setTag(null);
        // Routes rebind requests from the toolbar binding through this one.
        setContainedBinding(this.layoutToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so a full refresh of this screen also refreshes the
        // toolbar.
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
