/* Stand-in for RxEasyHttp's ApiException (not served): an error code (the envelope's code, or
 * 504 when the network fails) and its message. */
package com.zhouyou.http.exception;

public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
