/*
 * Edits the user's nickname. The field is prefilled from the locally stored user, and save()
 * validates the name and posts it to "/user/editUserInfo". Only after the server accepts it is the
 * local copy updated and stored under "userInfo". An "updateUserInfo" EventBus event is then
 * posted and the screen closes. On error a toast shows the exception and the screen stays open.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityEditUserinfoBinding;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 编辑资料：昵称
 */
public class EditUserInfoActivity extends MvvmBaseActivity<UserActivityEditUserinfoBinding, IMvvmBaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.lyHeadView.initHeadData(this, "编辑资料");
        binding.etNickname.setText(LoginUtils.getUserLocalData().nikeName);
        binding.tvSave.setOnClickListener(v -> save());
    }

    void save() {
        // The name is trimmed, so a name made only of spaces counts as empty and is rejected
        // below.
        String name = binding.etNickname.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            DToastX.showX(this, "请输入昵称");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Sent under the key "nikeName", the same spelling as the stored field.
        map.put("nikeName", name);
        EasyHttp.post("/user/editUserInfo")
                .addInterceptor(GlobalData.getHeadParam(this))
                .upJson(trunJson(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(EditUserInfoActivity.this, e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Reloads the stored user and changes only the nickname, so every other
                        // field keeps its currently stored value.
                        UserDataViewModel user = LoginUtils.getUserLocalData();
                        user.nikeName = name;
                        MmkvHelper.getInstance().putObject("userInfo", user);
                        // Posted after storing, so subscribers that read "userInfo" already get
                        // the new name.
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("updateUserInfo", "updateUserInfo"));
                        DToastX.showX(EditUserInfoActivity.this, "保存成功");
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_edit_userinfo;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    public void timeReceiver() {
    }
}
