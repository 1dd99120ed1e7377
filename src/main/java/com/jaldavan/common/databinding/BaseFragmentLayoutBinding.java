/*
 * Data-binding class for base_fragment_layout. It exposes the layout's views that carry ids as
 * non-null final fields, which BaseRecyclerFragment reads through viewDataBinding. Its static
 * inflate and bind factories all pass that same layout id to ViewDataBinding, either directly or
 * through one another. The concrete subclass fills the fields from the inflated view tree.
 */
package com.jaldavan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Views from the layout. BaseRecyclerFragment copies llBottomLayout, recylerview, refreshLayout
   * and rlMainLayout into its own fields.
   */
  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final HeaderViewLayout llHeadLayout;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final LinearLayout vipBaseLlMeng;

  /**
   * Each field is assigned once, from the view the subclass found for it in the inflated tree.
   */
  protected BaseFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottomLayout, HeaderViewLayout llHeadLayout, RecyclerView recylerview,
      SmartRefreshLayout refreshLayout, RelativeLayout rlMainLayout, LinearLayout vipBaseLlMeng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottomLayout = llBottomLayout;
    this.llHeadLayout = llHeadLayout;
    this.recylerview = recylerview;
    this.refreshLayout = refreshLayout;
    this.rlMainLayout = rlMainLayout;
    this.vipBaseLlMeng = vipBaseLlMeng;
  }

  /**
   * Uses the default binding component. root and attachToRoot work as they do for a layout
   * inflater.
   */
  @NonNull
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent)
   */
  @NonNull
  @Deprecated
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout under root and returns its binding typed as this class.
    return ViewDataBinding.<BaseFragmentLayoutBinding>inflateInternal(inflater, R.layout.base_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view itself.
   */
  @NonNull
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent)
   */
  @NonNull
  @Deprecated
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseFragmentLayoutBinding>inflateInternal(inflater, R.layout.base_fragment_layout, null, false, component);
  }

  /**
   * For a view tree already inflated from base_fragment_layout, using the default component.
   */
  public static BaseFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(android.view.View root, DataBindingComponent bindingComponent)
   */
  @Deprecated
  public static BaseFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of base_fragment_layout.
    return (BaseFragmentLayoutBinding)bind(component, view, R.layout.base_fragment_layout);
  }
}
