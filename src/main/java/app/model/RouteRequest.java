/*
 * Bundles fourteen fields (route points, user location fixes, index, kind, two type ids, settings,
 * toll and ferry flags, start date, two more flags, a distance and filters) and converts them to
 * and from a DataChunk. toDataChunk writes each field under its own key, and the DataChunk
 * constructor reads them back and picks the concrete settings type from the kind. The waypoint
 * constructor and fromChunk are other entry points. equals and hashCode cover all fourteen fields,
 * and every constructor leaves routePoints and userLocations non-null.
 */
package app.model;

import com.welrira.net.protocol.objects.PoiFilters;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import kotlin.jvm.internal.Intrinsics;
import app.util.HashUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.TreeMap;

public final class RouteRequest implements DataChunkable {
  public final LocationList routePoints;
  public final UserLocations userLocations;
  public final Integer userLocationIndex;
  public final int kind;
  public final Integer typeId;
  /**
   * Stored under the key type_id and used by resolveTypeId only when typeId is null.
   */
  public final Integer typeIdOld;
  public final CarItem routeSettings;
  public final Boolean toll;
  public final Boolean ferry;
  public final Date startDate;
  public final Boolean computeAlternative;
  public final Boolean recompute;
  public final Float restrictedDistance;
  public final PoiFilters poisOnTripFilters;

  /**
   * Returns typeId when it is set and typeIdOld otherwise; for example, typeId null and typeIdOld
   * 7 gives 7, and both null gives null.
   */
  public final Integer resolveTypeId() {
    Integer typeId = this.typeId;
    return typeId == null ? this.typeIdOld : typeId;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof RouteRequest)) {
      return false;
    } else {
      RouteRequest other = (RouteRequest) o;
      LocationList otherRoutePoints = other.routePoints;
      if (!Intrinsics.areEqual(this.routePoints, otherRoutePoints)) {
        return false;
      } else if (!Intrinsics.areEqual(this.userLocations, other.userLocations)) {
        return false;
      } else if (!Intrinsics.areEqual(this.userLocationIndex, other.userLocationIndex)) {
        return false;
      } else if (this.kind != other.kind) {
        return false;
      } else if (!Intrinsics.areEqual(this.typeId, other.typeId)) {
        return false;
      } else if (!Intrinsics.areEqual(this.typeIdOld, other.typeIdOld)) {
        return false;
      } else if (!Intrinsics.areEqual(this.routeSettings, other.routeSettings)) {
        return false;
      } else if (!Intrinsics.areEqual(this.toll, other.toll)) {
        return false;
      } else if (!Intrinsics.areEqual(this.ferry, other.ferry)) {
        return false;
      } else if (!Intrinsics.areEqual(this.startDate, other.startDate)) {
        return false;
      } else if (!Intrinsics.areEqual(this.computeAlternative, other.computeAlternative)) {
        return false;
      } else if (!Intrinsics.areEqual(this.recompute, other.recompute)) {
        return false;
      } else if (!Intrinsics.areEqual(this.restrictedDistance, other.restrictedDistance)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.poisOnTripFilters, other.poisOnTripFilters);
      }
    }
  }

  @Override
  public final int hashCode() {
    // routePoints and userLocations are hashed by the contents of their item arrays, which needs
    // both to be non-null as the constructors ensure. Each later nullable field counts as 0 when
    // null, and kind is folded in through HashUtil.addHash.
    int result = (Arrays.hashCode(this.routePoints.items) * 31 + Arrays.hashCode(this.userLocations.items)) * 31;
    result = (result + (this.userLocationIndex == null ? 0 : this.userLocationIndex.hashCode())) * 31;

    result = HashUtil.addHash(this.kind, result, 31);
    result = (result + (this.typeId == null ? 0 : this.typeId.hashCode())) * 31;
    result = (result + (this.typeIdOld == null ? 0 : this.typeIdOld.hashCode())) * 31;
    result = (result + (this.routeSettings == null ? 0 : this.routeSettings.hashCode())) * 31;
    result = (result + (this.toll == null ? 0 : this.toll.hashCode())) * 31;
    result = (result + (this.ferry == null ? 0 : this.ferry.hashCode())) * 31;
    result = (result + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31;
    result = (result + (this.computeAlternative == null ? 0 : this.computeAlternative.hashCode())) * 31;
    result = (result + (this.recompute == null ? 0 : this.recompute.hashCode())) * 31;
    result = (result + (this.restrictedDistance == null ? 0 : this.restrictedDistance.hashCode())) * 31;
    return result + (this.poisOnTripFilters == null ? 0 : this.poisOnTripFilters.hashCode());
  }

  @Override
  public final DataChunk toDataChunk() {
    DataChunk chunk = new DataChunk();
    chunk.putChunk("route.pts", this.routePoints);
    chunk.putChunk("user.loc", this.userLocations);
    chunk.put(this.userLocationIndex, "user.idx");
    // kind is always written, and the DataChunk constructor requires it to be present.
    chunk.putInt(this.kind, "kind");
    chunk.put(this.typeId, "type.id");
    chunk.put(this.typeIdOld, "type_id");
    // Settings are written as whatever chunk their CarItem produces; on reading, the kind decides
    // which wrapper type is built.
    chunk.putChunk("route.sts", this.routeSettings);
    chunk.put(this.toll, "toll");
    chunk.put(this.ferry, "ferry");
    // The start time is stored as epoch milliseconds under start, and only when a date is set, so
    // the reader relies on the key's presence to restore a null date; for example, a date at 1000
    // ms is written as the long 1000.
    Date startDate = this.startDate;
    if (startDate != null) {
      long startTime = startDate.getTime();
      chunk.putLong(startTime, "start");
    }

    chunk.put(this.computeAlternative, "alt");
    chunk.put(this.recompute, "recompute");
    chunk.put(this.restrictedDistance, "restricted.distance");
    chunk.putChunk("poi.on.trip.filters", this.poisOnTripFilters);
    return chunk;
  }

  @Override
  public final String toString() {
    String text = "routePoints: " + this.routePoints + ", userLocation: " + this.userLocations
      + ", userLocationIndex: " + this.userLocationIndex + ", kind: " + this.kind
      + ", typeId: " + this.typeId + ", typeIdOld: " + this.typeIdOld
      + ", routeSettings: " + this.routeSettings + ", toll: " + this.toll
      + ", ferry: " + this.ferry + ", startDate: " + this.startDate + ", computeAlternative: "
      + this.computeAlternative + ", recompute: " + this.recompute + ", restrictedDistance: "
      + this.restrictedDistance + "poisOnTripFilters: " + this.poisOnTripFilters;
    Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
    return text;
  }

  public RouteRequest(LocationList routePoints, UserLocations userLocation, Integer userLocationIndex,
                      int kind, Integer typeId, Integer typeIdOld, CarItem routeSettings, Boolean toll,
                      Boolean ferry, Date startDate, Boolean computeAlternative, Boolean recompute,
                      Float restrictedDistance, PoiFilters poisOnTripFilters) {
    // Both list arguments are checked here, and a null one is rejected with an exception before
    // any field is set; all other arguments may be null.
    Intrinsics.checkNotNullParameter(routePoints, "routePoints");
    Intrinsics.checkNotNullParameter(userLocation, "userLocation");
    this.routePoints = routePoints;
    this.userLocations = userLocation;
    this.userLocationIndex = userLocationIndex;
    this.kind = kind;
    this.typeId = typeId;
    this.typeIdOld = typeIdOld;
    this.routeSettings = routeSettings;
    this.toll = toll;
    this.ferry = ferry;
    this.startDate = startDate;
    this.computeAlternative = computeAlternative;
    this.recompute = recompute;
    this.restrictedDistance = restrictedDistance;
    this.poisOnTripFilters = poisOnTripFilters;
  }

  /**
   * A request over plain waypoints (start first, destination last), as the old map screen and the
   * route controller build it: the waypoints become the route points, currentWaypoint the index of
   * the waypoint being driven to (null: the first after the start), routeType the request kind;
   * settings are kept when they are route settings. No user locations are known yet.
   */
  public RouteRequest(common.ItemList waypoints, Integer currentWaypoint, int routeType, Object settings) {
    // The waypoints pass through toChunkables, so items that are not DataChunkable are dropped,
    // and settings that are not a CarItem become null. Every optional field other than
    // userLocationIndex is left null.
    this(new LocationList(toChunkables(waypoints), LocationList.RAW_DATA_ARRAY_KIND),
        new UserLocations(new app.chunk.DataChunkable[0]), currentWaypoint, routeType, null, null,
        settings instanceof CarItem ? (CarItem) settings : null, null, null, null, null, null, null, null);
  }

  /** The waypoints' items that are chunk-backed, in order. */
  private static app.chunk.DataChunkable[] toChunkables(common.ItemList waypoints) {
    // Keeps the order and drops other item types; for example, items A (chunkable), "x" (a String)
    // and B (chunkable) give [A, B], and a null list gives an empty array.
    java.util.List<app.chunk.DataChunkable> out = new java.util.ArrayList<>();
    if (waypoints != null) {
      for (Object item : waypoints.items) {
        if (item instanceof app.chunk.DataChunkable) {
          out.add((app.chunk.DataChunkable) item);
        }
      }
    }
    return out.toArray(new app.chunk.DataChunkable[0]);
  }

  /** The declaration carried in a parcelled chunk, or null when none was written. */
  public static RouteRequest fromChunk(com.welrira.utils.DataChunkParcelable parcelable) {
    return parcelable != null ? new RouteRequest(parcelable.getChunk()) : null;
  }

  /**
   * Reads the layout that toDataChunk writes; optional keys may be missing, but user.loc and kind
   * must be present.
   */
  public RouteRequest(DataChunk source) {
    Intrinsics.checkNotNullParameter(source, "source");
    TreeMap m = source.values;
    DataChunk routePts = (DataChunk) m.get("route.pts");
    LocationList routePoints = new LocationList(routePts, 8);
    // user.loc must be present and carry a locations array of chunks, because its values are read
    // without a null check; each chunk becomes one LocationFix, in the same order.
    DataChunk[] locationChunks = (DataChunk[]) ((DataChunk) m.get("user.loc")).values.get("locations");
    LocationFix[] fixes = new LocationFix[locationChunks.length];
    for (int i = 0; i < locationChunks.length; ++i) {
      DataChunk locationChunk = locationChunks[i];
      fixes[i] = new LocationFix(locationChunk);
    }

    UserLocations user = new UserLocations(fixes);
    Integer userIdx = (Integer) m.get("user.idx");
    // kind is required, because an absent key gives null and the not-null check then throws.
    Object number = (Integer) m.get("kind");
    Intrinsics.checkNotNullExpressionValue(number, "getInt(...)");
    int kind = ((Number) number).intValue();
    Integer typeId = (Integer) m.get("type.id");
    Integer typeIdOld = (Integer) m.get("type_id");
    number = (Integer) m.get("kind");
    Intrinsics.checkNotNullExpressionValue(number, "getInt(...)");
    kind = ((Number) number).intValue();
    DataChunk data = (DataChunk) m.get("route.sts");

    // The concrete route settings type depends on the request kind.
    Object routeSettings;
    // The label lets each case leave the block once routeSettings is set, and with no route.sts
    // chunk the settings stay null whatever the kind. Kind 1 gives RoutePreferences2, kind 3 gives
    // RoutePreferences, and every other kind keeps the raw chunk in a DataChunkWrapper.
    settings:
    {
      if (data == null) {
        routeSettings = null;
      } else {
        switch (kind) {
          case 1: {
            routeSettings = new RoutePreferences2(data);
            break settings;
          }
          case 2: {
            routeSettings = new DataChunkWrapper(data);
            break settings;
          }
          case 3: {
            routeSettings = new RoutePreferences(data);
            break settings;
          }
          case 4: {
            routeSettings = new DataChunkWrapper(data);
            break settings;
          }
          default: {
            routeSettings = new DataChunkWrapper(data);
          }
        }
      }
    }

    Boolean toll = (Boolean) m.get("toll");
    Boolean ferry = (Boolean) m.get("ferry");
    Date startDate = null;
    // The date is restored only when the start key exists, which mirrors toDataChunk; a start key
    // mapped to null fails the not-null check.
    if (m.containsKey("start")) {
      number = (Long) m.get("start");
      Intrinsics.checkNotNullExpressionValue(number, "getLong(...)");
      long startTime = ((Number) number).longValue();
      startDate = new Date(startTime);
    }

    // The remaining optional keys give null when they are absent.
    Boolean computeAlternative = (Boolean) m.get("alt");
    Boolean recompute = (Boolean) m.get("recompute");
    Float restrictedDistance = (Float) m.get("restricted.distance");
    data = (DataChunk) m.get("poi.on.trip.filters");

    this.routePoints = routePoints;
    this.userLocations = user;
    this.userLocationIndex = userIdx;
    this.kind = kind;
    this.typeId = typeId;
    this.typeIdOld = typeIdOld;
    // Each settings object chosen above must be a CarItem, or this cast throws ClassCastException.
    this.routeSettings = (CarItem) routeSettings;
    this.toll = toll;
    this.ferry = ferry;
    this.startDate = startDate;
    this.computeAlternative = computeAlternative;
    this.recompute = recompute;
    this.restrictedDistance = restrictedDistance;
    // The filters are rebuilt only when the nested chunk exists and stay null otherwise.
    this.poisOnTripFilters = data != null ? new PoiFilters(data) : null;
  }
}
