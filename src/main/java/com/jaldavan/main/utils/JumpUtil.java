/*
 * Opens a one-to-one RongIM conversation with the given user, titled as passed, from whichever
 * activity AppManager reports as current.
 */
package com.jaldavan.main.utils;

import com.jaldavan.base.base.AppManager;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class JumpUtil {

    /**
     * 单聊
     */
    public static void turnPrivateMessage(String targetId, String title) {
        RongIM.getInstance().startConversation(AppManager.getInstance().currentActivity(),
                Conversation.ConversationType.PRIVATE, targetId, title, null);
    }
}
