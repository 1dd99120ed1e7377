/*
 * Runs a paged list screen on top of the shared base layout. When the activity is created it binds
 * the layout's views, asks the subclass for a RecyclerBuilder and sets up the RecyclerView and
 * pull-to-refresh. It then requests page 1. getList posts the builder's map, plus currentPage and
 * pageSize, as JSON, and hands the answer to the callback from initSimpleCallBack. Results are
 * applied through onResponseSuccess, onResponseError and onResponseFail, and the refresh spinner
 * is closed by onResponseOver. Refresh resets to page 1 and rebuilds listLiveInfo, while load-more
 * advances currentPage and appends. A "login" event-bus message reloads from page 1.
 */
package com.jaldavan.common.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.R;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.databinding.BaseFragmentLayoutBinding;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.common.smartrefresh.SpaceItemDecoration;
import com.jaldavan.common.utils.Tools;
import com.jaldavan.common.views.LinearLayoutManagerWrapper;
import com.jaldavan.common.views.LoadingEmptyView;
import com.jaldavan.common.views.RecycleViewDivider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * 说明：这联网获取数据 , 加载 , 布局填充 ,刷新恢复重连 ,都在父 fragment 封闭好
 * 数据源, 泛型（构造好）   子fregment 从头写 尽管填充
 */
public abstract class BaseRecyclerFragment<T> extends MvvmLazyFragment<BaseFragmentLayoutBinding, IMvvmBaseViewModel> {

    //屏幕滚动状态
    protected int currentScrollState;
    //当前页数 默认第一 页
    protected int currentPage = 1;
    /**
     * Set from the size of each successful page by the String overload of onResponseSuccess. When
     * false, initMoreData sends no request and onResponseOver ends load-more with the no-more-data
     * footer.
     */
    public boolean hasNextPage = true;
    /**
     * Values for currentScrollState, which starts at 0 (SCROLL_REFRESH), so the first load is
     * finished as a refresh. onResponseOver and onResponseFail both branch on this state.
     */
    public static final int SCROLL_REFRESH = 0;//刷新
    public static final int SCROLL_LOADMORE = 1;//加载更多
    protected SmartRefreshLayout refreshLayout;
    protected RelativeLayout rlMainLayout;
    protected LoadingEmptyView mEmptyView;//空布局

    protected RecyclerView mRecycler;//列表
    // The decoration that initRecycler adds, so removeItemDecor can take it off again.
    RecyclerView.ItemDecoration itemDecoration;

    /**
     * The request last started by getList; it is disposed before each new request goes out.
     */
    Disposable mFragmentCall;//请求
    protected LinearLayout mBottomLayout;// 底部布局

    /**
     * Empty-page hint kept from the last String onResponseSuccess call, and reused by remove when
     * the last row is taken out.
     */
    protected String text;
    /**
     * 内容控件生成器
     */
    protected RecyclerBuilder builder;
    /**
     * 列表集合
     */
    protected ArrayList listLiveInfo;

    @Override
    public int getLayoutId() {
        return R.layout.base_fragment_layout;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    public void setBottomContentView(View view) {
        mBottomLayout.setVisibility(View.VISIBLE);
        mBottomLayout.removeAllViews();
        mBottomLayout.addView(view);
    }

    public void setRlMainLayoutBg(int resid) {
        rlMainLayout.setBackgroundResource(resid);
    }

    @Override
    public void timeReceiver() {
    }

    @Override
    protected void onRetryBtnClick() {

    }

    /**
     * The order matters. initView fills mRecycler and refreshLayout before initRecycler uses them,
     * and builder must exist before initRecycler reads its adapter and spacing. initRecycler
     * creates mEmptyView, without which loading returns without requesting anything.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 给控件赋值
        initView();

        // initData runs before getRecyclerBuilder, so a subclass can prepare whatever its builder
        // needs.
        initData();
        //构造器
        builder = getRecyclerBuilder();
        //数据源集合 用于操作 适配器
        listLiveInfo = new ArrayList<>();
        //设置配置
        initRecycler();
        loading();
    }

    /**
     * view 赋值
     */
    void initView() {
        mRecycler = viewDataBinding.recylerview;
        refreshLayout = viewDataBinding.refreshLayout;
        mBottomLayout = viewDataBinding.llBottomLayout;
        rlMainLayout = viewDataBinding.rlMainLayout;


    }

    /***
     * 加载提示
     * @return 获取空页面的 基类显示类
     */
    private View getEmptyView() {
        // Each call builds a new LoadingEmptyView and keeps it in mEmptyView; that field being
        // non-null is the guard most methods here check first.
        mEmptyView = new LoadingEmptyView(getContext());
        return mEmptyView;
    }

    /**
     * 描述：正式开始加载列表
     */
    public void loading() {
        // Before initRecycler has run, or once the activity is destroyed, nothing is requested.
        if (mEmptyView == null || Tools.isDestroyed(getActivity())) {
            return;
        }
        currentPage = 1;
        // The loading message appears only when no rows are shown, so a reload over existing rows
        // keeps them visible until the answer arrives.
        if (listLiveInfo == null || listLiveInfo.size() == 0) {
            mEmptyView.showLoading("正在获取数据");
        }
        getList(currentPage);
    }

    /**
     * 请求成功
     *
     * @param response        新的数据集合
     * @param text            空数据提示
     * @param corneBtnText    空数据按钮显示
     * @param cornerBtnClick 空数据按钮点击回调
     */
    public void onResponseSuccess(List response, String text, String corneBtnText, LoadingEmptyView.CornerBtnClick cornerBtnClick) {
        if (mEmptyView == null || Tools.isDestroyed(getActivity())) {
            return;
        }
        // An empty or null first page shows the empty page with the caller's text and button, and
        // leaves listLiveInfo and hasNextPage as they were.
        if ((response == null || response.size() == 0) && currentPage == 1) {
            mEmptyView.showEmptyPage(text, corneBtnText, builder.nullBg, cornerBtnClick);
            return;
        }
        // A null answer on a later page is ignored, with hasNextPage unchanged.
        if (response == null) {
            return;
        }
        //如果 是 第一次获取数据，则开辟一个空间给适配数据使用
        if (currentPage == 1 || listLiveInfo == null) {
            // Page 1 replaces the list, and later pages append to it. Example: 20 rows on page 1,
            // then 5 on page 2, gives 25 rows.
            listLiveInfo = new ArrayList();
        }
        // Only an empty page ends paging. A short page, such as 5 rows against a pageSize of 20,
        // still leaves hasNextPage true, so one more request is made and its 0 rows set it false.
        setHasNextPage(response.size());
        listLiveInfo.addAll(response);

        builder.adapter.setNewData(listLiveInfo);
        builder.adapter.notifyDataSetChanged();
        this.text = text;

        // An empty page here needs page > 1 with nothing collected; otherwise the empty view is
        // hidden so the rows show.
        if (listLiveInfo != null && listLiveInfo.size() == 0) {
            mEmptyView.showEmptyPage(text, corneBtnText, builder.nullBg, cornerBtnClick);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }


    /**
     * 描述：设置 有下一页
     *
     * @param hasNextPage 是否有下一页
     */
    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /**
     * 描述：设置 有下一页
     *
     * @param size 当前获取到的条数
     */
    public void setHasNextPage(int size) {
        this.hasNextPage = size > 0;
    }


    /**
     * Unlike the String overload, this one leaves hasNextPage and text unchanged. It rebuilds the
     * list on page 1 only, and shows the empty page whenever the combined list ends up empty.
     */
    public void onResponseSuccess(List response, CharSequence text, LoadingEmptyView
            .CornerBtnClick cornerBtnClick) {
        if (mEmptyView == null || Tools.isDestroyed(getActivity())) {
            return;
        }
        //第一页时重建数据集合
        if (currentPage == 1) {
            listLiveInfo = new ArrayList();
        }
        listLiveInfo.addAll(response);
        builder.adapter.setNewData(listLiveInfo);
        builder.adapter.notifyDataSetChanged();
        if (listLiveInfo != null && listLiveInfo.size() == 0) {
            mEmptyView.showEmptyPage(text, builder.nullBg, cornerBtnClick);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /***
     * 不带按钮的  提示
     * @param response 完整数据
     * @param text 提示
     */
    public void onResponseSuccess(List response, String text) {
        // Same as the four-argument form, with no button text and no click callback.
        onResponseSuccess(response, text, null, null);
    }


    /***
     * 失败提示
     */
    public void onResponseError(String title, String text) {
        // The error page replaces the content only when no rows are shown; otherwise the rows stay
        // and nothing is shown. Its button reloads from page 1.
        if (mEmptyView == null || Tools.isDestroyed(getActivity())) {
            return;
        }
        if (listLiveInfo == null || listLiveInfo.size() == 0) {
            mEmptyView.showEmptyPage(title + "\n" + text, "重新加载", builder.nullBg, new LoadingEmptyView.CornerBtnClick() {
                @Override
                public void onClick() {
                    loading();
                }
            });
        }
    }

    public void remove(Object object) {
        // The index is looked up before the row is removed; removing first would make indexOf
        // return -1.
        builder.adapter.notifyItemRemoved(listLiveInfo.indexOf(object));
        listLiveInfo.remove(object);
        // Once the last row is removed, the empty page shows with the hint saved in text.
        if (listLiveInfo != null && listLiveInfo.size() == 0) {
            mEmptyView.showEmptyPage(text, builder.nullBg);
        }
    }

    /**
     * Redraws the rows without giving the adapter the list again.
     */
    public void change() {
        builder.adapter.notifyDataSetChanged();
    }

    /**
     * Hands listLiveInfo to the adapter before redrawing, for when that field now holds a
     * different list object.
     */
    public void changeDatas() {
        builder.adapter.setNewData(listLiveInfo);
        builder.adapter.notifyDataSetChanged();
    }


    /**
     * 请求失败页面显示
     *
     * @param e 错误类
     */
    public void onResponseFail(ApiException e) {
        if (mEmptyView == null || Tools.isDestroyed(getActivity())) {
            return;
        }
        // A failed load-more steps the page back, so the next load-more asks for the same page.
        if (currentScrollState == SCROLL_LOADMORE && currentPage > 1) {
            currentPage--;
        }
        // Error pages replace the content only when no rows are shown; otherwise the current rows
        // stay.
        if (listLiveInfo == null || listLiveInfo.size() == 0) {
            // 网络异常后的显示
            if (e.getCode() == 504) {
                mEmptyView.showNetErrorPage("重新加载", new LoadingEmptyView.CornerBtnClick() {
                    @Override
                    public void onClick() {
                        loading();
                    }
                });
            } else if (e.getCode() == 501 || e.getCode() == 502) {
                mEmptyView.showEmptyPage("请重新登录", "登录", R.drawable.new_error_netcrashicon, new LoadingEmptyView.CornerBtnClick() {
                    @Override
                    public void onClick() {
                        //跳转登录界面
                        ARouter.getInstance().build("/user/Login").navigation();
                    }
                });
            } else {
                mEmptyView.showEmptyPage("获取数据失败", "重新加载", R.drawable.new_error_netcrashicon, new LoadingEmptyView.CornerBtnClick() {
                    @Override
                    public void onClick() {
                        loading();
                    }
                });
            }
        }
    }

    /**
     * 不管失败与成功 收尾工作
     */
    public void onResponseOver() {
        if (mEmptyView == null || Tools.isDestroyed(getActivity())) {
            return;
        }
        // 对空指针的加强检查
        if (isAdded()) {
            if (refreshLayout == null) {
                return;
            }

            // 判断是各中手势事件
            if (currentScrollState == SCROLL_REFRESH) {
                // 下拉刷新
                refreshLayout.finishRefresh();
            } else if (hasNextPage) {
                //上拉加载 有下一页
                refreshLayout.finishLoadMore();
            } else {
                //上拉加载 没有更多数据
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * 描述：加载更多无数据
     */
    public void onLoadMoreEmpty() {
        // Has no guard, so refreshLayout must already be set by initView.
        refreshLayout.finishLoadMoreWithNoMoreData();// 将不会再次触发加载更多事件
    }

    /**
     * 描述：移除装饰
     */
    protected void removeItemDecor() {
        // Takes off the decoration that initRecycler added; it is guarded the same way as the
        // response handlers.
        if (mEmptyView == null || Tools.isDestroyed(getActivity())) {
            return;
        }
        mRecycler.removeItemDecoration(itemDecoration);
    }

    /**
     * 初始化 设定样式
     */
    public void initRecycler() {
        // Sets the layout manager first, then the divider, adapter and empty view. The refresh
        // listeners are attached last.
        initLayoutManager();
        mRecycler.setHasFixedSize(builder.fixedSize);
        // isLine is false here, so the default is a SpaceItemDecoration built from the builder's
        // dividerHeight and firstSpace; a subclass returns true to get RecycleViewDivider.
        if (isLine()){
            mRecycler.addItemDecoration(itemDecoration = new RecycleViewDivider(getContext()));
        }else {
            mRecycler.addItemDecoration(itemDecoration = new SpaceItemDecoration(builder.dividerHeight, builder.firstSpace));
        }
        mRecycler.setAdapter(builder.adapter);
        // The adapter's old empty view is removed before the new one, which also becomes
        // mEmptyView, is set.
        builder.adapter.removeEmptyView();
        //空布局生成
        builder.adapter.setEmptyView(getEmptyView());
        initSmartListener();// 初始化智能刷新器
    }

    public boolean isLine(){
        return false;
    }

    /**
     * 初始化布局管理器
     */
    protected void initLayoutManager() {
        // Subclasses override this method to install a different layout manager.
        LinearLayoutManagerWrapper linearLayoutManager = new LinearLayoutManagerWrapper(getActivity());
        mRecycler.setLayoutManager(linearLayoutManager);
    }

    /**
     * 描述： 获取更多数据
     */
    public void initMoreData() {
        // With no next page, only the spinner is closed. Since the load-more listener has already
        // set SCROLL_LOADMORE, the no-more-data footer shows.
        if (!hasNextPage) {
            onResponseOver();
            return;
        }
        currentScrollState = SCROLL_LOADMORE;
        // The page advances before the request, e.g. page 1 requests page 2. onResponseFail steps
        // it back if that request fails.
        getList(++currentPage);
    }

    /**
     * 下拉刷新监听
     */
    protected void initSmartListener() {
        // Each gesture records its scroll state before requesting, so onResponseOver and
        // onResponseFail later finish the right spinner. Refresh does not reset hasNextPage; the
        // first page's size sets it again.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentScrollState = SCROLL_LOADMORE;
                initMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentScrollState = SCROLL_REFRESH;
                currentPage = 1;
                getList(currentPage);
            }
        });
    }

    /**
     * 描述 ： 按页请求列表数据
     *
     * @param page 要获取的页码
     */
    public void getList(int page) {
        // A pending call, if any, is cancelled before the page changes, so its late answer is
        // never taken for the new page.
        if (mFragmentCall != null) {
            mFragmentCall.dispose();
        }
        // The page is stored even if no request follows.
        currentPage = page;
        // No request is sent without a builder or a parameter map.
        if (builder == null || builder.setMap() == null) {
            return;
        }
        // setMap is called again here, and the page keys are put into the returned map. Example:
        // page 2 with the default size adds currentPage "2" and pageSize "20".
        HashMap map = builder.setMap();
        map.put("currentPage", currentPage + "");
        map.put("pageSize", initPageNum() + "");
        // Posts to builder.urlId with the head-parameter interceptor and a JSON body. The cache
        // key is the subclass's simple name, so each list class keeps its own cache entry.
        mFragmentCall = EasyHttp.post(builder.urlId)
                .addInterceptor(GlobalData.getHeadParam(getContext()))
                .upJson(trunJson(map))
                .cacheKey(this.getClass().getSimpleName()).execute
                        (initSimpleCallBack());
    }

    /**
     * A list that showed the log-in page loads again once the user logs in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogin(MessageValueEvenbus event) {
        // Runs on the main thread and reacts only to the exact message "login".
        if (event.message.equals("login")) {
            loading();
        }
    }

    protected abstract void Success(T data, int type);

    protected abstract void initData();

    /**
     * Called for every getList request; its callback receives that request's result.
     */
    protected abstract SimpleCallBack initSimpleCallBack();

    /**
     * Called once, in onActivityCreated. Its adapter, url, parameter map, empty-page image and
     * spacing are read throughout this class.
     */
    protected abstract RecyclerBuilder getRecyclerBuilder();

    /**
     * Sent as pageSize. The default is PAGE_NUM (20), and hasNextPage is never compared against
     * it.
     */
    protected int initPageNum() {
        return PAGE_NUM;
    }

    public static final int PAGE_NUM = 20;

}
