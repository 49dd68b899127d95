package app.gps;

import android.content.Context;
import app.core2.CarSession;
import app.jobs.JobExecutor;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class GpsFeature {
    public final Context context;
    public final CarSession carSession;
    public final JobExecutor jobExecutor;
    public final PromptSource promptSource;

    public GpsFeature(Context context, CarSession carSession, JobExecutor jobExecutor, PromptSource promptSource) {
        this.context = context;
        this.carSession = carSession;
        this.jobExecutor = jobExecutor;
        this.promptSource = promptSource;
    }
}
