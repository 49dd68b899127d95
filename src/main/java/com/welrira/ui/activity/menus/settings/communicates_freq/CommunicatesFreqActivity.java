/*
 * Shows the two communicates pages, manoeuvres and warnings, in a ViewPager2 with a navigation tab
 * bar kept in step with it. A tab click reaches onIndexChanged, which moves the pager. A swipe
 * reaches the tab layout's page callback and the PageChangeDispatcher, both registered on the
 * pager. The starting page comes from the "extra.page_index" intent extra, or from saved state
 * after recreation. onSaveInstanceState stores the current item so that onCreate can restore it.
 */
package com.welrira.ui.activity.menus.settings.communicates_freq;

import app.stats.PageChangeDispatcher;

import app.settings.servicetime.ActivityLauncher;

import app.ui.OnIndexChangedListener;
import app.ui.TabClickListener;

import views.ViewUtils;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.welrira.view.NaviTabLayoutAndroidX;
import com.welrira.view.ScreenTitle;

import java.util.ArrayList;

import app.communicates.CommunicatesPagerAdapter;
import pages.CommunicatesPage;

public class CommunicatesFreqActivity extends ActivityLauncher implements OnIndexChangedListener {

    @Override
    public final void onIndexChanged(int index) {
        // Called by the tab listener when a tab is picked, so a tab click moves the pager to the
        // same index.
        pager.setCurrentItem(index);
    }

    public ViewPager2 pager;
    public CommunicatesPagerAdapter adapter;
    public TabClickListener tabs;
    public final PageChangeDispatcher pageChangeListener = new PageChangeDispatcher(this, 5);


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtils.setContentLayout(this, 2131558491);

        ScreenTitle title = findViewById(2131362149);
        title.setCaption(getResources().getString(2131953521));

        pager = findViewById(2131362150);

        // A saved page index overrides the intent's. For example, an intent asking for page 1 with
        // a saved state of 0 opens page 0. If neither is present, page 0 opens.
        int pageIndex = getIntent().getIntExtra("extra.page_index", 0);
        if (savedInstanceState != null) {
            pageIndex = savedInstanceState.getInt("state.page_index", pageIndex);
        }

        NaviTabLayoutAndroidX naviTabLayout = findViewById(2131361986);
        tabs = new TabClickListener(naviTabLayout, null, pager);

        // Tabs are added at the page enum's own indices, so tab positions and adapter positions
        // match.
        tabs.addTab(CommunicatesPage.MANEUVERS.index, 2131951916);
        tabs.addTab(CommunicatesPage.WARNINGS.index, 2131951917);
        tabs.selectTab(pageIndex);
        ViewPager2 pager2 = pager;
        tabs.selectTab(pageIndex);
        // onIndexChanged receives tab clicks only from this assignment on.
        tabs.listener = this;
        // callbacks are added straight to the pager's callback list
        pager2.registerOnPageChangeCallback(tabs.tabLayout.pageCallback);

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Lifecycle lifecycle = getLifecycle();
        // The adapter is tied to this activity's fragment manager and lifecycle, which
        // ViewPager2's fragment adapter uses to manage its page fragments.
        adapter = new CommunicatesPagerAdapter(fragmentManager, lifecycle);
        pager2.registerOnPageChangeCallback(pageChangeListener);
        // The adapter is attached after both callbacks are registered, so the pager's page changes
        // reach both of them.
        pager.setAdapter(adapter);
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stored under the key that onCreate reads, so a rotation keeps the visible page.
        outState.putInt("state.page_index", this.pager.getCurrentItem());
    }

}
