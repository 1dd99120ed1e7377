package com.jaldavan.common.smartrefresh;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.common.R;

import java.util.HashMap;

/**
 * What a BaseRecyclerFragment lists: its adapter, the path it posts to and the request fields.
 */
public abstract class RecyclerBuilder {
    public BaseQuickAdapter adapter;
    public String urlId;
    public int nullBg = R.drawable.new_error_netcrashicon;
    public int dividerHeight;
    public int firstSpace;
    public boolean fixedSize = true;

    public RecyclerBuilder(BaseQuickAdapter adapter, String urlId) {
        this.adapter = adapter;
        this.urlId = urlId;
    }

    /**
     * The request fields; the fragment adds the paging fields. Null sends no request.
     */
    public abstract HashMap setMap();
}
