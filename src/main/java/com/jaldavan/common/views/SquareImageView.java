package com.jaldavan.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that is as high as it is wide while square is set.
 */
public class SquareImageView extends AppCompatImageView {
    private boolean square = true;

    public SquareImageView(Context context, AttributeSet attrs) {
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
