/*
 * Holds a start and an end index pair and classifies them by which are null: both null gives
 * ALL_IN, neither null gives BOTH_CROSSING, only start null gives ENDING_CROSSING, only end null
 * gives BEGINNING_CROSSING.
 */
package app.map.render;

import app.support.IndexPair;

public final class CrossingState {
    public final IndexPair begin;
    public final IndexPair end;
    public final CrossingMode crossing;

    public CrossingState(IndexPair start, IndexPair end) {
        this.begin = start;
        this.end = end;
        this.crossing = start == null && end == null ? CrossingMode.ALL_IN
                : start != null && end != null ? CrossingMode.BOTH_CROSSING
                : start == null && end != null ? CrossingMode.ENDING_CROSSING
                : start != null && end == null ? CrossingMode.BEGINNING_CROSSING : null;
    }
}
