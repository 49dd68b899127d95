package com.welrira.net.protocol.response;

/**
 * Event carrying the summary of a route the server computed: travel time, length and the
 * cost (null when the route has no cost).
 */
public final class RouteSummaryResponseReceived {

    /** Travel time, length and cost of one route. */
    public static final class Summary {
        /** Travel time, in seconds. */
        public final long duration;
        /** Length, in metres. */
        public final double distance;
        /** Cost, or null when unknown. */
        public final Float cost;

        public Summary(long duration, double distance, Float cost) {
            this.duration = duration;
            this.distance = distance;
            this.cost = cost;
        }

        @Override
        public String toString() {
            return "Summary[duration=" + duration + ", distance=" + distance + ", cost=" + cost + "]";
        }
    }

    private final Summary summary;

    public RouteSummaryResponseReceived(Summary summary) {
        this.summary = summary;
    }

    public Summary summary() {
        return summary;
    }

    @Override
    public String toString() {
        return "RouteSummaryResponseReceived[" + summary + "]";
    }
}
