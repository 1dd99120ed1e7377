/*
 * Reserves one pixel under every row and paints that strip in a fixed colour, across the list's
 * width inside its horizontal padding.
 */
package com.jaldavan.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.common.R;

/**
 * A one-pixel line below each row.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public RecycleViewDivider(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.color_F4F2F7));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Offsets and drawing must agree: this 1 px gap is the strip onDraw fills from
        // child.getBottom() to child.getBottom() + 1.
        outRect.bottom = 1;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are drawn, so the work per frame grows with the visible rows, not
        // the adapter's size.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + 1, paint);
        }
    }
}
