/*
 * Loads the system dictionary from the server and caches it in a static field shared by every
 * instance. Once cached, a request is answered at once on the caller's thread with no network
 * call. Calls made before the first load succeeds each send their own post, and the last to
 * succeed is kept. A failed load calls no listener and caches nothing, so the next call tries
 * again.
 */
package com.jaldavan.main.manager;

import android.content.Context;

import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.bean.SystemDictBean;
import com.jaldavan.main.listener.WorkListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * The system dictionary (game types, ticket types, prize categories and claim days), loaded from
 * the server once and kept after that.
 */
public class SystemDictManager {
    private static SystemDictBean systemDictBean;
    private final Context context;

    private SystemDictManager(Context context) {
        this.context = context;
    }

    public static SystemDictManager newInstance(Context context) {
        return new SystemDictManager(context);
    }

    public void getSystemDictBean(WorkListener<SystemDictBean> listener) {
        if (systemDictBean != null) {
            listener.workSuccess(systemDictBean);
            return;
        }
        EasyHttp.post("/systemDict/list")
                .addInterceptor(GlobalData.getHeadParam(context))
                .execute(new SimpleCallBack<SystemDictBean>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(SystemDictBean data) {
                        // Cached before the listener runs, so a request made from inside
                        // workSuccess is answered from the cache.
                        systemDictBean = data;
                        listener.workSuccess(data);
                    }
                });
    }
}
