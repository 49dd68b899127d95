/*
 * Static helpers grouped in one companion object, each marked @JvmStatic so Java code can call it
 * without an instance. They cover argument, state and index checks that throw with formatted
 * messages; a packed Long duration encoding with an ISO-8601 parser built on it; bridges from Java
 * reflection members to Kotlin callables, plus a reader that feeds annotation arguments to a
 * metadata visitor; and composable screens for tutorial pages, highlighted cards and the
 * dashboard. The composables all follow one sequence: open a restart group, fold a three-bit
 * change field per parameter into a dirty mask, skip the body when every field reads unchanged,
 * otherwise remember values and emit layout nodes, and finally attach a restart block holding the
 * arguments. Tutorials already shown are kept as one semicolon-separated preference that
 * getShownTutorials and saveShownTutorials read and write as a pair.
 */
package app.util

import androidx.compose.ui.layout.onSizeChanged
import actions.ActionParser
import app.permission.ServiceBoundActivity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Configuration
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.util.Log
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.animation.core.AnimationSpec as AnimationSpecRef
import animation.AnimationSpecs
import app.util3.ColorTokens
import animation.FloatAnimations
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import callbacks.NoOpCallback
import reflect.Caller
import captions.TextRowRestart
import cards.DistanceLabelRestart
import cards.HighlightEffect
import cards.HighlightedCardRestart
import clicks.ClickForwarder
import arrays.ArrayHelpers
import collections.SpUnits as UnitConversions
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.location.LocationServices
import com.welrira.ui.activity.misc.UserTutorialActivity
import composelambdas.ComposableBlock
import composelambdas.ComposableBlocks
import composelambdas.call
import runtime.ComposerConstants
import runtime.FloatHolder
import runtime.Composer as GroupComposer
import runtime.ObservedValue as ObservableValue
import runtime.RuntimeOps as RuntimeFunctions
import runtime.ComposerEmptyKey as RuntimeMarkers
import runtime.ScopeHolder
import app.ui.UiUtils
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue as ClassLiteral
import kotlin.coroutines.CoroutineContext as ContextChain
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.CoroutineContext.Element as HandmadeCoroutine
import corners.CornerShapes
import app.dashboard.DashboardController
import dashboardstate.DashboardSelection
import app.search.PartnerOfferData
import app.compose.lambdas.ComposableCallLambda
import dashboardui.SheetBodyContent
import dashboardui.SheetHandleContent
import app.compose.lambdas.SizedComposable
import app.compose.lambdas.ValidityCombineCoroutine
import dashboardui.VisibilityEffect
import density.DensityScale
import density.pxToDp
import app.dashboard.ui.RankingScreens
import app.map.MapDispatchFunction
import durations.DurationMath
import kotlin.time.DurationUnit as DurationUnitKind
import androidx.emoji2.text.FontRequestEmojiCompatConfig as FontRequestConfig
import focus.FocusInteractor
import androidx.core.provider.FontRequest as ProviderFontRequest
import formatting.Formats
import gestures.ScrollByBlock
import androidx.compose.foundation.gestures.ScrollableState as ScrollController
import graphics.Colors
import graphics.DrivingStyleSettings2
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind as HeaderKind
import okhttp3.Response
import app.util2.InteropUtils
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.copyTo
import iteration.Subscription
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Collections
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf as JvmProtoExtensions
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature as PropertySignatureProto
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.jvm.internal.Ref.FloatRef as FloatBox
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlinclass.AnnotationValueTypes
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import androidx.compose.foundation.layout.PaddingValues as PaddingSpec
import layout.RowPolicies
import layout.LayoutModifiers as RowScopeImpl
import layout.Spacers
import mapui.DashboardAction
import mapui.DashboardRestart
import app.compose.MapScreensKt
import mapui.PanelRestart
import app.calendar.jobs.l3 as TextComposables
import androidx.compose.foundation.MutatePriority as MutationPriority
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import pages.ImagePageRestart
import panels.PanelViewFactory
import platformlocals.Locals
import app.settings.prefs.AppPreferenceStore
import app.settings.prefs.PrefKey
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property as ProtoProperty
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable as ProtoTypeTable
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import reflectapi.TypeResolution
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt as ReflectClasses
import R6.b_2 as StringResources
import rounding.Rounding
import app.navigation.RouteOrLayoutCallback
import runtime.CallableUtils
import runtime.ClassHandle
import runtime.FusedLocationProvider
import runtime.RoutePoint
import segments.SegmentChecks
import selection.SelectionPanels
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import shared.SharedHelpers
import sheets.Sheets
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor as ArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import strings.StringUtils
import textlayout.MeasuredText
import textlayout.TextMeasurerRef
import textlayout.TextMeasurers
import androidx.compose.ui.text.style.TextAlign
import textutil.StringSearch
import text.StringUtil
import app.theme.AppTheme
import tutorialui.LabelRowRestart
import app.hints.MapMenuEntry as BaseModelRecord
import app.hints.NamedItem
import app.hints.MenuScreen as NamedValue
import ui.Alignments
import androidx.compose.ui.Modifier as LayoutModifier
import ui.ModifierMaterializer
import androidx.compose.ui.layout.ContentScale
import app.node.NodeSetters
import viewfactories.OrientationViewFactory
import whenmappings.HeaderKindMappings

abstract class ResponseUtil {
    constructor()

    /**
     * The Int argument is neither stored nor read, so both constructors build the same empty
     * object.
     */
    constructor(marker: Int)

    companion object {

        /**
         * Hides the soft keyboard of a search screen: the presenter's keyboard flag is cleared and the
         * screen's keyboard observer closes it. Other view models have no keyboard state.
         */
        @JvmStatic
        fun hideKeyboard(viewModel: Any?) {
            if (viewModel is app.presenter.SearchPresenter) {
                viewModel.getKeyboardVisible().set(false)
            }
        }

        /** The two coroutine contexts joined, elements of [other] replacing those with the same key. */
        @JvmStatic
        fun combine(context: kotlin.coroutines.CoroutineContext, other: kotlin.coroutines.CoroutineContext): kotlin.coroutines.CoroutineContext =
            context.plus(other)

        // Throws IllegalArgumentException carrying the message when the condition is false; a null
        // message gives an exception without a message. checkArgumentMessage and require further
        // down behave exactly the same way.
        @JvmStatic
        fun requireArgument(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        // Rejects only negative values, with an IllegalArgumentException that has no message; zero
        // passes.
        @JvmStatic
        fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        // Validates an element index, where size itself is already out of range: for size 3,
        // indexes 0 to 2 pass and 3 fails with the "must be less than size" message.
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                // The message is chosen by cause, and a negative index is reported first: index -1
                // with size -5 gets the negative-index message. Only when the index is at least
                // size and size is negative does an IllegalArgumentException replace the
                // IndexOutOfBoundsException, e.g. index 0 with size -1.
                val msg = if (index < 0) {
                    Formats.lenientFormat("%s (%s) must not be negative", "index", index)
                } else if (size < 0) {
                    throw IllegalArgumentException(StringUtils.concatInt(size, "negative size: "))
                } else {
                    Formats.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
                }
                throw IndexOutOfBoundsException(msg)
            }
        }

        // checkNotNull and checkNotNullNamed are the same check; either throws
        // NullPointerException with the given message on null and returns nothing, so callers keep
        // using their own reference afterwards.
        @JvmStatic
        fun checkNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkNotNullNamed(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        // A position index may equal size, unlike an element index: for size 3, positions 0 to 3
        // pass and 4 fails. The message comes from outOfBoundsMessage, which throws
        // IllegalArgumentException instead when size is negative and the index is not.
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"))
            }
        }

        // Validates a range from start to end inside size; the three conditions are tested
        // together first, and only a failing range goes on to pick the culprit for the message.
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                // Example with size 5: start 6 reports the start index, start 1 with end 7 reports
                // the end index, and start 3 with end 2 falls to the ordering message because both
                // lie inside the size.
                val msg = if (start < 0 || start > size) {
                    outOfBoundsMessage(start, size, "start index")
                } else if (end < 0 || end > size) {
                    outOfBoundsMessage(end, size, "end index")
                } else {
                    Formats.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                }
                throw IndexOutOfBoundsException(msg)
            }
        }

        // checkState and checkStateMessage are identical, throwing IllegalStateException with the
        // message when the condition fails and doing nothing otherwise.
        @JvmStatic
        fun checkState(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun checkStateMessage(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        // Builds the metadata class literal for a Java class, counting array dimensions separately
        // from the element class so that one class id plus a dimension count describes any array
        // type.
        @JvmStatic
        fun getClassId(jClass: Class<*>): ClassLiteral {
            var klass: Class<*> = jClass
            var dimensions = 0
            // Peels one array layer per pass, so String[][] leaves klass as String and dimensions
            // as 2.
            while (klass.isArray) {
                dimensions++
                klass = klass.componentType
            }

            if (klass.isPrimitive) {
                // void has no Kotlin primitive kind, so it maps to Unit's class id, keeping
                // whatever dimensions were counted.
                if (klass == Void.TYPE) {
                    val unitName = StandardNames.FqNames.unit.toSafe()
                    val parent = unitName.parent()
                    val shortName = unitName.toUnsafe().shortName()
                    val classId = ClassIdentifier(parent, shortName)
                    return ClassLiteral(classId, dimensions)
                }
                val kind = JvmPrimitiveType.get(klass.name).primitiveType
                // A primitive array is named by its Kotlin primitive array class, which already
                // stands for one dimension: int[][] gives IntArray with one remaining dimension,
                // and int[] gives IntArray with none.
                if (dimensions > 0) {
                    val arrayName = kind.arrayTypeFqName
                    val parent = arrayName.parent()
                    val shortName = arrayName.toUnsafe().shortName()
                    val classId = ClassIdentifier(parent, shortName)
                    dimensions--
                    return ClassLiteral(classId, dimensions)
                }
                // A bare primitive such as int becomes the Kotlin Int class id with zero
                // dimensions.
                val typeName = kind.typeFqName
                val parent = typeName.parent()
                val shortName = typeName.toUnsafe().shortName()
                val classId = ClassIdentifier(parent, shortName)
                return ClassLiteral(classId, dimensions)
            }
            val topClass = ReflectClasses.getClassId(klass)
            val fqName = topClass.asSingleFqName()
            // Java classes with a Kotlin counterpart are swapped for it, so java.lang.String[]
            // yields kotlin.String with one dimension; classes without a mapping keep the id read
            // by reflection.
            val mapped = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(fqName)
            val classId = if (mapped != null) mapped else topClass
            return ClassLiteral(classId, dimensions)
        }

        // Suspends until the copy ends and returns the number of bytes written to the stream, with
        // limit capping the total.
        @JvmStatic
        @Throws(IOException::class)
        suspend fun copyTo(channel: ByteReadChannel, outputStream: OutputStream, limit: Long): Long {
            // Drains the channel into the stream until the channel is closed for reading; a
            // negative limit is rejected before anything is read.
            return channel.copyTo(outputStream, limit)
        }

        // Searches for the emoji font provider and turns it into a font-request configuration, or
        // returns null when none qualifies.
        @JvmStatic
        fun createDefaultEmojiConfig(context: Context): FontRequestConfig? {
            val packageManager: PackageManager = context.packageManager
            // The package manager is checked before any query; a null one ends in
            // NullPointerException with this message instead of a failure inside the query.
            checkNotNullNamed(packageManager, "Package manager required to locate emoji font provider")

            // The provider is found by this intent action rather than by a fixed package name, so
            // any provider answering it is a candidate.
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            // Only a provider shipped as a system app is accepted.
            var info: ProviderInfo? = null
            // The first provider answering the intent that belongs to a system application is
            // taken; entries without provider info are skipped and the loop stops at the first
            // match.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val providerInfo = resolveInfo.providerInfo ?: continue
                val applicationInfo = providerInfo.applicationInfo
                if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
                    info = providerInfo
                    break
                }
            }

            val fontRequest: ProviderFontRequest?
            if (info != null) {
                fontRequest = try {
                    val authority = info.authority
                    val packageName = info.packageName
                    // The signatures flag makes the package info carry the provider's signing
                    // certificates; their bytes become the single certificate set the font request
                    // is checked against.
                    val signatures = packageManager.getPackageInfo(packageName, 64).signatures
                    val list = ArrayList<ByteArray>()
                    for (signature in signatures!!) {
                        list.add(signature.toByteArray())
                    }
                    val certificates = Collections.singletonList<List<ByteArray>>(list)
                    ProviderFontRequest(authority, packageName, "emojicompat-emoji-font", certificates)
                } catch (e: PackageManager.NameNotFoundException) {
                    // A provider that resolved but whose package cannot then be found is logged at
                    // the wtf level and yields no configuration instead of an exception.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                fontRequest = null
            }
            // Null comes back both when no system provider exists and when its package lookup
            // failed, so callers cannot tell these two cases apart.
            return if (fontRequest != null) FontRequestConfig(context, fontRequest) else null
        }

        // Durations are stored shifted left by one; the low bit marks a millisecond value.
        @JvmStatic
        fun durationOfOverflowValue(millis: Long): Long {
            // Example: 5 milliseconds encodes as 11, 5 shifted to 10 plus the marker bit. Both
            // callers clamp first, because a larger magnitude would lose its top bit in the shift.
            return (millis shl 1) + 1L
        }

        // Prefers nanosecond precision whenever the millisecond count times one million stays
        // inside the nanosecond range, and stores milliseconds otherwise.
        @JvmStatic
        fun durationOfMillis(millis: Long): Long {
            // Example: 1500 ms lies inside the bounds, becomes 1_500_000_000 ns and encodes as
            // 3_000_000_000 with the low bit clear.
            if (-4611686018426L <= millis && millis < 4611686018427L) {
                return durationOfNanos(millis * 1000000)
            }
            // Outside the bounds the count is clamped to the largest magnitude whose shifted form
            // plus the marker bit still fits in a Long, then kept in milliseconds; Long.MAX_VALUE
            // milliseconds therefore saturates instead of wrapping round.
            return durationOfOverflowValue(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
        }

        // A clear low bit marks nanoseconds: 7 ns encodes as 14. durationOfMillis,
        // durationOfLongWithUnit and durationOfDoubleWithUnit each range-check before calling
        // this, since a larger value would lose its top bit.
        @JvmStatic
        fun durationOfNanos(nanos: Long): Long {
            return nanos shl 1
        }

        // Finds the Kotlin function behind a Java method in two passes: first among candidates
        // with the method's name, then among the rest, each time comparing the Java method that
        // getJavaMethod resolves. The first pass puts a same-named match ahead of a renamed one;
        // null when neither pass finds it, and candidates that are not functions are ignored.
        @JvmStatic
        fun findKotlinFunction(candidates: Collection<KCallable<*>>, method: Method): KFunction<*>? {
            for (candidate in candidates) {
                if (candidate is KFunction<*>) {
                    if (candidate.name == method.name && getJavaMethod(candidate) == method) {
                        return candidate
                    }
                }
            }
            for (candidate in candidates) {
                if (candidate is KFunction<*>) {
                    if (candidate.name != method.name && getJavaMethod(candidate) == method) {
                        return candidate
                    }
                }
            }
            return null
        }

        // Same two-pass search for properties, compared through getJavaField; a property without a
        // backing field resolves to null and so can never equal the given field.
        @JvmStatic
        fun findKotlinProperty(candidates: Collection<KCallable<*>>, field: Field): KProperty<*>? {
            for (candidate in candidates) {
                if (candidate is KProperty<*>) {
                    if (candidate.name == field.name && getJavaField(candidate) == field) {
                        return candidate
                    }
                }
            }
            for (candidate in candidates) {
                if (candidate is KProperty<*>) {
                    if (candidate.name != field.name && getJavaField(candidate) == field) {
                        return candidate
                    }
                }
            }
            return null
        }

        // Copies the two components into a new pair; the record itself is not kept.
        @JvmStatic
        fun toSnapshot(record: SourceRecord): RecordPair {
            return RecordPair(record.first, record.second)
        }

        // The single-element form of a context lookup: the element itself when its key is the key
        // asked for, null otherwise.
        @JvmStatic
        fun getContextElement(element: HandmadeCoroutine, key: CoroutineContext.Key<*>): HandmadeCoroutine? {
            if (element.key == key) {
                return element
            }
            return null
        }

        // The arity is the size of the parameter type list the caller reports.
        @JvmStatic
        fun getArgumentCount(caller: Caller): Int {
            return caller.parameterTypes().size
        }

        // Chooses the fused provider only when Play services report success and the location API
        // could be referenced; in every other case it falls back to a LocationManager-based
        // provider.
        @JvmStatic
        fun createLocationClient(context: Context?): LocationClient {
            if (context == null) {
                throw NullPointerException("context == null")
            }
            // Referencing LocationServices.API is the probe: the flag turns true only when that
            // access completes.
            var hasLocationApi = false
            try {
                val api = LocationServices.API
                hasLocationApi = true
            } catch (e: ClassNotFoundException) {
            }
            // 0 is the success result of isGooglePlayServicesAvailable, checked against the
            // version the client library itself requires.
            val hasPlayServices = GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0
            if (hasPlayServices && hasLocationApi) {
                // Both providers receive the application context, so the client never holds on to
                // an activity that was passed in.
                return LocationClient(FusedLocationProvider(context.applicationContext))
            }
            return LocationClient(LocationManagerProvider(context.applicationContext))
        }

        // Reaches the JVM member through the callable's caller; null when the function is not
        // backed by a constructor, or when any step of the chain yields null.
        @JvmStatic
        fun getJavaConstructor(function: KFunction<*>): Constructor<*>? {
            val member: Member? = CallableUtils.asCallable(function)?.caller()?.member()
            return member as? Constructor<*>
        }

        // Reads the property's lazily computed backing field; null for a property that
        // CallableUtils does not recognise.
        @JvmStatic
        fun getJavaField(property: KProperty<*>): Field? {
            val handle = CallableUtils.asProperty(property)
            if (handle != null) {
                return handle.javaField.value as Field?
            }
            return null
        }

        // The getter's Java method, resolved like any function through getJavaMethod.
        @JvmStatic
        fun getJavaGetter(property: KProperty<*>): Method? {
            return getJavaMethod(property.getter)
        }

        // Same member lookup as getJavaConstructor, keeping the member only when it is a Method,
        // so a constructor-backed function gives null here.
        @JvmStatic
        fun getJavaMethod(function: KFunction<*>): Method? {
            val member: Member? = CallableUtils.asCallable(function)?.caller()?.member()
            return member as? Method
        }

        // Returns the type the RoutePoint computes for itself when its supplier yields a non-null
        // type; otherwise the type comes from TypeResolution.javaType with false as its second
        // argument.
        @JvmStatic
        fun getAttributedStringProvider(type: RoutePoint): Type {
            var fallback: Type? = null
            val computeJavaType = type.computeJavaType
            val javaType: Type? = if (computeJavaType != null) computeJavaType.invoke() as Type? else null
            if (javaType == null) {
                if (computeJavaType != null) {
                    fallback = computeJavaType.invoke() as Type?
                }
                if (fallback != null) {
                    return fallback
                }
                return TypeResolution.javaType(type, false)
            }
            return javaType
        }

        // Hosts a view inside the composition and builds it afresh when the screen orientation
        // changes.
        @JvmStatic
        fun MapViewComposables(changed: Int, composer: GroupComposer) {
            composer.startRestartGroup(-1200406111)
            // With no incoming change flags and a skipping composer, the body is not re-run at
            // all.
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // A movable group keyed by orientation gives portrait and landscape distinct group
                // identities, so a rotation starts with an empty remembered slot and the factory
                // below is created again for the new orientation.
                composer.startMovableGroup(1755931317, (composer.consume(LocalConfiguration) as Configuration).orientation)
                val host = MapScreensKt.viewHost
                val fillMaxSize = layout.LayoutModifiers.fillMaxSize
                composer.startReplaceGroup(1849434622)
                var factoryValue = composer.rememberedValue()
                // The factory is created once per group and read back from the remembered slot on
                // later recompositions.
                if (factoryValue === ComposerConstants.empty) {
                    factoryValue = OrientationViewFactory(4)
                    composer.updateRememberedValue(factoryValue)
                }
                @Suppress("UNCHECKED_CAST")
                val factory = factoryValue as Function1<Any?, Unit>
                composer.endGroup(false)
                host.content(3462, 2, fillMaxSize, null, factory, composer)
                composer.endGroup(false)
            }
            // A block is attached only when endRestartGroup returns a scope; it re-invokes this
            // screen with the same incoming flags.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = MapDispatchFunction(changed, 9)
            }
        }

        // Returns a handle for the member's declaring class only when that class has a Kotlin
        // class header whose kind maps to index 1, 2 or 3; a class without a header maps to -1 and
        // gives null.
        @JvmStatic
        fun findDeclaringKotlinClass(member: Member): ClassHandle? {
            val declaringClass = member.declaringClass
            val info = InteropUtils.readKotlinClass(declaringClass)
            val kind: HeaderKind? = if (info != null) info.classHeader.kind else null
            // kindIndex is read by the header kind's ordinal, so its entries have to follow the
            // enum's declaration order.
            val index = if (kind == null) -1 else HeaderKindMappings.kindIndex[kind.ordinal]
            if (index != 1 && index != 2 && index != 3) {
                return null
            }
            return ClassHandle(member.declaringClass)
        }

        // Shows a tutorial step: the image above the caption in portrait, the caption alone in any
        // other orientation.
        @JvmStatic
        fun LabelRow(imageRes: Int, textRes: Int, extraPadding: Boolean, composer: GroupComposer, changed: Int, defaults: Int) {
            var withExtraPadding = extraPadding
            composer.startRestartGroup(-1253630579)
            // Only textRes and extraPadding are compared here; a field the caller already filled
            // is taken as given. A comparison sets 256 for a changed text resource and 128 for an
            // unchanged one.
            val dirtyText: Int = if ((changed and 0x180) == 0) {
                (if (composer.changed(textRes)) 256 else 128) or changed
            } else {
                changed
            }
            // 0xc00 fills the fourth field without comparing anything, so the skip check never
            // waits on it.
            var dirty = dirtyText or 0xc00
            val paddingDefault = defaults and 8
            // When extraPadding was left to its default (defaults bit 8), its field is filled with
            // 0x6000 instead of compared, and the value is turned to true before use.
            if (paddingDefault != 0) {
                dirty = dirtyText or 0x6c00
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(withExtraPadding)) 16384 else 8192)
            }
            // Mask 0x2493 covers bit 0 and the low bit of the first five fields (bits 1, 4, 7, 10
            // and 13); 9362 is that set without bit 0, so skipping needs every field marked
            // unchanged and no forced recomposition.
            if ((dirty and 0x2493) == 9362 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (paddingDefault != 0) {
                    // The default is applied only when the body runs, and the restart block below
                    // captures this resolved value together with the untouched defaults mask.
                    withExtraPadding = true
                }
                val shifted = dirty shr 6
                val text = StringResources.M(textRes, composer)
                // Orientation 1 is portrait in Configuration; any other value, undefined included,
                // takes the caption-only branch.
                if ((composer.consume(LocalConfiguration) as Configuration).orientation == 1) {
                    composer.startReplaceGroup(2127307579)
                    // 54 sets both low bits in the page's first two fields, so TutorialImagePage
                    // skips its own comparisons for them and compares only the text. Note that
                    // changed is its second parameter.
                    TutorialImagePage(imageRes, 54, text, composer)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(2127375159)
                    composer.startReplaceGroup(2127479722)
                    // Shifting dirty right by 6 moves extraPadding's field from bits 13-15 to 7-9,
                    // TextRow's slot for showLabel; the 6 fills the box-scope field, and the text
                    // field stays zero so TextRow compares the text itself.
                    TextRow(text, withExtraPadding, composer, (shifted and 0x380) or 6)
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LabelRowRestart(withExtraPadding, imageRes, textRes, changed, defaults)
            }
        }

        // Scans the declaring class's Kotlin constructors and returns the first whose Java
        // constructor equals the given one; null when none matches, including when
        // getJavaConstructor cannot resolve a candidate.
        @JvmStatic
        fun getKotlinConstructor(constructor: Constructor<*>): KFunction<*>? {
            val declaringClass = constructor.declaringClass
            val iterator = (declaringClass.kotlin.constructors as Iterable<*>).iterator()
            while (iterator.hasNext()) {
                val candidate = iterator.next()
                if (getJavaConstructor(candidate as KFunction<*>) == constructor) {
                    return candidate
                }
            }
            return null
        }

        // Draws the tutorial caption pinned to the bottom centre of the enclosing box, leaving
        // room for the navigation bar when showLabel is set.
        @JvmStatic
        fun TextRow(formattedText: String, showLabel: Boolean, composer: GroupComposer, changed: Int) {
            val boxScope = layout.BoxScopes.INSTANCE
            composer.startRestartGroup(360672141)
            // Each parameter owns a three-bit field of the mask: the box scope at bits 1-3, the
            // text at 4-6 and showLabel at 7-9. A field the caller left at zero is filled by
            // comparison, 2, 16 or 128 meaning unchanged and 4, 32 or 256 changed.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changed(boxScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(formattedText)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(showLabel)) 256 else 128)
            }
            // 0x93 picks bit 0 and bits 1, 4 and 7; 146 is those three without bit 0, so the body
            // is skipped only when all three fields read unchanged and nothing forces a rerun.
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val bottomPadding: Float
                // Example: with a large spacing of 16 and a bar height of 48, the bottom padding
                // is 16 × 2 + 48 = 80 when showLabel is true, and just 16 otherwise.
                if (showLabel) {
                    composer.startReplaceGroup(-1224276421)
                    val barHeight = AppTheme.current(composer).system.navigationBarHeight
                    bottomPadding = AppTheme.current(composer).spacing.large * 2 + barHeight
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1224182119)
                    bottomPadding = AppTheme.current(composer).spacing.large
                    composer.endGroup(false)
                }
                val style = AppTheme.current(composer).typography.caption
                val modifier = layout.LayoutModifiers.fillMaxWidth(
                    layout.LayoutModifiers.align(boxScope, androidx.compose.ui.Modifier, Alignments.bottomCenter), 1.0f
                )
                val horizontalPadding = 24f
                // dirty shr 3 and 0xe moves the text's field from bits 4-6 into the first slot,
                // the text's position in this call; 24 pads both sides and 16 the top.
                TextComposables.b(
                    formattedText,
                    layout.LayoutModifiers.wrapContentHeight(
                        layout.LayoutModifiers.padding(modifier, horizontalPadding, 16f, horizontalPadding, bottomPadding),
                        Alignments.top,
                        true
                    ),
                    AppTheme.current(composer).colors.textSecondary, 0L, null, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null,
                    style, composer, dirty shr 3 and 0xe, 0, 65016
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block keeps the caller's incoming flags rather than the computed
                // dirty mask.
                scope.block = TextRowRestart(formattedText, showLabel, changed, 2)
            }
        }

        // Decodes the JVM signature of a property's field or synthetic method from its metadata
        // extension. The field flag takes precedence over syntheticMethod, and null comes back
        // when the extension is missing or the chosen part is absent.
        @JvmStatic
        fun decodeMethodSignature(
            proto: ProtoProperty,
            nameResolver: NameResolver,
            typeTable: ProtoTypeTable,
            field: Boolean,
            syntheticMethod: Boolean,
            requireHasFieldFlag: Boolean
        ): MemberSignature? {
            val signature = if (proto.hasExtension(JvmProtoExtensions.propertySignature)) proto.getExtension(JvmProtoExtensions.propertySignature) else null
            if (signature != null) {
                if (field) {
                    // requireHasFieldFlag goes unchanged to the field-signature lookup, which may
                    // still return null and so fall through to the final null.
                    val fieldSignature = JvmProtoBufUtil.INSTANCE.getJvmFieldSignature(proto, nameResolver, typeTable, requireHasFieldFlag)
                    if (fieldSignature != null) {
                        return MemberSignatures.fromJvmMemberSignature(fieldSignature)
                    }
                } else if (syntheticMethod && signature.hasSyntheticMethod()) {
                    // The synthetic method is stored as indexes into the name resolver's string
                    // table; name and descriptor are resolved there and joined into one member
                    // signature.
                    val method = signature.syntheticMethod
                    val name = nameResolver.getString(method.name)
                    val desc = nameResolver.getString(method.desc)
                    return MemberSignatures.fromMethodNameAndDesc(name, desc)
                }
            }
            return null
        }

        // Reserves a fixed width for the distance text so rows line up whatever the real text's
        // length, then draws the icon block inside that width.
        @JvmStatic
        fun DistanceLabel(icon: ComposableBlock, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(1067494125)
            val dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changedInstance(icon)) 4 else 2) or changed
            } else {
                changed
            }
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val style = AppTheme.current(composer).typography.label
                composer.startReplaceGroup(1273813561)
                val measurer = TextMeasurers.rememberMeasurer(composer)
                composer.startReplaceGroup(-1633490746)
                val styleChanged = composer.changed(style)
                var measuredValue = composer.rememberedValue()
                // The measurement is redone only on first composition or when the label style
                // changes; otherwise the cached result is reused.
                if (styleChanged || measuredValue === ComposerConstants.empty) {
                    // Widest expected distance text, used to reserve a stable width.
                    measuredValue = TextMeasurerRef.measure(measurer, "0000 km", style, 996)
                    composer.updateRememberedValue(measuredValue)
                }
                val measured = measuredValue as MeasuredText
                composer.endGroup(false)
                // The measured size packs the width into its upper 32 bits; shifting right by 32
                // extracts the width in pixels, which the current density converts to dp.
                val width = (composer.consume(Locals.density) as DensityScale).pxToDp((measured.size shr 32).toInt())
                composer.endGroup(false)
                val modifier = layout.LayoutModifiers.width(androidx.compose.ui.Modifier, width)
                val measurePolicy = BoxPolicies.rememberBoxPolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(modifier, composer)
                val factory = NodeSetters.factory
                // Node emission: a new layout node is created while inserting and the current one
                // reused otherwise, then the measure policy, locals, key hash and modifier are set
                // on it in that order.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.updateNode(NodeSetters.setMeasurePolicy, measurePolicy, composer)
                RuntimeFunctions.updateNode(NodeSetters.setLocalMap, localMap, composer)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The compound key hash is written only for a new node or when the remembered hash
                // differs, so an unchanged node is not rewritten on every pass.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeFunctions.updateNode(NodeSetters.setModifier, materialized, composer)
                // dirty and 0xe forwards the icon's own field, so the icon block can decide on its
                // own whether to skip.
                StringUtils.invokeContent(dirty and 0xe, icon, composer.real, true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DistanceLabelRestart(icon, changed, 0)
            }
        }

        // Bits 8 and 0x10 of mask switch off the field and synthetic-method flags, which otherwise
        // default to true; requireHasFieldFlag is always true here. Example: mask 0 asks for the
        // field, mask 8 for the synthetic method, and mask 24 for neither, which always yields
        // null.
        @JvmStatic
        fun readPropertySignatureDefaults(proto: ProtoProperty, nameResolver: NameResolver, typeTable: ProtoTypeTable, mask: Int): MemberSignature? {
            return decodeMethodSignature(proto, nameResolver, typeTable, (mask and 8) == 0, (mask and 0x10) == 0, true)
        }

        // A rounded card row whose background follows selection and can flash a highlight, with an
        // optional click handler on its content.
        @JvmStatic
        fun HighlightedCard(
            onClick: (() -> Unit)?,
            icon: ComposableBlock,
            title: ComposableBlock,
            trailing: (GroupComposer, Int) -> Unit,
            selected: Boolean,
            highlighted: Boolean,
            onHighlightEnd: () -> Unit,
            background: Long,
            composer: GroupComposer,
            changed: Int,
            defaults: Int
        ) {
            var isSelected = selected
            var isHighlighted = highlighted
            var backgroundColor = background
            composer.startRestartGroup(666363696)
            // defaults marks parameters the caller omitted: 1 onClick, 0x10 selected, 0x20
            // highlighted, 0x40 onHighlightEnd, 0x80 background. An omitted parameter's field is
            // filled instead of compared, and its default value is substituted only once the body
            // runs.
            val onClickDefault = defaults and 1
            var dirty: Int
            var click: (() -> Unit)?
            if (onClickDefault != 0) {
                dirty = changed or 6
                click = onClick
            } else if ((changed and 6) == 0) {
                click = onClick
                dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                click = onClick
                dirty = changed
            }
            // Fields run in parameter order three bits apart: icon at 4-6, title at 7-9, trailing
            // at 10-12, selected at 13-15, highlighted at 16-18, onHighlightEnd at 19-21 and
            // background at 22-24.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(icon)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(title)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(trailing)) 2048 else 1024)
            }
            val selectedDefault = defaults and 0x10
            if (selectedDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(isSelected)) 16384 else 8192)
            }
            val highlightedDefault = defaults and 0x20
            if (highlightedDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(isHighlighted)) 131072 else 65536)
            }
            val onEndDefault = defaults and 0x40
            var onEnd: () -> Unit
            if (onEndDefault != 0) {
                dirty = dirty or 0x180000
                onEnd = onHighlightEnd
            } else {
                onEnd = onHighlightEnd
                if ((changed and 0x180000) == 0) {
                    dirty = dirty or (if (composer.changedInstance(onHighlightEnd)) 1048576 else 524288)
                }
            }
            val backgroundDefault = defaults and 0x80
            if (backgroundDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(backgroundColor)) 8388608 else 4194304)
            }
            // 0x492493 holds bit 0 and the low bit of all eight fields; matching 4793490, the same
            // bits minus bit 0, means every parameter reads unchanged and nothing forces a rerun.
            if ((dirty and 0x492493) == 4793490 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (onClickDefault != 0) {
                    click = null
                }
                if (selectedDefault != 0) {
                    isSelected = false
                }
                if (highlightedDefault != 0) {
                    isHighlighted = false
                }
                val empty = ComposerConstants.empty
                // An omitted end callback becomes a remembered NoOpCallback, so the effect below
                // receives the same instance across recompositions.
                if (onEndDefault != 0) {
                    composer.startReplaceGroup(1849434622)
                    var callbackValue = composer.rememberedValue()
                    if (callbackValue === empty) {
                        callbackValue = NoOpCallback(20)
                        composer.updateRememberedValue(callbackValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    onEnd = callbackValue as () -> Unit
                    composer.endGroup(false)
                }
                if (backgroundDefault != 0) {
                    backgroundColor = Colors.transparent
                }
                // The progress starts at 0 in remembered float state and is handed to
                // HighlightEffect; highlightAnimation animates toward its current value with a 400
                // ms tween.
                composer.startReplaceGroup(1849434622)
                var progressValue = composer.rememberedValue()
                if (progressValue === empty) {
                    progressValue = RuntimeFunctions.floatStateOf(0.0f)
                    composer.updateRememberedValue(progressValue)
                }
                val progress = progressValue as FloatHolder
                composer.endGroup(false)
                val highlightAnimation = FloatAnimations.animate(
                    progress.currentFloat(), AnimationSpecs.tween(400, 0, null, 6), "highlightAnimation", composer, 3120, 20
                )
                // The composition's coroutine scope is fetched once and kept in a ScopeHolder in
                // the slot, so later passes reuse the same scope.
                var scopeValue = composer.rememberedValue()
                if (scopeValue === empty) {
                    val compositionScope = RuntimeFunctions.compositionScope(composer)
                    val holder = ScopeHolder(compositionScope)
                    composer.updateRememberedValue(holder)
                    scopeValue = holder
                }
                val coroutineScope = (scopeValue as ScopeHolder).scope
                composer.startReplaceGroup(-1224400529)
                // The effect is rebuilt when highlighted's field reads changed (0x70000 masked
                // equals 131072), when the scope instance differs, or when onHighlightEnd's field
                // reads changed (0x380000 masked equals 1048576).
                val effectInvalid = ((dirty and 0x70000) == 131072) or composer.changedInstance(coroutineScope) or
                    ((dirty and 0x380000) == 1048576)
                var effectValue = composer.rememberedValue()
                if (effectInvalid || effectValue === empty) {
                    effectValue = HighlightEffect(isHighlighted, coroutineScope, onEnd, progress, null)
                    composer.updateRememberedValue(effectValue)
                }
                @Suppress("UNCHECKED_CAST")
                val effect = effectValue as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                // isHighlighted is passed as the key the effect runs under.
                RuntimeFunctions.effect(effect, isHighlighted, composer)
                // Selection animates between 0 and 1 over 200 ms with the theme's easing,
                // independently of the highlight flash.
                val backgroundAnimation = FloatAnimations.animate(
                    if (!isSelected) 0.0f else 1.0f,
                    AnimationSpecs.tween(200, 0, ColorTokens.easing, 2),
                    "backgroundColorAnimation",
                    composer,
                    3072,
                    20
                )
                // While the selection animation is above zero it decides the highlight colour's
                // alpha; only at zero does the flash decide. Example: selection at 0.3 gives alpha
                // 0.3 whatever the flash; with selection at 0, a flash value of 0.8 gives 0.8.
                val alpha = if ((backgroundAnimation.value as Number).toFloat() > 0.0f) {
                    (backgroundAnimation.value as Number).toFloat()
                } else {
                    (highlightAnimation.value as Number).toFloat()
                }
                val root = androidx.compose.ui.Modifier
                // The card fills the width, takes its intrinsic height with 64 as the heightIn
                // bound, then gets medium side and small vertical padding and an 8-rounded clip,
                // so the background set next is drawn inside the rounded shape.
                val cardModifier = layout.LayoutModifiers.heightIn(
                    64f, 0.0f, 2,
                    layout.LayoutModifiers.intrinsicHeight(layout.LayoutModifiers.fillMaxWidth(root, 1.0f), 1)
                )
                val horizontalPadding = AppTheme.current(composer).spacing.medium
                val topPadding = AppTheme.current(composer).spacing.small
                val bottomPadding = AppTheme.current(composer).spacing.small
                val clipped = ui.FoundationModifiers.clip(
                    layout.LayoutModifiers.padding(
                        cardModifier, horizontalPadding, topPadding, AppTheme.current(composer).spacing.medium, bottomPadding
                    ),
                    CornerShapes.rounded(8)
                )
                val rectangle = DrivingStyleSettings2.rectangle
                val boxModifier = ui.FoundationModifiers.background(clipped, backgroundColor, rectangle)
                val boxPolicy = BoxPolicies.rememberBoxPolicy(Alignments.topStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer)
                val factory = NodeSetters.factory
                // The card box is opened as a node here and stays open while the inner row node is
                // emitted inside it.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeFunctions.updateNode(setMeasurePolicy, boxPolicy, composer)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeFunctions.updateNode(setLocalMap, boxLocalMap, composer)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    UiUtils.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeFunctions.updateNode(setModifier, boxMaterialized, composer)
                // The inner row fills the card and paints the highlight colour at the animated
                // alpha over the card's own background.
                var contentModifier: LayoutModifier = ui.FoundationModifiers.background(
                    layout.LayoutModifiers.fillMaxSize,
                    Colors.withAlpha(alpha, AppTheme.current(composer).colors.highlight),
                    rectangle
                )
                // The click handler is added only when a click callback exists, so a card without
                // one is not clickable.
                composer.startReplaceGroup(-228517861)
                if (click != null) {
                    composer.startReplaceGroup(5004770)
                    // The forwarder is rebuilt only when onClick's field reads changed, value 4 in
                    // bits 1-3.
                    val clickChanged = if ((dirty and 0xe) == 4) 1 else 0
                    var handlerValue = composer.rememberedValue()
                    if (clickChanged != 0 || handlerValue === empty) {
                        handlerValue = ClickForwarder(18, click)
                        composer.updateRememberedValue(handlerValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val handler = handlerValue as () -> Unit
                    composer.endGroup(false)
                    // The clickable modifier wraps the highlight background, so the whole inner
                    // row is the touch target.
                    contentModifier = ui.FoundationModifiers.clickable(contentModifier, false, null, handler, 7)
                }
                composer.endGroup(false)
                val vertical = Alignments.centerVertically
                val rowPolicy = RowPolicies.rememberRowPolicy(Arrangements.start, vertical, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(contentModifier, composer)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.updateNode(setMeasurePolicy, rowPolicy, composer)
                RuntimeFunctions.updateNode(setLocalMap, rowLocalMap, composer)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    UiUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                RuntimeFunctions.updateNode(setModifier, rowMaterialized, composer)
                val rowScope = layout.RowScopes.INSTANCE
                // dirty shr 3 moves every field down one slot: shifted and 0xe is the icon's field
                // for DistanceLabel, and shifted and 0x70 is the title's field, placed second
                // after 6, which fills the row scope's field.
                val shifted = dirty shr 3
                DistanceLabel(icon, composer, shifted and 0xe)
                Spacers.spacer(layout.LayoutModifiers.width(root, AppTheme.current(composer).spacing.medium), composer)
                title.call(rowScope, composer, 6 or (shifted and 0x70))
                // dirty shr 9 and 0xe brings trailing's field from bits 10-12 into the first slot.
                trailing.invoke(composer, dirty shr 9 and 0xe)
                // The two endGroup(true) calls close the inner row node first and then the outer
                // box node.
                composer.endGroup(true)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The block captures the resolved values, defaults already substituted, along with
                // the caller's incoming flags and defaults mask.
                scope.block = HighlightedCardRestart(
                    click, icon, title, trailing, isSelected, isHighlighted, onEnd, backgroundColor, changed, defaults
                )
            }
        }

        // Any status from 200 to 299 counts as success: 204 passes, while 199 and 304 do not.
        @JvmStatic
        fun isSuccessfulResponse(response: Response): Boolean {
            val code = response.code
            return 200 <= code && code < 300
        }

        // The subscription exists before its first step, because that step is built from the
        // subscription itself, passed twice, together with the block.
        @JvmStatic
        fun createSubscription(block: Function2<Any?, Any?, Any?>): Subscription {
            val subscription = Subscription()
            subscription.nextStep = b_2.w(subscription, subscription, block)
            return subscription
        }

        // Landscape stats: a weighted text column and a weighted panel box side by side, padded
        // away from the side inset.
        @JvmStatic
        fun StatsSummary(state: PartnerOfferData, sideInset: Float, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(1370076861)
            val dirty: Int = if ((changed and 6) == 0) {
                changed or (if (composer.changedInstance(state)) 4 else 2)
            } else {
                changed
            }
            // sideInset's field sits at bits 4-6 beside the state's at 1-3; the check 0x13 equal
            // to 18 skips only when both read unchanged and nothing forces a rerun.
            val checked = if ((changed and 0x30) == 0) dirty or (if (composer.changed(sideInset)) 32 else 16) else dirty
            if ((checked and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val titleValue = RuntimeFunctions.collectState(state.titleState, composer, 0)
                val itemsValue = RuntimeFunctions.collectState(state.itemsState, composer, 0)
                val statsPadding: PaddingSpec
                // The padding slot that follows the side inset is never below 24, and it moves to
                // the other slot in right-to-left layouts. Example: sideInset 40 gives 40 on that
                // side and 24 on the other; sideInset 10 gives 24 on both.
                if (RankingScreens.isRightToLeft(composer)) {
                    val edge = 24f
                    statsPadding = layout.LayoutModifiers.paddingValues(edge, 0.0f, Math.max(sideInset, edge), 0.0f, 10)
                } else {
                    val edge = 24f
                    statsPadding = layout.LayoutModifiers.paddingValues(Math.max(sideInset, edge), 0.0f, edge, 0.0f, 10)
                }
                val vertical = Alignments.centerVertically
                val root = androidx.compose.ui.Modifier
                val rowModifier = layout.LayoutModifiers.padding(
                    0.0f, 16f, 1,
                    layout.LayoutModifiers.padding(layout.LayoutModifiers.fillMaxWidth(root, 1.0f), statsPadding)
                )
                val rowPolicy = RowPolicies.rememberRowPolicy(Arrangements.start, vertical, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocalMap = composer.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer)
                val factory = NodeSetters.factory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeFunctions.updateNode(setMeasurePolicy, rowPolicy, composer)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeFunctions.updateNode(setLocalMap, rowLocalMap, composer)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    UiUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeFunctions.updateNode(setModifier, rowMaterialized, composer)
                val rowScope = layout.RowScopes.INSTANCE
                val columnArrangement = Arrangements.spacedBy(8f, Alignments.top)
                val horizontal = Alignments.start
                // The text column and the panel box both take weight 1, so they share the row's
                // width equally; the column also carries 24 as its third padding value.
                val columnModifier = RowScopeImpl.weight(
                    rowScope,
                    layout.LayoutModifiers.fillMaxWidth(
                        layout.LayoutModifiers.padding(root, 0.0f, 0.0f, 24f, 0.0f, 11), 1.0f
                    ),
                    1.0f
                )
                val columnPolicy = ColumnPolicies.rememberColumnPolicy(columnArrangement, horizontal, composer, 54)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.updateNode(setMeasurePolicy, columnPolicy, composer)
                RuntimeFunctions.updateNode(setLocalMap, columnLocalMap, composer)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    UiUtils.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                RuntimeFunctions.updateNode(setModifier, columnMaterialized, composer)
                // titleValue and itemsValue hold numbers that are converted to Int before they
                // reach StringResources.M.
                val titleText = StringResources.M((titleValue.value as Number).toInt(), composer)
                val titleStyle = AppTheme.current(composer).typography.headline
                TextComposables.b(
                    titleText, null, AppTheme.current(composer).colors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, titleStyle, composer, 0, 0, 65530
                )
                val itemsText = StringResources.M((itemsValue.value as Number).toInt(), composer)
                val itemsStyle = AppTheme.current(composer).typography.body
                TextComposables.b(
                    itemsText, null, AppTheme.current(composer).colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, itemsStyle, composer, 0, 0, 65530
                )
                // Closes the text column node, so the panel box opens as the row's second child
                // rather than inside the column.
                composer.endGroup(true)
                val boxModifier = RowScopeImpl.weight(rowScope, layout.LayoutModifiers.fillMaxWidth(root, 1.0f), 1.0f)
                val boxPolicy = BoxPolicies.rememberBoxPolicy(Alignments.topStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.updateNode(setMeasurePolicy, boxPolicy, composer)
                RuntimeFunctions.updateNode(setLocalMap, boxLocalMap, composer)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    UiUtils.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                RuntimeFunctions.updateNode(setModifier, boxMaterialized, composer)
                androidx.databinding.h_2.j(state.panel, composer, 0)
                composer.endGroup(true)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SizedComposable(state, sideInset, changed)
            }
        }

        // Reads back the tutorials and menu entries recorded as shown; a missing key gives an
        // empty list.
        @JvmStatic
        fun getShownTutorials(store: AppPreferenceStore): ArrayList<Any> {
            val list = ArrayList<Any>()
            val key = PrefKey.SHOWN_TUTORIALS_LIST
            if (store.contains(key)) {
                // Names are separated by semicolons; each is matched first against NamedValue
                // constants and only then against BaseModelRecord constants, so a name present in
                // both resolves to the NamedValue one.
                for (name in store.getString(key).split(";")) {
                    var match: Enum<*>? = null
                    for (value in NamedValue.values()) {
                        if (value.name == name) {
                            match = value
                            break
                        }
                    }
                    if (match == null) {
                        for (value in BaseModelRecord.values()) {
                            if (value.name == name) {
                                match = value
                                break
                            }
                        }
                    }
                    // Unknown names are dropped, including the empty piece after the trailing
                    // semicolon that saveShownTutorials writes. Example: "TRIP_PLANNER;" splits
                    // into TRIP_PLANNER and an empty name, and only TRIP_PLANNER is kept.
                    if (match != null) {
                        list.add(match)
                    }
                }
            }
            return list
        }

        // Portrait stats: an outer column spaced 24 holding an inner column of title and items
        // spaced 8, followed by the panel box inset by the theme's screen spacing.
        @JvmStatic
        fun StatsRow(state: PartnerOfferData, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(-1623574959)
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changedInstance(state)) 4 else 2) else changed
            if ((dirty and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val titleValue = RuntimeFunctions.collectState(state.titleState, composer, 0)
                val itemsValue = RuntimeFunctions.collectState(state.itemsState, composer, 0)
                val spacing = 24f
                val top = Alignments.top
                val columnArrangement = Arrangements.spacedBy(spacing, top)
                val horizontal = Alignments.start
                val root = androidx.compose.ui.Modifier
                val columnModifier = layout.LayoutModifiers.padding(
                    0.0f, spacing, 1, layout.LayoutModifiers.fillMaxWidth(root, 1.0f)
                )
                val columnPolicy = ColumnPolicies.rememberColumnPolicy(columnArrangement, horizontal, composer, 54)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocalMap = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
                val factory = NodeSetters.factory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                RuntimeFunctions.updateNode(setMeasurePolicy, columnPolicy, composer)
                val setLocalMap = NodeSetters.setLocalMap
                RuntimeFunctions.updateNode(setLocalMap, columnLocalMap, composer)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    UiUtils.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                RuntimeFunctions.updateNode(setModifier, columnMaterialized, composer)
                val innerArrangement = Arrangements.spacedBy(8f, top)
                val innerModifier = layout.LayoutModifiers.padding(spacing, 0.0f, 2, root)
                val innerPolicy = ColumnPolicies.rememberColumnPolicy(innerArrangement, horizontal, composer, 54)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocalMap = composer.currentLocalMap()
                val innerMaterialized = ModifierMaterializer.materialize(innerModifier, composer)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.updateNode(setMeasurePolicy, innerPolicy, composer)
                RuntimeFunctions.updateNode(setLocalMap, innerLocalMap, composer)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    UiUtils.setCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                }
                RuntimeFunctions.updateNode(setModifier, innerMaterialized, composer)
                val titleText = StringResources.M((titleValue.value as Number).toInt(), composer)
                val titleStyle = AppTheme.current(composer).typography.headline
                // Explicit line heights of 23 and 22 sp are given to the two texts here, where
                // StatsSummary passes 0L in that position.
                val titleLineHeight = UnitConversions.sp(23)
                TextComposables.b(
                    titleText, null, AppTheme.current(composer).colors.textPrimary, 0L, null, null, 0L, TextAlign.Start,
                    titleLineHeight, 0, false, 0, 0, null, titleStyle, composer, 0, 6, 63994
                )
                val itemsText = StringResources.M((itemsValue.value as Number).toInt(), composer)
                val itemsStyle = AppTheme.current(composer).typography.body
                val itemsLineHeight = UnitConversions.sp(22)
                TextComposables.b(
                    itemsText, null, AppTheme.current(composer).colors.textSecondary, 0L, null, null, 0L, null,
                    itemsLineHeight, 0, false, 0, 0, null, itemsStyle, composer, 0, 6, 64506
                )
                composer.endGroup(true)
                val boxModifier = layout.LayoutModifiers.padding(AppTheme.current(composer).spacing.screen, 0.0f, 2, root)
                val boxPolicy = BoxPolicies.rememberBoxPolicy(Alignments.topStart, false)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.updateNode(setMeasurePolicy, boxPolicy, composer)
                RuntimeFunctions.updateNode(setLocalMap, boxLocalMap, composer)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    UiUtils.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                RuntimeFunctions.updateNode(setModifier, boxMaterialized, composer)
                androidx.databinding.h_2.j(state.panel, composer, 0)
                composer.endGroup(true)
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ComposableCallLambda(state, changed, 1)
            }
        }

        // Removing a key from a lone element leaves the empty context when the key matches and the
        // element untouched otherwise.
        @JvmStatic
        fun minusContextKey(element: HandmadeCoroutine, key: CoroutineContext.Key<*>): ContextChain {
            return if (element.key == key) EmptyCoroutineContext else element
        }

        // Dashboard body: a full-size column that shows the selection panel while a selection
        // exists, and otherwise the stats block with a bottom sheet of entries.
        @JvmStatic
        fun DashboardContent(dashboardController: DashboardController, state: PartnerOfferData, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(586407329)
            // Both parameters are compared whatever the caller's flags: the controller lands at
            // bits 1-3 (4 or 2) and the state at bits 4-6 (32 or 16).
            val dirty = changed or (if (composer.changedInstance(dashboardController)) 4 else 2) or
                (if (composer.changedInstance(state)) 32 else 16)
            // 0x13 equal to 18 skips only when both fields read unchanged and the force bit is
            // clear.
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val horizontal = Alignments.centerHorizontally
                val fillMaxSize = layout.LayoutModifiers.fillMaxSize
                val columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, horizontal, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(fillMaxSize, composer)
                val factory = NodeSetters.factory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.updateNode(NodeSetters.setMeasurePolicy, columnPolicy, composer)
                RuntimeFunctions.updateNode(NodeSetters.setLocalMap, localMap, composer)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeFunctions.updateNode(NodeSetters.setModifier, materialized, composer)
                // Every state the effects and sheet read is collected before any branch, so each
                // is collected on every pass whichever branch is taken.
                val entries = RuntimeFunctions.collectState(state.entries, composer, 0)
                val expanded = RuntimeFunctions.collectState(state.expanded, composer, 0)
                val sheetVisible = RuntimeFunctions.collectState(state.sheetVisible, composer, 0)
                val sheetState = Sheets.rememberSheetState(composer)
                val header = RuntimeFunctions.collectState(state.header, composer, 0)
                val footer = RuntimeFunctions.collectState(state.footer, composer, 0)
                composer.startReplaceGroup(1849434622)
                var firstShowValue = composer.rememberedValue()
                val empty = ComposerConstants.empty
                // firstShow starts true, is created once, and the same instance goes to both
                // effects and the sheet body, so all three read and change one shared flag.
                if (firstShowValue === empty) {
                    firstShowValue = RuntimeFunctions.stateOf(true, RuntimeMarkers.structuralPolicy)
                    composer.updateRememberedValue(firstShowValue)
                }
                val firstShow = firstShowValue as ObservableValue
                composer.endGroup(false)
                val density = composer.consume(Locals.density) as DensityScale
                // Orientation 1 is portrait; every other value is handled as landscape below.
                val portrait: Boolean = if ((composer.consume(LocalConfiguration) as Configuration).orientation == 1) {
                    true
                } else {
                    false
                }
                // The selection comes from state.cardWidthLive, read as a nullable
                // DashboardSelection.
                val selection = RuntimeFunctions.collectState(state.cardWidthLive, composer, 0)
                val expandedValue = expanded.value as Boolean
                composer.startReplaceGroup(-1224400529)
                // Both effects are rebuilt when sheetVisible, expanded, state or entries changes;
                // the visibility effect runs under the expanded value as its key, the entries
                // effect under the current entries list.
                val visibilityInvalid = composer.changed(sheetVisible) or composer.changed(expanded) or
                    composer.changedInstance(state) or composer.changed(entries)
                var visibilityValue = composer.rememberedValue()
                if (visibilityInvalid || visibilityValue === empty) {
                    visibilityValue = VisibilityEffect(state, sheetVisible, expanded, entries, firstShow, null)
                    composer.updateRememberedValue(visibilityValue)
                }
                @Suppress("UNCHECKED_CAST")
                val visibilityEffect = visibilityValue as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                RuntimeFunctions.effect(visibilityEffect, expandedValue, composer)
                val entriesValue = entries.value as List<*>
                composer.startReplaceGroup(-1224400529)
                val entriesInvalid = composer.changed(sheetVisible) or composer.changed(expanded) or
                    composer.changedInstance(state) or composer.changed(entries)
                var entriesEffectValue = composer.rememberedValue()
                if (entriesInvalid || entriesEffectValue === empty) {
                    val entriesEffect = dashboardui.SheetEntriesEffect(state, sheetVisible, expanded, entries, firstShow, null)
                    composer.updateRememberedValue(entriesEffect)
                    entriesEffectValue = entriesEffect
                }
                @Suppress("UNCHECKED_CAST")
                val entriesEffect = entriesEffectValue as Function2<Any?, Any?, Any?>
                composer.endGroup(false)
                RuntimeFunctions.effect(entriesEffect, entriesValue, composer)
                composer.startReplaceGroup(-362346741)
                val sheetPadding: PaddingSpec
                // Portrait pads by the theme's screen spacing with 2 as the second value;
                // landscape mirrors StatsSummary, keeping the controller's side inset but never
                // less than 24, on the slot that swaps with layout direction.
                if (portrait) {
                    composer.startReplaceGroup(-362346058)
                    sheetPadding = layout.LayoutModifiers.paddingValues(AppTheme.current(composer).spacing.screen, 2f)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-362343666)
                    val rightToLeft = RankingScreens.isRightToLeft(composer)
                    composer.endGroup(false)
                    if (rightToLeft) {
                        val edge = 24f
                        sheetPadding = layout.LayoutModifiers.paddingValues(
                            edge, 0.0f, Math.max(dashboardController.sideInset, edge), 0.0f, 10
                        )
                    } else {
                        val sideInset = dashboardController.sideInset
                        val edge = 24f
                        sheetPadding = layout.LayoutModifiers.paddingValues(Math.max(sideInset, edge), 0.0f, edge, 0.0f, 10)
                    }
                }
                composer.endGroup(false)
                // A non-null selection replaces the stats and sheet entirely; the sheet is
                // composed only while nothing is selected.
                if (selection.value as DashboardSelection? != null) {
                    composer.startReplaceGroup(1652610913)
                    // For the panel, dirty shr 3 and 0xe moves the state's field into the first
                    // slot, and dirty shl 6 and 0x380 moves the controller's field from bits 1-3
                    // to 7-9, the third slot.
                    val selected = selection.value as DashboardSelection?
                    SelectionPanels.selectionPanel(
                        state, selected!!, dashboardController, composer, (dirty shr 3 and 0xe) or (dirty shl 6 and 0x380)
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1652801563)
                    if (portrait) {
                        composer.startReplaceGroup(1652751002)
                        // StatsRow and StatsSummary receive only the state's field, moved into
                        // their first slot.
                        StatsRow(state, composer, dirty shr 3 and 0xe)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(1652838639)
                        StatsSummary(state, dashboardController.sideInset, composer, dirty shr 3 and 0xe)
                        composer.endGroup(false)
                    }
                    val visible = sheetVisible.value as Boolean
                    val sheetModifier = layout.LayoutModifiers.padding(
                        fillMaxSize.then(HorizontalAlignElement(horizontal)), sheetPadding
                    )
                    composer.startReplaceGroup(-1746271574)
                    // The size callback depends on orientation, state and density, so it is
                    // rebuilt whenever any of them changes; it is attached through onSizeChanged
                    // on the padded sheet modifier.
                    val callbackInvalid = composer.changed(portrait) or composer.changedInstance(state) or composer.changed(density)
                    var callbackValue = composer.rememberedValue()
                    if (callbackInvalid || callbackValue === empty) {
                        callbackValue = dashboardui.SheetSizeCallback(portrait, state, density)
                        composer.updateRememberedValue(callbackValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val positionCallback = callbackValue as Function1<Any?, Unit>
                    composer.endGroup(false)
                    val positionedModifier = sheetModifier.onSizeChanged(positionCallback)
                    composer.startReplaceGroup(-1633490746)
                    val actionInvalid = composer.changedInstance(state) or composer.changedInstance(dashboardController)
                    var actionValue = composer.rememberedValue()
                    if (actionInvalid || actionValue === empty) {
                        // The dismiss action is rebuilt whenever the state or the controller
                        // instance changes.
                        actionValue = DashboardAction(7, state, dashboardController)
                        composer.updateRememberedValue(actionValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onDismiss = actionValue as () -> Unit
                    composer.endGroup(false)
                    // Handle and body go in as remembered composable blocks with fixed keys; the
                    // body receives portrait, the expanded, entries, header and footer states, and
                    // firstShow.
                    Sheets.bottomSheet(
                        visible,
                        onDismiss,
                        positionedModifier,
                        sheetState,
                        null,
                        ComposableBlocks.rememberBlock(-1199340780, SheetHandleContent(0, sheetState, sheetVisible), composer),
                        ComposableBlocks.rememberBlock(
                            66730005, SheetBodyContent(portrait, expanded, state, entries, header, footer, firstShow), composer
                        ),
                        composer,
                        1769472
                    )
                    composer.endGroup(false)
                }
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DashboardRestart(dashboardController, changed, 5, state)
            }
        }

        // Empties the text, passing false as setText's second argument.
        @JvmStatic
        fun clearText(interactor: FocusInteractor) {
            interactor.setText("", false)
        }

        // Portrait tutorial page: a column 300 wide at the top centre of the box, padded 15 at the
        // sides and 50 on top, holding a 220-wide image, a 25-high spacer and the centred caption.
        @JvmStatic
        fun TutorialImagePage(imageRes: Int, changed: Int, text: String, composer: GroupComposer) {
            val boxScope = layout.BoxScopes.INSTANCE
            composer.startRestartGroup(457468224)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changed(boxScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(imageRes)) 32 else 16)
            }
            // The text's field sits at bits 7-9, the image resource's at 4-6 and the box scope's
            // at 1-3; 0x93 equal to 146 again needs all three unchanged and the force bit clear.
            val checked = if ((changed and 0x180) == 0) dirty or (if (composer.changed(text)) 256 else 128) else dirty
            if ((checked and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val root = androidx.compose.ui.Modifier
                val sized = layout.LayoutModifiers.align(boxScope, layout.LayoutModifiers.width(root, 300f), Alignments.topCenter)
                val sidePadding = 15f
                val padded = layout.LayoutModifiers.padding(sized, sidePadding, 50f, sidePadding, 0.0f, 8)
                val horizontal = Alignments.centerHorizontally
                val columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, horizontal, composer, 48)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(padded, composer)
                val factory = NodeSetters.factory
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeFunctions.updateNode(NodeSetters.setMeasurePolicy, columnPolicy, composer)
                RuntimeFunctions.updateNode(NodeSetters.setLocalMap, localMap, composer)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeFunctions.updateNode(NodeSetters.setModifier, materialized, composer)
                val imageModifier = layout.LayoutModifiers.width(root, 220f)
                SharedHelpers.image(
                    MapScreensKt.painterResource(imageRes, composer), null, imageModifier, null, ContentScale.Fit, 0.0f, null,
                    composer, 25008, 104
                )
                Spacers.spacer(layout.LayoutModifiers.height(root, 25f), composer)
                val style = AppTheme.current(composer).typography.caption
                // checked shr 6 and 0xe moves the text's field into the first slot, and 0x30 sets
                // both low bits of the second slot.
                TextComposables.b(
                    text, layout.LayoutModifiers.wrapContentHeight(root, 3), AppTheme.current(composer).colors.textSecondary,
                    0L, null, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, style, composer,
                    (checked shr 6 and 0xe) or 0x30, 0, 65016
                )
                composer.endGroup(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ImagePageRestart(imageRes, text, changed)
            }
        }

        // Parses a long for duration components, saturating very long digit strings instead of
        // overflowing.
        @JvmStatic
        fun parseLongWithOverflow(str: String): Long {
            val length = str.length
            // A leading sign is skipped when counting digits, so "+12" counts as two characters.
            var index = if (length > 0 && StringSearch.containsChar("+-", str[0])) 1 else 0
            if (length - index > 16) {
                // More than 16 significant digits may not fit; saturate instead of failing.
                var start = index
                var allDigits = true
                while (index < length) {
                    val charAt = str[index]
                    // Leading zeros advance start and so do not count as significant: twenty
                    // characters of zeros ending in 1 leave one significant digit and parse
                    // normally to 1.
                    if (charAt == '0') {
                        if (start == index) {
                            start++
                        }
                    } else if ('1' > charAt || charAt >= ':') {
                        allDigits = false
                        break
                    }
                    index++
                }
                // Seventeen or more significant digits saturate to Long.MAX_VALUE, or
                // Long.MIN_VALUE with a leading '-', even where the number itself would fit in a
                // Long.
                if (allDigits && length - start > 16) {
                    if (str[0] == '-') {
                        return Long.MIN_VALUE
                    }
                    return Long.MAX_VALUE
                }
            }
            // A '+' directly followed by a digit is dropped before toLong; every other string
            // reaches toLong as it stands.
            if (StringUtil.startsWith(str, "+", false) && length > 1) {
                val charAt = str[1]
                if ('0' <= charAt && charAt < ':') {
                    return StringSearch.dropChars(1, str).toLong()
                }
            }
            return str.toLong()
        }

        // Hosts the panel view inside the composition under the caller's modifier.
        @JvmStatic
        fun PanelContainer(modifier: LayoutModifier, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(-647437824)
            // The modifier is not compared here; the skip depends on the caller marking it
            // unchanged, 2 in the low bits.
            if ((changed and 3) == 2 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val host = MapScreensKt.viewHost
                composer.startReplaceGroup(1849434622)
                var factoryValue = composer.rememberedValue()
                if (factoryValue === ComposerConstants.empty) {
                    // The panel factory is created once and then read back from the remembered
                    // slot.
                    factoryValue = PanelViewFactory(4)
                    composer.updateRememberedValue(factoryValue)
                }
                @Suppress("UNCHECKED_CAST")
                val factory = factoryValue as Function1<Any?, Unit>
                composer.endGroup(false)
                host.content(3462, 2, modifier, null, factory, composer)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = PanelRestart(modifier, changed, 11)
            }
        }

        // Adds an element to a context: an empty context gives the element alone; otherwise the
        // context is folded with the element as the starting value through MapDispatchFunction(3).
        @JvmStatic
        fun plusContext(element: HandmadeCoroutine, context: ContextChain): ContextChain {
            if (context === EmptyCoroutineContext) {
                return element
            }
            return context.fold(element, MapDispatchFunction(3)) as ContextChain
        }

        // Feeds every argument of an annotation to a metadata visitor, recursing into nested
        // annotations and arrays, and ends the visitor once all arguments have been reported.
        @JvmStatic
        fun readAnnotationArguments(visitor: ArgumentVisitor, annotation: Annotation, annotationClass: Class<*>) {
            for (method in annotationClass.declaredMethods) {
                // Each annotation member is a method without arguments, and invoking it on the
                // annotation yields the argument value; a member that cannot be accessed is
                // skipped.
                val value: Any = try {
                    method.invoke(annotation)!!
                } catch (e: IllegalAccessException) {
                    continue
                }
                val name = SimpleName.identifier(method.name)
                val valueClass: Class<*> = value.javaClass
                // Class values become class literals through getClassId, so arrays and primitives
                // keep their dimensions and Kotlin names.
                if (valueClass == Class::class.java) {
                    visitor.visitClassLiteral(name, getClassId(value as Class<*>))
                    continue
                }
                // Value types listed in AnnotationValueTypes.supported go to the visitor
                // unchanged.
                if (AnnotationValueTypes.supported.contains(valueClass)) {
                    visitor.visit(name, value)
                    continue
                }
                if (Enum::class.java.isAssignableFrom(valueClass)) {
                    var enumClass: Class<*>? = valueClass
                    // An enum constant with its own body is an instance of an anonymous subclass
                    // that is not itself an enum, so its enclosing class supplies the enum's class
                    // id.
                    if (!valueClass.isEnum) {
                        enumClass = valueClass.enclosingClass
                    }
                    visitor.visitEnum(name, ReflectClasses.getClassId(enumClass!!), SimpleName.identifier((value as Enum<*>).name))
                    continue
                }
                if (Annotation::class.java.isAssignableFrom(valueClass)) {
                    val interfaces = valueClass.interfaces
                    // An annotation instance implements its annotation interface; single() throws
                    // unless there is exactly one interface.
                    val annotationType = interfaces.single()
                    // A visitor that returns null for the nested annotation has it skipped
                    // entirely.
                    val nested = visitor.visitAnnotation(name, ReflectClasses.getClassId(annotationType)) ?: continue
                    readAnnotationArguments(nested, value as Annotation, annotationType)
                    continue
                }
                // After class, supported, enum and annotation values only arrays remain
                // acceptable; anything else aborts the whole read with
                // UnsupportedOperationException.
                if (!valueClass.isArray) {
                    throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
                }
                val arrayVisitor = visitor.visitArray(name) ?: continue
                val componentType = valueClass.componentType
                // Array elements are handled by component type with the same rules as single
                // values; elements of other component types go to visit unchanged.
                if (componentType.isEnum) {
                    val enumClassId = ReflectClasses.getClassId(componentType)
                    for (element in value as Array<Any?>) {
                        arrayVisitor.visitEnum(enumClassId, SimpleName.identifier((element as Enum<*>).name))
                    }
                } else if (componentType == Class::class.java) {
                    for (element in value as Array<Any?>) {
                        arrayVisitor.visitClassLiteral(getClassId(element as Class<*>))
                    }
                } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                    for (element in value as Array<Any?>) {
                        val nested = arrayVisitor.visitAnnotation(ReflectClasses.getClassId(componentType))
                        if (nested != null) {
                            readAnnotationArguments(nested, element as Annotation, componentType)
                        }
                    }
                } else {
                    for (element in value as Array<Any?>) {
                        arrayVisitor.visit(element)
                    }
                }
                // visitEnd closes each array visitor here, and the recursive call closes each
                // nested annotation visitor itself.
                arrayVisitor.visitEnd()
            }
            visitor.visitEnd()
        }

        // Reads the presence marker that writeNullableParcelable writes: 0 means null, anything
        // else is followed by the object. Reads have to come in the same order as the writes on
        // the parcel.
        @JvmStatic
        fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel)
            }
            return null
        }

        // Writes each item's name followed by ';', so items A and B become "A;B;" and an empty
        // list stores an empty string. Every item has to be a NamedItem, or the loop throws
        // ClassCastException.
        @JvmStatic
        fun saveShownTutorials(store: AppPreferenceStore, list: ArrayList<*>) {
            val builder = StringBuilder()
            @Suppress("UNCHECKED_CAST")
            for (item in list as ArrayList<NamedItem>) {
                builder.append(item.getName())
                builder.append(";")
            }
            store.putString(PrefKey.SHOWN_TUTORIALS_LIST, builder.toString())
        }

        // Opens the user tutorial for the trip planner screen once and reports whether it did.
        @JvmStatic
        fun showUserTutorialIfNeeded(activity: ServiceBoundActivity): Boolean {
            val currentClass: Class<*> = activity.javaClass
            // The screen is identified by comparing the activity's exact runtime class with each
            // NamedValue's activityClass, so a subclass does not match.
            val routeElement: NamedValue? = NamedValue.values().find { value ->
                value.activityClass == currentClass
            }
            if (routeElement != null) {
                val store = AppPreferenceStore(activity)
                val shownTutorials = getShownTutorials(store)
                // Only TRIP_PLANNER has a tutorial here, and it is shown only while not yet
                // recorded.
                if (!shownTutorials.contains(routeElement) && routeElement == NamedValue.TRIP_PLANNER) {
                    val layoutIds = intArrayOf(2131559005)
                    // The tutorial is recorded as shown before the activity starts, so later calls
                    // return false even if the tutorial is closed straight away.
                    shownTutorials.add(routeElement)
                    saveShownTutorials(store, shownTutorials)
                    // The layout ids go to the tutorial activity as an int array extra under
                    // "param.layout_ids".
                    activity.startActivity(
                        Intent(activity, UserTutorialActivity::class.java).putExtra("param.layout_ids", layoutIds)
                    )
                    return true
                }
            }
            return false
        }

        // Converts a fractional amount to the packed form, keeping nanoseconds when they fit and
        // falling back to milliseconds when they do not.
        @JvmStatic
        fun durationOfDoubleWithUnit(value: Double, unit: DurationUnitKind): Long {
            val nanos = Formats.convertDouble(value, unit, DurationUnitKind.NANOSECONDS)
            // NaN has no duration and is rejected before rounding.
            if (nanos.isNaN()) {
                throw IllegalArgumentException("Duration value cannot be NaN.")
            }
            val rounded = Rounding.roundToLong(nanos)
            // Example: 1.5 seconds gives 1_500_000_000 ns, inside the range, so it is stored as
            // nanoseconds. A count beyond the range is recomputed in milliseconds and passed
            // through durationOfMillis, which clamps it.
            if (-4611686018426999999L <= rounded && rounded < 4611686018427000000L) {
                return durationOfNanos(rounded)
            }
            return durationOfMillis(Rounding.roundToLong(Formats.convertDouble(value, unit, DurationUnitKind.MILLISECONDS)))
        }

        // Whole amounts: the largest nanosecond value is converted into the given unit, values
        // within plus or minus that bound convert to nanoseconds, and the rest go to clamped
        // milliseconds.
        @JvmStatic
        fun durationOfLongWithUnit(value: Long, unit: DurationUnitKind): Long {
            val nanosUnit = DurationUnitKind.NANOSECONDS
            val maxInUnit = Formats.convert(4611686018426999999L, nanosUnit, unit)
            if (-maxInUnit <= value && value <= maxInUnit) {
                // Example: 5 seconds lies within the bound, becomes 5_000_000_000 ns and encodes
                // as 10_000_000_000.
                return durationOfNanos(Formats.convert(value, unit, nanosUnit))
            }
            // convertOverflow performs the millisecond conversion, and the result is clamped so
            // the shift in durationOfOverflowValue cannot overflow.
            return durationOfOverflowValue(
                Formats.convertOverflow(value, unit, DurationUnitKind.MILLISECONDS).coerceIn(
                    -4611686018427387903L,
                    4611686018427387903L
                )
            )
        }

        // Writes 1 then the object, or 0 alone for null; readNullableParcelable mirrors this
        // order.
        @JvmStatic
        fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?, flags: Int) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, flags)
                return
            }
            parcel.writeInt(0)
        }

        // Rounds to one decimal place by scaling by 10, truncating toward zero and adding one when
        // the remainder is at least 0.5. Example: 2.46 scales to 24.6, truncates to 24, rounds to
        // 25 and returns "2.5".
        @JvmStatic
        fun formatRoundedFloat(f: Float): String {
            // NaN and the infinities get fixed strings before the scaling, where the Int
            // conversion would not keep them.
            if (f.isNaN()) {
                return "NaN"
            }
            if (f.isInfinite()) {
                if (f < 0.0f) {
                    return "-Infinity"
                }
                return "Infinity"
            }
            // The decimal count works out to 1, so pow is 10.
            val max: Int = Math.max(1, 0)
            val pow = Math.pow(10.0, max.toDouble()).toFloat()
            val scaled = f * pow
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / pow
            if (max > 0) {
                return rounded.toString()
            }
            return rounded.toInt().toString()
        }

        // Parses an ISO-8601 style duration limited to days, hours, minutes and seconds, with an
        // optional sign before 'P'.
        @JvmStatic
        fun parseIsoDuration(str: String): Long {
            val length: Int = str.length
            if (length == 0) {
                throw IllegalArgumentException("The string is empty")
            }
            val first = str[0]
            val signLength: Int = if (first != '+' && first != '-') 0 else 1
            // negative is true only for a leading '-'; a leading '+' counts as a sign but leaves
            // the result positive.
            val negative = signLength > 0 && StringSearch.startsWithChar(str, '-')
            // A lone sign fails here, a missing 'P' fails next, and so does a 'P' with nothing
            // after it.
            if (length <= signLength) {
                throw IllegalArgumentException("No components")
            }
            if (str[signLength] != 'P') {
                throw IllegalArgumentException()
            }
            var index = signLength + 1
            if (index == length) {
                throw IllegalArgumentException()
            }
            var previousUnit: DurationUnitKind? = null
            var result = 0L
            var inTimePart = false
            while (index < length) {
                // 'T' switches to time units; a second 'T' or a 'T' at the end of the string is
                // rejected.
                if (str[index] == 'T') {
                    if (inTimePart || ++index == length) {
                        throw IllegalArgumentException()
                    }
                    inTimePart = true
                    continue
                }
                var end = index
                // The number runs over digits, signs and dots, so "PT-1.5S" reads "-1.5" as one
                // component.
                while (end < str.length) {
                    val charAt = str[end]
                    if (('0' > charAt || charAt >= ':') && !StringSearch.containsChar("+-.", charAt)) {
                        break
                    }
                    end++
                }
                val component = str.substring(index, end)
                if (component.length == 0) {
                    throw IllegalArgumentException()
                }
                // The unit letter is the character right after the number, found as the
                // component's length past its start; "PT5" fails with "Missing unit for value 5".
                val unitIndex = component.length + index
                if (unitIndex < 0 || unitIndex >= str.length) {
                    throw IllegalArgumentException("Missing unit for value " + component)
                }
                val unitChar = str[unitIndex]
                index = unitIndex + 1
                // Before 'T' only 'D' is accepted, so years, months and weeks are refused; after
                // it H, M and S map to hours, minutes and seconds.
                val unit: DurationUnitKind = if (!inTimePart) {
                    if (unitChar != 'D') {
                        throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
                    }
                    DurationUnitKind.DAYS
                } else {
                    when (unitChar) {
                        'H' -> DurationUnitKind.HOURS
                        'M' -> DurationUnitKind.MINUTES
                        'S' -> DurationUnitKind.SECONDS
                        else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
                    }
                }
                // DurationUnit constants run from smallest to largest, so each component needs a
                // strictly smaller unit than the one before: "PT1H30M" passes, while "PT30M1H" and
                // "PT1H2H" fail.
                if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }
                // The dot is searched in the component only, so its index counts from the
                // component's first character.
                val dot = StringSearch.indexOfChar(component, '.', 0, 6)
                // Seconds with a dot after the first character split into whole and fraction:
                // "1.5" adds 1 second from the long part and 0.5 second from the double part,
                // keeping the whole part exact.
                if (unit == DurationUnitKind.SECONDS && dot > 0) {
                    val whole = component.substring(0, dot)
                    val withWhole = DurationMath.plus(result, durationOfLongWithUnit(parseLongWithOverflow(whole), unit))
                    val fraction = component.substring(dot)
                    result = DurationMath.plus(withWhole, durationOfDoubleWithUnit(fraction.toDouble(), unit))
                } else {
                    // Other components parse as longs, saturated when very long, and are added
                    // through DurationMath.
                    result = DurationMath.plus(result, durationOfLongWithUnit(parseLongWithOverflow(component), unit))
                }
                previousUnit = unit
            }
            // The leading sign applies to the whole sum: "-PT1H30M" negates 1 hour 30 minutes.
            if (negative) {
                return DurationMath.negate(result)
            }
            return result
        }

        // Worked out from the expression, the result is true for exactly four combinations of the
        // flags in parameter order: (true, true, false, false), (false, true, true, true), (false,
        // true, false, false) and (false, false, false, false); every other combination gives
        // false.
        @JvmStatic
        fun evaluateFlags(
            paramBoolean1: Boolean,
            paramBoolean2: Boolean,
            paramBoolean3: Boolean,
            paramBoolean4: Boolean
        ): Boolean {
            return (!paramBoolean1 || !paramBoolean2 || !paramBoolean3 || !paramBoolean4) &&
                (!paramBoolean1 || !paramBoolean2 || paramBoolean3 || !paramBoolean4) &&
                (paramBoolean1 && paramBoolean2 && !paramBoolean3 && !paramBoolean4 ||
                    !paramBoolean1 && paramBoolean2 && paramBoolean3 && paramBoolean4 ||
                    (paramBoolean1 || !paramBoolean2 || paramBoolean3 || !paramBoolean4) &&
                    (!paramBoolean1 && paramBoolean2 && !paramBoolean3 && !paramBoolean4 ||
                        (paramBoolean1 || paramBoolean2 || !paramBoolean3 || !paramBoolean4) &&
                        (paramBoolean1 || paramBoolean2 || paramBoolean3 || !paramBoolean4) &&
                        !paramBoolean1 && !paramBoolean2 && !paramBoolean3 && !paramBoolean4))
        }

        // Throws IllegalStateException naming the encoder's Kotlin class when the encoder is not a
        // JsonEncoder; it returns nothing, unlike requireJsonDecoder, which hands the cast decoder
        // back.
        @JvmStatic
        fun requireJsonEncoder(encoder: Encoder) {
            if ((encoder as? JsonEncoder) == null) {
                val builder = StringBuilder(
                    "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got "
                )
                val encoderClass = encoder.javaClass
                val message = builder.append(encoderClass.kotlin).toString()
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun setUniqueSpan(spannableStringBuilder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
            // Only spans of the new span's class covering exactly start to end with flags 33 are
            // removed; spans over other ranges or with other flags stay. Repeated calls therefore
            // leave one such span instead of stacking copies.
            for (existing in spannableStringBuilder.getSpans(start, end, span.javaClass)) {
                if (spannableStringBuilder.getSpanStart(existing) == start &&
                    spannableStringBuilder.getSpanEnd(existing) == end &&
                    spannableStringBuilder.getSpanFlags(existing) == 33
                ) {
                    spannableStringBuilder.removeSpan(existing)
                }
            }
            // The new span uses the same flags 33 that the removal matches, so the next call on
            // this range finds and replaces it.
            spannableStringBuilder.setSpan(span, start, end, 33)
        }

        // Runs a scroll at default mutation priority whose block moves by value with spec, then
        // returns what the block stored as consumed; this starts at 0 and can fall short of value.
        @JvmStatic
        suspend fun animateFloatValue(controller: ScrollController, value: Float, spec: AnimationSpecRef<Float>): Float {
            val consumed = FloatBox()
            controller.scroll(MutationPriority.Default, ScrollByBlock(value, spec, consumed, null))
            return consumed.element
        }

        @JvmStatic
        fun requireJsonDecoder(decoder: Decoder): JsonDecoder {
            val jsonDecoder: JsonDecoder? = if (decoder is JsonDecoder) decoder else null
            if (jsonDecoder == null) {
                val builder = StringBuilder(
                    "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got "
                )
                val decoderClass = decoder.javaClass
                val message = builder.append(decoderClass.kotlin).toString()
                throw IllegalStateException(message)
            }
            return jsonDecoder
        }

        // Message builder for position checks: a negative index is reported first, then a negative
        // size throws IllegalArgumentException, otherwise the message names desc, the index and
        // the size with "must not be greater than size".
        @JvmStatic
        fun outOfBoundsMessage(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return Formats.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException(StringUtils.concatInt(size, "negative size: "))
            }
            return Formats.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        @JvmStatic
        fun checkArgumentMessage(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        // Members the Java and Kotlin callers use under these names.

        /** A pixel size or offset must not be negative; gives the value back. */
        @JvmStatic
        fun checkPixels(value: Int): Int {
            // Zero is valid; returning the value lets a caller check and assign in one expression.
            if (value < 0) {
                throw IllegalArgumentException()
            }
            return value
        }

        @JvmStatic
        fun require(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        /** The id and generation of a work spec. */
        @JvmStatic
        fun toWorkId(spec: androidx.work.impl.model.WorkSpec): WorkId = WorkId(spec.id, spec.generation)

        /**
         * The emoji font configuration of the system's emoji font provider (see
         * createDefaultEmojiConfig), or null when no system provider answers.
         */
        @JvmStatic
        fun buildFontRequest(context: Context): app.parcel.FontConfig? {
            // Same provider search as createDefaultEmojiConfig, but it returns from inside the
            // loop at the first system provider and builds app.parcel.FontConfig; a null
            // signatures array counts as empty.
            val packageManager: PackageManager = context.packageManager
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val providerInfo = resolveInfo.providerInfo ?: continue
                val applicationInfo = providerInfo.applicationInfo
                // Providers without application info or outside a system app are passed over and
                // the search continues with the next one.
                if (applicationInfo == null || (applicationInfo.flags and 1) != 1) {
                    continue
                }
                return try {
                    val signatures = packageManager.getPackageInfo(providerInfo.packageName, 64).signatures
                    val list = ArrayList<ByteArray>()
                    for (signature in signatures.orEmpty()) {
                        list.add(signature.toByteArray())
                    }
                    val request = ProviderFontRequest(
                        providerInfo.authority, providerInfo.packageName, "emojicompat-emoji-font",
                        Collections.singletonList<List<ByteArray>>(list)
                    )
                    app.parcel.FontConfig(context, request)
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            }
            return null
        }

        /** Stores the list as the shown tutorials (see saveShownTutorials). */
        @JvmStatic
        fun saveTutorialList(store: AppPreferenceStore, list: List<*>) {
            // The list is copied into a new ArrayList because saveShownTutorials takes one; the
            // caller's list is not changed.
            saveShownTutorials(store, ArrayList(list))
        }

        /** The tutorials and menu entries already shown, which are hidden from now on. */
        @JvmStatic
        fun getHiddenEntries(store: AppPreferenceStore): ArrayList<Any> = getShownTutorials(store)

        // Hidden entries share the shown-tutorials key, so hiding an entry and recording a
        // tutorial write the same stored list.
        @JvmStatic
        fun saveHiddenEntries(store: AppPreferenceStore, list: List<*>) {
            saveShownTutorials(store, ArrayList(list))
        }

        /** The tutorial label row (see LabelRow), in the argument order of its restart block. */
        @JvmStatic
        fun content(imageRes: Int, textRes: Int, extraPadding: Boolean, composer: GroupComposer, changed: Int, defaults: Int) {
            LabelRow(imageRes, textRes, extraPadding, composer, changed, defaults)
        }

        /** The tutorial caption (see TextRow). */
        @JvmStatic
        fun renderText(formattedText: String, showLabel: Boolean, composer: GroupComposer, changed: Int) {
            TextRow(formattedText, showLabel, composer, changed)
        }

        /**
         * A card row of icon, title and trailing content (see HighlightedCard); the trailing block
         * is a composable lambda of the runtime.
         */
        @JvmStatic
        fun scaffold(
            onClick: (() -> Unit)?,
            icon: ComposableBlock,
            title: ComposableBlock,
            trailing: androidx.compose.runtime.internal.ComposableLambda,
            selected: Boolean,
            highlighted: Boolean,
            onHighlightEnd: (() -> Unit)?,
            background: Long,
            composer: GroupComposer,
            changed: Int,
            defaults: Int
        ) {
            // The wrapper unwraps the composer to its real runtime composer on each call, since
            // trailing is invoked on that rather than on GroupComposer.
            val trailingBlock: (GroupComposer, Int) -> Unit = { c, ch -> trailing.invoke(c.real, ch) }
            // A null onHighlightEnd becomes an empty lambda plus default bit 0x40, so
            // HighlightedCard ignores that lambda and uses its remembered NoOpCallback instead.
            HighlightedCard(
                onClick, icon, title, trailingBlock, selected, highlighted, onHighlightEnd ?: {}, background,
                composer, changed, defaults or (if (onHighlightEnd == null) 0x40 else 0)
            )
        }

        /** The content on the theme's surface. */
        @JvmStatic
        fun renderContent(content: androidx.compose.runtime.internal.ComposableLambda, composer: GroupComposer, changed: Int) {
            // Drawing goes through ResponseUtilScreens.run on the composer's real runtime
            // composer.
            ResponseUtilScreens.run(composer.real) { ResponseUtilScreens.ContentSurface(content) }
        }

        /** A dialog of header, body and footer that the back button, a tap outside or a timeout dismisses. */
        @JvmStatic
        fun renderDismissableDialog(
            onAction: () -> Unit,
            header: androidx.compose.runtime.internal.ComposableLambda?,
            footer: androidx.compose.runtime.internal.ComposableLambda?,
            body: Function2<*, *, *>?,
            enabled: Boolean,
            dismissOnOutside: Boolean,
            onDismiss: () -> Unit,
            timeoutMillis: Long,
            composer: GroupComposer,
            changed: Int,
            changed2: Int
        ) {
            // Every parameter except the composer and flags goes unchanged to
            // ResponseUtilScreens.DismissableDialog.
            ResponseUtilScreens.run(composer.real) {
                ResponseUtilScreens.DismissableDialog(onAction, header, footer, body, enabled, dismissOnOutside, onDismiss, timeoutMillis)
            }
        }

        /** The partners' offer list alone. */
        @JvmStatic
        fun renderSearchList(model: app.search.SearchListViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
            // This variant already receives the runtime composer, so it passes it straight to run
            // without unwrapping.
            ResponseUtilScreens.run(composer) { ResponseUtilScreens.SearchList(model) }
        }

        /** The partners' offer list with its title, in the dashboard. */
        @JvmStatic
        fun SearchListContent(controller: DashboardController, model: app.search.SearchListViewModel, composer: GroupComposer, changed: Int) {
            ResponseUtilScreens.run(composer.real) { ResponseUtilScreens.PartnersList(controller, model) }
        }

        /** The dashboard's partners offer page (see SearchListContent). */
        @JvmStatic
        fun PartnersOffer(controller: DashboardController, model: app.search.SearchListViewModel, composer: GroupComposer, changed: Int) {
            // Delegates unchanged, so both names draw the same partners list.
            SearchListContent(controller, model, composer, changed)
        }
    }
}
