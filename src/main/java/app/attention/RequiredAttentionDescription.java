/*
 * Stateless badge payload. Every instance equals every other and has the same hash, and toString
 * reports a warning flag of true with number 0.
 */
package app.attention;

public final class RequiredAttentionDescription {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequiredAttentionDescription)) {
            return false;
        }
        ((RequiredAttentionDescription) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value for every instance, which keeps hashCode consistent with equals returning
        // true for any other instance.
        return Integer.hashCode(0) + (Boolean.hashCode(true) * 31);
    }

    @Override
    public final String toString() {
        return "RequiredAttentionDescription(warning=true, number=0)";
    }
}
