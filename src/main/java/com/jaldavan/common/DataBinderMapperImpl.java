/*
 * Maps this module's two binding layouts to their binding classes. getDataBinder turns a layout
 * resource id into a local constant through a SparseIntArray, then checks the root view's tag
 * against the expected "layout/<name>_0" string before building the binding. getLayoutId does the
 * reverse lookup from tag to resource id. collectDependencies adds the baseAdapters and base
 * mappers, so a merged mapper consults them as well.
 */
package com.jaldavan.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.common.databinding.BaseActivityRecyclerLayoutBindingImpl;
import com.jaldavan.common.databinding.BaseFragmentLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_BASEACTIVITYRECYCLERLAYOUT = 1;

  private static final int LAYOUT_BASEFRAGMENTLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity_recycler_layout, LAYOUT_BASEACTIVITYRECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_layout, LAYOUT_BASEFRAGMENTLAYOUT);
    LAYOUT_ID_BY_TAG.put("layout/base_activity_recycler_layout_0", R.layout.base_activity_recycler_layout);
    LAYOUT_ID_BY_TAG.put("layout/base_fragment_layout_0", R.layout.base_fragment_layout);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module gives 0 and falls through to null, leaving it to the other
    // mappers.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_BASEACTIVITYRECYCLERLAYOUT: {
          // A matching layout id with any other tag, such as "layout/other_0", throws instead of
          // binding the wrong class.
          if ("layout/base_activity_recycler_layout_0".equals(tag)) {
            return new BaseActivityRecyclerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_recycler_layout is invalid. Received: " + tag);
        }
        case LAYOUT_BASEFRAGMENTLAYOUT: {
          if ("layout/base_fragment_layout_0".equals(tag)) {
            return new BaseFragmentLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // None of this module's layouts is bound from several root views, so this variant always
    // answers null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0.
    Integer tmpVal = tag == null ? null : LAYOUT_ID_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jaldavan.base.DataBinderMapperImpl());
    return result;
  }
}
