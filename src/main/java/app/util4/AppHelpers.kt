/*
 * Collects unrelated static helpers in the companion of an abstract class: arithmetic and
 * bit-packing utilities, Android context, bundle and parcel helpers, kotlinx.serialization lookup,
 * Kotlin reflection type capture, a Ktor call runner, and Compose composables. Most helpers are
 * independent and keep no state. The exceptions are sharedInstance, a mutable static field, and
 * fillInStackTrace, which reads the BlockingCallTracer flag that runBlockingSafely checks. The
 * composables follow one pattern: they test bits of changed (in most, merged into a dirty mask),
 * then either skip their body or build content, and end by storing a lambda that calls the same
 * function again. Several helpers only delegate: ClickableButton to OutlinedActionButton,
 * optionRow to TextActionButton, ClickableTextRow to ButtonWithText, packIntPair to intOffset, and
 * describeTypeName to typeNameFlatten.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.util4

import kotlinx.serialization.internal.kclass
import app.model.Place as L_2
import app.model.Waypoint as j2_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlin.coroutines.CoroutineContext as i_2
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.internal.isInterface
import kotlin.jvm.functions.Function1 as k_2
import kotlin.jvm.functions.Function2 as n_2
import geo.FixedCoordinate as e_2
import geo.GeoRecord as f_2
import app.theme.ThemeAccess
import app.theme.ThemeTokens
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl as E_2
import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.foundation.border
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import kotlin.reflect.KType
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import app.icon.IconDescriptor
import app.icon.IconKind
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as T_2
import kg.c_2
import kotlin.coroutines.coroutineContext
import androidx.compose.runtime.Composable
import p1.P_2
import androidx.appcompat.widget.ResourceManagerInternal as z0_2
import app.calendar.jobs.D1
import androidx.compose.material3.ColorScheme as M_2
import app.calendar.jobs.O_2
import app.calendar.jobs.d2_2
import app.calendar.jobs.n1_2
import androidx.compose.material3.Shapes as o2_2
import app.calendar.jobs.p2_2
import androidx.compose.material3.NavigationRailItemColors as v1_2
import kotlinx.coroutines.Job as c0_2
import kotlinx.coroutines.CompletableJob as h0_2
import kotlinx.coroutines.Job.Key as t_2
import kotlinx.coroutines.async
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.findCachedSerializer
import kotlinx.serialization.findParametrizedCachedSerializer
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.serializersForParameters
import kotlinx.serialization.parametrizedSerializerOrNull

abstract class AppHelpers {

    abstract fun describe(): String

    companion object {

        /**
         * Java sees this as a public static field with no accessor, and reads and writes of it are
         * plain field access with no synchronization.
         */
        @JvmField
        var sharedInstance: Any? = null

        @JvmStatic
        fun joinValues(list: List<Any?>, separator: String = ", ", transform: ((Any?) -> CharSequence)? = null): String {
            // The separator goes before every element except the first, because i + 1 > 1 holds
            // from index 1 on. So [a, b, c] joined with ", " gives "a, b, c", and an empty list
            // gives an empty string.
            val result = StringBuilder()
            result.append("")
            for ((i, o) in list.withIndex()) {
                if (i + 1 > 1) {
                    result.append(separator)
                }
                if (transform != null) {
                    transform.invoke(o)
                    throw NullPointerException()
                }
                // A null element matches CharSequence? and goes to StringBuilder.append, which
                // writes the text "null". A Char is appended as that single character, and
                // anything else through its toString().
                if (o is CharSequence?)
                    result.append(o)
                else if (o is Char)
                    result.append(o)
                else
                    result.append(o.toString())
            }
            result.append("")
            return result.toString()
        }

        @JvmStatic
        fun <K, V> getOrPutValue(map: LinkedHashMap<K, V>, key: K, value: V): V {
            // A key mapped to null is treated like a missing key: the null is overwritten with
            // value, and value is returned. When a non-null value is present the map is untouched
            // and the passed value is ignored. A new key goes to the end of the LinkedHashMap's
            // insertion order.
            var existing = map[key]
            return when {
                existing != null -> existing
                else -> {
                    map[key] = value
                    value
                }
            }
        }

        @JvmStatic
        fun loadDrawable(context: Context, resId: Int): Drawable? {
            // Delegates to the process-wide ResourceManagerInternal.get() instance with the given
            // context, and returns whatever drawable or null it yields.
            return z0_2.get().getDrawable(context, resId)
        }

        @JvmStatic
        fun hasLocationPermission(context: Context): Boolean {
            // Only ACCESS_FINE_LOCATION is checked, so an app that holds just coarse location gets
            // false.
            return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun getLayoutInflater(context: Context): LayoutInflater {
            // The cast throws if getSystemService returns null or another type; layoutInflater
            // below routes to this same call.
            return context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        @JvmStatic
        fun layoutInflater(context: Context): LayoutInflater = getLayoutInflater(context)

        @JvmStatic
        fun getLocationManager(context: Context): LocationManager {
            // Like getLayoutInflater, the cast throws when the service is missing.
            return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }

        /** Maps a single-bit type flag to its bit position. */
        @JvmStatic
        fun typeToIndex(type: Int): Int {
            // Only the ten powers of two from 1 to 512 are accepted, and the result is the
            // exponent: 16 gives 4 and 512 gives 9. Zero, combined flags such as 3, and 1024 or
            // larger throw IllegalArgumentException.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }
        }

        @JvmStatic
        fun createVectorIcon(resId: Int): IconDescriptor {
            // Every icon gets the same fixed 30 by 30 size and a null third argument; only the
            // resource id varies between calls.
            return IconDescriptor(IconKind.RESOURCE_VECTOR, resId, null, 30F, 30F)
        }

        @JvmStatic
        fun logCallerLocation(log: org.slf4j.Logger): Unit {
            // The frame at fixed depth 4 of the current stack is logged as class.method:line.
            // Adding or removing a call layer between the intended caller and this method changes
            // which method is reported.
            val stackFrame = Thread.currentThread().stackTrace[4]
            val where = "${stackFrame.className}.${stackFrame.methodName}:${stackFrame.lineNumber}"
            log.info(where)
        }

        @JvmStatic
        fun logMethodWithFragment(log: org.slf4j.Logger, fragment: androidx.fragment.app.Fragment?): Unit {
            // Uses depth 3, one frame shallower than logCallerLocation, and logs only the method
            // name. When a fragment is given, "@ " and its toString() follow, and the trailing
            // space is part of the message.
            val stackFrame = Thread.currentThread().stackTrace[3]
            val where = "${stackFrame.methodName}${if (fragment != null) "@ $fragment" else ""} "
            log.info(where)
        }

        @JvmStatic
        fun mod(x: Int, y: Int): Int {
            // Floor-style modulus whose result always lies in 0 until y. Kotlin's % keeps the
            // dividend's sign, so x = -7, y = 3 gives r = -1, and adding y yields 2. A y of zero
            // or below throws before dividing.
            if (y <= 0) throw ArithmeticException("Modulus $y must be > 0")
            val r = x % y
            return if (r >= 0) r else r + y
        }

        @JvmStatic
        val j2_2.typeNameFlatten: String get() {
            // When location is a Place, the text starts with that place's name and a comma. The
            // resolved location is then rendered with describe() if it is a geo.Location2 and with
            // getName() otherwise.
            return when (val d = location) {
                is L_2 -> {
                    when (val t = getPlace().location.resolve()) {
                        is geo.Location2 -> "${getPlace().name}, ${t.describe()}"
                        else -> "${getPlace().name}, ${t.getName()}"
                    }
                }
                else -> {
                    // Any location other than a Place is cast to f_2 (geo.GeoRecord), so a
                    // location of another type throws ClassCastException here.
                    when (val t = (d as f_2).resolve()) {
                        is geo.Location2 -> t.describe()
                        else -> t.getName()
                    }
                }
            }
        }

        /**
         * Function form of the typeNameFlatten extension property, returning the same string.
         */
        @JvmStatic
        fun describeTypeName(waypoint: j2_2): String = waypoint.typeNameFlatten

        @JvmStatic
        fun Bundle.putNonBlankString(key: String, value: String?) {
            // Null, empty and whitespace-only values are skipped. Any earlier value stored under
            // key therefore stays in the bundle instead of being replaced or cleared.
            if (value != null && !value.isBlank()) {
                putString(key, value)
            }
        }

        /** Reads a count followed by that many ints. */
        @JvmStatic
        @Throws(IOException::class)
        fun InputStream.readIntArray(): IntArray {
            // The stream is wrapped but neither buffered nor closed, and each int is read
            // big-endian by DataInputStream. A count of zero or below makes 1..n empty and returns
            // an empty array with no further reads. A stream that ends early throws EOFException.
            val stream = DataInputStream(this)
            return (1..stream.readInt()).map { stream.readInt() }.toIntArray()
        }

        /**
         * Reads a [Parcelable] object from the parcel.
         *
         * It is guaranteed that the object is either `null` or an instance of type [T], or an exception is thrown.
         *
         * @param loader a [ClassLoader] in which the object's implementation of [Parcelable] exists.
         *
         * @param clazz a [Class] representing type [T]. Can be T::class.java.
         *
         * @throws BadParcelableException if the object doesn't match requested type.
         *
         * @return the [Parcelable] object, or null if the object is null.
         */
        @JvmStatic
        fun <T : Parcelable> Parcel.readTypedParcelable(loader: ClassLoader?, clazz: Class<T>): T? {
            // From API 34 the platform's typed readParcelable(loader, clazz) checks the class
            // itself. Older releases read the object untyped and check it with clazz.isInstance
            // below.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                readParcelable(loader, clazz)
            } else {
                @Suppress("DEPRECATION")
                val parcelable = readParcelable<Parcelable>(loader)
                // A null result passes through without a check, matching the documented contract;
                // only a non-null object of another class throws.
                if (parcelable != null && !clazz.isInstance(parcelable)) {
                    throw BadParcelableException("Parcelable ${parcelable.javaClass.toString()} is not a subclass of " +
                            "required class ${clazz.name} provided in the parameter")
                }
                // After the isInstance check only null or an instance of clazz can reach this
                // unchecked cast.
                @Suppress("UNCHECKED_CAST")
                parcelable as T?
            }
        }

        /** Rounds both coordinates and packs them into one long, x in the high half. */
        @JvmStatic
        fun packIntOffset(l: Long): Long {
            // Math.round rounds half up, so unpacked values (2.5, -1.5) become x = 3 and y = -1.
            val x = Math.round(androidx.compose.ui.util.unpackFloat1(l))
            val y = Math.round(androidx.compose.ui.util.unpackFloat2(l))
            // y is masked to its low 32 bits so that a negative value does not spread sign bits
            // into the high half. With x = 3 and y = -1 the result is 0x00000003FFFFFFFF.
            return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun <R> runBlockingSafely(context: i_2, block: n_2<Any?, Any?, Any?>): R {
            // When the tracer flag is on, a fresh Throwable records the current stack and is
            // registered with BlockingCallTracer for the length of the blocking call. The finally
            // block releases that same object even when block throws.
            if (fillInStackTrace) {
                val tracer = BlockingCallTracer.INSTANCE
                val exception = Throwable()
                tracer.register(exception)
                try {
                    // block is invoked as a suspend function, with the coroutine scope as its
                    // first argument and the continuation as its second.
                    // suspendCoroutineUninterceptedOrReturn lets it either return a value directly
                    // or suspend and resume later. The result is cast to R unchecked, so a wrong R
                    // fails only where the caller uses the value.
                    @Suppress("UNCHECKED_CAST")
                    return kotlinx.coroutines.runBlocking(context) { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(this, cont) } } as R
                } finally {
                    tracer.release(exception)
                }
            }
            // The same blocking call, made without registering a trace when the flag is off.
            @Suppress("UNCHECKED_CAST")
            return kotlinx.coroutines.runBlocking(context) { kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(this, cont) } } as R
        }

        @JvmStatic
        @OptIn(kotlinx.serialization.InternalSerializationApi::class)
        fun InstanceSerializer_serializer(
                module: SerializersModule,
                type: KType,
                nullable: Boolean
        ): KSerializer<Any?>? {
            // Resolution runs in two stages. The library's caches, keyed by class, argument types
            // and nullability, are tried first. On a miss a fresh lookup follows, which can fall
            // back to a PolymorphicSerializer for interfaces.
            val clz = type.kclass()
            val isNullable = type.isMarkedNullable
            val args = type.arguments
            // Every type argument must carry a concrete type. A star projection, as in List<*>,
            // makes requireNotNull throw IllegalArgumentException before any lookup.
            val arguments = args.map {
                requireNotNull(it.type) { "Star projections in type arguments are not allowed, but had ${it.type}" }
            }
            val cached = when {
                arguments.isEmpty() -> {
                    if (clz.isInterface()) {
                        module.getContextual(clz)
                    }
                    // isNullable is passed into the cache lookup, so nullable and non-null uses of
                    // the same class are looked up separately.
                    if (!isNullable) {
                        findCachedSerializer(clz, false)
                    } else {
                        findCachedSerializer(clz, true)
                    }
                }
                else -> {
                    // Generic classes use the parametrized cache with the argument types, and its
                    // Result is unwrapped just below.
                    val o = if (!isNullable) {
                        findParametrizedCachedSerializer(clz, arguments, false)
                    } else {
                        findParametrizedCachedSerializer(clz, arguments, true)
                    }
                    // a failed lookup result counts as no cached serializer
                    o.getOrNull()
                }
            }.let {
                // Unchecked cast to the Any? serializer type that the rest of the method returns.
                it as KSerializer<Any?>?
            }

            if (cached != null) {
                return cached
            }
            // The lookup label lets the generic branch leave the whole block with null as soon as
            // one argument has no serializer.
            return run lookup@{
                var inner: KSerializer<Any?>?

                // fast path for non-generic class
                if (arguments.isEmpty()) {
                    // For a class without type arguments, the class's own serializer is tried
                    // first. When that is null, interfaces fall back to PolymorphicSerializer and
                    // other classes end with null.
                    inner = clz.serializerOrNull() as KSerializer<Any?>? ?: run {
                        module.getContextual(clz)
                        if (clz.isInterface()) PolymorphicSerializer(clz) as KSerializer<Any?> else null
                    }
                } else {
                    // The nullable parameter, not type.isMarkedNullable, is passed here for the
                    // arguments. If any argument has no serializer, the whole lookup returns null.
                    val serializers = module.serializersForParameters(arguments, nullable)
                        ?: return@lookup null
                    // The lambda supplies the classifier of the first type argument to
                    // parametrizedSerializerOrNull.
                    inner = clz.parametrizedSerializerOrNull(
                        serializers,
                        { arguments[0].classifier }
                    ) as KSerializer<Any?>?
                        ?: if (clz.isInterface()) PolymorphicSerializer(clz) as KSerializer<Any?> else null
                }
                // Nullability is applied last: a type marked nullable gets the .nullable wrapper
                // around the serializer found, and a failed lookup stays null whatever the flag.
                if (inner != null) {
                    if (isNullable) (inner as KSerializer<Any>).nullable as KSerializer<Any?> else inner
                } else null
            }
        }

        @JvmStatic
        val fillInStackTrace: Boolean get() = (BlockingCallTracer.INSTANCE.enabled as AtomicReference<*>).get() as Boolean

        /**
         * Shrinks [size] by [f] on both axes, never below zero.
         */
        @JvmStatic
        fun shrinkSize(f: Float, size: Long): Long {
            // Each axis is reduced on its own and clamped at zero: a size of 10 by 3 shrunk by 5
            // becomes 5 by 0. A negative f enlarges both axes instead.
            return androidx.compose.ui.util.packFloats(
                maxOf(0.0f, androidx.compose.ui.util.unpackFloat1(size) - f),
                maxOf(0.0f, androidx.compose.ui.util.unpackFloat2(size) - f)
            )
        }

        @JvmStatic
        fun L_2.wrapInFlow(): app.model.FavoriteLocation {
            // The place becomes the first argument of a new Waypoint whose other three arguments
            // are null, and that waypoint is wrapped in a FavoriteLocation. New objects are built
            // on every call.
            return app.model.FavoriteLocation(j2_2(this, null, null, null))
        }

        @JvmStatic
        fun e_2.wrapEntryInFlow(): app.model.FavoriteLocation {
            // The coordinate is converted with e_2.from and placed in a GeoRecord with two null
            // arguments, then wrapped in a Waypoint and a FavoriteLocation the same way as
            // wrapInFlow.
            val onWrapValue = f_2(e_2.from(this), null, null)
            return app.model.FavoriteLocation(j2_2(onWrapValue, null, null, null))
        }

        /**
         * Copies the four integer edges into a float rectangle without rounding or reordering, so
         * an empty or inverted Rect stays empty or inverted.
         */
        @JvmStatic
        fun Rect.toRectF() = RectF(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            bottom.toFloat()
        )

        @JvmStatic
        fun app.route.ActiveRoute.describeTypeMismatch(): String {
            // Builds one diagnostic line from the definition's type id, the id resolved from the
            // declaration, the name of the last waypoint of a freshly built trip, and mode, for
            // example "defTypeId: 3, declTypeId: 5, [Home], <mode>".
            val defTypeId = definition.typeId
            val declTypeId = declaration.resolveTypeId()
            val waypoints = definition.buildTrip().waypoints
            // last() throws NoSuchElementException when the trip has no waypoints, and the cast
            // throws if the last waypoint is not a j2_2.
            val name = (waypoints.last() as j2_2).getName()
            return "defTypeId: $defTypeId, declTypeId: $declTypeId, [$name], ${mode}"
        }

        /** Moves or clips the packed [range] so that it stays consistent after [deleted] is removed. */
        @JvmStatic
        fun adjustRangeAfterDelete(range: Long, deleted: Long): Long {
            // start and end come from P_2.e and P_2.d of range. Each case below updates them, and
            // p1.o_2.b packs them again.
            var start = P_2.e(range)
            var end = P_2.d(range)
            // The ranges overlap only when each one's e value lies below the other's d value.
            // Ranges whose bounds merely meet fail this test and are handled by the last branch.
            if (P_2.e(deleted) < P_2.d(range) && P_2.e(range) < P_2.d(deleted)) {
                // deleted covers the whole range, so the range collapses to an empty one placed at
                // deleted's start.
                if (P_2.e(deleted) <= P_2.e(range) && P_2.d(range) <= P_2.d(deleted)) {
                    start = P_2.e(deleted)
                    end = start
                } else if (P_2.e(range) <= P_2.e(deleted) && P_2.d(deleted) <= P_2.d(range)) {
                    // deleted lies inside range, so start stays and only end moves back by
                    // P_2.c(deleted).
                    end -= P_2.c(deleted)
                } else {
                    // Partial overlap. If deleted starts after start, the range is cut so that it
                    // ends where deleted begins. Otherwise deleted covers start, so start moves to
                    // deleted's start and end moves back by P_2.c(deleted).
                    val deleteStart = P_2.e(deleted)
                    if (start >= P_2.d(deleted) || deleteStart > start) {
                        end = P_2.e(deleted)
                    } else {
                        start = P_2.e(deleted)
                        end -= P_2.c(deleted)
                    }
                }
            } else if (end > P_2.e(deleted)) {
                // The range lies after deleted without overlapping it, so both ends shift back by
                // P_2.c(deleted). A range entirely before deleted is returned unchanged.
                start -= P_2.c(deleted)
                end -= P_2.c(deleted)
            }
            return p1.o_2.b(start, end)
        }

        @JvmStatic
        fun isValidTextInput(view: TextView?): Boolean {
            if (view != null && view.text != null) {
                // Length counts surrounding spaces: "  abcdef" (8 characters) passes, while
                // "abcdefg" (7) fails.
                val text = view.text.toString()
                // The text must not be blank and be at least 8 characters long; a null
                // view or null text is invalid.
                if (text.isNotBlank() && text.length >= 8) {
                    return true
                }
            }
            return false
        }

        /**
         * Delegates to intOffset with the same argument order, so the results are identical.
         */
        @JvmStatic
        fun packIntPair(high: Int, low: Int): Long = intOffset(high, low)

        /** Packs two ints into one long, [high] in the upper half. */
        @JvmStatic
        fun intOffset(high: Int, low: Int): Long {
            // low is masked to 32 bits before the OR so that a negative value cannot overwrite the
            // high half. high = 1 and low = -1 give 0x00000001FFFFFFFF.
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        @JvmStatic
        fun wrapSubstitution(substitution: kotlin.reflect.jvm.internal.impl.types.TypeSubstitution): kotlin.reflect.jvm.internal.impl.types.TypeSubstitution {
            // For an indexed substitution, each argument projection is paired with the parameter
            // at the same index and passed through captureProjection. The substitution is then
            // rebuilt from the original parameters, the captured projections and the flag true.
            if (substitution is kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution) {
                val projections = substitution.arguments
                val parameters = substitution.parameters
                val captured = projections.zip(parameters).map { captureProjection(it.first, it.second) }
                return kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution(parameters, captured.toTypedArray(), true)
            }
            // Any other kind of substitution is handed to wrapWithCapturingSubstitution with the
            // same true flag.
            return kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt.wrapWithCapturingSubstitution(substitution, true)
        }

        @JvmStatic
        fun MapContent(modifier: androidx.compose.ui.Modifier?, viewModel: app.map.navigation.SheetController?, composer: w0.o_2, changed: Int) {
            // (changed or 0x16) and 0x13 always contains bits 1 and 4 (value 18), so the test
            // equals 18 exactly when bit 0 of changed is clear. In that case, if composer.y() also
            // returns true, the body is not run and the incoming arguments are kept.
            composer.T(-1896346851)
            val modifier1: androidx.compose.ui.Modifier?
            val viewModel1: app.map.navigation.SheetController?
            if (((changed or 0x16) and 0x13) == 18 && composer.y()) {
                composer.L()
                modifier1 = modifier
                viewModel1 = viewModel
            } else {
                composer.N()
                val empty = w0.l_2.a
                // When bit 0 of changed is set and composer.x() returns false, the passed modifier
                // and controller are kept. Otherwise the modifier becomes the empty Modifier and
                // the controller is resolved from the scope returned by c_2.f for "MAP".
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.L()
                    modifier1 = modifier
                    viewModel1 = viewModel
                } else {
                    modifier1 = androidx.compose.ui.Modifier
                    // The SheetController is fetched from the scope only when composer.f returns
                    // true for null or for the scope, or when composer.H() returns w0.l_2.a.
                    // Otherwise the stored value is reused and cast.
                    val scope = c_2.f(-1168520582, 855682618, "MAP", composer)
                    val invalid = composer.f(null) or composer.f(scope)
                    var cached = composer.H()
                    if (invalid || cached === empty) {
                        cached = scope.get<Any?>(app.map.navigation.SheetController::class, null, null)
                        composer.b0(cached)
                    }
                    composer.p(false)
                    composer.p(false)
                    viewModel1 = cached as app.map.navigation.SheetController
                }
                composer.q()
                val configuration = composer.k(LocalConfiguration) as Configuration
                // The portrait flag (orientation == 1) selects the height 80; any other
                // orientation uses 54. The flag is also passed to the dashboard content.
                val portrait = configuration.orientation == 1
                val uiMode = configuration.uiMode
                val size = if (portrait) 80.0f else 54.0f
                val radius = ThemeAccess.currentTheme(composer).corners.menu
                composer.R(1849434622)
                var shape = composer.H()
                // The rounded shape is built from the theme's menu corner radius only when
                // composer.H() returns w0.l_2.a. Later passes reuse the stored shape.
                if (shape === empty) {
                    shape = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(radius))
                    composer.b0(shape)
                }
                val cornerShape = shape as androidx.compose.foundation.shape.RoundedCornerShape
                composer.p(false)
                composer.P(-1323171571, uiMode)
                // The height follows the orientation, and the shadow uses the theme's
                // mapCardElevation with the same corner shape. selectableGroup groups the children
                // for selection semantics.
                val surfaceModifier =
                    layout.LayoutModifiers.height(modifier1 ?: androidx.compose.ui.Modifier, size).shadow(Dp(ThemeAccess.currentTheme(composer).elevations.mapCardElevation), cornerShape)
                        .selectableGroup()
                val colors = ThemeAccess.currentTheme(composer).colors.a
                val content = E0.i_2.b(-1754742737, app.dashboard.DashboardContent(portrait, viewModel1, 2), composer)
                // The card receives the surface color of the color scheme as a packed long,
                // together with the dashboard content built for the orientation and the
                // controller.
                AppHelperCalls.mapCard(surfaceModifier, cornerShape, colors.surface.value.toLong(), content, composer)
                composer.p(false)
            }
            // When composer.r() returns a scope, its d field receives a lambda that calls
            // MapContent again with the resolved modifier and controller, and with changed having
            // bit 0 set, passed through w0.d_2.Y. The other composables below end the same way
            // with their own arguments.
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? -> MapContent(modifier1, viewModel1, c as w0.o_2, w0.d_2.Y(changed or 1)) }
            }
        }

        @JvmStatic
        fun Parcel.writeNullableParcelable(d: app.chunk.DataChunkable?) {
            // A boolean presence flag is written first, and the wrapped chunk only when present. A
            // reader must read the boolean before deciding whether to read a parcelable, or the
            // parcel gets out of step. Parcel.writeBoolean needs API 29.
            val hasValue = d != null
            writeBoolean(hasValue)
            if (hasValue) {
                writeParcelable(app.support.ParcelableChunk.wrap(d), 0)
            }
        }

        @JvmStatic
        fun mapTabButton(option: app.map.navigation.MapTab, selected: Boolean, onClick: Function0<Unit>, modifier: androidx.compose.ui.Modifier?, composer: w0.o_2, changed: Int) {
            composer.T(-1581268893)
            // Each parameter owns a bit pair in dirty: option 32/16, selected 256/128, onClick
            // 2048/1024 and modifier 16384/8192, with the higher value used when the composer call
            // returns true. The mask 0x2493 equals 9362 (0x2492) only when bit 0 is clear, bit 1
            // is set and the lower bits 16, 128, 1024 and 8192 are all set.
            val dirty = changed or (if (composer.d(option.ordinal)) 32 else 16) or (if (composer.g(selected)) 256 else 128) or
                    (if (composer.h(onClick)) 2048 else 1024) or (if (composer.f(modifier)) 16384 else 8192)
            if ((dirty and 0x2493) == 9362 && composer.y()) {
                composer.L()
            } else {
                val portrait = (composer.k(LocalConfiguration) as Configuration).orientation == 1
                val icon = Ac.P_2.E(if (selected) MapTabResources.icon(option, true) else MapTabResources.icon(option, false), composer)
                val label = R6.b_2.M(MapTabResources.label(option), composer)
                val color: Long
                // A selected tab uses theme color c. An unselected tab uses w when option.useImage
                // is false and d otherwise, and that color is passed to both the icon and the
                // label.
                if (selected) {
                    composer.R(819035183)
                    color = ThemeAccess.currentTheme(composer).colors.c
                    composer.p(false)
                } else if (!option.useImage) {
                    composer.R(819036847)
                    color = ThemeAccess.currentTheme(composer).colors.w
                    composer.p(false)
                } else {
                    composer.R(819038254)
                    color = ThemeAccess.currentTheme(composer).colors.d
                    composer.p(false)
                }
                // The first and fourth slots of NavigationRailItemColors are Color.Unspecified.
                // The rest come from theme colors c, o, d and w, with w used twice.
                val transparent = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
                val colors = v1_2(androidx.compose.ui.graphics.Color(transparent.toULong()), androidx.compose.ui.graphics.Color(ThemeAccess.currentTheme(composer).colors.c.toULong()), androidx.compose.ui.graphics.Color(ThemeAccess.currentTheme(composer).colors.o.toULong()), androidx.compose.ui.graphics.Color(transparent.toULong()), androidx.compose.ui.graphics.Color(ThemeAccess.currentTheme(composer).colors.d.toULong()),
                    androidx.compose.ui.graphics.Color(ThemeAccess.currentTheme(composer).colors.w.toULong()), androidx.compose.ui.graphics.Color(ThemeAccess.currentTheme(composer).colors.w.toULong()))
                val iconContent = E0.i_2.b(-268274872, AppHelperContents.content { AppHelperContents.TabIcon(color, option, icon, label) }, composer)
                val labelContent = E0.i_2.b(-978128347, AppHelperContents.content { AppHelperContents.TabLabel(label, portrait, color) }, composer)
                // dirty shr 3 realigns bits for D1.a: selected's 256/128 become 32/16 (kept by
                // 0x70), and onClick's 2048/1024 become 256/128 (kept by 0x380). Modifier's bits
                // in 0xe000 are passed unshifted, together with the constant 0x180c06.
                val shifted = dirty shr 3
                D1.a(selected, onClick, iconContent, modifier, false, labelContent, false, colors, composer,
                    (shifted and 0x380) or ((shifted and 0x70) or 0x180c06) or (0xe000 and dirty))
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? -> mapTabButton(option, selected, onClick, modifier, c as w0.o_2, w0.d_2.Y(changed or 1)) }
            }
        }

        @JvmStatic
        fun ClickableTextRow(modifier: androidx.compose.ui.Modifier?, enabled: Boolean, onClick: Function0<Unit>, textRes: Int, composer: w0.o_2, changed: Int) {
            composer.T(-1155236575)
            // Bits 0x30 are always set, so enabled never enters the comparison. Modifier, onClick
            // and textRes get their bit pairs only when changed does not already carry them.
            var dirty = (if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed) or 0x30
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.d(textRes)) 2048 else 1024)
            }
            var enabled1 = enabled
            if ((dirty and 0x493) == 1170 && composer.y()) {
                composer.L()
            } else {
                // dirty and 0x3fe forwards bits 1 through 9, the pairs for modifier, enabled and
                // onClick, in the positions ButtonWithText reads them. defaults 112 (0x70) sets
                // that function's variant, loading and icon bits.
                ButtonWithText(modifier, true, onClick, R6.b_2.M(textRes, composer), null, false, null, composer, dirty and 0x3fe, 112)
                enabled1 = true
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? -> ClickableTextRow(modifier, enabled1, onClick, textRes, c as w0.o_2, w0.d_2.Y(changed or 1)) }
            }
        }

        @JvmStatic
        fun ButtonWithText(
            modifier: androidx.compose.ui.Modifier?, enabled: Boolean, onClick: Function0<Unit>, text: String, variant: app.navigation2.RouteSettings?, loading: Boolean,
            iconRes: Int?, composer: w0.o_2, changed: Int, defaults: Int
        ) {
            composer.T(-831098272)
            // defaults marks which parameters take their default value: 1 modifier, 2 enabled,
            // 0x10 variant, 0x20 loading, 0x40 iconRes. A defaulted parameter gets a fixed bit
            // pair in dirty, such as 6 for modifier, instead of a composer comparison.
            val defaultModifier = defaults and 1
            var modifier1 = modifier
            var dirty: Int
            if (defaultModifier != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val defaultEnabled = defaults and 2
            if (defaultEnabled != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(text)) 2048 else 1024)
            }
            val defaultVariant = defaults and 0x10
            if (defaultVariant != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.d(variant?.ordinal ?: -1)) 16384 else 8192)
            }
            val defaultLoading = defaults and 0x20
            if (defaultLoading != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.g(loading)) 131072 else 65536)
            }
            val defaultIcon = defaults and 0x40
            var iconRes1 = iconRes
            if (defaultIcon != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.f(iconRes)) 1048576 else 524288)
            }
            var enabled1 = enabled
            var loading1 = loading
            val variant1: app.navigation2.RouteSettings?
            if ((dirty and 0x92493) == 599186 && composer.y()) {
                composer.L()
                variant1 = variant
            } else {
                // The defaults applied are the empty Modifier, enabled true, variant null, loading
                // false and iconRes null. onClick and text have no defaults and are always
                // compared.
                modifier1 = if (defaultModifier != 0) androidx.compose.ui.Modifier else modifier1
                enabled1 = if (defaultEnabled != 0) true else enabled1
                variant1 = if (defaultVariant != 0) null else variant
                if (defaultLoading != 0) {
                    loading1 = false
                }
                iconRes1 = if (defaultIcon != 0) null else iconRes1
                // The container color is the primary color for variant1, which may be null, and
                // the disabled container color is theme color w. Both content colors are
                // transparent.
                val containerColor = ThemeAccess.currentTheme(composer).colors.b(variant1).primary
                val disabledColor = ThemeAccess.currentTheme(composer).colors.w
                val foreground = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
                val colors = androidx.compose.material3.ButtonColors(androidx.compose.ui.graphics.Color(containerColor.toULong()), androidx.compose.ui.graphics.Color(foreground.toULong()), androidx.compose.ui.graphics.Color(disabledColor.toULong()), androidx.compose.ui.graphics.Color(foreground.toULong()))
                val vertical = ThemeAccess.currentTheme(composer).marginsAndPaddings.spacingXM
                val horizontal = ThemeAccess.currentTheme(composer).marginsAndPaddings.spacingXL
                val padding = PaddingValues(Dp(horizontal), Dp(vertical), Dp(horizontal), Dp(vertical))
                composer.R(5004770)
                // The click wrapper is rebuilt only when onClick's pair holds 256, meaning
                // composer.h(onClick) returned true, or when the slot returns w0.l_2.a. Otherwise
                // the stored wrapper is reused.
                val clickChanged = (dirty and 0x380) == 256
                var cached = composer.H()
                if (clickChanged || cached === w0.l_2.a) {
                    cached = { onClick.invoke() }
                    composer.b0(cached)
                }
                val click = cached as Function0<Unit>
                composer.p(false)
                val content = E0.i_2.b(-534677392, AppHelperContents.row { AppHelperContents.ButtonContent(loading1, iconRes1, text) }, composer)
                // dirty shl 3 moves modifier's pair (0xe) into 0x70 and enabled's pair (0x70) into
                // 0x380 for d2_2.b. These are combined with 0x30000000, and 360 is passed as the
                // final argument.
                val shifted = dirty shl 3
                d2_2.b(click, modifier1, enabled1, null, colors, null, null, padding, null, content, composer,
                    (shifted and 0x70) or 0x30000000 or (shifted and 0x380), 360)
            }
            val scope = composer.r()
            if (scope != null) {
                // The repeat call passes the resolved values, such as the default Modifier and the
                // null variant, rather than the originals, together with the original defaults
                // mask.
                scope.d = { c: Any?, _: Any? -> ButtonWithText(modifier1, enabled1, onClick, text, variant1, loading1, iconRes1, c as w0.o_2, w0.d_2.Y(changed or 1), defaults) }
            }
        }

        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun OutlinedActionButton(
            changed: Int, defaults: Int, modifier: androidx.compose.ui.Modifier?, variant: app.navigation2.RouteSettings?, onClick: Function0<Unit>, text: String, composer: w0.o_2
        ) {
            composer.T(-554468579)
            // Here defaults bit 1 replaces modifier and bit 4 sets variant to null. text and
            // onClick are always compared.
            val defaultModifier = defaults and 1
            var modifier1 = modifier
            var dirty: Int
            if (defaultModifier != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(text)) 32 else 16)
            }
            val defaultVariant = defaults and 4
            if (defaultVariant != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.d(variant?.ordinal ?: -1)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
            }
            val variant1: app.navigation2.RouteSettings?
            if ((dirty and 0x493) == 1170 && composer.y()) {
                composer.L()
                variant1 = variant
            } else {
                if (defaultModifier != 0) {
                    modifier1 = androidx.compose.ui.Modifier
                }
                variant1 = if (defaultVariant != 0) null else variant
                val foreground = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
                val contentColor = ThemeAccess.currentTheme(composer).colors.b(variant1).textAccented
                val colorScheme = composer.k(O_2.a) as M_2
                // The base outline colors are built once per color scheme, stored in
                // defaultOutlinedButtonColorsCached, and only copied on later calls. The disabled
                // outline color is O_2.c(colorScheme, 18) at 0.38 alpha.
                var defaultColors = colorScheme.defaultOutlinedButtonColorsCached
                if (defaultColors == null) {
                    val transparent = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
                    val disabledContent = O_2.c(colorScheme, 26)
                    val disabledOutline = androidx.compose.ui.graphics.Color(O_2.c(colorScheme, 18).toULong()).copy(alpha = 0.38F).value.toLong()
                    defaultColors = androidx.compose.material3.ButtonColors(androidx.compose.ui.graphics.Color(transparent.toULong()), androidx.compose.ui.graphics.Color(disabledContent.toULong()), androidx.compose.ui.graphics.Color(transparent.toULong()), androidx.compose.ui.graphics.Color(disabledOutline.toULong()))
                    colorScheme.defaultOutlinedButtonColorsCached = defaultColors
                }
                // copy replaces all four colors: the container and both disabled colors become
                // transparent, and the content color becomes the variant's textAccented color.
                val colors = defaultColors.copy(androidx.compose.ui.graphics.Color(foreground.toULong()), androidx.compose.ui.graphics.Color(contentColor.toULong()), androidx.compose.ui.graphics.Color(foreground.toULong()), androidx.compose.ui.graphics.Color(foreground.toULong()))
                val vertical = ThemeAccess.currentTheme(composer).marginsAndPaddings.spacingXM
                val horizontal = ThemeAccess.currentTheme(composer).marginsAndPaddings.spacingXL
                val padding = PaddingValues(Dp(horizontal), Dp(vertical), Dp(horizontal), Dp(vertical))
                // Only the width of the token-based stroke is kept. Its color is replaced by a
                // solid brush of the variant's textAccented color.
                val baseBorder = androidx.compose.foundation.BorderStroke(androidx.compose.material3.tokens.OutlinedButtonTokens.OutlineWidth, androidx.compose.ui.graphics.Color(O_2.d(24, composer).toULong()))
                val borderColor = ThemeAccess.currentTheme(composer).colors.b(variant1).textAccented
                val borderBrush = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(borderColor.toULong()))
                val border = androidx.compose.foundation.BorderStroke(baseBorder.width, borderBrush)
                composer.R(5004770)
                // The click wrapper is rebuilt when onClick's pair, masked with 0x1c00, equals
                // 2048, or when the slot returns w0.l_2.a.
                val clickChanged = (dirty and 0x1c00) == 2048
                var cached = composer.H()
                if (clickChanged || cached === w0.l_2.a) {
                    cached = { onClick.invoke() }
                    composer.b0(cached)
                }
                val click = cached as Function0<Unit>
                composer.p(false)
                d2_2.h(click, modifier1, false, null, colors, border, padding, E0.i_2.b(812799211, AppHelperContents.row { AppHelperContents.VariantText(variant1, text) }, composer),
                    composer, ((dirty shl 3) and 0x70) or 0x30000000, 300)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? -> OutlinedActionButton(w0.d_2.Y(changed or 1), defaults, modifier1, variant1, onClick, text, c as w0.o_2) }
            }
        }

        @JvmStatic
        fun ClickableButton(modifier: androidx.compose.ui.Modifier?, onClick: Function0<Unit>, textRes: Int, composer: w0.o_2, changed: Int) {
            composer.T(-124664833)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.d(textRes)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.y()) {
                composer.L()
            } else {
                // OutlinedActionButton's changed keeps modifier's pair in 0xe and shifts onClick's
                // pair from 0x70 by 6 into 0x1c00, so 32 becomes 2048. defaults 4 makes variant
                // null there. No bits are forwarded for text, so that function always compares it.
                OutlinedActionButton(((dirty shl 6) and 0x1c00) or (dirty and 0xe), 4, modifier, null, onClick,
                    R6.b_2.M(textRes, composer), composer)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? -> ClickableButton(modifier, onClick, textRes, c as w0.o_2, w0.d_2.Y(changed or 1)) }
            }
        }

        @JvmStatic
        fun TextActionButton(
            changed: Int, defaults: Int, modifier: androidx.compose.ui.Modifier?, variant: app.navigation2.RouteSettings?, onClick: Function0<Unit>, text: String, composer: w0.o_2
        ) {
            composer.T(1764852072)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(text)) 256 else 128)
            }
            // Only defaults bit 8 is read, and it sets variant to null. modifier is passed on as
            // received.
            val defaultVariant = defaults and 8
            if (defaultVariant != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.d(variant?.ordinal ?: -1)) 2048 else 1024)
            }
            val variant1: app.navigation2.RouteSettings?
            if ((dirty and 0x493) == 1170 && composer.y()) {
                composer.L()
                variant1 = variant
            } else {
                variant1 = if (defaultVariant != 0) null else variant
                val vertical = ThemeAccess.currentTheme(composer).marginsAndPaddings.spacingXM
                val horizontal = ThemeAccess.currentTheme(composer).marginsAndPaddings.spacingXL
                val padding = PaddingValues(Dp(horizontal), Dp(vertical), Dp(horizontal), Dp(vertical))
                composer.R(5004770)
                // The click wrapper is rebuilt when onClick's pair, masked with 0x70, equals 32,
                // or when the slot returns w0.l_2.a.
                val clickChanged = (dirty and 0x70) == 32
                var cached = composer.H()
                if (clickChanged || cached === w0.l_2.a) {
                    cached = { onClick.invoke() }
                    composer.b0(cached)
                }
                val click = cached as Function0<Unit>
                composer.p(false)
                d2_2.i(click, modifier, false, null, null, padding, E0.i_2.b(-881355957, AppHelperContents.row { AppHelperContents.VariantText(variant1, text) }, composer),
                    composer, ((dirty shl 3) and 0x70) or 0x30000000, 380)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? -> TextActionButton(w0.d_2.Y(changed or 1), defaults, modifier, variant1, onClick, text, c as w0.o_2) }
            }
        }

        @JvmStatic
        fun optionRow(changed: Int, modifier: androidx.compose.ui.Modifier?, onClick: Function0<Unit>, composer: w0.o_2, enabled: Boolean) {
            composer.T(-1635749970)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // The text is a fixed string resource, so its bit pair comes from that constant
                // instead of a parameter. The mask 0x483 leaves out bit 4, since no parameter
                // occupies the 0x30 pair.
                dirty = dirty or (if (composer.d(2131951825)) 2048 else 1024)
            }
            var enabled1 = enabled
            if ((dirty and 0x483) == 1154 && composer.y()) {
                composer.L()
            } else {
                // TextActionButton's changed is built from modifier's pair (0xe) and onClick's
                // 256/128 shifted right by 3 into 32/16. defaults 8 sets its variant to null.
                TextActionButton((dirty and 0xe) or ((dirty shr 3) and 0x70), 8, modifier, null, onClick,
                    R6.b_2.M(2131951825, composer), composer)
                enabled1 = true
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? -> optionRow(w0.d_2.Y(changed or 1), modifier, onClick, c as w0.o_2, enabled1) }
            }
        }

        @JvmStatic
        fun AppThemeProvider(content: androidx.compose.runtime.internal.ComposableLambda, composer: w0.o_2, changed: Int) {
            composer.T(-48625471)
            // The body is skipped when the low two bits of the computed mask equal 2, that is bit
            // 1 set and bit 0 clear, and composer.y() returns true.
            if (((if ((changed and 6) == 0) (if (composer.h(content)) 4 else 2) or changed else changed) and 3) == 2 && composer.y()) {
                composer.L()
            } else {
                val context = composer.k(LocalContext) as Context
                val density = composer.k(LocalDensity) as androidx.compose.ui.unit.Density
                val configuration = composer.k(LocalConfiguration) as Configuration
                composer.R(5004770)
                // ThemeTokens are rebuilt from the context when composer.f(configuration) returns
                // true or the slot returns w0.l_2.a. Density is not part of this check.
                val configurationChanged = composer.f(configuration)
                var cached = composer.H()
                if (configurationChanged || cached === w0.l_2.a) {
                    cached = ThemeTokens(context)
                    composer.b0(cached)
                }
                val theme = cached as ThemeTokens
                composer.p(false)
                val colorScheme = theme.colors.a
                val typography = theme.typography.materialTypography
                val shapesHolder = theme.baseSpec
                composer.R(956287015)
                // Shapes are written into theme.baseSpec.v once, from the value read with
                // composer.k(p2_2.a). Later passes use that stored value.
                if (shapesHolder.v == null) {
                    composer.R(60586620)
                    val localShapes = composer.k(p2_2.a) as o2_2
                    composer.p(false)
                    shapesHolder.v = localShapes
                }
                val shapes = shapesHolder.v
                composer.p(false)
                // The theme tokens, density and caller content are wrapped into the content handed
                // to n1_2.a, along with the color scheme, shapes and Material typography.
                n1_2.a(colorScheme, shapes as o2_2, typography, E0.i_2.b(-1203979923, AppHelperContents.content { AppHelperContents.ThemeContent(theme, density, content) }, composer),
                    composer, 3072, 0)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? -> AppThemeProvider(content, c as w0.o_2, w0.d_2.Y(changed or 1)) }
            }
        }

        @JvmStatic
        fun EmptyStateContent(modifier: androidx.compose.ui.Modifier?, composer: w0.o_2, changed: Int) {
            composer.T(-2074687256)
            // modifier is never passed to a composer comparison here, so only the low two bits of
            // changed decide whether to skip.
            if ((changed and 3) == 2 && composer.y()) {
                composer.L()
            } else {
                val scrimModifier = modifier ?: androidx.compose.ui.Modifier
                composer.R(1849434622)
                var cached = composer.H()
                // The no-op action is created once and then reused, so scrim receives the same
                // lambda instance on every pass.
                if (cached === w0.l_2.a) {
                    cached = { _: Any? -> Unit }
                    composer.b0(cached)
                }
                val onAction = cached as k_2<Any?, Any?>
                composer.p(false)
                AppHelperCalls.scrim(scrimModifier, onAction, composer)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? -> EmptyStateContent(modifier, c as w0.o_2, w0.d_2.Y(changed or 1)) }
            }
        }

        @JvmStatic
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        fun renderItem(provider: androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider, holder: Any, index: Int, key: Any, composer: w0.o_2, changed: Int) {
            composer.T(1439843069)
            var dirty = if ((changed and 6) == 0) (if (composer.f(provider)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(holder)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.d(index)) 256 else 128)
            }
            if (((if ((changed and 0xc00) == 0) dirty or (if (composer.f(key)) 2048 else 1024) else dirty) and 0x493) == 1170 &&
                composer.y()
            ) {
                composer.L()
            } else {
                // holder is cast to SaveableStateHolder and throws ClassCastException otherwise.
                // key goes both to the state provider and to provider.Item, so saved state follows
                // the key rather than the index.
                AppHelperCalls.saveableStateProvider(holder as androidx.compose.runtime.saveable.SaveableStateHolder, key, E0.i_2.b(980966366, AppHelperContents.content { provider.Item(index, key) }, composer), composer, 48)
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? -> renderItem(provider, holder, index, key, c as w0.o_2, w0.d_2.Y(changed or 1)) }
            }
        }

        @JvmStatic
        fun childOf(parent: kotlin.reflect.jvm.internal.impl.name.FqName, name: String): kotlin.reflect.jvm.internal.impl.name.FqName {
            // Appends name to parent as one identifier segment.
            return parent.child(kotlin.reflect.jvm.internal.impl.name.Name.identifier(name))
        }

        /** Runs the request in its own call job, cancelled together with the caller's job. */
        @JvmStatic
        @OptIn(io.ktor.utils.io.InternalAPI::class, kotlinx.coroutines.InternalCoroutinesApi::class)
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        suspend fun executeInCallContext(engine: io.ktor.client.engine.HttpClientEngine, requestData: io.ktor.client.request.HttpRequestData): Any? {
            // callJob is created from requestData.executionContext. In the combined context,
            // callJob replaces the engine's own job, because a later element overrides an earlier
            // one with the same key, and the coroutine is named "call-context".
            val callJob: h0_2 = c0_2(requestData.executionContext)
            val callContext: i_2 = engine.coroutineContext.plus(callJob).plus(kotlinx.coroutines.CoroutineName("call-context"))
            val parentJob = coroutineContext[t_2]
            if (parentJob != null) {
                // With invokeOnCompletion(true, true) the handler runs when the caller's job
                // starts cancelling, or at once if it already has. A non-null cause cancels
                // callJob with the cause's message, while normal completion has a null cause and
                // leaves callJob alone.
                val handle = parentJob.invokeOnCompletion(true, true) { cause ->
                    if (cause != null) callJob.cancel(kotlinx.coroutines.CancellationException(cause.message))
                }
                // Once callJob finishes, the handler on the caller's job is disposed, so the
                // caller no longer holds a reference to it.
                callJob.invokeOnCompletion { handle.dispose() }
            }
            // The request runs in a new coroutine on the engine's scope, with
            // KtorCallContextElement carrying the call context. await rethrows any failure from
            // engine.execute.
            val deferred = engine.async(callContext.plus(io.ktor.client.engine.KtorCallContextElement(callContext))) {
                engine.execute(requestData)
            }
            return deferred.await()
        }

        @JvmStatic
        fun withAlpha(modifier: androidx.compose.ui.Modifier, alpha: Float): androidx.compose.ui.Modifier {
            // An alpha of exactly 1.0 returns the same modifier with no layer. Any other alpha,
            // including values above 1, adds a clipping graphicsLayer.
            if (alpha == 1.0F) {
                return modifier
            }
            return modifier.graphicsLayer(alpha = alpha, clip = true)
        }

        @JvmStatic
        fun withBorder(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier {
            // color is a packed Color value turned back into a Color through toULong, and width is
            // interpreted in Dp.
            val brush = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))
            return modifier.border(androidx.compose.ui.unit.Dp(width), brush, shape)
        }

        @JvmStatic
        fun checkedAdd(a: Int, b: Int): Int {
            // The sum is computed in Long so the true value is known. If truncating it to Int
            // changes it, the addition overflowed: Int.MAX_VALUE + 1 = 2147483648 becomes
            // -2147483648 and throws.
            val sum = a.toLong() + b
            val result = sum.toInt()
            if (sum != result.toLong()) {
                throw ArithmeticException("overflow: checkedAdd($a, $b)")
            }
            return result
        }

        @JvmStatic
        fun compareBySelectors(vararg selectors: (Any?) -> Comparable<*>?): Comparator<Any?> {
            // At least one selector is required, or IllegalArgumentException is thrown.
            // compareValuesBy tries the selectors in order, returns the first non-zero result, and
            // orders null selector values first.
            require(selectors.isNotEmpty())
            return Comparator { a, b -> compareValuesBy(a, b, *selectors) }
        }

        /** Compares two values, ordering null before any non-null value. */
        @JvmStatic
        fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int {
            // The same reference, including both values null, counts as equal without calling
            // compareTo.
            if (a === b) {
                return 0
            }
            if (a == null) {
                return -1
            }
            if (b == null) {
                return 1
            }
            return a.compareTo(b)
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // A toIndex equal to size passes, since an exclusive end may point one past the last
            // element. Negative values are not checked here.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun captureProjection(projection: kotlin.reflect.jvm.internal.impl.types.TypeProjection, parameter: T_2?): kotlin.reflect.jvm.internal.impl.types.TypeProjection {
            // Invariant projections and a null parameter are returned unchanged; only in or out
            // projections are rewritten.
            if (parameter != null && projection.projectionKind != kotlin.reflect.jvm.internal.impl.types.Variance.INVARIANT) {
                // When the parameter's declared variance equals the projection kind, the
                // projection's type is kept as a plain projection. A star projection's type is
                // wrapped lazily with the NO_LOCKS storage manager, so it is computed on first
                // use.
                if (parameter.variance == projection.projectionKind) {
                    if (projection.isStarProjection) {
                        val storage = kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager.NO_LOCKS
                        val lazyType = kotlin.reflect.jvm.internal.impl.types.LazyWrappedType(storage) { projection.type }
                        return E_2(lazyType)
                    }
                    return E_2(projection.type)
                }
                // A captured type over the projection, with an empty attribute set.
                return E_2(kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt.createCapturedType(projection))
            }
            return projection
        }

        @JvmStatic
        fun ensureNotificationChannel(context: Context, channelType: Int): androidx.core.app.NotificationCompat.Builder {
            // The builder always carries the channel id for channelType. When no
            // NotificationManager is available, the builder is returned without creating any
            // channel.
            val channelId = NotificationChannels.channelId(channelType)
            val builder = androidx.core.app.NotificationCompat.Builder(context, channelId)
            val manager = context.getSystemService("notification") as NotificationManager?
            if (manager != null) {
                // channelType must be 1 to 6. Each table maps it to a name resource, an importance
                // value and an alerting flag, and any other value throws before a channel is made.
                val nameRes = when (channelType) {
                    1 -> 2131952922
                    2 -> 2131952451
                    3 -> 2131953490
                    4 -> 2131952253
                    5 -> 2131951793
                    6 -> 2131952705
                    else -> throw NullPointerException()
                }
                val name = context.getString(nameRes)
                val id = NotificationChannels.channelId(channelType)
                val importance = when (channelType) {
                    1, 5 -> 3
                    2 -> 2
                    3 -> 0
                    4 -> 4
                    6 -> 5
                    else -> throw NullPointerException()
                }
                val channel = NotificationChannel(id, name, importance)
                // Types 1, 4 and 6 turn on both vibration and lights, while types 2, 3 and 5 turn
                // both off.
                val alerting = when (channelType) {
                    1, 4, 6 -> true
                    2, 3, 5 -> false
                    else -> throw NullPointerException()
                }
                channel.enableVibration(alerting)
                channel.enableLights(alerting)
                builder.setChannelId(id)
                // The channel is created on every call, and Android does not make a second channel
                // for an id that already exists.
                manager.createNotificationChannel(channel)
            }
            return builder
        }

        /** Returns the entries of [other] that differ from [map], the entries of [map] that differ from [other], and whether anything differs. */
        @JvmStatic
        fun mapDiff(map: HashMap<Any?, Any?>, other: HashMap<Any?, Any?>): Triple<Map<Any?, Any?>, Map<Any?, Any?>, Boolean> {
            // Equal maps return two empty maps and false without iterating.
            if (map == other) {
                val empty = emptyMap<Any?, Any?>()
                return Triple(empty, empty, false)
            }
            val changed = LinkedHashMap<Any?, Any?>()
            // The first result holds entries of other whose key is missing from map or maps to a
            // different value, with other's values. containsKey is needed because get returns null
            // both for a missing key and for a key mapped to null. With map {a=1, b=2} and other
            // {a=1, b=3, c=4}, the result is {b=3, c=4}.
            for (entry in other.entries) {
                if (map.containsKey(entry.key) && map[entry.key] == other[entry.key]) {
                    continue
                }
                changed[entry.key] = entry.value
            }
            val changedResult = changed.toMap()
            val stale = LinkedHashMap<Any?, Any?>()
            // The second result applies the same rule the other way and keeps map's values. The
            // example above gives {b=2}, and the flag is true.
            for (entry in map.entries) {
                if (other.containsKey(entry.key) && map[entry.key] == other[entry.key]) {
                    continue
                }
                stale[entry.key] = entry.value
            }
            val staleResult = stale.toMap()
            return Triple(changedResult, staleResult, true)
        }

        @JvmStatic
        fun divideCeiling(p: Int, q: Int): Int {
            // mode is fixed to CEILING, so the switch below takes the CEILING case. q == 0 throws
            // before any division.
            val mode = RoundingMode.CEILING
            if (q == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Integer division truncates toward zero, and rem keeps the sign of p. An exact
            // division returns at once.
            val div = p / q
            val rem = p - q * div
            if (rem == 0) {
                return div
            }
            // +1 if the exact quotient is positive, -1 otherwise
            val signum = ((p xor q) shr 31) or 1
            val increment = when (mode) {
                RoundingMode.UNNECESSARY -> {
                    if (rem != 0) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    false
                }
                RoundingMode.DOWN -> false
                RoundingMode.FLOOR -> signum < 0
                RoundingMode.UP -> true
                // CEILING adds signum only when the quotient is positive. For p = 7, q = 2: div 3,
                // rem 1, signum 1, so the result is 4. For p = -7, q = 2: div -3, signum -1, so -3
                // stays, the ceiling of -3.5.
                RoundingMode.CEILING -> signum > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRem = Math.abs(rem)
                    val cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem)
                    if (cmpRemToHalfDivisor == 0) false else cmpRemToHalfDivisor > 0
                }
                else -> throw AssertionError()
            }
            return if (increment) div + signum else div
        }

        @JvmStatic
        fun touchRectAround(point: Point): Rect {
            val x = point.x
            val y = point.y
            // Builds a 20 by 20 box centred on the point, with no clamping: (5, 5) gives left -5,
            // top -5, right 15, bottom 15.
            return Rect(x - 10, y - 10, x + 10, y + 10)
        }

        /**
         * Registers [action] for changes of [observable] and also calls it once right away, so a
         * view bound to the observable starts in sync; returns the callback, to be removed with
         * removeOnPropertyChangedCallback on unbind.
         */
        @JvmStatic
        fun observeBindingNow(
            observable: androidx.databinding.Observable,
            action: (Any?) -> Unit,
        ): app.ui.ObservableCallback {
            // The callback's lambda forwards the sender to action. The initial call below passes
            // the observable itself as the sender.
            val callback = app.ui.ObservableCallback({ sender -> action(sender); Unit }, 0)
            observable.addOnPropertyChangedCallback(callback)
            // The callback is registered before this first call, so a change raised while action
            // runs is also delivered to it.
            action(observable)
            return callback
        }
    }
}
