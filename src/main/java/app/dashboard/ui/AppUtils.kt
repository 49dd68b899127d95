// Selection internals of Compose foundation (SelectionLayout, SelectableInfo, BoundaryFunction) are module-internal.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.dashboard.ui

import androidx.compose.foundation.text.selection.SelectionLayout as V1_2
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.hardware.display.DisplayManager
import android.net.ConnectivityManager
import android.net.Uri
import android.view.Display
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.components.EmptyState
import app.components.OptionRow
import app.dashboard.DashboardController
import app.dashboard.DashboardShortcuts
import app.dashboard.DashboardViewModel
import app.flow.Flavor
import app.navigation.NavigateIntentData
import app.map.MapState as RegistryEntry
import app.results.resultItems
import app.search.SearchBar
import app.search.SearchSuggestions
import app.search.SearchSuggestionsOverlay
import app.settings.OptionCheckmark
import app.settings.OptionIcon
import app.settings.OptionItem
import app.settings.OptionSummary
import screens.shimmerEffect as skeleton
import app.map.panel.HistoryPanelState as DashboardTab
import app.map.panel.RankingTabSelector as TabsState
import app.theme.AppTheme
import app.util.StringUtils
import app.widget.HostedView
import com.welrira.garcon.model.Brand
import com.welrira.ui.activity.core.IntentsHandlerActivity
import geo.FixedCoordinate
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import okhttp3.internal.parseHexDigit
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.module
import java.io.Closeable
import java.net.IDN
import java.net.InetAddress
import java.net.URLDecoder
import java.util.Arrays
import java.util.Locale
import kotlin.reflect.KClass

/**
 * App-level utilities and extension functions.
 */
abstract class AppUtils {

  /**
   * Five abstract hooks with no body in this class; each concrete subclass of AppUtils must supply
   * all of them before it can be instantiated.
   */
  abstract fun linkNext(node: Any?, next: Any?)

  abstract fun assignThread(node: Any?, thread: Thread?)

  /**
   * The three compareAndSwap hooks share one shape: a resolvable future, an expected value and an
   * update, with a Boolean result; they differ only in name.
   */
  abstract fun compareAndSwapListener(future: androidx.concurrent.futures.AbstractResolvableFuture<*>?, expected: Any?, update: Any?): Boolean

  abstract fun compareAndSwapValue(future: androidx.concurrent.futures.AbstractResolvableFuture<*>?, expected: Any?, update: Any?): Boolean

  abstract fun compareAndSwapNode(future: androidx.concurrent.futures.AbstractResolvableFuture<*>?, expected: Any?, update: Any?): Boolean

  companion object {

    /**
     * Exposed to Java as a plain static field; it holds null until some caller stores an image
     * vector in it.
     */
    @JvmField
    var cachedImage: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * Adds the single character as a literal piece of the format, so ':' prints and parses as the
     * text ":".
     */
    @JvmStatic
    fun kotlinx.datetime.format.DateTimeFormatBuilder.appendChar(value: Char) {
        chars(value.toString())
    }

    /**
     * Optional sections are only available on the library's own builder implementation, so any
     * other DateTimeFormatBuilder is rejected before delegating.
     */
    @JvmStatic
    fun kotlinx.datetime.format.DateTimeFormatBuilder.appendOptional(ifZero: String, format: (kotlinx.datetime.format.DateTimeFormatBuilder) -> Unit) {
        if (this !is kotlinx.datetime.format.AbstractDateTimeFormatBuilder<*, *>) {
            throw IllegalStateException("impossible")
        }
        // The unchecked cast only narrows the lambda's parameter type so that it fits the
        // implementation method; the lambda body itself is unchanged.
        appendOptionalImpl(ifZero, format as (kotlinx.datetime.format.AbstractDateTimeFormatBuilder<*, *>) -> Unit)
    }

    /**
     * Same guard as appendOptional: alternative parsing is delegated to the implementation method,
     * with the alternatives spread as varargs and primary passed as the main format.
     */
    @JvmStatic
    fun kotlinx.datetime.format.DateTimeFormatBuilder.appendAlternatives(vararg alternatives: (kotlinx.datetime.format.DateTimeFormatBuilder) -> Unit, primary: (kotlinx.datetime.format.DateTimeFormatBuilder) -> Unit) {
        if (this !is kotlinx.datetime.format.AbstractDateTimeFormatBuilder<*, *>) {
            throw IllegalStateException("impossible")
        }
        appendAlternativeParsingImpl(*alternatives as Array<out (kotlinx.datetime.format.AbstractDateTimeFormatBuilder<*, *>) -> Unit>, mainFormat = primary as (kotlinx.datetime.format.AbstractDateTimeFormatBuilder<*, *>) -> Unit)
    }

    /**
     * The value kept under [kClass] in a map keyed by Kotlin class, such as the map screen's states
     * (at most one state per class); null when there is none.
     */
    @JvmStatic
    fun getByKClass(map: Map<*, *>, kClass: KClass<*>): Any? = map[kClass]

    /**
     * Rejects an empty name and any character outside printable ASCII 0x21..0x7E, which excludes
     * spaces, control characters and non-ASCII letters.
     */
    @JvmStatic
    fun checkHeaderName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        for (i in 0 until name.length) {
            val c = name[i]
            require(c in '\u0021'..'\u007e') {
                // The message names the offending character and index; for "X Id" the space at
                // index 1 is reported as "Unexpected char 0x20 at 1 in header name: X Id".
                okhttp3.internal.format("Unexpected char %#04x at %d in header name: %s", c.code, i,
                        name)
            }
        }
    }

    /**
     * Values may be empty and may hold tabs and spaces, but every other character must lie in
     * 0x20..0x7E.
     */
    @JvmStatic
    fun checkHeaderValue(value: String, name: String) {
        for (i in 0 until value.length) {
            val c = value[i]
            // The lazy message is built only on failure, and for sensitive header names it leaves
            // the value out.
            require(c == '\t' || c in '\u0020'..'\u007e') {
                // Values of sensitive headers are kept out of the message.
                val context = if (okhttp3.internal.isSensitiveHeader(name)) "" else "$value: "
                context + okhttp3.internal.format("Unexpected char %#04x at %d in %s value",
                        c.code, i, name
                )
            }
        }
    }

    /**
     * Closes the receiver without letting a close failure hide the exception that ended the block;
     * a null receiver is simply skipped.
     */
    @JvmStatic
    fun Closeable?.closeFinally(cause: Throwable?) {
        when {
            this == null -> {}
            // With no earlier failure, an exception from close propagates to the caller as usual.
            cause == null -> close()
            else -> try {
                close()
            } catch (closeException: Throwable) {
                // With an earlier failure, the close error is attached to it as suppressed, so the
                // original cause stays the one that is thrown.
                cause.addSuppressed(closeException)
            }
        }
    }

    /** Java name of [closeFinally]. */
    @JvmStatic
    fun closeSuppressed(closeable: Closeable?, cause: Throwable?) = closeable.closeFinally(cause)

    /**
     * Parses input[pos, limit) as an IPv6 literal into 16 bytes and returns null on any malformed
     * text. Groups are written left to right; a "::" records where the zero run belongs, and the
     * bytes after it are shifted to the end once parsing finishes.
     */
    @JvmStatic
    fun parseIpv6(pos: Int, limit: Int, input: String): InetAddress? {
        val address = ByteArray(16)
        var i = pos
        var addressOffset = 0
        // Byte offset just after the "::" run, or -1 while no "::" has been seen.
        var compress = -1
        // Index in input where the group currently being read starts.
        var groupOffset = -1
        loop@ while (i < limit) {
            // All 16 bytes are already filled, so any further input means too many groups.
            if (addressOffset == address.size) return null // too many groups
            if (i + 2 <= limit && input.startsWith("::", i)) {
                // Compression "::" delimiter, which may appear only once.
                if (compress != -1) return null
                // The "::" always reserves one zero group, so it must stand for at least one
                // group, and 7 explicit groups plus "::" is the most that fits.
                addressOffset += 2
                compress = addressOffset
                // Compression "::" delimiter at the end.
                if (i + 2 == limit) break@loop
                groupOffset = i + 2
            } else {
                // The first group needs no separator; every later group must follow a ':' or else
                // starts an IPv4 suffix at '.'.
                if (addressOffset != 0) {
                    if (input.startsWith(":", i)) {
                        i++
                    } else if (input.startsWith(".", i)) {
                        // An IPv4 suffix takes the place of the last two groups.
                        val ipv4Start = addressOffset - 2
                        var ipv4Offset = ipv4Start
                        var position = groupOffset
                        while (position < limit) {
                            if (ipv4Offset == address.size) return null
                            if (ipv4Offset != ipv4Start) {
                                // Every octet but the first is preceded by a dot.
                                if (input[position] != '.') return null
                                position++
                            }
                            var octet = 0
                            var end = position
                            while (end < limit) {
                                val c = input[end]
                                if (c < '0' || c > '9') break
                                // Leading zeros are rejected.
                                if (octet == 0 && position != end) return null
                                // A second digit after a leading 0 was rejected just above, so
                                // "01" fails, while "0" on its own is accepted.
                                octet = octet * 10 + c.code - '0'.code
                                if (octet > 255) return null // out of range
                                end++
                            }
                            // A dot must be followed by at least one digit, so "1..2" and a
                            // trailing dot both fail.
                            if (end - position == 0) return null
                            address[ipv4Offset++] = octet.toByte()
                            position = end
                        }
                        // Exactly four octets must have been read.
                        if (ipv4Offset != addressOffset + 2) return null
                        // Marks the four octet bytes as written; the loop then stops, because an
                        // IPv4 suffix may only end the address.
                        addressOffset += 2
                        break@loop
                    } else {
                        return null
                    }
                }
                // After a ':' the next group begins at the character following it.
                groupOffset = i
            }

            // Read up to 4 hex digits of the next group.
            var groupValue = 0
            // Hex digits are consumed until the first non-hex character; more than 4 digits is
            // rejected just below, so overflow past 16 bits never reaches the array.
            i = groupOffset
            while (i < limit) {
                val hexDigit = input[i].parseHexDigit()
                if (hexDigit == -1) break
                groupValue = (groupValue shl 4) + hexDigit
                i++
            }
            val groupLength = i - groupOffset
            if (groupLength == 0 || groupLength > 4) return null
            // Each group is stored big-endian: "db8" becomes bytes 0x0d, 0xb8.
            address[addressOffset++] = (groupValue ushr 8 and 0xff).toByte()
            address[addressOffset++] = (groupValue and 0xff).toByte()
        }

        // Fewer than 16 bytes were written, which is only valid when a "::" can absorb the gap.
        if (addressOffset != address.size) {
            if (compress == -1) return null // no compression and too few groups
            // Bytes written after the "::" move to the end and the gap is zeroed. For "::1":
            // compress=2 and offset=4, so bytes [2,4) move to [14,16) and [2,14) become zero.
            val movedLength = addressOffset - compress
            System.arraycopy(address, compress, address, address.size - movedLength, movedLength)
            Arrays.fill(address, compress, compress + address.size - addressOffset, 0.toByte())
        }
        // For an IPv4-mapped address, InetAddress.getByAddress returns an Inet4Address holding 4
        // bytes, a case normalizeHost handles separately.
        return InetAddress.getByAddress(address)
    }

    /**
     * True only when the default display exists, reports HDR, and lists Dolby Vision among its
     * supported HDR types; a missing DisplayManager or display gives false.
     */
    @JvmStatic
    fun isHdrSupported(context: Context): Boolean {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
        return displayManager?.getDisplay(Display.DEFAULT_DISPLAY)?.let { d ->
            d.isHdr && d.hdrCapabilities.supportedHdrTypes.any { it == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION }
        } ?: false
    }

    @JvmStatic
    fun parseGeoIntent(intent: Intent): NavigateIntentData {
        val message = URLDecoder.decode(intent.dataString, "UTF-8")!!
        val data = message.removePrefix("geo:")
        // Only the text after the last "?q=" is kept, so "geo:0,0?q=Main+St" yields "Main St".
        if (data.contains("?q=")) {
            val defaultLocation = data.substringAfterLast("?q=").replace("+", " ")
            // A query containing a comma goes into the second field with 5; any other query goes
            // into the third field with 3.
            return if (defaultLocation.contains(","))
                NavigateIntentData(null, defaultLocation, null, 5)
            else
                NavigateIntentData(null, null, defaultLocation, 3)
        }
        // "geo:48.1,11.5" splits into a coordinate of 48.1 and 11.5, returned with 6.
        val parts = data.split(",")
        return NavigateIntentData(FixedCoordinate(parts[0].toDouble(), parts[1].toDouble()), null, null, 6)
    }

    /**
     * Maps by Flavor ordinal, so reordering the Flavor constants changes the brand each one gets;
     * any ordinal above 4 throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun brandOf(flavor: Flavor): Brand {
        return when (flavor.ordinal) {
            0 -> Brand.google_default
            1 -> Brand.orange
            2 -> Brand.oi_play
            3 -> Brand.naviplus
            4 -> Brand.tmobile_navi
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /** The brand name of [flavor] as it appears in service URLs, e.g. "orange". */
    @JvmStatic
    fun toBrand(flavor: Flavor): String = brandOf(flavor).name

    @JvmStatic
    fun getConnectivityManager(context: Context): ConnectivityManager {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Without the JvmName, this extension and the Map-based getByKClass above would have the same
     * JVM signature (Map, KClass) and clash.
     */
    @JvmStatic
    @JvmName("getEntryByKClass")
    fun Map<KClass<*>, RegistryEntry>.getByKClass(kClass: KClass<*>): RegistryEntry? {
        return this[kClass]
    }

    /**
     * Both the scheme and the host must match exactly and case-sensitively; a URI with a null
     * scheme or host gives false.
     */
    @JvmStatic
    @JvmName("isWelriraUri")
    fun isAppUri(uri: Uri, host: String): Boolean {
        return "welrira" == uri.scheme && host == uri.host
    }

    /**
     * Takes name, value, name, value and so on. Each entry is trimmed, then validated as a pair;
     * for example " Accept ", " text/html " becomes Accept: text/html.
     */
    @JvmStatic
    fun headersOf(vararg namesAndValues: String): okhttp3.Headers {
        require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }

        // Work on a trimmed copy of the input.
        val cleaned = namesAndValues.clone() as Array<String>
        for (i in cleaned.indices) {
            // Kotlin callers cannot pass null here, but a Java caller can, and the check turns
            // that into an IllegalArgumentException with a clear message.
            require(cleaned[i] != null) { "Headers cannot be null" }
            cleaned[i] = cleaned[i].trim()
        }

        // Even indices hold names and odd indices hold values; the even-size check above
        // guarantees that i + 1 exists.
        for (i in cleaned.indices step 2) {
            val name = cleaned[i]
            val value = cleaned[i + 1]
            checkHeaderName(name)
            checkHeaderValue(value, name)
        }
        // The validated, trimmed copy is handed on, so the caller's own array is never changed by
        // the trimming.
        return okhttp3.Headers.headersOf(*cleaned)
    }

    /**
     * Builds a one-line label for a geo URI, a navigation URI or a content URI. The geo and
     * navigation forms give a query name or formatted coordinates; other URIs are read through the
     * content resolver. When nothing can be parsed or found, the result is "".
     */
    @JvmStatic
    fun extractPlaceLabel(activity: IntentsHandlerActivity, uri: Uri): String {
        var longitude = 0.0
        var placeName: String? = null
        var placeLabel = ""

        if ("geo" == uri.scheme) {
            // Splits on ',' or '?' into at most three parts: latitude, longitude, and any
            // remainder that marks a query.
            val splitted = uri.schemeSpecificPart.split(",|\\?".toRegex(), 3)
            run parse@{
                val latitude = try {
                    // An empty latitude or longitude part stays 0.0 instead of failing.
                    val parsedLatitude = if (!StringUtils.isEmpty(splitted[0])) splitted[0].toDouble() else 0.0
                    if (!StringUtils.isEmpty(splitted[1])) {
                        longitude = splitted[1].toDouble()
                    }
                    parsedLatitude
                } catch (nfe: NumberFormatException) {
                    // A non-numeric coordinate abandons the whole parse, leaving placeName null
                    // and the label "".
                    return@parse
                }
                // Only a third part means a '?' was present, so the query is read only in that
                // case.
                if (splitted.size > 2) {
                    // The query is decoded before splitting; each pair is read inside its own try,
                    // so one bad pair does not stop the rest.
                    val request = Uri.decode(uri.encodedQuery)
                    try {
                        for (s in request.split("&".toRegex()).dropLastWhile { it.isEmpty() }) {
                            try {
                                val pair = s.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                                val key = pair[0]
                                try {
                                    if (pair.size > 1) {
                                        val value = pair[1]
                                        if ("z" == key) {
                                            // The zoom level is only validated.
                                            value.toFloat()
                                        } else if ("q" == key) {
                                            placeName = value
                                        }
                                    }
                                } catch (ignore: Exception) {
                                }
                            } catch (ignore: Exception) {
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                // Without a usable q name, the label falls back to the coordinates:
                // "geo:48.1,11.5" gives "48.100000, 11.500000" (six decimals, written in the
                // default locale).
                if (StringUtils.isBlank(placeName) && !longitude.isNaN() && !latitude.isNaN()) {
                    placeName = String.format("%f, %f", latitude, longitude)
                }
            }
            // A null placeName leaves the label "".
            placeName?.let { placeLabel = it }
        } else if ("google.navigation" != uri.scheme) {
            // Any scheme other than geo and google.navigation is queried for the columns "data4"
            // and "data7"; a null or empty cursor leaves the label "".
            val cursor: Cursor? = activity.contentResolver.query(uri,
                    arrayOf("data4", "data7"), null, null, null)
            // Only the first row is used, and its two values are joined with one space.
            if (cursor != null && cursor.moveToFirst()) {
                placeLabel = "${cursor.getString(cursor.getColumnIndex("data4"))} " +
                        "${cursor.getString(cursor.getColumnIndex("data7"))}"
            }
        } else {
            // Navigation URIs carry only coordinates after '=', so this branch never yields a
            // name.
            val navigation = uri.toString()
            run parse@{
                val latitude = try {
                    // Takes the text after the first '=', so "google.navigation:q=48.1,11.5" gives
                    // "48.100000, 11.500000".
                    val splitted = navigation.split("=".toRegex()).dropLastWhile { it.isEmpty() }[1]
                            .split(",|\\?".toRegex(), 3)
                    val parsedLatitude = if (!StringUtils.isEmpty(splitted[0])) splitted[0].toDouble() else 0.0
                    if (!StringUtils.isEmpty(splitted[1])) {
                        longitude = splitted[1].toDouble()
                    }
                    parsedLatitude
                } catch (nfe: NumberFormatException) {
                    return@parse
                }
                if (!longitude.isNaN() && !latitude.isNaN()) {
                    placeName = String.format("%f, %f", latitude, longitude)
                }
            }
            placeName?.let { placeLabel = it }
        }
        // CRLF, CR and LF each become one space, so "A\r\nB" turns into "A B".
        return placeLabel.replace("\r\n|\r|\n".toRegex(), " ")
    }

    /**
     * The key is the instance's runtime class, matching putInstanceByType; a null instance throws
     * NullPointerException from the !! operator.
     */
    @JvmStatic
    fun HashMap<KClass<*>, Any>.removeByType(instance: Any?) {
        remove(instance!!::class)
    }

    /**
     * Keyed by the entry's runtime class, so storing a second entry of the same class replaces the
     * first, and each class holds at most one entry.
     */
    @JvmStatic
    @JvmName("putValue")
    fun HashMap<KClass<*>, RegistryEntry>.putEntryByType(entry: RegistryEntry) {
        put(entry::class, entry)
    }

    /**
     * Stores the owner as a view tag under a fixed id key; code that reads the tag with the same
     * key gets the owner back.
     */
    @JvmStatic
    fun View.setOwnerTag(owner: androidx.activity.OnBackPressedDispatcherOwner) {
        setTag(2131363747, owner)
    }

    @JvmStatic
    fun applyTint(drawable: Drawable, tint: Int) {
        drawable.setTint(tint)
    }

    /**
     * Returns a canonical host, or null when the text is not a valid host. Text containing ':' is
     * treated as an IPv6 literal, optionally in brackets; everything else goes through IDN
     * conversion and a check for forbidden characters.
     */
    @JvmStatic
    fun String.normalizeHost(): String? {
        return if (contains(":")) {
            // Brackets are excluded from the parsed range, so "[::1]" and "::1" give the same
            // result.
            val inetAddress = if (startsWith("[") && endsWith("]"))
                parseIpv6(1, length - 1, this)
            else parseIpv6(0, length, this)
            // A null parse result makes the whole function return null.
            inetAddress?.address?.let {
                if (it.size == 16) {
                    // Go through the address looking for the longest run of 0s. Each group is 2-bytes.
                    var longestRunOffset = -1
                    // Only runs of at least two zero groups (4 bytes) qualify, and the strict >
                    // comparison keeps the first of several equally long runs.
                    var longestRunLength = 0
                    run {
                        var i = 0
                        while (i < it.size) {
                            // Each pass measures the zero run that starts here; it may be empty.
                            val currentRunOffset = i
                            while (i < 16 && it[i].toInt() == 0 && it[i + 1].toInt() == 0)
                                i += 2
                            val currentRunLength = i - currentRunOffset
                            if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                                longestRunOffset = currentRunOffset
                                longestRunLength = currentRunLength
                            }
                            // Skips the non-zero group that ended the run, or moves past the end
                            // of the array.
                            i += 2
                        }
                    }
                    // Emit each 2-byte group in hex, separated by ':'. The longest run of zeroes will be compressed
                    val result = StringBuilder()
                    run {
                        var i = 0
                        while (i < it.size) {
                            // For 2001:db8:0:0:0:0:0:1 the run starts at byte 4 and is 10 bytes
                            // long, so the output is "2001:db8::1".
                            if (i == longestRunOffset) {
                                result.append(':')
                                i += longestRunLength
                                // A run at the end of the address needs a second ':'.
                                if (i == 16) {
                                    // For example "1::": the first ':' comes from this branch, and
                                    // the second marks the end of the address.
                                    result.append(':')
                                }
                            } else {
                                if (i > 0) {
                                    result.append(':')
                                }
                                // toHexString drops leading zeros and writes lowercase digits, so
                                // 0x0db8 is written "db8".
                                val group = (it[i].toInt() and 0xff shl 8) or (it[i + 1].toInt() and 0xff)
                                result.append(Integer.toHexString(group))
                                i += 2
                            }
                        }
                    }
                    result.toString()
                } else if (it.size == 4) {
                    inetAddress.hostAddress
                } else {
                    throw AssertionError("Invalid IPv6 address: '$this'")
                }
            }
        } else {
            try {
                // Unicode labels are converted to their ASCII form and then lowercased with
                // Locale.US, so "Example.COM" gives "example.com" regardless of the device
                // language.
                val result = IDN.toASCII(this).lowercase(Locale.US)
                // Input that converts to an empty string is not a host.
                if (result.isEmpty()) {
                    null
                } else {
                    // If the result contains any forbidden host code point, return null.
                    for (element in result) {
                        // Control characters, DEL and everything above it, and the characters
                        // space # % / : ? @ [ \ ] are all refused.
                        if (element <= '\u001F' || element >= '\u007F' || " #%/:?@[\\]".indexOf(element) != -1) {
                            return null
                        }
                    }
                    result
                }
            } catch (e: IllegalArgumentException) {
                // IDN conversion failures are reported as null instead of an exception.
                null
            }
        }
    }

    /**
     * Formats a packed ARGB color as a CSS rgba() string with alpha scaled to 0..1.
     */
    @JvmStatic
    fun colorToRgba(c: Int): String {
        val r = Color.red(c)
        val g = Color.green(c)
        val b = Color.blue(c)
        val alpha = Color.alpha(c)

        // Locale.US keeps '.' as the decimal separator; 0x80FF0000 gives "rgba(255,0,0,0.502)",
        // since 128/255 is about 0.502.
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", r, g, b, alpha/255.0)
    }

    /**
     * The title and three slot lambdas are passed positionally, so their order must match
     * OptionRow's parameters; a tap calls item.select().
     */
    @Composable
    @JvmStatic
    fun OptionItemRow(item: OptionItem, selected: Boolean) {
        OptionRow(
            item.title,
            { OptionIcon(item) },
            { OptionSummary(item) },
            { OptionCheckmark() },
            selected = selected,
            onClick = { item.select() },
            iconTint = AppTheme.current.colors.iconTint,
        )
    }

    @Composable
    @JvmStatic
    fun DashboardHeader(
        viewModel: DashboardViewModel,
        dashboardController: DashboardController,
        expanded: Boolean = false,
    ) {
        val orientation = LocalConfiguration.current.orientation
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.current.spacing.medium, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            // The search bar sits above the shortcuts, with medium spacing between them; expanded
            // is passed straight to the search bar.
            SearchBar(viewModel, expanded)
            DashboardShortcuts(dashboardController, viewModel)
        }
    }

    /**
     * A 46 dp square beside a bar of the same height; the bar's fillMaxWidth inside the Row takes
     * whatever width the square leaves over.
     */
    @Composable
    @JvmStatic
    fun SkeletonListRow() {
        val rowHeight = 46.dp
        Row(
            modifier = Modifier.fillMaxWidth().height(rowHeight),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.current.spacing.medium, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.width(rowHeight).height(rowHeight)
                    .skeleton(RoundedCornerShape(AppTheme.current.corners.medium)))
            Box(Modifier.fillMaxWidth().height(rowHeight)
                    .skeleton(RoundedCornerShape(AppTheme.current.corners.medium)))
        }
    }

    /**
     * A 42 dp square, a 1 dp accent divider and two text lines, all centred vertically.
     */
    @Composable
    @JvmStatic
    fun SkeletonTitleRow() {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(7.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val size = 42.dp
            Box(Modifier.width(size).height(size)
                    .skeleton(RoundedCornerShape(AppTheme.current.corners.small)))
            VerticalDivider(
                Modifier.height(size).width(IntrinsicSize.Min),
                thickness = 1.dp,
                color = AppTheme.current.colors.accent,
            )
            SkeletonTextLines()
        }
    }

    @Composable
    @JvmStatic
    fun SkeletonTextLines() {
        // Spreading the two 16 dp lines across 42 dp puts one at the top and one at the bottom,
        // with a 10 dp gap between them.
        Column(
            modifier = Modifier.wrapContentWidth().height(42.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            val lineHeight = 16.dp
            Box(Modifier.width(111.dp).height(lineHeight)
                    .skeleton(RoundedCornerShape(AppTheme.current.corners.medium)))
            Box(Modifier.width(174.dp).height(lineHeight)
                    .skeleton(RoundedCornerShape(AppTheme.current.corners.medium)))
        }
    }

    /**
     * Placeholder for the dashboard while it loads, laid out to match the real screen for the
     * current orientation.
     */
    @Composable
    @JvmStatic
    fun DashboardSkeleton() {
        val orientation = LocalConfiguration.current.orientation
        // Portrait stacks everything in one column: a title row, a 172 dp block, text lines and
        // four list rows.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            Column(
                modifier = Modifier.fillMaxWidth().wrapContentHeight()
                        .padding(horizontal = AppTheme.current.spacing.large),
                verticalArrangement = Arrangement.spacedBy(AppTheme.current.spacing.medium, Alignment.Top),
                horizontalAlignment = Alignment.Start,
            ) {
                SkeletonTitleRow()
                Box(Modifier.fillMaxWidth().height(172.dp)
                        .skeleton(RoundedCornerShape(AppTheme.current.corners.medium)))
                Column(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.current.spacing.large, Alignment.Top),
                    horizontalAlignment = Alignment.Start,
                ) {
                    SkeletonTextLines()
                    for (i in 0 until 4) {
                        SkeletonListRow()
                    }
                }
            }
        } else {
            // In landscape, the left column takes 56 % of the width and the right column fills the
            // remaining 44 %.
            Row(Modifier.fillMaxWidth().fillMaxHeight()) {
                Column(
                    modifier = Modifier.fillMaxWidth(0.56f).wrapContentHeight()
                            .padding(horizontal = AppTheme.current.spacing.large),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.current.spacing.medium, Alignment.Top),
                    horizontalAlignment = Alignment.Start,
                ) {
                    SkeletonTitleRow()
                    Box(Modifier.fillMaxWidth().height(172.dp)
                            .skeleton(RoundedCornerShape(AppTheme.current.corners.medium)))
                }
                Column(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                            .padding(horizontal = AppTheme.current.spacing.large),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.current.spacing.large, Alignment.Top),
                    horizontalAlignment = Alignment.Start,
                ) {
                    SkeletonTextLines()
                    for (i in 0 until 4) {
                        SkeletonListRow()
                    }
                }
            }
        }
    }

    /**
     * Shows the result items in a lazy list tied to listState, with an empty-state view when there
     * are no items.
     */
    @Composable
    @JvmStatic
    fun ResultsList(itemModels: androidx.compose.runtime.snapshots.SnapshotStateList<*>, listState: LazyListState) {
        // Both icons are loaded once here and handed to every result item.
        val primaryIcon = painterResource(2131231766)
        val secondaryIcon = painterResource(2131231697)
        Box(Modifier.fillMaxSize()) {
            // The empty state is declared before the list inside the Box, so the list draws on top
            // of it.
            if (itemModels.isEmpty()) {
                EmptyState(2131231090, 2131952065)
            }
            LazyColumn(state = listState) {
                resultItems(itemModels, primaryIcon, secondaryIcon)
            }
        }
    }

    /**
     * Packs value into the high 32 bits of a Long, leaving the low half zero.
     */
    @JvmStatic
    fun packIntPair(value: Int): Long {
        // The value goes into the high 32 bits, the low 32 bits stay zero.
        val second = 0
        // Masking keeps the low half from being sign-extended; 3 gives 0x0000000300000000, and -1
        // gives 0xFFFFFFFF00000000.
        return (value.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
    }

    /**
     * Reads the search query and the dismissed flag as Compose state, so the layout recomposes
     * whenever either one changes.
     */
    @Composable
    @JvmStatic
    fun DashboardTop(dashboardController: DashboardController, viewModel: DashboardViewModel) {
        val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
        val searchQuery by viewModel.searchQuery.collectAsState()
        val suggestionsDismissed by viewModel.suggestionsDismissed.collectAsState()
        // Suggestions appear only for a non-empty query that has not been dismissed.
        if (isPortrait) {
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.current.spacing.medium, Alignment.Top),
                horizontalAlignment = Alignment.Start,
            ) {
                if (searchQuery.isNotEmpty() && !suggestionsDismissed) {
                    SearchSuggestions(dashboardController, viewModel)
                }
                // The header is expanded only while the query is empty.
                DashboardHeader(viewModel, dashboardController, searchQuery.isEmpty())
            }
        } else {
            // Landscape fills the screen with the panel background and shows suggestions as an
            // overlay.
            Box(Modifier.background(AppTheme.current.colors.panelBackground).fillMaxSize()) {
                if (searchQuery.isNotEmpty() && !suggestionsDismissed) {
                    SearchSuggestionsOverlay(dashboardController, viewModel)
                }
                // The header box is declared after the overlay, so it draws above it; its width is
                // the fraction supplied by the controller's panel.
                Box(
                    Modifier.fillMaxHeight()
                        .fillMaxWidth(dashboardController.panel.widthFraction())
                        .align(Alignment.TopCenter)
                        .padding(top = AppTheme.current.spacing.medium)
                ) {
                    DashboardHeader(viewModel, dashboardController)
                }
            }
        }
    }

    @Composable
    @JvmStatic
    fun HostedContent(modifier: Modifier) {
        // Shows the hosted view in the given modifier's bounds; updates are ignored.
        HostedView.Content(modifier, onUpdate = { })
    }

    /**
     * A pill-shaped tab: accent background when selected and the material background otherwise; a
     * tap passes the tab back to onClick.
     */
    @Composable
    @JvmStatic
    fun TabItem(tab: DashboardTab, selected: Boolean, onClick: (DashboardTab) -> Unit) {
        val background = if (selected) {
            AppTheme.current.colors.accent
        } else {
            AppTheme.current.colors.material.background
        }
        Box(
            Modifier.wrapContentSize()
                .background(background, RoundedCornerShape(18.dp))
                .padding(
                    start = AppTheme.current.spacing.medium,
                    top = AppTheme.current.spacing.extraSmall,
                    end = AppTheme.current.spacing.medium,
                    bottom = AppTheme.current.spacing.extraSmall,
                )
                .clickable { onClick(tab) }
        ) {
            // The label comes from the tab's own titleRes.
            Text(
                text = stringResource(tab.titleRes),
                modifier = Modifier.align(Alignment.Center).wrapContentSize(),
                color = AppTheme.current.colors.text,
                style = AppTheme.current.typography.tabLabel,
            )
        }
    }

    /** A map sheet tab drawn like the dashboard tabs: its label on a pill, accent when selected. */
    @Composable
    @JvmStatic
    fun TabItem(tab: app.map.navigation.MapTab, selected: Boolean, onClick: (app.map.navigation.MapTab) -> Unit) {
        val background = if (selected) {
            AppTheme.current.colors.accent
        } else {
            AppTheme.current.colors.material.background
        }
        Box(
            Modifier.wrapContentSize()
                .background(background, RoundedCornerShape(18.dp))
                .padding(
                    start = AppTheme.current.spacing.medium,
                    top = AppTheme.current.spacing.extraSmall,
                    end = AppTheme.current.spacing.medium,
                    bottom = AppTheme.current.spacing.extraSmall,
                )
                .clickable { onClick(tab) }
        ) {
            // The label resource is looked up through MapTabResources rather than read from the
            // tab itself.
            Text(
                text = stringResource(app.util4.MapTabResources.label(tab)),
                modifier = Modifier.align(Alignment.Center).wrapContentSize(),
                color = AppTheme.current.colors.text,
                style = AppTheme.current.typography.tabLabel,
            )
        }
    }

    /**
     * Lays out the tabs in a row, marking the one equal to the state's selected tab.
     */
    @Composable
    @JvmStatic
    fun TabRow(state: TabsState) {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(
                start = AppTheme.current.spacing.medium,
                top = AppTheme.current.spacing.tiny,
                end = AppTheme.current.spacing.medium,
                bottom = AppTheme.current.spacing.tiny,
            ),
            horizontalArrangement = Arrangement.spacedBy(5.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Sorting by ordinal keeps the tabs in declaration order, whatever order the
            // collection holds them in.
            for (tab in state.listeners.sortedWith(compareBy { it.ordinal }).toList()) {
                // A tap is forwarded to state.select, which moves the selection.
                TabItem(tab, tab == state.selectedTab.value, { state.select(it) })
            }
        }
    }

    /**
     * A 75 x 15 dp title bar above a 129 dp block, the block spanning the full width in portrait
     * and 56 % in landscape.
     */
    @Composable
    @JvmStatic
    fun SkeletonCard() {
        val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.current.spacing.small, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            Box(Modifier.width(75.dp).height(15.dp)
                    .skeleton(RoundedCornerShape(AppTheme.current.corners.medium)))
            Box(Modifier.fillMaxWidth(if (isPortrait) 1.0f else 0.56f).height(129.dp)
                    .skeleton(RoundedCornerShape(AppTheme.current.corners.medium)))
        }
    }

    @Composable
    @JvmStatic
    fun SkeletonCardList() {
        val isPortrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
        // In landscape the column takes 56 % of the width and centres its cards, and each card
        // block is again 56 % of the space inside the padding.
        Column(
            modifier = Modifier.fillMaxWidth(if (isPortrait) 1.0f else 0.56f).wrapContentHeight()
                    .padding(start = AppTheme.current.spacing.large, end = AppTheme.current.spacing.large),
            verticalArrangement = Arrangement.spacedBy(AppTheme.current.spacing.large, Alignment.Top),
            horizontalAlignment = if (isPortrait) Alignment.Start else Alignment.CenterHorizontally,
        ) {
            // Always exactly five card placeholders.
            for (i in 0 until 5) {
                SkeletonCard()
            }
        }
    }

    /** Loading placeholder of a whole dashboard page (same as [DashboardSkeleton]). */
    @Composable
    @JvmStatic
    fun SkeletonPage() {
        DashboardSkeleton()
    }

    /** Loading placeholder of a list of cards (same as [SkeletonCardList]). */
    @Composable
    @JvmStatic
    fun SkeletonLayout() {
        SkeletonCardList()
    }

    /** Loading placeholder of a title row: a square beside two text lines ([SkeletonTitleRow]). */
    @Composable
    @JvmStatic
    fun SkeletonCardRow() {
        SkeletonTitleRow()
    }

    /** Loading placeholder of one list row ([SkeletonListRow]). */
    @Composable
    @JvmStatic
    fun SkeletonRow() {
        SkeletonListRow()
    }

    /** Loading placeholder of two detail text lines ([SkeletonTextLines]). */
    @Composable
    @JvmStatic
    fun SkeletonDetails() {
        SkeletonTextLines()
    }

    /** Indeterminate progress indicator filling [modifier]'s bounds. */
    @Composable
    @JvmStatic
    fun ProgressIndicator(modifier: Modifier) {
        Box(modifier, contentAlignment = Alignment.Center) {
            androidx.compose.material3.CircularProgressIndicator(color = AppTheme.current.colors.accent)
        }
    }

    /**
     * A favourites group offered as move/copy target: its name on a surface that is highlighted
     * while [active]; tapping it calls the item's click callback.
     */
    @Composable
    @JvmStatic
    fun ThemedSurface(item: app.favourites.TargetSyviBexListItemModel, active: Boolean) {
        val background = if (active) AppTheme.current.colors.accent else AppTheme.current.colors.material.surface
        Box(
            Modifier.fillMaxWidth()
                .background(background, RoundedCornerShape(AppTheme.current.corners.medium))
                .clickable { item.clicked.invoke() }
                .padding(AppTheme.current.spacing.medium)
        ) {
            // A null name is shown as empty text.
            Text(text = item.name ?: "", color = AppTheme.current.colors.text)
        }
    }

    /**
     * The dashboard section: its skeleton while [state] loads, then the header text above the
     * shortcut buttons.
     */
    /** [DashboardScreen] for Java composables holding the app's composer. */
    @JvmStatic
    fun DashboardScreen(controller: DashboardController, state: dashboard.DashboardViewModel, composer: runtime.Composer, changed: Int) {
        // A composable lambda with no parameters is invoked here as a function of (Composer, Int),
        // using composer.real and only the lowest bit of changed.
        val body: @Composable () -> Unit = { DashboardScreen(controller, state) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer.real, changed and 0x1)
    }

    /**
     * While loading is true, only the skeleton is shown and the function returns early; a null or
     * false value shows the content.
     */
    @Composable
    @JvmStatic
    fun DashboardScreen(controller: DashboardController, state: dashboard.DashboardViewModel) {
        val loading by state.loading.collectAsState()
        if (loading == true) {
            DashboardSkeleton()
            return
        }
        val header by state.headerText.collectAsState()
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = AppTheme.current.spacing.large),
            verticalArrangement = Arrangement.spacedBy(AppTheme.current.spacing.medium, Alignment.Top),
        ) {
            // A null header shows no text at all.
            header?.let { Text(text = it.toString(), style = AppTheme.current.typography.headline) }
            // The shortcuts get a DashboardViewModel remembered for this composition, created once
            // and kept across recompositions, not the state argument.
            DashboardShortcuts(controller, androidx.compose.runtime.remember { DashboardViewModel() })
        }
    }

    /**
     * Builds a selection whose two ends sit on boundaries found by boundary, and marks it crossed
     * when the layout reports a crossed state.
     */
    @JvmStatic
    @JvmName("buildTextRange")
    fun selectionOnBoundaries(layout: V1_2, boundary: androidx.compose.foundation.text.selection.BoundaryFunction): androidx.compose.foundation.text.selection.Selection {
        val crossed = layout.crossStatus == androidx.compose.foundation.text.selection.CrossStatus.CROSSED
        val info = layout.currentInfo
        return androidx.compose.foundation.text.selection.Selection(
            anchorAtBoundary(info, crossed, true, boundary),
            anchorAtBoundary(info, crossed, false, boundary),
            crossed,
        )
    }

    /**
     * Returns a new Ktor request builder with URL, method and headers filled from request;
     * appendAll keeps every value of a header.
     */
    @JvmStatic
    suspend fun toRequestBuilder(request: T4.r_2): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.url.takeFrom(request.a)
        builder.method = HttpMethod.parse(request.b)
        for ((key, values) in request.c.a) {
            builder.headers.appendAll(key, values)
        }
        return builder
    }

    /**
     * Converts a Ktor response into the app's response type: status code, request and response
     * timestamps in milliseconds, headers, the body channel, and the response itself.
     */
    @JvmStatic
    suspend fun toResponse(response: HttpResponse): T4.s_2 {
        val code = response.status.value
        val requestMillis = response.requestTime.timestamp
        val responseMillis = response.responseTime.timestamp
        val headerValues = LinkedHashMap<String, List<String>>()
        // Names are lowercased into an insertion-ordered map, so two names differing only in case
        // collapse into one, and the later one wins.
        for ((key, values) in response.headers.entries()) {
            headerValues[key.lowercase()] = values.toMutableList()
        }
        val headers = T4.q_2(headerValues.toMap())
        // The body is passed on as a channel and is not read here.
        val channel = response.bodyAsChannel()
        return T4.s_2(code, requestMillis, responseMillis, headers, W4.e_2(channel), response)
    }

    /**
     * Chooses the anchor for the handle being dragged. Edges of other selectables, line changes
     * and drags that extend from an anchor on a word edge snap to a word boundary; other moves
     * keep the raw offset, and a handle that has not moved keeps its previous anchor.
     */
    @JvmStatic
    @JvmName("resolveCursorOffset")
    fun adjustAnchor(layout: V1_2, info: androidx.compose.foundation.text.selection.SelectableInfo, previous: androidx.compose.foundation.text.selection.Selection.AnchorInfo): androidx.compose.foundation.text.selection.Selection.AnchorInfo {
        val isStartHandle = layout.isStartHandle
        val rawEnd = info.rawEndHandleOffset
        val rawStart = info.rawStartHandleOffset
        val currentOffset = if (isStartHandle) rawStart else rawEnd
        // Lazy with no locking: the line and the snapped anchor are computed only on the paths
        // that need them, and on one thread.
        val currentLine: Lazy<Int> = lazy(LazyThreadSafetyMode.NONE) { info.textLayoutResult.getLineForOffset(currentOffset) }
        val otherOffset = if (isStartHandle) rawEnd else rawStart
        val snappedAnchor: Lazy<androidx.compose.foundation.text.selection.Selection.AnchorInfo> = lazy(
            LazyThreadSafetyMode.NONE,
        ) { snapToWordBoundary(info, currentLine.value, currentOffset, otherOffset, isStartHandle, layout.crossStatus == androidx.compose.foundation.text.selection.CrossStatus.CROSSED) }
        // The anchor came from a different selectable, so its offset means nothing here and the
        // handle snaps.
        if (previous.selectableId != info.selectableId) {
            return snappedAnchor.value
        }
        val previousOffset = info.rawPreviousHandleOffset
        // The handle has not moved, so the previous anchor is kept unchanged.
        if (currentOffset == previousOffset) {
            return previous
        }
        val layoutResult = info.textLayoutResult
        val previousLine = layoutResult.getLineForOffset(previousOffset)
        // Moving to another line always snaps to a word edge.
        if (currentLine.value != previousLine) {
            return snappedAnchor.value
        }
        val anchorOffset = previous.offset
        val wordBoundary = layoutResult.getWordBoundary(anchorOffset)
        // Crossing is derived here from the raw offsets, whereas the snapped anchor uses the
        // layout's crossStatus.
        val crossed = rawStart > rawEnd
        // Extending moves left for an uncrossed start handle and right for an uncrossed end
        // handle; crossing flips both. For example, an uncrossed end handle going from 10 to 12 is
        // extending.
        if (previousOffset == -1 || currentOffset != previousOffset &&
            (if (crossed xor isStartHandle) currentOffset < previousOffset else currentOffset > previousOffset)
        ) {
            // Keep the raw offset unless the anchor sits on a word edge.
            if (anchorOffset != wordBoundary.start &&
                anchorOffset != wordBoundary.end
            ) {
                // The previous anchor sat inside a word, so the drag continues character by
                // character.
                return info.anchorForOffset(currentOffset)
            }
            return snappedAnchor.value
        }
        // Shrinking moves follow the raw offset exactly.
        return info.anchorForOffset(currentOffset)
    }

    /**
     * Keyed by the instance's runtime class, so removeByType with an instance of the same class
     * removes this entry.
     */
    @JvmStatic
    fun HashMap<KClass<*>, Any>.putInstanceByType(instance: Any?) {
        put(instance!!::class, instance)
    }

    /**
     * Snaps one handle to the boundary range around its raw offset, so the selection covers whole
     * ranges.
     */
    @JvmStatic
    fun anchorAtBoundary(info: androidx.compose.foundation.text.selection.SelectableInfo, crossed: Boolean, isStart: Boolean, boundary: androidx.compose.foundation.text.selection.BoundaryFunction): androidx.compose.foundation.text.selection.Selection.AnchorInfo {
        val range = with(boundary) { info.getBoundary(if (isStart) info.rawStartHandleOffset else info.rawEndHandleOffset) }
        // Uncrossed, the start handle takes range.start and the end handle range.end; when
        // crossed, the two are swapped.
        val offset = if (crossed xor isStart) range.start else range.end
        return info.anchorForOffset(offset)
    }

    /**
     * Registers the given Context in Koin as a single instance; allowOverride lets a later call
     * replace an earlier definition.
     */
    @JvmStatic
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun KoinApplication.declareAndroidContext(androidContext: Context) {
        // The message is logged only when the logger is at INFO level.
        if (koin.logger.isAt(Level.INFO)) {
            koin.logger.info("[init] declare Android Context")
        }
        koin.loadModules(listOf(module { single { androidContext } }), allowOverride = true)
    }

    /**
     * Creates a new anchor at offset that keeps the original selectable id and reads the text
     * direction of the bidi run at that offset.
     */
    @JvmStatic
    @JvmName("withOffset")
    fun copyWithOffset(anchor: androidx.compose.foundation.text.selection.Selection.AnchorInfo, info: androidx.compose.foundation.text.selection.SelectableInfo, offset: Int): androidx.compose.foundation.text.selection.Selection.AnchorInfo {
        val direction = info.textLayoutResult.getBidiRunDirection(offset)
        return androidx.compose.foundation.text.selection.Selection.AnchorInfo(direction, offset, anchor.selectableId)
    }

    /**
     * The anchor at the start or end of the word around [currentOffset], kept on [currentLine] for words
     * that wrap; the edge nearer to the offset wins, and an edge equal to [otherOffset] (which would
     * collapse the selection) is avoided.
     */
    @JvmStatic
    fun snapToWordBoundary(info: androidx.compose.foundation.text.selection.SelectableInfo, currentLine: Int, currentOffset: Int, otherOffset: Int,
            isStart: Boolean, crossed: Boolean): androidx.compose.foundation.text.selection.Selection.AnchorInfo {
        val layout = info.textLayoutResult
        val word = layout.getWordBoundary(currentOffset)
        // Clamps the line index so a value past the last line still gives valid line bounds.
        val lastLine = minOf(currentLine, layout.lineCount - 1)
        // A word that begins on an earlier line is cut off at the start of currentLine, and
        // likewise a word ending on a later line is cut at the line's end.
        val start = if (layout.getLineForOffset(word.start) == currentLine) word.start else layout.getLineStart(lastLine)
        val end = if (layout.getLineForOffset(word.end) == currentLine) word.end else layout.getLineEnd(lastLine)
        // Snapping onto the other handle would empty the selection, so the opposite edge is used
        // instead.
        if (start == otherOffset) return info.anchorForOffset(end)
        if (end == otherOffset) return info.anchorForOffset(start)
        // For a word spanning [4, 10) the midpoint is 7.
        val threshold = (start + end) / 2
        // At exactly the midpoint, an uncrossed start handle snaps to the start and an uncrossed
        // end handle to the end, so both choices enlarge the selection.
        return if (isStart xor crossed) {
            info.anchorForOffset(if (currentOffset <= threshold) start else end)
        } else {
            info.anchorForOffset(if (currentOffset < threshold) start else end)
        }
    }
  }
}
