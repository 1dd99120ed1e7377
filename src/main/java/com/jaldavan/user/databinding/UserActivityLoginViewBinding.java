/*
 * Abstract binding base for the login layout. It exposes five views as public final fields: the
 * log-in TextView, the code and phone EditTexts, the header and a LinearLayout. The constructor
 * stores them in that order after handing the component and root to ViewDataBinding. LoginActivity
 * reads the fields directly to get input and attach the click listener.
 */
package com.jaldavan.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;

/**
 * Binding for user_activity_login_view: the phone and code fields and the log-in button.
 */
public abstract class UserActivityLoginViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final LinearLayout lyLoginRoot;

  protected UserActivityLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, EditText etCode, EditText etPhone, HeaderViewLayout lyHeadView,
      LinearLayout lyLoginRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.lyHeadView = lyHeadView;
    this.lyLoginRoot = lyLoginRoot;
  }
}
