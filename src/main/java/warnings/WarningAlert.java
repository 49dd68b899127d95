package warnings;

import app.model.RouteWarning;
import app.model.WarningType;

import geo.FixedCoordinate;

/**
 * A warning the driver is asked to confirm or deny on the warning confirmation panel: the
 * warning's id and position and its type, whose alertQuestion is the panel's question.
 */
public final class WarningAlert {
    public final long id;
    public final WarningType category;
    public final FixedCoordinate location;

    public WarningAlert(long id, WarningType category, FixedCoordinate location) {
        this.id = id;
        this.category = category;
        this.location = location;
    }

    /** The alert for a route warning of the given type. */
    public WarningAlert(RouteWarning warning, WarningType category) {
        this(warning.id, category, warning.location);
    }

    /** The question shown on the panel; null when the type has none. */
    public String getQuestion() {
        return category != null ? category.alertQuestion : null;
    }

    @Override
    public String toString() {
        return "WarningAlert[" + id + ", type " + (category != null ? category.id : null) + ", " + location + "]";
    }
}
