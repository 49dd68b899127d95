package stats;

import android.os.Bundle;
import android.os.Parcelable;

import account.sync.CancellableTask;

import app.jobs.JobListener;
import app.model.NicknameRecord;
import app.stats.ThanksListFragment;
import app.support.ParcelableChunk;

import com.welrira.R;
import com.welrira.net.protocol.response.ThanksResponse;
import com.welrira.ui.activity.menus.stats.StatsActivity;
import com.welrira.ui.activity.menus.stats.StatsDetailsActivity;

import messages.ResourceException;

/**
 * Listener of the details request of the stats details screen. A received thanks list becomes the
 * screen's details fragment (a ThanksListFragment with the records under "extra.received.thanks");
 * a failed request hides the progress and shows the error layout. The kind is the number the
 * screen passes in.
 */
public final class StatsJobListener implements JobListener {
    public final StatsDetailsActivity activity;
    public final int kind;

    /** The stats screen whose config request this listens to (kind 0); null for the details screen. */
    public final StatsActivity statsActivity;

    public StatsJobListener(StatsDetailsActivity activity, int kind) {
        this.activity = activity;
        this.statsActivity = null;
        this.kind = kind;
    }

    /** Listener of the stats screen's config request: the request is no longer pending once answered. */
    public StatsJobListener(StatsActivity statsActivity, int kind) {
        this.activity = null;
        this.statsActivity = statsActivity;
        this.kind = kind;
    }

    @Override
    public void onValue(CancellableTask job, Object value) {
        if (statsActivity != null) {
            statsActivity.pendingConfigRequest = false;
            return;
        }
        if (!(value instanceof ThanksResponse)) {
            return;
        }
        NicknameRecord[] records = ((ThanksResponse) value).getThanks();
        Parcelable[] thanks = null;
        if (records != null) {
            thanks = new ParcelableChunk[records.length];
            for (int i = 0; i < records.length; i++) {
                thanks[i] = ParcelableChunk.wrap(records[i]);
            }
        }
        final Bundle arguments = new Bundle();
        arguments.putParcelableArray("extra.received.thanks", thanks);
        activity.runOnUiThread(() -> {
            ThanksListFragment fragment = new ThanksListFragment();
            fragment.setArguments(arguments);
            activity.detailsFragment = fragment;
            activity.showDetailsFragment();
        });
    }

    @Override
    public void onCancelled(CancellableTask job) {
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        if (statsActivity != null) {
            statsActivity.pendingConfigRequest = false;
            statsActivity.runOnUiThread(() -> statsActivity.findViewById(R.id.progress).setVisibility(8));
            return;
        }
        activity.runOnUiThread(() -> {
            activity.findViewById(R.id.progress).setVisibility(8);
            activity.findViewById(R.id.error_layout).setVisibility(0);
        });
    }
}
