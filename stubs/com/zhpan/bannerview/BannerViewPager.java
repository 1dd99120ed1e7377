/* Stand-in for BannerViewPager 2.x (com.zhpan.bannerview, not served): a ViewPager whose pages
 * are built through a ViewHolder, turned every interval, with page clicks reported by position. */
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends ViewHolder<T>> extends RelativeLayout {

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> data = new ArrayList<>();
    private HolderCreator<VH> holderCreator;
    private OnPageClickListener pageClickListener;
    /**
     * Stays null unless setIndicatorView is called, so no indicator shows, where the library falls
     * back to a default indicator of its own.
     */
    private IndicatorView indicatorView;
    private int indicatorVisibility = View.VISIBLE;
    private int sliderNormalColor;
    private int sliderCheckedColor;
    private int sliderWidth;
    private int sliderHeight;
    private int interval = 3000;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (data.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % data.size());
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) {
                    indicatorView.setCurrentPosition(position);
                }
            }
        });
    }

    public void setHolderCreator(HolderCreator<VH> holderCreator) {
        this.holderCreator = holderCreator;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
    }

    public void setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    public void setIndicatorVisibility(int visibility) {
        this.indicatorVisibility = visibility;
    }

    /** Kept for the callers; the stand-in draws one style. */
    public void setIndicatorStyle(int style) {
    }

    /** Kept for the callers; the stand-in moves the slider without animation. */
    public void setIndicatorSlideMode(int mode) {
    }

    public void setIndicatorSliderColor(int normalColor, int checkedColor) {
        sliderNormalColor = normalColor;
        sliderCheckedColor = checkedColor;
    }

    public void setIndicatorSliderWidth(int width) {
        sliderWidth = width;
    }

    public void setIndicatorHeight(int height) {
        sliderHeight = height;
    }

    public void create(List<T> list) {
        stopTurning();
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        pager.setAdapter(new Pages());
        if (indicatorView != null) {
            indicatorView.setVisibility(indicatorVisibility);
            if (sliderNormalColor != 0 || sliderCheckedColor != 0) {
                indicatorView.setSliderColor(sliderNormalColor, sliderCheckedColor);
            }
            if (sliderWidth > 0) {
                indicatorView.setSliderWidth(sliderWidth);
            }
            if (sliderHeight > 0) {
                indicatorView.setSliderHeight(sliderHeight);
            }
            indicatorView.setPageSize(data.size());
            indicatorView.setCurrentPosition(0);
        }
        startTurning();
    }

    private void startTurning() {
        stopTurning();
        if (data.size() > 1) {
            handler.postDelayed(turn, interval);
        }
    }

    private void stopTurning() {
        handler.removeCallbacks(turn);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopTurning();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            // One page per item, with no endless scrolling as the library does by default; the
            // timer instead wraps from the last page back to page 0.
            return data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            VH holder = holderCreator.createViewHolder();
            View itemView = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutId(), container, false);
            holder.onBind(itemView, data.get(position), position, data.size());
            itemView.setOnClickListener(v -> {
                if (pageClickListener != null) {
                    pageClickListener.onPageClick(position);
                }
            });
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
