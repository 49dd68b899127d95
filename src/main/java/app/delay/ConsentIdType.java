package app.delay;

/**
 * The consents the app handles by their server id: marketing, live location sharing and the
 * driving-style (Link4) program.
 */
public enum ConsentIdType {
    MARKETING("marketing"),
    LIVE_LOCALIZATION("live_localization"),
    DRIVING_STYLE("link4_driving_style");

    /** The consent's id as the server sends it. */
    public final String id;

    ConsentIdType(String id) {
        this.id = id;
    }

    /** The type with this server id, or null for a consent the app does not handle apart. */
    public static ConsentIdType fromId(String id) {
        for (ConsentIdType type : values()) {
            if (type.id.equals(id)) {
                return type;
            }
        }
        return null;
    }
}
