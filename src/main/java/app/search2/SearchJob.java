package app.search2;

import android.content.Context;
import app.analytics3.ApiService;
import app.jobs.JobExecutor;
import app.media.LastKnownLocationProvider;
import app.settings.prefs.PackagePreferenceStore;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class SearchJob {
    public final Context context;
    public final PackagePreferenceStore packagePreferenceStore;
    public final ApiService apiService;
    public final LastKnownLocationProvider lastKnownLocationProvider;
    public final JobExecutor jobExecutor;

    public SearchJob(Context context, PackagePreferenceStore packagePreferenceStore, ApiService apiService, LastKnownLocationProvider lastKnownLocationProvider, JobExecutor jobExecutor) {
        this.context = context;
        this.packagePreferenceStore = packagePreferenceStore;
        this.apiService = apiService;
        this.lastKnownLocationProvider = lastKnownLocationProvider;
        this.jobExecutor = jobExecutor;
    }
}
