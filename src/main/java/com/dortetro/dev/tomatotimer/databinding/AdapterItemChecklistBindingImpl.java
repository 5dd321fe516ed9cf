package com.dortetro.dev.tomatotimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortetro.dev.tomatotimer.BR;
import com.dortetro.dev.tomatotimer.R;

/**
 * One checklist row. Its one binding expression paints the row's root, the stripe beside the
 * checkbox and text, in the colour that colorIndex picks.
 */
public class AdapterItemChecklistBindingImpl extends AdapterItemChecklistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkBoxTask, 1);
        sViewsWithIds.put(R.id.textViewTask, 2);
    }
    // The palette of TasksAdapter.setColor: indexes 0..4 the five colours, 5 white.
    private static final int[] PALETTE = {R.color.color_select_1, R.color.color_select_2,
            R.color.color_select_3, R.color.color_select_4, R.color.color_select_5, R.color.white};
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterItemChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, then the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterItemChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; executeBindings' mask includes it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.colorIndex == variableId) {
            setColorIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorIndex(@Nullable Integer ColorIndex) {
        this.mColorIndex = ColorIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colorIndex);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer colorIndex = mColorIndex;
        int colorIndexUnboxed = 0;

        // Mask 0x3 covers the colorIndex flag and the invalidate-all flag. A null or out-of-range
        // index leaves the row as it was, as setColor leaves its image.
        if ((dirtyFlags & 0x3L) != 0) {

            colorIndexUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(colorIndex);
            if (colorIndex != null && colorIndexUnboxed >= 0 && colorIndexUnboxed < PALETTE.length) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.mboundView0, PALETTE[colorIndexUnboxed])));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorIndex
        flag 1 (0x2L): null
    flag mapping end*/
}
