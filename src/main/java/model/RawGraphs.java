package model;

/**
 * A titled set of driving-stats graphs as the server sends it; each entry of graphs is a
 * {@link RawGraphData}.
 */
public final class RawGraphs {
    public final String title;
    public final Object[] graphs;

    public RawGraphs(String title, Object[] graphs) {
        this.title = title;
        this.graphs = graphs;
    }
}
