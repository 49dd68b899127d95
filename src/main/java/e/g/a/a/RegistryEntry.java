package e.g.a.a;

/** An entry of a {@link e.g.a.Registry}: a key and its {@link Value}. */
public final class RegistryEntry {
    public final RegistryKey key;
    public final Value value;

    public RegistryEntry(RegistryKey key, Value value) {
        this.key = key;
        this.value = value;
    }

    /** A registered value. */
    public static class Value {
        public final Object value;

        public Value(Object value) {
            this.value = value;
        }
    }
}
