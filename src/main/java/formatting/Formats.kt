package formatting

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

/**
 * Message formatting and duration-unit conversions used by app.util.ResponseUtil's precondition
 * checks and Duration encoding.
 */
object Formats {

    /** Fills each "%s" with the next argument; extra arguments are appended in square brackets. */
    @JvmStatic
    fun lenientFormat(template: String, vararg args: Any?): String =
        com.google.common.base.Strings.lenientFormat(template, *args)

    /** Converts value between units in floating point, multiplying or dividing by their ratio. */
    @JvmStatic
    fun convertDouble(value: Double, sourceUnit: DurationUnit, targetUnit: DurationUnit): Double {
        val sourceInTargets = targetUnit.toTimeUnit().convert(1, sourceUnit.toTimeUnit())
        if (sourceInTargets > 0) {
            return value * sourceInTargets
        }
        val otherInThis = sourceUnit.toTimeUnit().convert(1, targetUnit.toTimeUnit())
        return value / otherInThis
    }

    /** Converts value between units; the result saturates at Long.MIN_VALUE/Long.MAX_VALUE. */
    @JvmStatic
    fun convert(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())

    /** Same as convert; used where the value may be outside the nanosecond range. */
    @JvmStatic
    fun convertOverflow(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long =
        targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
}
