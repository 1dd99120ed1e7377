/*
 * Feeds the esports list through the shared recycler base. getRecyclerBuilder names the adapter
 * and the endpoint with no query fields. The callback sends each answer to Success or to the fail
 * handler, and both paths end with onResponseOver. A "logout" message on the EventBus starts a
 * fresh load.
 */
package com.jaldavan.home.fragment;

import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.home.adapter.EsportItemAdapter;
import com.jaldavan.home.bean.EsportListBean;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;

/**
 * The esports games, a page at a time; reloaded on log-out (and, as every list, on log-in) for the
 * collect control.
 */
public class EsportListFragment extends BaseRecyclerFragment<EsportListBean> {

    /**
     * Takes no arguments, so there is nothing to read before the list loads.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        return new RecyclerBuilder(new EsportItemAdapter(), "/gameList/esportsList") {
            @Override
            public HashMap setMap() {
                // An empty map, so the endpoint is called with no filter fields.
                return new HashMap<String, String>();
            }
        };
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<EsportListBean>() {
            @Override
            public void onError(ApiException e) {
                // Reports the error, then calls onResponseOver, as Success does, so both outcomes
                // finish the same way.
                onResponseFail(e);
                onResponseOver();
            }

            @Override
            public void onSuccess(EsportListBean data) {
                Success(data, 0);
            }
        };
    }

    @Override
    protected void Success(EsportListBean data, int type) {
        // A null answer is passed on as a null list together with the empty-list text.
        onResponseSuccess(data == null ? null : data.beanList, "暂无游戏");
        onResponseOver();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(MessageValueEvenbus event) {
        // Only the "logout" message reloads; any other message of the same type is ignored.
        if (event.message.equals("logout")) {
            loading();
        }
    }
}
