/*
 * Shows the page named by the "url" intent extra in a web view below a header with an empty title.
 * When StringUtils.isNullString rejects the address, nothing is loaded and the view stays blank.
 */
package com.jaldavan.main.ui;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.R;
import com.jaldavan.main.databinding.MainActivityWebBinding;

/**
 * 网页，路由 /main/Web，参数 url
 */
public class WebActivity extends MvvmBaseActivity<MainActivityWebBinding, IMvvmBaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.lyHeadView.initHeadData(this, "");
        // With a WebViewClient set, links tapped in the page load in this web view instead of
        // being handed to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // A missing or rejected address leaves the web view blank.
        if (!StringUtils.isNullString(url)) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_web;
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
