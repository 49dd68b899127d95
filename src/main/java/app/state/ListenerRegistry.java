/*
 * Holds condition-handler pairs. On dispatch it calls, in registration order, each handler whose
 * condition returns true for the event and info. Both methods lock the same object, so register
 * waits while a dispatch runs.
 */
package app.state;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import alternatives.StateInfo;

import java.util.ArrayList;

public final class ListenerRegistry {

    public final Object lock = new Object();

    public final ArrayList listeners = new ArrayList();

    public final void register(Function2 condition, Function2 eventHandler) {
        synchronized (this.lock) {
            this.listeners.add(new Pair(condition, eventHandler));
        }
    }

    public final void dispatch(StateEvent event, StateInfo info) {
        synchronized (this.lock) {
            for (Pair listener : (ArrayList<Pair>) this.listeners) {
                // Handlers run with the lock held, so a handler must not call register: the list
                // would change during this loop and its iterator would throw
                // ConcurrentModificationException.
                if (((Boolean) ((Function2) listener.getFirst()).invoke(event, info)).booleanValue()) {
                    ((Function2) listener.getSecond()).invoke(event, info);
                }
            }
        }
    }
}
