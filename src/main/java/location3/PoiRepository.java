package location3;

/**
 * What the map and car screens keep of the location manager: the app binds it to
 * {@link LocationManagerImpl}, the same instance the rest of the app uses for locations. The
 * screens only hold and pass it on.
 */
public interface PoiRepository {
}
