/*
 * Abstract binding base for the edit-user-info layout. It exposes a header, the nickname EditText
 * and the save TextView as public final fields. The constructor hands the root to ViewDataBinding
 * before storing the views that a subclass has looked up.
 */
package com.jaldavan.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;

/**
 * Binding for user_activity_edit_userinfo: the nickname field and save.
 */
public abstract class UserActivityEditUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView tvSave;

  protected UserActivityEditUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderViewLayout lyHeadView, EditText etNickname, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyHeadView = lyHeadView;
    this.etNickname = etNickname;
    this.tvSave = tvSave;
  }
}
