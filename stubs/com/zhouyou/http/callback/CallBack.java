/* Stand-in for RxEasyHttp's CallBack (not served): the answer of one request, delivered on the
 * main looper. T is read from the subclass; a String callback gets the raw body. */
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class CallBack<T> {

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
