/*
 * Lists addresses fetched from /user/addressList with an empty parameter map, one row per
 * AddressBean. On success, the callback passes the data to Success, which hands the list and an
 * empty-list message to the base class. On error, it passes the exception to onResponseFail. Both
 * paths then call onResponseOver.
 */
package com.jaldavan.user.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.smartrefresh.RecyclerBuilder;
import com.jaldavan.user.R;
import com.jaldavan.user.bean.AddressBean;
import com.jaldavan.user.ui.AddressListActivity;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

/**
 * The user's addresses; a tap claims the prize at that address.
 */
public class AddressListFragment extends BaseRecyclerFragment<List<AddressBean>> {

    @Override
    protected void initData() {
    }

    @Override
    protected RecyclerBuilder getRecyclerBuilder() {
        BaseQuickAdapter<AddressBean, BaseViewHolder> adapter = new BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.user_item_address) {
            @Override
            protected void convert(BaseViewHolder holder, AddressBean item) {
                // Name and phone are joined by two spaces; through string concatenation, a null
                // field prints as "null".
                holder.setText(R.id.tv_address_name, item.name + "  " + item.phone);
                holder.setText(R.id.tv_address_detail, item.address);
            }
        };
        // The host must be an AddressListActivity, or the first tap throws ClassCastException.
        // adapter.getItem looks up the row by its adapter position.
        adapter.setOnItemClickListener((a, view, position) ->
                ((AddressListActivity) getActivity()).claim(adapter.getItem(position)));
        return new RecyclerBuilder(adapter, "/user/addressList") {
            @Override
            public HashMap setMap() {
                return new HashMap<String, String>();
            }
        };
    }

    @Override
    protected SimpleCallBack initSimpleCallBack() {
        return new SimpleCallBack<List<AddressBean>>() {
            @Override
            public void onError(ApiException e) {
                onResponseFail(e);
                onResponseOver();
            }

            @Override
            public void onSuccess(List<AddressBean> data) {
                // Success never reads the 0; it ignores its type argument.
                Success(data, 0);
            }
        };
    }

    @Override
    protected void Success(List<AddressBean> data, int type) {
        onResponseSuccess(data, "暂无收货地址");
        onResponseOver();
    }
}
