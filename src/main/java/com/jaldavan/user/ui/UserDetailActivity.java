/*
 * Profile page for one user: the user given by the "userId" extra, or the logged-in user when the
 * extra is empty. The id feeds two things. One is a DynamicFragment placed in R.id.content that
 * shows that user's posts. The other is a "/user/userDetail" request whose result fills the avatar
 * and the name row. The fragment is committed before the request is sent, so the posts load
 * independently of the header.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityUserDetailViewBinding;
import com.jaldavan.user.fragment.DynamicFragment;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * 个人主页（/user/Center）：userId 的头像、昵称和动态，没有 userId 时为登录用户
 */
public class UserDetailActivity extends MvvmBaseActivity<UserActivityUserDetailViewBinding, IMvvmBaseViewModel> {
    /**
     * Resolved once in onCreate and shared by the fragment and the request.
     */
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.lyHeadView.initHeadData(this, "个人主页");
        userId = getIntent().getStringExtra("userId");
        // An empty or missing extra falls back to the stored user. With neither available, userId
        // stays empty or null.
        if (TextUtils.isEmpty(userId) && LoginUtils.getUserLocalData() != null) {
            userId = LoginUtils.getUserLocalData().userId;
        }
        // replace() leaves a single fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, DynamicFragment.newInstance(userId)).commit();
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", userId);
        EasyHttp.post("/user/userDetail")
                .addInterceptor(GlobalData.getHeadParam(this))
                .upJson(trunJson(map))
                .execute(new SimpleCallBack<UserDataViewModel>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(UserDetailActivity.this, e);
                    }

                    @Override
                    public void onSuccess(UserDataViewModel user) {
                        // A success with no body leaves the header unchanged.
                        if (user == null) return;
                        // The member state is passed to both the avatar and the name row.
                        binding.ivHeadImg.setHeaderBg(user.isMember, user.headPhoto);
                        binding.tvName.setUserData(user.nikeName, user.sex, user.isMember);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_user_detail_view;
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
