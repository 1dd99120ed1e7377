/*
 * Holds typed references to the fourteen views of the user_activity_setting layout. Static entry
 * points either inflate that layout or attach to a view that is already inflated. Each inflate or
 * bind overload without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil's default component. Those twins call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. Subclasses supply the views through the protected
 * constructor, and after that every field is final.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.user.R;

public abstract class UserActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final RelativeLayout rlyBindPhone;

  @NonNull
  public final RelativeLayout rlyCache;

  @NonNull
  public final RelativeLayout rlyUpdate;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvGameKyc;

  @NonNull
  public final TextView tvGameManager;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUpdateVersion;

  @NonNull
  public final TextView tvUserXieyi;

  @NonNull
  public final TextView tvYisiXieyi;

  /**
   * Parameters follow the field order, not the layout order, so a subclass must pass each view in
   * this exact position. Two swapped views of the same type, such as two TextViews, would still
   * compile and would bind each field to the wrong widget.
   */
  protected UserActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyContent, HeaderViewLayout lyHeadView, RelativeLayout rlyBindPhone,
      RelativeLayout rlyCache, RelativeLayout rlyUpdate, Spinner spinner, TextView tvBindPhone,
      TextView tvCache, TextView tvGameKyc, TextView tvGameManager, TextView tvLogout,
      TextView tvUpdateVersion, TextView tvUserXieyi, TextView tvYisiXieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyContent = lyContent;
    this.lyHeadView = lyHeadView;
    this.rlyBindPhone = rlyBindPhone;
    this.rlyCache = rlyCache;
    this.rlyUpdate = rlyUpdate;
    this.spinner = spinner;
    this.tvBindPhone = tvBindPhone;
    this.tvCache = tvCache;
    this.tvGameKyc = tvGameKyc;
    this.tvGameManager = tvGameManager;
    this.tvLogout = tvLogout;
    this.tvUpdateVersion = tvUpdateVersion;
    this.tvUserXieyi = tvUserXieyi;
    this.tvYisiXieyi = tvYisiXieyi;
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the inflated layout has no parent to take layout parameters from, and
    // attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivitySettingBinding>inflateInternal(inflater, R.layout.user_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<UserActivitySettingBinding>inflateInternal(inflater, R.layout.user_activity_setting, null, false, component);
  }

  public static UserActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id, so the view passed in must come from
    // user_activity_setting.
    return (UserActivitySettingBinding)bind(component, view, R.layout.user_activity_setting);
  }
}
