/*
 * Supplies Jackson with a new empty HashSet to fill, so duplicates collapse: a JSON array
 * ["a","a"] yields a set of size one.
 */
package app.jsonfactories;

import java.io.IOException;
import java.util.HashSet;

import com.fasterxml.jackson.databind.DeserializationContext;

/**
 * Makes an empty {@link HashSet} for Jackson to fill.
 */
public final class HashSetFactory extends JdkInstanceFactory {
    private static final long serialVersionUID = 2L;

    public static final HashSetFactory instance = new HashSetFactory();

    public HashSetFactory() {
        super(HashSet.class);
    }

    @Override
    public Object createUsingDefault(DeserializationContext context) throws IOException {
        return new HashSet<>();
    }
}
