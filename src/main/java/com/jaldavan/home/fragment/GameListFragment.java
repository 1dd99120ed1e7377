/*
 * Lists the games of one type. newInstance stores the type code in the arguments, initData reads
 * it back into gameType, and setMap sends it as the gameType field of each request. Answers go to
 * Success, which hands the bean's list to the base.
 */
package com.jaldavan.home.fragment;

import android.os.Bundle;

import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.home.adapter.GameItemAdapter;
import com.jaldavan.home.bean.GameListBean;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

/**
 * The games of one game type, a page at a time.
 */
public class GameListFragment extends BaseRecyclerFragment<GameListBean> {
    /**
     * Stays null when the fragment has no arguments, and then the map carries a null gameType.
     */
    String gameType;

    public static GameListFragment newInstance(String typeCode) {
        GameListFragment fragment = new GameListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gameType", typeCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // Arguments survive fragment re-creation, so the type is read from them and not passed
        // through a constructor.
        gameType = getArguments() != null ? getArguments().getString("gameType") : null;
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        return new RecyclerBuilder(new GameItemAdapter(0), "/gameList/list") {
            @Override
            public HashMap setMap() {
                HashMap<String, String> map = new HashMap<>();
                // Read each time the map is built, so initData has to run before the first
                // request.
                map.put("gameType", gameType);
                return map;
            }
        };
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<GameListBean>() {
            @Override
            public void onError(ApiException e) {
                // Reports the error, then calls onResponseOver, the same closing step that Success
                // takes.
                onResponseFail(e);
                onResponseOver();
            }

            @Override
            public void onSuccess(GameListBean data) {
                Success(data, 0);
            }
        };
    }

    @Override
    protected void Success(GameListBean data, int type) {
        // A null answer becomes a null list, shown with the empty-list text.
        onResponseSuccess(data == null ? null : data.beanList, "暂无游戏");
        onResponseOver();
    }
}
