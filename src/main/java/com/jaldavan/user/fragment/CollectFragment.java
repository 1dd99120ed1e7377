/*
 * Lists entries from /userGameCollect/list with an empty parameter map, through
 * CollectItemAdapter. A response reaches Success, which hands the list and an empty-list message
 * to the base class; an error goes to onResponseFail. Both paths end with onResponseOver.
 */
package com.jaldavan.user.fragment;

import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.user.adapter.CollectItemAdapter;
import com.jaldavan.user.bean.CollectBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

/**
 * 收藏的游戏
 */
public class CollectFragment extends BaseRecyclerFragment<List<CollectBean>> {

    @Override
    protected void initData() {
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        return new RecyclerBuilder(new CollectItemAdapter(), "/userGameCollect/list") {
            @Override
            public HashMap setMap() {
                // Each call builds a new empty map, so the request carries no filter.
                return new HashMap<String, String>();
            }
        };
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<List<CollectBean>>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
                onResponseOver();
            }

            @Override
            public void onSuccess(List<CollectBean> data) {
                // Success does not use the type argument 0.
                Success(data, 0);
            }
        };
    }

    @Override
    protected void Success(List<CollectBean> data, int type) {
        onResponseSuccess(data, "暂无收藏");
        onResponseOver();
    }
}
