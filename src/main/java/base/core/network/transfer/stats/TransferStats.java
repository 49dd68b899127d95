package base.core.network.transfer.stats;

/**
 * The app's network traffic as the transfer monitor last measured it, in bytes: the current rate
 * (bytes per second over the last sampling interval), the average rate over the session (null
 * until a full interval has passed) and the totals since the session began.
 */
public final class TransferStats {
    /** How many sampling intervals the session has had. */
    public final int samples;
    public final long totalReceived;
    public final long totalSent;
    public final long currentReceived;
    public final long currentSent;
    public final Long averageReceived;
    public final Long averageSent;

    /** Totals alone, with no rate measured yet (the current rates are 0, the averages unknown). */
    public TransferStats(int samples, long totalReceived, long totalSent) {
        this(samples, totalReceived, totalSent, 0L, 0L, null, null);
    }

    public TransferStats(int samples, long totalReceived, long totalSent, long currentReceived, long currentSent,
            Long averageReceived, Long averageSent) {
        this.samples = samples;
        this.totalReceived = totalReceived;
        this.totalSent = totalSent;
        this.currentReceived = currentReceived;
        this.currentSent = currentSent;
        this.averageReceived = averageReceived;
        this.averageSent = averageSent;
    }

    public long getCurrentReceived() {
        return currentReceived;
    }

    public long getCurrentSent() {
        return currentSent;
    }

    public Long getAverageReceived() {
        return averageReceived;
    }

    public Long getAverageSent() {
        return averageSent;
    }

    public long getTotalReceived() {
        return totalReceived;
    }

    public long getTotalSent() {
        return totalSent;
    }
}
