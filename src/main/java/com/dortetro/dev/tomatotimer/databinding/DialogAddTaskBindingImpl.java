/*
 * Gives the add and edit task dialog's 19 views with ids to DialogAddTaskBinding as typed fields.
 * The public constructor has mapBindings fill a 20 slot array from the inflated tree. The private
 * constructor casts each slot to its widget class, puts this binding on the root's tag and marks
 * it dirty. The dirty flag is shared by invalidateAll, hasPendingBindings and executeBindings,
 * always under this object's lock.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortetro.dev.tomatotimer.R;

/**
 * The add and edit task dialog. It has no binding expressions, so a bind pass only clears the dirty flags.
 */
public class DialogAddTaskBindingImpl extends DialogAddTaskBinding  {

    /**
     * Null, because this layout binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot from 1 to 19. The private constructor must cast that same
        // slot: button_cancel is in slot 1 and becomes the AppCompatButton at bindings[1], and
        // textViewTomorrow is in slot 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_cancel, 1);
        sViewsWithIds.put(R.id.buttonSubmit, 2);
        sViewsWithIds.put(R.id.editTextCheckList, 3);
        sViewsWithIds.put(R.id.editTextLoops, 4);
        sViewsWithIds.put(R.id.editTextNote, 5);
        sViewsWithIds.put(R.id.editTextTitle, 6);
        sViewsWithIds.put(R.id.imageViewColorBlue, 7);
        sViewsWithIds.put(R.id.imageViewColorBlueDark, 8);
        sViewsWithIds.put(R.id.imageViewColorGreen, 9);
        sViewsWithIds.put(R.id.imageViewColorPurple, 10);
        sViewsWithIds.put(R.id.imageViewColorWhite, 11);
        sViewsWithIds.put(R.id.imageViewColorYellow, 12);
        sViewsWithIds.put(R.id.layoutCheckList, 13);
        sViewsWithIds.put(R.id.layoutColors, 14);
        sViewsWithIds.put(R.id.recyclerViewCheckList, 15);
        sViewsWithIds.put(R.id.textViewChecklist, 16);
        sViewsWithIds.put(R.id.textViewNote, 17);
        sViewsWithIds.put(R.id.textViewToday, 18);
        sViewsWithIds.put(R.id.textViewTomorrow, 19);
    }

    /**
     * The size 20 is 19 view slots plus slot 0 for the root. It has to stay above the highest slot
     * in sViewsWithIds whenever a view is added.
     */
    public DialogAddTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, then the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogAddTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that doesn't match the layout's widget class throws ClassCastException here. The
        // 0 tells ViewDataBinding there are no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // The root's old tag is removed, then setRootTag records this binding on the root so it
        // can be looked up from the view.
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock that hasPendingBindings and executeBindings also
        // take. The rebind request happens after the lock is released.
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
        // Returns true for every id without storing the value, because the dialog's layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because nothing observable is registered, so no field change can schedule
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Once the flag is cleared, hasPendingBindings reports false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
