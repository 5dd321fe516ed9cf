/*
 * Gives typed access to a checklist row's checkbox and text view, and holds one bindable Integer,
 * colorIndex. A concrete subclass supplies the views through the protected constructor and
 * implements setColorIndex; getColorIndex reads the stored field back. Callers get instances
 * through the static inflate and bind methods for R.layout.adapter_item_checklist. The overloads
 * without a component forward DataBindingUtil's default component.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortetro.dev.tomatotimer.R;

@SuppressWarnings("unchecked")
public abstract class AdapterItemChecklistBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBoxTask;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewTask;

    @Bindable
    protected Integer mColorIndex;

    protected AdapterItemChecklistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBoxTask
        , androidx.appcompat.widget.AppCompatTextView textViewTask
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxTask = checkBoxTask;
        this.textViewTask = textViewTask;
    }

    /**
     * Declared abstract so callers can set the colour index through this type without knowing the
     * concrete subclass. Null is accepted.
     */
    public abstract void setColorIndex(@Nullable Integer colorIndex);

    @Nullable
    public Integer getColorIndex() {
        // Returns whatever mColorIndex holds, which is null unless a subclass has assigned it.
        return mColorIndex;
    }

    @NonNull
    public static AdapterItemChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. With attachToRoot false, a non-null root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_item_checklist, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static AdapterItemChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.adapter_item_checklist and returns the binding tied to the new row
        // view.
        return androidx.databinding.ViewDataBinding.<AdapterItemChecklistBinding>inflateInternal(inflater, R.layout.adapter_item_checklist, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterItemChecklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_item_checklist, null, false, component)
     */
    @NonNull
    @Deprecated
    public static AdapterItemChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AdapterItemChecklistBinding>inflateInternal(inflater, R.layout.adapter_item_checklist, null, false, component);
    }
    /**
     * Returns the binding of a row view already inflated from adapter_item_checklist, using the
     * default component.
     */
    public static AdapterItemChecklistBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static AdapterItemChecklistBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding found for R.layout.adapter_item_checklist being of this
        // type.
        return (AdapterItemChecklistBinding)bind(component, view, R.layout.adapter_item_checklist);
    }
}
