/*
 * Room-list screen for one game. It takes the game's id, name and image URL from the intent, shows
 * the header, and on every resume refreshes the user's balances and rebuilds the tabs. The system
 * dictionary is fetched again, and each ticket type becomes one RoomListFragment tab for this
 * gameId. The selected tab index survives these rebuilds, and a sticky "updateUserInfo" event
 * redraws the balances.
 */
package com.jaldavan.home.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.home.R;
import com.jaldavan.home.databinding.EsportsActivityRoomListBinding;
import com.jaldavan.home.fragment.RoomListFragment;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.main.bean.SystemDictBean;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.listener.WorkListener;
import com.jaldavan.main.manager.SystemDictManager;
import com.jaldavan.main.utils.LoginUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏房间列表
 *
 */
public class GameRoomListActivity extends MvvmBaseActivity<EsportsActivityRoomListBinding, IMvvmBaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.esports_activity_room_list;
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
        super.onCreate(savedInstanceState);
        // Fills gameId, gameName and gameUrl. initData later reads the first two again from the
        // same extras, so gameUrl comes only from this injection.
        ARouter.getInstance().inject(this);

        /* 沉浸式状态栏 */
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(findViewById(com.jaldavan.main.R.id.top_view))
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        initData();
        initView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show and on every return, so the tabs and balances are rebuilt each
        // time.
        initResume();
    }

    void initResume() {
        gameWorkNet();
        LoginUtils.getUserDataUpdata(this);
        // Draws from the local cache at once. When refreshed data arrives, the "updateUserInfo"
        // event draws it again.
        initUserDataView();
    }

    @Override
    public void timeReceiver() {

    }

    void initUserDataView() {
        userDataInfo = LoginUtils.getUserLocalData();
        // With no cached user, the views keep whatever they showed before.
        if (userDataInfo == null) return;
        binding.userTvName.setText(userDataInfo.nikeName);
        CommonBindingAdapters.loadCircleImage(binding.userIvHeader, userDataInfo.headPhoto);
        binding.tvGold.setText("金币：" + userDataInfo.goldNum);
        binding.tvDiamond.setText("钻石：" + userDataInfo.diamondNum);
        binding.tvLife.setText("复活币：" + userDataInfo.reviveNum);
        binding.tvTicket.setText("门票：" + userDataInfo.diamondTicketNum);
    }

    /**
     * Package-visible so the generated injector in this package can assign them directly.
     */
    String gameId, gameName, gameUrl;

    private void initData() {
        gameId = getIntent().getStringExtra("gameId");
        gameName = getIntent().getStringExtra("gameName");
    }

    UserDataViewModel userDataInfo;

    private void initView() {
        initTopView();

    }

    void initTopView() {
        CommonBindingAdapters.loadImages(binding.ivTopBg, gameUrl);
        binding.tvBarTitle.setText(gameName);
        binding.ivBarLeft.setOnClickListener(v -> {
            finish();
        });
        binding.tvBarRight.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/prize_record").navigation();
        });
    }

    void gameWorkNet() {
        SystemDictManager.newInstance(getContextActivity().getApplicationContext()).getSystemDictBean(new WorkListener() {
            @Override
            public void workSuccess(SystemDictBean dictBean) {
                // Called with the dictionary's ticket types. successData ignores a null list, so
                // the tabs stay as they are.
                successData(dictBean.ticketType);
            }
        });//获取字典
    }

    void successData(List<TypeBean> ticketTypes) {
        if (ticketTypes == null) return;
        initViewPage(ticketTypes);
    }

    private TabFragmentPageAdapter pageAdapter;
    ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * 当前选中的页
     */
    private int curTab = 0;
    private ArrayList<String> stringList = new ArrayList<>();


    void initViewPage(List<TypeBean> typeBeans) {
        // Both lists are cleared first, so repeated resumes do not stack duplicate tabs. A new
        // adapter is built each time.
        stringList.clear();
        fragments.clear();
        for (TypeBean typeBean : typeBeans) {
            // The tab title at each index matches the fragment at that index, because both come
            // from the same loop.
            fragments.add(RoomListFragment.newInstance(typeBean.code, gameId));
            stringList.add(typeBean.name);
        }
        pageAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(),
                1, stringList);
        binding.scrollViewpager.setAdapter(pageAdapter);
        pageAdapter.setData(fragments);
        // Three or fewer tabs switch the tab layout to mode 1; with more, it keeps its default
        // mode.
        if (stringList.size() <= 3) {
            binding.tabLayout.setTabMode(1);
        }
        binding.tabLayout.setupWithViewPager(binding.scrollViewpager);
        // Returns to the last selected tab after a rebuild. A user on tab 2 who comes back from
        // another screen lands on tab 2 again.
        binding.scrollViewpager.setCurrentItem(curTab);
        binding.scrollViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the choice so the next rebuild in initViewPage restores it.
                curTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Sticky delivery hands over the last posted event when the subscriber registers, so an update
     * posted earlier still refreshes the balances.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLogout(MessageValueEvenbus messageValueEvenbus) {
        if (messageValueEvenbus.message.equals("updateUserInfo")) {
            initUserDataView();
        }
    }
}
