/*
 * Shows a three-column grid of shop items fetched from /prize/changeList, filtered by a
 * prizeAttrType taken from the fragment's arguments. newInstance stores that type, initData reads
 * it back, and both the adapter and the request map use it. Results reach the base class through
 * Success or onResponseFail, and each is followed by onResponseOver.
 */
package com.jaldavan.user.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.main.bean.ShopItemBean;
import com.jaldavan.user.adapter.ChangeMoneyAdapter;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

/**
 * type "0": diamonds for RMB; type "1": gold for diamonds.
 */
public class ChangeMoneyFragment extends BaseRecyclerFragment<List<ShopItemBean>> {
    String type;

    /**
     * Creating the fragment any other way leaves its arguments null, and initData would then throw
     * NullPointerException.
     */
    public static ChangeMoneyFragment newInstance(String type) {
        ChangeMoneyFragment fragment = new ChangeMoneyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        type = getArguments().getString("type");
    }

    @Override
    protected void initLayoutManager() {
        mRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        // Both the adapter and setMap read type, so initData must have run first; before that,
        // both would see null.
        return new RecyclerBuilder(new ChangeMoneyAdapter(type), "/prize/changeList") {
            @Override
            public HashMap setMap() {
                HashMap<String, String> map = new HashMap<>();
                map.put("prizeAttrType", type);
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

    /**
     * Inside this method, the int parameter type shadows the String field of the same name.
     */
    @Override
    protected void Success(List<ShopItemBean> data, int type) {
        onResponseSuccess(data, "暂无商品");
        onResponseOver();
    }
}
