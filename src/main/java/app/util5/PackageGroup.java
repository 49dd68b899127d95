package app.util5;

/**
 * Marker type that stands for "no type given": the default value of
 * {@link app.annotation.DefaultValueType}. It is never instantiated.
 */
public final class PackageGroup {
    private PackageGroup() {
    }
}
