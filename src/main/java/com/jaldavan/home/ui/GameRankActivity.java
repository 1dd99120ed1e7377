/*
 * Ranking screen for one room. It scales the layout to a 375-unit width, sets the status bar and
 * header, and hosts a GameRankFragment for the roomId taken from the launching intent. The current
 * user's own rank row is filled when a RankUserBean arrives through EventBus on the main thread.
 */
package com.jaldavan.home.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.RankUserBean;
import com.jaldavan.home.databinding.GameActivityRankViewBinding;
import com.jaldavan.home.fragment.GameRankFragment;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 排行榜
 *
 */
public class GameRankActivity extends MvvmBaseActivity<GameActivityRankViewBinding, IMvvmBaseViewModel> {
    public String roomId;

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_rank_view;
    }


    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //以宽适配
        ScreenAutoAdapter.match(this, 375.0F);
        // The width match is applied before super.onCreate.
        super.onCreate(savedInstanceState);
        // Read before initView, because initFragment passes it to the fragment. It is null when
        // the intent has no "roomId" extra.
        roomId = getIntent().getStringExtra("roomId");
        initStatusBar();
        initView();
    }


    private void initView() {
        initHeadView();
        initCollectFragment();
    }

    void initCollectFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment goes into the shared content container. commitAllowingStateLoss does not
        // throw if the state is already saved, but the add may then be lost.
        transaction.add(com.jaldavan.common.R.id.content, initFragment());
        transaction.commitAllowingStateLoss();
    }


    /**
     * Subclasses can override this to host a different fragment in the same container.
     */
    protected Fragment initFragment() {
        return GameRankFragment.newInstance(roomId);
    }

    protected void initHeadView() {
        binding.lyHeadView.initHeadData(this, "排行榜");
        binding.lyHeadView.setHeadColor(R.color.white);
        binding.lyHeadView.showLine(false);
        binding.lyContent.setBackgroundResource(R.mipmap.game_rank_bg);

    }

    /**
     * 沉浸式状态栏
     */
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    public void timeReceiver() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RankUserBean rankUserBean) {
        // Runs on the main thread, so it can touch the bound views directly.
        initMineUser(rankUserBean);
    }

    void initMineUser(RankUserBean bean) {
        // A missing bean or an empty userId hides the bottom row. INVISIBLE keeps its space in the
        // layout.
        if (bean == null || TextUtils.isEmpty(bean.userId)) {
            binding.llBottom.setVisibility(View.INVISIBLE);
            return;
        }
        binding.llBottom.setVisibility(View.VISIBLE);
        binding.tvRankName.setText(bean.nikeName);
        // The newline puts each label above its value, so seq 3 shows "排名" on one line and "3"
        // below it.
        binding.tvRankNum.setText("排名\n" + bean.seq);
        binding.tvRankScore.setText("积分\n" + bean.score);
        CommonBindingAdapters.loadImage(binding.ivRankHead, bean.headPhoto);
    }
}
