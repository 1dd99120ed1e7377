package com.jaldavan.common.views;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * A layout that is as high as it is wide while square is set.
 */
public class SquareLinearLayout extends LinearLayout {
    private boolean square = true;

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSquare(boolean square) {
        this.square = square;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, square ? widthMeasureSpec : heightMeasureSpec);
    }
}
