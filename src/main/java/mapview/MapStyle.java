package mapview;

/**
 * The styles the map server offers for the main map (see LoadDefaultStyleCoroutine, which asks for
 * "/api/map/style/default" and appends "-night" in night mode).
 */
public enum MapStyle {
    /** Day colours. */
    DAY("default"),
    /** Night colours. */
    NIGHT("default-night");

    /** Name of the style on the map server, the last segment of its URL path. */
    public final String path;

    MapStyle(String path) {
        this.path = path;
    }

    /** The style for the given night mode. */
    public static MapStyle forNightMode(boolean night) {
        return night ? NIGHT : DAY;
    }
}
