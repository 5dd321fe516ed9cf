/*
 * Turns a layout resource id and its inflated root view into the generated binding for one of the
 * app's thirteen data-binding layouts. A static table links each layout id to its name.
 * getDataBinder looks the id up, checks the root's tag against that name, then picks the binding
 * class by name. getLayoutId walks the same table from a tag back to an id, and
 * convertBrIdToString names the ids in BR.
 */
package com.dortetro.dev.tomatotimer;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortetro.dev.tomatotimer.databinding.ActivityMainBindingImpl;
import com.dortetro.dev.tomatotimer.databinding.ActivityPremiumBindingImpl;
import com.dortetro.dev.tomatotimer.databinding.ActivityStatisticBindingImpl;
import com.dortetro.dev.tomatotimer.databinding.ActivityWelcomeBindingImpl;
import com.dortetro.dev.tomatotimer.databinding.AdapterItemChecklistBindingImpl;
import com.dortetro.dev.tomatotimer.databinding.AdapterItemRingtoneBindingImpl;
import com.dortetro.dev.tomatotimer.databinding.AdapterItemTaskBindingImpl;
import com.dortetro.dev.tomatotimer.databinding.AppBarMainBindingImpl;
import com.dortetro.dev.tomatotimer.databinding.ContentMainBindingImpl;
import com.dortetro.dev.tomatotimer.databinding.DialogAddTaskBindingImpl;
import com.dortetro.dev.tomatotimer.databinding.DialogCustomTimerBindingImpl;
import com.dortetro.dev.tomatotimer.databinding.FragmentTaskBindingImpl;
import com.dortetro.dev.tomatotimer.databinding.LayoutToolbarBindingImpl;

import java.util.Collections;
import java.util.List;

/**
 * Creates the binding of each of the app's data-binding layouts from its inflated root, whose tag
 * is "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled once in the static block and only read afterwards. A SparseArray keeps its keys sorted,
   * so getLayoutId iterates by resource id, not in the order of the puts below.
   */
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();
  static {
    LAYOUT_NAMES.put(R.layout.activity_main, "activity_main");
    LAYOUT_NAMES.put(R.layout.activity_premium, "activity_premium");
    LAYOUT_NAMES.put(R.layout.activity_statistic, "activity_statistic");
    LAYOUT_NAMES.put(R.layout.activity_welcome, "activity_welcome");
    LAYOUT_NAMES.put(R.layout.adapter_item_checklist, "adapter_item_checklist");
    LAYOUT_NAMES.put(R.layout.adapter_item_ringtone, "adapter_item_ringtone");
    LAYOUT_NAMES.put(R.layout.adapter_item_task, "adapter_item_task");
    LAYOUT_NAMES.put(R.layout.app_bar_main, "app_bar_main");
    LAYOUT_NAMES.put(R.layout.content_main, "content_main");
    LAYOUT_NAMES.put(R.layout.dialog_add_task, "dialog_add_task");
    LAYOUT_NAMES.put(R.layout.dialog_custom_timer, "dialog_custom_timer");
    LAYOUT_NAMES.put(R.layout.fragment_task, "fragment_task");
    LAYOUT_NAMES.put(R.layout.layout_toolbar, "layout_toolbar");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives null rather than an exception, so a layout this mapper
    // does not know is simply not handled here.
    String name = LAYOUT_NAMES.get(layoutId);
    if (name == null) {
      return null;
    }
    Object tag = view.getTag();
    // The root's tag must be exactly "layout/" + name + "_0", for example "layout/activity_main_0"
    // for R.layout.activity_main. A view with no tag gives null here, which fails equals and so
    // also throws.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    switch (name) {
      case "activity_main": return new ActivityMainBindingImpl(component, view);
      case "activity_premium": return new ActivityPremiumBindingImpl(component, view);
      case "activity_statistic": return new ActivityStatisticBindingImpl(component, view);
      case "activity_welcome": return new ActivityWelcomeBindingImpl(component, view);
      case "adapter_item_checklist": return new AdapterItemChecklistBindingImpl(component, view);
      case "adapter_item_ringtone": return new AdapterItemRingtoneBindingImpl(component, view);
      case "adapter_item_task": return new AdapterItemTaskBindingImpl(component, view);
      case "app_bar_main": return new AppBarMainBindingImpl(component, view);
      case "content_main": return new ContentMainBindingImpl(component, view);
      case "dialog_add_task": return new DialogAddTaskBindingImpl(component, view);
      case "dialog_custom_timer": return new DialogCustomTimerBindingImpl(component, view);
      case "fragment_task": return new FragmentTaskBindingImpl(component, view);
      // Only "layout_toolbar" reaches the default, because every other name in the table has its
      // own case. A new table entry therefore needs its own case here too.
      default: return new LayoutToolbarBindingImpl(component, view);
    }
  }

  /**
   * Only layouts with a merge root are bound from several views, and the app has none.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Rebuilds each candidate tag and compares it; names are unique, so at most one entry can
    // match.
    for (int i = 0; i < LAYOUT_NAMES.size(); i++) {
      if (("layout/" + LAYOUT_NAMES.valueAt(i) + "_0").equals(tag)) {
        return LAYOUT_NAMES.keyAt(i);
      }
    }
    // A null tag, or one naming no layout in the table such as "layout/other_0", gives 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Maps the three BR ids 0, 1 and 2 to their field names; any other id gives null.
    switch (localId) {
      case BR._all: return "_all";
      case BR.colorIndex: return "colorIndex";
      case BR.title: return "title";
      default: return null;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Makes a new base adapters mapper on each call and returns it as the only element of an
    // immutable list.
    return Collections.<DataBinderMapper>singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
