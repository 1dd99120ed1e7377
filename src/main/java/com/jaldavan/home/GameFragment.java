/*
 * Builds the game centre screen: a header with a sign-in icon, a top banner, a horizontal list of
 * recommended games and tabbed game lists, one per category. Nothing is built until the fragment
 * is first visible. Then the header and banner size are set up, and workNets starts three
 * independent requests whose callbacks fill the banner, the recommended list and the tabs in
 * whatever order they return. The fields fragments and curTab are package-visible because
 * RefreshTask reads them when a pull-to-refresh fires. Failures of the recommended-list request go
 * to onResponseFail, which picks an error page by response code.
 */
package com.jaldavan.home;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.azhon.appupdate.utils.DensityUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.common.utils.RecyclerUtil;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.common.utils.Tools;
import com.jaldavan.common.views.LoadingEmptyView;
import com.jaldavan.home.adapter.GameItemAdapter;
import com.jaldavan.home.bean.GameBannerBean;
import com.jaldavan.home.bean.GameItemBean;
import com.jaldavan.home.bean.GameListBean;
import com.jaldavan.home.databinding.GameFragmentGameBinding;
import com.jaldavan.home.fragment.GameListFragment;
import com.jaldavan.main.adapter.NetBannerProvider;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.main.bean.SystemDictBean;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.listener.WorkListener;
import com.jaldavan.main.manager.SystemDictManager;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameFragment extends MvvmLazyFragment<GameFragmentGameBinding, IMvvmBaseViewModel> {

    private TabFragmentPageAdapter pageAdapter;
    /**
     * One GameListFragment per game category, index-aligned with stringList; RefreshTask reads it
     * through curTab.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected tab. It starts at 0 to match setCurrentItem(0) and is updated by the
     * tab listener in initViewPage.
     */
    int curTab = 0;
    /**
     * Tab titles, in the same order as fragments.
     */
    private ArrayList<String> stringList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.game_fragment_game;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void timeReceiver() {
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isAdded()) {
            return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onFragmentFirstVisible() {
        // Views and requests are set up lazily, only the first time the fragment becomes visible.
        super.onFragmentFirstVisible();
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLogout(MessageValueEvenbus event) {
        if (event.message.equals("logout")) {
        } else if (event.message.equals("login")) {
        }
    }

    private void initView() {
        initTopView();
        initBanner();
        workNets();
    }

    //统一网络获取
    void workNets() {

        // The loading state stays until a successful list or banner response hides the view, or an
        // error page replaces it.
        viewDataBinding.llEmptyView.showLoading("正在获取数据");

        // The three requests run at once with no ordering between their callbacks, so the first
        // success hides the loading view even if another request later fails.
        gameWorkNet(); //获取推荐游戏列表
        gameBannerNet();//获取顶部banner配置
        gameBaseWorkNet(); //获取系统字典（游戏分类）

    }

    void initTopView() {
        viewDataBinding.lyHeadView.singleTitle("游戏中心");
        viewDataBinding.lyHeadView.showLine(false);

        //图标跳转
        viewDataBinding.ivTopSign.animator(true);
        viewDataBinding.ivTopSign.setOnClickListener(v -> {

            // When the login check fails, the tap goes no further and no page opens.
            if (!LoginUtils.isOneClickLogin(getContext(), true)) {
                return;
            }

            // The current login token is appended to the sign-in page URL as its token query
            // parameter.
            ARouter.getInstance().build("/main/Web").withString("url", "https://h5.app.example/signIn.html?token=" + LoginUtils.getToken()).navigation();
        });

    }

    void initBanner() {

        //动态设置banner高度
        int margin = DensityUtils.dp2px(getContext(), 10);
        int margins = margin * 2;
        float screenWidth = ScreenUtils.getScreenWidth();
        int bannerHieht = (int) ((screenWidth - margins) / 3.1160715f);

        ViewGroup.LayoutParams layoutParams = viewDataBinding.bvTop.getLayoutParams();
        layoutParams.height = bannerHieht;
        viewDataBinding.bvTop.setLayoutParams(layoutParams);
        viewDataBinding.scrollCollapsingToolbarLayout.setEnabled(false);

    }

    void gameWorkNet() {

        showLoading();
        HashMap<String, String> params = new HashMap<>();
        // Only the first page of up to 50 recommended games is requested, and no further pages are
        // fetched here.
        params.put("pageSize", "50");
        params.put("currentPage", "1");

        // The request body is params sent as JSON, and the headers come from the interceptor
        // supplied by GlobalData.
        PostRequest request = EasyHttp.post("/gameList/recommendList").cacheKey(this.getClass().getSimpleName()).addInterceptor(GlobalData.getHeadParam(getContext()))
                .upJson(trunJson(params));

        request.execute(new SimpleCallBack<GameListBean>() {
            @Override
            public void onError(ApiException e) {
                // The error page is set before the toast and showContent; onResponseFail returns
                // early when the empty view is null or the activity is destroyed.
                onResponseFail(e);
                DToastX.showXex(getContextActivity(), e);
                showContent();
            }

            @Override
            public void onSuccess(GameListBean gameListBean) {
                // The empty view is hidden even when the parsed body is null.
                viewDataBinding.llEmptyView.setVisibility(View.GONE);
                if (gameListBean != null) {
                    initCommListData(gameListBean.beanList);
                }
            }
        });
    }

    void gameBannerNet() {
        // The banner request sends only the header interceptor, with no body.
        PostRequest request = EasyHttp.post("/systemRotatePic/pic").cacheKey(this.getClass().getSimpleName()).addInterceptor(GlobalData.getHeadParam(getContext()));

        request.execute(new SimpleCallBack<List<GameBannerBean>>() {
            @Override
            public void onError(ApiException e) {
                DToastX.showXex(getContextActivity(), e);
            }

            @Override
            public void onSuccess(List<GameBannerBean> beanList) {
                viewDataBinding.llEmptyView.setVisibility(View.GONE);
                if (beanList != null) {
                    initBannerData(beanList);
                }
            }
        });
    }

    void gameBaseWorkNet() {

        // The categories in the dictionary's gameType list become the tabs.
        SystemDictManager.newInstance(getContextActivity().getApplicationContext()).getSystemDictBean(new WorkListener() {
            @Override
            public void workSuccess(SystemDictBean data) {
                initViewPage(data.gameType);
            }
        });

    }

    void initBannerData(List<GameBannerBean> beanList) {
        List<String> urls = new ArrayList<>();

        // URLs keep the order of beanList, so a clicked banner position indexes beanList directly.
        int size = beanList.size();
        for (int i = 0; i < size; i++) {
            urls.add(beanList.get(i).picUrl);
        }

        BannerViewPager mViewPager = viewDataBinding.bvTop;

        mViewPager.setHolderCreator(NetBannerProvider::new);
        // Pages auto-scroll every 5000 ms; the indicator is styled but kept hidden.
        mViewPager.setInterval(5000);
        mViewPager.setIndicatorVisibility(View.GONE);
        mViewPager.setIndicatorView(viewDataBinding.indicatorView);
        mViewPager.setIndicatorStyle(0);
        mViewPager.setIndicatorSlideMode(0);
        mViewPager.setIndicatorSliderColor(
                ContextCompat.getColor(getContext(), R.color.main_999999),
                ContextCompat.getColor(getContext(), R.color.white)
        );
        mViewPager.setIndicatorSliderWidth(DensityUtils.dip2px(getContext(), 5.0F));
        mViewPager.setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.main_dp_3));

        mViewPager.setOnPageClickListener(position -> {

            // Rapid repeated taps are dropped.
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            //0-普通跳转页面;1-游戏跳转页面
            int skipType = beanList.get(position).skipType;
            if (skipType == 0) {
                if (StringUtils.isNullString(beanList.get(position).skipUrl)) {
                    return;
                }

                ARouter.getInstance().build("/main/Web").withString("url", beanList.get(position).skipUrl).navigation();

            } else if (skipType == 1) {
                if (StringUtils.isNullString(beanList.get(position).gameUrl)) {
                    return;
                }
                if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
                ARouter.getInstance().build("/game/game_web").withString("url", beanList.get(position).gameUrl).navigation();

            }

        });

        // Called after the holder creator, indicator and click listener are set, with the URL list
        // as page data.
        mViewPager.create(urls);

    }

    void initCommListData(List<GameItemBean> beanList) {
        // The title is hidden first and shown only for a non-empty list, so null or empty data
        // keeps it hidden.
        viewDataBinding.commTitle.setVisibility(View.GONE);
        if (beanList != null && beanList.size() > 0) {
            viewDataBinding.commTitle.setVisibility(View.VISIBLE);
        }

        // A new adapter is created on each call and bound to the recycler view, replacing the
        // earlier one, so a refresh shows only the latest list.
        GameItemAdapter itemAdapter = new GameItemAdapter(DensityUtil.dip2px(getContext(), 110.0F));
        RecyclerUtil.bindHori(viewDataBinding.commRecylerview, 0, false, true, itemAdapter);
        itemAdapter.setNewData(beanList);
        itemAdapter.notifyDataSetChanged();


    }

    void initViewPage(List<TypeBean> typeBeans) {
        // A null category list leaves the existing tabs as they are.
        if (typeBeans == null) {
            return;
        }

        // Both lists are cleared so that a repeated call rebuilds the tabs instead of appending to
        // them, keeping titles and fragments index-aligned.
        stringList.clear();
        fragments.clear();
        for (TypeBean item : typeBeans) {
            GameListFragment gameListFragment = GameListFragment.newInstance(item.code);
            fragments.add(gameListFragment);
            stringList.add(item.name);
        }

        //下拉刷新
        viewDataBinding.refreshLayout.setEnableLoadMore(false);
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Each pull posts a RefreshTask to run 2000 ms later on the looper of the thread
            // running the listener.
            new Handler().postDelayed(new RefreshTask(this), 2000);
        });

        pageAdapter = new TabFragmentPageAdapter(getChildFragmentManager(), 1, stringList);
        viewDataBinding.scrollViewpager.setAdapter(pageAdapter);
        // Fragments are handed to the adapter after it is attached, and the tab layout is set up
        // from the pager afterwards so it reads the titles from the adapter.
        pageAdapter.setData(fragments);
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.scrollViewpager);
        viewDataBinding.scrollViewpager.setCurrentItem(0);
        viewDataBinding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Keeps curTab in step with the visible tab, which RefreshTask uses to index
                // fragments.
                curTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }

    public void onResponseFail(ApiException e) {
        if (viewDataBinding.llEmptyView == null) {
            return;
        }
        if (Tools.isDestroyed(getActivity())) {
            return;
        }
        viewDataBinding.llEmptyView.setVisibility(View.VISIBLE);

        // A 504 shows a retry page that reruns all three requests; a 501 or 502 asks the user to
        // log in again and opens the login page; any other code shows a generic failure page that
        // also reruns workNets.
        if (e.getCode() == 504) {
            viewDataBinding.llEmptyView.showNetErrorPage("重新加载", new LoadingEmptyView.CornerBtnClick() {
                @Override
                public void onClick() {
                    workNets();
                }
            });
        } else if (e.getCode() == 501 || e.getCode() == 502) {
            viewDataBinding.llEmptyView.showEmptyPage("请重新登录", "登录", com.jaldavan.common.R.drawable.new_error_netcrashicon, new LoadingEmptyView.CornerBtnClick() {
                @Override
                public void onClick() {
                    ARouter.getInstance().build("/user/Login").navigation();
                }
            });
        } else {
            viewDataBinding.llEmptyView.showEmptyPage("获取数据失败", "重新加载", com.jaldavan.common.R.drawable.new_error_netcrashicon, new LoadingEmptyView.CornerBtnClick() {
                @Override
                public void onClick() {
                    workNets();
                }
            });
        }
    }
}
