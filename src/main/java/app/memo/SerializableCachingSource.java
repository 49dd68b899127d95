package app.memo;

import java.io.Serializable;

/**
 * A serializable value source that asks its serializable delegate once, on the first {@link #get()},
 * and then answers the same value. Safe to use from several threads.
 */
public final class SerializableCachingSource implements ValueSource, Serializable {
    private static final long serialVersionUID = 0;

    final ValueSource delegate;
    transient volatile boolean initialized;
    transient Object value;

    public SerializableCachingSource(ValueSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Object t = delegate.get();
                    value = t;
                    initialized = true;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        return "Suppliers.memoize(" + (initialized ? "<supplier that returned " + value + ">" : delegate) + ")";
    }
}
