/*
 * Concrete ringtone row binding that finds its views once at construction and has no layout
 * variables to write into them. sViewsWithIds maps view ids to slots of the array that mapBindings
 * fills, the constructor hands slots 1 and 2 to the base class, and the dirty-flag methods only
 * record whether a rebind was requested; executeBindings clears that record without touching any
 * view.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortetro.dev.tomatotimer.R;

public class AdapterItemRingtoneBindingImpl extends AdapterItemRingtoneBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers index the array mapBindings returns; slot 0 is kept for the root LinearLayout,
    // which is why the ids start at 1.
    sViewsWithIds.put(R.id.checkBox_ringtone, 1);
    sViewsWithIds.put(R.id.textView_ringtone, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public AdapterItemRingtoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the size of that array: the root plus the two views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AdapterItemRingtoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared first, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so hasPendingBindings reports true until the first
    // executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the layout declares no variables; the field starts with
        // every bit set until this narrows it to 0x1.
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
        // The local field count passed up is 0, so there are no observed fields and a change never
        // triggers a rebind.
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
