/*
 * Supplies Jackson with a new TreeMap in natural key order; keys must be mutually Comparable, else
 * inserting them throws ClassCastException.
 */
package app.jsonfactories;

import java.io.IOException;
import java.util.TreeMap;

import com.fasterxml.jackson.databind.DeserializationContext;

/**
 * Makes an empty {@link TreeMap} for Jackson to fill.
 */
public final class TreeMapFactory extends JdkInstanceFactory {
    private static final long serialVersionUID = 2L;

    public TreeMapFactory() {
        super(TreeMap.class);
    }

    /**
     * Only the declared type changes; the instance made is still a TreeMap.
     */
    public TreeMapFactory(Class<?> type) {
        super(type);
    }

    @Override
    public Object createUsingDefault(DeserializationContext context) throws IOException {
        return new TreeMap<>();
    }
}
