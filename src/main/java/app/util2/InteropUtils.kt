/*
 * Gathers unrelated static helpers in the companion of an abstract class, so Java and Kotlin
 * callers reach them as InteropUtils methods. They fall into groups. One picks Jackson value
 * instantiators for exact JDK collection and map classes. Another renders a Ktor URLBuilder as URI
 * text, where buildAuthority and buildEncodedPath feed appendUriString and setEncodedPath reverses
 * the path step. The rest cover hand-lowered Compose functions that drive a UiComposer's groups
 * and change bits directly, RecyclerView scrollbar arithmetic, data binding observer registration,
 * and thin entry points into Kotlin reflection's metadata readers. Most helpers keep no state of
 * their own; getOrCreateDatabaseHelper caches through the holder passed in, and
 * processGcmBuilderExtra consumes an intent extra.
 */
package app.util2

import kotlin.Pair as NamedPair
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsPackageFragmentImpl as BuiltinsFragment
import io.ktor.utils.io.ByteChannel as ByteStore
import io.ktor.utils.io.copyTo
import app.calendar.jobs.l3 as TextComposables
import kotlin.coroutines.Continuation as ResumeTarget
import app.compose2.ComposeContentLambda as ModelStateLambda
import app.channels.ChannelSource
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder as ClassFinder
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass as LoadedKotlinClass
import app.closing.Closer
import kotlin.collections.AbstractMutableList as CollectionBase
import app.colors.ColorLookup
import app.classes.KotlinClassReaders
import app.common.SharedHelpers
import app.extras.MixedHelpers
import app.flows.WrappedException
import app.formatters.PairFormatter
import androidx.compose.ui.geometry.Rect as Bounds
import app.geometry.PointBits
import app.geometry.SizeBits
import io.ktor.util.StringValues as ValuesMap
import androidx.compose.ui.graphics.painter.Painter as IconImage
import app.favourites.ParkingSpotListItemModel as ItemModel
import app.jobs.JobExecutor
import com.fasterxml.jackson.databind.deser.ValueInstantiator as InstanceFactory
import com.fasterxml.jackson.databind.deser.std.JsonLocationInstantiator
import app.jsonfactories.ArrayListFactory
import app.jsonfactories.ConcurrentMapFactory
import app.jsonfactories.ConstantFactory
import app.jsonfactories.HashMapFactory
import app.jsonfactories.HashSetFactory
import app.jsonfactories.LinkedHashMapFactory
import app.jsonfactories.LinkedListFactory
import app.jsonfactories.TreeMapFactory
import app.jsonfactories.TreeSetFactory
import com.fasterxml.jackson.core.JsonLocation as JsonNode
import lambdas.ComposableLambdas
import layout.ColumnPolicies
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope as WeightScope
import entries.ListEntry
import androidx.recyclerview.widget.OrientationHelper as EdgeHelper
import androidx.recyclerview.widget.RecyclerView.State as ListState
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import debug.DebugLog
import app.memo.CachingSource
import app.memo.SerializableCachingSource
import app.memo.ValueSource
import push.GcmLogBuilder as MessageBuilderState
import app.model.FavoriteLocation as Location
import app.model.RouteType
import app.model.RouteTypeList
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as ModuleInfo
import kotlin.reflect.jvm.internal.impl.name.ClassId as ClassIdentifier
import kotlin.reflect.jvm.internal.impl.name.FqName as QualifiedName
import kotlin.reflect.jvm.internal.impl.name.Name as SimpleName
import app.navigation.DispatchTask
import app.node.NodeSetters
import app.ui.ObservableCallback as PropertyObserver
import kotlin.reflect.KCallable as CallableInfo
import kotlin.reflect.KParameter.Kind as ParameterKind
import kotlin.reflect.KParameter as ParameterImpl
import app.resources.StringLookup
import app.compose.MapViewContent as IconModelLambda
import app.rowparts.ItemIconLambda
import app.ui.components.ParamContent as ItemFlagLambda
import app.ui.components.PointDropdownContent as ItemModelLambda
import app.rows.RowSingletons
import app.ui.components.LabelledIconLambda as ScopeTextLambda
import runtime.ComposerCompanion as RememberSentinels
import runtime.RuntimeOps as RuntimeHelpers
import app.runtime.UiComposer
import com.welrira.services.context.ContextService
import app.core2.RegistrationStore
import app.core2.SyncManager as RoutePlanningSettings
import app.core2.UserDataSynchronizer as UserSettings
import androidx.compose.ui.graphics.Path as OutlinePath
import app.sqlite.DatabaseRefHolder
import app.sqlite.DatabaseWrapper
import kotlin.reflect.jvm.internal.impl.storage.StorageManager as Storage
import strings.TextOps as PrefixOps
import strings.TextOps
import app.tripplanner.RouteDescriptionBuilder as SettingsSummaryBuilder
import app.support.SupportFunctions
import trip.TripOptions as TargetPlace
import app.tasks.QueuedTask as ScheduledTask
import app.tasks.TaskScheduler
import app.tasks.TaskGroup as WorkQueue
import textutil.StringConcat
import app.theme.AppTheme
import app.time.TimeSpan
import androidx.compose.ui.Alignment
import ui.ModifierMaterializer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import io.ktor.http.URLBuilder as UrlParts
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Parcel
import android.os.Parcelable
import android.view.View

import androidx.compose.ui.platform.LocalContext

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.file.Files
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

/**
 * Subclasses supply onScaleChanged; nothing in the companion uses an instance, and neither
 * constructor does anything, the Int one ignoring its argument.
 */
abstract class InteropUtils {
    constructor()

    constructor(unused: Int)

    abstract fun onScaleChanged(path: OutlinePath, start: Float, end: Float)

    companion object {
        // Picks a Jackson ValueInstantiator by exact class equality. Subclasses and interface
        // types such as List fall through to null, as does any type that is neither a Collection
        // nor a Map, apart from JsonLocation. ArrayList, HashSet, LinkedHashMap and HashMap get
        // shared instances; LinkedList, TreeSet, ConcurrentHashMap and TreeMap get a new factory
        // on each call.
        @JvmStatic
        fun createCollectionOrMapAdapter(c: Class<*>): InstanceFactory? {
            if (c == JsonNode::class.java) {
                return JsonLocationInstantiator()
            }
            if (MutableCollection::class.java.isAssignableFrom(c)) {
                if (c == ArrayList::class.java) {
                    return ArrayListFactory.instance
                }
                if (c == HashSet::class.java) {
                    return HashSetFactory.instance
                }
                if (c == LinkedList::class.java) {
                    return LinkedListFactory(LinkedList::class.java)
                }
                if (c == TreeSet::class.java) {
                    return TreeSetFactory(TreeSet::class.java)
                }
                // The empty constants are matched by the runtime class of Collections.EMPTY_SET
                // and EMPTY_LIST. Their ConstantFactory is given that same shared empty instance
                // instead of a factory that builds a collection.
                val set: Set<*> = Collections.EMPTY_SET
                if (c == set.javaClass) {
                    return ConstantFactory(set)
                }
                val list: List<*> = Collections.EMPTY_LIST
                if (c == list.javaClass) {
                    return ConstantFactory(list)
                }
            } else if (MutableMap::class.java.isAssignableFrom(c)) {
                if (c == LinkedHashMap::class.java) {
                    return LinkedHashMapFactory.instance
                }
                if (c == HashMap::class.java) {
                    return HashMapFactory.instance
                }
                if (c == ConcurrentHashMap::class.java) {
                    return ConcurrentMapFactory(ConcurrentHashMap::class.java)
                }
                if (c == TreeMap::class.java) {
                    return TreeMapFactory(TreeMap::class.java)
                }
                // The same holds for the empty map; any other Map class reaches the final null.
                val map: Map<*, *> = Collections.EMPTY_MAP
                if (c == map.javaClass) {
                    return ConstantFactory(map)
                }
            }
            return null
        }

        // Hands each key of the StringValues to the action together with its full value list. The
        // casts assume entries() yields String keys and List values; any other shape throws
        // ClassCastException.
        @JvmStatic
        fun forEachEntry(values: ValuesMap, action: (String, List<*>) -> Unit) {
            for (entry in values.entries() as Set<MutableMap.MutableEntry<*, *>>) {
                action.invoke(entry.key as String, entry.value as List<*>)
            }
        }

        // Renders a nanosecond span rounded to the nearest whole µs, ms or s. Each threshold sits
        // half a unit below 1000, so a value that would round up to 1000 of the smaller unit moves
        // to the next unit. For example, 999 499 ns gives (999 499 + 500) / 1000 = 999 µs, while
        // 999 500 ns gives (999 500 + 500 000) / 1 000 000 = 1 ms.
        @JvmStatic
        fun formatDuration(nanoseconds: Long): String {
            val uppercase: String
            // Negative spans mirror the positive branches: subtracting half a unit before the
            // truncating division rounds away from zero, so -1 500 000 ns gives (-1 500 000 - 500
            // 000) / 1 000 000 = -2 ms. Zero takes the third branch, where (0 - 500) / 1000
            // truncates to 0 µs.
            if (nanoseconds <= -999500000L) {
                val builder = StringBuilder()
                uppercase = StringConcat.longWithSuffix(
                    (nanoseconds - 500000000) / 1000000000,
                    " s ",
                    builder
                )
            } else if (nanoseconds <= -999500L) {
                val builder = StringBuilder()
                uppercase = StringConcat.longWithSuffix((nanoseconds - 500000) / 1000000, " ms", builder)
            } else if (nanoseconds <= 0L) {
                val builder = StringBuilder()
                uppercase = StringConcat.longWithSuffix((nanoseconds - 500) / 1000, " µs", builder)
            } else if (nanoseconds < 999500L) {
                val builder = StringBuilder()
                uppercase = StringConcat.longWithSuffix((nanoseconds + 500) / 1000, " µs", builder)
            } else if (nanoseconds < 999500000L) {
                val builder = StringBuilder()
                uppercase = StringConcat.longWithSuffix((nanoseconds + 500000) / 1000000, " ms", builder)
            } else {
                val builder = StringBuilder()
                uppercase = StringConcat.longWithSuffix(
                    (nanoseconds + 500000000) / 1000000000,
                    " s ",
                    builder
                )
            }
            // "%6s" pads on the left to at least six characters, so shorter results line up on the
            // right; longer results are not cut.
            return String.format("%6s", uppercase)
        }

        // Builds the user info, host and port that sit between "://" and the path. The password is
        // written only after a username, and the port only when it is nonzero and differs from the
        // protocol's default: 443 under https is left out, while 8080 adds ":8080". Nothing is
        // percent-encoded here, so user, password and host go out as stored.
        @JvmStatic
        fun buildAuthority(url: UrlParts): String {
            val builder = StringBuilder()
            val userInfo = StringBuilder()
            val username: String? = url.user
            val password: String? = url.password
            if (username != null) {
                userInfo.append(username)
                if (password != null) {
                    userInfo.append(':')
                    userInfo.append(password)
                }
                userInfo.append("@")
            }
            builder.append(userInfo.toString())
            builder.append(url.host)
            if (url.port != 0 && url.port != url.protocol.defaultPort) {
                builder.append(":")
                builder.append(url.port.toString())
            }
            return builder.toString()
        }

        // Turns encoded path segments back into a path string. An empty list gives an empty path,
        // and a single empty segment stands for the root and becomes "/". Otherwise the segments
        // are joined with '/', so a leading empty segment yields a leading slash: "", "a", "b"
        // becomes "/a/b", while "a", "b" becomes "a/b".
        @JvmStatic
        fun buildEncodedPath(url: UrlParts): String {
            val encodedPath = url.encodedPathSegments
            if (encodedPath.isEmpty()) {
                return ""
            } else if (encodedPath.size == 1) {
                return if ((encodedPath.first() as CharSequence).length == 0) "/" else encodedPath.first() as String
            } else return encodedPath.joinToString("/")
        }

        // Reads android.text.EmojiConsistency's set through reflection, so the code also runs
        // where that class or method is absent. Any Throwable, including ClassNotFoundException
        // and NoSuchMethodException, ends in the empty set, and so does a null result.
        @JvmStatic
        fun loadEmojiConsistencySet(): Set<*> {
            return try {
                val clz = Class.forName("android.text.EmojiConsistency")
                val method = clz.getMethod("getEmojiConsistencySet")
                val set: Set<*>? = method.invoke(null) as Set<*>?
                if (set == null) {
                    Collections.EMPTY_SET
                } else {
                    // Only a set made entirely of code point arrays is usable.
                    if (set.all { it is IntArray }) {
                        set
                    } else {
                        // A single element of another type rejects the whole set, not just that
                        // element.
                        Collections.EMPTY_SET
                    }
                }
            } catch (e: Throwable) {
                Collections.EMPTY_SET
            }
        }

        // Keeps only VALUE parameters in their declared order, dropping the instance and extension
        // receivers that KCallable.parameters also lists. The list is typed Any?, so callers cast
        // each element back to KParameter.
        @JvmStatic
        fun valueParameters(function: CallableInfo<*>): ArrayList<Any?> {
            return (function.parameters as List<*>).filterTo(ArrayList()) {
                (it as ParameterImpl).kind === ParameterKind.VALUE
            }
        }

        // Reuses the held wrapper only when it wraps a database equal to the one given. An empty
        // holder or a different database gets a new DatabaseWrapper, which replaces the held one,
        // so the holder keeps just the most recent wrapper.
        @JvmStatic
        fun getOrCreateDatabaseHelper(refHolder: DatabaseRefHolder, database: SQLiteDatabase): DatabaseWrapper {
            val ref = refHolder.wrapper
            return if (ref != null && ref.database == database) {
                ref
            } else {
                val created = DatabaseWrapper(database)
                refHolder.wrapper = created
                created
            }
        }

        // Reads a JSON-encoded message builder state from the intent's "extra.gcm_builder" extra,
        // attaches it to the intent and dispatches it through SharedHelpers. Without that extra
        // the method returns at once and nothing is dispatched.
        @JvmStatic
        fun processGcmBuilderExtra(
            contextWrapper: ContextWrapper?,
            jobExecutor: JobExecutor,
            intent: Intent,
            registrationManager: RegistrationStore,
            clientConfigProvider: ContextService
        ) {
            var localAlarmInfo: MessageBuilderState?
            if (!intent.hasExtra("extra.gcm_builder")) {
                return
            }
            val json = intent.getStringExtra("extra.gcm_builder")
            // The extra is removed before parsing, so a second call with the same intent stops at
            // the hasExtra check instead of dispatching again.
            intent.removeExtra("extra.gcm_builder")

            // Any Exception while parsing yields null. This covers a null extra (the cast throws),
            // malformed JSON, and a missing message_builder, shown, used or cancelled key. The id
            // and answered_id keys are optional and become null when absent.
            localAlarmInfo = try {
                val jsonObject = JSONObject(json as String)
                MessageBuilderState(
                    StringBuilder(jsonObject.getString("json_key.message_builder")),
                    jsonObject.getBoolean("json_key.shown"),
                    jsonObject.getBoolean("json_key.used"),
                    jsonObject.getBoolean("json_key.cancelled"),
                    if (jsonObject.has("json_key.id")) jsonObject.getLong("json_key.id") else null,
                    if (jsonObject.has("json_key.answered_id")) jsonObject.getLong("json_key.answered_id") else null
                )
            } catch (_: Exception) {
                null
            }
            // A failed parse still dispatches, using a default MessageBuilderState in place of the
            // stored one.
            if (localAlarmInfo == null) {
                localAlarmInfo = MessageBuilderState()
            }
            // Attaching comes before dispatching, and both calls receive the same state object.
            SharedHelpers.attachToIntent(contextWrapper, intent, localAlarmInfo)
            SharedHelpers.dispatchMessage(jobExecutor, localAlarmInfo, registrationManager, clientConfigProvider)
        }

        // Maps a value to one of TimeSpan's infinities by its sign alone: a negative value gives
        // negativeInfinite, while zero and positive values give infinite.
        @JvmStatic
        fun clampSignedInfinity(i: Long): Long {
            return if (i < 0L) TimeSpan.negativeInfinite else TimeSpan.infinite
        }

        // Runs block once on the observable's current state before registering, so the caller sees
        // the starting value as well as later changes. The returned observer is what
        // removeOnPropertyChangedCallback needs to stop the updates. observeBindingLazy registers
        // without this first run.
        @JvmStatic
        fun observeBindingNow(
            observable: androidx.databinding.Observable,
            block: (androidx.databinding.Observable) -> Any?
        ): PropertyObserver {
            block.invoke(observable)
            val observer = PropertyObserver(block, 1)
            observable.addOnPropertyChangedCallback(observer)
            return observer
        }

        // A source that already is a CachingSource or SerializableCachingSource comes back
        // unchanged, so wrappers never nest. Other sources get wrapped: a Serializable one in
        // SerializableCachingSource, anything else in a plain CachingSource.
        @JvmStatic
        fun ensureSerializable(source: ValueSource): ValueSource {
            return if (source is CachingSource) {
                source
            } else if (source is SerializableCachingSource) {
                source
            } else if (source is Serializable) {
                SerializableCachingSource(source)
            } else {
                CachingSource(source)
            }
        }

        // Copies the whole channel into a new ByteChannel and returns it; the Long.MAX_VALUE limit
        // means the copy runs to the end of input. The source is closed on both paths:
        // Closer.closeFinally gets the thrown error on failure, which is then rethrown, and gets
        // null on success.
        @JvmStatic
        suspend fun readAllFromChannel(source: ChannelSource): ByteStore {
            var failure: Throwable? = null
            try {
                val buffer = ByteStore()
                source.channel.copyTo(buffer, Long.MAX_VALUE)
                return buffer
            } catch (e: Throwable) {
                // Recording the error before rethrowing is what lets the finally block tell a
                // failed copy from a successful one.
                failure = e
                throw e
            } finally {
                Closer.closeFinally(source, failure)
            }
        }

        // Clears array slots from fromIndex up to, but not including, toIndex. An empty or
        // reversed range writes nothing, and an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        @JvmStatic
        fun fillNulls(fromIndex: Int, array: Array<Any?>, toIndex: Int) {
            for (i in fromIndex until toIndex) {
                array[i] = null
            }
        }

        // Reverses buildEncodedPath. A blank value clears the segments, and "/" becomes the single
        // empty segment that buildEncodedPath turns back into the root. Anything else is split at
        // each '/'.
        @JvmStatic
        fun setEncodedPath(url: UrlParts, value: String) {
            val value2: List<String> = if (TextOps.isBlank(value)) {
                emptyList()
            } else if (value == "/") {
                listOf("")
            } else {
                TextOps.split(value, charArrayOf('/')).toList()
            }
            url.encodedPathSegments = value2
        }

        @JvmStatic
        fun fromShortName(shortName: SimpleName): QualifiedName {
            // A top-level name: the root package's child, whose full name is the short name.
            return QualifiedName.ROOT.child(shortName)
        }

        // A hand-lowered composable: a column that takes the remaining width of its row and shows
        // a title from a string resource above the given text. $changed holds two bits per
        // parameter, 0x6 for modifier and 0x30 for text. Where the caller left a parameter's bits
        // at zero, the composer is asked, setting 0x4 or 0x20 when changed and 0x2 or 0x10 when
        // not.
        @JvmStatic
        fun TitleText(modifier: WeightScope, text: String?, firstBaselineToTop: UiComposer, `$changed`: Int) {
            val composer = firstBaselineToTop
            composer.startRestartGroup(1373675065)
            val matches = if ((`$changed` and 0x6) == 0) `$changed` or (if (composer.changed(modifier)) 0x4 else 0x2) else `$changed`
            val dirty: Int = if ((`$changed` and 0x30) == 0) matches or (if (composer.changed(text)) 0x20 else 0x10) else matches
            // Nothing changed and the group may be skipped.
            if ((dirty and 0x13) == 0x12 && composer.isSkipping()) {
                // Worked example: with $changed 0 and both parameters unchanged, dirty is 0x2 |
                // 0x10 = 0x12, so the body is skipped. A changed modifier sets 0x4 instead of 0x2,
                // and the 0x13 mask drops that bit, so the test fails and the body runs. A set 0x1
                // bit also prevents the skip.
                composer.skipToGroupEnd()
            } else {
                // Children are spaced apart by the theme's itemSpacing, and the Start alignment
                // below keeps them at the leading edge.
                val paddingHorizontal =
                    Arrangement.spacedBy(Dp(AppTheme.current(composer).dimensions.itemSpacing))
                // Takes the rest of the row, with the theme's vertical padding above and below.
                val modifierPadding = with(modifier) { Modifier.weight(1.0f) }.padding(
                    top = Dp(AppTheme.current(composer).dimensions.verticalPadding),
                    bottom = Dp(AppTheme.current(composer).dimensions.verticalPadding)
                )
                val horizontalAlignment = Alignment.Start
                val columnMeasurePolicy =
                    ColumnPolicies.columnPolicy(paddingHorizontal, horizontalAlignment, composer, 0)
                // The compound key hash and current locals are read before the node starts and
                // then written into it. The key hash is applied only on insertion or when it
                // differs from the remembered copy, so an unchanged hash is not written again on
                // each recomposition.
                val density2 = composer.compoundKeyHash
                val density3 = composer.currentLocalMap()
                val materializedModifier = ModifierMaterializer.materialize(modifierPadding, composer)
                val lambda = NodeSetters.factory
                // A node is created on first insertion and reused afterwards. The policy, locals,
                // key hash and modifier setters must run after this and before the two text
                // children are emitted.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(lambda)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.set(NodeSetters.setPolicy, columnMeasurePolicy, composer)
                RuntimeHelpers.set(NodeSetters.setLocals, density3, composer)
                val keyHashSetter = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != density2) {
                    composer.updateRememberedValue(density2)
                    composer.apply(density2, keyHashSetter)
                }
                RuntimeHelpers.set(NodeSetters.setModifier, materializedModifier, composer)
                // The title text takes its string from a resource read through the composer and
                // uses the theme's title colour and title style.
                TextComposables.b(
                    StringLookup.string(2131952716, composer),
                    null,
                    AppTheme.current(composer).colors.titleColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    AppTheme.current(composer).typography.titleStyle,
                    composer,
                    0,
                    3120,
                    55290
                )
                val subtitleStyle = AppTheme.current(composer).typography.subtitleStyle
                // The subtitle receives text's change bits. Shifting dirty right by 3 moves the
                // 0x30 pair into the callee's first-parameter slot, and 0xE keeps only that slot,
                // so an unchanged text (0x10) arrives as 0x2 and a changed one (0x20) as 0x4.
                TextComposables.b(
                    text,
                    null,
                    AppTheme.current(composer).colors.subtitleColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    subtitleStyle,
                    composer,
                    (dirty shr 3) and 0xE,
                    3120,
                    55290
                )
                composer.endGroup(true)
            }
            // A non-null scope lets the composer rerun this function alone later; its updateBlock
            // gets a ScopeTextLambda holding the same modifier, text and $changed.
            val endRestartGroup = composer.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateBlock = ScopeTextLambda(modifier, text, `$changed`, 1)
            }
        }

        // Passes visible, an offset and a dismiss callback bound to model's contextMenuDismissed
        // on to SharedHelpers.contextMenu. Unlike TitleText, dirty always asks the composer about
        // both parameters and ORs in $changed: 0x4 or 0x2 for model, 0x20 or 0x10 for visible. The
        // skip test is the same 0x13 check.
        @JvmStatic
        fun ContextMenuHost(model: ItemModel, visible: Boolean, lam: UiComposer, `$changed`: Int) {
            lam.startRestartGroup(-1839543626)
            val dirty = (if (lam.changed(model)) 4 else 2) or `$changed` or (if (lam.changedFlag(visible)) 32 else 16)
            if ((dirty and 0x13) == 18 && lam.isSkipping()) {
                lam.skipToGroupEnd()
            } else {
                // The offset packs the theme's menuOffset with 0.0f as its second value into a
                // single Long.
                val offset = SupportFunctions.pack(AppTheme.current(lam).dimensions.menuOffset, 0.0f)
                lam.startReplaceGroup(5004770)
                // The remembered dismiss reference is rebuilt when model's bits read 0x4, or when
                // the slot still holds the empty sentinel on the first pass. Otherwise the stored
                // reference is reused, so a new model gets a new callback and an unchanged model
                // keeps the same object.
                val invalid = (dirty and 0xE) == 4
                var remembered = lam.rememberedValue()
                if (invalid || remembered === RememberSentinels.empty) {
                    val reference = DispatchTask(
                        0,
                        model,
                        ItemModel::class.java,
                        "contextMenuDismissed",
                        "contextMenuDismissed()V",
                        0,
                        25
                    )
                    lam.updateRememberedValue(reference)
                    remembered = reference
                }
                // The remembered DispatchTask is used first as a KCallable and then as a () ->
                // Unit; each cast needs its class to implement that type, or a ClassCastException
                // follows.
                val onDismiss = remembered as CallableInfo<*>
                lam.endGroup(false)
                // The last argument moves visible's bits (0x30) into the first-parameter slot,
                // matching visible's place as the first argument, and ORs in 0xc00 as given.
                SharedHelpers.contextMenu(
                    visible,
                    offset,
                    onDismiss as () -> Unit,
                    ComposableLambdas.remember(482095875, ItemModelLambda(model, 0), lam),
                    lam,
                    ((dirty shr 3) and 0xE) or 0xc00
                )
            }
            // As in TitleText, a non-null scope receives an ItemFlagLambda with the same model,
            // visible and $changed for a later rerun of this function alone.
            val endRestartGroup = lam.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateBlock = ItemFlagLambda(model, visible, `$changed`, 1)
            }
        }

        // Builds one list row for itemModel through MixedHelpers.settingsRow. The row gets
        // itemModel.clicked as its click handler, leading, menu and trailing content, and a
        // boolean taken from itemModel.contextMenuVisible. The skip test matches
        // ContextMenuHost's, except that selectedIndex is compared as an instance.
        @JvmStatic
        fun ItemRow(itemModel: ItemModel, selectedIndex: IconImage?, lam: UiComposer, `$changed`: Int) {
            lam.startRestartGroup(-1590787466)
            if ((((if (lam.changed(itemModel)) 4 else 2) or `$changed` or (if (lam.changedInstance(selectedIndex)) 32 else 16)) and 0x13) == 18 && lam.isSkipping()) {
                lam.skipToGroupEnd()
            } else {
                // The contextMenuVisible observable becomes a state that is used twice: it is
                // passed into stateContent's ModelStateLambda, and read below as booleanValue for
                // the row.
                val checkedState = RuntimeHelpers.observeState(itemModel.contextMenuVisible, lam, 0)
                val stateContent = ComposableLambdas.remember(20664492, ModelStateLambda(5, itemModel, checkedState), lam)
                val leading = RowSingletons.leading
                val menuContent = ComposableLambdas.remember(23221486, ItemModelLambda(itemModel, 1), lam)
                // The trailing content gets selectedIndex, itemModel and stateContent, so
                // stateContent reaches settingsRow only through trailing.
                val trailing = ComposableLambdas.remember(
                    -939954059,
                    IconModelLambda(selectedIndex, itemModel, stateContent, 6),
                    lam
                )
                // The cast assumes the observed state holds a Boolean; a value of another type
                // throws ClassCastException.
                val booleanValue = checkedState.value as Boolean
                MixedHelpers.settingsRow(
                    itemModel.clicked,
                    leading,
                    menuContent,
                    trailing,
                    booleanValue,
                    false,
                    null,
                    0L,
                    lam,
                    3504,
                    224
                )
            }
            // A non-null scope receives an ItemIconLambda built from itemModel, $changed and
            // selectedIndex for a later rerun of this function alone.
            val endRestartGroup = lam.endRestartGroup()
            if (endRestartGroup != null) {
                endRestartGroup.updateBlock = ItemIconLambda(itemModel, `$changed`, 19, selectedIndex)
            }
        }

        // Unpacks offset1 as a point and offset2 as a size, then returns the rectangle with that
        // point as its top-left corner: left x, top y, right x + width, bottom y + height. An
        // offset of (10, 20) with a size of (30, 40) gives (10, 20, 40, 60).
        @JvmStatic
        fun computeSum(offset1: Long, offset2: Long): Bounds {
            return Bounds(
                PointBits.x(offset1),
                PointBits.y(offset1),
                SizeBits.width(offset2) + PointBits.x(offset1),
                SizeBits.height(offset2) + PointBits.y(offset1)
            )
        }

        /** The rectangle at the packed offset with the packed size; see computeSum. */
        @JvmStatic
        fun rectFrom(offset: Long, size: Long): Bounds = computeSum(offset, size)

        // Writes a presence marker before the value: 1 followed by the value's own fields written
        // with flags 0, or a lone 0 for null. A reader must read the int first and read a value
        // only after a 1, or every later field of the parcel is read out of place.
        @JvmStatic
        fun writeNullableParcelable(out: Parcel, value: Parcelable?) {
            if (value != null) {
                out.writeInt(1)
                value.writeToParcel(out, 0)
            } else {
                out.writeInt(0)
            }
        }

        // Writes the complete URI text into builder, starting with the protocol name; what follows
        // depends on that name. Only the default branch writes a port, query or fragment, and
        // among the named schemes only mailto writes user info.
        @JvmStatic
        fun appendUriString(url: UrlParts, builder: StringBuilder): Unit {
            builder.append(url.protocol.name)
            when (url.protocol.name) {
                "mailto" -> {
                    // mailto has no "//": the user info (username, then ":password" only after a
                    // username, then '@') and the host follow the colon directly, and no path is
                    // written.
                    val userInfo = StringBuilder()
                    val username: String? = url.user
                    val password: String? = url.password
                    if (username != null) {
                        userInfo.append(username)
                        if (password != null) {
                            userInfo.append(':')
                            userInfo.append(password)
                        }
                        userInfo.append("@")
                    }
                    val str: String = userInfo.toString()
                    val host = url.host
                    builder.append(":").apply {
                        append(str)
                        append(host)
                    }
                    return
                }
                "tel" -> {
                    // tel and about write only a colon and the host; user info, port, path and
                    // query are dropped.
                    builder.append(":").apply {
                        append(url.host)
                    }
                    return
                }
                "file" -> {
                    val host = url.host
                    val encodedPath: String = buildEncodedPath(url)
                    builder.append("://").apply {
                        append(host)
                        if (!TextOps.startsWithChar(encodedPath, '/')) {
                            builder.append('/')
                        }
                        append(encodedPath)
                    }
                    return
                }
                "about" -> {
                    builder.append(":").apply {
                        append(url.host)
                    }
                    return
                }
                else -> {
                    // Other schemes write "://", the authority, and the path, with a '/' inserted
                    // only before a non-blank path that lacks one. A '?' follows when there are
                    // parameters or trailingQuery is set, so trailingQuery alone yields a bare
                    // '?'.
                    builder.append("://").apply {
                        append(buildAuthority(url))
                        val encodedPathStr: String = buildEncodedPath(url)
                        val query = url.encodedParameters
                        val trailingQuery: Boolean = url.trailingQuery

                        when {
                            TextOps.isBlank(encodedPathStr) || PrefixOps.startsWith(
                                encodedPathStr,
                                "/",
                                false
                            ) -> {}
                            else -> builder.append('/')
                        }
                        append(encodedPathStr)
                        if (!query.isEmpty() || trailingQuery) {
                            builder.append("?")
                        }
                        // Each parameter name becomes one pair per value, in value order. A name
                        // with no values still becomes one pair with a null value, so it is not
                        // dropped from the list. PairFormatter(21) renders each pair, and the
                        // pairs are joined with '&'.
                        val pairs = ArrayList<Any?>()
                        for (entry in query.entries() as Iterable<Map.Entry<*, *>>) {
                            val key = entry.key as String
                            val values = entry.value as List<String>
                            val keyPairs: List<*> = if (values.isEmpty()) {
                                listOf(NamedPair(key, null))
                            } else {
                                val destination = ArrayList<Any?>(values.size)
                                for (item in values) {
                                    destination.add(NamedPair(key, item))
                                }
                                destination
                            }
                            pairs.addAll(keyPairs)
                        }
                        pairs.joinTo(builder, "&", transform = PairFormatter(21))
                        // The fragment is added after a '#' only when non-empty, and it is
                        // appended exactly as stored.
                        if (url.fragment.length > 0) {
                            builder.append('#')
                            append(url.fragment)
                        }
                    }
                    return
                }
            }
        }

        // Logs one line at fine level on TaskScheduler's logger: the queue name, the tag
        // left-aligned and padded to 22 characters, a colon, then the task name. A null tag prints
        // as "null" in that padded field. The string is built even when the fine level is off.
        @JvmStatic
        fun log(task: ScheduledTask, message: WorkQueue, tag: String?) {
            val arguments = arrayOf<Any?>(tag)
            TaskScheduler.logger.fine(
                message.name +
                        " " +
                        String.format("%-22s", *arguments) +
                        ": " +
                        task.name
            )
        }

        // First requires arr2 to have exactly length elements, then compares length elements of
        // arr1 from start against them with equals. A zero length with an empty list gives true,
        // and start + length beyond arr1 throws ArrayIndexOutOfBoundsException.
        @JvmStatic
        fun regionMatches(arr1: Array<out Any?>, start: Int, length: Int, arr2: List<*>): Boolean {
            if (length != arr2.size) return false
            for (i in 0..<length) {
                if (arr1[start + i] != arr2[i]) return false
            }
            return true
        }

        // Formats length elements of arr, beginning at start, as "[a, b, c]", with null printed as
        // "null". The capacity of three characters per element plus two brackets only sizes the
        // first buffer; longer output grows it.
        @JvmStatic
        fun arrayToString(arr: Array<out Any?>, start: Int, length: Int, owner: CollectionBase<*>?): String {
            val stringBuilder: StringBuilder = StringBuilder(length * 3 + 2)
            stringBuilder.append("[")
            for (i in 0..<length) {
                if (i > 0) {
                    stringBuilder.append(", ")
                }
                val value = arr[start + i]
                // An element that is the owner collection itself prints as "(this Collection)"
                // instead of being formatted, so a list that contains itself does not recurse.
                if (value === owner) {
                    stringBuilder.append("(this Collection)")
                } else {
                    stringBuilder.append(value)
                }
            }
            val string: String = stringBuilder.append("]").toString()
            return string
        }

        // Registers block for later property changes only; unlike observeBindingNow, it does not
        // run block first. The returned observer is what the caller needs to remove the
        // registration.
        @JvmStatic
        fun observeBindingLazy(
            observable: androidx.databinding.Observable,
            block: (androidx.databinding.Observable) -> Any?
        ): PropertyObserver =
            PropertyObserver(block, 0).also {
                observable.addOnPropertyChangedCallback(it)
            }

        /** Registers the block for later changes of the observable; like observeBindingLazy. */
        @JvmStatic
        fun observe(
            observable: androidx.databinding.Observable,
            block: (androidx.databinding.Observable) -> Unit
        ): PropertyObserver = observeBindingLazy(observable, block)

        /** Registers the block for later changes of the field; the current value is not delivered. */
        @JvmStatic
        fun observeField(
            field: androidx.databinding.Observable,
            block: (androidx.databinding.Observable) -> Unit
        ): PropertyObserver = observeBindingLazy(field, block)

        /** Registers the block for later changes of the state; the current value is not delivered. */
        @JvmStatic
        fun collect(
            state: androidx.databinding.Observable,
            block: (androidx.databinding.Observable) -> Unit
        ): PropertyObserver = observeBindingLazy(state, block)

        // Deletes the file only when its name ends with ".audio"; a null file or any other name is
        // left alone. An IOException, such as the one for a missing file, is logged and swallowed,
        // so callers do not see it.
        @JvmStatic
        fun deleteAudioFile(file: File?): Unit {
            if (file != null) {
                val name = file.name
                if (PrefixOps.endsWith(name, ".audio", false)) {
                    try {
                        Files.delete(file.toPath())
                    } catch (e: IOException) {
                        DebugLog.log("CAF, c, dF " + e)
                    }
                }
            }
        }

        // Reads the Android Context from the composition's LocalContext and resolves colour
        // resource id through ColorLookup, returning the colour as a Long. The cast assumes
        // LocalContext holds a Context.
        @JvmStatic
        fun resolveColor(id: Int, composer: UiComposer): Long {
            // Not named $composer: the Compose compiler takes a function with that parameter for an
            // already lowered composable and fails on it.
            val context = composer.consume(LocalContext) as Context
            return ColorLookup.instance.resolve(context, id)
        }

        /** The colour of resource id in the composition's context; like resolveColor. */
        @JvmStatic
        fun colorResource(id: Int, composer: runtime.Composer): Long {
            val context = composer.consume(LocalContext) as Context
            return ColorLookup.instance.resolve(context, id)
        }

        // Scrollbar extent: 0 when there are no laid-out children, no items, or a missing boundary
        // child. Without smoothScroll it counts the positions between the two children
        // inclusively, so positions 3 and 7 give 5. With smoothScroll it is the pixel span from
        // the start child's decorated start to the end child's decorated end, capped at the
        // orientation's total space.
        @JvmStatic
        fun computeItemCountBetween(state: ListState, orientation: EdgeHelper, startChild: View?, endChild: View?, layoutManager: LayoutManager, smoothScroll: Boolean): Int {
            if (layoutManager.childCount == 0) return 0
            return if (state.itemCount == 0 || startChild == null || endChild == null) 0
            else if (!smoothScroll) Math.abs(
                layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)
            ) + 1 else Math.min(
                orientation.totalSpace, orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)
            )
        }

        // Scrollbar offset, 0 in the same empty cases. itemsBefore is the lower child position, or
        // in a reverse layout the items after the higher one (itemCount - max - 1), floored at 0
        // either way. With smoothScroll this becomes pixels: the average visible item size times
        // itemsBefore, plus how far the start child's decorated start lies before the start
        // padding.
        @JvmStatic
        fun computeOffsetBetween(state: ListState, orientation: EdgeHelper, startChild: View?, endChild: View?, layoutManager: LayoutManager, reverseLayout: Boolean, smoothScroll: Boolean): Int {
            if (layoutManager.childCount == 0) return 0
            val itemCount: Int = state.itemCount
            if (itemCount == 0 || startChild == null || endChild == null) return 0
            val minPosition: Int = Math.min(
                layoutManager.getPosition(startChild), layoutManager.getPosition(endChild)
            )
            val maxPosition: Int = Math.max(
                layoutManager.getPosition(startChild), layoutManager.getPosition(endChild)
            )
            val itemsBefore =
                if (reverseLayout) Math.max(0, state.itemCount - maxPosition - 1)
                else Math.max(0, minPosition)
            // Worked example: children at positions 10 and 14 spanning 500 px give 500 / 5 = 100
            // px per item. With itemsBefore 10, start padding 0 and the start child's decorated
            // start at -30, the result is round(10 × 100 + (0 - (-30))) = 1030.
            return if (!smoothScroll) itemsBefore else {
                Math.round(
                    itemsBefore * (Math.abs(
                        orientation.getDecoratedEnd(
                            endChild
                        ) - orientation.getDecoratedStart(startChild)
                    )
                        .toFloat() / (Math.abs(
                        layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)
                    ) + 1)) + (orientation.startAfterPadding - orientation.getDecoratedStart(
                        startChild
                    ))
                )
            }
        }

        // Scrollbar range: 0 in the same empty cases, itemCount without smoothScroll, and with
        // smoothScroll the average visible item size times itemCount, truncated by toInt. For
        // example, 500 px over positions 10 to 14 is 100 px per item, so 40 items give 4000.
        @JvmStatic
        fun computeRangeBetween(state: ListState, orientation: EdgeHelper, startChild: View?, endChild: View?, layoutManager: LayoutManager, smoothScroll: Boolean): Int {
            if (layoutManager.childCount == 0) {
                return 0
            }
            return if (state.itemCount == 0 || startChild == null || endChild == null) 0
            else if (!smoothScroll) {
                state.itemCount
            } else {
                ((orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(
                    startChild
                ))
                    .toFloat() / (Math.abs(
                    layoutManager.getPosition(startChild) -
                            layoutManager.getPosition(endChild)
                ) + 1) * state.itemCount).toInt()
            }
        }

        // Builds a list entry titled with the location's name. Its subtitle is the lower-cased
        // route type name and the lower-cased settings summary, joined by ", ". A missing route
        // type list, an unknown tripType or a null name drops the first part, leaving the summary
        // alone.
        @JvmStatic
        fun createLocationItem(location: Location, targetPosition: TargetPlace?, userSettings: UserSettings, context: Context?): ListEntry {
            val routePlanning: RoutePlanningSettings = userSettings.appData
            val routeTypeList: RouteTypeList? = routePlanning.remoteData.routeTypes
            // targetPosition must be non-null whenever route types exist, or the !! throws
            // NullPointerException; with a null list the lookup is skipped and targetPosition is
            // not checked here.
            val routeType: RouteType? = routeTypeList?.let { it.findById(targetPosition!!.tripType) }
            val name: String? = routeType?.name

            val routeTypeName: String? =
                if (routeTypeList != null && routeType != null && name != null) {
                    name.lowercase(Locale.ROOT)
                } else null
            val summary: String = SettingsSummaryBuilder(
                context,
                routePlanning.remoteData.routeTypes,
                targetPosition
            ).buildDescription()
            // Locale.ROOT keeps the lower-casing independent of the device locale, and newline
            // characters are removed from the summary so the subtitle stays on one line.
            val parts: Array<String?> = arrayOf(
                routeTypeName,
                PrefixOps.replaceAll(summary.lowercase(Locale.ROOT), "\n", "")
            )
            // Example: route type "Car" with summary "Fastest" gives "car, fastest", and with no
            // route type the subtitle is just "fastest".
            val str: String =
                parts.filterNotNull().joinToString(", ")
            val locationName = location.name
            return ListEntry(locationName, str, null)
        }

        /**
         * The route settings dialog data of [location]: its name as the target and the route type
         * and settings summary of [createLocationItem] as the settings line.
         */
        @JvmStatic
        fun createRouteSettingsData(location: Location, targetPosition: TargetPlace?, userSettings: UserSettings, context: Context?): app.di.RouteSettingsDialogData {
            val entry = createLocationItem(location, targetPosition, userSettings, context)
            return app.di.RouteSettingsDialogData(entry.title, entry.subtitle, null)
        }

        // packageFqName must be non-null, or the !! throws NullPointerException before anything is
        // read from the stream.
        @JvmStatic
        fun readBuiltinsFragment(fqName: QualifiedName, packageFqName: Storage?, module: ModuleInfo, stream: InputStream): BuiltinsFragment {
            // Kotlin reflection's own reader: it checks the built-ins binary version (a major
            // version of 0 needs an exact minor match, otherwise the same major and a minor no
            // newer than the current one), parses the package fragment with the built-ins
            // extensions, closes the stream, and throws UnsupportedOperationException
            // ("Kotlin built-in definition format version is not supported") for an incompatible
            // version.
            return KotlinClassReaders.readBuiltinsFragment(fqName, packageFqName!!, module, stream, false)
        }

        @JvmStatic
        fun readKotlinClass(klass: Class<*>): LoadedKotlinClass? {
            // Kotlin reflection's own reader of the class's Kotlin metadata annotation: a class
            // with no recognised kind or version, or with required data missing, yields null; an
            // incompatible metadata version keeps the data apart as incompatible data.
            return KotlinClassReaders.readKotlinClass(klass)
        }

        // Fails the continuation and then throws the same error, so both the resumed coroutine and
        // the current caller see it. A WrappedException is unwrapped one level to its original; a
        // wrapper nested inside that is passed on as it is.
        @JvmStatic
        fun completeExceptionally(`$receiver`: ResumeTarget<*>, exception: Throwable) {
            var error = exception
            if (error is WrappedException) {
                error = error.original
            }
            `$receiver`.resumeWith(Result.failure(error))
            throw error
        }

        // Looks up the class id with the expected metadata version and converts the result to a
        // binary class. It returns null when the finder finds nothing or the conversion yields
        // null, and the final cast requires the binary class to be a ReflectKotlinClass.
        @JvmStatic
        fun findKotlinClassData(from: ClassFinder, classId: ClassIdentifier, expectedMetadataVersion: MetadataVersion): LoadedKotlinClass? {
            return from.findKotlinClassOrContent(classId, expectedMetadataVersion)?.toKotlinJvmBinaryClass() as LoadedKotlinClass?
        }
    }
}
