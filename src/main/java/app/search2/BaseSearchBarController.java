/*
 * An abstract base for search bar controllers. It keeps the context and services it is given, plus
 * one RouteRegistry created per instance. getRegistry and searchBar both hand that registry out as
 * the SearchListenerHost. Subclasses supply onStart, onStop and performAction.
 */
package app.search2;

import android.content.Context;
import app.analytics3.ApiService;
import app.jobs.JobExecutor;
import app.media.LastKnownLocationProvider;
import com.welrira.utils.freesearch.QueryParams;
import app.route5.RouteRegistry;
import app.settings.prefs.PackagePreferenceStore;

public abstract class BaseSearchBarController {
    public final Context context;
    /**
     * Created once per controller and never replaced, so every getRegistry call returns this same
     * object.
     */
    public final RouteRegistry registry = new RouteRegistry();
    public final ApiService settings;
    public final LastKnownLocationProvider permissionChecker;
    public final JobExecutor locationSource;

    public BaseSearchBarController(Context context, PackagePreferenceStore packagePreferenceStore, ApiService apiService, LastKnownLocationProvider lastKnownLocationProvider, JobExecutor jobExecutor) {
        this.context = context;
        this.settings = apiService;
        this.permissionChecker = lastKnownLocationProvider;
        this.locationSource = jobExecutor;
    }

    public SearchListenerHost getRegistry() {
        return this.registry;
    }

    public abstract void onStart();

    public abstract void onStop();

    public abstract Object performAction(QueryParams searchParams, Integer num, boolean z);

    /** Same as {@link #getRegistry()}: where search event listeners are added and removed. */
    public SearchListenerHost searchBar() {
        return getRegistry();
    }
}
