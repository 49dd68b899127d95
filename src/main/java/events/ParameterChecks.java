package events;

/**
 * Checks for enum parameters passed as ordinals, where 0 stands for a missing (null) value.
 */
public final class ParameterChecks {

    private ParameterChecks() {
    }

    /** Throws when the ordinal is 0, i.e. the non-null parameter {@code name} was null. */
    public static void checkOrdinal(int ordinal, String name) {
        if (ordinal == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
