package model;

import java.util.Objects;

/**
 * The details of a place on the map card: an icon (drawable resource, tinted with a packed
 * colour) beside the texts - a title, a label, a subtitle, a description and an optional badge
 * number.
 */
public final class MapCardDetails implements MapCardContent {
    public final int iconRes;
    public final long iconTint;
    public final String title;
    public final String label;
    public final String subtitle;
    public final String description;
    public final Integer badge;

    public MapCardDetails(int iconRes, long iconTint, String title, String label, String subtitle, String description, Integer badge) {
        this.iconRes = iconRes;
        this.iconTint = iconTint;
        this.title = title;
        this.label = label;
        this.subtitle = subtitle;
        this.description = description;
        this.badge = badge;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapCardDetails)) {
            return false;
        }
        MapCardDetails that = (MapCardDetails) other;
        return iconRes == that.iconRes && iconTint == that.iconTint && Objects.equals(title, that.title)
                && Objects.equals(label, that.label) && Objects.equals(subtitle, that.subtitle)
                && Objects.equals(description, that.description) && Objects.equals(badge, that.badge);
    }

    @Override
    public int hashCode() {
        return Objects.hash(iconRes, iconTint, title, label, subtitle, description, badge);
    }

    @Override
    public String toString() {
        return "MapCardDetails(iconRes=" + iconRes + ", title=" + title + ", label=" + label + ", subtitle=" + subtitle
                + ", description=" + description + ", badge=" + badge + ")";
    }
}
