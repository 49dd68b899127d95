/*
 * Bundles several unrelated helpers into one class whose four untyped slots, payload, secondary,
 * tertiary and quaternary, hold whatever the chosen constructor puts there, while kind records
 * which role the instance plays. Each constructor fills the slots for one role, and that role's
 * methods cast the slots back to those types, so a method works only on an instance built by the
 * matching constructor. The roles are Kotlin reflection annotation visitors, a serial task
 * executor, a tracker of running suspending calls, a per-component animation spec, an action mode
 * callback adapter, ViewPager2 accessibility page actions, dependency sorting and map landmark
 * queries run through a blocking task runner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.dispatch2

import app.dispatch2.AnnotationArgumentsState as f2_2

import app.model.UserLocations as c0_2
import app.model.WarningType as h2_2

import com.fasterxml.jackson.databind.introspect.PotentialCreator as T_2

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec as w0_2

import com.google.common.collect.ImmutableList as K_2
import com.google.common.collect.ImmutableList as f0_2

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.view.menu.MenuItemWrapperICS
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import androidx.core.internal.view.SupportMenu
import androidx.core.internal.view.SupportMenuItem
import androidx.core.util.Pools
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.utils.SerialExecutorImpl

import androidx.media3.exoplayer.source.TrackGroupArray as d0_2

import app.occlusion.ProjectedOccluderCollector as LandmarkCollector

import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.ProjectionSize

import geo.FixedCoordinate as GeoPoint
import geo.Point2 as Landmark

import androidx.core.view.ViewCompat as P_2
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.core.view.accessibility.AccessibilityViewCommand

import java.util.ArrayDeque
import java.util.TreeMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor as S_2
import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor as Q_2
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.BinaryClassAnnotationAndConstantLoaderImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext


import app.map.render.DeferredLabelTask as VisibleRegionTask

import app.geo.DistanceKt as LandmarkDistance
import app.geo.Segment as SearchRegion
import app.geo.GeoUtils as SearchSource

import spatial.BoundingHierarchy as LandmarkIndex

import concurrent.executors.MainThreadExecutor as SyncTaskRunner

/**
 * Each implemented interface serves a different kind; calling a method on an instance of another
 * kind fails at the first slot cast rather than returning a default.
 */
class MapInteractionHelper : KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor, w0_2<AnimationVector>, androidx.appcompat.view.ActionMode.Callback,
    mapcheck.MapPointChecker {

    /**
     * The meaning of each slot depends on kind; for example, with kind 3 payload is the serial
     * executor, and with kind 7 secondary is the dependency map read by topologicalVisit.
     */
    @JvmField
    var payload: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var quaternary: Any? = null

    // Selects which of the behaviours combined in this class an instance serves.
    @JvmField
    var kind: Int = 0

    /** Warning report (kind 12): whether the driver confirmed it may be sent. */
    @JvmField
    var sendable: Any? = null

    /** Warning report (kind 12): the driver's comment (a map repair voice note), or null. */
    @JvmField
    var comment: Any? = null

    /**
     * Only kind is set here; all four slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Generic form that stores the four slots as given, for roles whose slot contents are built by
     * the caller.
     */
    constructor(
        payload: Any?,
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.payload = payload
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * The warning type goes in tertiary and the user locations in quaternary.
     */
    constructor(tertiary: h2_2?, quaternary: c0_2?) {
        this.kind = 12
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * The blocking runner created here is what isLandmarkOnScreen and collectNearbyLandmarks later
     * cast quaternary to, and the collector in secondary is reused by every populateMap call.
     */
    constructor(payload: SearchSource?, secondary: LandmarkCollector?, distance: LandmarkDistance?) {
        this.kind = 13
        this.payload = payload
        this.secondary = secondary
        this.quaternary = SyncTaskRunner()
    }

    /**
     * Wraps the service in a SerialExecutorImpl so submitted tasks run one at a time in submission
     * order; the coroutine dispatcher in secondary is built on that same executor, so coroutines
     * and runOnExecutor tasks share one queue.
     */
    constructor(service: ExecutorService?) {
        this.kind = 3
        this.tertiary = Handler(Looper.getMainLooper())
        this.quaternary = executors.ExecutorDispatcher(this, 0)
        val executor = SerialExecutorImpl(service!!)
        this.payload = executor
        this.secondary = executor.asCoroutineDispatcher()
    }

    /**
     * The storage lands in both quaternary and tertiary, so resolveCachedList and visitEnd see the
     * same annotation map; secondary collects this member's annotations until visitEnd.
     */
    constructor(storage: MemberAnnotationsState?, signature: MemberSignature?) {
        this.kind = 1
        this.quaternary = storage
        this.kind = 1
        this.tertiary = storage
        this.payload = signature
        this.secondary = ArrayList<Any?>()
    }

    constructor(payload: JavaResolverComponents?, typeParameterResolver: TypeParameterResolver, tertiary: Lazy<*>?) {
        this.kind = 18
        this.payload = payload
        this.secondary = typeParameterResolver
        this.tertiary = tertiary
        // The type resolver works in the resolver context these three parts make up.
        this.quaternary = JavaTypeResolver(
            LazyJavaResolverContext(payload!!, typeParameterResolver, tertiary as Lazy<Nothing?>), typeParameterResolver
        )
    }

    /**
     * Kinds other than 6, 7 and 15 leave the first three slots null and only get a deque, which is
     * the layout getInstance builds and which lets the permission checks use secondary and
     * tertiary as lazy caches.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 6 tracks running calls: the set holds one token per callSuspend in flight,
            // guarded by the lock, and the condition is signalled when the set empties.
            6 -> {
                this.payload = AtomicReference(false)
                this.secondary = HashSet<Throwable>()
                val lock = ReentrantLock()
                this.tertiary = lock
                this.quaternary = lock.newCondition()
            }
            // Kind 7 keeps the dependency map that topologicalVisit reads from secondary.
            7 -> {
                this.payload = Pools.SimplePool<Any>(10)
                this.secondary = SimpleArrayMap<Any?, Any?>(0)
                this.tertiary = ArrayList<Any?>()
                this.quaternary = HashSet<Any?>()
            }
            15 -> {
                this.payload = ArrayMap<Any?, Any?>(0)
                this.secondary = SparseArray<Any?>()
                this.tertiary = LongSparseArray<Any?>()
                this.quaternary = ArrayMap<Any?, Any?>(0)
            }
            else -> {
                this.payload = null
                this.secondary = null
                this.tertiary = null
                this.quaternary = ArrayDeque<Any?>()
            }
        }
    }

    /**
     * The wrapper list and menu cache start empty and are filled on demand by the action mode
     * callbacks.
     */
    constructor(context: Context?, callback: ActionMode.Callback?) {
        this.kind = 16
        this.secondary = context
        this.payload = callback
        this.tertiary = ArrayList<androidx.appcompat.view.SupportActionModeWrapper?>()
        this.quaternary = SimpleArrayMap<Any?, Any?>(0)
    }

    /**
     * Kind 2 visits one array-valued annotation argument: payload accumulates the elements,
     * tertiary names the argument and quaternary receives the finished value in visitEnd.
     */
    constructor(secondary: BinaryClassAnnotationAndConstantLoaderImpl?, tertiary: Name?, quaternary: f2_2?) {
        this.kind = 2
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.payload = ArrayList<Any?>()
    }

    // The library types of the three parts kept with the list could not be identified (their
    // classes were renamed); they are only stored here, so they are typed loosely.
    constructor(items: f0_2<Any>?, secondary: Any?, tertiary: Any?, quaternary: Any?) {
        // A null list becomes an empty immutable list, and a non-null one is copied, so later
        // changes to the caller's list do not reach this instance.
        this.kind = 5
        val list: K_2<Any>
        if (items != null) {
            list = K_2.copyOf(items)
        } else {
            list = f0_2.of<Any>()
        }
        this.payload = list
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    /**
     * Kind 8 animates each vector component with its own spec taken by index from payload; the
     * three output vectors are created lazily on first use.
     */
    constructor(payload: Animations?) {
        this.kind = 8
        this.payload = payload
    }

    /**
     * Uses one spec for every component, since the adapter returns the same spec whatever index is
     * asked.
     */
    constructor(spec: FloatAnimationSpec?) : this(object : Animations {
        override fun get(index: Int): FloatAnimationSpec = spec!!
    })

    /**
     * Both new flag arrays have one entry per element of payload, sized by its length.
     */
    constructor(payload: d0_2, secondary: BooleanArray?) {
        this.kind = 10
        this.payload = payload
        this.secondary = secondary
        val size = payload.length
        this.tertiary = BooleanArray(size)
        this.quaternary = BooleanArray(size)
    }

    constructor(pager: ViewPager2?) {
        this.kind = 17
        this.quaternary = pager
        // Page commands move one page forward or back, only while user input is enabled.
        this.payload = AccessibilityViewCommand { view, _ ->
            val target = view as ViewPager2
            // The enabled check is repeated when the command runs, because input can be disabled
            // after the actions were registered; the command reports the action as handled either
            // way.
            if (target.isUserInputEnabled) target.setCurrentItem(target.currentItem + 1, true)
            true
        }
        this.secondary = AccessibilityViewCommand { view, _ ->
            val target = view as ViewPager2
            if (target.isUserInputEnabled) target.setCurrentItem(target.currentItem - 1, true)
            true
        }
    }

    companion object {
        @JvmField
        var instance: MapInteractionHelper? = null

        /**
         * Copies only latitude and longitude into the new point.
         */
        @JvmStatic
        fun toGeoPoint(latLng: LatLng): GeoPoint {
            return GeoPoint(latLng.latitude, latLng.longitude)
        }

        /**
         * Synchronized so concurrent first calls create one instance; the public instance field
         * itself can still be replaced directly outside this method.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): MapInteractionHelper {
            if (instance == null) {
                instance = MapInteractionHelper(0)
            }
            return instance!!
        }
    }

    fun updateAccessibilityActions() {
        // All four page actions are removed first, so actions from an earlier page or orientation
        // never linger. removeAccessibilityAction also notifies accessibility of the state change.
        val pager = quaternary as ViewPager2
        P_2.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageLeft)
        P_2.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageRight)
        P_2.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageUp)
        P_2.removeAccessibilityAction(pager, android.R.id.accessibilityActionPageDown)
        // With no adapter or no pages, or with user input off, no page action is offered at all.
        val itemCount = pager.adapter?.itemCount ?: 0
        if (itemCount == 0 || !pager.isUserInputEnabled) return

        val currentItem = pager.currentItem
        val previousPageCommand = secondary as AccessibilityViewCommand
        val nextPageCommand = payload as AccessibilityViewCommand

        // In right-to-left layouts the next page lies to the left, so page-left moves forward; for
        // example, on page 0 of 3 in RTL only page-left is offered, and on the last page only
        // page-right.
        if (pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            val isRtl = pager.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL
            val forward = if (isRtl) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
            val backward = if (isRtl) android.R.id.accessibilityActionPageRight else android.R.id.accessibilityActionPageLeft
            // The first page gets no backward action and the last page no forward action; vertical
            // pagers use page up and down in the same way.
            if (currentItem < itemCount - 1) {
                P_2.replaceAccessibilityAction(
                    pager,
                    AccessibilityActionCompat(forward, null),
                    null,
                    nextPageCommand
                )
            }
            if (currentItem > 0) {
                P_2.replaceAccessibilityAction(
                    pager,
                    AccessibilityActionCompat(backward, null),
                    null,
                    previousPageCommand
                )
            }
        } else {
            if (currentItem < itemCount - 1) {
                P_2.replaceAccessibilityAction(
                    pager,
                    AccessibilityActionCompat(android.R.id.accessibilityActionPageDown, null),
                    null,
                    nextPageCommand
                )
            }
            if (currentItem > 0) {
                P_2.replaceAccessibilityAction(
                    pager,
                    AccessibilityActionCompat(android.R.id.accessibilityActionPageUp, null),
                    null,
                    previousPageCommand
                )
            }
        }
    }

    /**
     * Tasks run in order on the service held by the serial executor, never two at once.
     */
    fun runOnExecutor(task: Runnable?) {
        (payload as SerialExecutorImpl).execute(task!!)
    }

    /**
     * Kind 1 parameter visitor: every annotation on parameter index shares one list in the member
     * map, keyed by the parameter's signature, and the loader appends to it; the visitor it
     * returns may be null, and the caller then receives null.
     */
    fun resolveCachedList(
        index: Int,
        fqName: ClassId,
        segment: SourceElement
    ): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        val signature = payload as MemberSignature
        val cacheKey = MemberAnnotationsState.parameterSignature(
            signature, index
        )
        val cache = quaternary as MemberAnnotationsState
        val segments =
            (cache.memberAnnotations as HashMap<Any?, Any?>).getOrPut(cacheKey) { ArrayList<Any?>() } as MutableList<Any?>
        return (cache.loader as BinaryClassAnnotationAndConstantLoaderImpl).loadAnnotationIfNotSpecial(fqName, segment, segments as MutableList<AnnotationDescriptor>)
    }

    /**
     * Adds a token under the lock; removeFailure signals waiters once every token is gone.
     */
    fun recordFailure(throwable: Throwable?) {
        val lock = tertiary as ReentrantLock
        lock.lock()
        try {
            (secondary as HashSet<Throwable?>).add(throwable)
        } finally {
            lock.unlock()
        }
    }

    /**
     * The lock is reentrant, so the nested lock and unlock pair leaves it held once until the
     * outer finally releases it.
     */
    fun removeFailure(throwable: Throwable?) {
        val lock = tertiary as ReentrantLock
        lock.lock()
        try {
            lock.lock()
            val failures = secondary as HashSet<Throwable?>
            try {
                failures.remove(throwable)
                // signalAll is only legal while the lock is held, which is why it sits inside the
                // locked region.
                if (failures.isEmpty()) {
                    (quaternary as Condition).signalAll()
                }
            } finally {
                lock.unlock()
            }
        } finally {
            lock.unlock()
        }
    }

    suspend fun callSuspend(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Any?
    ): Any? {
        // A fresh Throwable serves only as a unique token for this call in the tracking set; it is
        // never thrown.
        val reference = Throwable()
        recordFailure(reference)
        return try {
            withContext(context) { block() }
        } finally {
            // The token is removed whether the block returns, throws or is cancelled, so the set
            // empties once every call has ended.
            removeFailure(reference)
        }
    }

    /**
     * Array elements are appended in visiting order, which is the order they take in the final
     * array value.
     */
    override fun visitClassLiteral(descriptor: ClassLiteralValue) {
        (payload as ArrayList<Any?>).add(KClassValue(descriptor))
    }

    /**
     * The constant is built under the argument name in tertiary, and a null value fails here.
     */
    override fun visit(descriptor: Any?) {
        (payload as ArrayList<Any?>).add(
            (secondary as BinaryClassAnnotationAndConstantLoaderImpl).createConstant(tertiary as Name?, descriptor!!)
        )
    }

    override fun visitEnum(
        elementName: ClassId,
        childName: Name
    ) {
        (payload as ArrayList<Any?>).add(EnumValue(elementName, childName))
    }

    /**
     * Loads the nested annotation into a private list, which must hold exactly one descriptor when
     * the child ends or single throws.
     */
    override fun visitAnnotation(fqName: ClassId): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
        val collected = ArrayList<AnnotationDescriptor>()
        val source: SourceElement = SourceElement.NO_SOURCE
        val child = (secondary as BinaryClassAnnotationAndConstantLoaderImpl).loadAnnotation(fqName, source, collected)!!
        // The nested annotation is added to this array's elements once its own arguments end.
        return object : KotlinJvmBinaryClass.AnnotationArgumentVisitor by child {
            override fun visitEnd() {
                child.visitEnd()
                (payload as ArrayList<Any?>).add(AnnotationValue(collected.single()))
            }
        }
    }

    /**
     * Kind 1 records a member's annotations under its signature only when at least one was
     * collected, so members without annotations get no map entry; every other kind finishes an
     * array argument.
     */
    override fun visitEnd() {
        when (kind) {
            1 -> {
                val list = secondary as ArrayList<Any?>
                if (!list.isEmpty()) {
                    val nameMap = (tertiary as MemberAnnotationsState).memberAnnotations as HashMap<Any?, Any?>
                    val signedName = payload as MemberSignature?
                    nameMap.put(signedName, list)
                }
                return
            }
            else -> {
                val elements = payload as ArrayList<Any?>
                val builder = quaternary as f2_2
                val key = tertiary as Name?
                if (key != null) {
                    // When the annotation class declares a parameter with this name, the compacted
                    // elements become one typed array value of that parameter's type.
                    val fieldType: Q_2? = DescriptorResolverUtils.getAnnotationParameterByName(key, builder.annotationClass as ClassDescriptor)
                    if (fieldType != null) {
                        val fields = builder.arguments as HashMap<Any?, Any?>
                        val collection = kotlin.reflect.jvm.internal.impl.utils.CollectionsKt.compact(elements)
                        val type = (fieldType as ValueDescriptor).type
                        fields.put(key, TypedArrayValue(collection as List<kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>>, type))
                    } else if ((builder.loader as BinaryClassAnnotationAndConstantLoaderImpl).isImplicitRepeatableContainer(builder.annotationClassId as ClassId) && key.asString() == "value") {
                        // For an implicit repeatable container the value array is unwrapped: each
                        // nested annotation is added to the result directly, and any
                        // non-annotation element is dropped.
                        val passthrough = ArrayList<AnnotationValue>()
                        for (entry in elements) {
                            if (entry is AnnotationValue) {
                                passthrough.add(entry)
                            }
                        }
                        for (pair in passthrough) {
                            val classValue = pair.value as AnnotationDescriptor?
                            (builder.result as MutableList<Any?>).add(classValue)
                        }
                    }
                }
                return
            }
        }
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        // The permission is checked once and cached as a Boolean in secondary; 0 is
        // PackageManager.PERMISSION_GRANTED, and later calls return the cached answer even if the
        // grant changes.
        if (secondary == null) {
            secondary = java.lang.Boolean.valueOf(
                context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
            )
        }
        if (!(secondary as Boolean)) {
            Log.isLoggable("FirebaseMessaging", 3)
        }
        return secondary as Boolean
    }

    fun hasNetworkStatePermission(context: Context): Boolean {
        // Same one-time check as hasWakeLockPermission, cached in tertiary instead.
        if (tertiary == null) {
            tertiary = java.lang.Boolean.valueOf(
                context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
            )
        }
        if (!(tertiary as Boolean)) {
            Log.isLoggable("FirebaseMessaging", 3)
        }
        return tertiary as Boolean
    }

    /**
     * Finds the wrapper for this mode by identity; the first time a mode is seen, a new wrapper is
     * made with the context in secondary and kept for later callbacks.
     */
    fun getActionModeState(mode: androidx.appcompat.view.ActionMode?): androidx.appcompat.view.SupportActionModeWrapper {
        val currentModes = tertiary as ArrayList<androidx.appcompat.view.SupportActionModeWrapper?>
        var i = 0
        val size = currentModes.size
        while (i < size) {
            val modeItem = currentModes[i]
            // Compares by reference, so two distinct but equal mode objects get separate wrappers.
            if (modeItem != null && modeItem.mWrappedObject === mode) {
                return modeItem
            }
            i++
        }
        val wrapper = androidx.appcompat.view.SupportActionModeWrapper(secondary as Context?, mode)
        currentModes.add(wrapper)
        return wrapper
    }

    override fun onCreateActionMode(mode: androidx.appcompat.view.ActionMode?, menu: Menu?): Boolean {
        val modeState = getActionModeState(mode)
        // Wrappers are cached per menu, so onCreateActionMode and onPrepareActionMode for the same
        // menu hand the callback one shared wrapper.
        val cache = quaternary as SimpleArrayMap<Any?, Any?>
        var adapter = cache.get(menu) as Menu?
        if (adapter == null) {
            adapter = MenuWrapperICS(secondary as Context?, menu as SupportMenu?)
            cache.put(menu, adapter)
        }
        return (payload as ActionMode.Callback).onCreateActionMode(modeState, adapter)
    }

    override fun onPrepareActionMode(mode: androidx.appcompat.view.ActionMode?, menu: Menu?): Boolean {
        val modeState = getActionModeState(mode)
        val cache = quaternary as SimpleArrayMap<Any?, Any?>
        var adapter = cache.get(menu) as Menu?
        if (adapter == null) {
            adapter = MenuWrapperICS(secondary as Context?, menu as SupportMenu?)
            cache.put(menu, adapter)
        }
        return (payload as ActionMode.Callback).onPrepareActionMode(modeState, adapter)
    }

    override fun onActionItemClicked(mode: androidx.appcompat.view.ActionMode?, item: MenuItem?): Boolean {
        val modeState = getActionModeState(mode)
        // Items are not cached, so each click gets a fresh wrapper.
        val wrappedItem = MenuItemWrapperICS(secondary as Context?, item as SupportMenuItem?)
        return (payload as ActionMode.Callback).onActionItemClicked(modeState, wrappedItem)
    }

    override fun onDestroyActionMode(mode: androidx.appcompat.view.ActionMode?) {
        val modeState = getActionModeState(mode)
        (payload as ActionMode.Callback).onDestroyActionMode(modeState)
    }

    /** Same test as isLandmarkOnScreen, answered for the MapPointChecker callers. */
    override fun isOnMap(point: Landmark, map: com.mapbox.mapboxsdk.maps.MapboxMap): Boolean =
        isLandmarkOnScreen(point, map)

    /**
     * The task runs synchronously on the runner in quaternary, so target is read only after it has
     * finished; a null point fails at the cast.
     */
    fun isLandmarkOnScreen(landmark: Landmark, mapController: com.mapbox.mapboxsdk.maps.MapboxMap?): Boolean {
        val target = AtomicReference<PointF?>()
        val work = DispatchTask(target, mapController, landmark, 25)
        (quaternary as SyncTaskRunner).executeAndWait(work)
        // Bounds are strict: with a projection 1080 wide, x of 0 or 1080 counts as off screen and
        // 540 as on screen, and the same holds for y and the height.
        val point = target.get() as PointF
        return point.x > 0.0f && point.x < ProjectionSize.getWidth(mapController!!.projection) &&
            point.y > 0.0f && point.y < ProjectionSize.getHeight(mapController.projection)
    }

    /**
     * The returned vector is stored in quaternary and overwritten on every call, so a caller that
     * keeps it must copy it first.
     */
    override fun getEndVelocity(
        x: AnimationVector,
        y: AnimationVector,
        z: AnimationVector
    ): AnimationVector {
        var result = quaternary
        if (result == null) {
            result = z.newVector()
            quaternary = result
        }
        // Each component asks its own spec, so components may follow different curves.
        for (i in 0 until (quaternary as AnimationVector).size) {
            (quaternary as AnimationVector).set(
                value = (payload as Animations).get(i).getEndVelocity(
                    x.get(i),
                    y.get(i),
                    z.get(i)
                ),
                index = i
            )
        }
        return quaternary as AnimationVector
    }

    override fun getValueFromNanos(
        d: Long,
        x: AnimationVector,
        y: AnimationVector,
        z: AnimationVector
    ): AnimationVector {
        // Value results reuse the vector in secondary, created from the first call's x argument.
        var result = secondary
        if (result == null) {
            result = x.newVector()
            secondary = result
        }
        for (i in 0 until (secondary as AnimationVector).size) {
            (secondary as AnimationVector).set(
                value = (payload as Animations).get(i).getValueFromNanos(d, x.get(i), y.get(i), z.get(i)),
                index = i
            )
        }
        return secondary as AnimationVector
    }

    override fun getVelocityFromNanos(
        d: Long,
        x: AnimationVector,
        y: AnimationVector,
        z: AnimationVector
    ): AnimationVector {
        // Velocity results reuse the vector in tertiary, separate from the end velocity vector, so
        // the two results never overwrite each other.
        var result = tertiary
        if (result == null) {
            result = z.newVector()
            tertiary = result
        }
        for (i in 0 until (tertiary as AnimationVector).size) {
            (tertiary as AnimationVector).set(
                value = (payload as Animations).get(i).getVelocityFromNanos(
                    d,
                    x.get(i),
                    y.get(i),
                    z.get(i)
                ),
                index = i
            )
        }
        return tertiary as AnimationVector
    }

    override fun getDurationNanos(
        x: AnimationVector,
        y: AnimationVector,
        z: AnimationVector
    ): Long {
        // The whole animation lasts as long as its slowest component: component durations of 300
        // and 500 ms give 500 ms, and a vector with no components gives 0.
        var maxDuration = 0L
        (0 until x.size).forEach { index ->
            maxDuration = Math.max(
                maxDuration,
                (payload as Animations).get(index).getDurationNanos(
                    x.get(index),
                    y.get(index),
                    z.get(index)
                )
            )
        }
        return maxDuration
    }

    fun setPropertyCreator(annotated: com.fasterxml.jackson.databind.cfg.MapperConfig<*>?, creator: T_2, typeName: String?) {
        // A second creator for the same type is refused, and the message names the type and both
        // creators.
        if (payload as T_2? != null) {
            throw IllegalArgumentException(
                String.format(
                    "Conflicting property-based creators: already had %s creator %s, encountered another: %s",
                    typeName, (payload as T_2).creator(), creator.creator()
                )
            )
        }
        // Stores what introspectParamNames returns, so the first creator seen is the one kept.
        payload = creator.introspectParamNames(annotated)
    }

    fun collectNearbyLandmarks(
        radius: Int,
        landmarks: ArrayList<*>?,
        index: LandmarkIndex,
        mapController: com.mapbox.mapboxsdk.maps.MapboxMap?,
    ): TreeMap<Int, MutableList<Landmark>> {
        val sorted = TreeMap<Int, MutableList<Landmark>>()
        val firstRegion = AtomicReference<SearchRegion>()
        val secondRegion = AtomicReference<SearchRegion>()
        val thirdRegion = AtomicReference<SearchRegion>()
        val fourthRegion = AtomicReference<SearchRegion>()
        val uiSettings = mapController!!.uiSettings
        val projection = mapController.projection
        // The task runs synchronously and fills the four regions before any of them are read
        // below.
        val work = VisibleRegionTask(
            projection,
            uiSettings,
            firstRegion,
            this,
            secondRegion,
            thirdRegion,
            fourthRegion
        )
        (quaternary as SyncTaskRunner).executeAndWait(work)
        // All four regions add into one map, so a key hit in several regions collects one
        // candidate from each, in region order.
        populateMap(sorted, firstRegion.get(), radius, index)
        populateMap(sorted, secondRegion.get(), radius, index)
        populateMap(sorted, thirdRegion.get(), radius, index)
        populateMap(sorted, fourthRegion.get(), radius, index)
        // Only the first two candidates are ordered: if they are 40 and 10 away from the landmark
        // at that position, they are swapped so the nearer comes first; any later candidates keep
        // their arrival order.
        for (entry in sorted.entries) {
            val position = entry.key
            val candidates = entry.value
            if (candidates.size > 1) {
                // Each key is used as an index into landmarks, so every key must be a valid index
                // there.
                val current = landmarks!![position] as Landmark
                val first = candidates[0]
                val second = candidates[1]
                val firstDistance = LandmarkDistance.distance(current, first)
                if (LandmarkDistance.distance(current, second) < firstDistance) {
                    candidates[0] = second
                    candidates[1] = first
                }
            }
        }
        return sorted
    }

    fun populateMap(
        result: TreeMap<Int, MutableList<Landmark>>,
        region: SearchRegion,
        radius: Int,
        index: LandmarkIndex,
    ) {
        // The single collector is reconfigured for each region, so its output must be read before
        // the next call changes it.
        val helper = secondary as LandmarkCollector
        helper.intersector = payload as SearchSource?
        helper.segment = region
        helper.startIndex = radius
        val computed = helper.projectedOccluders as TreeMap<Any?, Any?>
        // Clearing drops hits left from the previous region, which would otherwise be counted
        // again.
        computed.clear()
        index.visit(helper)
        for (entry in computed.entries) {
            val key = entry.key as Int
            val value = entry.value as Landmark?
            var bucket = result[key]
            // A key seen for the first time gets a new bucket, which is stored back into the
            // result below.
            if (bucket == null) {
                bucket = ArrayList()
            }
            bucket.add(value!!)
            result[key] = bucket
        }
    }

    /**
     * Depth-first visit that appends a node only after all of its dependencies; with A needing B
     * and B needing C, visiting A yields C, B, A.
     */
    fun topologicalVisit(node: Any?, sortedList: ArrayList<Any?>, temp: HashSet<Any?>) {
        // Nodes already placed are skipped, so shared dependencies appear once; the check is a
        // linear scan of the list.
        if (sortedList.contains(node)) return
        // A node still on the current path means the graph loops back on itself, for example A
        // needs B and B needs A.
        if (temp.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        temp.add(node)
        // Nodes without an entry in the map have no dependencies and are added at once.
        val dependencies = (secondary as SimpleArrayMap<Any?, Any?>).get(node) as ArrayList<Any?>?
        if (dependencies != null) {
            for (child in dependencies) {
                topologicalVisit(child, sortedList, temp)
            }
        }
        temp.remove(node)
        sortedList.add(node)
    }

    /**
     * Matches when this instance's descriptor equals the argument, or when any helper further up
     * the payload chain matches it; the search ends with false once the chain reaches null.
     */
    fun matchesDescriptor(descriptor: S_2): Boolean {
        if (this.secondary as S_2? != descriptor) {
            val parent = payload as MapInteractionHelper?
            if (parent == null || !parent.matchesDescriptor(descriptor)) {
                return false
            }
        }
        return true
    }
}
