/*
 * Lazily builds the esports tab: the first time it becomes visible it sets its single title, hides
 * the header's line and adds the list fragment to its container; it has no view model and does
 * nothing on retry or time ticks.
 */
package com.jaldavan.home;

import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.home.databinding.EsportsFragmentGameBinding;
import com.jaldavan.home.fragment.EsportListFragment;

/**
 * The esports tab: its title over the list of esports games.
 */
public class EsportsFragment extends MvvmLazyFragment<EsportsFragmentGameBinding, IMvvmBaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.esports_fragment_game;
    }

    @Override
    public int getBindingVariable() {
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
        viewDataBinding.lyHeadView.singleTitle("电竞");
        viewDataBinding.lyHeadView.showLine(false);
        // commitAllowingStateLoss lets the transaction run even after the state is saved; it can
        // then be lost on restore.
        getChildFragmentManager().beginTransaction()
                .add(R.id.esports_content, new EsportListFragment())
                .commitAllowingStateLoss();
    }
}
