/*
 * Formats epoch-millisecond dates as local dates in DateTimeSettings.zoneId and caches resolved
 * patterns and DateTimeFormatters in a map the caller owns. It also offers composable helpers for
 * content color, text style and string resources. formatWithBestPattern turns a skeleton into a
 * locale pattern, then passes it to formatWithPattern along with the same cache.
 */
package app.datetime

import android.annotation.SuppressLint
import android.text.format.DateFormat

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.LinkedHashMap
import java.util.Locale

import androidx.compose.ui.text.PlatformTextStyle as B_2
import androidx.compose.ui.text.TextStyle as Q_2
import androidx.compose.ui.text.PlatformParagraphStyle as z_2

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle

object DateFormatting {

    /**
     * A PlatformTextStyle with no span style and a default paragraph style.
     */
    val defaultCache = B_2(null, z_2())

    // Provides the given color and the current style merged with [zone] to [content].
    @Composable
    fun FormattedDate(
        date: Long,
        zone: Q_2,
        content: @Composable () -> Unit,
    ) = androidx.compose.runtime.CompositionLocalProvider(*arrayOf(
            LocalContentColor.provides(androidx.compose.ui.graphics.Color(date.toULong())),
            LocalTextStyle.provides(LocalTextStyle.current.merge(zone))
        ), content = content)

    fun formatWithPattern(
        date: Long,
        pattern: String,
        locale: Locale,
        dateTimeFormatterCache: LinkedHashMap<String, Any>,
    ): String {
        // Keys start with P: so formatter entries never collide with the S: pattern entries in the
        // same map; pattern "d MMM" in en-US is stored under "P:d MMMen-US".
        val formatter = dateTimeFormatterCache.getOrPut("P:$pattern${locale.toLanguageTag()}") {
            DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale))
        } as DateTimeFormatter

        // The instant is reduced to a LocalDate, so the pattern may hold only date fields; an hour
        // field would make format throw.
        return Instant.ofEpochMilli(date)
            .atZone(DateTimeSettings.zoneId)
            .toLocalDate()
            .format(formatter)
    }

    fun formatWithBestPattern(
        date: Long,
        skeleton: String,
        locale: Locale,
        cache: LinkedHashMap<String, Any>,
    ): String {
        // The platform resolves each skeleton and locale pair once, and later calls read it back
        // from the cache.
        val pattern = cache.getOrPut("S:$skeleton${locale.toLanguageTag()}") {
            DateFormat.getBestDateTimePattern(locale, skeleton)
        }.toString()

        return formatWithPattern(
            date = date,
            pattern = pattern,
            locale = locale,
            dateTimeFormatterCache = cache,
        )
    }

    @SuppressLint("ComposableNaming")
    @ReadOnlyComposable
    @Composable
    fun getLocalizedString(@StringRes id: Int): String {
        // Read so that a configuration change recomposes the caller.
        LocalConfiguration.current
        return (LocalContext.current.resources.getString(id))
    }
}
