/*
 * Mutable holder of a RouteRequest's fields, filled either from an existing request or from points
 * and a kind, and turned back into a new request by build. build passes three constructor slots as
 * null and needs routePoints and userLocation to be set.
 */
package app.route.warning;

import app.model.CarItem;
import app.model.LocationFix;
import app.model.LocationList;
import app.model.RouteRequest;
import app.model.UserLocations;

import com.welrira.net.protocol.objects.PoiFilters;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class RouteRequestBuilder {
    public Boolean recompute;
    public Boolean computeAlternative;
    public CarItem routeSettings;
    public Date startDate;
    public Float restrictedDistance;
    public final int kind;
    public Integer userLocationIndex;
    public UserLocations userLocation;
    public final LocationList routePoints;
    public PoiFilters poiFilters = new PoiFilters();
    public Integer typeId;

    public final RouteRequest build() {

        LocationList routePoints = this.routePoints;
        UserLocations userLocation = this.userLocation;
        Integer userLocationIndex = this.userLocationIndex;
        int kind = this.kind;
        Integer typeId = this.typeId;
        CarItem routeSettings = this.routeSettings;
        Date startDate = this.startDate;
        Boolean computeAlternative = this.computeAlternative;
        Boolean recompute = this.recompute;
        Float restrictedDistance = this.restrictedDistance;
        PoiFilters poisOnTripFilters = this.poiFilters;

        // These checks throw before construction if either field is null.
        Intrinsics.checkNotNullParameter(routePoints, "routePoints");
        Intrinsics.checkNotNullParameter(userLocation, "userLocation");

        return new RouteRequest(routePoints, userLocation, userLocationIndex, kind, typeId, null,
                routeSettings, null, null, startDate, computeAlternative, recompute, restrictedDistance,
                poisOnTripFilters
        );
    }

    /**
     * Returns true when a route point lies past the user's location index: with no index, more
     * than one point is needed; with index n, more than n points. E.g. three points with index 2
     * give true, and with index 3 give false.
     */
    public final boolean hasMultiplePoints() {
        int size = this.routePoints.items.length;
        Integer num = this.userLocationIndex;
        if (num == null) {
            if (size > 1) {
                return true;
            }
        } else {
            if (size > 0 && size > num) {
                return true;
            }
        }
        return false;
    }

    public RouteRequestBuilder(RouteRequest route) {
        LocationList routePoints = route.routePoints;
        this.routePoints = routePoints;
        UserLocations userLocation = route.userLocations;
        this.userLocation = userLocation;
        this.userLocationIndex = route.userLocationIndex;
        this.kind = route.kind;
        this.typeId = route.resolveTypeId();
        this.routeSettings = route.routeSettings;
        
        // A start date in the past is replaced by the current time
        Date date = new Date();
        Date startDate = route.startDate;
        // A future date is kept as it is and a missing one stays null; e.g. a date an hour ago
        // becomes now.
        if (startDate != null) {
            if (startDate.before(date)) startDate = date;
        } else {
            startDate = null;
        }
        this.startDate = startDate;
        
        this.computeAlternative = route.computeAlternative;
        this.recompute = route.recompute;
        this.restrictedDistance = route.restrictedDistance;
        this.poiFilters = route.poisOnTripFilters;
    }

    public RouteRequestBuilder(LocationList points, int kind) {
        this.routePoints = points;
        // Starts with no user locations and no index, so hasMultiplePoints then needs at least two
        // points; the optional fields stay null and the POI filters keep their default.
        this.userLocation = new UserLocations(new LocationFix[0]);
        this.kind = kind;
    }
}
