/*
 * A mutable event for EventBus where subscribers branch on message; the two-argument factory sets
 * type to 0.
 */
package com.jaldavan.base.model;

/**
 * EventBus 消息：message 区分事件，value 携带内容，type 为可选的整型参数。
 */
public class MessageValueEvenbus {
    /**
     * BaseApplication posts "haveMsg" here for every incoming message.
     */
    public String message;
    public String value;
    public int type;

    public MessageValueEvenbus(String message, String value, int type) {
        this.message = message;
        this.value = value;
        this.type = type;
    }

    public static MessageValueEvenbus getInstance(String message, String value) {
        return new MessageValueEvenbus(message, value, 0);
    }

    public static MessageValueEvenbus getInstance(String message, String value, int type) {
        return new MessageValueEvenbus(message, value, type);
    }
}
