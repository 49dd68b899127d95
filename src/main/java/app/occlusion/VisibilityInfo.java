/*
 * Mutable visibility flags plus the list of occluders found, with a multi-line debug toString.
 */
package app.occlusion;

import java.util.ArrayList;
import java.util.Iterator;

public final class VisibilityInfo {
    public boolean isOccluded;
    public boolean isOccludingMainRoute;
    public boolean isOutsideOfViewport;
    public boolean isVisible;
    public ArrayList occluders;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VisibilityInfo {\n  hashCode: ");
        sb.append(hashCode());
        sb.append(",\n  isOccluded: ");
        sb.append(this.isOccluded);
        sb.append(",\n  isOutsideOfViewport: ");
        sb.append(this.isOutsideOfViewport);
        sb.append(",\n  isOccludingMainRoute: ");
        sb.append(this.isOccludingMainRoute);
        sb.append(",\n  occluders: ");
        // isVisible is not printed. A null list prints as null, and every element must be an
        // Occluder, or the cast throws ClassCastException.
        if (this.occluders == null) {
            sb.append("null");
        } else {
            sb.append("[");
            Iterator it = this.occluders.iterator();
            while (it.hasNext()) {
                sb.append("\n    " + ((Occluder) it.next()).toString());
            }
            sb.append("\n  ]");
        }
        sb.append("\n}");
        return sb.toString();
    }
}
