/*
 * Gathers stateless helpers that several screens and libraries call directly. The core is
 * flat-earth distance, bearing and offset math built on lon1Deg and LAT_DEG_KM. POI on-trip group
 * storage sits beside it: syncPoiOnTripGroups writes the remote snapshot into
 * PackagePreferenceStore before loadPoiGroups reads it back and merges it with the stored JSON
 * list, and serialize and loadPoiGroups agree on the PoiFilters2 shape. A six-slot cost lookahead
 * in computeLineBreakPosition is fed by minimumCostAndCounts and the character tests, and Compose
 * UI covers partner offers, the map screen, selection handles and shimmer placeholders. The
 * remaining helpers adapt media3 subtitle and WAV parsing, Kotlin reflection lookups, pointer
 * input loops, Ktor body decoding and network requests, and share nothing with the rest.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.poi2

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.NetworkRequest

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.findBringIntoViewParent
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize
import androidx.media3.common.C
import androidx.media3.common.ParserException
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.Log
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.wav.WavHeaderReader.ChunkHeader
import androidx.work.Logger
import androidx.work.impl.utils.NetworkRequestCompat

import coil.compose.AsyncImage
import coil.request.ErrorResult

import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.welrira.net.protocol.objects.PoiFilter
import com.welrira.net.protocol.objects.PoiFilters
import com.welrira.settings.PoiGroupsFromRemote

import app.occlusion.OccluderGroup
import di.rememberKoinScope
import geo.FixedCoordinate
import geo.Point2
import images.resolveImageUrl
import io.ktor.client.request.HttpRequestData
import io.ktor.http.ContentType
import io.ktor.http.content.NullBody
import io.ktor.serialization.ContentConvertException
import io.ktor.serialization.ContentConverter
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import debug.DebugLog
import mapcheck.MapPointChecker
import app.support.StringUtils
import app.map.render.IndexRange
import app.map.render.LabelCandidate
import app.map.render.CrossingState
import app.support.IndexPair
import mapscreen.MapActionButton
import mapscreen.MapContent
import mapscreen.MapTopBar
import mapscreen.ToolbarScrollConnection
import app.map.MapViewModel
import mathutil.MathUtils
import okhttp3.TlsVersion
import app.search.PartnerOfferData
import partner.PartnerOffersViewModel
import partnerui.LetterPainter
import vehicledata.ReminderUnit
import app.route.CoordinateList
import app.settings.prefs.PoiGroupsState
import app.settings.prefs.PackagePreferenceStore
import app.settings.prefs.PoiFilter2
import app.settings.prefs.PoiFilters2
import app.settings.prefs.PoiGroupData
import app.settings.prefs.PoiGroupsData
import app.settings.prefs.SettingKey2
import app.poi.PoiProvider
import routeplan.RouteViewModel
import screens.Screens
import screens.shimmerEffect
import app.theme.appTheme

import java.nio.charset.Charset

import kotlin.math.PI
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.arity

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmPackagePartSource
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinarySourceElement
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

import org.koin.compose.koinInject

object GeoMath {

    /** Kilometres per degree of latitude. */
    private const val LAT_DEG_KM = 111.0635883412729

    /**
     * Maps a classifier to its erased class. A KClass is returned as is. A type parameter resolves
     * through one of its upper bounds, recursing via erasureOfType for bounds that are themselves
     * type parameters. Any other classifier throws KotlinReflectionInternalError.
     */
    @JvmStatic
    fun erasureOf(type: KClassifier): KClass<*> = when (type) {
        is KClass<*> -> type
        is KTypeParameter -> {
            // Example: with bounds Comparable<T> then Number, Comparable is an interface, so
            // Number is picked although it is listed second; with only Comparable<T>, the fallback
            // after the search picks Comparable.
            val upperBounds = type.upperBounds
            // Prefer the first bound that is a real class (not an interface or annotation).
            val firstBound = upperBounds.firstOrNull {
                // Each bound must be a KTypeImpl or the cast throws ClassCastException; a bound
                // that is another type parameter has no ClassDescriptor, so it is skipped here and
                // only reached through the fallback.
                val descriptor = (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                descriptor != null && descriptor.kind != ClassKind.INTERFACE &&
                    descriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: upperBounds.firstOrNull()

            // A type parameter with no bounds at all erases to Any.
            firstBound?.erasureOfType() ?: Any::class
        }
        else ->
            throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $type")
    }

    /**
     * A type without a classifier throws KotlinReflectionInternalError; otherwise this and
     * erasureOf call each other until a KClass is reached.
     */
    @JvmStatic
    fun KType.erasureOfType(): KClass<*> = classifier?.let { erasureOf(it) }
        ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")

    /**
     * Walks a label's route geometry from the range's nextIndex toward endIndex. It appends one
     * CrossingState per step to collector and recurses until no further crossing pair is found,
     * then returns the same collector it was given.
     */
    @JvmStatic
    fun collectRoutePairs(
        node: LabelCandidate,
        pair: IndexRange,
        collector: ArrayList<CrossingState>,
        map: MapboxMap,
        helper: MapPointChecker,
        crossings: ArrayList<OccluderGroup>,
    ): List<CrossingState> {
        // The cast fails with ClassCastException unless the style's coordinates are a
        // CoordinateList.
        val geometry = node.routeInfo.textStyle.coordinates as CoordinateList
        // initialIndex is carried unchanged into every recursive call; only nextIndex moves
        // forward.
        val terminalIndex = pair.initialIndex
        val level = pair.nextIndex
        // True when nextIndex equals initialIndex; then the point at that index is tested against
        // the map before any crossing is used.
        val droppedWaypoint = level == terminalIndex
        val limit = pair.endIndex

        // First occluder in list order whose count lies in [level, limit), as IndexPair(count,
        // count + 1).
        val hit = findRangeMatch(crossings, level, limit)

        val nextPair: CrossingState? = run {
            if (droppedWaypoint) {
                // The cast needs the geometry entry at that index to be a Point2.
                val point = geometry.get(level) as Point2
                // When helper reports the point on the map, the state gets no first crossing and
                // keeps hit, possibly null, as its second part; off the map the case is the same
                // as the non-dropped branch.
                if (helper.isOnMap(point, map)) {
                    CrossingState(null, hit)
                } else if (hit != null) CrossingState(hit, findRangeMatch(crossings, hit.end, limit))
                else null
            } else if (hit != null) {
                // The follow-up search starts at hit.end, one past the hit's count, so the same
                // occluder cannot be matched twice in one state.
                CrossingState(hit, findRangeMatch(crossings, hit.end, limit))
            } else {
                null
            }
        }

        // Worked case: crossings with counts 3 and 7 and range (0, 2, 10). hit is (3, 4), and the
        // follow-up from 4 finds (7, 8). When that second pair is the state's end, the walk
        // recurses from 8, where no count lies in [8, 10), so the collector ends with that one
        // state.
        return if (nextPair != null) {
            collector += nextPair

            val secondHit = nextPair.end
            val firstHit = nextPair.begin

            // The whole condition reduces to secondHit != null: its last clause is true exactly
            // when secondHit is non-null, and then the first two clauses hold as well.
            if ((firstHit != null || secondHit != null) && (firstHit == null || secondHit != null) && ((firstHit == null && secondHit != null) || (firstHit != null && secondHit != null))) {
                // Each recursion starts at least two indices past the previous start (hit.count +
                // 1, then the next count + 1), and matches must stay below limit, so the recursion
                // always ends.
                val nextRange = IndexRange(terminalIndex, requireNotNull(secondHit).end, limit)

                collectRoutePairs(node = node, pair = nextRange, collector = collector, map = map, helper = helper, crossings = crossings)
            } else {
                collector
            }
        } else {
            collector
        }
    }

    /**
     * Flat-earth distance in km. The longitude difference is scaled by lon1Deg at a's latitude and
     * the latitude difference by LAT_DEG_KM, then both legs go to MathUtils.hypotenuse. Example:
     * one degree of longitude on the equator gives 111.318 km, at latitude 60 about 55.80 km.
     * Swapping a and b can change the result when their latitudes differ.
     */
    @JvmStatic
    fun distanceKm(a: Point2, b: Point2): Double {
        val lon1 = a.longitude
        val lat1 = a.latitude
        val lon2 = b.longitude
        val lat2 = b.latitude
        val dx = lon1Deg(lat1) * (lon2 - lon1)
        val dy = (lat2 - lat1) * LAT_DEG_KM
        return MathUtils.hypotenuse(dx, dy)
    }

    /**
     * Finds the binary class that holds a member's JVM implementation for the given container. It
     * checks the cases in a fixed order: interface property, const package property, companion
     * field, then package part. It returns null when none applies.
     */
    @JvmStatic
    fun throwLesser(
        container: ProtoContainer,
        property: Boolean,
        field: Boolean,
        isConst: Boolean?,
        movedFromInterfaceCompanion: Boolean,
        classFinder: KotlinClassFinder,
        metadataVersion: MetadataVersion,
    ): KotlinJvmBinaryClass? {
        val source = container.source
        if (property) {
            // A property lookup requires isConst; null throws IllegalStateException with the
            // container in the message.
            checkNotNull(isConst) { "isConst should not be null for property (container=$container)" }
            // Interface properties resolve to the nested DefaultImpls class and return here even
            // when the finder yields null, so the later cases are never tried for them.
            if (container is ProtoContainer.Class && container.kind == ProtoBuf.Class.Kind.INTERFACE) {
                return KotlinClassFinderKt.findKotlinClass(classFinder,
                    container.classId.createNestedClassId(Name.identifier("DefaultImpls")),
                    metadataVersion
                )
            }
            // Example: a facade internal name a/b/FooKt becomes FqName a.b.FooKt, split into
            // ClassId(a.b, FooKt). Without a facade name the lookup falls through to the later
            // cases.
            if (isConst && container is ProtoContainer.Package) {
                val facadeClassName = (source as? JvmPackagePartSource)?.facadeClassName
                if (facadeClassName != null) {
                    val fqName = FqName(facadeClassName.internalName.replace('/', '.'))
                    return KotlinClassFinderKt.findKotlinClass(classFinder, ClassId(fqName.parent(), fqName.shortName()), metadataVersion)
                }
            }
        }
        // Companion fields live in the outer class when it is a class or enum, or when
        // movedFromInterfaceCompanion is set and the outer is an interface or annotation. The
        // outer's source must be a KotlinJvmBinarySourceElement, otherwise null is returned.
        if (field && container is ProtoContainer.Class && container.kind == ProtoBuf.Class.Kind.COMPANION_OBJECT) {
            val outerClass = container.outerClass
            if (outerClass != null) {
                val kind = outerClass.kind
                if (kind == ProtoBuf.Class.Kind.CLASS || kind == ProtoBuf.Class.Kind.ENUM_CLASS ||
                    movedFromInterfaceCompanion && (kind == ProtoBuf.Class.Kind.INTERFACE || kind == ProtoBuf.Class.Kind.ANNOTATION_CLASS)
                ) {
                    return (outerClass.source as? KotlinJvmBinarySourceElement)?.binaryClass
                }
            }
        }
        // A part class already known to the source is preferred over a finder lookup by its
        // classId.
        if (container is ProtoContainer.Package && source is JvmPackagePartSource) {
            return source.knownJvmBinaryClass ?: KotlinClassFinderKt.findKotlinClass(classFinder, source.classId, metadataVersion)
        }
        return null
    }

    /** Throws an [IllegalArgumentException] for a character that cannot be encoded. */
    @JvmStatic
    fun throwIllegalChar(char: Char) {
        // Pads the lowercase hex code to four digits: code 0x9 gives 0009 and 0xE9 gives 00e9. A
        // Char code never exceeds four hex digits, so takeLast only drops surplus padding.
        val charCode = "0000${char.code.toString(16)}".takeLast(4)
        throw IllegalArgumentException("Illegal character: $char (0x$charCode)")
    }

    /**
     * Only ASCII digits count; other Unicode digits do not.
     */
    @JvmStatic
    fun isDigit(char: Char) = char in '0'..'9'

    /**
     * Codes 128 to 255, both ends included.
     */
    @JvmStatic
    fun isLatin1Extended(char: Char) = char in Char(128)..Char(255)

    /**
     * Lowercase letters are excluded; this set drives the CAPITALS cost and the look-ahead scan in
     * computeLineBreakPosition.
     */
    @JvmStatic
    fun isSpecialOrAlnum(char: Char) = char == '\r' || char == '*' || char == '>' || char == ' ' || char in '0'..'9' || char in 'A'..'Z'

    /** Tells whether the given selection handle lies inside the visible bounds of the text field. */
    @JvmStatic
    fun isInsideBounds(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
        // A manager whose state or layout coordinates are missing gives false rather than
        // throwing.
        val coordinates = manager.state?.layoutCoordinates ?: return false
        val bounds = coordinates.visibleBounds()
        val position = manager.getHandlePosition(isStartHandle)
        val x = position.x
        // Edges are inclusive, so a handle exactly on the visible border counts as inside.
        if (bounds.left <= x && x <= bounds.right) {
            val y = position.y
            if (bounds.top <= y && y <= bounds.bottom) {
                return true
            }
        }
        return false
    }

    /** Same as [lon1Deg]: kilometres per degree of longitude at the given latitude. */
    @JvmStatic
    fun longitudeFactor(lat: Double): Double = lon1Deg(lat)

    /** Kilometres per degree of longitude at the given latitude. */
    @JvmStatic
    fun lon1Deg(lat: Double): Double {
        // Evaluates a polynomial in cos squared, times cos. Example: latitude 0 gives 111.318 km
        // and latitude 60 about 55.80 km. Near the poles the result nears 0, so offsetCoordinate,
        // which divides by it, produces very large longitude offsets.
        val cosine = cos(lat * 0.017453292519943295)
        val quadratic = cosine * cosine
        return ((0.001888 * quadratic - 0.37636) * quadratic + 111.69393) * cosine
    }

    /**
     * Accumulates the cost of each of the six tables while looking ahead in [text]
     * and returns the index of the cheapest one.
     */
    @JvmStatic
    fun computeLineBreakPosition(text: CharSequence, start: Int, prevBreak: Int): Int {
        // Reads characters from start, adding per-character costs to the six slots, and decides
        // which slot wins once at least four characters are read; running off the end of text
        // forces a final decision. A start at or past the end returns prevBreak unchanged.
        if (start >= text.length)
            return prevBreak

        val lineBreakCosts: FloatArray
        // prevBreak selects the starting costs and must be 0 to 5, or the assignment below throws
        // ArrayIndexOutOfBoundsException. For a nonzero prevBreak that slot starts at 0 and every
        // other slot pays one more than in the prevBreak 0 table.
        if (prevBreak == 0) {
            lineBreakCosts = floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
        } else {
            lineBreakCosts = floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f)
            lineBreakCosts[prevBreak] = 0f
        }

        // Slot indices into lineBreakCosts and the count arrays; every return value of this method
        // is one of them except the early prevBreak return.
        val ENDS = 0
        val PREVIOUS = 1
        val MIDDLE = 2
        val CAPITALS = 3
        val BIGS = 4
        val BEGINS = 5

        var charsProcessed = 0
        while (true) {
            // position reaching text.length before a decision means the text ended; the
            // end-of-text rules below pick from the rounded totals so far.
            val position = start + charsProcessed
            if (position == text.length) {
                // Fresh arrays each time; minimumCostAndCounts fills them and returns the smallest
                // rounded cost.
                val currentcostsByte = ByteArray(6)
                val currentCosts = IntArray(6)
                val minCount = minimumCostAndCounts(lineBreakCosts, currentCosts, currentcostsByte)
                var numberOfDifferent = 0
                for (differentCount in currentcostsByte) {
                    numberOfDifferent += differentCount
                }
                // ENDS wins whenever it is among the cheapest slots. Otherwise a slot that is the
                // only cheapest one is returned, tested in the order BEGINS, BIGS, MIDDLE,
                // CAPITALS. Any tie, or PREVIOUS alone, gives PREVIOUS.
                if (currentCosts[ENDS] != minCount) {
                    if (numberOfDifferent == 1 && currentcostsByte[BEGINS] > 0) return BEGINS
                    if (numberOfDifferent == 1 && currentcostsByte[BIGS] > 0) return BIGS
                    if (numberOfDifferent == 1 && currentcostsByte[MIDDLE] > 0) return MIDDLE
                    if (numberOfDifferent == 1 && currentcostsByte[CAPITALS] > 0) return CAPITALS
                    return PREVIOUS
                }
                return ENDS
            }

            val ch = text[position]
            charsProcessed++

            if (isDigit(ch)) {
                lineBreakCosts[ENDS] += 0.5f
            } else if (isLatin1Extended(ch)) {
                lineBreakCosts[ENDS] = ceil(lineBreakCosts[ENDS].toDouble()).toFloat() + 2.0f
            } else {
                lineBreakCosts[ENDS] = ceil(lineBreakCosts[ENDS].toDouble()).toFloat() + 1.0f
            }

            // PREVIOUS and MIDDLE differ only in which letter case is cheap: uppercase for
            // PREVIOUS, lowercase for MIDDLE. Spaces and digits are cheap in both.
            if ((ch == ' ') || ch in '0'..'9' || ch in 'A'..'Z') {
                lineBreakCosts[PREVIOUS] += 0.6666667f
            } else if (isLatin1Extended(ch)) {
                lineBreakCosts[PREVIOUS] += 2.6666667f
            } else {
                lineBreakCosts[PREVIOUS] += 1.3333334f
            }

            if ((ch == ' ') || ch in '0'..'9' || ch in 'a'..'z') {
                lineBreakCosts[MIDDLE] += 0.6666667f
            } else if (isLatin1Extended(ch)) {
                lineBreakCosts[MIDDLE] += 2.6666667f
            } else {
                lineBreakCosts[MIDDLE] += 1.3333334f
            }

            // CAPITALS charges two thirds for the isSpecialOrAlnum set and far more for any other
            // character.
            if (isSpecialOrAlnum(ch)) {
                lineBreakCosts[CAPITALS] += 0.6666667f
            } else if (isLatin1Extended(ch)) {
                lineBreakCosts[CAPITALS] += 4.3333335f
            } else {
                lineBreakCosts[CAPITALS] += 3.3333333f
            }

            // BIGS treats every character from space through '^' as cheap, which covers digits,
            // uppercase letters and the punctuation in that range.
            if ((ch >= ' ') && (ch <= '^')) {
                lineBreakCosts[BIGS] += 0.75f
            } else if (isLatin1Extended(ch)) {
                lineBreakCosts[BIGS] += 4.25f
            } else {
                lineBreakCosts[BIGS] += 3.25f
            }

            // BEGINS costs exactly one per character, with no rounding and no character classes.
            lineBreakCosts[BEGINS] += 1f

            // No decision is taken before four characters are read, unless the text ends first.
            if (charsProcessed < 4) continue

            // Worked case from prevBreak 0 and text 1234. The sums are ENDS 2.0, PREVIOUS, MIDDLE
            // and CAPITALS about 3.67, BIGS 4.0 and BEGINS 5.25. They round to 2, 4, 4, 4, 4 and
            // 6, so ENDS is strictly cheapest and is returned.
            val currentCosts = IntArray(6)
            val currentCostByte = ByteArray(6)
            minimumCostAndCounts(lineBreakCosts, currentCosts, currentCostByte)
            var amountOfDifferent = 0
            for (minCount in currentCostByte) {
                amountOfDifferent += minCount
            }

            val endsCost = currentCosts[ENDS]
            val beginsCost = currentCosts[BEGINS]
            if (endsCost < beginsCost && endsCost < currentCosts[PREVIOUS] && endsCost < currentCosts[MIDDLE]
                && endsCost < currentCosts[CAPITALS] && endsCost < currentCosts[BIGS]) {
                return ENDS
            }
            // BEGINS strictly cheaper than ENDS leaves the loop, and the method returns BEGINS
            // after it.
            if (beginsCost < endsCost) break
            // Reached only when ENDS is not strictly cheapest and BEGINS is not cheaper than ENDS.
            // If none of the four middle slots is minimal, ENDS and BEGINS must tie at the
            // minimum, and BEGINS is chosen.
            if (currentCostByte[PREVIOUS] + currentCostByte[MIDDLE] + currentCostByte[CAPITALS] + currentCostByte[BIGS] == 0) {
                return BEGINS
            }
            // A single cheapest slot among BIGS, MIDDLE and CAPITALS is returned; PREVIOUS needs
            // the stronger margin test below.
            if (amountOfDifferent == 1 && currentCostByte[BIGS] > 0) return BIGS
            if (amountOfDifferent == 1 && currentCostByte[MIDDLE] > 0) return MIDDLE
            if (amountOfDifferent == 1 && currentCostByte[CAPITALS] > 0) return CAPITALS

            val previousCost = currentCosts[PREVIOUS]
            val previousPlusOne = previousCost + 1
            // PREVIOUS wins only if, even one unit more, it stays strictly below ENDS, BEGINS,
            // BIGS and MIDDLE; against CAPITALS a plain comparison is used. If this test fails,
            // the loop reads the next character.
            if (previousPlusOne < endsCost && previousPlusOne < beginsCost && previousPlusOne < currentCosts[BIGS] && previousPlusOne < currentCosts[MIDDLE]) {
                val capitalsCost = currentCosts[CAPITALS]
                if (previousCost < capitalsCost) {
                    return PREVIOUS
                }
                // On a tie with CAPITALS the text ahead decides, scanning from start +
                // charsProcessed + 1. A carriage return, '*' or '>' gives CAPITALS; a character
                // outside isSpecialOrAlnum gives PREVIOUS; reaching the end also gives PREVIOUS.
                if (previousCost == capitalsCost) {
                    var i2 = start + charsProcessed + 1
                    while (i2 < text.length) {
                        val nextChar = text[i2]
                        if (nextChar == '\r' || nextChar == '*' || nextChar == '>') {
                            return CAPITALS
                        }
                        if (!isSpecialOrAlnum(nextChar)) {
                            return PREVIOUS
                        }
                        i2++
                    }
                    return PREVIOUS
                }
            }
        }
        return BEGINS
    }

    /**
     * Fades a colour by multiplying its alpha by factor; NaN or any factor of 1 or more returns
     * the colour untouched. Example: alpha 0.8 with factor 0.5 gives alpha 0.4.
     */
    @JvmStatic
    fun scaleLength(factor: Float, color: Color): Color =
        if (factor.isNaN() || factor >= 1f)
            color
        else
            color.copy(alpha = color.alpha * factor)

    /**
     * Moves from start along a bearing, in radians clockwise from north as bearing returns, by 1 /
     * distanceFactor km on the flat model, and returns latitude first. Example: bearing 0 with
     * distanceFactor 10 adds 0.1 / 111.0636, about 0.0009 degrees of latitude, and leaves
     * longitude practically unchanged.
     */
    @JvmStatic
    fun offsetCoordinate(start: Point2, bearingRadians: Double, distanceFactor: Double): FixedCoordinate {
        // Turning the bearing into an angle from east makes cos(theta) the east share and
        // sin(theta) the north share of the move.
        val theta = (PI / 2.0) - bearingRadians
        // Each km share is divided by km per degree to give degrees; a distanceFactor of 0 makes
        // the offsets non-finite.
        val longitude = cos(theta) / (lon1Deg(start.latitude) * distanceFactor) + start.longitude
        val latitude = sin(theta) / (distanceFactor * LAT_DEG_KM) + start.latitude
        return FixedCoordinate(latitude, longitude)
    }

    /**
     * Merges the remote POI group list into the stored one. The order matters: the remote snapshot
     * is written first because loadPoiGroups reads it back from POI_ON_TRIP_GROUPS_FROM_REMOTE
     * during the merge.
     */
    @JvmStatic
    fun syncPoiOnTripGroups(remoteDataManager: PoiProvider, nePreferences: PackagePreferenceStore) {
        DebugLog.log("POTH: oSRR")
        // Without remote groups the method returns before touching any preference.
        val fromRemote = remoteDataManager.poiGroups ?: return

        nePreferences.putString(
            SettingKey2.POI_ON_TRIP_GROUPS_FROM_REMOTE,
            PoiGroupsState.gson.toJson(PoiGroupsFromRemote(fromRemote.groups))
        )

        // An empty remote list clears the stored selection, so a later loadPoiGroups call receives
        // null and returns null.
        if (fromRemote.groups.isEmpty()) {
            nePreferences.putString(SettingKey2.POI_ON_TRIP_GROUPS_LIST, null)
            DebugLog.log("POTH: oSRR, remote empty - clear prefs")
            return
        }

        val localNode = nePreferences.getString(SettingKey2.POI_ON_TRIP_GROUPS_LIST)

        // With no stored list, every remote group is saved enabled.
        if (localNode == null || localNode.isEmpty()) {
            DebugLog.log("POTH: oSRR, local empty - take all remote")

            val groupData = ArrayList<PoiGroupData>()

            fromRemote.groups.forEach {
                groupData.add(PoiGroupData(it, true))
            }
            val groupsData = PoiGroupsData(groupData)

            DebugLog.log("POTH: oSRR, save: ${groupsData.summary()}")
            nePreferences.putString(SettingKey2.POI_ON_TRIP_GROUPS_LIST, groupsData.serialize())
        } else {
            DebugLog.log("POTH: oSRR, remote with local compare")

            // Worked case: remote groups A and B, and a stored list with A disabled. A keeps
            // false; B is new and defaults to true; a stored group missing from the remote list is
            // dropped. If loadPoiGroups returns null, nothing is written here.
            val localGroups = loadPoiGroups(localNode, nePreferences)

            if (localGroups != null) {
                val groupData = ArrayList<PoiGroupData>()

                fromRemote.groups.forEach {
                    var isActive = true

                    for (localGroup in localGroups.list) {
                        // Groups match by poiFilter equality; the first stored match wins if
                        // several are equal.
                        if (localGroup.poiGroup.poiFilter == it.poiFilter) {
                            isActive = localGroup.enabled
                            break
                        }
                    }

                    groupData.add(PoiGroupData(it, isActive))
                }
                val groupsData = PoiGroupsData(groupData)

                DebugLog.log("POTH: oSRR, save: ${groupsData.summary()}")
                nePreferences.putString(SettingKey2.POI_ON_TRIP_GROUPS_LIST, groupsData.serialize())
            }
        }
    }

    @JvmStatic
    fun emitPeriod(subtitle: Subtitle, period: Int, consumer: Consumer<CuesWithTiming>) {
        // Emits the cues active at the event time of period, lasting until the next event time;
        // empty cues emit nothing.
        val start = subtitle.getEventTime(period)
        val data = subtitle.getCues(start)
        if (data.isEmpty()) return

        // A last period that carries cues has no following event time, so IllegalStateException is
        // thrown instead.
        if (period == subtitle.eventTimeCount - 1) throw IllegalStateException()

        val duration = subtitle.getEventTime(period + 1) - subtitle.getEventTime(period)
        // Zero or negative spans between two event times are dropped.
        if (duration > 0) consumer.accept(CuesWithTiming(data, start, duration))
    }

    @JvmStatic
    fun putCategoryNameExtra(remoteDataManager: PoiProvider, intent: Intent) {
        // The extra is set only when remote groups exist; otherwise the intent is left unchanged.
        remoteDataManager.poiGroups?.let { fromRemote ->
            intent.putExtra("param.poi_on_trip_category_name", fromRemote.name)
        }
    }

    /** Asks the nearest bring-into-view parent to show [rect], or the whole node when it is null. */
    @JvmStatic
    suspend fun DelegatableNode.scrollIntoView(rect: Rect?) {
        // Detached nodes return early, before requireLayoutCoordinates is reached.
        if (!node.isAttached) return
        val layoutCoordinates = requireLayoutCoordinates()
        val parent = findBringIntoViewParent() ?: return
        // The rectangle is supplied lazily in the node's own coordinates; a null rect means the
        // node's full size at its origin.
        parent.bringChildIntoView(layoutCoordinates) { rect ?: layoutCoordinates.size.toSize().toRect() }
    }

    /**
     * composed gives each use site its own shimmerEffect; the default shape reads the theme's
     * placeholder corner.
     */
    @JvmStatic
    @Composable
    fun Modifier.shimmer(shape: Shape = RoundedCornerShape(appTheme().shapes.placeholderCorner)): Modifier =
        composed { shimmerEffect(shape) }

    @JvmStatic
    fun describeFilters(filters: PoiFilters?): String {
        // Joins each filter's categories with "; " and trims the last separator; null or an empty
        // list gives null/empty. Example: two filters with categories X and Y give "X; Y".
        if (filters != null && !filters.filters.isEmpty()) {
            val builder = StringBuilder()
            for (filter in filters.filters) {
                builder.append(filter.categories)
                builder.append("; ")
            }
            // The loop ran at least once, so the builder always ends with the two-character
            // separator being removed.
            builder.setLength(builder.length - 2)
            return builder.toString()
        }
        return "null/empty"
    }

    /**
     * Builds one "groupName/categories: enabled" entry per group, joined with "; ", for the debug
     * log lines of syncPoiOnTripGroups; null or empty gives null/empty.
     */
    @JvmStatic
    fun PoiGroupsData?.summary(): String {
        if (this != null) {
            val entries = list
            if (!entries.isEmpty()) {
                val builder = StringBuilder()
                for (entry in entries) {
                    builder.append(entry.poiGroup.groupName)
                    builder.append("/")
                    builder.append(entry.poiGroup.poiFilter.categories)
                    builder.append(": ")
                    builder.append(entry.enabled)
                    builder.append("; ")
                }
                builder.setLength(builder.length - 2)
                return builder.toString()
            }
        }
        return "null/empty"
    }

    @JvmStatic
    @Throws(ParserException::class)
    fun skipToChunk(chunkType: Int, input: ExtractorInput, scratch: ParsableByteArray): ChunkHeader {
        // Returns the first chunk header whose id equals chunkType, skipping every other chunk.
        // The returned header is only peeked, so the read position stays at that chunk's start.
        var chunkHeader = ChunkHeader.peek(input, scratch)
        while (chunkHeader.id != chunkType) {
            Log.w("WavHeaderReader", "Ignoring unknown WAV chunk: " + chunkHeader.id)
            // The skip covers the 8-byte header plus the body. Example: size 5 skips 14 bytes, the
            // 9 including the pad byte, and size 6 also skips 14.
            var bytesToSkip = 8L + chunkHeader.size
            // Chunks are padded to an even size.
            if (chunkHeader.size % 2L != 0L) {
                bytesToSkip = 9L + chunkHeader.size
            }
            // Skips must fit in an Int for skipFully; larger ones throw ParserException.
            if (bytesToSkip > Int.MAX_VALUE) {
                throw ParserException.createForUnsupportedContainerFeature(
                    "Chunk is too large (~2GB+) to skip; id: " + chunkHeader.id
                )
            }
            input.skipFully(bytesToSkip.toInt())
            chunkHeader = ChunkHeader.peek(input, scratch)
        }
        return chunkHeader
    }

    @JvmStatic
    fun toCuesWithTiming(
        subtitle: Subtitle,
        outputOptions: SubtitleParser.OutputOptions,
        output: Consumer<CuesWithTiming>,
    ) {
        // Emits cues from startTimeUs onward; with outputAllCues it then emits the cues before
        // that time, so the output continues from the beginning.
        val startTimeUs = outputOptions.startTimeUs
        var startIndex: Int
        // TIME_UNSET means start from the first event.
        if (startTimeUs == C.TIME_UNSET) {
            startIndex = 0
        } else {
            // -1 means no event after startTimeUs, so startIndex becomes eventTimeCount and the
            // main loop emits nothing.
            startIndex = subtitle.getNextEventTimeIndex(startTimeUs)
            if (startIndex == -1) {
                startIndex = subtitle.eventTimeCount
            }
            // An event exactly at startTimeUs is included by stepping back onto it.
            if (startIndex > 0 && subtitle.getEventTime(startIndex - 1) == startTimeUs) {
                startIndex--
            }
        }
        var outputPartialCue = false
        // When startTimeUs lies inside a period, the cues active there are emitted from
        // startTimeUs to the next event. Example: with events at 0, 10 and 20 and startTimeUs 5,
        // startIndex is 1 and a cue from 5 lasting 5 is emitted first.
        if (startTimeUs != C.TIME_UNSET && startIndex < subtitle.eventTimeCount) {
            val cues = subtitle.getCues(startTimeUs)
            val nextEventTimeUs = subtitle.getEventTime(startIndex)
            if (!cues.isEmpty() && startTimeUs < nextEventTimeUs) {
                output.accept(CuesWithTiming(cues, startTimeUs, nextEventTimeUs - startTimeUs))
                outputPartialCue = true
            }
        }
        for (i in startIndex until subtitle.eventTimeCount) {
            emitPeriod(subtitle, i, output)
        }
        // Continuing the example: startIndex drops to 0, so no whole earlier period remains. The
        // head of the split period, from event 0 lasting 5, is emitted last.
        if (outputOptions.outputAllCues) {
            if (outputPartialCue) {
                startIndex--
            }
            for (i in 0 until startIndex) {
                emitPeriod(subtitle, i, output)
            }
            if (outputPartialCue) {
                output.accept(
                    CuesWithTiming(
                        subtitle.getCues(startTimeUs),
                        subtitle.getEventTime(startIndex),
                        startTimeUs - subtitle.getEventTime(startIndex)
                    )
                )
            }
        }
    }

    @JvmStatic
    fun PoiGroupsData.serialize(): String {
        // Stores only enabled, poiName and categories per group in a PoiFilters2, the shape
        // loadPoiGroups parses back; the groups themselves are rebuilt from the remote snapshot on
        // load.
        val data = ArrayList(list.map {
            PoiFilter2(it.enabled, it.poiGroup.poiFilter.poiName, it.poiGroup.poiFilter.categories)
        })
        return PoiGroupsState.gson.toJson(PoiFilters2(data))
    }

    @JvmStatic
    fun PoiGroupsData.extractEnabledFilters(): PoiFilters {
        // Keeps group order and only the enabled groups' filters; an all-disabled list gives an
        // empty PoiFilters.
        val filters = ArrayList<PoiFilter>()

        list.forEach { entry ->
            if (entry.enabled) {
                filters += entry.poiGroup.poiFilter
            }
        }

        return PoiFilters(filters)
    }

    @JvmStatic
    fun applyFilterSelection(poiFilters: PoiFilters, groupsData: PoiGroupsData): PoiGroupsData {
        // Each group is enabled exactly when its filter equals one in poiFilters; filters matching
        // no group are ignored, and group order is kept. Example: groups A and B with filters [B]
        // give A false and B true.
        val filters = poiFilters.filters
        val list = ArrayList<PoiGroupData>()
        for (entry in groupsData.list) {
            val enabled = filters.any { entry.poiGroup.poiFilter == it }
            list.add(PoiGroupData(entry.poiGroup, enabled))
        }
        return PoiGroupsData(list)
    }

    @JvmStatic
    @Composable
    fun orientationLayout() {
        // Keying on orientation discards the remembered state inside and rebuilds the map content
        // after each rotation.
        key(LocalConfiguration.current.orientation) {
            // Remembered, so the same no-op handler instance is passed on every recomposition
            // within one orientation.
            val onEvent = remember { { _: Any? -> } }
            Screens.map.Content(modifier = Modifier.fillMaxSize(), onEvent = onEvent)
        }
    }

    @JvmStatic
    fun packFloats(high: Float, low: Float): Long {
        // high fills the upper 32 bits, and low is masked so its sign does not spill over.
        // Example: low -1f has raw bits 0xBF800000, a negative Int; without the mask, toLong would
        // set all upper bits and overwrite high.
        val highBits = high.toRawBits().toLong() shl 32
        val lowBits = low.toRawBits().toLong() and 0xFFFFFFFFL
        return highBits or lowBits
    }

    @JvmStatic
    @Composable
    fun showPlaceIcon(icon: Drawable?, distance: Double) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = appTheme().spacing.iconTop, bottom = appTheme().spacing.iconBottom),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A spacer of the icon size keeps the distance text at the same height when there is
            // no icon.
            if (icon != null) {
                Image(
                    rememberDrawablePainter(icon),
                    "Place Icon",
                    Modifier.size(appTheme().iconSizes.place),
                )
            } else {
                Spacer(Modifier.size(appTheme().iconSizes.place))
            }
            Spacer(Modifier.height(appTheme().spacing.iconTextGap))
            val resources = LocalContext.current.resources
            // The distance is formatted by StringUtils.formatDistance with the context resources
            // and shown on one clipped line.
            Text(
                text = StringUtils.formatDistance(distance, resources),
                color = appTheme().colors.textSecondary,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                style = appTheme().typography.caption,
            )
        }
    }

    @JvmStatic
    @Composable
    fun partnerOfferImages(viewModel: PartnerOffersViewModel) {
        // Both resource ids come from view model state, so a change recomposes with the new image
        // and text.
        val messageRes = viewModel.messageRes.collectAsState()
        val imageRes = viewModel.imageRes.collectAsState()
        val orientation = LocalConfiguration.current.orientation
        // 1 is Configuration.ORIENTATION_PORTRAIT; every other value, including undefined, takes
        // the landscape layout.
        if (orientation == 1) {
            // Portrait: image above the message.
            Column(
                modifier = Modifier
                    .padding(
                        start = appTheme().spacing.screenPadding,
                        top = appTheme().spacing.screenPadding,
                        end = appTheme().spacing.screenPadding,
                    )
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(appTheme().spacing.screenPadding, Alignment.Top),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            appTheme().spacing.imagePadding,
                            appTheme().spacing.imagePadding,
                            appTheme().spacing.imagePadding,
                            appTheme().spacing.imagePadding,
                        )
                ) {
                    Image(
                        painterResource(imageRes.value),
                        "Placeholder image",
                        Modifier.wrapContentSize().align(Alignment.Center),
                        contentScale = ContentScale.None,
                    )
                }
                Text(
                    text = stringResource(messageRes.value),
                    color = appTheme().colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = appTheme().typography.body,
                )
            }
        } else {
            // Landscape: image beside the message.
            Row(
                modifier = Modifier
                    .padding(
                        start = appTheme().spacing.screenPadding,
                        top = appTheme().spacing.screenPadding,
                        end = appTheme().spacing.screenPadding,
                    )
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .verticalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(appTheme().spacing.screenPadding, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    Modifier
                        .wrapContentSize()
                        .padding(
                            appTheme().spacing.imagePadding,
                            appTheme().spacing.imagePadding,
                            appTheme().spacing.imagePadding,
                            appTheme().spacing.imagePadding,
                        )
                ) {
                    Image(
                        painterResource(imageRes.value),
                        "Placeholder image",
                        Modifier.wrapContentSize().align(Alignment.Center),
                        contentScale = ContentScale.None,
                    )
                }
                Text(
                    text = stringResource(messageRes.value),
                    modifier = Modifier.wrapContentHeight(),
                    color = appTheme().colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = appTheme().typography.body,
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun partnerOfferCard(
        modifier: Modifier = Modifier,
        size: DpSize,
        partnerOfferData: PartnerOfferData,
        colorIndex: Int,
    ) {
        // Loading and error flags for the two images drive the overlays below: an error in either
        // image shows the letter avatar, and loading in either shows the shimmer.
        val imageLoading = remember { mutableStateOf(false) }
        val backgroundLoading = remember { mutableStateOf(false) }
        val loadedImage = remember { mutableStateOf<Painter?>(null) }
        val imageError = remember { mutableStateOf<ErrorResult?>(null) }
        val backgroundError = remember { mutableStateOf<ErrorResult?>(null) }

        // One border shape is shared by the background and the avatar, so both clip and outline
        // alike.
        val border = Modifier.border(1.dp, appTheme().colors.border, RoundedCornerShape(appTheme().shapes.imageCorner))

        // Children are stacked in order, so the avatar covers both images and the shimmer covers
        // everything while either image loads.
        Box(modifier = modifier.size(size)) {
            AsyncImage(
                model = resolveImageUrl(partnerOfferData.backgroundUrl),
                contentDescription = "Partner offer image background",
                modifier = Modifier
                    .size(size)
                    .align(Alignment.Center)
                    .clip(RoundedCornerShape(appTheme().shapes.imageCorner))
                    .then(border),
                placeholder = null,
                onLoading = { backgroundLoading.value = true },
                onSuccess = { state ->
                    backgroundLoading.value = false
                    loadedImage.value = state.painter
                },
                onError = { state ->
                    backgroundLoading.value = false
                    backgroundError.value = state.result
                },
                contentScale = ContentScale.Crop,
            )

            // The foreground image takes 80% of the card.
            val imageSize = DpSize(size.width * 0.8f, size.height * 0.8f)
            // The foreground image is centred and fitted inside the smaller box over the cropped
            // background.
            AsyncImage(
                model = resolveImageUrl(partnerOfferData.imageUrl),
                contentDescription = "Partner offer image",
                modifier = Modifier.size(imageSize).align(Alignment.Center),
                placeholder = null,
                onLoading = { imageLoading.value = true },
                onSuccess = { state ->
                    imageLoading.value = false
                    loadedImage.value = state.painter
                },
                onError = { state ->
                    imageLoading.value = false
                    imageError.value = state.result
                },
                contentScale = ContentScale.Fit,
            )

            if (imageError.value != null || backgroundError.value != null) {
                // Fall back to a letter avatar when an image fails to load.
                val name = partnerOfferData.name
                val letterSize = 195f
                // An empty name gives "?"; otherwise the first character in upper case.
                val letter: Any = name.firstOrNull()?.uppercaseChar() ?: "?"
                val avatarColors = appTheme().avatarColors
                // colorIndex is taken modulo the palette size, so avatarColors must not be empty.
                // Example: index 7 with 5 colours gives colour 2.
                val background = remember(name) { avatarColors[colorIndex % avatarColors.size] }
                val textColor = appTheme().colors.material.surface
                val textMeasurer = rememberTextMeasurer()
                val density = LocalDensity.current
                // The painter is rebuilt only when one of the keys changes; letterSize and 0.5f
                // are constants among the keys.
                val painter = remember(name, background, textColor, textMeasurer, letterSize, 0.5f) {
                    LetterPainter(density, letterSize, textColor, background, textMeasurer, letter)
                }
                Image(
                    painter,
                    null,
                    Modifier
                        .size(size)
                        .align(Alignment.Center)
                        .clip(RoundedCornerShape(appTheme().shapes.imageCorner))
                        .then(border),
                    Alignment.Center,
                    ContentScale.Crop,
                )
            }

            if (imageLoading.value || backgroundLoading.value) {
                Box(
                    Modifier
                        .size(size)
                        .align(Alignment.Center)
                        .shimmer(RoundedCornerShape(appTheme().shapes.imageCorner))
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun partnerOfferTitle(name: String) {
        // State is reset whenever name changes, so a new title starts again from one line and 18
        // dp.
        val lineCount = remember(name) { mutableIntStateOf(1) }
        val lineHeight = remember(name) { mutableStateOf(18.dp) }
        val density = LocalDensity.current
        // Multi-line titles need no extra space below them.
        val bottomSpace = remember(name) {
            mutableStateOf(if (lineCount.intValue > 1) 0.dp else lineHeight.value)
        }

        // Recomputes the spacer after each layout that changes the line count. With one line, the
        // spacer equals the measured bottom of the first line, so a single-line title takes
        // roughly two lines of height.
        LaunchedEffect(lineCount.intValue) {
            bottomSpace.value = if (lineCount.intValue > 1) 0.dp else lineHeight.value
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = name,
                color = appTheme().colors.textPrimary,
                textAlign = TextAlign.Start,
                lineHeight = 22.sp,
                onTextLayout = { result ->
                    lineCount.intValue = result.lineCount
                    lineHeight.value = with(density) { result.getLineBottom(0).toDp() }
                },
                style = appTheme().typography.title,
            )
            Spacer(Modifier.height(bottomSpace.value))
        }
    }

    @JvmStatic
    @Composable
    fun partnerOfferItem(
        partnerOfferData: PartnerOfferData,
        width: Dp,
        viewModel: PartnerOffersViewModel,
        index: Int,
    ) {
        // The whole column, card and title together, is one click target that reports this offer
        // to the view model.
        Column(
            modifier = Modifier.clickable { viewModel.onOfferClick(partnerOfferData) },
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Card height is fixed at 195 dp, and index becomes the avatar colour index.
            partnerOfferCard(
                size = DpSize(width, 195.dp),
                partnerOfferData = partnerOfferData,
                colorIndex = index,
            )
            partnerOfferTitle(partnerOfferData.name)
        }
    }

    @JvmStatic
    @Composable
    fun progressRow() {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // 22 sp matches the title's line height, converted to dp with the current density.
            val lineHeight = with(LocalDensity.current) { 22.sp.toDp() }
            Box(Modifier.fillMaxWidth().height(195.dp).shimmer())
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.Start,
            ) {
                Box(Modifier.height(lineHeight).width(100.dp).shimmer())
                // Matches the spacer that partnerOfferTitle adds under a single-line title.
                Spacer(Modifier.height(lineHeight))
            }
        }
    }

    /**
     * Both view models default to instances from the Koin scope named "MAP", so MapActionButton
     * and MapContent receive objects from that one scope.
     */
    @JvmStatic
    @Composable
    fun mapScreen(
        mapViewModel: MapViewModel = koinInject(scope = rememberKoinScope("MAP")),
        routeViewModel: RouteViewModel = koinInject(scope = rememberKoinScope("MAP")),
    ) {
        val listState = rememberLazyListState()
        val toolbarVisible = remember { mutableStateOf(true) }
        // The connection reports toolbar visibility changes into toolbarVisible.
        val scrollConnection = remember { ToolbarScrollConnection { toolbarVisible.value = it } }

        // With content window insets set to zero, the padding handed to MapContent carries only
        // the space taken by the bars.
        Scaffold(
            modifier = Modifier.fillMaxWidth(),
            topBar = { MapTopBar() },
            floatingActionButton = { MapActionButton(mapViewModel) },
            containerColor = appTheme().colors.background,
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
            content = { padding ->
                MapContent(padding, routeViewModel, scrollConnection, mapViewModel, listState)
            },
        )
    }

    /**
     * Draws one selection handle for the text field and lets it be dragged through the manager's
     * drag observer.
     */
    @JvmStatic
    @Composable
    fun toolbar(isStartHandle: Boolean, direction: ResolvedTextDirection, manager: TextFieldSelectionManager) {
        // Remembered per handle side and manager; pointerInput is keyed by this observer, so
        // gesture detection restarts only when the observer changes.
        val observer = remember(isStartHandle, manager) { manager.handleDragObserver(isStartHandle) }
        val offsetProvider = remember(manager, isStartHandle) {
            // The position is read each time the handle asks for it, not captured at composition.
            OffsetProvider { manager.getHandlePosition(isStartHandle) }
        }
        // Passes whether the current selection is reversed, meaning its start lies after its end.
        val handlesCrossed = manager.value.selection.reversed

        SelectionHandle(
            offsetProvider = offsetProvider,
            isStartHandle = isStartHandle,
            direction = direction,
            handlesCrossed = handlesCrossed,
            minTouchTargetSize = DpSize.Zero,
            modifier = Modifier.pointerInput(observer) { detectDownAndDragGesturesWithObserver(observer) },
        )
    }

    /** Tells whether [position], in root coordinates, falls inside the node's layout bounds. */
    @JvmStatic
    fun hitTestNode(node: DelegatableNode, position: Offset): Boolean {
        // A detached node, or a detached outer coordinator, gives false.
        if (node.node.isAttached) {
            val coordinator = node.requireLayoutNode().nodes.outerCoordinator

            if (coordinator.tail.isAttached) {
                val size = coordinator.size
                // Top-left of the outer coordinator in root coordinates; position must be in the
                // same root space.
                val topLeft = coordinator.localToRoot(Offset.Zero)

                val left = topLeft.x
                val top = topLeft.y
                val bottom = size.height + top

                val pointerX = position.x

                // Edges are inclusive on all four sides. Example: a 100 by 50 node at root (10,
                // 20) accepts x from 10 to 110 and y from 20 to 70.
                if (left <= pointerX && pointerX <= size.width + left) {
                    val pointerY = position.y

                    if (top <= pointerY && pointerY <= bottom) {
                        return true
                    }
                }
            }
        }

        return false
    }

    /** Suspends until no pointer is pressed any more. */
    @JvmStatic
    suspend fun AwaitPointerEventScope.awaitSubscribers() {
        // Returns at once if no pointer in the current event is pressed; otherwise it waits on the
        // Final pass, after other handlers have seen each event.
        var changes = currentEvent.changes
        while (changes.any { it.pressed }) {
            changes = awaitPointerEvent(PointerEventPass.Final).changes
        }
    }

    @JvmStatic
    suspend fun PointerInputScope.runInContext(block: suspend AwaitPointerEventScope.() -> Unit) {
        // Captured outside awaitPointerEventScope, so the loop stops when the calling coroutine is
        // cancelled.
        val context = currentCoroutineContext()
        awaitPointerEventScope {
            // Runs block once per gesture, then waits for every pointer to lift before the next
            // round, so one press is never handled twice.
            while (context.isActive) {
                block()
                awaitSubscribers()
            }
        }
    }

    @JvmStatic
    fun Caller<*>.checkArgumentCount(args: Array<out Any?>) {
        // A mismatch throws IllegalArgumentException naming both counts.
        require(arity == args.size) {
            "Callable expects $arity arguments, but ${args.size} were provided."
        }
    }

    @JvmStatic
    fun ExtractorInput.isWavFile(): Boolean {
        // Eight bytes hold a chunk header; the same buffer is reused for the four-byte form type.
        // Every read is a peek, so the input's read position does not move.
        val reader = ParsableByteArray(8)
        val id = ChunkHeader.peek(this, reader).id
        // "RIFF" or "RF64"
        if (id != 1380533830 && id != 1380333108) {
            return false
        }

        // Peeks the four bytes after the header into the buffer start. The position is reset
        // before reading because peekFully writes into data directly.
        this.peekFully(reader.data, 0, 4, false)
        reader.setPosition(0)
        val formType = reader.readInt()
        // "WAVE"
        if (formType != 1463899717) {
            Log.w("WavHeaderReader", "Unsupported form type: $formType")
            return false
        }
        return true
    }

    /**
     * Null when the request has no Content-Type header; otherwise the header value is parsed.
     */
    @JvmStatic
    fun HttpRequestData.contentType(): ContentType? =
        headers["Content-Type"]?.let { ContentType.parse(it) }

    @JvmStatic
    fun NetNetworkRequest(
        capabilities: IntArray,
        transportTypes: IntArray,
    ): NetworkRequestCompat {
        // Each capability is tried on its own: one rejected with IllegalArgumentException is
        // logged and skipped, and the rest are still added.
        val networkRequest = NetworkRequest.Builder()
        for (capability in capabilities) {
            try {
                networkRequest.addCapability(capability)
            } catch (throwable: IllegalArgumentException) {
                Logger.get().warning(NetworkRequestCompat.TAG, "Ignoring adding capability '$capability'", throwable)
            }
        }
        // Transport types are added without that guard, so an exception here leaves the method.
        for (transportType in transportTypes) {
            networkRequest.addTransportType(transportType)
        }
        return NetworkRequestCompat(networkRequest.build())
    }

    @JvmStatic
    suspend fun decodeRequestBody(
        converters: ArrayList<ContentConverter>,
        body: ByteReadChannel,
        typeInfo: TypeInfo,
        charset: Charset,
    ): Any {
        // Converters run in list order, one at a time. The search stops at the first non-null
        // result, or as soon as any converter leaves the body fully read.
        val result = converters.asFlow()
            .map { converter -> converter.deserialize(charset, typeInfo, body) }
            .firstOrNull { it != null || body.isClosedForRead }

        // When no converter produced a value, a still-readable body is returned as the raw
        // channel. A consumed body becomes NullBody only for a nullable target type; a
        // non-nullable or unknown type throws ContentConvertException.
        if (result == null) {
            if (!body.isClosedForRead) {
                return body
            }
            val type = typeInfo.kotlinType
            if (type == null || !type.isMarkedNullable) {
                throw ContentConvertException("No suitable converter found for $typeInfo", null)
            }
            return NullBody
        }
        return result
    }

    @JvmStatic
    fun approxDistanceKm(
        latA: Double,
        lonA: Double,
        latB: Double,
        lonB: Double,
    ): Double {
        // Equirectangular approximation; one degree is taken as 111.251 km.
        val dx = (lonB - lonA) * cos(latA / 57.3)   // east-west, scaled by latitude
        val dy = latB - latA                        // north-south
        // Both legs are in degrees and are scaled by 111.251 only at the end. Example: at latitude
        // 60, one degree of longitude gives about 55.63 km, slightly less than the 55.80 km
        // distanceKm gives for the same points.
        return hypot(dy, dx) * 111.251
    }

    /**
     * Uses the constants of approxDistanceKm, so it does not equal distanceKm for the same points;
     * the east-west scale is taken at from's latitude.
     */
    @JvmStatic
    fun distanceBetweenKm(from: Point2, to: Point2): Double = approxDistanceKm(
        latA = from.latitude,
        lonA = from.longitude,
        latB = to.latitude,
        lonB = to.longitude
    )

    @JvmStatic
    fun equalsNullable(o1: Any?, o2: Any?): Boolean {
        // Two nulls are equal through ===; otherwise the first argument's equals decides.
        return (o1 === o2) || (o1 != null && o1 == o2)
    }

    /**
     * Computes the minimum rounded cost across the six tables and fills:
     * • `roundedCosts` – the ceiling of every fractional cost.
     * • `countsArray`  – 1 for each table whose rounded cost equals the minimum, 0 otherwise.
     *
     * @return the smallest rounded cost found across all six tables
     */
    @JvmStatic
    fun minimumCostAndCounts(
        costSums: FloatArray,
        roundedCosts: IntArray,
        countsArray: ByteArray
    ): Int {
        // Counts are cleared up front and again each time a smaller minimum appears, so only slots
        // tying the final minimum keep a 1. Example: costs 0, 1, 1, 1, 1, 1.25 round to 0, 1, 1,
        // 1, 1, 2; the minimum is 0 and only slot 0 counts.
        countsArray.fill(0)
        var minimumCost = Int.MAX_VALUE

        // Reads exactly six slots; shorter arrays throw ArrayIndexOutOfBoundsException.
        for (ruleIdx in 0..5) {
            val rounded = ceil(costSums[ruleIdx].toDouble()).toInt()
            roundedCosts[ruleIdx] = rounded

            if (minimumCost > rounded) {
                countsArray.fill(0)
                minimumCost = rounded
            }
            if (minimumCost == rounded) {
                countsArray[ruleIdx]++
            }
        }
        return minimumCost
    }

    /**
     * Matches exact, case-sensitive names; anything else, including TLSv1.0, throws
     * IllegalArgumentException.
     */
    @JvmStatic
    fun String.parseTlsVersion(): TlsVersion = when (this) {
        "SSLv3" -> TlsVersion.SSL_3_0
        "TLSv1" -> TlsVersion.TLS_1_0
        "TLSv1.1" -> TlsVersion.TLS_1_1
        "TLSv1.2" -> TlsVersion.TLS_1_2
        "TLSv1.3" -> TlsVersion.TLS_1_3
        else -> throw IllegalArgumentException("Unexpected TLS version: $this")
    }

    @JvmStatic
    fun loadPoiGroups(groupsData: String?, preferences: PackagePreferenceStore): PoiGroupsData? {
        // Null input returns null without reading preferences.
        if (groupsData == null) return null

        val gson = PoiGroupsState.gson
        // Parses the stored PoiFilters2 JSON written by serialize.
        val prefs = gson.fromJson(groupsData, PoiFilters2::class.java)

        val list = ArrayList<PoiGroupData>()

        // Also reads the remote snapshot that syncPoiOnTripGroups stores; if that preference is
        // absent, Gson returns null and the second check below fails.
        val fromRemote = gson.fromJson(
            preferences.getString(SettingKey2.POI_ON_TRIP_GROUPS_FROM_REMOTE),
            PoiGroupsFromRemote::class.java
        )

        // Touching filters detects a corrupted list: any exception, such as one from a missing
        // filters field, clears the stored list and returns null.
        try {
            prefs.filters.isEmpty()
        } catch (ex: Exception) {
            preferences.putString(SettingKey2.POI_ON_TRIP_GROUPS_LIST, null)
            DebugLog.log("POTH: fJS, corrupted: reset, return null")
            return null
        }

        // Probes the first remote entry to confirm the snapshot was read completely; a failure
        // returns null but keeps the stored list.
        try {
            if (!fromRemote.list.isEmpty()) {
                fromRemote.list[0].poiFilter.poiName
            }
        } catch (ex: Exception) {
            DebugLog.log("POTH: fJS, groups not ready, return null")
            return null
        }

        // The result follows remote order and keeps only groups present in both lists: stored
        // entries without a remote group, and remote groups without a stored entry, are both
        // dropped.
        fromRemote.list.forEach {
            for (onTripPoi in prefs.filters) {
                // The candidate copies the stored entry's enabled flag, so only the poiName and
                // categories taken from the remote group can differ from the stored entry.
                if (onTripPoi == PoiFilter2(onTripPoi.enabled, it.poiFilter.poiName, it.poiFilter.categories)) {
                    list.add(PoiGroupData(it, onTripPoi.enabled))
                    break
                }
            }
        }

        return PoiGroupsData(list)
    }

    /**
     * Multiplies count by a factor chosen from the unit's ordinal: 1, 7, 30 or 365 for ordinals 0
     * to 3, and 0 for any other. Example: count 2 at ordinal 1 gives 14. Reordering the
     * ReminderUnit constants changes the result.
     */
    @JvmStatic
    fun ReminderUnit.scaleByPeriod(count: Int): Int =
        count * when (ordinal) {
            0 -> 1
            1 -> 7
            2 -> 30
            3 -> 365
            else -> 0
        }

    /**
     * Returns the first occluder in list order, not the one with the lowest count, whose count
     * lies in [min, max), as the pair (count, count + 1). An empty list or no match gives null.
     * Example: counts 3 and 7 with range [4, 10) give (7, 8).
     */
    @JvmStatic
    fun findRangeMatch(all: ArrayList<OccluderGroup>, min: Int, max: Int): IndexPair? {
        all.forEach {
            if (min <= it.count && it.count < max) {
                return IndexPair(it.count, it.count + 1)
            }
        }
        return null
    }

    /**
     * Bearing from [from] to [to] in radians, clockwise from north, on the same flat model as
     * [offsetCoordinate]: 0 points north, PI / 2 east.
     */
    @JvmStatic
    fun bearing(from: Point2, to: Point2): Double {
        // Uses the same east and north km legs as distanceKm; atan2 returns -PI to PI, so western
        // bearings are negative, and identical points give 0.
        val east = lon1Deg(from.latitude) * (to.longitude - from.longitude)
        val north = (to.latitude - from.latitude) * LAT_DEG_KM
        return kotlin.math.atan2(east, north)
    }

    // ---- Names used by the route settings screen (TripSettingsPreferences).

    /** Same as loadPoiGroups. */
    @JvmStatic
    fun parseGroups(groupsData: String?, preferences: PackagePreferenceStore): PoiGroupsData? =
        loadPoiGroups(groupsData, preferences)

    /** Same as applyFilterSelection; with no filters the groups are returned as they are. */
    @JvmStatic
    fun applyFilters(poiFilters: PoiFilters?, groupsData: PoiGroupsData): PoiGroupsData =
        if (poiFilters == null) groupsData else applyFilterSelection(poiFilters, groupsData)

    /** Same as PoiGroupsData.serialize. */
    @JvmStatic
    fun serializeGroups(groupsData: PoiGroupsData): String = groupsData.serialize()

    /** Same as PoiGroupsData.extractEnabledFilters. */
    @JvmStatic
    fun toPoiFilters(groupsData: PoiGroupsData): PoiFilters = groupsData.extractEnabledFilters()

    /** Same as PoiGroupsData.summary. */
    @JvmStatic
    fun describeGroups(groupsData: PoiGroupsData?): String = groupsData.summary()

    /**
     * One shimmering full-width list row (56 dp) shown while a single entry loads, for Java
     * callers that pass the changed flags and the composer (DefinitionFactory case 19, beside the
     * row and card placeholders of LoadingPlaceholders).
     */
    @JvmStatic
    fun apply(changed: Int, composer: androidx.compose.runtime.Composer) {
        // A placeholder row that is drawn through the composer passed in, rather than from a
        // composable caller.
        val body: @Composable () -> Unit = {
            val shape = RoundedCornerShape(appTheme().shapes.placeholderCorner)
            Box(Modifier.fillMaxWidth().height(56.dp).shimmerEffect(shape))
        }
        // The composable lambda is invoked as a two-argument function with the composer and the
        // changed flags, of which only the lowest bit is passed on.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, changed and 0x1)
    }

    /**
     * Signed distance in km of [point] along the segment [from] -> [to], measured from [from]
     * (negative before it, beyond the segment length past [to]); the flat approximation of
     * [distanceKm], with the east-west scale taken at [from]'s latitude. A zero-length segment
     * gives the point's distance from [from].
     */
    @JvmStatic
    fun relativeDistance(from: Point2, to: Point2, point: Point2): Double {
        // Same value as LAT_DEG_KM.
        val kmPerDegLat = 111.0635883412729
        val kmPerDegLon = lon1Deg(from.latitude)
        val sx = (to.longitude - from.longitude) * kmPerDegLon
        val sy = (to.latitude - from.latitude) * kmPerDegLat
        val px = (point.longitude - from.longitude) * kmPerDegLon
        val py = (point.latitude - from.latitude) * kmPerDegLat
        // Segment length in km; the dot product divided by it gives the projected distance.
        val length = Math.hypot(sx, sy)
        if (length == 0.0) {
            return Math.hypot(px, py)
        }
        // Example: from (0, 0) to latitude 1, longitude 0, a point at latitude 0.5, longitude 5
        // gives 0.5 × 111.064, about 55.53 km. The east offset adds nothing because the segment
        // has no east component.
        return (px * sx + py * sy) / length
    }
}
