package com.jaldavan.main.bean;

/**
 * Chat room message; the javadoc below shows a sample value for each field.
 */
public class ChatRoomMessage {

    /**
     * userId : 100000000000000000
     * type : usermessage
     * content : 这是消息内容,消息内容
     */

    public String userId;
    public String type;
    public String content;
}
