/*
 * Swipeable full-screen image gallery that builds a list of addresses from the intent, shows one
 * per page and opens at the "position" extra. A serialized "chatItemInfoes" list supplies each
 * item's sourceUrl in order. Without that list, the single "url" extra becomes a one-page gallery.
 * Tapping any page closes the screen.
 */
package com.jaldavan.main.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.ImageItemBean;
import com.jaldavan.main.databinding.MainFragmentPicGalleryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览：chatItemInfoes 从 position 开始，或单张 url；点击关闭
 */
public class PicGalleryActivity extends MvvmBaseActivity<MainFragmentPicGalleryBinding, IMvvmBaseViewModel> {
    /**
     * Filled once in onCreate before the adapter is set; the adapter's page count and images are
     * read straight from this list.
     */
    List<String> urls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<ImageItemBean> list = (List<ImageItemBean>) getIntent().getSerializableExtra("chatItemInfoes");
        if (list != null) {
            for (ImageItemBean bean : list) {
                urls.add(bean.sourceUrl);
            }
        } else {
            // Without the list exactly one page is made, holding a null address if "url" is
            // missing; an empty list, by contrast, gives no pages at all.
            urls.add(getIntent().getStringExtra("url"));
        }
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page key returned by instantiateItem is the image view itself, so the
                // identity check is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new view is made for each page the pager asks for and removed again in
                // destroyItem when the pager drops it.
                ImageView iv = new ImageView(container.getContext());
                CommonBindingAdapters.loadImage(iv, urls.get(position));
                iv.setOnClickListener(v -> finish());
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Defaults to page 0; ViewPager clamps a position past the last page to the last one.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_pic_gallery;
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
