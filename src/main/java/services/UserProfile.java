package services;

import com.welrira.net.protocol.objects.PoiFilter;



/** The signed-in user's profile: named locations, the POI filter of the map and route preferences. */
public class UserProfile {
    public final LocationBook locations = new LocationBook();
    public PoiFilter poiFilter;
    public RoutePreferences routePreferences = new RoutePreferences();
}
