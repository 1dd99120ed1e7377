/*
 * A scrollable strip of text tabs, one per ViewPager page, that stays in step with the pager in
 * both directions. setupWithViewPager rebuilds the tabs from the adapter's page titles and listens
 * for page changes. A page change selects its tab: it recolors the tabs, scrolls that tab toward
 * the center and tells the listeners. Tapping another tab only moves the pager, whose page change
 * then makes the selection. Tapping the selected tab reports a reselect. The tab list, the views
 * in the strip and selectedPosition always describe the same set of tabs, and -1 means no tab is
 * selected.
 */
package com.jaldavan.main.views.xtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的标题栏：每页一个文字标签，选中的标签变色，点击标签切换页面
 */
public class XTabLayout extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    /**
     * The scroll view's one child, holding one TextView per tab in page order.
     */
    private final LinearLayout tabStrip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int tabMode = MODE_SCROLLABLE;
    /**
     * -1 before the first selection and after each rebuild, so the next selectTab always goes
     * through and reports no unselected tab.
     */
    private int selectedPosition = -1;
    private ViewPager viewPager;

    /**
     * Kept in a field so the same object can be removed from a previous pager.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * MODE_FIXED (1) shares the width equally between the tabs; MODE_SCROLLABLE (0) sizes each
     * tab to its title and scrolls.
     */
    public void setTabMode(int mode) {
        tabMode = mode;
        // fillViewport stretches the strip to the scroll view's width so the equal weights from
        // tabParams have room to share; for example, three tabs in 360 px get 120 px each.
        setFillViewport(mode == MODE_FIXED);
        // Existing tabs get new params as well, so the mode can change after setup.
        for (Tab tab : tabs) {
            tab.view.setLayoutParams(tabParams());
        }
    }

    public void setupWithViewPager(ViewPager pager) {
        // Detaches from the old pager first so its page changes no longer move this strip.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        tabStrip.removeAllViews();
        tabs.clear();
        // Reset so the selection after the rebuild is not skipped as a repeat.
        selectedPosition = -1;
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(pageChangeListener);
        PagerAdapter adapter = pager.getAdapter();
        // Without an adapter no tabs are made. Pages added to the adapter later appear only after
        // another setup call, since tabs are built here alone.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            Tab tab = new Tab(i, newTabView(adapter.getPageTitle(i)));
            // Each lambda captures its own Tab, whose position is fixed at its index.
            tab.view.setOnClickListener(v -> onTabClick(tab));
            tabs.add(tab);
            tabStrip.addView(tab.view, tabParams());
        }
        if (count > 0) {
            // Adding the listener reports nothing, so the pager's current page is selected
            // directly here.
            selectTab(pager.getCurrentItem());
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Adding the same listener twice has no effect, so it is told once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void onTabClick(Tab tab) {
        if (tab.position == selectedPosition) {
            // Loops over a copy so a listener that adds another listener during the callback
            // doesn't break the iteration.
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(tab);
            }
            return;
        }
        // The pager's page change then selects the tab.
        viewPager.setCurrentItem(tab.position);
    }

    /**
     * Ignores positions outside the tabs and the one already selected, so repeated page events
     * don't notify listeners twice.
     */
    private void selectTab(int position) {
        if (position < 0 || position >= tabs.size() || position == selectedPosition) {
            return;
        }
        // Looked up before selectedPosition changes; after a rebuild it is -1, which gives null.
        Tab old = selectedPosition >= 0 && selectedPosition < tabs.size() ? tabs.get(selectedPosition) : null;
        selectedPosition = position;
        Tab tab = tabs.get(position);
        for (Tab item : tabs) {
            // Every tab is repainted: views_blue for the selected one, main_999999 for the rest.
            item.view.setTextColor(ContextCompat.getColor(getContext(), item == tab ? R.color.views_blue : R.color.main_999999));
        }
        // Centers the tab: for a tab at left 400 and 100 wide in a view 360 wide, (360 - 100) / 2
        // = 130 and the scroll goes to 270. The scroll view clamps values past either end, and
        // before layout every size is 0.
        smoothScrollTo(tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2, 0);
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            // Each listener hears unselected for the old tab just before selected for the new one;
            // the first selection has no old tab.
            if (old != null) {
                listener.onTabUnselected(old);
            }
            listener.onTabSelected(tab);
        }
    }

    private TextView newTabView(CharSequence title) {
        TextView view = new TextView(getContext());
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        view.setMaxLines(1);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(ContextCompat.getColor(getContext(), R.color.main_999999));
        // The 12 dp side padding also sets the smallest gap between titles in scrollable mode.
        int padding = DensityUtils.dip2px(getContext(), 12);
        view.setPadding(padding, 0, padding, 0);
        return view;
    }

    private LinearLayout.LayoutParams tabParams() {
        if (tabMode == MODE_FIXED) {
            // Zero width with weight 1 gives every tab an equal share of the strip.
            return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        }
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Pairs a page index with its title view, both fixed when setupWithViewPager builds the tab.
     */
    public static class Tab {
        private final int position;
        private final TextView view;

        Tab(int position, TextView view) {
            this.position = position;
            this.view = view;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * Selected and unselected come from page changes; reselected comes only from a tap on the tab
     * already selected.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
