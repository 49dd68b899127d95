/*
 * Supplies Jackson with a new empty LinkedHashMap, so the filled map iterates in the order Jackson
 * put its entries.
 */
package app.jsonfactories;

import java.io.IOException;
import java.util.LinkedHashMap;

import com.fasterxml.jackson.databind.DeserializationContext;

/**
 * Makes an empty {@link LinkedHashMap} for Jackson to fill.
 */
public final class LinkedHashMapFactory extends JdkInstanceFactory {
    private static final long serialVersionUID = 2L;

    /**
     * Holds no per-call state, so this one instance can be shared.
     */
    public static final LinkedHashMapFactory instance = new LinkedHashMapFactory();

    public LinkedHashMapFactory() {
        super(LinkedHashMap.class);
    }

    @Override
    public Object createUsingDefault(DeserializationContext context) throws IOException {
        return new LinkedHashMap<>();
    }
}
