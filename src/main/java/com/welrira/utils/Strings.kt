/*
 * Formats values for display in an Android app: money with a currency label, dates and times,
 * distances in metres or kilometres, durations, byte sizes, speeds and fixed-precision numbers. It
 * also has null and blank checks, an email shape check and HTML conversion. All functions sit in
 * one object and keep no state of their own; unit labels and separators come from the passed
 * Resources. Several outputs come in pairs: a plain String version and a SpannableString or
 * AnnotatedString version that scales the unit part by a factor. Shorter overloads pass defaults
 * to fuller ones, and the 24-hour time variants fall back to the locale's short-time format when
 * the flag is off.
 */
package com.welrira.utils

import aa.f2_2
import aa.g2_2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.roundToInt

import pl.welrira.market.R

object Strings {
    /**
     * Shared formatter with millisecond precision, built with the default locale and time zone.
     */
    @SuppressLint("SimpleDateFormat")
    val SIMPLE_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")

    /**
     * Binary step for formatSize; KB - 1 is the mask for the low 10 bits that each shift drops.
     */
    private const val KB = 1024
    /**
     * Unit letters indexed by how many 10-bit shifts formatSize made after the first, so index 0
     * is K and 5 is E.
     */
    private const val SIZE_PREFIXES = "KMGTPE"
    /**
     * Hour-of-day pattern for android.text.format.DateFormat, used when the 24-hour flag is set.
     */
    private const val SHORT_TIME_FORMAT = "kk:mm"

    /**
     * Space characters that callers choose between for the gap between a value and its unit.
     */
    const val NO_BREAK_SPACE = '\u00A0'
    const val ZERO_WIDTH_NO_BREAK_SPACE = '\uFEFF'
    const val NARROW_NO_BREAK_SPACE = '\u202F'
    const val THIN_SPACE = '\u2009'
    const val HAIR_SPACE = '\u200A'
    const val NORMAL_SPACE = ' '

    @JvmStatic
    fun checkEmail(email: String?): Boolean {
        if (email == null) return false
        if (email == "") return false
        val at = email.indexOf('@')
        if (at == -1 || at == 0 || email.lastIndexOf('.') == -1 || email.lastIndexOf('.') < at || (email.length > at + 1 && email[at + 1] == '.') || email[at - 1] == '.') {
            return false
        }
        return true
    }

    /**
     * Same as the three-argument version with a normal space between amount and label.
     */
    @JvmStatic
    fun formatCost(
        value: Float,
        resources: Resources,
    ): String {
        return formatCost(
            value,
            resources,
            false,
        )
    }

    @JvmStatic
    @SuppressLint("DefaultLocale")
    fun formatCost(
        value: Float,
        resources: Resources,
        useHairSpace: Boolean,
    ): String {
        // Two decimals in the default locale, so the separator can be a comma or a point; 12.5f
        // becomes "12.50" or "12,50".
        val v = java.lang.String.format("%.02f", value)

        return v + (if (useHairSpace) HAIR_SPACE else NORMAL_SPACE) + resources.getString(R.string.pln)
    }

    /**
     * Medium date with short time in the default locale.
     */
    @JvmStatic
    fun formatDateTime(date: Date?): String {
        return DateFormat.getDateTimeInstance(
            DateFormat.MEDIUM,
            DateFormat.SHORT,
        ).format(date)
    }

    @JvmStatic
    fun formatTimeShort(date: Long): String {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(date))
    }

    /**
     * With the 24-hour flag the hour comes from SHORT_TIME_FORMAT; otherwise the locale decides
     * between 12- and 24-hour output.
     */
    @JvmStatic
    fun formatTimeShort(
        date: Long,
        is24HourFormat: Boolean,
    ): String {
        return if (is24HourFormat) {
            android.text.format.DateFormat.format(SHORT_TIME_FORMAT, Date(date)).toString()
        } else {
            formatTimeShort(date)
        }
    }

    /**
     * Distance is in kilometres. Below metersFromValue it prints rounded metres; otherwise it
     * prints whole kilometres, cut off rather than rounded, so 3.9 gives "3 km". NaN or negative
     * input gives "".
     */
    @JvmStatic
    @JvmOverloads
    fun formatDistance(
        distance: Double,
        res: Resources,
        metersFromValue: Float = 3f,
    ): String {
        val result = with(distance) {
            when {
                isNaN() || this < 0 -> {
                    ""
                }

                this < metersFromValue -> {
                    // Metres are truncated before rounding, and the step grows with size: 10 below
                    // 500, 50 below 1000, 100 above.
                    val metres = (this * 1000).toInt()
                    val granularity = when {
                        metres < 500 -> 10
                        metres < 1000 -> 50
                        else -> 100
                    }
                    // Adding half a step and then removing the remainder rounds to the nearest
                    // step: 0.765 km is 765 m, step 50, 790 minus 40 gives 750.
                    val numPlus = metres + granularity / 2
                    "${numPlus - (numPlus % granularity)} ${res.getString(R.string.metres_short)}"
                }

                else -> {
                    val distanceInInteger = toInt()
                    "$distanceInInteger ${res.getString(R.string.kilometres_short)}"
                }
            }
        }
        return result
    }

    /**
     * The 24-hour branch joins a medium date, a space and SHORT_TIME_FORMAT; the other branch is
     * the locale's medium date with short time.
     */
    @JvmStatic
    fun formatDateTime(
        date: Date?,
        is24HourTimeFormat: Boolean,
    ): String {
        return if (is24HourTimeFormat) {
            DateFormat.getDateInstance(DateFormat.MEDIUM).format(date).toString() +
                " " +
                android.text.format.DateFormat.format(SHORT_TIME_FORMAT, date)
        } else {
            formatDateTime(date)
        }
    }

    /**
     * Distance is in kilometres, rounded to whole metres first. Under 1000 m it prints metres;
     * under 10 km one decimal; above that whole kilometres. NaN or negative input gives "".
     */
    @JvmStatic
    @JvmOverloads
    fun formatDistancePrecise(
        distance: Double,
        res: Resources,
        forcedDecimalSeparator: String? = null,
    ): String {
        when {
            distance.isNaN() || distance < 0 -> {
                return ""
            }

            else -> {
                // Adding 0.5 before truncation rounds to the nearest metre for non-negative input.
                var metres = (distance * 1000 + 0.5).toInt()
                if (metres < 1000) {
                    val v = res.getString(R.string.metres_short)
                    // The unit label is trimmed of characters up to ' ' so exactly one space
                    // separates it from the number.
                    return "$metres ${v.trim { it <= ' ' }}"
                } else {
                    var km = metres / 1000
                    var fraction = metres % 1000
                    // Rounds the metre remainder to tenths: 2.46 km is 2460 m, 460 plus 50 is 510,
                    // so the tenth is 5 and the text is "2.5 km". At 9.97 km the tenth reaches 10,
                    // so it carries to "10 km".
                    if (km < 10) {
                        fraction += 50
                        val frac = fraction / 100
                        if (frac == 10) {
                            km++
                            fraction = 0
                        } else {
                            fraction = frac
                        }
                    } else {
                        // From 10 km on, half a kilometre is added and the result divided, so 12.6
                        // km gives 13.
                        metres += 500
                        km = metres / 1000
                        fraction = 0
                    }

                    val sb = StringBuilder()
                    sb.append(km)

                    // A zero tenth prints no separator; the separator is the forced one if given,
                    // else the decimal_separator resource.
                    if (fraction > 0) {
                        while (fraction % 10 == 0) {
                            fraction /= 10
                        }
                        sb.append(
                            if (forcedDecimalSeparator != null) {
                                forcedDecimalSeparator
                            } else {
                                res.getString(R.string.decimal_separator)
                            },
                        ).append(fraction)
                    }

                    sb.append(' ').append(res.getString(R.string.kilometres_short))
                    return sb.toString()
                }
            }
        }
    }

    /**
     * Puts a space after each digit whose count of digits still to come is a multiple of three,
     * the last digit included: 1234567 gives "1 234 567 ". Null gives "".
     */
    fun formatIntegerToTripleDigitSpacer(integer: Int?): String {
        return StringBuilder().apply {
            integer?.toString()?.let {
                for (i in 1..it.length) {
                    append(it[i - 1])
                    if ((it.length - i) % 3 == 0) {
                        append(' ')
                    }
                }
            }
        }.toString()
    }

    fun formatDateTimeShort(date: Date?): String {
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(date)
    }

    /**
     * Seconds become "hh:mm:ss"; 3725 gives "01:02:05". Values from 100 hours on get more than two
     * hour digits.
     */
    @JvmStatic
    fun formatTimeSpan(seconds: Int): String {
        return zeroFill2(formatTimeSpanInternal(seconds / 60).append(':'), seconds % 60)
            .toString()
    }

    /**
     * Rounds seconds to the nearest minute, then prints hours and minutes with unit labels,
     * leaving out a zero part. The space inside each part can be a hair space, but the space
     * between the hour and minute parts is always a normal one.
     */
    @JvmStatic
    @JvmOverloads
    fun formatTimeSpanLong(
        seconds: Long,
        res: Resources,
        nonZeroProtection: Boolean = false,
        useHairSpace: Boolean = false,
    ): String {
        // Adding 30 before dividing rounds to the nearest minute: 5430 s gives 91 min, printed as
        // 1 h 31 min. For negative input the Long division truncates toward zero, so -100 s gives
        // -1 min.
        var minutes = ((seconds + 30) / 60).toInt()

        val minutesString = StringBuilder()

        if (minutes < 0) {
            minutesString.append('-')
            minutes = -minutes
        }

        val betweenUnitsSpace = if (useHairSpace) HAIR_SPACE else NORMAL_SPACE

        val hours = minutes / 60
        minutes = minutes % 60

        if (hours > 0) {
            minutesString.append(hours)
                .append(betweenUnitsSpace)
                .append(res.getString(R.string.hours_short))
        }
        // Minutes print when they are non-zero or when there are no hours, so 7200 s gives only "2
        // h" and 20 s gives "0 min".
        if (hours == 0 || minutes > 0) {
            if (hours > 0) {
                minutesString.append(' ')
            }
            minutesString.append(minutes)
                .append(betweenUnitsSpace)
                .append(res.getString(R.string.minutes_short))
        }

        // With nonZeroProtection a result that rounds to zero minutes becomes "1 min" so nothing
        // reads as zero.
        return if (nonZeroProtection && minutes == 0 && hours == 0) {
            "1$betweenUnitsSpace${res.getString(R.string.minutes_short)}"
        } else {
            minutesString.toString()
        }
    }

    /**
     * Rounds to the nearest minute and prints "hh:mm"; 3599 s gives "01:00".
     */
    @JvmStatic
    fun formatTimeSpanShort(seconds: Int): String {
        return formatTimeSpanInternal((seconds + 30) / 60).toString()
    }

    /**
     * Blank input is wrapped as it is, whitespace kept, with null as ""; otherwise it is parsed in
     * legacy HTML mode.
     */
    @JvmStatic
    fun fromHtml(html: String?): Spanned {
        return if (isBlank(html)) {
            SpannableString(html ?: "")
        } else {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * Blank input, null included, comes back unchanged; otherwise the parsed HTML's text is
     * returned without markup.
     */
    @JvmStatic
    fun htmlToPlainText(html: String?): String? {
        return if (isBlank(html)) {
            html
        } else {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
        }
    }

    @JvmStatic
    fun isNotEmpty(cs: CharSequence?) = !isEmpty(cs)

    @JvmStatic
    fun isEmpty(cs: CharSequence?): Boolean {
        return cs == null || cs.isEmpty()
    }

    fun safe(input: CharSequence?): CharSequence {
        return input ?: ""
    }

    @JvmStatic
    fun isNotBlank(str: CharSequence?) = !isBlank(str)

    // Characters up to and including ' ' count as blank
    @JvmStatic
    fun isBlank(str: CharSequence?): Boolean {
        // Null counts as blank.
        return str?.toString()?.trim { it <= ' ' }?.isEmpty() ?: true
    }

    /**
     * Splits a minute count into "hh:mm", padding each part to two digits.
     */
    private fun formatTimeSpanInternal(minutesInput: Int): StringBuilder {
        return zeroFill2(zeroFill2(StringBuilder(), minutesInput / 60).append(':'), minutesInput % 60)
    }

    /**
     * Pads only values 0 to 9, so negative and larger values are appended as they are.
     */
    fun zeroFill2(
        buf: StringBuilder,
        value: Int,
    ): StringBuilder {
        if (value in 0..9) {
            buf.append('0')
        }
        return buf.append(value)
    }

    /**
     * Two nulls are equal, one null is not; otherwise it compares exactly or ignoring case.
     */
    @JvmStatic
    @JvmOverloads
    fun areEqual(
        s1: String?,
        s2: String?,
        caseSensitive: Boolean = true,
    ): Boolean {
        return when {
            s1 == null && s2 == null -> true
            s1 == null || s2 == null -> false
            caseSensitive -> s1 == s2
            else -> s1.equals(s2, ignoreCase = true)
        }
    }

    /**
     * Splits the name on every '.', dropping empty trailing pieces, and inserts the added text as
     * its own dot-separated piece before the last one: "photo.jpg" with "_s" gives "photo._s.jpg".
     */
    @JvmStatic
    fun addBeforeExtension(
        filenameWithExt: String,
        smthToAdd: String?,
    ): String {
        return filenameWithExt.split(Regex("\\."))
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
            .run {
                val stringBuilder = StringBuilder()
                for ((i, string) in this.withIndex()) {
                    if (i < this.size - 1) {
                        stringBuilder.append(string).append(".")
                    } else {
                        stringBuilder.append(smthToAdd).append(".").append(this[this.size - 1])
                    }
                }
                stringBuilder.toString()
            }
    }

    /**
     * Uses the first locale of the context's configuration instead of the default locale.
     */
    @JvmStatic
    fun format(
        context: Context,
        format: String?,
        vararg objects: Any?,
    ) = String.format(context.resources.configuration.locales.get(0), format!!, *objects)

    // Appends a size like "1.5KB" using binary (1024) steps
    @JvmStatic
    fun formatSize(
        buf: StringBuilder,
        byteCount: Long,
        decimalSeparator: String?,
    ): StringBuilder {
        var remaining = byteCount
        // Counts below 1000 print in plain bytes. From 1000 to 1023 the result is "0.97KB", since
        // one shift leaves 0 with remainder 1000.
        if (remaining < 1000) {
            buf.append(remaining)
        } else {
            var prefixIndex = 0
            var remainder: Long
            // Each pass keeps the dropped 10 bits and shifts once more while the value is still at
            // least 1000 and a larger prefix exists. Only the remainder from the last shift feeds
            // the fraction.
            while (true) {
                remainder = remaining and (KB - 1).toLong()
                remaining = remaining shr 10
                if (remaining >= 1000 && prefixIndex + 1 < SIZE_PREFIXES.length) {
                    ++prefixIndex
                } else {
                    break
                }
            }

            buf.append(remaining)

            if (remaining < 1000) {
                buf.append(decimalSeparator)

                // Values below 100 get two fraction digits and larger ones get one, so about three
                // significant digits show.
                val astUpper = remaining < 100
                val scale = if (astUpper) 100 else 10

                // The fraction is truncated, not rounded: 1536 bytes leave 1 with remainder 512,
                // 512 * 100 >> 10 is 50, giving "1.50KB"; 150000 bytes give 146 with remainder
                // 496, giving "146.4KB".
                val fractDigit = (remainder * scale) shr 10
                if (astUpper && fractDigit < 10) {
                    buf.append('0')
                }
                buf.append(fractDigit)
            }

            buf.append(SIZE_PREFIXES.toCharArray()[prefixIndex])
        }

        buf.append('B')
        return buf
    }

    /**
     * Appends the value with precision fraction digits. The integer part is truncated toward zero
     * and the fraction is rounded half up.
     */
    fun formatValue(
        sb: StringBuilder,
        value: Double,
        decimalSeparator: String?,
        precision: Int,
    ): StringBuilder {
        val integer = value.toInt()
        // x becomes 10 to the power precision; with precision 0 it stays 0, so no fraction or
        // separator is printed and the value is truncated.
        var x: Int = if (precision == 0) {
            0
        } else {
            1
        }
        for (i in 0 until precision) {
            x *= 10
        }
        val frac = ((value - integer) * x + 0.5).toInt()
        sb.append(integer)
        if (precision > 0) {
            sb.append(decimalSeparator)
        }
        // Writes leading zeros until the rounded fraction fills the remaining width: 2.05 at
        // precision 2 gives fraction 5, one '0', then "5", so "2.05"; 3.14159 gives 14 at once, so
        // "3.14".
        for (i in 0 until precision) {
            x /= 10
            if (frac >= x) {
                sb.append(frac)
                break
            } else {
                sb.append('0')
            }
        }
        return sb
    }

    fun formatValue(
        value: Double,
        decimalSeparator: String?,
        precision: Int,
    ): StringBuilder = formatValue(
        sb = StringBuilder(),
        value = value,
        decimalSeparator = decimalSeparator,
        precision = precision,
    )

    /**
     * Replaces null with ""
     */
    @JvmStatic
    fun safe(input: String?): String {
        return input ?: ""
    }

    /**
     * The 24-hour branch returns SHORT_TIME_FORMAT text with no spans. Otherwise it uses the
     * locale short time, optionally with hair spaces.
     */
    fun formatTimeShortAsSpannable(
        date: Long,
        is24HourFormat: Boolean,
        useHairSpace: Boolean,
        unitScale: Float,
    ): SpannableString {
        return if (is24HourFormat) {
            val timeString = android.text.format.DateFormat.format(
                SHORT_TIME_FORMAT,
                Date(date),
            ).toString()
            SpannableString(timeString)
        } else {
            val shortTimeString = formatTimeShort(date)
            val finalTimeString = if (useHairSpace) {
                shortTimeString.replace(' ', HAIR_SPACE)
            } else {
                shortTimeString
            }
            // Scales the last three characters, which for a text like "9:05 PM" is the space and
            // the day-period marker.
            SpannableString(finalTimeString).also { spannableString ->
                if (spannableString.length > 2) {
                    spannableString.setSpan(
                        RelativeSizeSpan(unitScale),
                        spannableString.length - 3,
                        spannableString.length,
                        0,
                    )
                }
            }
        }
    }

    /**
     * Same rounding and layout as formatTimeSpanLong, but the caller picks both spaces and each
     * unit label is shrunk by unitScale.
     */
    fun formatTimeSpanLongAsSpannable(
        seconds: Long,
        res: Resources,
        nonZeroProtection: Boolean,
        betweenUnitsSpace: Char,
        valUnitSpace: Char,
        unitScale: Float,
    ): SpannableString {
        var minutes = ((seconds + 30) / 60).toInt()

        val builder = SpannableStringBuilder()

        if (minutes < 0) {
            builder.append('-')
            minutes = -minutes
        }

        val hours = minutes / 60
        minutes = minutes % 60

        if (hours > 0) {
            builder.append(hours.toString())
            val unitStart = builder.length
            builder.append(valUnitSpace).append(res.getString(R.string.hours_short))
            if (minutes > 0) {
                builder.append(betweenUnitsSpace)
            }
            // The span starts at the value-unit space and, when minutes follow, also covers the
            // space between the parts, so only the numbers keep full size.
            builder.setSpan(RelativeSizeSpan(unitScale), unitStart, builder.length, 0)
        }
        if (hours == 0 || minutes > 0) {
            builder.append(minutes.toString())
            val unitStart = builder.length
            builder.append(valUnitSpace).append(res.getString(R.string.minutes_short))
            builder.setSpan(RelativeSizeSpan(unitScale), unitStart, builder.length, 0)
        }

        // A zero result is rebuilt as one minute; the span starts at 1 to leave the digit full
        // size.
        if (nonZeroProtection && minutes == 0 && hours == 0) {
            builder.clear()
            builder.append("1").append(valUnitSpace).append(res.getString(R.string.minutes_short))
            builder.setSpan(RelativeSizeSpan(unitScale), 1, builder.length, 0)
        }

        return SpannableString.valueOf(builder)
    }

    /**
     * Input is kilometres. The unit is chosen from the metre value before g2_2.a is applied: up to
     * 1000 m the result of g2_2.a is shown in metres, above it is divided by 1000 and rounded to
     * whole kilometres. The span shrinks the space and the unit. NaN or negative input gives an
     * empty text.
     */
    fun formatDistanceBasedAsSpannableString(
        distanceKm: Double,
        res: Resources,
        valUnitSpace: Char,
        unitScale: Float,
    ): SpannableString {
        when {
            distanceKm.isNaN() || distanceKm < 0 -> {
                return SpannableString("")
            }

            else -> {
                val metres = distanceKm * 1000
                val valueForBestUnit = g2_2.a(metres)
                val usedUnit = if (metres <= 1000) {
                    f2_2.METRE
                } else {
                    f2_2.KILOMETRE
                }
                when (usedUnit) {
                    f2_2.METRE -> {
                        val valueString = "${valueForBestUnit.toInt()}"
                        return SpannableString(
                            valueString + valUnitSpace + res.getString(R.string.metres_short),
                        ).also { spannableString ->
                            spannableString.setSpan(
                                RelativeSizeSpan(unitScale),
                                valueString.length,
                                spannableString.length,
                                0,
                            )
                        }
                    }

                    f2_2.KILOMETRE -> {
                        val valueString = "${(valueForBestUnit / 1000.0).roundToInt()}"
                        return SpannableString(
                            "$valueString$valUnitSpace${res.getString(R.string.kilometres_short)}",
                        ).also { spannableString ->
                            spannableString.setSpan(
                                RelativeSizeSpan(unitScale),
                                valueString.length,
                                spannableString.length,
                                0,
                            )
                        }
                    }

                    else -> return SpannableString("")
                }
            }
        }
    }

    // ex: 44,7 km
    @JvmStatic
    fun formatDistanceBasedOnServerRoundingUtil(
        distanceKm: Double,
        res: Resources,
        useHairSpace: Boolean,
    ): String {
        when {
            distanceKm.isNaN() || distanceKm < 0 -> {
                return ""
            }

            else -> {
                val betweenValueAndUnit = if (useHairSpace) HAIR_SPACE else NORMAL_SPACE
                val metres = distanceKm * 1000
                // Same choice of unit as formatDistanceBasedAsSpannableString, with the space
                // between value and unit set by useHairSpace.
                val valueForBestUnit = g2_2.a(metres)
                val usedUnit = if (metres <= 1000) {
                    f2_2.METRE
                } else {
                    f2_2.KILOMETRE
                }
                when (usedUnit) {
                    f2_2.METRE -> return "${valueForBestUnit.toInt()}${betweenValueAndUnit}${res.getString(R.string.metres_short)}"
                    f2_2.KILOMETRE -> {
                        val valueInKilometers = valueForBestUnit / 1000.0
                        // Whole multiples of ten print with no decimals and an extra hair space
                        // before the unit. Other values use "#.#", at most one decimal in the
                        // default locale with DecimalFormat's half-even rounding, so 12.0 still
                        // prints "12".
                        return if (valueInKilometers % 10 == 0.0) {
                            DecimalFormat("#$HAIR_SPACE$betweenValueAndUnit${res.getString(R.string.kilometres_short)}").format(
                                valueInKilometers,
                            )
                        } else {
                            DecimalFormat("#.#$betweenValueAndUnit${res.getString(R.string.kilometres_short)}").format(
                                valueInKilometers,
                            )
                        }
                    }

                    else -> return ""
                }
            }
        }
    }

    /**
     * Like formatDistance but defaults to switching at 1 km, so the 100 m step is only reached
     * when a larger threshold is passed.
     */
    @JvmOverloads
    fun formatDistanceOneDecimal(
        distance: Double,
        res: Resources,
        metersFromValue: Float = 1f,
    ): String {
        val result = with(distance) {
            when {
                isNaN() || this < 0 -> {
                    ""
                }

                this < metersFromValue -> {
                    val metres = (this * 1000).toInt()
                    val granularity = when {
                        metres < 500 -> 10
                        metres < 1000 -> 50
                        else -> 100
                    }
                    val numPlus = metres + granularity / 2
                    "${numPlus - (numPlus % granularity)} ${res.getString(R.string.metres_short)}"
                }

                else -> {
                    // At most one decimal, locale separator, half-even rounding: 1.46 gives "1.5",
                    // 2.0 gives "2".
                    val numbersFormat = DecimalFormat("#.#")
                    "${numbersFormat.format(this)} ${res.getString(R.string.kilometres_short)}"
                }
            }
        }
        return result
    }

    /**
     * True only when the length matches exactly and every character is a digit; Char.isDigit
     * accepts any Unicode digit, not only ASCII. Null gives false, and "" with length 0 gives
     * true.
     */
    @JvmStatic
    fun isNumericOfLength(
        str: String?,
        length: Int,
    ) = str?.run {
        if (this.length == length) {
            for (c in this) {
                if (!c.isDigit()) {
                    return@run false
                }
            }
            return@run true
        } else {
            return@run false
        }
    } ?: false

    fun getSpeedWithUnit(
        speed: Int,
        resources: Resources,
        useHairSpace: Boolean,
        unitScale: Float,
    ): SpannableString {
        val speedValueString = "$speed"

        val betweenValueAndUnit = if (useHairSpace) HAIR_SPACE else NORMAL_SPACE

        val speedUnit = resources.getString(R.string.km_per_h_short)

        // The +1 skips the one-character gap, so both spans cover only the unit label.
        val startIndex = speedValueString.length + 1

        val ss =
            SpannableString(speedValueString + betweenValueAndUnit + speedUnit)
        ss.setSpan(
            RelativeSizeSpan(unitScale),
            startIndex,
            ss.length,
            0,
        )
        ss.setSpan(
            StyleSpan(Typeface.NORMAL),
            startIndex,
            ss.length,
            0,
        )
        return ss
    }

    /**
     * The number is drawn at fontSize, while the gap and unit are drawn at fontSize times
     * unitScale.
     */
    fun getSpeedWithUnitForComposable(
        speed: Int,
        resources: Resources,
        useHairSpace: Boolean,
        fontSize: TextUnit,
        unitScale: Float,
    ): AnnotatedString {
        val speedValueString = "$speed"

        val betweenValueAndUnit = if (useHairSpace) HAIR_SPACE else NORMAL_SPACE

        val speedUnit = resources.getString(R.string.km_per_h_short)

        return buildAnnotatedString {
            withStyle(SpanStyle(fontSize = fontSize)) {
                append(speedValueString)
            }
            val secondaryFontSize = fontSize * unitScale
            withStyle(SpanStyle(fontSize = secondaryFontSize)) {
                append("$betweenValueAndUnit$speedUnit")
            }
        }
    }

    /**
     * Milliseconds to a short text: 450 gives "450ms", 2500 gives "2.5s", 125000 gives "2min
     * 5.0s".
     */
    fun getReadableTime(time: Long): String {
        when {
            time < 1000  -> return "${time.toString()}ms"
            time < 60000 -> return "${time / 1000.0}s"
            else -> return "${(time / 60000).toString()}min ${(time % 60000) / 1000.0}s"
        }
    }
}
