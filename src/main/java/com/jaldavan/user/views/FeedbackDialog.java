/*
 * Shows a full-width feedback popup centred over a parent view, and hands the trimmed text to the
 * caller's submit listener or reports a cancel. The popup is kept in pop so dissmissDialog can
 * close it; a submit does not close it, leaving that to the listener.
 */
package com.jaldavan.user.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.jaldavan.main.utils.DToastX;
import com.jaldavan.user.R;

/**
 * 意见反馈弹窗
 */
public class FeedbackDialog {
    Context context;
    PopupWindow pop;

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnSubmitListener {
        void onSubmit(String content);
    }

    public static FeedbackDialog newInstance(Context context) {
        FeedbackDialog dialog = new FeedbackDialog();
        dialog.context = context;
        return dialog;
    }

    public void showDialog(Activity activity, View parent, OnCancelListener cancel, OnSubmitListener submit) {
        View view = LayoutInflater.from(activity).inflate(R.layout.user_dialog_feedback, null);
        // The last argument makes the popup focusable, so the EditText can take keyboard input.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        EditText etContent = view.findViewById(R.id.et_content);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dissmissDialog();
            cancel.onCancel();
        });
        view.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String content = etContent.getText().toString().trim();
            // Blank or whitespace-only input shows a toast and keeps the popup open; the listener
            // is not called.
            if (TextUtils.isEmpty(content)) {
                DToastX.showX(context, "请输入反馈内容");
                return;
            }
            submit.onSubmit(content);
        });
        pop.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void dissmissDialog() {
        // Before showDialog has run, pop is null and this does nothing.
        if (pop != null) {
            pop.dismiss();
        }
    }
}
