/*
 * Shows one stats details fragment inside details_frame, under a title taken from
 * "extra.section.name" when that extra exists. A fragment that the fragment manager restored is
 * shown at once. Otherwise the progress view stays, and onServiceBound submits a TypeRequest for
 * "extra.details.type" (default 1). Every job result for this host is routed to a
 * StatsJobListener.
 */
package com.welrira.ui.activity.menus.stats;

import stats.StatsJobListener;

import util.ViewUtils;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welrira.R;
import com.welrira.services.context.ContextService;
import com.welrira.view.ScreenTitle;

import app.jobs.JobExecutor;
import app.jobs.JobHost;
import app.jobs.JobListener;

import app.permission.ServiceBoundActivity;

import account.sync.CancellableTask;
import account.sync.TypeRequest;

public class StatsDetailsActivity extends ServiceBoundActivity implements JobHost {
    public static final int NO_DETAILS_TYPE = 0;
    public Fragment detailsFragment;

    /**
     * Does nothing while detailsFragment is null. commitAllowingStateLoss lets the replace run
     * after state is saved, and executePendingTransactions applies it before the spinner is
     * hidden.
     */
    public final void showDetailsFragment() {
        FragmentTransaction fragmentTransactionBeginTransaction;
        if (this.detailsFragment != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            fragmentTransactionBeginTransaction = supportFragmentManager.beginTransaction();
            fragmentTransactionBeginTransaction.replace(R.id.details_frame, this.detailsFragment, null);
            fragmentTransactionBeginTransaction.commitAllowingStateLoss();
            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            supportFragmentManager2.executePendingTransactions();
            findViewById(R.id.progress).setVisibility(8);
        }
    }

    @Override
    public final JobListener findListener(CancellableTask cancellableTask) {
        // Every task, whatever its type, gets the same listener kind.
        return new StatsJobListener(this, 1);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewUtils.setContentLayout(this, R.layout.activity_stats_details);
        if (getIntent().hasExtra("extra.section.name")) {
            ((ScreenTitle) findViewById(R.id.title)).setCaption(getIntent().getStringExtra("extra.section.name"));
        }
        // After recreation the fragment manager may already hold the fragment, which makes a new
        // request unnecessary.
        this.detailsFragment = getSupportFragmentManager().findFragmentById(R.id.details_frame);
        findViewById(R.id.error_layout).setVisibility(8);
        if (this.detailsFragment == null) {
            if (this.detailsFragment != null) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransactionBeginTransaction = supportFragmentManager.beginTransaction();
                fragmentTransactionBeginTransaction.remove(this.detailsFragment);
                fragmentTransactionBeginTransaction.commitAllowingStateLoss();
                FragmentManager supportFragmentManager2 = getSupportFragmentManager();
                supportFragmentManager2.executePendingTransactions();
            }
            // No restored fragment: keep the progress visible until the details arrive
            findViewById(R.id.progress).setVisibility(0);
            return;
        }
        showDetailsFragment();
    }

    @Override
    public final void onPause() {
        // Both the service and its executor are null-checked before this host is unregistered.
        if (getContextService() != null && getContextService().jobExecutor != null) {
            getContextService().jobExecutor.unregisterHost(this);
        }
        super.onPause();
    }

    @Override
    public final void restartJob(String str, boolean z10, CancellableTask cancellableTask) {
    }

    @Override
    public final void onServiceBound(ContextService contextService, boolean z10) {
        super.onServiceBound(contextService, z10);
        JobExecutor jobExecutor = contextService.jobExecutor;
        jobExecutor.dispatchPendingJobs(this, true);
        // Details are requested only when no fragment was restored, so recreation does not fetch
        // them again.
        if (this.detailsFragment == null) {
            jobExecutor.submitHostedJob(new TypeRequest(getIntent().getIntExtra("extra.details.type", 1)), this);
        }
    }
}
