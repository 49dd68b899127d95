package app.lang;

/** Null-safe equality, as compiled Kotlin's == on objects (Intrinsics.areEqual). */
public final class Equality {
    private Equality() {
    }

    /** Both null, or a.equals(b). */
    public static boolean areSame(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
