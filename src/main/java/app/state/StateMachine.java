/*
 * Keeps a set of state entries keyed by their Kotlin class and moves between them as events
 * arrive. handleEvent picks a branch by the event's type, removes and adds entries in
 * currentState, and throws for any event type it has no branch for. markReady is the shared step
 * that drops an error and sets the ready and idle states. logTransition writes a one-line summary
 * and a detailed debug dump of the previous, current, removed and added states.
 */
package app.state;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.util.match.RegistrationSucceedData;

import android.os.Bundle;

import debug.DebugLog;

import kotlin.jvm.internal.Reflection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import widgets.UiComponents;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class StateMachine implements StateHandler {

    /**
     * Receives the detailed dump from logTransition; it is set in the static block near the end of
     * the class.
     */
    public static final Logger LOG;

    public final ListenerRegistry registry;

    /**
     * Printed as the previous-state section by logTransition; handleEvent does not change it.
     */
    public HashMap previousState;

    /**
     * Maps each state's Kotlin class to its instance, and every lookup and removal below goes by
     * that class.
     */
    public final HashMap currentState;

    /**
     * Starts as a copy of the empty current map, so later edits to currentState do not show
     * through it.
     */
    public final AtomicReference snapshot;

    public StateMachine(final ListenerRegistry registry) {
        this.registry = registry;
        this.previousState = new HashMap();
        this.currentState = new HashMap();
        this.snapshot = new AtomicReference(new HashMap(this.currentState));
    }

    /**
     * Updates the current states, keyed by their class, for the given event.
     */
    public final void handleEvent(final StateEvent event) {
        final HashMap current = this.currentState;
        // Any BaseEvent subclass takes the markReady path: the error is cleared, and ready and
        // idle states are set.
        if (event instanceof BaseEvent) {
            this.markReady();
        } else if (event instanceof ResetEvent) {
            // a reset event leaves the states unchanged
        } else if (event instanceof BundleEvent) {
            final BundleEvent bundleEvent = (BundleEvent) event;
            // A bundle ends both the ready and idle states before its outcome is recorded.
            if (current.containsKey(Reflection.getOrCreateKotlinClass(ReadyState.class))) {
                current.remove(Reflection.getOrCreateKotlinClass(ReadyState.class));
            }

            if (current.containsKey(Reflection.getOrCreateKotlinClass(IdleState.class))) {
                current.remove(Reflection.getOrCreateKotlinClass(IdleState.class));
            }

            final Bundle extras = bundleEvent.extras;
            // With extras, the bundle is kept as a BundleState. Without extras it counts as a
            // failure: PausedState while stopped, otherwise ErrorState holding the event's status.
            if (extras != null) {
                UiComponents.putByClass(current, new BundleState(extras));
            } else {
                UiComponents.putByClass(current, current.containsKey(Reflection.getOrCreateKotlinClass(StoppedState.class))
                        ? new PausedState(2)
                        : new ErrorState(bundleEvent.status));
            }
        } else if (event instanceof ReleaseEvent) {
            if (current.containsKey(Reflection.getOrCreateKotlinClass(IdleState.class))) {
                current.remove(Reflection.getOrCreateKotlinClass(IdleState.class));
            }
        } else if (event instanceof StartEvent) {
            // Start is ignored while IdleState is present, so the existing IdleState instance is
            // kept.
            if (current.containsKey(Reflection.getOrCreateKotlinClass(IdleState.class))) {
                return;
            }

            UiComponents.putByClass(current, new IdleState(2));
        } else if (event instanceof ResultEvent) {
            // The stored bundle is dropped once any result arrives, null or not.
            if (current.containsKey(Reflection.getOrCreateKotlinClass(BundleState.class))) {
                current.remove(Reflection.getOrCreateKotlinClass(BundleState.class));
            }

            RegistrationSucceedData result = ((ResultEvent) event).result;
            // Example: a result with non-null availablePackages and no StoppedState adds
            // WaitingState and ActiveState. The same result while stopped adds only ActiveState. A
            // null result adds PausedState while stopped, otherwise ErrorState with no status.
            if (result != null) {
                if (result.availablePackages != null
                        && !current.containsKey(Reflection.getOrCreateKotlinClass(StoppedState.class))) {
                    UiComponents.putByClass(current, new WaitingState(2));
                }

                UiComponents.putByClass(current, new ActiveState(2));
            } else {
                UiComponents.putByClass(current, current.containsKey(Reflection.getOrCreateKotlinClass(StoppedState.class))
                        ? new PausedState(2)
                        : new ErrorState(null));
            }
        } else if (event instanceof ClearEvent) {
            // LoadingState is added even when no ActiveState was present to remove.
            if (current.containsKey(Reflection.getOrCreateKotlinClass(ActiveState.class))) {
                current.remove(Reflection.getOrCreateKotlinClass(ActiveState.class));
            }

            UiComponents.putByClass(current, new LoadingState(2));
        } else {
            // Only FailureEvent subclasses reach this point; any other StateEvent type throws, so
            // each new event class needs its own branch above.
            if (!(event instanceof FailureEvent)) {
                throw new RuntimeException("No handler specified for given event: " + event);
            }

            // StoppedState must be read before clear wipes it. A failure while stopped leaves
            // StoppedState, ReadyState and IdleState; any other failure leaves only ErrorState
            // with no status.
            boolean wasStopped = current.containsKey(Reflection.getOrCreateKotlinClass(StoppedState.class));
            current.clear();
            if (wasStopped) {
                UiComponents.putByClass(current, new StoppedState(2));
                this.markReady();
            } else {
                UiComponents.putByClass(current, new ErrorState(null));
            }
        }
    }

    /**
     * Removes any ErrorState and puts a new ReadyState, but adds IdleState only when it is
     * missing, so an existing one is kept.
     */
    public final void markReady() {
        HashMap current = this.currentState;
        if (current.containsKey(Reflection.getOrCreateKotlinClass(ErrorState.class))) {
            current.remove(Reflection.getOrCreateKotlinClass(ErrorState.class));
        }

        UiComponents.putByClass(current, new ReadyState(2));
        if (!current.containsKey(Reflection.getOrCreateKotlinClass(IdleState.class))) {
            UiComponents.putByClass(current, new IdleState(2));
        }
    }

    /**
     * Parameters come removed first, but the one-line summary prints added first. Each summary
     * value is preceded by a space and followed by ", ", so a single added value x reads " x, ".
     * Each section of the detailed dump appears only when its map is non-empty.
     */
    public final void logTransition(Map removed, Map added, Object event) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        String eventName = event.getClass().getSimpleName();
        Iterator addedIterator = ((Iterable) added.entrySet()).iterator();
        String removedText = "";
        String addedText = "";
        while (addedIterator.hasNext()) {
            addedText = addedText + " " + ((Map.Entry) addedIterator.next()).getValue() + ", ";
        }

        Iterator removedIterator = ((Iterable) removed.entrySet()).iterator();
        while (removedIterator.hasNext()) {
            removedText = removedText + " " + ((Map.Entry) removedIterator.next()).getValue() + ", ";
        }

        DebugLog.log("MSR pSITL e: " + eventName + ", a: " + addedText + ", r: " + removedText);
        // The detailed text starts with the event's own toString and goes to LOG at debug level.
        StringBuilder builder = new StringBuilder("\n\nevent: " + event + " #####################################");
        builder.append('\n');
        if (!this.previousState.isEmpty()) {
            builder.append("previousState: -------------\n");
            Set previousEntries = this.previousState.entrySet();

            for (Object entry : (Iterable) previousEntries) {
                builder.append(((Map.Entry) entry).getValue() + "\n");
            }
        }

        if (!this.currentState.isEmpty()) {
            builder.append("currentState: -------------\n");
            Set currentEntries = this.currentState.entrySet();

            for (Object entry : (Iterable) currentEntries) {
                builder.append(((Map.Entry) entry).getValue() + "\n");
            }
        }

        if (!removed.isEmpty()) {
            builder.append("removed: -------------\n");
            Iterator removedEntries = ((Iterable) removed.entrySet()).iterator();

            while (removedEntries.hasNext()) {
                Map.Entry entry = (Map.Entry) removedEntries.next();
                builder.append(entry.getValue() + "\n");
            }
        }

        if (!added.isEmpty()) {
            builder.append("added: -------------\n");
            Iterator addedEntries = ((Iterable) added.entrySet()).iterator();

            while (addedEntries.hasNext()) {
                Map.Entry entry = (Map.Entry) addedEntries.next();
                builder.append(entry.getValue() + "\n");
            }
        }

        LOG.debug(builder.toString());
    }

    static {
        // The logger is named after the fully qualified class name.
        LOG = LoggerFactory.getLogger(StateMachine.class.getName());
    }

    /** Kotlin-style companion object; the Koin module reads it to make sure the class is initialised. */
    public static final Companion Companion = new Companion();

    /**
     * Its private constructor makes the static Companion field the only instance created in this
     * class.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
