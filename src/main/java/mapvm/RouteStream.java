package mapvm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;

/**
 * The routes computed for a navigation request, read from its result deferred: {@link #current()}
 * is the result once it has arrived, and subscribers are called with it when it arrives (at once
 * if it already has).
 */
public final class RouteStream {
    private final CompletableDeferred result;
    /** Everything subscribed so far, in order. */
    public final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public RouteStream(CompletableDeferred result) {
        this.result = result;
    }

    /** The routes (a RouteAlternatives) once computed, else null. */
    public Object current() {
        if (result.isCompleted() && !result.isCancelled()) {
            return result.getCompleted();
        }
        return null;
    }

    /**
     * Adds {@code subscriber}; a {@link Function1} subscriber is invoked with the routes when they
     * arrive.
     */
    public void subscribe(final Object subscriber) {
        subscribers.add(subscriber);
        if (subscriber instanceof Function1) {
            result.invokeOnCompletion(new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable cause) {
                    if (cause == null) {
                        ((Function1) subscriber).invoke(result.getCompleted());
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
