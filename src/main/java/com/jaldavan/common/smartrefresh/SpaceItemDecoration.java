/*
 * Gives each RecyclerView row a fixed bottom gap and only the first row an extra top gap, by
 * setting item offsets rather than drawing.
 */
package com.jaldavan.common.smartrefresh;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space below each row, and firstSpace above the first.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int firstSpace;

    public SpaceItemDecoration(int space, int firstSpace) {
        this.space = space;
        this.firstSpace = firstSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = space;
        // The adapter position is used, so the top gap stays with item 0 however the views are
        // recycled.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = firstSpace;
        }
    }
}
