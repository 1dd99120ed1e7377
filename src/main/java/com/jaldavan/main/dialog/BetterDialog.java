/*
 * Shows a dialog in a fixed style that the user cannot cancel with back or an outside touch.
 * setTextTip sets the message and shows it in one call.
 */
package com.jaldavan.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.jaldavan.main.R;

/**
 * 加载提示弹框
 */
public class BetterDialog extends Dialog {
    TextView tvTip;

    public BetterDialog(Context context) {
        super(context, R.style.upgrade_dialog);
        setContentView(R.layout.main_dialog_better);
        setCancelable(false);
        // Looked up after setContentView, since the view exists only once the layout is set.
        tvTip = findViewById(R.id.tv_tip);
    }

    public void setTextTip(String tip) {
        tvTip.setText(tip);
        show();
    }
}
