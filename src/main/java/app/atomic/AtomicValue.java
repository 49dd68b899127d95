package app.atomic;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicValue {
    // the field name is looked up by the updater below
    public volatile Object a;

    static {
        // The updater is discarded, but newUpdater still throws here if field a is missing or not
        // volatile.
        AtomicReferenceFieldUpdater.newUpdater(AtomicValue.class, Object.class, "a");
    }

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}
