package com.jaldavan.common.callback;

import com.zhouyou.http.callback.CallBack;

/**
 * The callback the app's requests use. Write it as an anonymous subclass with a type argument,
 * e.g. new SimpleCallBack<List<GameBannerBean>>() {...}: the answer's data is parsed to that
 * type, and SimpleCallBack<String> gets the raw body instead.
 */
public abstract class SimpleCallBack<T> extends CallBack<T> {
}
