/* Stand-in for RongCloud IM's Conversation (io.rong.imlib.model, not served): one conversation
 * with its type, target, title and unread count. */
package io.rong.imlib.model;

public class Conversation {

    /**
     * This stub has only PRIVATE and CHATROOM; RongCloud's ConversationType also has other kinds,
     * such as GROUP and SYSTEM.
     */
    public enum ConversationType {
        PRIVATE, CHATROOM
    }

    private final ConversationType conversationType;
    private final String targetId;
    private String conversationTitle;
    private int unreadMessageCount;

    public Conversation(ConversationType conversationType, String targetId, String conversationTitle) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.conversationTitle = conversationTitle;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }
}
