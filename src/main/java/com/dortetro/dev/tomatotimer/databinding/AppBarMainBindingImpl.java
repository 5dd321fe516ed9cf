/*
 * Builds the typed binding for the app bar layout from its inflated root, including two nested
 * bindings. mapBindings fills ten slots: the root at 0, the toolbar include at 1, the content
 * include at 2, and seven views with ids at 3 to 9. invalidateAll, hasPendingBindings and
 * executeBindings each cover this binding first, then both includes, with the toolbar before the
 * content.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortetro.dev.tomatotimer.R;

/**
 * The app bar: toolbar and content includes, the header counters and the ad frames. It has no binding expressions, so a bind pass only clears the dirty flags
 * and runs the included bindings.
 */
public class AppBarMainBindingImpl extends AppBarMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Both includes sit inside the root. The name, slot and layout arrays are read position by
        // position, so layout_toolbar goes to slot 1 and content_main to slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar", "content_main"}, new int[] {1, 2}, new int[] {R.layout.layout_toolbar, R.layout.content_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutAd, 3);
        sViewsWithIds.put(R.id.layoutBannerAdView, 4);
        sViewsWithIds.put(R.id.layoutCount, 5);
        sViewsWithIds.put(R.id.textViewGoals, 6);
        sViewsWithIds.put(R.id.textViewLifetimes, 7);
        sViewsWithIds.put(R.id.textViewRounds, 8);
        sViewsWithIds.put(R.id.textViewTodays, 9);
    }

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, then the includes, then the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order: contentMain from slot 2 is the
        // first argument, and layoutToolbar from slot 1 is the fifth.
        super(bindingComponent, root, 0
            , (ContentMainBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (LayoutToolbarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        root.setTag(null);
        // Both includes are linked here, so a rebind that either one requests is scheduled through
        // this binding.
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.contentMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        layoutToolbar.invalidateAll();
        contentMain.invalidateAll();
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
        // Reached only when neither this binding nor the toolbar has pending work; the first true
        // found ends the check.
        if (contentMain.hasPendingBindings()) {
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
        executeBindingsOn(layoutToolbar);
        // Content bindings run after the toolbar's, in the same order as in invalidateAll.
        executeBindingsOn(contentMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
