package app.support;

/**
 * Detects MIUI version 13 from a system property; any other or missing value gives false.
 */
public final class MiuiChecker {
    public final boolean isMiui13() {
        // Compares the property text exactly with "13".
        return kotlin.jvm.internal.Intrinsics.areEqual(SystemProperties.getProperty("ro.miui.ui.version.code"), "13");
    }

    /** Whether the phone runs MIUI at all (any version): the MIUI version name property is set. */
    public final boolean isMiui() {
        String name = SystemProperties.getProperty("ro.miui.ui.version.name");
        return name != null && !name.isEmpty();
    }
}
