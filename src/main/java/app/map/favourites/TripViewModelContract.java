package app.map.favourites;

import kotlin.coroutines.Continuation;

/**
 * A suggestion list whose locations are loaded by a suspending call ({@code loadLocations}, as the
 * favourites list providers implement it); {@link FlowContinuation} is the continuation that
 * resumes {@link #load} after a suspension.
 */
public interface TripViewModelContract {

    /**
     * Loads the locations of the list. Follows the Kotlin suspend convention: returns the list, or
     * {@code COROUTINE_SUSPENDED} when it resumes the continuation later.
     */
    Object loadLocations(Continuation continuation);

    /** Runs (or resumes) the load of {@code model}, reporting to {@code continuation}. */
    static Object load(TripViewModelContract model, Continuation continuation) {
        return model.loadLocations(continuation);
    }
}
