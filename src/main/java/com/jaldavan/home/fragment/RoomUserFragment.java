/*
 * Shows the players of a match as rows of name, score and round avatar. The adapter exists from
 * construction, so the owner can push data through initUserListData and updateUserItem before the
 * view appears. The RecyclerView receives the adapter only when the fragment is first visible.
 * There is no view model and no binding variable.
 */
package com.jaldavan.home.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.RoomUserBean;
import com.jaldavan.home.databinding.GameFragmentRoomUserBinding;

import java.util.List;

/**
 * The players of a running match, in the match screen's drawer.
 */
public class RoomUserFragment extends MvvmLazyFragment<GameFragmentRoomUserBinding, IMvvmBaseViewModel> {
    /**
     * Created with the fragment, so the data methods work even before the list view exists. Its
     * data list is the one that updateUserItem searches.
     */
    final BaseQuickAdapter<RoomUserBean, BaseViewHolder> adapter = new BaseQuickAdapter<RoomUserBean, BaseViewHolder>(R.layout.game_item_room_user) {
        @Override
        protected void convert(@NonNull BaseViewHolder helper, RoomUserBean item) {
            helper.setText(R.id.tv_liaison_name, item.name);
            // Joined to an empty string so the score is passed to setText as text.
            helper.setText(R.id.tv_score, "" + item.score);
            CommonBindingAdapters.loadCircleImage(helper.getView(R.id.user_iv_photo), item.head);
        }
    };

    public static RoomUserFragment newInstance() {
        return new RoomUserFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_fragment_room_user;
    }

    @Override
    public int getBindingVariable() {
        // 0 means no layout variable is bound; getViewModel likewise returns null.
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    public void timeReceiver() {
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Runs only on first visibility, so the layout manager and adapter are attached once, when
        // the lazy fragment is first shown.
        viewDataBinding.rvUser.setLayoutManager(new LinearLayoutManager(getContext()));
        viewDataBinding.rvUser.setAdapter(adapter);
    }

    public void initUserListData(List<RoomUserBean> list) {
        // Replaces the whole list in one step.
        adapter.setNewData(list);
    }

    /**
     * Replaces the row of the same player.
     */
    public void updateUserItem(RoomUserBean bean) {
        List<RoomUserBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            // Matches on playerId. The first match is replaced and the loop stops. A player who is
            // not in the list leaves the rows unchanged.
            if (list.get(i).playerId.equals(bean.playerId)) {
                adapter.setData(i, bean);
                return;
            }
        }
    }
}
