package traffic;

import remote.ApiClient;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class TrafficService {
    public final ApiClient apiClient;

    public TrafficService(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
