/*
 * Starts route creations that share one fixed thread pool. createRoute bundles the request with
 * fresh lists, a parcel wrapping the request and a latch into a RouteCreation, and passes this
 * creator along with them.
 */
package app.route5;

import app.listeners.ContextRegistrar;
import app.model.RouteRequest;
import app.navigation.RouteCreation;
import app.route.warning.RouteParcel;
import concurrent.executors.NamedThreadFactory;
import app.sms.ThemeUtils;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class ParallelRouteCreator {
    public final ExecutorService executor;
    public final ContextRegistrar registrar;

    public ParallelRouteCreator(ContextRegistrar contextRegistrar) {
        this.registrar = contextRegistrar;
        // One core is left free, with a floor of one thread: 8 cores give 7 threads, and a single
        // core gives 0, which becomes 1.
        int availableProcessors = Runtime.getRuntime().availableProcessors() - 1;
        this.executor = Executors.newFixedThreadPool(availableProcessors >= 1 ? availableProcessors : 1,
                ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "ParallelRouteCreator", 6));
    }

    public final RouteCreation createRoute(RouteRequest routeRequest, boolean z) {
        Intrinsics.checkNotNullParameter(routeRequest, "declaration");
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        RouteParcel routeParcel = new RouteParcel(routeRequest);
        ArrayList arrayList3 = new ArrayList();
        // The latch starts at 1 when the flag is false and at 0 when it is true. With 0, anything
        // that awaits it goes on at once.
        return new RouteCreation(new CountDownLatch(z ^ true ? 1 : 0), routeParcel, arrayList3, this, routeRequest, arrayList2, arrayList, 9);
    }
}
