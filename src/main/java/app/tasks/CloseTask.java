package app.tasks;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

/**
 * Takes the value out of a shared reference (leaving null behind) and hands it to a closer, so a
 * resource held in the reference is closed at most once even when several threads race to close
 * it. An empty reference does nothing. kind only tells the uses apart; every kind does the same.
 */
public final class CloseTask implements Runnable {
    public final int kind;
    public final AtomicReference<?> ref;
    public final Function1 closer;

    public CloseTask(int kind, AtomicReference<?> ref, Function1 closer) {
        this.kind = kind;
        this.ref = ref;
        this.closer = closer;
    }

    @Override
    public void run() {
        Object value = ref.getAndSet(null);
        if (value != null) {
            closer.invoke(value);
        }
    }
}
