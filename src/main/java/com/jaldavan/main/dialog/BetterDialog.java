package com.jaldavan.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * A waiting dialog; setTextTip shows it with the tip.
 */
public class BetterDialog extends Dialog {
    private final TextView tvTip;

    public BetterDialog(Context context) {
        super(context);
        tvTip = new TextView(context);
        tvTip.setPadding(60, 40, 60, 40);
        setContentView(tvTip);
    }

    public void setTextTip(String tip) {
        tvTip.setText(tip);
        show();
    }
}
