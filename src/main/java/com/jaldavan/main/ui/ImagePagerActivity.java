/*
 * Shows one image full screen from the "url" intent extra and closes when the image is tapped. It
 * uses the base activity's layout binding with no view model: the binding variable is 0 and
 * getViewModel returns null.
 */
package com.jaldavan.main.ui;

import android.os.Bundle;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.main.R;
import com.jaldavan.main.databinding.MainActivityImagePagerBinding;

/**
 * 图片预览：extra url 的图片，点击关闭
 */
public class ImagePagerActivity extends MvvmBaseActivity<MainActivityImagePagerBinding, IMvvmBaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonBindingAdapters.loadImage(binding.ivImage, getIntent().getStringExtra("url"));
        binding.ivImage.setOnClickListener(v -> finish());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_image_pager;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    /**
     * This screen loads no data of its own, so the retry and timer hooks are left empty.
     */
    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    public void timeReceiver() {
    }
}
