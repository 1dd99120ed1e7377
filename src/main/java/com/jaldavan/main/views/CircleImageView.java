/*
 * An image view drawn only inside the circle inscribed in its bounds.
 */
package com.jaldavan.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像，图片按控件的内切圆裁剪
 */
public class CircleImageView extends AppCompatImageView {

    private final Path circlePath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circlePath.reset();
        // Rebuilt on every size change: for example, 100x60 gives a circle of radius 30 centered
        // at (50, 30), so the sides of a wide view are cut away.
        circlePath.addCircle(w / 2F, h / 2F, Math.min(w, h) / 2F, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Clipping here trims the background as well as the drawable.
        canvas.save();
        // Until the first size change the path is empty, and clipping to it draws nothing.
        canvas.clipPath(circlePath);
        super.draw(canvas);
        canvas.restore();
    }
}
