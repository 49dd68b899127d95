package app.dispatch2

import B8.f2_2

import Ca.c0_2
import Ca.h2_2

import J5.T_2

import X.w0_2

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

import androidx.viewpager2.widget.ViewPager2

import b3.d0_2

import collector.LandmarkCollector

import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.ProjectionSize

import geo.FixedCoordinate as GeoPoint
import geo.Landmark

import app.views.P_2

import java.util.ArrayDeque
import java.util.TreeMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kg.O_2
import kg.S_2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

import ng.Q_2

import regions.VisibleRegionTask

import search.LandmarkDistance
import search.SearchRegion
import search.SearchSource

import spatial.LandmarkIndex

import tasks.SyncTaskRunner

class MapInteractionHelper : Bg.n_2, w0_2, p.a_2 {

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

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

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

    constructor(tertiary: h2_2?, quaternary: c0_2?) {
        this.kind = 12
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    constructor(payload: SearchSource?, secondary: LandmarkCollector?, distance: LandmarkDistance?) {
        this.kind = 13
        this.payload = payload
        this.secondary = secondary
        this.quaternary = SyncTaskRunner()
    }

    /**
     * The coroutine dispatcher is built from the same executor that runOnExecutor uses, so both
     * share its threads.
     */
    constructor(service: ExecutorService?) {
        this.kind = 3
        this.tertiary = Handler(Looper.getMainLooper())
        this.quaternary = H4.a_2(this, 0)
        val executor = G4.i_2(service)
        this.payload = executor
        this.secondary = executor.asCoroutineDispatcher()
    }

    constructor(storage: gb.j_2?, signature: Bg.p_2?) {
        this.kind = 1
        this.quaternary = storage
        this.kind = 1
        this.tertiary = storage
        this.payload = signature
        this.secondary = ArrayList<Any?>()
    }

    constructor(payload: wg.a_2?, typeParameterResolver: wg.e_2, tertiary: Ef.i_2?) {
        this.kind = 18
        this.payload = payload
        this.secondary = typeParameterResolver
        this.tertiary = tertiary
        this.quaternary = c9.a_2(this, typeParameterResolver)
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                this.payload = AtomicReference(false)
                this.secondary = HashSet<Throwable>()
                val lock = ReentrantLock()
                this.tertiary = lock
                this.quaternary = lock.newCondition()
            }
            7 -> {
                this.payload = I1.d_2(10)
                this.secondary = U.J_2(0)
                this.tertiary = ArrayList<Any?>()
                this.quaternary = HashSet<Any?>()
            }
            15 -> {
                this.payload = U.e_2(0)
                this.secondary = SparseArray<Any?>()
                this.tertiary = U.m(null)
                this.quaternary = U.e_2(0)
            }
            else -> {
                this.payload = null
                this.secondary = null
                this.tertiary = null
                // Every kind without its own case gets only an empty deque.
                this.quaternary = ArrayDeque<Any?>()
            }
        }
    }

    constructor(context: Context?, callback: ActionMode.Callback?) {
        this.kind = 16
        this.secondary = context
        this.payload = callback
        this.tertiary = ArrayList<p.f_2?>()
        this.quaternary = U.J_2(0)
    }

    constructor(secondary: Bg.d_2?, tertiary: Ig.e_2?, quaternary: f2_2?) {
        this.kind = 2
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.payload = ArrayList<Any?>()
    }

    constructor(items: f0_2<Any>?, secondary: F4.c_2?, tertiary: F4.e_2?, quaternary: F4.l_2?) {
        this.kind = 5
        val list: K_2<Any>
        // A null item source falls back to the shared default list.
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

    constructor(payload: X.s_2?) {
        this.kind = 8
        this.payload = payload
    }

    constructor(spec: X.D_2?) : this(Wd.S_2(spec, 3))

    constructor(payload: d0_2, secondary: BooleanArray?) {
        this.kind = 10
        this.payload = payload
        this.secondary = secondary
        // Both flag arrays take their size from payload, so they line up with it one to one.
        val size = payload.a
        this.tertiary = BooleanArray(size)
        this.quaternary = BooleanArray(size)
    }

    constructor(pager: ViewPager2?) {
        this.kind = 17
        this.quaternary = pager
        this.payload = t4.i_2(this, 0)
        this.secondary = t4.i_2(this, 1)
    }

    companion object {
        @JvmField
        var instance: MapInteractionHelper? = null

        @JvmStatic
        fun toGeoPoint(latLng: LatLng): GeoPoint {
            return GeoPoint(latLng.latitude, latLng.longitude)
        }

        /**
         * Creation is synchronized so concurrent first calls still produce a single instance.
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
        // never linger.
        val pager = quaternary as ViewPager2
        P_2.h(pager, android.R.id.accessibilityActionPageLeft)
        P_2.e(pager, 0)
        P_2.h(pager, android.R.id.accessibilityActionPageRight)
        P_2.e(pager, 0)
        P_2.h(pager, android.R.id.accessibilityActionPageUp)
        P_2.e(pager, 0)
        P_2.h(pager, android.R.id.accessibilityActionPageDown)
        P_2.e(pager, 0)
        val itemCount = pager.adapter?.a() ?: 0
        // With no items, or when the flag on the pager is false, no page actions are offered at
        // all.
        if (itemCount == 0 || !pager.M) return

        val currentItem = pager.y
        val previousPageCommand = secondary as t4.i_2
        val nextPageCommand = payload as t4.i_2

        if (pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            // In right-to-left layouts the page-left action moves forward, so forward and backward
            // swap sides.
            val isRtl = pager.B.R() == 1
            val forward = if (isRtl) android.R.id.accessibilityActionPageLeft else android.R.id.accessibilityActionPageRight
            val backward = if (isRtl) android.R.id.accessibilityActionPageRight else android.R.id.accessibilityActionPageLeft
            // Forward is offered only before the last page, for example on pages 0 to 3 of 5.
            if (currentItem < itemCount - 1) {
                P_2.i(
                    pager,
                    j2.d_2(forward, null),
                    nextPageCommand
                )
            }
            // Backward is offered only after the first page.
            if (currentItem > 0) {
                P_2.i(
                    pager,
                    j2.d_2(backward, null),
                    previousPageCommand
                )
            }
        } else {
            if (currentItem < itemCount - 1) {
                P_2.i(
                    pager,
                    j2.d_2(android.R.id.accessibilityActionPageDown, null),
                    nextPageCommand
                )
            }
            if (currentItem > 0) {
                P_2.i(
                    pager,
                    j2.d_2(android.R.id.accessibilityActionPageUp, null),
                    previousPageCommand
                )
            }
        }
    }

    fun runOnExecutor(task: Runnable?) {
        (payload as G4.i_2).execute(task)
    }

    fun resolveCachedList(
        index: Int,
        fqName: Ig.b_2,
        segment: pg.a_2
    ): f2_2 {
        val signature = payload as Bg.p_2
        // The cache key joins the signature text and the index with "@", so for text n and index 2
        // the key is "n@2".
        val cacheKey = Bg.p_2(
            signature.a + "@" + index
        )
        val cache = quaternary as gb.j_2
        // The list for a key is created on first use and then shared by later calls with the same
        // key.
        val segments =
            (cache.x as HashMap<Any?, Any?>).getOrPut(cacheKey) { ArrayList<Any?>() } as MutableList<Any?>
        return (cache.w as Bg.d_2).T(fqName, segment, segments)
    }

    /**
     * The failure set is only touched while holding the same lock that owns the condition, so adds
     * and the emptiness check cannot interleave.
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
     * The lock is reentrant, so the same thread can take it twice here. Each lock is paired with
     * its own unlock in a finally block, so the hold count returns to zero on every path.
     */
    fun removeFailure(throwable: Throwable?) {
        val lock = tertiary as ReentrantLock
        lock.lock()
        try {
            lock.lock()
            val failures = secondary as HashSet<Throwable?>
            try {
                failures.remove(throwable)
                // Waiters on the condition are woken only when the last outstanding marker is
                // removed, not on every removal.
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

    /**
     * Each call registers its own fresh Throwable as a marker, so concurrent calls never collide
     * in the set. The finally block removes it even if the block throws or is cancelled, which
     * lets the set drain to empty.
     */
    suspend fun callSuspend(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Any?
    ): Any? {
        val reference = Throwable()
        recordFailure(reference)
        return try {
            withContext(context) { block() }
        } finally {
            removeFailure(reference)
        }
    }

    override fun K0(descriptor: Ng.f_2?) {
        (payload as ArrayList<Any?>).add(Ng.s_2(Ng.q_2(descriptor)))
    }

    override fun i0(descriptor: Any?) {
        (payload as ArrayList<Any?>).add(
            Bg.d_2.c(secondary as Bg.d_2, tertiary as Ig.e_2?, descriptor)
        )
    }

    override fun k0(
        elementName: Ig.b_2?,
        childName: Ig.e_2?
    ) {
        (payload as ArrayList<Any?>).add(Ng.i_2(elementName, childName))
    }

    override fun V0(fqName: Ig.b_2?): Bg.m {
        val collected = ArrayList<Any?>()
        val source: kg.P_2 = O_2.l
        val child = (secondary as Bg.d_2).S(fqName, source, collected)
        return F4.i_2(child, this, collected)
    }

    override fun v() {
        when (kind) {
            // An empty list is not stored, so a signature with no collected entries leaves the
            // name map unchanged.
            1 -> {
                val list = secondary as ArrayList<Any?>
                if (!list.isEmpty()) {
                    val nameMap = (tertiary as gb.j_2).x as HashMap<Any?, Any?>
                    val signedName = payload as Bg.p_2?
                    nameMap.put(signedName, list)
                }
                return
            }
            else -> {
                val elements = payload as ArrayList<Any?>
                val builder = quaternary as f2_2
                val key = tertiary as Ig.e_2?
                if (key != null) {
                    val fieldType: Q_2? = Wi.k_2.U(key, builder.A as kg.f_2?)
                    if (fieldType != null) {
                        val fields = builder.y as HashMap<Any?, Any?>
                        val collection = ih.i_2.d(elements)
                        val type = (fieldType as ng.S_2).type
                        fields.put(key, Ng.x_2(collection, type))
                    } else if ((builder.z as Bg.d_2).P(builder.B as Ig.b_2?) && key.b() == "value") {
                        val passthrough = ArrayList<Ng.a_2>()
                        for (entry in elements) {
                            if (entry is Ng.a_2) {
                                passthrough.add(entry)
                            }
                        }
                        for (pair in passthrough) {
                            val classValue = pair.a as lg.b_2?
                            (builder.w as MutableList<Any?>).add(classValue)
                        }
                    }
                }
                return
            }
        }
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        // The permission check runs once; its result is cached for the life of this instance. A
        // result of 0 means the permission is granted.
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
        // The same one-time caching applies, kept separately from the wake-lock result.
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

    fun getActionModeState(mode: p.b_2?): p.f_2 {
        val currentModes = tertiary as ArrayList<p.f_2?>
        var i = 0
        val size = currentModes.size
        while (i < size) {
            val modeItem = currentModes[i]
            // Modes are matched by identity, not equality.
            if (modeItem != null && modeItem.b === mode) {
                return modeItem
            }
            i++
        }
        // An unknown mode gets a new wrapper, which is kept so later callbacks for that mode reuse
        // it.
        val wrapper = p.f_2(secondary as Context?, mode)
        currentModes.add(wrapper)
        return wrapper
    }

    override fun g(mode: p.b_2?, menu: q.k_2?): Boolean {
        val modeState = getActionModeState(mode)
        val cache = quaternary as U.J_2
        // Menu adapters are cached per menu, so create and prepare hand the callback the same
        // wrapper.
        var adapter = cache.get(menu) as Menu?
        if (adapter == null) {
            adapter = q.z_2(secondary as Context?, menu)
            cache.put(menu, adapter)
        }
        return (payload as ActionMode.Callback).onCreateActionMode(modeState, adapter)
    }

    override fun e(mode: p.b_2?, menu: q.k_2?): Boolean {
        val modeState = getActionModeState(mode)
        val cache = quaternary as U.J_2
        var adapter = cache.get(menu) as Menu?
        if (adapter == null) {
            adapter = q.z_2(secondary as Context?, menu)
            cache.put(menu, adapter)
        }
        return (payload as ActionMode.Callback).onPrepareActionMode(modeState, adapter)
    }

    override fun l(mode: p.b_2?, item: MenuItem?): Boolean {
        val modeState = getActionModeState(mode)
        val wrappedItem = q.r_2(secondary as Context?, item as a2.a_2?)
        return (payload as ActionMode.Callback).onActionItemClicked(modeState, wrappedItem)
    }

    override fun q(mode: p.b_2?) {
        val modeState = getActionModeState(mode)
        (payload as ActionMode.Callback).onDestroyActionMode(modeState)
    }

    fun isLandmarkOnScreen(landmark: Landmark, mapController: com.mapbox.mapboxsdk.maps.MapboxMap?): Boolean {
        val target = AtomicReference<PointF?>()
        val work = MapTask(target, mapController, landmark, 25)
        (quaternary as SyncTaskRunner).runTask(work)
        // The runner must have stored a point before this read; a null reference here fails the
        // cast.
        val point = target.get() as PointF
        // The bounds are strict, so a point exactly on an edge, for example x equal to 0, counts
        // as off screen.
        return point.x > 0.0f && point.x < ProjectionSize.getWidth(mapController!!.projection) &&
            point.y > 0.0f && point.y < ProjectionSize.getHeight(mapController.projection)
    }

    override fun w(
        x: X.r_2,
        y: X.r_2,
        z: X.r_2
    ): X.r_2 {
        // The output vector is created once and then reused, so a returned value is overwritten by
        // the next call.
        var result = quaternary
        if (result == null) {
            result = z.c()
            quaternary = result
        }
        for (i in 0 until (quaternary as X.r_2).b()) {
            (quaternary as X.r_2).e(
                (payload as X.s_2).get(i).d(
                    x.a(i),
                    y.a(i),
                    z.a(i)
                ),
                i
            )
        }
        return quaternary as X.r_2
    }

    override fun t(
        d: Long,
        x: X.r_2,
        y: X.r_2,
        z: X.r_2
    ): X.r_2 {
        // The same lazy reuse applies here, stored separately from the other two outputs so
        // results do not overwrite each other.
        var result = secondary
        if (result == null) {
            result = x.c()
            secondary = result
        }
        for (i in 0 until (secondary as X.r_2).b()) {
            (secondary as X.r_2).e(
                (payload as X.s_2).get(i).e(d, x.a(i), y.a(i), z.a(i)),
                i
            )
        }
        return secondary as X.r_2
    }

    override fun k(
        d: Long,
        x: X.r_2,
        y: X.r_2,
        z: X.r_2
    ): X.r_2 {
        // A third cached output vector, again reused across calls.
        var result = tertiary
        if (result == null) {
            result = z.c()
            tertiary = result
        }
        for (i in 0 until (tertiary as X.r_2).b()) {
            (tertiary as X.r_2).e(
                (payload as X.s_2).get(i).b(
                    d,
                    x.a(i),
                    y.a(i),
                    z.a(i)
                ),
                i
            )
        }
        return tertiary as X.r_2
    }

    override fun b(
        x: X.r_2,
        y: X.r_2,
        z: X.r_2
    ): Long {
        // The result is the longest duration over all components, or 0 when x has no components.
        var maxDuration = 0L
        (0 until x.b()).forEach { index ->
            maxDuration = Math.max(
                maxDuration,
                (payload as X.s_2).get(index).c(
                    x.a(index),
                    y.a(index),
                    z.a(index)
                )
            )
        }
        return maxDuration
    }

    fun setPropertyCreator(annotated: D5.o_2?, creator: T_2, typeName: String?) {
        // Only one property-based creator may be set; a second one throws instead of replacing the
        // first.
        if (payload as T_2? != null) {
            throw IllegalArgumentException(
                String.format(
                    "Conflicting property-based creators: already had %s creator %s, encountered another: %s",
                    typeName, (payload as T_2).a, creator.a
                )
            )
        }
        creator.b(annotated)
        payload = creator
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
        val work = VisibleRegionTask(
            projection,
            uiSettings,
            firstRegion,
            this,
            secondRegion,
            thirdRegion,
            fourthRegion
        )
        (quaternary as SyncTaskRunner).runTask(work)
        // All four regions append into the same sorted map, so one position can collect candidates
        // from several regions.
        populateMap(sorted, firstRegion.get(), radius, index)
        populateMap(sorted, secondRegion.get(), radius, index)
        populateMap(sorted, thirdRegion.get(), radius, index)
        populateMap(sorted, fourthRegion.get(), radius, index)
        // Only the first two candidates per position are ordered by distance to the landmark at
        // that position; any third or later entry keeps its insertion order.
        for (entry in sorted.entries) {
            val position = entry.key
            val candidates = entry.value
            if (candidates.size > 1) {
                // Keys come from the collector's results and are used as indexes into landmarks,
                // so every key must be a valid index into that list.
                val current = landmarks!![position] as Landmark
                val first = candidates[0]
                val second = candidates[1]
                val firstDistance = LandmarkDistance.between(current, first)
                if (LandmarkDistance.between(current, second) < firstDistance) {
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
        val helper = secondary as LandmarkCollector
        helper.source = payload as SearchSource?
        helper.region = region
        helper.radius = radius
        val computed = helper.result
        // The collector is shared across calls, so its previous results are cleared before each
        // search.
        computed.clear()
        index.search(helper)
        for (entry in computed.entries) {
            val key = entry.key as Int
            val value = entry.value as Landmark?
            var bucket = result[key]
            if (bucket == null) {
                bucket = ArrayList()
            }
            // A null landmark in the collector's results throws here.
            bucket.add(value!!)
            result[key] = bucket
        }
    }

    /**
     * This is a depth-first visit. temp holds the nodes on the current path, so meeting one of
     * them again means a cycle. A node is appended only after its dependencies, so dependencies
     * always come before it in sortedList.
     */
    fun topologicalVisit(node: Any?, sortedList: ArrayList<Any?>, temp: HashSet<Any?>) {
        // Nodes already placed are skipped, so shared dependencies are added once.
        if (sortedList.contains(node)) return
        if (temp.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        temp.add(node)
        val dependencies = (secondary as U.J_2).get(node) as ArrayList<Any?>?
        if (dependencies != null) {
            for (child in dependencies) {
                topologicalVisit(child, sortedList, temp)
            }
        }
        temp.remove(node)
        sortedList.add(node)
    }

    /**
     * A descriptor matches if it equals this level's descriptor or matches anywhere up the parent
     * chain. A null parent ends the search with false.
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
