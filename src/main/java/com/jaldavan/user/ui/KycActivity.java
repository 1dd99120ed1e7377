/*
 * Submits real-name verification. submit() reads and trims the name and ID number, rejects either
 * one when empty, and posts both to "/user/kyc". On success the locally stored user is marked with
 * isKyc = 1 and saved back under "userInfo", and then the screen closes. On error a toast shows
 * the exception.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityKycViewBinding;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * 实名认证
 */
public class KycActivity extends MvvmBaseActivity<UserActivityKycViewBinding, IMvvmBaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.lyHeadView.initHeadData(this, "实名认证");
        binding.btnSubmit.setOnClickListener(v -> submit());
    }

    void submit() {
        String name = binding.etName.getText().toString().trim();
        String card = binding.etCard.getText().toString().trim();
        // The name is checked first, so when both fields are empty only the name prompt appears.
        if (TextUtils.isEmpty(name)) {
            DToastX.showX(this, "请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(card)) {
            DToastX.showX(this, "请输入身份证号");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The JSON body uses the keys "realName" and "idCard".
        map.put("realName", name);
        map.put("idCard", card);
        EasyHttp.post("/user/kyc")
                .addInterceptor(GlobalData.getHeadParam(this))
                .upJson(trunJson(map))
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(KycActivity.this, e);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        UserDataViewModel user = LoginUtils.getUserLocalData();
                        // With no stored user, nothing is updated locally, but the success toast
                        // and finish() still happen.
                        if (user != null) {
                            user.isKyc = 1;
                            MmkvHelper.getInstance().putObject("userInfo", user);
                        }
                        DToastX.showX(KycActivity.this, "认证成功");
                        finish();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_kyc_view;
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
