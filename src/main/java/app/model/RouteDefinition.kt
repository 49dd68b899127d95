/*
 * RouteDefinition holds one computed route: its point geometry, per-point road data, navigation
 * cues, timings, costs and optional live and base trip data. It is filled either directly or from
 * a keyed DataChunk, and toDataChunk writes it back under the same keys the DataChunk constructor
 * reads. Several read-only views are derived once at construction from the optional inputs.
 * buildTrip condenses the route into a RouteInfo2 whose locations are the waypoints found among
 * the navigation cues. Its distance is computed by summing approximate kilometre lengths between
 * consecutive points.
 */
package app.model

import app.chunk.DataChunk
import app.chunk.DataChunkable
import app.geo.tiles.PackedLandmarks
import app.geo.tiles.ThemeColors
import app.net.transport.TaggedValue
import app.poi2.GeoMath
/**
 * The primary constructor takes every value already decoded, and the derived fields below are
 * computed from them once, when the object is built.
 */
class RouteDefinition(
    @JvmField val routeToken: ContentHash,
    @JvmField val points: PackedLandmarks,
    @JvmField val roadData: RoadData,
    @JvmField val navigation: Array<NavigationCue>,
    @JvmField val description: String?,
    @JvmField val travelTime: Long,
    @JvmField val freeFlowTravelTime: Long,
    @JvmField val cost: Float?,
    @JvmField val fuel: Float?,
    @JvmField val provider: String?,
    @JvmField val warnings: WarningEnvelope?,
    @JvmField val abroad: Boolean?,
    @JvmField val typeId: Int,
    @JvmField val viaOrder: IntArray,
    @JvmField val warnMessage: String?,
    @JvmField val parkings: Array<TravelTimeSummary>?,
    @JvmField val ferry: Boolean,
    @JvmField val serviceMetadata: ServiceMetadata?,
    @JvmField val liveTripProps: TaggedValue?,
    @JvmField val baseTripProps: TaggedValue?,
    @JvmField val baseRouteToken: ContentHash?,
    @JvmField val label: String?,
    @JvmField val stats: String?,
    @JvmField val liveRoutesComputed: Boolean?,
    @JvmField val fragmentedRouteVariants: Array<FragmentedRouteVariant>?,
    @JvmField val fragmentedRouteColors: Array<ThemeColors>?,
    @JvmField val poisOnTrip: PoisOnTrip?,
) : DataChunkable {

    /**
     * The fragmented route variants read as RouteInfo (their fragments with colour variants, zoom
     * levels and aggregation level); null when the route has no fragmented variants.
     */
    @JvmField
    val routeInfos: Array<RouteInfo>? = fragmentedRouteVariants?.let { variants ->
        Array(variants.size) { i -> RouteInfo(variants[i].chunk) }
    }

    /**
     * The live trip properties read as a live-trip payload (text, style, split and merge location
     * indices, junctions); null when the route was not computed live.
     */
    @JvmField
    val alerts: MessagePayload? = liveTripProps?.chunk?.let { MessagePayload(it, 1) }

    /** The base route properties; null when the route has none. */
    @JvmField
    val attributes: TaggedValue? = baseTripProps

    /** The travel time, under the name the car screens' route rows read it by. */
    @JvmField
    val duration: Long = travelTime

    /** The route's trip properties: the live ones when the route was computed live, else the base ones. */
    val tripProps: TaggedValue?
        get() = liveTripProps ?: baseTripProps

    /** The number of route points (the per-point road data has one entry for each). */
    fun size(): Int = points.landmarks.size

    /**
     * Decodes a route from a DataChunk by key. Required keys (route token, points, road data,
     * navigation, travel time, type id, via order) are cast to non-null types, so the call throws
     * if one is missing or holds another type. Only two absent keys get defaults: free-flow travel
     * time becomes 0 and ferry becomes false. Other optional values stay null, and each nested
     * chunk is wrapped in its own model type.
     */
    constructor(source: DataChunk) : this(
        routeToken = ContentHash(source["route.token"] as DataChunk),
        points = PackedLandmarks(source["route.pts"] as DataChunk),
        roadData = RoadData(source["road.data"] as DataChunk),
        navigation = (source["navigation"] as Array<DataChunk>)
            .map { NavigationCue(it) }
            .toTypedArray(),
        description = source["description"] as String?,
        travelTime = source["travel.time"] as Long,
        freeFlowTravelTime = source["free.flow.travel.time"] as Long? ?: 0L,
        cost = source["cost"] as Float?,
        fuel = source["fuel"] as Float?,
        provider = source["provider"] as String?,
        warnings = (source["warnings"] as DataChunk?)?.let { WarningEnvelope(it) },
        abroad = source["abroad"] as Boolean?,
        typeId = source["type.id"] as Int,
        viaOrder = source["via.order"] as IntArray,
        warnMessage = source["warn.msg"] as String?,
        parkings = (source["parkings"] as Array<DataChunk>?)?.map { TravelTimeSummary(it) }?.toTypedArray(),
        ferry = source["ferry"] as Boolean? ?: false,
        serviceMetadata = (source["\$\$srv.metadata"] as DataChunk?)?.let { ServiceMetadata(it) },
        liveTripProps = (source["live.route.data"] as DataChunk?)?.let { TaggedValue(it, 1) },
        baseTripProps = (source["base.route.data"] as DataChunk?)?.let { TaggedValue(it, 1) },
        baseRouteToken = (source["base.route.token"] as DataChunk?)?.let { ContentHash(it) },
        label = source["label"] as String?,
        stats = source["stats"] as String?,
        liveRoutesComputed = source["live.routes.computed"] as Boolean?,
        fragmentedRouteVariants = (source["fragmented.route.variants"] as Array<DataChunk>?)?.let { array ->
            Array(array.size) { i -> FragmentedRouteVariant(array[i]) }
        },
        fragmentedRouteColors = (source["fragmented.route.colors"] as Array<DataChunk>?)?.let { array ->
            Array(array.size) { i -> array[i].toThemeColors() }
        },
        poisOnTrip = (source["pois.on.trip"] as DataChunk?)?.let { PoisOnTrip(it) },
    )

    /**
     * Index of the final route point; for a route with no points this is -1, so callers must check
     * before indexing.
     */
    fun getLastIndex(): Int {
        return points.landmarks.size - 1
    }

    /**
     * Builds a compact trip summary from this route. The waypoints are collected from the
     * navigation cues in their original order, and the distance is recomputed from the point
     * geometry on every call instead of being stored.
     */
    fun buildTrip(): RouteInfo2 {
        val waypoints = ArrayList<Waypoint>()
        val navigationCues = navigation
        // Only cues whose data is a Waypoint become locations; cues carrying any other data are
        // skipped, so a route with no waypoint cues yields an empty LocationList.
        for (cue in navigationCues) {
            val data = cue.data
            if (data is Waypoint) {
                waypoints.add(data)
            }
        }

        return RouteInfo2(
            /* locations = */ LocationList(waypoints),
            /* viaOrder = */ viaOrder,
            /* typeId = */ typeId,
            /* description = */ description,
            /* travelTime = */ travelTime,
            /* freeFlowTravelTime = */ freeFlowTravelTime,
            /* cost = */ cost,
            /* distance = */ RouteDefinition.computeDistance(this).toFloat(),
            /* fuel = */ fuel,
            /* provider = */ provider,
            /* abroad = */ abroad,
            /* warnMessage = */ warnMessage,
            /* ferry = */ ferry,
        )
    }

    /**
     * Equality is decided field by field over every constructor value, and the first mismatch
     * returns false. The derived fields need no comparison because they come from those same
     * values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteDefinition) return false

        return routeToken == other.routeToken &&
            points == other.points &&
            roadData == other.roadData &&
            navigation == other.navigation &&
            description == other.description &&
            travelTime == other.travelTime &&
            freeFlowTravelTime == other.freeFlowTravelTime &&
            cost == other.cost &&
            fuel == other.fuel &&
            provider == other.provider &&
            warnings == other.warnings &&
            abroad == other.abroad &&
            typeId == other.typeId &&
            viaOrder == other.viaOrder &&
            warnMessage == other.warnMessage &&
            parkings == other.parkings &&
            ferry == other.ferry &&
            serviceMetadata == other.serviceMetadata &&
            liveTripProps == other.liveTripProps &&
            baseTripProps == other.baseTripProps &&
            baseRouteToken == other.baseRouteToken &&
            label == other.label &&
            stats == other.stats &&
            liveRoutesComputed == other.liveRoutesComputed &&
            fragmentedRouteVariants == other.fragmentedRouteVariants &&
            fragmentedRouteColors == other.fragmentedRouteColors &&
            poisOnTrip == other.poisOnTrip
    }

    /**
     * Combines every constructor field with the usual multiply-by-31 scheme in declaration order.
     * Each null optional adds 0 at its step, so changing the field order changes the resulting
     * hash.
     */
    override fun hashCode(): Int {
        var result = routeToken.hashCode()
        result = result * 31 + points.hashCode()
        result = result * 31 + roadData.hashCode()
        // Arrays are hashed by their elements through contentHashCode rather than by identity.
        result = result * 31 + navigation.contentHashCode()
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + travelTime.hashCode()
        result = result * 31 + freeFlowTravelTime.hashCode()
        result = result * 31 + (cost?.hashCode() ?: 0)
        result = result * 31 + (fuel?.hashCode() ?: 0)
        result = result * 31 + (provider?.hashCode() ?: 0)
        result = result * 31 + (warnings?.hashCode() ?: 0)
        result = result * 31 + (abroad?.hashCode() ?: 0)
        // typeId is an Int and is added as is, without a hashCode call.
        result = result * 31 + typeId
        result = result * 31 + viaOrder.contentHashCode()
        result = result * 31 + (warnMessage?.hashCode() ?: 0)
        result = result * 31 + (parkings?.contentHashCode() ?: 0)
        result = result * 31 + ferry.hashCode()
        result = result * 31 + (serviceMetadata?.hashCode() ?: 0)
        result = result * 31 + (liveTripProps?.hashCode() ?: 0)
        result = result * 31 + (baseTripProps?.hashCode() ?: 0)
        result = result * 31 + (baseRouteToken?.hashCode() ?: 0)
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + (stats?.hashCode() ?: 0)
        result = result * 31 + (liveRoutesComputed?.hashCode() ?: 0)
        result = result * 31 + (fragmentedRouteVariants?.contentHashCode() ?: 0)
        result = result * 31 + (fragmentedRouteColors?.contentHashCode() ?: 0)
        return result * 31 + (poisOnTrip?.hashCode() ?: 0)
    }

    /**
     * Writes each field under the key the DataChunk constructor reads it from. Changing a key here
     * without changing it there (or the reverse) stops a written route from being read back.
     */
    override fun toDataChunk(): DataChunk {
        return DataChunk().apply {
            put("route.token", routeToken)
            put("route.pts", points)
            put("road.data", roadData)
            putArray("navigation", navigation)
            putOptional(description, "description")
            putLong(travelTime, "travel.time")
            putLong(freeFlowTravelTime, "free.flow.travel.time")
            putOptional(cost, "cost")
            putOptional(fuel, "fuel")
            putOptional(provider, "provider")
            put("warnings", warnings)
            putOptional(abroad, "abroad")
            putInt(typeId, "type.id")
            putOptional(viaOrder, "via.order")
            putOptional(warnMessage, "warn.msg")
            putArray("parkings", parkings)
            put("\$\$srv.metadata", serviceMetadata)
            putBoolean("ferry", ferry)
            put("live.route.data", liveTripProps)
            put("base.route.data", baseTripProps)
            put("base.route.token", baseRouteToken)
            putOptional(label, "label")
            putOptional(stats, "stats")
            putOptional(liveRoutesComputed, "live.routes.computed")
            putArray("fragmented.route.variants", fragmentedRouteVariants)
            putArray("fragmented.route.colors", fragmentedRouteColors)
            put("pois.on.trip", poisOnTrip)
        }
    }

    /**
     * Prints only the scalar summary fields and the trip data. Geometry, road data, navigation
     * cues, warnings and parkings are left out, which keeps log lines short for long routes.
     */
    override fun toString(): String {
        return "RouteDefinition [description=" + description +
            ", travelTime=" + travelTime +
            ", cost=" + cost +
            ", fuel=" + fuel +
            ", provider=" + provider +
            ", typeId=" + typeId +
            ", hasFerry=" + ferry +
            ", liveTripProps=" + liveTripProps +
            ", baseTripProps=" + baseTripProps +
            ", baseRouteToken=" + baseRouteToken +
            ", label=" + label +
            ", stats=" + stats +
            ", liveRoutesComputed=" + liveRoutesComputed +
            "]"
    }

    companion object {
        /**
         * Each of the four color slots stays 0 when its key is absent.
         */
        private fun DataChunk.toThemeColors(): ThemeColors {
            return ThemeColors().also {
                it.baseDay = v["base.day"] as Int? ?: 0
                it.baseNight = v["base.night"] as Int? ?: 0
                it.liveDay = v["live.day"] as Int? ?: 0
                it.liveNight = v["live.night"] as Int? ?: 0
            }
        }

        /**
         * Sums approximate segment lengths in kilometres between consecutive route points. For
         * points P0, P1, P2 the loop starts at P2 and adds distance(P2, P1), then distance(P1,
         * P0). A single point gives 0.0, because the loop range from -1 down to 0 is empty.
         */
        @JvmStatic
        fun computeDistance(definition: RouteDefinition): Double {
            var totalDistance = 0.0
            val landmarks = definition.points.landmarks

            // Guards the read of the last element; with no points the method returns 0.0 directly.
            if (landmarks.size > 0) {
                val lastLandmark = landmarks[landmarks.size - 1]
                var previousLatitude = lastLandmark.latitude
                var previousLongitude = lastLandmark.longitude
                // Walks backwards from the last point, summing the length of each segment.
                for (index in landmarks.size - 2 downTo 0) {
                    val landmark = landmarks[index]
                    val currentLatitude = landmark.latitude
                    val currentLongitude = landmark.longitude
                    // Each step measures from the previously visited point to the current one, so
                    // every pair of neighbours is counted exactly once.
                    totalDistance += GeoMath.approxDistanceKm(
                        previousLatitude,
                        previousLongitude,
                        currentLatitude,
                        currentLongitude,
                    )
                    // The current point becomes the start of the next, earlier segment.
                    previousLatitude = currentLatitude
                    previousLongitude = currentLongitude
                }
            }

            return totalDistance
        }
    }
}
