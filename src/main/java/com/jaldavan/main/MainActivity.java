/*
 * Builds the main screen once, in onCreate. Three tab pages go into a list that backs the pager,
 * three buttons call selectTab with their index, and the mine page is placed in the drawer's
 * content container. selectTab keeps the pager and the button states in step. onResume refreshes
 * the header avatar from the locally stored user each time the screen returns.
 */
package com.jaldavan.main;

import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.Fragment;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.home.EsportsFragment;
import com.jaldavan.home.GameFragment;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.databinding.MainActivityMainBinding;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.MyFragment;
import com.jaldavan.user.fragment.DynamicFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the bottom tabs over their pages, and the drawer that holds the mine page.
 */
public class MainActivity extends MvvmBaseActivity<MainActivityMainBinding, IMvvmBaseViewModel> {
    /**
     * List order sets the tab index: 0 game, 1 esports, 2 dynamic. selectTab and the button
     * listeners rely on these indexes.
     */
    final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.add(new GameFragment());
        fragments.add(new EsportsFragment());
        fragments.add(new DynamicFragment());
        // One empty title per page, so titles and pages have the same count.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < fragments.size(); i++) {
            titles.add("");
        }
        TabFragmentPageAdapter adapter = new TabFragmentPageAdapter(getSupportFragmentManager(), 1, titles);
        // A limit of 2 keeps both other pages alive, so with three pages none is dropped while
        // switching.
        binding.cvContentView.setOffscreenPageLimit(2);
        binding.cvContentView.setAdapter(adapter);
        // Set after setAdapter; setData notifies the pager of the new page count.
        adapter.setData(fragments);
        binding.mainRlGame.setOnClickListener(v -> selectTab(0));
        binding.mainRlEsports.setOnClickListener(v -> selectTab(1));
        binding.mainRlDynamic.setOnClickListener(v -> selectTab(2));
        // The mine page goes into the drawer's container through a plain replace, outside the
        // pager.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new MyFragment()).commit();
        binding.ivMineHeader.setOnClickListener(v -> binding.drawerLayout.openDrawer(Gravity.START));
        // Starts on the game tab, so one button is marked selected from the start.
        selectTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserDataViewModel user = LoginUtils.getUserLocalData();
        // With no stored user, the header gets 0 and a null photo.
        binding.ivMineHeader.setHeaderBg(user == null ? 0 : user.isMember, user == null ? null : user.headPhoto);
    }

    /**
     * Shows the tab's page and marks its button.
     */
    void selectTab(int index) {
        // Indexes past the page count are ignored, and nothing changes.
        if (index >= fragments.size()) {
            return;
        }
        // Passing false switches the page without a scroll animation.
        binding.cvContentView.setCurrentItem(index, false);
        binding.mainRlGame.setSelected(index == 0);
        binding.mainRlEsports.setSelected(index == 1);
        binding.mainRlDynamic.setSelected(index == 2);
        // The esports icon gets true only when its own tab is chosen, and false on either other
        // tab.
        binding.mainIvEsports.animator(index == 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_main;
    }

    @Override
    protected int getBindingVariable() {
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
}
