/*
 * Compound view that inflates its own layout and switches between a loading state with a spinner
 * and an empty or error state with an optional image and button; every show method also makes the
 * view itself visible, and nothing here hides it again.
 */
package com.jaldavan.common.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldavan.common.R;

/**
 * A list's loading, empty and error page, with an optional button.
 */
public class LoadingEmptyView extends LinearLayout {

    /**
     * Callback for the optional button; passing null keeps the button hidden.
     */
    public interface CornerBtnClick {
        void onClick();
    }

    private final ProgressBar progressBar;
    private final ImageView ivEmpty;
    private final TextView tvText;
    private final TextView btnCorner;

    public LoadingEmptyView(Context context) {
        this(context, null);
    }

    public LoadingEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.common_loading_empty_view, this, true);
        progressBar = findViewById(R.id.empty_progress);
        ivEmpty = findViewById(R.id.empty_iv);
        tvText = findViewById(R.id.empty_tv_text);
        btnCorner = findViewById(R.id.empty_btn);
    }

    /**
     * Shows the spinner with the given text and hides the image and button that an earlier empty
     * page may have left.
     */
    public void showLoading(String text) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        ivEmpty.setVisibility(GONE);
        btnCorner.setVisibility(GONE);
        tvText.setText(text);
    }

    public void showEmptyPage(CharSequence text, String btnText, int bgRes, CornerBtnClick click) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        // A bgRes of 0 means no image: the image view is hidden and keeps its old drawable.
        ivEmpty.setVisibility(bgRes != 0 ? VISIBLE : GONE);
        if (bgRes != 0) {
            ivEmpty.setImageResource(bgRes);
        }
        tvText.setText(text);
        // The button shows only with both a non-empty label and a callback, so the three- and
        // two-argument overloads, which pass a null label, always hide it.
        if (TextUtils.isEmpty(btnText) || click == null) {
            btnCorner.setVisibility(GONE);
        } else {
            btnCorner.setVisibility(VISIBLE);
            btnCorner.setText(btnText);
            btnCorner.setOnClickListener(v -> click.onClick());
        }
    }

    public void showEmptyPage(CharSequence text, int bgRes, CornerBtnClick click) {
        showEmptyPage(text, null, bgRes, click);
    }

    public void showEmptyPage(CharSequence text, int bgRes) {
        showEmptyPage(text, null, bgRes, null);
    }

    public void showNetErrorPage(String btnText, CornerBtnClick click) {
        showEmptyPage("网络异常，请检查网络", btnText, R.drawable.new_error_netcrashicon, click);
    }
}
