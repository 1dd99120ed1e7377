package com.jaldavan.main.listener;

import com.jaldavan.main.bean.SystemDictBean;

/**
 * Hands on the system dictionary once it has loaded.
 */
public interface WorkListener<T extends SystemDictBean> {
    void workSuccess(T value);
}
