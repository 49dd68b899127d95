package checks;

import kotlin.jvm.internal.Intrinsics;

/** Checks for Kotlin lateinit properties read from Java before they were set. */
public final class PropertyChecks {

    private PropertyChecks() {
    }

    /** Throws kotlin.UninitializedPropertyAccessException naming the property. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
