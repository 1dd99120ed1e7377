/*
 * Runs one pull-to-refresh for GameFragment: it reloads the selected category's list and the
 * recommended games, then ends the refresh animation, or only ends the animation when there are no
 * tabs.
 */
package com.jaldavan.home;

import com.jaldavan.home.fragment.GameListFragment;

class RefreshTask implements Runnable {

    final GameFragment owner;

    RefreshTask(GameFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.fragments == null || owner.fragments.size() <= 0) {
            owner.viewDataBinding.refreshLayout.finishRefresh();
            return;
        }

        GameListFragment fragment = (GameListFragment) owner.fragments.get(owner.curTab);

        fragment.loading();

        owner.gameWorkNet();

        // Ends the animation as soon as the requests start, without waiting for them to finish.
        owner.viewDataBinding.refreshLayout.finishRefresh();
    }
}
