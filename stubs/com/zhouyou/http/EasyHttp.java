/* Stand-in for RxEasyHttp's EasyHttp (not served): keeps the base URL and one OkHttp client,
 * hands out POST requests and cancels them. */
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;

import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;
import okhttp3.OkHttpClient;

public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();
    private static Application context;

    private final OkHttpClient client = new OkHttpClient();
    private String baseUrl = "";

    private EasyHttp() {
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public static void init(Application app) {
        context = app;
    }

    /**
     * Gives null before init is called, where RxEasyHttp throws instead.
     */
    public static Context getContext() {
        return context;
    }

    public EasyHttp setBaseUrl(String url) {
        baseUrl = url == null ? "" : url;
        return this;
    }

    public static PostRequest post(String path) {
        String base = INSTANCE.baseUrl;
        if (base.endsWith("/") && path.startsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return new PostRequest(INSTANCE.client, base + path);
    }

    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
