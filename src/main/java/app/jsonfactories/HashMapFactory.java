/*
 * Supplies Jackson with a new empty HashMap each time it needs a map; the filled map iterates in
 * hash order, not in the order entries were put.
 */
package app.jsonfactories;

import java.io.IOException;
import java.util.HashMap;

import com.fasterxml.jackson.databind.DeserializationContext;

/**
 * Makes an empty {@link HashMap} for Jackson to fill.
 */
public final class HashMapFactory extends JdkInstanceFactory {
    private static final long serialVersionUID = 2L;

    public static final HashMapFactory instance = new HashMapFactory();

    public HashMapFactory() {
        super(HashMap.class);
    }

    @Override
    public Object createUsingDefault(DeserializationContext context) throws IOException {
        return new HashMap<>();
    }
}
