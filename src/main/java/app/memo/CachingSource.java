package app.memo;

/**
 * A value source that asks its delegate once, on the first {@link #get()}, and then answers the same
 * value. The delegate is dropped after that first call. Safe to use from several threads.
 */
public final class CachingSource implements ValueSource {
    private volatile ValueSource delegate;
    private volatile boolean initialized;
    private Object value;

    public CachingSource(ValueSource delegate) {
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
                    delegate = null;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        ValueSource d = delegate;
        return "Suppliers.memoize(" + (d == null ? "<supplier that returned " + value + ">" : d) + ")";
    }
}
