/*
 * Names each icon file the cache can load, along with a draw scale that defaults to 1.
 * SPEED_LIMIT_SCALED reuses the speed-limit file at scale 0.17.
 */
package app.icon.cache;

import app.icons.IconFiles;

public enum IconType implements IconFiles {
    PLACE_CATEGORY("icons.plc"),
    TRIP_PLACES("icons.tpc"),
    PUBLIC_TRANSPORT("icons.pub"),
    RESULT_MARKER("icons.mrk"),
    RESULT_GROUP("icons.grp"),
    SPEED_LIMIT("icons.lim"),
    SPEED_LIMIT_SCALED("icons.lim", 0.17f),
    COUPON("icons.cpn"),
    SERVICE("icons.srv"),
    DECORATION("icons.dec"),
    VOICE("icons.snd"),
    PLACE_INFO_BUTTON("icons.pib"),
    WARNING("icons.wrn"),
    NOTIFICATIONS("icons.not"),
    PARKING_TYPE("icons.par"),
    PAYMENT_TYPE("icons.pay");

    public final String iconName;
    public final float scale;

    IconType(String iconName) {
        this(iconName, 1);
    }

    IconType(String iconName, float scale) {
        this.iconName = iconName;
        this.scale = scale;
    }

    /**
     * Returns the first constant in declaration order whose file name matches, so "icons.lim"
     * yields SPEED_LIMIT, never the scaled constant. Returns null for unknown names.
     */
    public static IconType fromName(String name) {
        for (IconType iconType : IconType.values()) {
            if (iconType.iconName.equals(name)) {
                return iconType;
            }
        }
        return null;
    }
}
