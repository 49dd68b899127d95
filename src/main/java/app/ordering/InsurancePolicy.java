package app.ordering;

/** Entry point for building immutable lists in order. */
public final class InsurancePolicy {
    private InsurancePolicy() {
    }

    /** A new, empty list builder. */
    public static PackageGroup builder() {
        return new PackageGroup();
    }
}
