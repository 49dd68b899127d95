package r2;

import model.RawGraphs;

/**
 * The statistics page of the PZU statistics as the server sends it: the graphs and the time range
 * they cover (epoch milliseconds; null when open). PzuStatsData carries it on as a
 * PzuUbiStatsPageParcelable.
 */
public final class UbiStatsData {
    public final RawGraphs graphs;
    public final Long rangeStart;
    public final Long rangeEnd;

    public UbiStatsData(RawGraphs graphs, Long rangeStart, Long rangeEnd) {
        this.graphs = graphs;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }
}
