/* Stand-in for RxEasyHttp's ApiResult (not served): the server envelope
 * {"code":0,"msg":"...","data":...}, read with Gson by the callers. */
package com.zhouyou.http.model;

public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == 0;
    }
}
