/*
 * Exposes the picture ViewPager as a final field. The protected constructor sets it once from the
 * view that the subclass finds.
 */
package com.jaldavan.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;

/**
 * Binding for main_fragment_pic_gallery: the picture pager.
 */
public abstract class MainFragmentPicGalleryBinding extends ViewDataBinding {
  /**
   * Holds the pager of the gallery screen.
   */
  @NonNull
  public final ViewPager viewPager;

  protected MainFragmentPicGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
