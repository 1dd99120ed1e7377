/*
 * Shows the user's favourites by hosting CollectFragment under a titled header in the shared
 * recycler activity, and does nothing for the status bar.
 */
package com.jaldavan.user.ui;

import androidx.fragment.app.Fragment;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.base.BaseRecyclerActivity;
import com.jaldavan.user.fragment.CollectFragment;

/**
 * 我的收藏
 */
public class CollectActivity extends BaseRecyclerActivity {

    @Override
    protected Fragment initFragment() {
        return new CollectFragment();
    }

    @Override
    protected void initHeadView(HeaderViewLayout headerViewLayout) {
        headerViewLayout.initHeadData(this, "我的收藏");
    }

    @Override
    protected void initStatusBar() {
    }
}
