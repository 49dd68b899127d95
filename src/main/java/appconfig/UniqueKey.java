package appconfig;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A key equal only to itself, for items that have no id of their own; its text form is unique
 * too, so looking it up by name matches nothing else.
 */
public final class UniqueKey {
    private static final AtomicLong COUNTER = new AtomicLong();

    private final long serial = COUNTER.incrementAndGet();

    @Override
    public String toString() {
        return "UniqueKey#" + this.serial;
    }
}
