/*
 * Supplies Jackson with a new empty LinkedList to fill for each list it deserializes.
 */
package app.jsonfactories;

import java.io.IOException;
import java.util.LinkedList;

import com.fasterxml.jackson.databind.DeserializationContext;

/**
 * Makes an empty {@link LinkedList} for Jackson to fill.
 */
public final class LinkedListFactory extends JdkInstanceFactory {
    private static final long serialVersionUID = 2L;

    public LinkedListFactory() {
        super(LinkedList.class);
    }

    /**
     * The declared type may differ, but createUsingDefault still returns a LinkedList.
     */
    public LinkedListFactory(Class<?> type) {
        super(type);
    }

    @Override
    public Object createUsingDefault(DeserializationContext context) throws IOException {
        return new LinkedList<>();
    }
}
