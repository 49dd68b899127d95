/*
 * Receives the results of stats requests and stores them in a pager adapter's pages. When type is
 * 0, a VariantRequest result becomes a StatsSummary saved at the request's position in
 * primaryPages. Any other type takes a BlockRequest result, clears the activity's
 * pendingRankingRequest and saves RankingData at the request's index in secondaryPages. After a
 * page is saved, refreshFragments updates the visible pages. Cancellation and errors clear the
 * pending flag only when type is 1.
 */
package app.stats;

import android.content.Context;

import com.welrira.net.protocol.response.Response131104;
import com.welrira.net.protocol.response.Response131105;
import com.welrira.ui.activity.menus.stats.StatsActivity;

import app.permission.BaseContextWrapper;
import app.core.MultiDelegate;

import account.sync.BlockRequest;
import account.sync.CancellableTask;
import account.sync.VariantRequest;

import messages.ResourceException;

public final class StatsRequestCallback extends BaseContextWrapper {
    public final PagesPagerAdapter presenter;
    /**
     * Chooses the request and response types that the callbacks cast to; a mismatch throws
     * ClassCastException.
     */
    public final int type;

    public StatsRequestCallback(PagesPagerAdapter presenter, Context context, int type) {
        super(context, false);
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void onCancelled(CancellableTask task) {
        switch (this.type) {
            case 1:
                BlockRequest request = (BlockRequest)task;
                this.presenter.host.activity.pendingRankingRequest = false;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onValue(CancellableTask task, Object value) {
        switch(this.type) {
            case 0: {
                VariantRequest request = (VariantRequest) task;
                Response131104 response = (Response131104) value;
                PagesPagerAdapter presenter = this.presenter;
                MultiDelegate pages = presenter.primaryPages;
                // When primaryPages is null, the response is dropped and no refresh happens.
                if(pages != null) {
                    int position = request.position;
                    StatsSummary summary = new StatsSummary(response);
                    StatsActivity activity = presenter.host.activity;
                    StatsEntryFactory factory = new StatsEntryFactory(activity, 2);
                    pages.saveItem(position, summary, factory);
                    presenter.refreshFragments();
                }
                return;
            }
            default: {
                BlockRequest request = (BlockRequest) task;
                Response131105 response = (Response131105) value;
                PagesPagerAdapter presenter = this.presenter;
                // The pending flag is cleared before the null check, so it is reset even when
                // secondaryPages is null.
                presenter.host.activity.pendingRankingRequest = false;
                MultiDelegate pages = presenter.secondaryPages;
                if(pages != null) {
                    int index = request.index;
                    int size = request.size;
                    int count = request.count;
                    int rankingType = request.type;
                    RankingData data = new RankingData(rankingType, size, response, count);
                    StatsActivity activity = presenter.host.activity;
                    StatsEntryFactory factory = new StatsEntryFactory(activity, 1);
                    pages.saveItem(index, data, factory);
                    presenter.refreshFragments();
                }
                return;
            }
        }
    }

    @Override
    public void onError(CancellableTask task, ResourceException error) {
        switch(this.type) {
            case 1:
                BlockRequest request = (BlockRequest) task;
                this.presenter.host.activity.pendingRankingRequest = false;
                // The error is still passed to the base handling after the flag is cleared.
                super.onError(request, error);
                break;
            default:
                super.onError(task, error);
        }
    }
}
