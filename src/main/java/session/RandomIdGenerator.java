/*
 * Holds one RandomSource that TokenRequestHandler shares for drawing correlation ids.
 */
package session;

import random.RandomSource;

public abstract class RandomIdGenerator {
    public static final RandomSource generator = new RandomSource(25);
}
