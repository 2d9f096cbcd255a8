/*
 * Keeps a TabLayout in step with a ViewPager2. attach registers three things: a page callback that
 * moves the tab indicator and selection as the pager scrolls, a tab listener that moves the pager
 * when a tab is chosen, and an adapter observer that rebuilds every tab on any adapter change. Tab
 * titles are read by index from the IpcPreviewActivity held by the configurator. The configurator
 * must therefore be a PreviewActionHolder, and the activity's title list needs at least as many
 * entries as the adapter has items. The static smoothScroll flag is shared by all instances: the
 * page callback sets it from the drag state and the tab listener reads it.
 */
package app.tabs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.client.ipc.IpcPreviewActivity;
import com.google.android.material.tabs.TabLayout;

import app.ipc.preview.PreviewActionHolder;

import java.lang.ref.WeakReference;

public final class TabMediator {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    public final TabConfigurator configurator;
    /**
     * Static, so every mediator and listener share one value; each constructor resets it to true.
     */
    public static boolean smoothScroll;

    @Nullable
    public TabLayout.OnTabSelectedListener tabSelectedListener;
    @Nullable
    public RecyclerView.Adapter<?> adapter;
    /**
     * Set by attach and never cleared in this class, so a second attach on the same mediator
     * always throws.
     */
    public boolean attached;
    @Nullable
    public RecyclerView.AdapterDataObserver adapterObserver;
    @Nullable
    public TabMediator.PageChangeListener pageListener;

    public TabMediator(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull TabMediator.TabConfigurator tabConfigurator) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        smoothScroll = true;
        this.configurator = tabConfigurator;
    }

    /**
     * Links the tabs to the pager: page changes select tabs, tab taps move the pager, adapter
     * changes rebuild the tabs. The pager must have its adapter already.
     */
    public void attach() {
        if (attached) {
            throw new IllegalStateException("TabMediator is already attached");
        }
        // Captured once; if the pager's adapter is replaced later, the observer stays on this one.
        adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("TabMediator attached before ViewPager2 has an adapter");
        }
        attached = true;
        pageListener = new PageChangeListener(tabLayout);
        viewPager.registerOnPageChangeCallback(pageListener);
        tabSelectedListener = new TabSelectedListener(viewPager);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        adapterObserver = new AdapterObserver();
        adapter.registerAdapterDataObserver(adapterObserver);
        // Tabs are built before the scroll position is set, so the indicator has a tab to sit on.
        updateTabs();
        // Moves the indicator to the current page with zero offset and also updates which tab text
        // shows as selected.
        tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0f, true);
    }

    public void updateTabs() {
        // All tabs are removed and rebuilt rather than patched, which is why every adapter
        // callback just calls this method.
        this.tabLayout.removeAllTabs();
        if (this.adapter != null) {
            int adapterCount = this.adapter.getItemCount();

            for(int i = 0; i < adapterCount; ++i) {
                TabLayout.Tab tab = this.tabLayout.newTab();
                // The tab titles come from the preview activity behind the configurator
                IpcPreviewActivity activity = ((PreviewActionHolder) this.configurator).activity;
                tab.setText(activity.getTitles().get(i));
                // Added unselected; the single selection is made after the loop.
                this.tabLayout.addTab(tab, false);
            }

            if (adapterCount > 0) {
                int lastItem = this.tabLayout.getTabCount() - 1;
                // Clamped to the last tab: with the pager at item 5 and 3 tabs, tab 2 is selected,
                // which in turn moves the pager through TabSelectedListener.
                int currItem = Math.min(this.viewPager.getCurrentItem(), lastItem);
                if (currItem != this.tabLayout.getSelectedTabPosition()) {
                    this.tabLayout.selectTab(this.tabLayout.getTabAt(currItem));
                }
            }
        }

    }

    public interface TabConfigurator {
    }

    public static class TabSelectedListener implements TabLayout.OnTabSelectedListener {
        public final ViewPager2 viewPager;

        public TabSelectedListener(ViewPager2 viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(@NonNull TabLayout.Tab tab) {
            // Reads the shared flag: once a drag ends idle it is false, so a later tab tap jumps
            // without animation.
            this.viewPager.setCurrentItem(tab.getPosition(), smoothScroll);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }

    public class AdapterObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            TabMediator.this.updateTabs();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            TabMediator.this.updateTabs();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            TabMediator.this.updateTabs();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            TabMediator.this.updateTabs();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            TabMediator.this.updateTabs();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            TabMediator.this.updateTabs();
        }
    }

    public static class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @NonNull
        public final WeakReference<TabLayout> layoutRef;
        public int previousScrollState;
        public int scrollState;

        public PageChangeListener(TabLayout tabLayout) {
            this.layoutRef = new WeakReference<>(tabLayout);
            this.scrollState = 0;
            this.previousScrollState = 0;
        }

        @Override
        public void onPageScrollStateChanged(final int state) {
            // Dragging enables smooth scrolling for tab selection, idle disables it
            if (state == 1) {
                smoothScroll = true;
            } else if (state == 0) {
                smoothScroll = false;
            }
            // The prior state lets a settle (2) be told apart as coming from a drag (1) or from a
            // jump started while idle (0).
            this.previousScrollState = this.scrollState;
            this.scrollState = state;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            TabLayout tabLayout = this.layoutRef.get();
            if (tabLayout != null) {
                // Text updates unless settling after a non-drag: a tab tap (idle to settling)
                // skips the update, a drag release (dragging to settling) keeps it.
                boolean updateText = this.scrollState != 2 || this.previousScrollState == 1;
                // The indicator follows scrolling except while settling straight from idle, so
                // during a tab-triggered jump these callbacks leave it alone.
                boolean updateIndicator = this.scrollState != 2 || this.previousScrollState != 0;
                tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator);
            }
        }

        @Override
        public void onPageSelected(int position) {
            TabLayout tabLayout = this.layoutRef.get();
            // Skips a tab that is already selected, so a selection made from the tab side does not
            // loop back; the count check skips pages beyond the last tab.
            if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                // The indicator is moved here when idle or when settling began from idle, that is,
                // not after a drag, when onPageScrolled has already moved it.
                boolean updateIndicator = this.scrollState == 0 || this.scrollState == 2 && this.previousScrollState == 0;
                tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
            }
        }
    }
}
