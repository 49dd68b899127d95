package app.navigation;

import app.model.RouteDefinition;
import app.model.RouteRequest;
import app.route.ActiveRoute;
import app.route.warning.RouteParcel;
import app.route.warning.RouteResult;
import app.route5.ParallelRouteCreator;
import app.route5.RouteFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * One route download being turned into routes: each downloaded alternative is built in parallel on
 * the creator's pool (its summary through an {@link ActiveRoute}, its model through a
 * {@code RouteModel}); {@link #getResult()} waits for the download to finish (the latch) and for
 * every build, then collects them into a {@link RouteResult}.
 */
public final class RouteCreation {
    public final CountDownLatch latch;
    public final RouteParcel parcel;
    /** Pairs of futures (summary build, model build), one pair per alternative, in arrival order. */
    public final ArrayList futures;
    public final ParallelRouteCreator creator;
    public final RouteRequest request;
    public final ArrayList lives;
    public final ArrayList alternatives;

    public RouteCreation(CountDownLatch latch, RouteParcel parcel, ArrayList futures, ParallelRouteCreator creator,
                         RouteRequest request, ArrayList lives, ArrayList alternatives, int defaults) {
        this.latch = latch;
        this.parcel = parcel;
        this.futures = futures;
        this.creator = creator;
        this.request = request;
        this.lives = lives;
        this.alternatives = alternatives;
    }

    /** Starts building one downloaded alternative. */
    public final void setRoute(RouteDefinition route) {
        Future summary = this.creator.executor.submit(new RouteFactory(this.request, route, this.creator, 0));
        Future model = this.creator.executor.submit(new RouteFactory(this.request, route, this.creator, 1));
        synchronized (this.futures) {
            this.futures.add(new Future[]{summary, model});
        }
    }

    /**
     * Blocks until the download is finished and every alternative is built. The parcel gets one
     * summary per alternative, in the order the alternatives arrived.
     */
    public final RouteResult getResult() {
        try {
            this.latch.await();
            List pending;
            synchronized (this.futures) {
                pending = new ArrayList(this.futures);
            }
            for (Object item : pending) {
                Future[] pair = (Future[]) item;
                ActiveRoute route = (ActiveRoute) pair[0].get();
                this.parcel.segments.add(route.summary);
                this.alternatives.add(pair[1].get());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("Route creation interrupted", e);
        } catch (ExecutionException e) {
            throw new IllegalStateException("Route creation failed", e.getCause());
        }
        return new RouteResult(this.request, this.parcel, this.alternatives, this.lives);
    }

    /** Adds one more route to build; same as {@link #setRoute}. */
    public final void add(RouteDefinition route) {
        setRoute(route);
    }

    /** Waits for every build and returns the result; same as {@link #getResult}. */
    public final RouteResult build() {
        return getResult();
    }
}
