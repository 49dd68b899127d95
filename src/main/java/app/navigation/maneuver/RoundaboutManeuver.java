/*
 * Route maneuver of kind 1 that overrides only the roundabout key: variant 1 returns the literal
 * "rondabout" and every other variant returns the inherited key.
 */
package app.navigation.maneuver;

public final class RoundaboutManeuver extends RouteManeuver {
   /**
    * Of these shared instances only ROUNDABOUT, variant 1, changes the key.
    */
   public static final RoundaboutManeuver STANDARD = new RoundaboutManeuver(0);
   public static final RoundaboutManeuver ROUNDABOUT = new RoundaboutManeuver(1);
   public static final RoundaboutManeuver OTHER = new RoundaboutManeuver(2);
   public final int variant;

   public RoundaboutManeuver(int variant) {
      super(1);
      this.variant = variant;
   }

   @Override
   public String getRoundaboutKey() {
      String key;
      switch(this.variant) {
      case 1:
         key = "rondabout";
         break;
      default:
         key = super.getRoundaboutKey();
      }

      return key;
   }
}
