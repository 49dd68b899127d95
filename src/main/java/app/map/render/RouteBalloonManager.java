/*
 * Serves per-route section data as futures, validating the route list and sharing one future among
 * requests with the same key. requestSectionData checks the routes and delegates to
 * fetchSectionData. That method builds a key from each route's mode and returns a cached future
 * when one exists. Otherwise it registers a new CompletableFuture under lock2 and then hands the
 * work to this executor.
 */
package app.map.render;

import concurrent.executors.CancellableExecutor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.model.ContentHash;
import app.route.RouteModel;
import app.slowdown.SlowdownBase;
import app.net.transport.TaggedValue;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class RouteBalloonManager extends CancellableExecutor implements CrashReporter {

    /**
     * One shared instance is thrown both for an empty list and for a rejected route in a list of
     * several.
     */
    public static final IllegalArgumentException EMPTY_ROUTES_EXCEPTION = new IllegalArgumentException(
        "Can't get RouteSeparableSectionData for empty routes, or alternatives that do not have live properties."
    );

    public final SlowdownBase futureCache = new SlowdownBase(3);

    public final Object lock2 = new Object();

    public RouteBalloonManager() {
        super(null);
    }

    public final Future requestSectionData(List routes) {
        if (routes.isEmpty()) {
            throw EMPTY_ROUTES_EXCEPTION;
        }

        // A single route skips the per-route check below.
        if (routes.size() == 1) {
            return fetchSectionData(routes);
        }

        Iterator iterator = routes.iterator();

        while (iterator.hasNext()) {
            RouteModel routeModel = (RouteModel) iterator.next();

            TaggedValue attributes = routeModel.attributes;
            // A route passes when it has attributes, when its mode equals its definition's
            // baseRouteToken, or when it has alerts. Otherwise the whole request is rejected.
            boolean sameMode = (attributes == null) ? Intrinsics.areEqual(
                    routeModel.mode,
                    routeModel.definition.baseRouteToken) : true;

            if (!sameMode && (routeModel.alerts == null)) {
                throw EMPTY_ROUTES_EXCEPTION;
            }
        }

        return fetchSectionData(routes);
    }

    public final Future fetchSectionData(List routes) {
        Future future;

        ObjectRef resultRef = new ObjectRef();

        // Requests for the same set of routes share one future.
        StringBuilder sb = new StringBuilder();
        // Keys are the mode strings joined in list order with no separator, so modes A then B give
        // AB, while B then A give a different key.
        Iterator it = routes.iterator();

        while (it.hasNext()) {
            RouteModel routeModel = (RouteModel) it.next();

            ContentHash path = routeModel.mode;
            sb.append(path.toString());
        }

        String string = sb.toString();

        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");

        // Lookup and insertion happen under one lock, so two concurrent requests for the same key
        // get the same future.
        synchronized (this.lock2) {
            SlowdownBase layer = this.futureCache;

            Map map = (Map) layer.entries;
            future = (Future) map.get(string);

            if (future != null) {
                return future;
            }

            resultRef.element = new CompletableFuture();

            map = (Map) this.futureCache.entries;

            Future item = (Future) resultRef.element;
            map.put(string, item);
        }

        // Reached only on the path that created the future, and submitted outside the lock; the
        // task receives the routes and the holder of that future.
        execute(
                new com.facebook.login.widget.ResultDispatcher(
                        14,
                        routes,
                        resultRef
                )
        );

        future = (Future) resultRef.element;
        return future;
    }
}
