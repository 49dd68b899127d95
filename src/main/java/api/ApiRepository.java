package api;

import app.analytics3.ApiService;
import app.settings.prefs.AppPreferenceStore;
import concurrent.executors.SingleThreadExecutors;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class ApiRepository {
    public final AppPreferenceStore appPreferenceStore;
    public final ApiService apiService;
    public final SingleThreadExecutors singleThreadExecutors;

    public ApiRepository(AppPreferenceStore appPreferenceStore, ApiService apiService, SingleThreadExecutors singleThreadExecutors) {
        this.appPreferenceStore = appPreferenceStore;
        this.apiService = apiService;
        this.singleThreadExecutors = singleThreadExecutors;
    }
}
