/*
 * Lists match rooms, filtered by ticket type and game id. newInstance puts both values into the
 * arguments, initData reads them back, and setMap sends them as request fields. The answer is the
 * list itself, so Success passes it straight to the base with the empty-matches text.
 */
package com.jaldavan.home.fragment;

import android.os.Bundle;

import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.home.adapter.RoomIemtAdapter;
import com.jaldavan.home.bean.RoomItemBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

/**
 * The match rooms of one game and ticket type, a page at a time.
 */
public class RoomListFragment extends BaseRecyclerFragment<List<RoomItemBean>> {
    /**
     * Both fields are read from the arguments in initData, and setMap sends them with every page
     * request.
     */
    String ticketType, gameId;

    public static RoomListFragment newInstance(String ticketType, String gameId) {
        RoomListFragment fragment = new RoomListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ticketType", ticketType);
        bundle.putString("gameId", gameId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        ticketType = getArguments().getString("ticketType");
        gameId = getArguments().getString("gameId");
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        return new RecyclerBuilder(new RoomIemtAdapter(), "/gameRoom/list") {
            @Override
            public HashMap setMap() {
                HashMap<String, String> map = new HashMap<>();
                map.put("ticketType", ticketType);
                // Both fields are put even when null. The map is rebuilt on each call, so it
                // reflects the current values.
                map.put("gameId", gameId);
                return map;
            }
        };
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<List<RoomItemBean>>() {
            @Override
            public void onError(ApiException e) {
                // Reports the error, then calls onResponseOver, the same closing step that Success
                // takes.
                onResponseFail(e);
                onResponseOver();
            }

            @Override
            public void onSuccess(List<RoomItemBean> data) {
                Success(data, 0);
            }
        };
    }

    @Override
    protected void Success(List<RoomItemBean> data, int type) {
        // The answer is not unwrapped, so a null answer reaches the base as a null list.
        onResponseSuccess(data, "暂无比赛");
        onResponseOver();
    }
}
