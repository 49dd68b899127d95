package app.search;

import app.jobs.JobExecutor;
import app.net.NetworkClient;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class SearchController {
    public final JobExecutor jobExecutor;
    public final NetworkClient networkClient;

    public SearchController(JobExecutor jobExecutor, NetworkClient networkClient) {
        this.jobExecutor = jobExecutor;
        this.networkClient = networkClient;
    }
}
