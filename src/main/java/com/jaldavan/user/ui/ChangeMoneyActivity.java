/*
 * Two-tab screen for top-up and exchange, with diamonds at index 0 and gold at index 1; each tab
 * is a ChangeMoneyFragment. ARouter injection fills tabIndex from the intent before the pager is
 * built. The tab layout is bound to the pager after the adapter receives its fragments, and the
 * starting tab is selected last.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityAccountTabBinding;
import com.jaldavan.user.fragment.ChangeMoneyFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 充值兑换：tabIndex 0 钻石，1 金币
 */
public class ChangeMoneyActivity extends MvvmBaseActivity<UserActivityAccountTabBinding, IMvvmBaseViewModel> {
    int tabIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setCurrentItem below, because this call is what fills tabIndex.
        ARouter.getInstance().inject(this);
        binding.lyHeadView.initHeadData(this, "充值兑换");
        // The fragment order has to match the title list: "0" goes with the first title and "1"
        // with the second.
        List<Fragment> fragments = Arrays.asList(ChangeMoneyFragment.newInstance("0"), ChangeMoneyFragment.newInstance("1"));
        TabFragmentPageAdapter pageAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(), 1, Arrays.asList("钻石", "金币"));
        binding.viewPager.setAdapter(pageAdapter);
        pageAdapter.setData(fragments);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Selects the tab given by the extra; for example, tabIndex 1 opens the gold tab.
        binding.viewPager.setCurrentItem(tabIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_account_tab;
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
