/*
 * Builds the typed binding for the navigation drawer layout from its inflated root. The static
 * tables give the slot count and say where the include and each view with an id land. mapBindings
 * fills the slot array, and the private constructor casts each slot onto a superclass field. The
 * single dirty flag is set by invalidateAll and cleared by the next pass, which then hands the
 * pass down to the app bar binding.
 */
package com.dortetro.dev.tomatotimer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortetro.dev.tomatotimer.R;

/**
 * The drawer screen: the included app bar and the drawer's rows. It has no binding expressions, so a bind pass only clears the dirty flags
 * and runs the included bindings.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the slot count: the root at 0, the app_bar_main include at 1, and twelve views
        // with ids at 2 to 13. It must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits inside the view at slot 0, and slot 1 receives its binding, not its
        // view.
        sIncludes.setIncludes(0, new String[] {"app_bar_main"}, new int[] {1}, new int[] {R.layout.app_bar_main});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_home, 2);
        sViewsWithIds.put(R.id.layoutAbout, 3);
        sViewsWithIds.put(R.id.layoutFocus, 4);
        sViewsWithIds.put(R.id.layoutGuide, 5);
        sViewsWithIds.put(R.id.layoutMessage, 6);
        sViewsWithIds.put(R.id.layoutOtherApps, 7);
        sViewsWithIds.put(R.id.layoutPremium, 8);
        sViewsWithIds.put(R.id.layoutRate, 9);
        sViewsWithIds.put(R.id.layoutSetting, 10);
        sViewsWithIds.put(R.id.layoutStatistic, 11);
        sViewsWithIds.put(R.id.layoutTasks, 12);
        sViewsWithIds.put(R.id.navView, 13);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, then the includes, then the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.dortetro.dev.tomatotimer.databinding.AppBarMainBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.navigation.NavigationView) bindings[13]
            );
        // Clears the "layout/activity_main_0" tag the mapper checked; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        root.setTag(null);
        // Links the app bar binding to this one, so a rebind it requests is scheduled through this
        // binding.
        setContainedBinding(this.appBarMain);
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls appBarMain.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        appBarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarMain.hasPendingBindings()) {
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
        // The app bar's pending bindings run inside this pass, so one executePendingBindings here
        // updates both.
        executeBindingsOn(appBarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
