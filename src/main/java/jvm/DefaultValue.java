package jvm;

/**
 * Sentinel that stands for "use the default" where null is itself a valid value. Compare by
 * identity with {@link #INSTANCE}.
 */
public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();

    private DefaultValue() {
    }

    @Override
    public String toString() {
        return "DEFAULT";
    }
}
