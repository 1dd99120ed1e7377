/*
 * Lists contacts from "/user/liaisonList" for one relation type, which is passed as a string
 * through the fragment arguments. initData reads the type back before getRecyclerBuilder uses it
 * for both the adapter and the "type" request parameter. Results go through Success to the base
 * class and errors go through onResponseFail; both are followed by onResponseOver.
 */
package com.jaldavan.user.fragment;

import android.os.Bundle;

import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.user.adapter.LiaisonItemAdapter;
import com.jaldavan.user.bean.LiaisonBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

/**
 * 联系人：type 1 好友、3 关注、5 粉丝
 */
public class LiaisonFragment extends BaseRecyclerFragment<List<LiaisonBean>> {
    /**
     * Relation type as a string: "1", "3" or "5" per the class comment. These are the three values
     * LiaisonActivity creates fragments with.
     */
    String type;

    public static LiaisonFragment newInstance(String type) {
        LiaisonFragment fragment = new LiaisonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // getArguments() is dereferenced directly, so the fragment has to be built through
        // newInstance, which sets the arguments.
        type = getArguments().getString("type");
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        // The same type string selects the adapter's behaviour and filters the request.
        return new RecyclerBuilder(new LiaisonItemAdapter(type), "/user/liaisonList") {
            @Override
            public HashMap setMap() {
                HashMap<String, String> map = new HashMap<>();
                map.put("type", type);
                return map;
            }
        };
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<List<LiaisonBean>>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
                onResponseOver();
            }

            @Override
            public void onSuccess(List<LiaisonBean> data) {
                Success(data, 0);
            }
        };
    }

    @Override
    protected void Success(List<LiaisonBean> data, int type) {
        onResponseSuccess(data, "暂无联系人");
        onResponseOver();
    }
}
