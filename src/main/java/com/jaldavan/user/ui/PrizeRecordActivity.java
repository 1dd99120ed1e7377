/*
 * Shows the user's prize list by hosting a PrizeRecordFragment inside the recycler-screen base
 * activity, with a white status bar and a title header. When a sticky "bindAddSuccess" EventBus
 * event arrives on the main thread, it reloads the list through the fragment it created.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.base.BaseRecyclerActivity;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.user.R;
import com.jaldavan.user.fragment.PrizeRecordFragment;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 奖品盒子
 */
public class PrizeRecordActivity extends BaseRecyclerActivity {
    /**
     * Kept so onUpdateView can call loading on the same instance that initFragment returned.
     */
    BaseRecyclerFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected Fragment initFragment() {
        fragment = PrizeRecordFragment.newInstance();
        return fragment;
    }

    @Override
    protected void initHeadView(HeaderViewLayout headerViewLayout) {
        headerViewLayout.initHeadData(this, "我的奖品");
        headerViewLayout.showLine(false);
        // Sets the content area behind the list to a light background colour.
        binding.content.setBackgroundColor(getResources().getColor(R.color.color_F4F2F7));
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(PrizeRecordActivity.this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .init();
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateView(MessageValueEvenbus messageValueEvenbus) {
        if (messageValueEvenbus.message.equals("bindAddSuccess")) {
            // Reloads the list data in the fragment; other messages are ignored.
            fragment.loading();
        }
    }
}
