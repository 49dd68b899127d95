package app.suggest;

import search.PlaceSearchAdapter;

/**
 * The place suggestions shared by the trip planner's point fields: one adapter for all rows, and
 * the hash codes of the service and the activity it was last handed out for. A row takes the
 * adapter again when either changed (the planner compares and updates them as it builds rows).
 */
public final class SuggestionState {
    /** Hash code of the user data service the rows were last built for; null before the first. */
    public Integer serviceHash;
    /** Hash code of the planner activity the rows were last built for; null before the first. */
    public Integer activityHash;
    /** The shared suggestions adapter; null until one is set. */
    public PlaceSearchAdapter adapter;

    /** Forgets the service and activity, so every row built next takes the adapter again. */
    public void reset() {
        serviceHash = null;
        activityHash = null;
    }
}
