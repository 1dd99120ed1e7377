package com.jaldavan.main.bean;

/**
 * A WeChat prepay order from the server.
 */
public class WxChatPayData {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
}
