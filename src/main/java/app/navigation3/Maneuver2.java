/*
 * Immutable value for one upcoming maneuver: the route, a segment index, the factory for its cue
 * item and its distance. isLast casts the route to ActiveRoute, so it only works for that route
 * type.
 */
package app.navigation3;

import app.callbacks.RouteLike;
import app.route.ActiveRoute;
import app.route5.CueItemFactory;
import app.route5.WaypointItem;

public final class Maneuver2 {
   public final CueItemFactory target;
   public final double distance;
   public final int index;
   public final RouteLike route;

   public Maneuver2(RouteLike route, int index, CueItemFactory target, double distance) {
      this.route = route;
      this.index = index;
      this.target = target;
      this.distance = distance;
   }

   public final boolean isLast() {
      boolean result;
      // True only when the index is the route's final segment and the target builds a
      // WaypointItem; e.g. with 5 segments, index 4 and a ManeuverItem target gives false.
      if (this.index == ((ActiveRoute) this.route).segments.size() - 1 && this.target.createItem() instanceof WaypointItem) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final String toString() {
      return "NE: " + this.target + " - " + this.distance + " - " + this.index + " - " + this.route;
   }
}
