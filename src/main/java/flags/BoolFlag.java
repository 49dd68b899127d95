package flags;

import kotlin.random.Random;

/**
 * A source of sample booleans for preview and placeholder data: every read gives a fresh random
 * value, so sample items differ between instances.
 */
public final class BoolFlag {
    /** The next sample value. */
    public final boolean next() {
        return Random.Default.nextBoolean();
    }

    /** The same as {@link #next()}. */
    public final boolean isEnabled() {
        return next();
    }
}
