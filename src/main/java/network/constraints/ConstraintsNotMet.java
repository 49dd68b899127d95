/*
 * Value type for a failed constraint, carrying an int reason; two instances are equal exactly when
 * their reasons match, and the hash derives only from the reason.
 */
package network.constraints;

public final class ConstraintsNotMet extends ConstraintState {

    public final int reason;

    public ConstraintsNotMet(int i) {
        this.reason = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        // Reasons 7 and 7 compare equal; 7 and 3 do not.
        return this.reason == ((ConstraintsNotMet) obj).reason;
    }

    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    public final String toString() {
        return new StringBuilder("ConstraintsNotMet(reason=").append(this.reason).append(')').toString();
    }
}
