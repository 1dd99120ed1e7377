/* Stand-in for Android-AlertView's AlertView (com.bigkoo.alertview, not served): an action sheet
 * at the bottom of the screen. Items are the destructive ones, then the others, numbered from 0;
 * cancel answers -1. */
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {

    public enum Style {
        ActionSheet
    }

    private final String title;
    private final String msg;
    private final String cancel;
    private final List<String> items = new ArrayList<>();
    private final Context context;
    private final OnItemClickListener listener;
    private boolean cancelable = true;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener listener) {
        this.title = title;
        this.msg = msg;
        this.cancel = cancel;
        if (destructive != null) {
            items.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            items.addAll(Arrays.asList(others));
        }
        this.context = context;
        this.listener = listener;
    }

    public AlertView setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public void show() {
        // Shows a platform AlertDialog at the bottom of the screen, where the library adds its own
        // sheet view to the activity's window; here the message is shown only when there are no
        // items.
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setCancelable(cancelable);
        if (items.isEmpty()) {
            builder.setMessage(msg);
        } else {
            builder.setItems(items.toArray(new String[0]), (dialog, which) -> answer(which));
        }
        if (cancel != null) {
            builder.setNegativeButton(cancel, (dialog, which) -> answer(-1));
        }
        builder.setOnCancelListener(dialog -> answer(-1));
        AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    private void answer(int position) {
        if (listener != null) {
            listener.onItemClick(this, position);
        }
    }
}
