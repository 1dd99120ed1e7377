/* Stand-in for RxEasyHttp's PostRequest (not served): posts a JSON body with OkHttp, unwraps the
 * {"code","msg","data"} envelope and answers the CallBack on the main looper. */
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    /**
     * Every transport failure and every non-2xx status maps to this one code here, where
     * RxEasyHttp gives HTTP errors their status code and other failures codes of its own.
     */
    private static final int NET_ERROR = 504;
    private static final int PARSE_ERROR = 1001;

    private final OkHttpClient client;
    private final String url;
    private final List<Interceptor> interceptors = new ArrayList<>();
    private String json = "{}";
    private String cacheKey;

    public PostRequest(OkHttpClient client, String url) {
        this.client = client;
        this.url = url;
    }

    public PostRequest cacheKey(String key) {
        cacheKey = key;
        return this;
    }

    public PostRequest addInterceptor(Interceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
        return this;
    }

    public PostRequest upJson(String json) {
        this.json = json == null ? "{}" : json;
        return this;
    }

    public PostRequest upJson(Map<String, ?> params) {
        this.json = GSON.toJson(params);
        return this;
    }

    public <T> Disposable execute(CallBack<T> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        Type type = dataType(callBack.getClass());
        Request request;
        try {
            request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
        } catch (IllegalArgumentException e) {
            Disposable done = Disposables.empty();
            deliver(main, done, callBack, new ApiException(NET_ERROR, "网络异常"), null);
            return done;
        }
        OkHttpClient.Builder builder = client.newBuilder();
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        Call call = builder.build().newCall(request);
        Disposable disposable = Disposables.fromAction(call::cancel);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, disposable, callBack, new ApiException(NET_ERROR, "网络异常"), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ApiException error = null;
                Object data = null;
                try {
                    if (!response.isSuccessful()) {
                        error = new ApiException(NET_ERROR, "网络异常(" + response.code() + ")");
                    } else {
                        String body = response.body() == null ? "" : response.body().string();
                        JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
                        int code = envelope.get("code").getAsInt();
                        JsonElement msg = envelope.get("msg");
                        if (code != 0) {
                            error = new ApiException(code, msg == null || msg.isJsonNull() ? null : msg.getAsString());
                        } else if (type == String.class) {
                            data = body;
                        } else {
                            data = GSON.fromJson(envelope.get("data"), type);
                        }
                    }
                } catch (IOException e) {
                    error = new ApiException(NET_ERROR, "网络异常");
                } catch (RuntimeException e) {
                    error = new ApiException(PARSE_ERROR, "数据解析错误");
                } finally {
                    response.close();
                }
                deliver(main, disposable, callBack, error, data);
            }
        });
        return disposable;
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(Handler main, Disposable disposable, CallBack<T> callBack,
                                    ApiException error, Object data) {
        main.post(() -> {
            if (disposable.isDisposed()) {
                return;
            }
            if (error != null) {
                callBack.onError(error);
            } else {
                callBack.onSuccess((T) data);
            }
        });
    }

    /** The type given to CallBack's T, followed up from the callback's own class. */
    private static Type dataType(Class<?> cls) {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        for (Class<?> c = cls; c != null && c != CallBack.class; c = c.getSuperclass()) {
            Type parent = c.getGenericSuperclass();
            if (parent instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) parent;
                TypeVariable<?>[] vars = ((Class<?>) p.getRawType()).getTypeParameters();
                Type[] args = p.getActualTypeArguments();
                for (int i = 0; i < vars.length; i++) {
                    bound.put(vars[i], resolve(args[i], bound));
                }
            }
        }
        Type type = bound.get(CallBack.class.getTypeParameters()[0]);
        return type == null || type instanceof TypeVariable ? Object.class : type;
    }

    private static Type resolve(Type type, Map<TypeVariable<?>, Type> bound) {
        if (type instanceof TypeVariable) {
            Type known = bound.get(type);
            return known == null ? type : known;
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Type[] args = p.getActualTypeArguments().clone();
            boolean changed = false;
            for (int i = 0; i < args.length; i++) {
                Type arg = resolve(args[i], bound);
                if (arg instanceof TypeVariable) {
                    arg = Object.class;
                }
                changed |= arg != args[i];
                args[i] = arg;
            }
            return changed ? TypeToken.getParameterized(p.getRawType(), args).getType() : p;
        }
        return type;
    }
}
