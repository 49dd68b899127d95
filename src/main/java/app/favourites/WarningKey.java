package app.favourites;

/**
 * Names one warning by its id; two keys for the same id are equal, so a key can find the request
 * kept for that warning.
 */
public final class WarningKey {
    public final long warningId;

    public WarningKey(long warningId) {
        this.warningId = warningId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WarningKey && ((WarningKey) other).warningId == this.warningId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.warningId);
    }

    @Override
    public String toString() {
        return "WarningKey(" + this.warningId + ")";
    }
}
