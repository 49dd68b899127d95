/*
 * Supplies Jackson with a new TreeSet in natural order, so elements come out sorted and duplicates
 * are dropped; non-Comparable elements throw ClassCastException.
 */
package app.jsonfactories;

import java.io.IOException;
import java.util.TreeSet;

import com.fasterxml.jackson.databind.DeserializationContext;

/**
 * Makes an empty {@link TreeSet} for Jackson to fill.
 */
public final class TreeSetFactory extends JdkInstanceFactory {
    private static final long serialVersionUID = 2L;

    public TreeSetFactory() {
        super(TreeSet.class);
    }

    /**
     * The declared type changes, but the instance made is always a TreeSet.
     */
    public TreeSetFactory(Class<?> type) {
        super(type);
    }

    @Override
    public Object createUsingDefault(DeserializationContext context) throws IOException {
        return new TreeSet<>();
    }
}
