/*
 * Lists the user's prizes from "/user/prizeList" through the shared recycler fragment, with no
 * arguments and no request parameters. Each page arrives in the callback's onSuccess, passes
 * through Success to the base class, and ends with onResponseOver. Errors take the onResponseFail
 * path instead.
 */
package com.jaldavan.user.fragment;

import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.user.adapter.PrizeItemAdapter;
import com.jaldavan.user.bean.PrizeItemBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

/**
 * The user's prizes, a page at a time.
 */
public class PrizeRecordFragment extends BaseRecyclerFragment<List<PrizeItemBean>> {

    /**
     * No arguments are needed, so no Bundle is attached, unlike the other fragments here.
     */
    public static PrizeRecordFragment newInstance() {
        return new PrizeRecordFragment();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        // The adapter is given the fragment's context, so the builder has to be created while the
        // fragment is attached.
        return new RecyclerBuilder(new PrizeItemAdapter(getContext()), "/user/prizeList") {
            @Override
            public HashMap setMap() {
                // An empty map, so the request carries no filter parameters.
                return new HashMap<String, String>();
            }
        };
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<List<PrizeItemBean>>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
                onResponseOver();
            }

            @Override
            public void onSuccess(List<PrizeItemBean> data) {
                Success(data, 0);
            }
        };
    }

    @Override
    protected void Success(List<PrizeItemBean> data, int type) {
        onResponseSuccess(data, "暂无奖品");
        onResponseOver();
    }
}
