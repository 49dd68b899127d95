/*
 * Collects the routing options for a trip and turns them into a RouteRequest. The options are car
 * preferences, public transport preferences, the alternatives mode, POI filters, a date and a trip
 * type. The context constructor reads them once from stored settings and the default vehicle. The
 * no-argument constructor leaves every field empty for copyWith to fill. createRequest maps the
 * trip type to a route kind, picks the settings for that kind and finds a type id that matches it.
 * writeToParcel writes the fields in a fixed order, and reading must follow that same order.
 */
package trip;

import android.os.Parcel;
import android.os.Parcelable;

import app.poi2.GeoMath;
import app.model.CarItem;
import app.model.ZoneDistances;
import app.model.LocationFix;
import app.model.LocationList;
import app.model.RoutePreferences;
import app.model.RoutePreferences2;
import app.model.RouteRequest;
import app.model.RouteType;
import app.model.RouteTypeList;
import app.model.UserLocations;
import app.model.Waypoint;
import kotlin.jvm.internal.Intrinsics;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PoiGroupsData;
import app.settings.prefs.PoiGroupsState;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import app.support.ArrayIterator;
import app.support.DateFormatter;
import app.support.ParcelableChunk;
import app.vehicles.Car;
import app.vehicles.Truck;
import app.vehicles.Vehicle;
import app.vehicles.VehicleManager;

import com.google.gson.Gson;
import com.welrira.net.protocol.objects.PoiFilters;

import java.util.Date;

import flexbox.FlexParcelCreator;

public final class TripOptions implements Parcelable {

    /**
     * Used by selectSettings when the route kind is 1.
     */
    public RoutePreferences2 carSettings;
    /**
     * When false, createRequest sends an empty PoiFilters instead of poiFilters.
     */
    public boolean poiOnTrip;

    public PoiFilters poiFilters;
    /**
     * writeToParcel treats null as ALWAYS.
     */
    public TripAlternativesMode alternativesMode;

    /**
     * Returned by selectSettings when the route kind is 3.
     */
    public RoutePreferences publicSettings;

    /**
     * The context constructor does not set this, so it stays null until assigned. copyWith copies
     * it, and it goes into the request unchanged.
     */
    public Date date;

    public Integer tripType;

    public static final Parcelable.Creator<TripOptions> CREATOR = new FlexParcelCreator(13);

    public TripOptions(TripContext tripContext) {
        PackagePreferenceStore settings = tripContext.settings;

        // -1 means no trip type is stored, and it becomes a null tripType further down.
        int intValue = settings.getIntValue(SettingKey2.SETTINGS_TRIP_TYPE);

        // Fuel consumption of the active car or truck, otherwise taken from the stored preferences
        VehicleManager vehicleManager = (VehicleManager) tripContext.environment;
        Car car = vehicleManager.car;
        Vehicle vehicle = car;
        // The car wins if it is the default. The truck is tried only when the car is missing or
        // not default, and with neither default no vehicle is used.
        if (vehicle == null || !car.isDefault) {
            Truck truck = vehicleManager.truck;
            vehicle = truck;
            if (vehicle == null || !truck.isDefault) {
                vehicle = null;
            }
        }
        ZoneDistances fuel;
        // This fallback also runs when a default vehicle reports no consumption, so fuel is never
        // null after this block.
        if (vehicle == null || (fuel = vehicle.getFuelConsumption()) == null) {
            PreferenceStore preferences = vehicleManager.resources;
            float max = preferences.getFloat(SettingKey2.FUEL_CONSUMPTION_MAX);
            float min = preferences.getFloat(SettingKey2.FUEL_CONSUMPTION_MIN);
            float secondMin = preferences.getFloat(SettingKey2.FUEL_CONSUMPTION_MIN);
            fuel = new ZoneDistances(max, min, secondMin, 1);
        }

        // The fifth argument is computeFragmentedRoute, which is set to true here and cleared only
        // by selectSettings when fragmented is false.
        RoutePreferences2 routePreferences2 = new RoutePreferences2(
                settings.getBoolean(SettingKey2.SETTINGS_TRIP_CAR_AVOID_TOLL_ROADS),
                settings.getBoolean(SettingKey2.SETTINGS_TRIP_CAR_AVOID_FERRIES),
                fuel,
                settings.getBoolean(SettingKey2.SETTINGS_LIVE_TRIPS_MODE),
                true,
                tripContext.profile.getTruckDetailsInfo()
        );

        // The mode string must parse as an integer, otherwise Integer.parseInt throws
        // NumberFormatException and construction fails.
        RoutePreferences routePreferences = new RoutePreferences(
                null,
                settings.getBoolean(SettingKey2.SETTINGS_TRIP_PUBLIC_AVOID_CHANGES),
                settings.getBoolean(SettingKey2.SETTINGS_TRIP_PUBLIC_AVOID_BUSES),
                settings.getString(SettingKey2.SETTINGS_TRIP_PUBLIC_AVOID_LINES),
                settings.getString(SettingKey2.SETTINGS_TRIP_PUBLIC_PREFER_LINES),
                Integer.parseInt(settings.getString(SettingKey2.SETTINGS_TRIP_PUBLIC_MODE))
        );

        boolean poiEnabled = settings.getBoolean(SettingKey2.POI_ON_TRIP_ENABLED);
        Gson serializer = PoiGroupsState.gson;

        PoiFilters poiFilters = null;
        // If the stored group list yields no groups, poiFilters stays null.
        PoiGroupsData parseGroups = GeoMath.loadPoiGroups(settings.getString(SettingKey2.POI_ON_TRIP_GROUPS_LIST), settings);
        if (parseGroups != null) {
            poiFilters = GeoMath.extractEnabledFilters(parseGroups);
        }
        Integer num = intValue != -1 ? Integer.valueOf(intValue) : null;


        this.carSettings = routePreferences2;
        // NEVER only when its setting is true, and ALWAYS in every other case.
        this.alternativesMode = settings.getBoolean(SettingKey2.SETTINGS_TRIP_SUGGEST_ALTERNATIVES_NEVER) ? TripAlternativesMode.NEVER : TripAlternativesMode.ALWAYS;
        this.publicSettings = routePreferences;
        this.poiOnTrip = poiEnabled;
        this.poiFilters = poiFilters;
        this.tripType = num;
    }

    public TripOptions() {
    }


    /**
     * Returns the kind of the type whose id matches, or 1 (the car kind) when none matches. For
     * example, an id absent from the list gives 1.
     */
    public static final int resolveType(RouteTypeList routeTypeList, Integer typeId) {
        RouteType routeType = routeTypeList.findById(typeId);
        return routeType != null ? routeType.kind : 1;
    }

    /**
     * Shallow copy: carSettings is rebuilt with the given toll flag, and every other field shares
     * the source's objects. tripOptions.carSettings must be non-null, or the check throws.
     */
    public static final TripOptions copyWith(TripOptions tripOptions, boolean avoidTolls) {

        TripOptions tripOptions2 = new TripOptions();
        tripOptions2.tripType = tripOptions.tripType;

        RoutePreferences2 routePreferences2 = tripOptions.carSettings;

        Intrinsics.checkNotNullParameter(routePreferences2, "settings");

        tripOptions2.carSettings = new RoutePreferences2(
                avoidTolls,
                routePreferences2.ferry,
                routePreferences2.fuel,
                routePreferences2.liveTrips,
                routePreferences2.computeFragmentedRoute,
                routePreferences2.truckDetails
        );
        tripOptions2.publicSettings = tripOptions.publicSettings;
        tripOptions2.alternativesMode = tripOptions.alternativesMode;
        tripOptions2.date = tripOptions.date;
        tripOptions2.poiOnTrip = tripOptions.poiOnTrip;
        tripOptions2.poiFilters = tripOptions.poiFilters;

        return tripOptions2;
    }

    public final RouteRequest createRequest(Waypoint waypoint, RouteTypeList routeTypeList) {

        // The kind drives both the settings chosen and the type id sent.
        int kind = resolveType(routeTypeList, this.tripType);

        LocationList locationList = new LocationList(new Waypoint[]{waypoint}, 8);
        new PoiFilters();
        UserLocations userLocations = new UserLocations(new LocationFix[0]);
        // Only ALWAYS sends TRUE. NEVER sends null, not FALSE.
        Boolean alternatives = this.alternativesMode == TripAlternativesMode.ALWAYS ? Boolean.TRUE : null;
        Integer zero = 0;
        // With poiOnTrip false, stored filters are ignored and an empty filter set is sent.
        PoiFilters poiFilters = this.poiOnTrip ? this.poiFilters : new PoiFilters();
        Date date = this.date;
        // fragmented true passes the car settings as stored, keeping computeFragmentedRoute.
        CarItem carItemSelectSettings = selectSettings(kind, true);
        Integer typeForKind = findAlternativeId(routeTypeList, kind);
        return new RouteRequest(locationList, userLocations, zero, kind, typeForKind, null, carItemSelectSettings, null, null, date, alternatives, null, null, poiFilters);
    }

    /**
     * Keeps tripType if its type has the requested kind. Otherwise it takes the first listed type
     * of that kind. For example, tripType 5 of kind 3 asked for kind 1 becomes the first kind-1
     * id, say 2. If no type has that kind, the original tripType is returned unchanged.
     */
    public final Integer findAlternativeId(RouteTypeList routeTypeList, int kind) {
        Integer num = this.tripType;
        RouteType byId = routeTypeList.findById(num);
        if (byId == null || byId.kind != kind) {
            ArrayIterator iterator = new ArrayIterator(routeTypeList);
            while (iterator.hasNext()) {
                RouteType routeType = (RouteType) iterator.next();
                if (routeType.kind == kind) {
                    num = routeType.identifier;
                    break;
                }
            }
        }
        return num;
    }

    /**
     * Kind 1 gives car settings and kind 3 gives public settings, while any other kind gives null.
     * With fragmented false, the car settings are copied with computeFragmentedRoute cleared, and
     * the stored object is left untouched.
     */
    public final CarItem selectSettings(int kind, boolean fragmented) {
        if (kind != 1) {
            if (kind != 3) {
                return null;
            }
            return this.publicSettings;
        }
        RoutePreferences2 routePreferences2 = this.carSettings;
        return fragmented ? routePreferences2 : routePreferences2 != null ? new RoutePreferences2(
                routePreferences2.toll, routePreferences2.ferry, routePreferences2.fuel, routePreferences2.liveTrips, false,
                routePreferences2.truckDetails) : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        // An exact class match is required. All seven fields must then match.
        if (other == null || TripOptions.class != other.getClass()) return false;

        TripOptions tripOptions = (TripOptions) other;
        return DateFormatter.areEqual(this.tripType, tripOptions.tripType) &&
                DateFormatter.areEqual(this.carSettings, tripOptions.carSettings) &&
                DateFormatter.areEqual(this.publicSettings, tripOptions.publicSettings) &&
                DateFormatter.areEqual(this.alternativesMode, tripOptions.alternativesMode) &&
                DateFormatter.areEqual(this.poiOnTrip, tripOptions.poiOnTrip) &&
                DateFormatter.areEqual(this.poiFilters, tripOptions.poiFilters) &&
                DateFormatter.areEqual(this.date, tripOptions.date);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.tripType).append(", ");
        stringBuilder.append(this.date).append(", ");
        stringBuilder.append(this.alternativesMode).append(", ");

        RoutePreferences2 routePreferences2 = this.carSettings;


        // Both settings objects must be non-null here, or the checks throw.
        Intrinsics.checkNotNullParameter(routePreferences2, "<this>");
        stringBuilder.append(routePreferences2.toll + ", " + routePreferences2.ferry + ", " + routePreferences2.fuel + ", " + routePreferences2.liveTrips);
        stringBuilder.append(", ");

        RoutePreferences routePreferences = this.publicSettings;
        Intrinsics.checkNotNullParameter(routePreferences, "<this>");
        Boolean bool = routePreferences.arrival;
        // The raw arrival value is printed first, then again with null shown as false.
        boolean arrival = bool != null ? bool : false;
        stringBuilder.append(bool + ", " + routePreferences.avoidBuses + ", " + routePreferences.avoidChanges + ", " + routePreferences.avoidLines + ", " + arrival + ", " + routePreferences.mode + ", " + routePreferences.preferLines);

        stringBuilder.append(", ").append(this.poiOnTrip).append(", ").append(this.poiFilters);
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeValue(this.tripType);
        Date date = this.date;
        // The date is written as epoch milliseconds, or null when unset.
        p.writeValue(date != null ? Long.valueOf(date.getTime()) : null);

        p.writeParcelable(ParcelableChunk.wrap(this.carSettings), flags);
        p.writeParcelable(ParcelableChunk.wrap(this.publicSettings), flags);
        // A null mode is written as ALWAYS's code, 2.
        p.writeValue(Integer.valueOf((this.alternativesMode != null ? this.alternativesMode : TripAlternativesMode.ALWAYS).code));

        p.writeBoolean(this.poiOnTrip);
        Gson serializer = PoiGroupsState.gson;
        p.writeParcelable(ParcelableChunk.wrap(this.poiFilters), flags);
    }

}
