/*
 * Keeps an ordered list of condition and action pairs and, on dispatch, runs each action whose
 * condition holds for the given event and state. Registration and dispatch take the same lock, so
 * a registration from another thread waits until a dispatch finishes, and conditions and actions
 * run while the lock is held.
 */
package app.map;

import java.util.ArrayList;
import java.util.Iterator;

import alternatives.StateInfo;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TriggerRegistry {
    public final Object lock;
    public final ArrayList listeners;

    public TriggerRegistry() {
        this.lock = new Object();
        this.listeners = new ArrayList();
    }

    public final void register(Function2 condition, Function2 action) {
        synchronized (lock) {
            listeners.add(new Pair(condition, action));
        }
    }

    public final void dispatch(MapEvent trigger, StateInfo state) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        synchronized (lock) {
            Iterator<Pair> iterator = ((ArrayList<Pair>) listeners).iterator();
            while (iterator.hasNext()) {
                Pair listener = iterator.next();
                // Conditions run in registration order, and a pair registered twice fires twice;
                // each condition must return a Boolean, as NavigationSegment does.
                if ((Boolean) ((Function2) listener.getFirst()).invoke(trigger, state)) {
                    ((Function2) listener.getSecond()).invoke(trigger, state);
                }
            }
        }
    }
}
