package com.jaldavan.main.bean;

/**
 * A message from a web page's JS bridge: {"type":..., "data":...}.
 */
public class ApiWebResult<T> {
    private int type;
    private T data;

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
