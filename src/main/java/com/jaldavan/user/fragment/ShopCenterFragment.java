/*
 * Shows the shop items of one category from "/prize/shopList" in a two-column grid. newInstance
 * puts the category into the arguments, initData reads it back, and the builder sends it as
 * "prizeCategory". initLayoutManager replaces the default list layout with the grid. Pages go
 * through Success to the base class and errors go to onResponseFail; both end with onResponseOver.
 */
package com.jaldavan.user.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.main.bean.ShopItemBean;
import com.jaldavan.user.adapter.ShopCenterAdapter;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

/**
 * The shop's prizes of one category, in a grid.
 */
public class ShopCenterFragment extends BaseRecyclerFragment<List<ShopItemBean>> {
    /**
     * Category string. It is null when no arguments were given, and is then sent as a null value.
     */
    String category;

    public static ShopCenterFragment newInstance(String category) {
        ShopCenterFragment fragment = new ShopCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        category = getArguments() != null ? getArguments().getString("category") : null;
    }

    @Override
    protected void initLayoutManager() {
        // Two items per row.
        mRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        return new RecyclerBuilder(new ShopCenterAdapter(), "/prize/shopList") {
            @Override
            public HashMap setMap() {
                HashMap<String, String> map = new HashMap<>();
                // The keys differ: the Bundle uses "category", while the request uses
                // "prizeCategory".
                map.put("prizeCategory", category);
                return map;
            }
        };
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<List<ShopItemBean>>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
                onResponseOver();
            }

            @Override
            public void onSuccess(List<ShopItemBean> data) {
                Success(data, 0);
            }
        };
    }

    @Override
    protected void Success(List<ShopItemBean> data, int type) {
        onResponseSuccess(data, "暂无商品");
        onResponseOver();
    }
}
