/*
 * Holds the three views of the list-screen layout that code reaches directly: the root
 * LinearLayout, the header and the FrameLayout that hosts the fragment.
 */
package com.jaldavan.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;

/**
 * Binding for base_activity_recycler_layout: a header above the container of a list fragment.
 */
public abstract class BaseActivityRecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final HeaderViewLayout headerView;

  @NonNull
  public final LinearLayout llMainLayout;

  /**
   * Only stores the view references it is handed; the subclass finds them in the inflated root and
   * passes them in.
   */
  protected BaseActivityRecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, HeaderViewLayout headerView, LinearLayout llMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headerView = headerView;
    this.llMainLayout = llMainLayout;
  }
}
