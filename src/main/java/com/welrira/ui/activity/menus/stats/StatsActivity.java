/*
 * Shows a stats screen with two tabbed pages in a ViewPager2, built from a RankingPair. Once the
 * context service is bound, pending jobs for this host are dispatched and requestData runs: it
 * refreshes the adapter's page sets if data is already held, or otherwise submits a single
 * NotificationRequest for the "extra.variant" value, guarded by pendingConfigRequest. findListener
 * sends PacketRequest results to a StatsJobListener and lets the adapter handle any other task.
 * Page index, data and request flags go into the saved-state bundle, and onCreate rebuilds the
 * pager straight away only when restored data exists.
 */
package com.welrira.ui.activity.menus.stats;

import app.analytics.AnalyticsEvent;
import app.analytics.EventTrackingEvent;
import app.model.Identifier;
import app.navigation2.RouteLookup;
import app.settings.servicetime.ActivityLauncher;
import app.stats.PageChangeDispatcher;
import app.stats.PagesPagerAdapter;
import app.stats.RankingPair;
import app.stats.StatsEntryFactory;
import stats.StatsJobListener;
import app.stats.StatsMenuItem;
import app.ui.FocusLayoutSelection;
import app.ui.OnSelectionListener;
import util.ViewUtils;
import app.net.transport.Packet;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import widgets.UiComponents;

import com.welrira.R;
import com.welrira.net.protocol.request.NotificationRequest;
import com.welrira.net.protocol.response.StatsConfigResponse;
import com.welrira.services.context.ContextService;
import com.welrira.view.FocusLayout;
import com.welrira.view.ScreenTitle;

import java.util.ArrayList;

import app.jobs.JobExecutor;
import app.jobs.JobListener;
import app.jobs.JobHost;

import app.support.StringUtils;

import account.sync.CancellableTask;
import requests.PacketRequest;

public class StatsActivity extends ActivityLauncher implements JobHost, OnSelectionListener {
    public static final Identifier noSelection = new Identifier(-1, "");
    public static final Integer defaultTab = Integer.valueOf(1);
    public PagesPagerAdapter adapter;
    /**
     * Registered on the pager in setupPager, so it only takes effect once an adapter exists.
     */
    public final PageChangeDispatcher pageChangeCallback = new PageChangeDispatcher(this, 1);
    /**
     * Set before the request is submitted, so a second requestData call does not send a duplicate;
     * it is kept across recreation.
     */
    public volatile boolean pendingConfigRequest;
    public volatile boolean pendingRankingRequest;
    /**
     * This class only saves and restores this flag.
     */
    public boolean readPermissionRequested;
    public ViewPager2 pager;
    /**
     * A non-null value sends requestData down the refresh path instead of a new request; it is
     * saved as a parcelable.
     */
    public RankingPair statsData;
    public FocusLayoutSelection tabMediator;

    /** The stats variant this screen was opened for ("extra.variant"); the name tracking and RouteLookup use. */
    public final String getTrackingName() {
        return getIntent().getStringExtra("extra.variant");
    }

    /**
     * Builds one category-4 event: action 11 when RouteLookup knows the variant name and 10
     * otherwise; label 37 for page 0 and 38 for page 1. Any other index is sent without a label,
     * so page 1 with an unknown variant gives action 10, label 38.
     */
    public final void logPage(int i10) {
        AnalyticsEvent eventTrackingEventApplyCategory = (EventTrackingEvent) new EventTrackingEvent().applyCategory(4);
        String str = getTrackingName();
        if (RouteLookup.findByName(str) != null) {
            eventTrackingEventApplyCategory.applyAction(11);
        } else {
            eventTrackingEventApplyCategory.applyAction(10);
        }
        if (i10 == 0) {
            eventTrackingEventApplyCategory.applyLabel(37);
        } else if (i10 == 1) {
            eventTrackingEventApplyCategory.applyLabel(38);
        }
        eventTrackingEventApplyCategory.send();
    }

    public void requestData(JobExecutor jobExecutor) {
        if (this.statsData != null) {
            // Data is already loaded: refresh both page sets instead of requesting it again
            PagesPagerAdapter pagesPagerAdapter = this.adapter;
            pagesPagerAdapter.primaryPages.update(new StatsEntryFactory(pagesPagerAdapter.host.activity, 2));
            pagesPagerAdapter.secondaryPages.update(new StatsEntryFactory(pagesPagerAdapter.host.activity, 1));
            pagesPagerAdapter.refreshFragments();
            return;
        }
        // A request is already in flight, so this returns without submitting another.
        if (this.pendingConfigRequest) {
            return;
        }
        this.pendingConfigRequest = true;
        String stringExtra = getIntent().getStringExtra("extra.variant");
        Packet notificationRequest = new NotificationRequest();
        // The request carries the screen's variant extra, tagged "variant".
        notificationRequest.getRootChunk().putString(stringExtra, "variant");
        jobExecutor.submitHostedJob(new PacketRequest(notificationRequest, StatsConfigResponse.class), this);
    }

    /**
     * The base screen has no nickname; the subclass overrides this.
     */
    public String getNickname() {
        return null;
    }

    public int getLayoutId() {
        return R.layout.activity_stats;
    }

    /**
     * Attaches the tab listener and page callback, swaps in a fresh adapter over the data, then
     * reveals the content (VISIBLE) and removes the spinner (GONE).
     */
    public void setupPager(RankingPair rankingPair) {
        this.tabMediator.listener = this;
        this.pager.registerOnPageChangeCallback(this.pageChangeCallback);
        PagesPagerAdapter pagesPagerAdapter = new PagesPagerAdapter(getLifecycle(), getSupportFragmentManager(), new StatsEntryFactory(this, 0), rankingPair);
        this.adapter = pagesPagerAdapter;
        this.pager.setAdapter(pagesPagerAdapter);
        findViewById(R.id.content_layout).setVisibility(0);
        findViewById(R.id.progress).setVisibility(8);
    }

    @Override
    public JobListener findListener(CancellableTask cancellableTask) {
        // Checked in this order: a PacketRequest always gets a StatsJobListener, and any other
        // task goes to the adapter.
        return cancellableTask instanceof PacketRequest ? new StatsJobListener(this, 0) : this.adapter.findListener(cancellableTask);
    }

    /**
     * Does nothing here; the nickname subclass overrides it to reveal the content.
     */
    public void showPager() {
    }

    /**
     * Returns an empty list for an empty string, otherwise a single account-title StatsMenuItem
     * holding it.
     */
    public final ArrayList buildItems(String str) {
        ArrayList arrayList = new ArrayList();
        if (StringUtils.isNotEmpty(str)) {
            arrayList.add(new StatsMenuItem(this, getString(R.string.navi_account_menu_navi_account_title), str));
        }
        return arrayList;
    }

    @Override
    public final void onIndexSelected(int i10) {
        // The event is logged before the pager moves, using the index that was selected.
        logPage(i10);
        this.pager.setCurrentItem(i10);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewUtils.setContentLayout(this, getLayoutId());
        ((ScreenTitle) findViewById(R.id.stats_title)).setCaption(getIntent().getStringExtra("extra.title"));
        this.pager = (ViewPager2) findViewById(R.id.pager);
        FocusLayout focusLayout = (FocusLayout) findViewById(R.id.tabs);
        Integer numValueOf = Integer.valueOf(getIntent().getIntExtra("extra.page_index", 0));
        // A fresh launch logs the initial page, taken from "extra.page_index" with 0 as the
        // default. A recreation skips the log and prefers the saved index, falling back to the
        // extra.
        if (bundle == null) {
            logPage(numValueOf.intValue());
        } else {
            numValueOf = Integer.valueOf(bundle.getInt("state.page_index", numValueOf.intValue()));
            this.statsData = (RankingPair) UiComponents.getParcelableCompat(bundle, "state.stats_and_rankings_data", RankingPair.class);
            this.readPermissionRequested = bundle.getBoolean("state.read_permission_requested");
            this.pendingConfigRequest = bundle.getBoolean("state.pending_config_request");
            this.pendingRankingRequest = bundle.getBoolean("state.pending_ranking_request");
        }
        FocusLayoutSelection focusLayoutSelection = new FocusLayoutSelection(focusLayout);
        this.tabMediator = focusLayoutSelection;
        // Both tabs are added before selectTab, so that indices 0 and 1 exist when the tab is
        // chosen.
        focusLayoutSelection.addTab(0, R.string.stats_tabs_label_events_page);
        focusLayoutSelection.addTab(1, R.string.stats_tabs_label_map_page);
        focusLayoutSelection.selectTab(numValueOf.intValue());
        RankingPair rankingPair = this.statsData;
        // Without restored data the progress view stays until the response arrives.
        if (rankingPair != null) {
            setupPager(rankingPair);
        }
    }

    @Override
    public void onPause() {
        JobExecutor jobExecutor = this.requestExecutor;
        // Null-checked before the host is unregistered from the executor.
        if (jobExecutor != null) {
            jobExecutor.unregisterHost(this);
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The visible page is saved, so that recreation reopens the same tab.
        bundle.putInt("state.page_index", this.pager.getCurrentItem());
        bundle.putParcelable("state.stats_and_rankings_data", this.statsData);
        bundle.putBoolean("state.read_permission_requested", this.readPermissionRequested);
        bundle.putBoolean("state.pending_config_request", this.pendingConfigRequest);
        bundle.putBoolean("state.pending_ranking_request", this.pendingRankingRequest);
    }

    @Override
    public void restartJob(String str, boolean z10, CancellableTask cancellableTask) {
    }

    @Override
    public void onServiceBound(ContextService contextService, boolean z10) {
        super.onServiceBound(contextService, z10);
        JobExecutor jobExecutor = contextService.jobExecutor;
        // Pending jobs for this host are dispatched before requestData, which may submit a new
        // one.
        jobExecutor.dispatchPendingJobs(this, true);
        requestData(jobExecutor);
    }
}
