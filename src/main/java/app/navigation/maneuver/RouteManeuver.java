/*
 * Chooses vocabulary keys for the destination, sharp left and right turns and exits from two fixed
 * sets, selected by the constructor's kind: kind 0 uses the first set and every other kind uses
 * the second. These overrides are final, so subclasses can vary only the other inherited keys.
 */
package app.navigation.maneuver;

import app.guidance.ManeuverVocabulary;

public abstract class RouteManeuver extends ManeuverVocabulary {
   public final int kind;

   public RouteManeuver(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final String getDestinationKey() {
      String key;
      switch(this.kind) {
      case 0:
         // Example: SlightManeuver passes kind 0 and gets "end_of_route"; RoundaboutManeuver
         // passes 1 and gets "destination".
         key = "end_of_route";
         break;
      default:
         key = "destination";
      }

      return key;
   }

   @Override
   public final String getSharpLeftKey() {
      String key;
      switch(this.kind) {
      case 0:
         key = "left_sharply";
         break;
      default:
         key = "left_tightly";
      }

      return key;
   }

   @Override
   public final String getSharpRightKey() {
      String key;
      switch(this.kind) {
      case 0:
         key = "right_sharply";
         break;
      default:
         key = "right_tightly";
      }

      return key;
   }

   @Override
   public final String getExitKey() {
      String key;
      switch(this.kind) {
      case 0:
         key = "exit";
         break;
      default:
         key = "sliproad";
      }

      return key;
   }
}
