/*
 * Adapter with an owner and an int that plays one of two roles, depending on the constructor that
 * built it. As a task Continuation it forwards the provider, the int and the finished task to
 * FirebaseAuthCredentialsProvider.a and returns that result. As a tab height provider it treats
 * the owner as a TabPager and the int as a width in pixels, then measures the requested tab of the
 * pager's tabbed UI. Each method casts owner to the type its role needs, so the constructor used
 * decides which method fits the instance.
 */
package com.google.firebase.firestore.auth;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import holder.ValueHolder;

import java.util.List;

import tabs.HeightCalculator;
import tabs.TabPager;
import tabs.TabTitlesView;
import tabsui.TabbedUi;

public final class a_2 implements Continuation, HeightCalculator.TabHeightProvider {
    /**
     * Passed through as the int argument by then, and read as the measuring width by
     * measureHeight.
     */
    public final int position;
    public final Object owner;

    public a_2(FirebaseAuthCredentialsProvider provider, int position) {
        this.owner = provider;
        this.position = position;
    }

    // Measures the tab at index i at the stored width and adds the titles' bottom padding; -1 when there is no data.
    public final int measureHeight(int i) {
        TabPager pager = (TabPager) this.owner;
        // The stored int doubles as the exact width used for measuring below.
        int width = this.position;
        TabbedUi ui = (TabbedUi) ((ValueHolder) pager.uiHolder).value;
        int height;
        // With no input data there is no tab to measure, so -1 is returned in place of a height.
        if (ui.data == null) {
            height = -1;
        } else {
            TabTitlesView titlesView = ui.titlesView;
            // A missing titles view contributes no padding.
            int paddingBottom = titlesView != null ? titlesView.getCollapsiblePaddingBottom() : 0;
            List tabList = ui.data.getTabs();
            if (i >= 0) {
                tabList.size();
            }
            // List.get throws for an index outside the tab list, so i must be a valid tab index.
            TabbedUi.Input.Tab tab = (TabbedUi.Input.Tab) tabList.get(i);
            Integer fixedHeight = tab.getFixedHeight();
            int contentHeight;
            // A tab with a fixed height is not measured, so its view is never created or bound
            // here.
            if (fixedHeight != null) {
                contentHeight = fixedHeight;
            } else {
                TabbedUi.TabHolder tabHolder = (TabbedUi.TabHolder) ui.tabHolders.get(i);
                ViewGroup group;
                // The holder is created on first use from the view pool and stored at index i, so
                // later calls for the same tab reuse its view.
                if (tabHolder == null) {
                    group = (ViewGroup) ui.viewPool.obtain(ui.tabViewTag);
                    TabbedUi.TabHolder created = tabHolder = ui.new TabHolder(group, tab, i, null);
                    ui.tabHolders.put(i, created);
                } else {
                    group = tabHolder.view;
                }
                // Binding refreshes the content, and forceLayout makes the measure call below
                // recompute instead of reusing a cached size for unchanged specs.
                tabHolder.bind();
                group.forceLayout();
                // Exact width and unspecified height, so the content chooses its own height.
                group.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                contentHeight = group.getMeasuredHeight();
            }
            // For example, a fixed height of 120 with a bottom padding of 16 returns 136.
            height = contentHeight + paddingBottom;
        }
        return height;
    }

    public a_2(TabPager pager, int position) {
        this.owner = pager;
        this.position = position;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return FirebaseAuthCredentialsProvider.a((FirebaseAuthCredentialsProvider) this.owner, this.position, task);
    }
}
