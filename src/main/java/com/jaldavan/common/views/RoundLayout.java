/*
 * Clips a RelativeLayout's drawing, children included, to a rounded rectangle. The constructor
 * reads the radius, onLayout rebuilds the path to the laid-out size, and draw clips the canvas to
 * that path before anything is painted.
 */
package com.jaldavan.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.jaldavan.common.R;
import com.jaldavan.common.utils.DensityUtils;

/**
 * 圆角布局，只能被当作布局，满足使用的条件偏低
 */
public class RoundLayout extends RelativeLayout {

    private float roundLayoutRadius;
    private Path roundPath;
    private RectF rectF;

    public RoundLayout(Context context) {
        this(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.roundlayout);
        // Falls back to 2dp when the attribute is absent; the int cast drops any fractional pixel.
        roundLayoutRadius = (int) typedArray.getDimension(R.styleable.roundlayout_lyouat_radius, DensityUtils.dip2px(getContext(), 2.0F));
        typedArray.recycle();
        init();
    }

    private void init() {
        // A ViewGroup that will not draw can be painted through dispatchDraw alone, which would
        // bypass the clipping in draw().
        setWillNotDraw(false);
        roundPath = new Path();
        rectF = new RectF();
    }

    // 所以需要复写该方法，达到剪切 Path 的目的
    @Override
    public void draw(Canvas canvas) {
        // A zero or negative radius skips clipping and draws as a plain layout.
        if (roundLayoutRadius > 0) {
            canvas.clipPath(roundPath);
        }
        super.draw(canvas);
    }

    private void setRoundPath() {
        roundPath.reset();
        roundPath.addRoundRect(rectF, roundLayoutRadius, roundLayoutRadius, Path.Direction.CW);
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Local coordinates starting at 0,0, because the canvas passed to draw() is already
        // translated to this view.
        rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        setRoundPath();
    }
}
