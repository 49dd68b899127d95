package random;

import java.security.SecureRandom;

/**
 * A secure random generator with a character buffer of a fixed length, which the correlation-id
 * builder fills with random characters.
 */
public final class RandomSource {
    public final SecureRandom random = new SecureRandom();
    /** Its length is the length of the ids built from it. */
    public final char[] buffer;

    public RandomSource(int length) {
        this.buffer = new char[length];
    }
}
