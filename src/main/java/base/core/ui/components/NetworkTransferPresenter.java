package base.core.ui.components;

import android.content.Context;

import base.core.network.transfer.stats.TransferMonitor;
import base.core.network.transfer.stats.TransferStats;

import com.welrira.ui.components.NetworkTransferPreference;

/**
 * Presenter of the network transfer preference: listens to the app's transfer monitor from its
 * creation and redraws the preference with each measurement.
 */
public final class NetworkTransferPresenter extends NetworkTransferContract {
    public final NetworkTransferPreference preference;
    public final Context context;

    public NetworkTransferPresenter(NetworkTransferPreference preference, Context context) {
        super(TransferMonitor.getInstance());
        this.preference = preference;
        this.context = context;
        transferMonitor.addListener(this);
    }

    @Override
    public void onTransferStats(TransferStats stats) {
        this.transferStats = stats;
        NetworkTransferPreference.refreshHierarchy(preference);
    }
}
