/*
 * Lists the ranking of one room. The room id travels through the arguments into roomId and then
 * into each rank request. Success feeds rankList to the base list. When the answer also holds the
 * user's own rank, Success posts that object on the default EventBus to whichever subscriber
 * listens for its type.
 */
package com.jaldavan.home.fragment;

import android.os.Bundle;

import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.home.adapter.GameRankAdapter;
import com.jaldavan.home.bean.GameRankBean;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * A room's ranking; the user's own entry goes to the activity on EventBus.
 */
public class GameRankFragment extends BaseRecyclerFragment<GameRankBean> {
    /**
     * Set by initData from the arguments; setMap reads it for every page request.
     */
    String roomId;

    public static GameRankFragment newInstance(String roomId) {
        GameRankFragment fragment = new GameRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        roomId = getArguments().getString("roomId");
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        return new RecyclerBuilder(new GameRankAdapter(), "/gameRoom/rank") {
            @Override
            public HashMap setMap() {
                HashMap<String, String> map = new HashMap<>();
                // Rebuilt on each call, so it always sends the current roomId.
                map.put("roomId", roomId);
                return map;
            }
        };
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<GameRankBean>() {
            @Override
            public void onError(ApiException e) {
                // Reports the error, then calls onResponseOver, as Success does.
                onResponseFail(e);
                onResponseOver();
            }

            @Override
            public void onSuccess(GameRankBean data) {
                Success(data, 0);
            }
        };
    }

    @Override
    protected void Success(GameRankBean data, int type) {
        // Null data gives the base a null list with the empty-ranking text.
        onResponseSuccess(data == null ? null : data.rankList, "暂无排行");
        onResponseOver();
        // Posted after the list is updated, and only when both the answer and its user rank are
        // present. Otherwise nothing is posted.
        if (data != null && data.userRank != null) {
            EventBus.getDefault().post(data.userRank);
        }
    }
}
