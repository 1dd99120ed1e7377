/*
 * Shows the contents of the user's bag (gold, diamonds, revive cards and tickets), read once from
 * the locally stored user when the screen is created. Nothing is fetched from the server, so the
 * counts are only as current as the stored user data.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityPackageViewBinding;

/**
 * 我的背包：金币、钻石、复活卡、门票
 */
public class MyPackageActivity extends MvvmBaseActivity<UserActivityPackageViewBinding, IMvvmBaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.lyHeadView.initHeadData(this, "我的背包");
        UserDataViewModel user = LoginUtils.getUserLocalData();
        // Each line is a label followed by the raw stored value, for example "金币：120".
        binding.tvGold.setText("金币：" + user.goldNum);
        binding.tvDiamond.setText("钻石：" + user.diamondNum);
        binding.tvLife.setText("复活卡：" + user.reviveNum);
        binding.tvTicket.setText("门票：" + user.diamondTicketNum);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_package_view;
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
