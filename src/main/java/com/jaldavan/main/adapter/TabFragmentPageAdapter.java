package com.jaldavan.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment 分页适配器，标题与 setData 传入的 fragment 按下标对应
 */
public class TabFragmentPageAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT. The titles list is kept, not copied.
     */
    public TabFragmentPageAdapter(@NonNull FragmentManager fm, int behavior, List<String> titles) {
        super(fm, behavior);
        this.titles = titles;
    }

    public void setData(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Keyed by the fragment itself, so fragments handed in by a later setData or a new adapter are
     * shown instead of the ones the fragment manager still holds for the same position.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
