/*
 * Lists chat conversations from RongIM in a plain ListView, with the unread count in each row's
 * text. The list is fetched in onResume, so it refreshes whenever the screen comes back to the
 * front, and it is fetched again after an item is tapped. The conversations field holds the last
 * fetched list, so a tapped position maps to the conversation at the same index. The field and the
 * rows are replaced together in the success callback.
 */
package com.jaldavan.user.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.main.utils.JumpUtil;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserPrivateMessageViewBinding;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * 消息：会话列表，点击打开会话
 */
public class ConversationListActivity extends MvvmBaseActivity<UserPrivateMessageViewBinding, IMvvmBaseViewModel> {
    /**
     * Starts empty and is replaced, never edited, by each successful load, so its order always
     * matches the rows.
     */
    List<Conversation> conversations = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.lyHeadView.initHeadData(this, "消息");
        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes into the same list the rows were built from.
            Conversation conversation = conversations.get(position);
            JumpUtil.turnPrivateMessage(conversation.getTargetId(), conversation.getConversationTitle());
            // Reloads the list after starting the chat screen.
            loadList();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadList();
    }

    void loadList() {
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                // The field and the adapter switch to the new list in the same callback, which
                // keeps taps and rows aligned.
                conversations = list;
                List<String> rows = new ArrayList<>();
                for (Conversation c : list) {
                    // The unread count is appended in full-width parentheses; for example, title
                    // "chat" with 3 unread becomes "chat（3）". At zero no suffix is added.
                    rows.add(c.getUnreadMessageCount() > 0 ? c.getConversationTitle() + "（" + c.getUnreadMessageCount() + "）" : c.getConversationTitle());
                }
                binding.listView.setAdapter(new ArrayAdapter<>(ConversationListActivity.this, android.R.layout.simple_list_item_1, rows));
                // The empty view is shown only when there are no conversations.
                binding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            // On error nothing changes, and the previous rows stay on screen.
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_private_message_view;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    public void timeReceiver() {
    }
}
