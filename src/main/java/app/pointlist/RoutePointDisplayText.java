/*
 * A PointDisplayText whose setters let the ParkingAttributes source win. A non-null email replaces
 * the given description, and non-null opening hours replace the given title.
 */
package app.pointlist;

import app.model.ParkingAttributes;

import android.text.SpannableStringBuilder;

public final class RoutePointDisplayText extends PointDisplayText {
    public final ParkingAttributes source;

    public RoutePointDisplayText(final ParkingAttributes source) {
        this.source = source;
    }

    @Override
    public final void setDescription(final SpannableStringBuilder description) {
        this.descriptionText = (source.email != null)
                ? new SpannableStringBuilder(source.email)
                : description;
    }

    @Override
    public final void setTitle(final String title) {
        this.title = (source.openingHours != null) ? source.openingHours : title;
    }
}
