/*
 * Sets up process-wide services at start-up: it keeps the instance for static access, starts
 * activity tracking in AppManager, points EasyHttp at the base_url string resource, registers the
 * ARouter route groups and makes every incoming RongIM message post a "haveMsg" event on the
 * default EventBus. The static block sets SmartRefreshLayout's default header and footer when the
 * class loads. MmkvHelper depends on getInstance, so storage is only usable once onCreate has run.
 */
package com.jaldavan.base.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$game;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.alibaba.android.arouter.routes.ARouter$$Group$$user;
import com.jaldavan.base.R;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;

import io.rong.imlib.RongIMClient;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    static {
        // Runs once when the class loads, before any layout is inflated, so a SmartRefreshLayout
        // without its own header or footer gets the classic ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    /**
     * null until onCreate assigns it.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initActivityStack();
        EasyHttp.init(this);
        EasyHttp.getInstance().setBaseUrl(getString(R.string.base_url));
        initRouter();
        // The event carries only the "haveMsg" marker, not the message itself, so subscribers
        // learn that something arrived and must fetch the content themselves.
        RongIMClient.setOnReceiveMessageListener(conversation ->
                EventBus.getDefault().post(MessageValueEvenbus.getInstance("haveMsg", "haveMsg")));
    }

    /**
     * There are no dex files to scan for routes here, so the route groups are added by hand, and
     * afterInit runs again to find the interceptor service among them.
     */
    protected void initRouter() {
        ARouter.init(this);
        ARouter router = ARouter.getInstance();
        // All four groups must be added before afterInit runs, or it cannot find what the groups
        // declare.
        router.addRouteGroup(new ARouter$$Group$$arouter());
        router.addRouteGroup(new ARouter$$Group$$main());
        router.addRouteGroup(new ARouter$$Group$$game());
        router.addRouteGroup(new ARouter$$Group$$user());
        try {
            // afterInit is found with getDeclaredMethod and forced accessible, and invoke(null)
            // works because it is static. Any reflection failure is rethrown unchecked, which
            // stops start-up instead of going on with a half-initialized router.
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void initActivityStack() {
        // Only creation and destruction touch the stack, so AppManager's order is creation order,
        // not resume order.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getInstance().removeActivity(activity);
            }
        });
    }
}
