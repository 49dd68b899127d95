package datetime;

import java.time.Instant;

/**
 * A point in time, as an instant on the UTC time line. Prints in ISO-8601 form, e.g.
 * "2024-05-01T10:15:30Z".
 */
public final class Moment {
    public final Instant instant;

    public Moment(Instant instant) {
        this.instant = instant;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Moment && this.instant.equals(((Moment) other).instant));
    }

    @Override
    public int hashCode() {
        return this.instant.hashCode();
    }

    @Override
    public String toString() {
        return this.instant.toString();
    }
}
