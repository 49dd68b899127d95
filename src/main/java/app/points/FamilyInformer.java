package app.points;

import android.view.View;

import app.hints.HintsController;
import app.pointlist.RoutePoint;

import java.util.List;

/**
 * Resolves the route point a view stands for; kind selects the owner:
 * <ul>
 *   <li>5: a HintsController. Its waypoint text fields are kept in {@code dropdownViews} in the
 *   order of the displayed waypoints, so a field's position picks its point.</li>
 * </ul>
 */
public final class FamilyInformer {
    public final Object owner;
    public final int kind;

    public FamilyInformer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** The route point of {@code view}, or null when the view is not one of the owner's fields. */
    /** Same as {@link #pointFor(View)}: the route point shown by the given hint row. */
    public final RoutePoint resolve(View view) {
        return pointFor(view);
    }

    public final RoutePoint pointFor(View view) {
        switch (this.kind) {
            case 5: {
                HintsController controller = (HintsController) this.owner;
                int index = controller.dropdownViews.indexOf(view);
                List<RoutePoint> points = controller.hintStore.getDisplayWaypoints();
                return index >= 0 && index < points.size() ? points.get(index) : null;
            }
            default:
                throw new IllegalStateException("FamilyInformer kind " + this.kind + " has no body");
        }
    }
}
