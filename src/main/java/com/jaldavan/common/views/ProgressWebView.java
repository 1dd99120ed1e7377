/*
 * WebView that turns on JavaScript and adds a 3 dp horizontal progress bar as a child view, driven
 * by the page-load progress reported to its chrome client.
 */
package com.jaldavan.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.jaldavan.common.utils.DensityUtils;

/**
 * A WebView with a thin loading bar along its top.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // These LayoutParams take width, height, x and y, so the bar sits at the top-left corner
        // at full width.
        progressBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 3), 0, 0));
        addView(progressBar);
        getSettings().setJavaScriptEnabled(true);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides at 100 and shows again for any lower value, so a new page load
                // brings it back.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
    }
}
