/*
 * Shows the statistics screen as three tabs over a ViewPager2. The data either comes back from
 * saved instance state and is shown at once, or is fetched by a StatsJob submitted once the
 * service is bound; while loading, the tabs and pager are hidden and a progress button spins.
 * showStats turns the data into one argument bundle per tab, installs the pager adapter, builds
 * the tab views and selects the remembered page. pendingJob marks a job in flight so that
 * loadStats does not submit twice, and onPause clears it along with the job listener.
 */
package com.welrira.ui.activity.menus.stats;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.welrira.services.context.ContextService;
import app.permission.ServiceBoundActivity;
import com.welrira.ui.activity.core.BaseActivity;
import com.welrira.view.ProgressButton;
import com.welrira.view.ScreenTitle;

import f4.StatsSource;

import i6.ServiceListener;

import java.util.ArrayList;

import n0.AppVariantConfig;

import n7.JobListener;

import pl.welrira.market.R;

import r2.StatsRequest;

import app.jobs.JobExecutor;

import v1.PendingJob;
import v1.StatsJob;

import z7.PageChangeListener;
import z7.StatsPagerAdapter;
import z7.TabClickListener;
import z7.TabData;

public class PzuStatsActivity extends BaseActivity implements ServiceListener {
    public final JobListener jobListener = new JobListener(this, 1);
    public final ArrayList<TextView> tabViews = new ArrayList<>();
    public final PageChangeListener pageChangeListener = new PageChangeListener(this);
    public ScreenTitle titleBar;
    public ProgressButton progressButton;
    public StatsSource statsSource;
    public PendingJob pendingJob;
    public PzuStatsData statsData;
    /**
     * Starts from the "extra.page_index" intent extra; a saved state replaces it, and showStats
     * falls back to 0 if it is out of range.
     */
    public int pageIndex;
    public AppVariantConfig appVariantConfig;
    public ViewPager2 pager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pzu_stats_layout);
        pageIndex = getIntent().getIntExtra("extra.page_index", 0);
        if (savedInstanceState != null) {
            // Restoring the data here lets a recreated screen, for example after rotation, skip
            // fetching it again.
            statsData = BundleCompat.getParcelable(savedInstanceState, "state.stats_and_rankings_data", PzuStatsData.class);
            pageIndex = savedInstanceState.getInt("state.page_index");

        }

        appVariantConfig = AppVariantConfig.forVariant(getAppVariant());

        titleBar = findViewById(R.id.stats_title);

        final Intent intent = getIntent();
        if (intent.hasExtra("extra.title"))
            titleBar.setCaption(intent.getStringExtra("extra.title"));

        titleBar.setIconRight(R.drawable.pzu_variant_header_icon);

        progressButton = findViewById(R.id.progress);

        if (appVariantConfig != null) {
            progressButton.setBackground(appVariantConfig.variantColors.background());
        }

        pager = findViewById(R.id.stats_pager);

        final PzuStatsData data = statsData;
        // Restored data is shown straight away, without waiting for the service to bind.
        if (data != null) {
            showStats(data);
        }
    }

    @Override
    public final void onPause() {
        // Clears the in-flight marker as the listener is removed, so the next loadStats call can
        // submit a new job instead of waiting on one whose listener is gone.
        pendingJob = null;
        final JobExecutor executor = getJobExecutor();
        if (executor != null)
            executor.removeListener(jobListener);
        super.onPause();
    }

    public void onRefresh(View v) {
        loadStats(getJobExecutor());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("state.stats_and_rankings_data", statsData);
        outState.putInt("state.page_index", pageIndex);
    }


    @Override
    public final void onServiceBound(boolean success, ContextService service) {
        super.onServiceBound(success, service);

        service.jobExecutorListeners.add(jobListener, true);

        // loadStats reads statsSource to build the request, so the submit path needs this
        // assignment to have happened first.
        statsSource = service.services.statsComponents.statsSource;

        loadStats(getJobExecutor());
    }

    @Override
    public final void onStatsChanged() {
        //Nothing
    }

    public final void loadStats(JobExecutor executor) {
        // Three outcomes: data that exists but is not shown yet is displayed; with no data, an
        // executor and no job in flight, a job is submitted; otherwise nothing happens, so a
        // refresh while data is loaded does not fetch again.
        if (statsData != null && pager.getAdapter() == null) {
            showStats(statsData);
        } else if (statsData == null && executor != null && pendingJob == null) {
            findViewById(R.id.tabs_container).setVisibility(View.GONE);
            findViewById(R.id.stats_pager).setVisibility(View.GONE);
            progressButton.setVisibility(View.VISIBLE);
            progressButton.start();


            // The barcode width comes from a layout dimension, so the job can build the card image
            // at the size the layout shows it.
            final int barcodeWidth = getResources().getDimensionPixelSize(R.dimen.pzu_card_barcode_width);

            final StatsRequest statsRequest = statsSource.params.request;
            final StatsJob job = new StatsJob(
                    getAppVariant(),
                    statsRequest,
                    barcodeWidth
            );

            // Assigning pendingJob inside the call marks the job as in flight before any later
            // loadStats call checks it.
            executor.submit(pendingJob = job, jobListener);
        }
    }

    public final void showStats(PzuStatsData data) {
        pager.registerOnPageChangeCallback(pageChangeListener);
        final ArrayList<TabData> tabs = data.getTabs();
        // Keyed by tab position, so the adapter can give page i the bundle built for tab i.
        final SparseArray<Bundle> args = new SparseArray<>();
        for (int i = 0; i < data.getTabs().size(); i++) {
            final Bundle bundle = new Bundle();
            bundle.putInt("arg.ubi.title", tabs.get(i).titleRes);
            bundle.putParcelable("arg.ubi.page", tabs.get(i).page);
            bundle.putParcelableArrayList("arg.ubi.color.mapping", data.colorMappings);
            bundle.putBoolean("arg.ubi.distance.label", tabs.get(i).distanceLabel);
            bundle.putString("arg.variant", data.variant);
            final PzuUBIHelpPageParcelable helpPage = data.helpPage;
            // The help page is optional, and only tabs that have one get the bundle entry.
            if (helpPage != null) {
                bundle.putParcelable("arg.ubi.help.page", helpPage);
            }
            args.put(i, bundle);
        }
        final StatsPagerAdapter adapter = new StatsPagerAdapter(this.getSupportFragmentManager(), this.getLifecycle(), args);
        pager.setAdapter(adapter);

        tabViews.clear();
        LinearLayout tabsContainer = findViewById(R.id.tabs_container);
        // The weight sum equals the tab count, and each tab below gets weight 1, so all tabs share
        // the width equally.
        tabsContainer.setWeightSum(data.getTabs().size());
        for (TabData tabData : data.getTabs()) {
            final AppVariantConfig variantConfig = this.appVariantConfig;
            @SuppressLint("InflateParams") final View textView = getLayoutInflater().inflate(R.layout.stats_tab_text_view, null);
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.pzu_stats_tab_selector));
            final TextView tab = textView.findViewById(R.id.tab_text_view);
            tab.setText(tabData.titleRes);
            tab.setTextColor(ContextCompat.getColor(this, variantConfig.variantColors.textColor()));

            final int index;
            tabViews.add(tab);
            // The index is read right after the add, so each click listener gets its tab's
            // position in tabViews, which is also its pager position.
            index = (tabViews.size() - 1);
            tab.setOnClickListener(new TabClickListener(this, index));
            tab.setSelected(false);
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            tabsContainer.addView(tab, layoutParams);
        }
        final int selectedIndex;
        // A remembered index past the last tab falls back to 0; for example, pageIndex 5 with
        // three tabs selects the first tab.
        if (pageIndex < tabViews.size()) {
            selectedIndex = pageIndex;
        } else {
            selectedIndex = 0;
        }
        tabViews.get(selectedIndex).setSelected(true);
        pager.setCurrentItem(selectedIndex);

        findViewById(R.id.tabs_container).setVisibility(View.VISIBLE);
        findViewById(R.id.stats_pager).setVisibility(View.VISIBLE);
        progressButton.stop();
        progressButton.setVisibility(View.GONE);
    }
}
