package base.core.ui.components;

import base.core.network.transfer.stats.TransferMonitor;
import base.core.network.transfer.stats.TransferStats;

/**
 * What the network transfer preference reads from its presenter: the monitor it listens to (so
 * the preference can stop listening when removed) and the latest stats (null before the first).
 */
public abstract class NetworkTransferContract implements TransferMonitor.Listener {
    public final TransferMonitor transferMonitor;
    public TransferStats transferStats;

    protected NetworkTransferContract(TransferMonitor transferMonitor) {
        this.transferMonitor = transferMonitor;
        this.transferStats = transferMonitor.getLast();
    }
}
