package flags;

import kotlin.random.Random;

/**
 * A source of sample ints for preview and placeholder data (item ids): every read gives a fresh
 * random value.
 */
public final class IntFlag {
    /** The next sample value. */
    public final int next() {
        return Random.Default.nextInt();
    }

    /** The same as {@link #next()}. */
    public final int value() {
        return next();
    }
}
