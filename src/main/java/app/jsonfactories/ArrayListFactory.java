/*
 * Supplies Jackson with an empty ArrayList to fill whenever it deserializes into this list type.
 */
package app.jsonfactories;

import java.io.IOException;
import java.util.ArrayList;

import com.fasterxml.jackson.databind.DeserializationContext;

/**
 * Makes an empty {@link ArrayList} for Jackson to fill.
 */
public final class ArrayListFactory extends JdkInstanceFactory {
    private static final long serialVersionUID = 2L;

    public static final ArrayListFactory instance = new ArrayListFactory();

    public ArrayListFactory() {
        super(ArrayList.class);
    }

    @Override
    public Object createUsingDefault(DeserializationContext context) throws IOException {
        // A new list on every call, so no two deserialized values share one list.
        return new ArrayList<>();
    }
}
