/*
 * Shows a paged list of posts from "/dynamic/list", either for all users or for one user, using
 * the shared recycler fragment. newInstance stores the user id in the arguments, and initData
 * reads it back. getRecyclerBuilder then uses that id both to set up the adapter and as the
 * "userId" request parameter, so initData has to run before the builder is created. Successful
 * pages go through Success to the base class, and errors go to onResponseFail; both paths end with
 * onResponseOver. A "followSuccess" event updates the follow flag on every loaded post by the
 * followed user.
 */
package com.jaldavan.user.fragment;

import android.os.Bundle;

import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.user.adapter.DynamicItemAdapter;
import com.jaldavan.user.bean.DynamicItemBean;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;

/**
 * 动态：全部，或一个用户的（userId）
 */
public class DynamicFragment extends BaseRecyclerFragment<List<DynamicItemBean>> {
    /**
     * Null when the fragment was created without arguments; the request then carries no particular
     * user.
     */
    String userId;

    public static DynamicFragment newInstance(String userId) {
        DynamicFragment fragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        userId = getArguments() != null ? getArguments().getString("userId") : null;
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        // The adapter is told whether it shows a single user's posts, which is true only when
        // userId is non-null.
        return new RecyclerBuilder(new DynamicItemAdapter(userId != null), "/dynamic/list") {
            @Override
            public HashMap setMap() {
                HashMap<String, String> map = new HashMap<>();
                // HashMap accepts null values, so with no user the "userId" key is still present,
                // holding null.
                map.put("userId", userId);
                return map;
            }
        };
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<List<DynamicItemBean>>() {
            @Override
            public void onError(ApiException e) {
                // The error path ends with onResponseOver, as Success does, so both outcomes
                // finish with the same call.
                onResponseFail(e);
                onResponseOver();
            }

            @Override
            public void onSuccess(List<DynamicItemBean> data) {
                Success(data, 0);
            }
        };
    }

    /**
     * A follow from one post applies to every post of that user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollow(MessageValueEvenbus event) {
        // Ignores any other event message, and any event that arrives before listLiveInfo has been
        // filled.
        if (!event.message.equals("followSuccess") || listLiveInfo == null) {
            return;
        }
        // Every loaded item whose userId equals event.value gets event.type as its isAttention
        // value. For example, three posts by the same user all change together.
        for (Object item : listLiveInfo) {
            if (event.value.equals(((DynamicItemBean) item).userId)) {
                ((DynamicItemBean) item).isAttention = event.type;
            }
        }
    }

    @Override
    protected void Success(List<DynamicItemBean> data, int type) {
        onResponseSuccess(data, "暂无动态");
        onResponseOver();
    }
}
