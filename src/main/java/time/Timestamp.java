/*
 * Wraps an Instant for the event log; ordering, equality and hashing all go through the instant,
 * so timestamps compare exactly as their instants do.
 */
package time;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * A point in time as written in the event log: local date and time with milliseconds, e.g.
 * "2024-05-01 14:03:27.512".
 */
public final class Timestamp implements Comparable<Timestamp> {
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");

    public final Instant instant;

    public Timestamp(Instant instant) {
        this.instant = instant;
    }

    public final long toEpochMilli() {
        return instant.toEpochMilli();
    }

    @Override
    public final int compareTo(Timestamp other) {
        return instant.compareTo(other.instant);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Timestamp && instant.equals(((Timestamp) o).instant);
    }

    @Override
    public final int hashCode() {
        return instant.hashCode();
    }

    @Override
    public final String toString() {
        // The system zone is read on each call, so the same timestamp can print differently after
        // a zone change. Two timestamps that print alike may still be unequal, since the instant
        // keeps sub-millisecond precision.
        return FORMAT.format(instant.atZone(ZoneId.systemDefault()));
    }
}
