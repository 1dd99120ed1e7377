/*
 * Contacts screen with three tabs (friends, following and fans), each a LiaisonFragment built with
 * type "1", "3" or "5". The fragments are given to the adapter after it is attached to the pager,
 * and the tab layout is bound afterwards. The "topTab" extra picks the tab shown first.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityLiaisonViewBinding;
import com.jaldavan.user.fragment.LiaisonFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 联系人：好友、关注、粉丝，topTab 选中其一
 */
public class LiaisonActivity extends MvvmBaseActivity<UserActivityLiaisonViewBinding, IMvvmBaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.lyHeadView.initHeadData(this, "联系人");
        List<Fragment> fragments = new ArrayList<>();
        // Order matters: position 0 is type "1", position 1 is "3" and position 2 is "5", matching
        // the titles.
        fragments.add(LiaisonFragment.newInstance("1"));
        fragments.add(LiaisonFragment.newInstance("3"));
        fragments.add(LiaisonFragment.newInstance("5"));
        TabFragmentPageAdapter adapter = new TabFragmentPageAdapter(getSupportFragmentManager(), 1, Arrays.asList("好友", "关注", "粉丝"));
        // A limit of 2 around the current page covers all three tabs, so each fragment is kept
        // once it has been created.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(adapter);
        adapter.setData(fragments);
        // 1 is TabLayout.MODE_FIXED, so the three tabs share the width instead of scrolling.
        binding.tabLayout.setTabMode(1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Defaults to 0, the friends tab; for example, topTab 2 opens the fans tab.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("topTab", 0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_liaison_view;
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
