package floating;

import android.content.Context;
import app.core2.CarSession;
import trips.TripStatsRecorder;
import trips.TripStatsSource;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class FloatingIconController2 {
    public final FloatingHost floatingHost;
    public final Context context;
    public final CarSession carSession;
    public final TripStatsSource tripStatsSource;
    public final TripStatsRecorder tripStatsRecorder;

    public FloatingIconController2(FloatingHost floatingHost, Context context, CarSession carSession, TripStatsSource tripStatsSource, TripStatsRecorder tripStatsRecorder) {
        this.floatingHost = floatingHost;
        this.context = context;
        this.carSession = carSession;
        this.tripStatsSource = tripStatsSource;
        this.tripStatsRecorder = tripStatsRecorder;
    }
}
