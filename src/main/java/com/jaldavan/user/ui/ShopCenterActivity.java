/*
 * Gold-coin shop screen that shows the user's gold and diamond balances above a
 * ShopCenterFragment. Balances come from the "userInfo" object stored in MMKV, and are reloaded
 * and redrawn on every onResume. Tapping a balance routes to "/user/change_money" with tabIndex 0
 * for diamonds or 1 for gold. Sticky EventBus purchase events change the in-memory copy and redraw
 * the balances straight away, without waiting for the next resume.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityShopCenterBinding;
import com.jaldavan.user.fragment.ShopCenterFragment;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城
 */
public class ShopCenterActivity extends MvvmBaseActivity<UserActivityShopCenterBinding, IMvvmBaseViewModel> {
    /**
     * Null when no user info is stored; then the balances are not drawn and purchase events act on
     * null.
     */
    UserDataViewModel userDataInfo;//用户认证信息

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_shop_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        // The status bar is set up before initView adds the fragment.
        initStatusBar();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        // Redraws after every reload so balances match the stored values whenever the screen
        // returns.
        initTopView();
    }

    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(findViewById(com.jaldavan.main.R.id.top_view))
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .init();
    }


    private void initView() {
        initClickView();
        initCollectFragment();
    }

    private void initTopView() {
        // Without stored user info the balance texts keep what the layout shows.
        if (userDataInfo == null)
            return;
        // Concatenating with "" turns the numbers into text; passing an int to setText would be
        // read as a string resource id.
        binding.mineTvGold.setText(userDataInfo.goldNum + "");
        binding.mineTvZuan.setText(userDataInfo.diamondNum + "");
    }

    private void initClickView() {
        initHeadView(binding.lyHeadView);
        binding.mineLlZuan.setOnClickListener(view -> {
            // The diamond row opens tab 0 and the gold row opens tab 1 of the same route.
            ARouter.getInstance().build("/user/change_money").withInt("tabIndex", 0).navigation();
        });
        binding.mineLlGold.setOnClickListener(view -> {
            ARouter.getInstance().build("/user/change_money").withInt("tabIndex", 1).navigation();
        });
    }


    void initCollectFragment() {
        // Adds the shop fragment once, from onCreate, into R.id.content. commitAllowingStateLoss
        // does not throw if state was already saved, but the add can then be lost on restore.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = initFragment();
        ft.add(R.id.content, fragment);
        ft.commitAllowingStateLoss();
    }

    //设置标题
    protected void initHeadView(HeaderViewLayout headerViewLayout) {
        headerViewLayout.initHeadData(this, "金币商城");
        headerViewLayout.setTvTileColor(R.color.main_333333);
        headerViewLayout.setLeftImg(R.mipmap.back_white);
        headerViewLayout.showLine(false);
    }

    protected Fragment initFragment() {
        return ShopCenterFragment.newInstance("");
    }

    /**
     * Updates this in-memory copy. BuyShopDialog has stored the same change, which the next
     * onResume reads.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateView(MessageValueEvenbus messageValueEvenbus) {
        // The event value is passed unchanged to the matching change method, then the balances are
        // redrawn; any other message is ignored.
        if (messageValueEvenbus.message.equals("buyShopGold")) {
            userDataInfo.changeGoldNum(messageValueEvenbus.value);
            initTopView();
        } else
            if (messageValueEvenbus.message.equals("buyShopDiamond")) {
            userDataInfo.changeDiamondNum(messageValueEvenbus.value);
            initTopView();
        }
    }

    @Override
    protected int getBindingVariable() {
        // Returns 0, so no data-binding variable is bound.
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // No view model; balances are read straight from MMKV into userDataInfo.
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    /**
     * Left empty; this screen does nothing on timeReceiver.
     */
    @Override
    public void timeReceiver() {


    }
}
