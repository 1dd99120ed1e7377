/*
 * Subclasses fetch data in load and report through loadSuccess or loadFail, which call each
 * registered listener in registration order. register ignores null and duplicate listeners; cancel
 * removes them all.
 */
package com.jaldavan.base.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据模型基类：子类在 load 中请求数据，结果通过 loadSuccess / loadFail 交给已注册的监听。
 */
public abstract class BaseModel<T> {

    public interface IBaseModelListener<T> {
        void onLoadFinish(BaseModel<T> model, T data);

        void onLoadFail(BaseModel<T> model, String prompt);
    }

    private final List<IBaseModelListener<T>> listeners = new ArrayList<>();

    protected abstract void load();

    public void register(IBaseModelListener<T> listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    protected void loadSuccess(T data) {
        // Iterates over a copy, so a listener that registers another one or calls cancel inside
        // its callback does not trigger ConcurrentModificationException.
        for (IBaseModelListener<T> listener : new ArrayList<>(listeners)) {
            listener.onLoadFinish(this, data);
        }
    }

    protected void loadFail(String prompt) {
        for (IBaseModelListener<T> listener : new ArrayList<>(listeners)) {
            listener.onLoadFail(this, prompt);
        }
    }

    /**
     * 取消后不再回调监听
     */
    public void cancel() {
        listeners.clear();
    }
}
