/*
 * Sets up a horizontal RecyclerView in one call: layout manager, fixed-size flag, optional
 * spacing, then the adapter.
 */
package com.jaldavan.common.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.common.smartrefresh.SpaceItemDecoration;

public class RecyclerUtil {

    /**
     * Lists the adapter's rows side by side, with space pixels between them.
     */
    public static void bindHori(RecyclerView recyclerView, int space, boolean reverseLayout, boolean fixedSize,
            RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, reverseLayout));
        recyclerView.setHasFixedSize(fixedSize);
        // A space of 0 or less adds no decoration; addItemDecoration keeps earlier decorations, so
        // calling this twice on one list adds the offset twice.
        if (space > 0) {
            recyclerView.addItemDecoration(new SpaceItemDecoration(space, 0));
        }
        recyclerView.setAdapter(adapter);
    }
}
