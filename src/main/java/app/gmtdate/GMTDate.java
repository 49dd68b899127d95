/*
 * Holds one GMT calendar moment as its broken-down fields plus a millisecond timestamp,
 * serializable through kotlinx.serialization. The first constructor serves deserialization and
 * checks a bitmask of seen fields; the second is the ordinary one and requires non-null enum
 * fields. Ordering uses only the timestamp, while equality and hashing use all nine fields. The
 * companion hands out HazeConfig.INSTANCE as the serializer, and the same object supplies the
 * descriptor named when a field is missing.
 */
package app.gmtdate;

import barcode.writer.HashUtil;
import app.serialization.SerializerProvider;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class GMTDate implements Comparable {

    public static final GMTDateCompanion Companion = new GMTDateCompanion();
    public final int dayOfMonth;
    public final GMTDayOfWeek dayOfWeek;
    public final int dayOfYear;
    public final int hours;
    public final int minutes;
    public final GMTMonth month;
    public final int seconds;
    public final long timestamp;
    public final int year;
    /**
     * Indexed in constructor field order; only the dayOfWeek and month positions hold lazy
     * serializers, and the other entries are null.
     */
    public static final Lazy[] childSerializers;

    static {
        // PUBLICATION mode lets several threads run an initializer concurrently, keeping the first
        // value published.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{
                null,
                null,
                null,
                kotlin.LazyKt.lazy(mode, new SerializerProvider(23)),
                null,
                null,
                kotlin.LazyKt.lazy(mode, new SerializerProvider(24)),
                null,
                null};
        // Builds the date for timestamp zero and discards it; the call also forces
        // GmtDateFactory's static initialization while this class initializes.
        GmtDateFactory.fromTimestamp(0L);
    }

    public GMTDate(
            int seenFields,
            int seconds,
            int minutes,
            int hours,
            GMTDayOfWeek dayOfWeek,
            int dayOfMonth,
            int dayOfYear,
            GMTMonth month,
            int year,
            long timestamp) {
        // all nine fields must be present when deserializing
        if (511 != (seenFields & 0x1ff)) {
            // Bit i of seenFields marks field i as read; masking with 0x1ff keeps the low nine
            // bits, so any clear bit reports the missing fields and throws.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 511, HazeConfig.INSTANCE.getDescriptor());
            // Unreachable after the call above, which always throws; it lets Java see the branch
            // end.
            throw null;
        }
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    public GMTDate(
            int seconds,
            int minutes,
            int hours,
            GMTDayOfWeek dayOfWeek,
            int dayOfMonth,
            int dayOfYear,
            GMTMonth month,
            int year,
            long timestamp) {
        // Only these two reference fields are checked; the deserializing constructor above does
        // not check them.
        Intrinsics.checkNotNullParameter(dayOfWeek, "dayOfWeek");
        Intrinsics.checkNotNullParameter(month, "month");
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    @Override
    public int compareTo(Object o) {
        GMTDate other = (GMTDate) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // Compares timestamps alone, so two dates with equal timestamps order as equal even if
        // another field differs.
        return Intrinsics.compare(this.timestamp, other.timestamp);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof GMTDate)) {
            return false;
        } else {
            GMTDate other = (GMTDate) o;
            // Fields are checked in constructor order; the enum fields compare by reference, as
            // each enum constant is a single instance.
            if (this.seconds != other.seconds) {
                return false;
            } else if (this.minutes != other.minutes) {
                return false;
            } else if (this.hours != other.hours) {
                return false;
            } else if (this.dayOfWeek != other.dayOfWeek) {
                return false;
            } else if (this.dayOfMonth != other.dayOfMonth) {
                return false;
            } else if (this.dayOfYear != other.dayOfYear) {
                return false;
            } else if (this.month != other.month) {
                return false;
            } else if (this.year != other.year) {
                return false;
            } else {
                return this.timestamp == other.timestamp;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.seconds) * 31;
        result = HashUtil.combineHash(this.minutes, result, 31);
        result = HashUtil.combineHash(this.hours, result, 31);
        // The enum fields are folded in by adding their hashCode and multiplying by 31, while the
        // int fields go through HashUtil.combineHash.
        result = (result + this.dayOfWeek.hashCode()) * 31;
        result = HashUtil.combineHash(this.dayOfMonth, result, 31);
        result = HashUtil.combineHash(this.dayOfYear, result, 31);
        result = (result + this.month.hashCode()) * 31;
        result = HashUtil.combineHash(this.year, result, 31);
        // The timestamp is added last without a multiply, ending the chain.
        return result + Long.hashCode(this.timestamp);
    }

    @Override
    public String toString() {
        // The output lists fields in constructor order, e.g. GMTDate(seconds=0, minutes=0, ...,
        // timestamp=0).
        int seconds = this.seconds;
        int minutes = this.minutes;
        int hours = this.hours;
        GMTDayOfWeek dayOfWeek = this.dayOfWeek;
        int dayOfMonth = this.dayOfMonth;
        int dayOfYear = this.dayOfYear;
        GMTMonth month = this.month;
        int year = this.year;
        long timestamp = this.timestamp;
        StringBuilder builder = new StringBuilder();
        builder.append("GMTDate(seconds=");
        builder.append(seconds);
        builder.append(", minutes=");
        builder.append(minutes);
        builder.append(", hours=");
        builder.append(hours);
        builder.append(", dayOfWeek=");
        builder.append(dayOfWeek);
        builder.append(", dayOfMonth=");
        builder.append(dayOfMonth);
        builder.append(", dayOfYear=");
        builder.append(dayOfYear);
        builder.append(", month=");
        builder.append(month);
        builder.append(", year=");
        builder.append(year);
        builder.append(", timestamp=");
        builder.append(timestamp);
        builder.append(")");
        return builder.toString();
    }
}
