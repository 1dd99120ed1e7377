/*
 * Logs a user in with a phone number and a verification code. The button runs login, which checks
 * both fields and posts them as a JSON body to /user/login. On success it stores the token and the
 * user object in MMKV, posts a login event on EventBus and closes the screen. There is no view
 * model, so the MVVM hooks return null or zero or do nothing.
 */
package com.jaldavan.user;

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
import com.jaldavan.user.databinding.UserActivityLoginViewBinding;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 登录
 */
public class LoginActivity extends MvvmBaseActivity<UserActivityLoginViewBinding, IMvvmBaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.lyHeadView.initHeadData(this, "登录");
        binding.btnLogin.setOnClickListener(v -> login());
    }

    /**
     * Both inputs are trimmed, so text of only spaces counts as empty. The phone is checked first,
     * so when both are blank only its prompt is shown.
     */
    void login() {
        String phone = binding.etPhone.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            DToastX.showX(this, "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            DToastX.showX(this, "请输入验证码");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        // The shared header interceptor from GlobalData is added to this request. On error a toast
        // is shown and the screen stays open for another try.
        EasyHttp.post("/user/login")
                .addInterceptor(GlobalData.getHeadParam(this))
                .upJson(trunJson(map))
                .execute(new SimpleCallBack<UserDataViewModel>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(LoginActivity.this, e);
                    }

                    @Override
                    public void onSuccess(UserDataViewModel user) {
                        // The token is saved under its own key as well as inside the userInfo
                        // object stored next.
                        MmkvHelper.getInstance().putObject("token", user.token);
                        MmkvHelper.getInstance().putObject("userInfo", user);
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("login", "login"));
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_login_view;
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
