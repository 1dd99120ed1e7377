/*
 * Maps this module's eight layout resource ids to their data-binding classes. A layout id is first
 * turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then
 * equal that layout's expected tag string before the matching binding is built. getLayoutId does
 * the reverse lookup from tag to layout id. collectDependencies returns the mappers of the four
 * libraries this module builds on, so ids this class does not know can be resolved by them.
 */
package com.jaldavan.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.main.databinding.MainActivityGuideBindingImpl;
import com.jaldavan.main.databinding.MainActivityImagePagerBindingImpl;
import com.jaldavan.main.databinding.MainActivityMainBindingImpl;
import com.jaldavan.main.databinding.MainActivitySplashBindingImpl;
import com.jaldavan.main.databinding.MainActivityTransparentWebBindingImpl;
import com.jaldavan.main.databinding.MainActivityWebBindingImpl;
import com.jaldavan.main.databinding.MainFragmentPicGalleryBindingImpl;
import com.jaldavan.main.databinding.MainPayResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final int LAYOUT_MAINACTIVITYGUIDE = 1;

  private static final int LAYOUT_MAINACTIVITYIMAGEPAGER = 2;

  private static final int LAYOUT_MAINACTIVITYMAIN = 3;

  private static final int LAYOUT_MAINACTIVITYSPLASH = 4;

  private static final int LAYOUT_MAINACTIVITYTRANSPARENTWEB = 5;

  private static final int LAYOUT_MAINACTIVITYWEB = 6;

  private static final int LAYOUT_MAINFRAGMENTPICGALLERY = 7;

  private static final int LAYOUT_MAINPAYRESULT = 8;

  /**
   * The initial capacity of 8 matches the eight layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_guide, LAYOUT_MAINACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_image_pager, LAYOUT_MAINACTIVITYIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_splash, LAYOUT_MAINACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_transparent_web, LAYOUT_MAINACTIVITYTRANSPARENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_web, LAYOUT_MAINACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_pic_gallery, LAYOUT_MAINFRAGMENTPICGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_pay_result, LAYOUT_MAINPAYRESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout from another module looks up as 0 and skips to return null, leaving it to another
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tagged root is required; a known layout whose root has no tag throws rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag for its layout. For example,
      // R.layout.main_activity_web maps to 6, and its tag must be "layout/main_activity_web_0";
      // any other tag throws IllegalArgumentException naming the layout.
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITYGUIDE: {
          if ("layout/main_activity_guide_0".equals(tag)) {
            return new MainActivityGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYIMAGEPAGER: {
          if ("layout/main_activity_image_pager_0".equals(tag)) {
            return new MainActivityImagePagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_image_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYMAIN: {
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSPLASH: {
          if ("layout/main_activity_splash_0".equals(tag)) {
            return new MainActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYTRANSPARENTWEB: {
          if ("layout/main_activity_transparent_web_0".equals(tag)) {
            return new MainActivityTransparentWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_transparent_web is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWEB: {
          if ("layout/main_activity_web_0".equals(tag)) {
            return new MainActivityWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTPICGALLERY: {
          if ("layout/main_fragment_pic_gallery_0".equals(tag)) {
            return new MainFragmentPicGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_pic_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPAYRESULT: {
          if ("layout/main_pay_result_0".equals(tag)) {
            return new MainPayResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_pay_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout id with a tagged first view ends at return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not stored; only id 0 is present, mapped to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jaldavan.base.DataBinderMapperImpl());
    result.add(new com.jaldavan.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds a single binding-variable name, "_all" at id 0.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Its eight entries must stay in
   * step with that table and with the tags checked in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/main_activity_guide_0", R.layout.main_activity_guide);
      sKeys.put("layout/main_activity_image_pager_0", R.layout.main_activity_image_pager);
      sKeys.put("layout/main_activity_main_0", R.layout.main_activity_main);
      sKeys.put("layout/main_activity_splash_0", R.layout.main_activity_splash);
      sKeys.put("layout/main_activity_transparent_web_0", R.layout.main_activity_transparent_web);
      sKeys.put("layout/main_activity_web_0", R.layout.main_activity_web);
      sKeys.put("layout/main_fragment_pic_gallery_0", R.layout.main_fragment_pic_gallery);
      sKeys.put("layout/main_pay_result_0", R.layout.main_pay_result);
    }
  }
}
