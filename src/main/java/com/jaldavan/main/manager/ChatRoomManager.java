/*
 * Joins and leaves chat rooms through one shared instance that goes to the RongIM client. Both
 * operations share a callback that ignores success and logs a failure under the tag chatRoom, with
 * the operation's name ("join" or "quit") and the error code.
 */
package com.jaldavan.main.manager;

import android.util.Log;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * Joins and leaves a match's chat room.
 */
public class ChatRoomManager {
    private static final ChatRoomManager instance = new ChatRoomManager();

    public static ChatRoomManager getInstance() {
        return instance;
    }

    public void joinChatRoom(String chatRoomId) {
        RongIM.getInstance().joinChatRoom(chatRoomId, -1, callBack("join"));
    }

    public void quitChatRoom(String chatRoomId) {
        RongIM.getInstance().quitChatRoom(chatRoomId, callBack("quit"));
    }

    /**
     * Each call builds a new callback; the lambda-free anonymous class captures what only for the
     * log line.
     */
    private RongIMClient.OperationCallback callBack(String what) {
        return new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e("chatRoom", what + " " + errorCode);
            }
        };
    }
}
