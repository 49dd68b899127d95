package durations

/**
 * Arithmetic on Durations in their encoded Long form (see ResponseUtil.durationOfNanos): the value
 * shifted left by one, low bit 0 for nanoseconds and 1 for milliseconds. The largest millisecond
 * values stand for the infinite durations.
 */
object DurationMath {
    private const val NANOS_IN_MILLIS = 1_000_000L
    private const val MAX_NANOS = Long.MAX_VALUE / 2 / NANOS_IN_MILLIS * NANOS_IN_MILLIS - 1
    private const val MAX_MILLIS = Long.MAX_VALUE / 2
    private const val MAX_NANOS_IN_MILLIS = MAX_NANOS / NANOS_IN_MILLIS
    private const val INFINITE = (MAX_MILLIS shl 1) + 1
    private const val NEG_INFINITE = (-MAX_MILLIS shl 1) + 1

    private fun value(raw: Long) = raw shr 1
    private fun isInNanos(raw: Long) = (raw.toInt() and 1) == 0
    private fun isInfinite(raw: Long) = raw == INFINITE || raw == NEG_INFINITE
    private fun ofNanos(nanos: Long) = nanos shl 1
    private fun ofMillis(millis: Long) = (millis shl 1) + 1

    private fun ofNanosNormalized(nanos: Long): Long =
        if (nanos in -MAX_NANOS..MAX_NANOS) ofNanos(nanos) else ofMillis(nanos / NANOS_IN_MILLIS)

    private fun ofMillisNormalized(millis: Long): Long =
        if (millis in -MAX_NANOS_IN_MILLIS..MAX_NANOS_IN_MILLIS) ofNanos(millis * NANOS_IN_MILLIS)
        else ofMillis(millis.coerceIn(-MAX_MILLIS, MAX_MILLIS))

    private fun addMixed(thisMillis: Long, otherNanos: Long): Long {
        val otherMillis = otherNanos / NANOS_IN_MILLIS
        val resultMillis = thisMillis + otherMillis
        return if (resultMillis in -MAX_NANOS_IN_MILLIS..MAX_NANOS_IN_MILLIS) {
            val otherNanoRemainder = otherNanos - otherMillis * NANOS_IN_MILLIS
            ofNanos(resultMillis * NANOS_IN_MILLIS + otherNanoRemainder)
        } else {
            ofMillis(resultMillis.coerceIn(-MAX_MILLIS, MAX_MILLIS))
        }
    }

    /** The sum of two encoded durations. Infinite durations of opposite signs cannot be added. */
    @JvmStatic
    fun plus(first: Long, second: Long): Long {
        if (isInfinite(first)) {
            if (!isInfinite(second) || (first xor second) >= 0) return first
            throw IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.")
        }
        if (isInfinite(second)) return second
        return when {
            isInNanos(first) == isInNanos(second) -> {
                val result = value(first) + value(second)
                if (isInNanos(first)) ofNanosNormalized(result) else ofMillisNormalized(result)
            }
            !isInNanos(first) -> addMixed(value(first), value(second))
            else -> addMixed(value(second), value(first))
        }
    }

    /** The encoded duration with the opposite sign, in the same unit. */
    @JvmStatic
    fun negate(raw: Long): Long = ((-value(raw)) shl 1) + (raw.toInt() and 1)
}
