/*
 * Loads partner offers. load() submits a partner-offers request job to the job executor with
 * resultHandler as its receiver, and items is the observable list that SearchListViewModel watches
 * and maps to rows.
 */
package app.search;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.welrira.net.protocol.request.PartnerOffersRequest;
import com.welrira.net.protocol.response.PartnerOffersResponse;

import account.sync.SimpleRequestJobB;

import app.jobs.JobExecutor;

public final class SearchDataSource implements SearchRequestSource, SearchStateSource {
    public final JobExecutor jobExecutor;
    public final ObservableBoolean loadingFlag;
    public final ObservableArrayList items;
    public final DashboardResultHandler resultHandler;

    public SearchDataSource(JobExecutor jobExecutor) {
        this.jobExecutor = jobExecutor;
        this.loadingFlag = new ObservableBoolean(false);
        this.items = new ObservableArrayList();
        this.resultHandler = new DashboardResultHandler(this, 1);
    }

    public final void load() {
        if (this.loadingFlag.get()) {
            return;
        }
        // The flag takes submitJob's return value, so if it returns false, loading stays false and
        // a later load() is not blocked.
        this.loadingFlag.set(this.jobExecutor.submitJob(this.resultHandler, new SimpleRequestJobB(new PartnerOffersRequest(), PartnerOffersResponse.class), null));
    }
}
