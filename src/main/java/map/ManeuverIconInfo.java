package map;

/** The icon of the maneuver ahead, as a drawable resource id, shown on the maneuver map button. */
public final class ManeuverIconInfo {
    public final int iconResId;

    public ManeuverIconInfo(int iconResId) {
        this.iconResId = iconResId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ManeuverIconInfo && ((ManeuverIconInfo) other).iconResId == iconResId;
    }

    @Override
    public int hashCode() {
        return iconResId;
    }

    @Override
    public String toString() {
        return "ManeuverIconInfo(iconResId=" + iconResId + ")";
    }
}
