package mapscreen;

import analytics.EventTracker;
import android.content.Context;
import dispatch.CoroutineDispatchers;
import traffic.TrafficFeed;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class MapNotifier {
    public final TrafficFeed trafficFeed;
    public final Context context;
    public final EventTracker eventTracker;
    public final CoroutineDispatchers coroutineDispatchers;

    public MapNotifier(TrafficFeed trafficFeed, Context context, EventTracker eventTracker, CoroutineDispatchers coroutineDispatchers) {
        this.trafficFeed = trafficFeed;
        this.context = context;
        this.eventTracker = eventTracker;
        this.coroutineDispatchers = coroutineDispatchers;
    }
}
