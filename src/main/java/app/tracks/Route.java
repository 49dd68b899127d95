package app.tracks;

import app.ordering.ChainStep;
import app.ordering.ComparisonChain;

import java.util.List;

/**
 * A candidate route compared against others: highway and ferry tell whether it stays within the
 * hard limits and the supported options; arrival and departure are the two values (-1 when
 * unknown) compared after that.
 */
public final class Route {
    public final boolean highway;
    public final boolean ferry;
    public final Integer arrival;
    public final Integer departure;
    public final List segments;

    public Route(boolean highway, boolean ferry, int arrival, int departure, List segments) {
        this.highway = highway;
        this.ferry = ferry;
        this.arrival = arrival;
        this.departure = departure;
        this.segments = segments;
    }

    /** Routes within the supported options win, then routes within the hard limits. */
    public static int compare(Route a, Route b) {
        ChainStep chain = ComparisonChain.forSign(0)
                .compareBoolean(a.ferry, b.ferry)
                .compareBoolean(a.highway, b.highway);
        return chain.getResult();
    }
}
