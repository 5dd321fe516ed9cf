/*
 * Concrete custom timer dialog binding that finds its five views once at construction and has no
 * layout variables to bind. sViewsWithIds assigns each view id a slot in the array that
 * mapBindings fills, the private constructor reorders those slots into the base class's
 * alphabetical parameter order, and the dirty-flag methods only track whether a rebind was
 * requested. executeBindings clears that flag and writes nothing into the views.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortetro.dev.tomatotimer.R;

public class DialogCustomTimerBindingImpl extends DialogCustomTimerBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots follow the layout order, pomodoro 1, short 2, long 3, cancel 4, save 5, with slot 0
    // kept for the root.
    sViewsWithIds.put(R.id.editText_pomodoro, 1);
    sViewsWithIds.put(R.id.editText_short, 2);
    sViewsWithIds.put(R.id.editText_long, 3);
    sViewsWithIds.put(R.id.button_cancel, 4);
    sViewsWithIds.put(R.id.button_save, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogCustomTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the array size: the root plus the five views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogCustomTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered here to match the base constructor; for example buttonCancel takes
    // bindings[4] and editTextLong takes bindings[3]. Changing a slot number above without
    // updating this list would hand the wrong view to a field or fail a cast.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (androidx.appcompat.widget.AppCompatButton) bindings[5]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty, so hasPendingBindings reports true until the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough since the layout declares no variables; the field starts with all bits
        // set until this sets it to 0x1.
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
    boolean variableSet = true;
      return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no variables there is nothing to write into the views, so clearing the flags is the
      // whole binding pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
