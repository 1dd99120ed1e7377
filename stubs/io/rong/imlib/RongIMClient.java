/* Stand-in for RongCloud IM's RongIMClient (io.rong.imlib, not served): the chat service kept in
 * memory. It holds the conversations the app opens, newest first, with their unread counts, the
 * chat rooms it has joined, and the app's receive listener. Callbacks answer at once, on the
 * caller's thread. */
package io.rong.imlib;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.Conversation;

public final class RongIMClient {

    public enum ErrorCode {
        PARAMETER_ERROR, NOT_IN_CHATROOM
    }

    public interface ResultCallback<T> {
        void onSuccess(T t);

        void onError(ErrorCode errorCode);
    }

    public interface OperationCallback {
        void onSuccess();

        void onError(ErrorCode errorCode);
    }

    public interface OnReceiveMessageListener {
        void onReceived(Conversation conversation);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnReceiveMessageListener receiveMessageListener;

    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Set<String> chatRooms = new HashSet<>();

    private RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public void joinChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        if (TextUtils.isEmpty(roomId)) {
            callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        synchronized (this) {
            chatRooms.add(roomId);
        }
        callback.onSuccess();
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        boolean joined;
        synchronized (this) {
            joined = chatRooms.remove(roomId);
        }
        if (joined) {
            callback.onSuccess();
        } else {
            callback.onError(ErrorCode.NOT_IN_CHATROOM);
        }
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        int total = 0;
        synchronized (this) {
            for (Conversation conversation : conversations.values()) {
                total += conversation.getUnreadMessageCount();
            }
        }
        callback.onSuccess(total);
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> list;
        synchronized (this) {
            list = new ArrayList<>(conversations.values());
        }
        Collections.reverse(list);
        callback.onSuccess(list);
    }

    /** Opens (or reopens) a conversation; opening it reads its messages. */
    public synchronized Conversation openConversation(Conversation.ConversationType type, String targetId, String title) {
        Conversation conversation = touch(type, targetId, title);
        conversation.setUnreadMessageCount(0);
        return conversation;
    }

    /**
     * A message arrives in a conversation (the IM server's push): it moves to the top with one more
     * unread message, and the receive listener hears of it.
     */
    public void receiveMessage(Conversation.ConversationType type, String targetId, String title) {
        Conversation conversation;
        synchronized (this) {
            conversation = touch(type, targetId, title);
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        if (receiveMessageListener != null) {
            receiveMessageListener.onReceived(conversation);
        }
    }

    private Conversation touch(Conversation.ConversationType type, String targetId, String title) {
        Conversation conversation = conversations.remove(type + ":" + targetId);
        if (conversation == null) {
            conversation = new Conversation(type, targetId, title);
        } else if (title != null) {
            conversation.setConversationTitle(title);
        }
        conversations.put(type + ":" + targetId, conversation);
        return conversation;
    }
}
