/*
 * Gives the timer screen's 18 views with ids to ContentMainBinding as typed fields. The public
 * constructor has mapBindings walk the inflated tree into a 19 slot array. The private constructor
 * casts each slot to its view class, tags the root with this binding and marks it dirty.
 * invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags under this
 * object's lock.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortetro.dev.tomatotimer.R;

/**
 * The timer screen's views. It has no binding expressions, so a bind pass only clears the dirty flags.
 */
public class ContentMainBindingImpl extends ContentMainBinding  {

    /**
     * Null, because no included layouts are bound, so mapBindings has only sViewsWithIds to
     * follow.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, 1 to 18. The private constructor must cast the same slot
        // for each view: arcProgress is in slot 1 and is cast as ArcProgress at bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arcProgress, 1);
        sViewsWithIds.put(R.id.frame_main, 2);
        sViewsWithIds.put(R.id.imageViewExpandLarge, 3);
        sViewsWithIds.put(R.id.imageViewPlayPauseLarge, 4);
        sViewsWithIds.put(R.id.imageViewRedoLarge, 5);
        sViewsWithIds.put(R.id.imageViewWorking, 6);
        sViewsWithIds.put(R.id.layoutArc, 7);
        sViewsWithIds.put(R.id.layoutReviewPrompt, 8);
        sViewsWithIds.put(R.id.layoutTime, 9);
        sViewsWithIds.put(R.id.textViewLongLarge, 10);
        sViewsWithIds.put(R.id.textViewLoopLarge, 11);
        sViewsWithIds.put(R.id.textViewPomodoroLarge, 12);
        sViewsWithIds.put(R.id.textViewReviewCancel, 13);
        sViewsWithIds.put(R.id.textViewReviewOk, 14);
        sViewsWithIds.put(R.id.textViewReviewTitle, 15);
        sViewsWithIds.put(R.id.textViewShortLarge, 16);
        sViewsWithIds.put(R.id.textViewTaskTitle, 17);
        sViewsWithIds.put(R.id.textViewTimeLarge, 18);
    }

    /**
     * The size 19 is the 18 mapped slots plus slot 0. It must be larger than the highest slot in
     * sViewsWithIds, so adding a view means raising it by one.
     */
    public ContentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, then the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (com.github.lzyzsd.circleprogress.ArcProgress) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can be
        // found again from the root view.
        root.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so the first frame after construction runs one bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is the one hasPendingBindings and executeBindings take. requestRebind is called
        // after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id, because the layout has no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to zero makes hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
