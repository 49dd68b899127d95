package app.dashboard.ui

import android.app.Application
import android.content.Context
import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import clicks.ItemCollector
import contracts.UtilityContract
import di.ServiceScope
import focus.FocusTarget
import futures.CodedException
import futures.Completer
import futures.CompleterFuture
import futures.FutureResolver
import futures.ResolvableFuture
import geo.GeoMath
import geometry.DistanceMath
import gesture.GestureSupport
import interaction.InteractionStream
import location.Coordinate
import lookup.DefinitionMissingException
import media.ContentType
import planar.SegmentMath
import pointer.MarkerData
import pointer.Pane
import pointer.PointerChecks
import pointer.ScrollHost
import selection.PointerKind
import selection.SelectionAdjustment
import selection.SelectionManager
import textfield.DragObserver
import textselection.SelectionHandler
import typeinfo.TypeDescriptor
import vector.PathNode
import viewconfig.ViewSettings
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass

abstract class RankingScreens : UtilityContract {

    companion object {

        // Splits the space left after the gaps into count parts; the first parts take the remainder
        @JvmStatic
        fun distributeSizes(total: Int, count: Int, spacing: Int): ArrayList<Int> {
            // For example, total 100, count 3 and spacing 5 leave 90 to share, giving 30, 30 and
            // 30; total 101 gives 31, 30, 30. A count of zero divides by zero.
            val available = total - (count - 1) * spacing
            val base = available / count
            val remainder = available % count
            val list = ArrayList<Int>(count)
            for (index in 0 until count) {
                list.add((if (index < remainder) 1 else 0) + base)
            }
            return list
        }

        /**
         * Counts repeated clicks, starts a selection adjusted to the click count and follows the drag
         */
        @JvmStatic
        suspend fun handlePointerMove(
            scope: Pane,
            handler: SelectionHandler,
            backHandler: ItemCollector,
            change: MarkerData
        ) {
            val primary = change.changes[0]
            val current = backHandler.previous as ScrollHost?
            if (current != null) {
                // Clicks count as repeated only when the new down is within the double-tap timeout
                // and within touch slop of the previous down.
                val delta = primary.uptimeMillis - current.uptimeMillis
                val settings = backHandler.settings as ViewSettings
                if (delta < settings.doubleTapTimeoutMillis()) {
                    // Pointer type 2 gets a wider slop, scaled by the gesture multiplier.
                    val threshold = if (current.type == 2) {
                        settings.touchSlop() * GestureSupport.slopMultiplier
                    } else {
                        settings.touchSlop()
                    }
                    val distance = DistanceMath.difference(current.position, primary.position)
                    val distValue = DistanceMath.magnitude(distance)
                    if (distValue < threshold) {
                        backHandler.clickCount++
                    } else backHandler.clickCount = 1
                } else backHandler.clickCount = 1
            } else backHandler.clickCount = 1
            // The current down becomes the reference for the next click, whether or not it counted
            // as a repeat.
            backHandler.previous = primary
            val change1 = change.changes[0]
            val eventType: SelectionAdjustment = when (backHandler.clickCount) {
                1 -> PointerKind.singleClick
                2 -> PointerKind.doubleClick
                else -> PointerKind.tripleClick
            }
            val time = change1.position
            val manager = handler.manager as SelectionManager
            val started: Boolean
            // Selection only starts on enabled, non-empty text with a laid-out result; otherwise
            // the drag is not followed.
            if (manager.isEnabled() && manager.currentValue().content.text.length != 0 &&
                manager.layoutState?.layoutResult() != null
            ) {
                val focusTarget: FocusTarget? = manager.focusTarget
                focusTarget?.requestFocus()
                manager.dragStartPosition = time
                // -1 marks that no drag start offset has been taken yet.
                manager.dragStartOffset = -1
                manager.setSelectionVisible(true)
                handler.updateSelection(manager.currentValue(), manager.dragStartPosition, true, eventType)
                started = true
            } else {
                started = false
            }
            if (!started) {
                return
            }
            val dragged = GestureSupport.drag(scope, change1.id) { dragChange -> handler.onDrag(dragChange, eventType) }
            // After a completed drag the remaining changes are consumed so other handlers do not
            // act on them.
            if (dragged) {
                val changes = scope.node.currentEvent.changes
                for (index in changes.indices) {
                    val pending = changes[index]
                    if (PointerChecks.shouldConsume(pending)) {
                        pending.consume()
                    }
                }
            }
        }

        @JvmStatic
        suspend fun handleTouchDrag(scope: Pane, observer: DragObserver, event: MarkerData) {
            try {
                val down = event.changes.first()
                val slopChange = GestureSupport.awaitPointerChange(scope, down.id) ?: return
                val position = slopChange.position
                val settings = scope.viewSettings()
                val threshold = if (down.type == 2) {
                    settings.touchSlop() * GestureSupport.slopMultiplier
                } else {
                    settings.touchSlop()
                }
                // The drag only starts when the first move stays within slop of the down position;
                // a larger first move returns without any observer call.
                if (!(DistanceMath.magnitude(DistanceMath.difference(down.position, position)) < threshold)) {
                    return
                }
                observer.onStart(position)
                val dragged = GestureSupport.drag(scope, slopChange.id) { dragChange -> observer.onDrag(dragChange) }
                if (dragged) {
                    val changes = scope.node.currentEvent.changes
                    for (index in changes.indices) {
                        val pending = changes[index]
                        if (PointerChecks.shouldConsume(pending)) {
                            pending.consume()
                        }
                    }
                    observer.onStop()
                } else {
                    observer.onCancel()
                }
            } catch (e: CancellationException) {
                observer.onCancel()
                throw e
            }
        }

        @JvmStatic
        fun ServiceScope.requireApplication(): Application {
            try {
                // A missing definition is rethrown as a coded error that names the missing
                // androidContext() setup.
                return get(Application::class, null, null) as Application
            } catch (e: DefinitionMissingException) {
                throw CodedException(
                    "Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.",
                    2
                )
            }
        }

        @JvmStatic
        fun ServiceScope.requireContext(): Context {
            try {
                return get(Context::class, null, null) as Context
            } catch (e: DefinitionMissingException) {
                throw CodedException(
                    "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.",
                    2
                )
            }
        }

        // Writes alternating runs of the value into target and returns the number of cells written
        @JvmStatic
        fun appendRuns(target: BooleanArray, start: Int, runs: IntArray, startValue: Boolean): Int {
            var position = start
            var value = startValue
            var added = 0
            for (run in runs) {
                var step = 0
                while (step < run) {
                    // target must have room for the sum of runs from start; each run flips the
                    // value, so runs 2, 3 from true write TTFFF and return 5.
                    target[position] = value
                    step++
                    position++
                }
                added += run
                value = value xor true
            }
            return added
        }

        @JvmStatic
        fun TypeDescriptor.firstArgumentType(): TypeDescriptor {
            // The type must carry a Kotlin type whose first argument is a concrete class; a star
            // projection or missing type throws.
            val type = kotlinType!!
            val argumentType = type.arguments[0].type!!
            val kClass = argumentType.classifier as KClass<*>
            return TypeDescriptor(kClass, argumentType)
        }

        @JvmStatic
        fun candidateWinsInBeam(direction: Int, rect: Rect, rect1: Rect, rect2: Rect): Boolean {
            val inBeam = overlapsInDirection(direction, rect, rect1)
            // The candidate must be in the beam and the current best must not be, otherwise the
            // beam gives it no advantage.
            if (overlapsInDirection(direction, rect, rect2) || !inBeam) {
                return false
            }
            when (direction) {
                // 17, 33, 66 and 130 are the left, up, right and down focus directions; the best
                // rect must lie beyond rect's edge in that direction.
                17 -> if (rect.left < rect2.right) return true
                33 -> if (rect.top < rect2.bottom) return true
                66 -> if (rect.right > rect2.left) return true
                130 -> if (rect.bottom > rect2.top) return true
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            // For left and right the beam alone decides; for up and down a candidate still loses
            // when its near gap reaches the best rect's far edge distance, floored at 1.
            if (direction != 17 && direction != 66) {
                val gap = getGapInDirection(direction, rect, rect1)
                val farEdge = when (direction) {
                    17 -> rect.left - rect2.left
                    33 -> rect.top - rect2.top
                    66 -> rect2.right - rect.right
                    130 -> rect2.bottom - rect.bottom
                    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                }
                // For example, a gap of 5 against a far edge distance of 3 means the best rect is
                // closer along the axis, so the candidate does not win.
                if (gap >= max(1, farEdge)) {
                    return false
                }
            }
            return true
        }

        // Whether rect1 overlaps rect on the axis across the given focus direction
        @JvmStatic
        fun overlapsInDirection(direction: Int, rect: Rect, rect1: Rect): Boolean {
            return when (direction) {
                17, 66 -> rect1.bottom >= rect.top && rect1.top <= rect.bottom
                33, 130 -> rect1.right >= rect.left && rect1.left <= rect.right
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
        }

        @JvmStatic
        @Composable
        fun InteractionStream.collectIsActiveAsState(): MutableState<Boolean> {
            val activeState = remember { mutableStateOf(false) }
            // Keyed on the stream, so a new stream restarts collection into the same remembered
            // state.
            LaunchedEffect(this) {
                this@collectIsActiveAsState.collectInto(activeState)
            }
            return activeState
        }

        @JvmStatic
        fun resizeFloats(source: FloatArray, newLength: Int): FloatArray {
            if (newLength < 0) {
                throw IllegalArgumentException()
            }
            val length = source.size
            if (length < 0) {
                throw ArrayIndexOutOfBoundsException()
            }
            val count = min(newLength, length)
            val result = FloatArray(newLength)
            // The copy keeps the first min(newLength, size) values; longer results are padded with
            // 0f.
            System.arraycopy(source, 0, result, 0, count)
            return result
        }

        // Splits path data at command letters and parses the numbers after each command
        @JvmStatic
        fun parsePathNodes(pathData: String): Array<PathNode> {
            val list = ArrayList<PathNode>()
            var start = 0
            var end = 1
            while (end < pathData.length) {
                while (end < pathData.length) {
                    val c = pathData[end]
                    // A char is a command letter when it lies in 'A'..'Z' or 'a'..'z'; each
                    // product is non-positive only inside its range. 'e' and 'E' are excluded so
                    // exponents stay inside numbers.
                    if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                        break
                    }
                    end++
                }
                val segment = pathData.substring(start, end).trim()
                if (segment.isNotEmpty()) {
                    val values: FloatArray
                    if (segment[0] != 'z' && segment[0] != 'Z') {
                        values = try {
                            // The segment length bounds how many numbers it can hold, so results
                            // never overflows before being trimmed.
                            val results = FloatArray(segment.length)
                            val length = segment.length
                            var count = 0
                            var position = 1
                            while (position < length) {
                                var afterExponent = false
                                var seenDot = false
                                var endFound = false
                                var nextStartsHere = false
                                var index = position
                                while (index < segment.length) {
                                    val c = segment[index]
                                    if (c != ' ') {
                                        if (c != 'E' && c != 'e') {
                                            when (c) {
                                                ',' -> {
                                                    afterExponent = false
                                                    endFound = true
                                                }
                                                '-' -> {
                                                    // a minus sign not after an exponent starts the next number
                                                    if (index != position && !afterExponent) {
                                                        endFound = true
                                                        nextStartsHere = true
                                                    }
                                                    afterExponent = false
                                                }
                                                '.' -> {
                                                    // a second dot starts the next number
                                                    if (!seenDot) {
                                                        seenDot = true
                                                    } else {
                                                        endFound = true
                                                        nextStartsHere = true
                                                    }
                                                    afterExponent = false
                                                }
                                                else -> afterExponent = false
                                            }
                                        } else {
                                            afterExponent = true
                                        }
                                    } else {
                                        afterExponent = false
                                        endFound = true
                                    }
                                    if (endFound) {
                                        break
                                    }
                                    index++
                                }
                                if (position < index) {
                                    results[count] = segment.substring(position, index).toFloat()
                                    count++
                                }
                                // When the next number begins at the terminating '-' or '.',
                                // scanning resumes on that character; after a space or comma it is
                                // skipped.
                                position = if (nextStartsHere) index else index + 1
                            }
                            resizeFloats(results, count)
                        } catch (e: NumberFormatException) {
                            throw RuntimeException("error in parsing \"$segment\"", e)
                        }
                    } else {
                        values = FloatArray(0)
                    }
                    list.add(PathNode(segment[0], values))
                }
                start = end
                end++
            }
            // A lone trailing command letter, such as a final "z", is never reached by the loop
            // because end already equals the length, so it is added here with no values.
            if (end - start == 1 && start < pathData.length) {
                list.add(PathNode(pathData[start], FloatArray(0)))
            }
            return list.toTypedArray()
        }

        @JvmStatic
        fun copyNodes(source: Array<PathNode>): Array<PathNode> {
            return Array(source.size) { index -> PathNode(source[index]) }
        }

        @JvmStatic
        fun String.toContentType(): ContentType {
            val typeSubtype = ContentType.TYPE_SUBTYPE.matcher(this)
            if (!typeSubtype.lookingAt()) {
                throw IllegalArgumentException("No subtype found for: \"$this\"")
            }
            val type = typeSubtype.group(1).lowercase(Locale.US)
            // The subtype is only checked for a match; its lowercase value is not kept.
            typeSubtype.group(2).lowercase(Locale.US)
            val parameterNamesAndValues = ArrayList<String>()
            val parameter = ContentType.PARAMETER.matcher(this)
            var position = typeSubtype.end()
            while (position < length) {
                parameter.region(position, length)
                if (!parameter.lookingAt()) {
                    throw IllegalArgumentException(
                        "Parameter is not formatted correctly: \"${substring(position)}\" for: \"$this\""
                    )
                }
                val name = parameter.group(1)
                // A parameter match without a name is skipped, advancing past it.
                if (name == null) {
                    position = parameter.end()
                    continue
                }
                var value = parameter.group(2)
                if (value == null) {
                    value = parameter.group(3)
                } else if (value.startsWith("'") && value.endsWith("'") && value.length > 2) {
                    value = value.substring(1, value.length - 1)
                }
                parameterNamesAndValues.add(name)
                parameterNamesAndValues.add(value)
                position = parameter.end()
            }
            return ContentType(this, parameterNamesAndValues.toTypedArray(), type)
        }

        // Projects location onto the segment in a local metric plane and measures from there to the segment's end
        @JvmStatic
        fun projectedDistance(from: Coordinate, to: Coordinate, location: Coordinate): Double {
            val latitude = location.latitude
            val longitude = location.longitude
            // Degrees are turned into metres around location so the projection works on a flat
            // plane; 111.06 km is used per degree of latitude.
            val scale = 1000.0
            val metersPerDegreeLongitude = GeoMath.kmPerDegreeLongitude(latitude) * scale
            val metersPerDegreeLatitude = scale * 111.0635883412729
            val projected = DoubleArray(2)
            val latitude1 = to.latitude
            val longitude1 = to.longitude
            SegmentMath.closestPoint(
                projected, 0.0, 0.0,
                (from.longitude - longitude) * metersPerDegreeLongitude,
                (from.latitude - latitude) * metersPerDegreeLatitude,
                (longitude1 - longitude) * metersPerDegreeLongitude,
                (latitude1 - latitude) * metersPerDegreeLatitude
            )
            // The projected point is turned back into degrees before measuring the true distance
            // to the segment's end.
            return GeoMath.distance(
                projected[1] / metersPerDegreeLatitude + latitude,
                projected[0] / metersPerDegreeLongitude + longitude,
                latitude1,
                longitude1
            )
        }

        @JvmStatic
        fun createFuture(resolver: FutureResolver): CompleterFuture {
            val completer = Completer()
            completer.cancellationFuture = ResolvableFuture()
            val future = CompleterFuture(completer)
            completer.future = future
            // The resolver's class is the default tag, replaced when attach returns a non-null
            // tag.
            completer.tag = resolver.javaClass
            try {
                val tag = resolver.attach(completer)
                if (tag != null) {
                    completer.tag = tag
                    return future
                }
            } catch (e: Exception) {
                // An exception from attach fails the future instead of propagating to the caller.
                future.delegate.setException(e)
            }
            return future
        }
    }
}
