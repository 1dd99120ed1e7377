/*
 * An image view that plays a short pop when selected.
 */
package com.jaldavan.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 选中时带缩放动画的图标
 */
public class AnimatorImageView extends AppCompatImageView {

    public AnimatorImageView(Context context) {
        super(context);
    }

    public AnimatorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * true plays one grow-and-back scale; false stops it.
     */
    public void animator(boolean isSelected) {
        // Clearing first cuts off a running pop, so selecting again restarts it and deselecting
        // stops it partway through the scale.
        clearAnimation();
        if (!isSelected) {
            return;
        }
        // Scales from 1.0 to 1.2 about the view's center; one reversed repeat brings it back, 200
        // ms each way and 400 ms in all.
        ScaleAnimation animation = new ScaleAnimation(1.0F, 1.2F, 1.0F, 1.2F,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(200);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        startAnimation(animation);
    }
}
