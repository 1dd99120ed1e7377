package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.user.R;

/**
 * Holds one final field per view with an id in user_activity_pay_money. The root LinearLayout has
 * no id, so it has no field here.
 */
public abstract class UserActivityPayMoneyBinding extends ViewDataBinding {
  /**
   * A TextView used as the pay button.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final ImageView ivZfbPay;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final RelativeLayout rlWxPay;

  @NonNull
  public final RelativeLayout rlZfbPay;

  @NonNull
  public final TextView tvPayAtm;

  @NonNull
  public final TextView tvPayTitle;

  /**
   * Parameters follow the alphabetical order of the fields. The three TextViews and the two
   * ImageViews share types, so a swap would compile and bind the wrong view.
   */
  protected UserActivityPayMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPay, ImageView ivWxPay, ImageView ivZfbPay,
      HeaderViewLayout lyHeadView, RelativeLayout rlWxPay, RelativeLayout rlZfbPay,
      TextView tvPayAtm, TextView tvPayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivWxPay = ivWxPay;
    this.ivZfbPay = ivZfbPay;
    this.lyHeadView = lyHeadView;
    this.rlWxPay = rlWxPay;
    this.rlZfbPay = rlZfbPay;
    this.tvPayAtm = tvPayAtm;
    this.tvPayTitle = tvPayTitle;
  }

  @NonNull
  public static UserActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates user_activity_pay_money. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<UserActivityPayMoneyBinding>inflateInternal(inflater, R.layout.user_activity_pay_money, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is never attached.
    return ViewDataBinding.<UserActivityPayMoneyBinding>inflateInternal(inflater, R.layout.user_activity_pay_money, null, false, component);
  }

  public static UserActivityPayMoneyBinding bind(@NonNull View view) {
    // view must be the root of a user_activity_pay_money layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityPayMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityPayMoneyBinding)bind(component, view, R.layout.user_activity_pay_money);
  }
}
