/*
 * Supplies Jackson with an empty ConcurrentHashMap to fill; a put of a null key or value into it
 * throws NullPointerException.
 */
package app.jsonfactories;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import com.fasterxml.jackson.databind.DeserializationContext;

/**
 * Makes an empty {@link ConcurrentHashMap} for Jackson to fill.
 */
public final class ConcurrentMapFactory extends JdkInstanceFactory {
    private static final long serialVersionUID = 2L;

    public ConcurrentMapFactory() {
        super(ConcurrentHashMap.class);
    }

    /**
     * Whatever type is declared here, the instance made is still a ConcurrentHashMap.
     */
    public ConcurrentMapFactory(Class<?> type) {
        super(type);
    }

    @Override
    public Object createUsingDefault(DeserializationContext context) throws IOException {
        return new ConcurrentHashMap<>();
    }
}
