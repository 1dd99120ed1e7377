/*
 * Holds typed references to ten views of the user_activity_shop_center layout and offers static
 * inflate and bind entry points for it. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The fields are final
 * and are set only in the protected constructor, so a subclass must supply every view there.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.user.R;

public abstract class UserActivityShopCenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout lyContent;

  @NonNull
  public final LinearLayout lyGoldView;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final LinearLayout mineLlGold;

  @NonNull
  public final LinearLayout mineLlZuan;

  @NonNull
  public final TextView mineTvGold;

  @NonNull
  public final TextView mineTvZuan;

  /**
   * The root RelativeLayout arrives as lyContent, while content is a separate FrameLayout inside
   * the layout. Parameters follow the field order and must match the order in which the subclass
   * passes the views.
   */
  protected UserActivityShopCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, ImageView ivTopBg, LinearLayout layoutBottom,
      RelativeLayout lyContent, LinearLayout lyGoldView, HeaderViewLayout lyHeadView,
      LinearLayout mineLlGold, LinearLayout mineLlZuan, TextView mineTvGold, TextView mineTvZuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivTopBg = ivTopBg;
    this.layoutBottom = layoutBottom;
    this.lyContent = lyContent;
    this.lyGoldView = lyGoldView;
    this.lyHeadView = lyHeadView;
    this.mineLlGold = mineLlGold;
    this.mineLlZuan = mineLlZuan;
    this.mineTvGold = mineTvGold;
    this.mineTvZuan = mineTvZuan;
  }

  @NonNull
  public static UserActivityShopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; it only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityShopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityShopCenterBinding>inflateInternal(inflater, R.layout.user_activity_shop_center, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityShopCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityShopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching, the same as calling the
    // three-argument form with null and false.
    return ViewDataBinding.<UserActivityShopCenterBinding>inflateInternal(inflater, R.layout.user_activity_shop_center, null, false, component);
  }

  public static UserActivityShopCenterBinding bind(@NonNull View view) {
    // Wraps a view that already comes from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityShopCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityShopCenterBinding)bind(component, view, R.layout.user_activity_shop_center);
  }
}
