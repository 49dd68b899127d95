package app.core2;

/**
 * The app's request queue as the place details panel holds it (its route manager): the type
 * data.RequestQueue is looked up under in the Koin modules and handed to PlaceDetailsViewModel.
 */
public interface Requests {

    /**
     * The travel time and route length to {@code location} (an app.model.FavoriteLocation) from the
     * current position: a usable cached fix, null when the result will come later (then
     * {@code listener} is told, and a new call returns the fix), or a fix without value when
     * nothing can be asked.
     */
    LocationFix request(Object location, boolean refresh, int count, app.jobs.JobListener listener);
}
