/*
 * Holds typed references to thirty-one views of the user_fragment_view layout and offers static
 * inflate and bind entry points for that layout. Among those views are two custom layouts from
 * com.jaldavan.main.views and one plain View. Overloads without a component fill in
 * DataBindingUtil's default component and forward to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. A subclass passes
 * every view once through the protected constructor, and after that the fields never change.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.main.views.UserHeaderLayout;
import com.jaldavan.main.views.UserNameLayout;
import com.jaldavan.user.R;

public abstract class UserFragmentViewBinding extends ViewDataBinding {
  /**
   * The field type is from com.jaldavan.main.views, so this module needs that package on its classpath.
   */
  @NonNull
  public final UserHeaderLayout ivHeadImg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyLoginDataContent;

  @NonNull
  public final LinearLayout lyLogoutDataContent;

  /**
   * Typed as View rather than a widget subclass, so only the base View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View messagePoint;

  @NonNull
  public final LinearLayout mineLlFans;

  @NonNull
  public final LinearLayout mineLlFollow;

  @NonNull
  public final LinearLayout mineLlFriend;

  @NonNull
  public final LinearLayout mineLlTrends;

  @NonNull
  public final TextView mineTvFans;

  @NonNull
  public final TextView mineTvFollow;

  @NonNull
  public final TextView mineTvFriend;

  @NonNull
  public final TextView mineTvTrends;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvLife;

  @NonNull
  public final TextView tvLoginBt;

  /**
   * This type also comes from com.jaldavan.main.views, while the activity bindings in this package
   * take their header type from com.jaldavan.base.views.
   */
  @NonNull
  public final UserNameLayout tvName;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final ImageView userIvTopBg;

  @NonNull
  public final TextView userTvCollect;

  @NonNull
  public final TextView userTvFeedback;

  @NonNull
  public final TextView userTvMessage;

  @NonNull
  public final TextView userTvPackage;

  @NonNull
  public final TextView userTvPrize;

  @NonNull
  public final TextView userTvSetting;

  @NonNull
  public final TextView userTvShop;

  @NonNull
  public final TextView userTvVip;

  /**
   * The thirty-one view parameters follow the field order. Many share the TextView or LinearLayout
   * type, so a subclass that passes two of them in swapped positions still compiles and binds each
   * field to the wrong widget.
   */
  protected UserFragmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserHeaderLayout ivHeadImg, LinearLayout llBottom, LinearLayout llUserInfo,
      LinearLayout lyContent, LinearLayout lyLoginDataContent, LinearLayout lyLogoutDataContent,
      View messagePoint, LinearLayout mineLlFans, LinearLayout mineLlFollow,
      LinearLayout mineLlFriend, LinearLayout mineLlTrends, TextView mineTvFans,
      TextView mineTvFollow, TextView mineTvFriend, TextView mineTvTrends, TextView tvDiamond,
      TextView tvGold, TextView tvLife, TextView tvLoginBt, UserNameLayout tvName,
      TextView tvTicket, TextView tvUserInfo, ImageView userIvTopBg, TextView userTvCollect,
      TextView userTvFeedback, TextView userTvMessage, TextView userTvPackage, TextView userTvPrize,
      TextView userTvSetting, TextView userTvShop, TextView userTvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.llBottom = llBottom;
    this.llUserInfo = llUserInfo;
    this.lyContent = lyContent;
    this.lyLoginDataContent = lyLoginDataContent;
    this.lyLogoutDataContent = lyLogoutDataContent;
    this.messagePoint = messagePoint;
    this.mineLlFans = mineLlFans;
    this.mineLlFollow = mineLlFollow;
    this.mineLlFriend = mineLlFriend;
    this.mineLlTrends = mineLlTrends;
    this.mineTvFans = mineTvFans;
    this.mineTvFollow = mineTvFollow;
    this.mineTvFriend = mineTvFriend;
    this.mineTvTrends = mineTvTrends;
    this.tvDiamond = tvDiamond;
    this.tvGold = tvGold;
    this.tvLife = tvLife;
    this.tvLoginBt = tvLoginBt;
    this.tvName = tvName;
    this.tvTicket = tvTicket;
    this.tvUserInfo = tvUserInfo;
    this.userIvTopBg = userIvTopBg;
    this.userTvCollect = userTvCollect;
    this.userTvFeedback = userTvFeedback;
    this.userTvMessage = userTvMessage;
    this.userTvPackage = userTvPackage;
    this.userTvPrize = userTvPrize;
    this.userTvSetting = userTvSetting;
    this.userTvShop = userTvShop;
    this.userTvVip = userTvVip;
  }

  @NonNull
  public static UserFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses R.layout.user_fragment_view, the same id that bind uses, so inflate and bind both
    // resolve this layout.
    return ViewDataBinding.<UserFragmentViewBinding>inflateInternal(inflater, R.layout.user_fragment_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the caller must place the returned root in its hierarchy
    // itself.
    return ViewDataBinding.<UserFragmentViewBinding>inflateInternal(inflater, R.layout.user_fragment_view, null, false, component);
  }

  public static UserFragmentViewBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating one; unlike the inflate methods, the bind
    // methods carry no @NonNull on their result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserFragmentViewBinding)bind(component, view, R.layout.user_fragment_view);
  }
}
