/*
 * Base screen that inflates a header-over-container layout and lets each subclass set the status
 * bar, fill the header and supply the fragment for the container; it has no view model and does
 * nothing on retry or time ticks.
 */
package com.jaldavan.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.R;
import com.jaldavan.common.databinding.BaseActivityRecyclerLayoutBinding;

/**
 * A screen with a header over one list fragment.
 */
public abstract class BaseRecyclerActivity extends MvvmBaseActivity<BaseActivityRecyclerLayoutBinding, IMvvmBaseViewModel> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass hooks run in this fixed order: status bar, then header, then fragment.
        initStatusBar();
        initHeadView(binding.headerView);
        // replace removes any fragment already in R.id.content, so a recreated activity holds the
        // new instance from initFragment rather than a second one stacked over the restored one.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, initFragment()).commit();
    }

    protected abstract Fragment initFragment();

    protected abstract void initHeadView(HeaderViewLayout headerViewLayout);

    protected abstract void initStatusBar();

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_recycler_layout;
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
