/*
 * Route maneuver of kind 0 whose slight-turn label and speech both become "slightly" for variant
 * 2, and otherwise come from the inherited vocabulary.
 */
package app.navigation.maneuver;

public final class SlightManeuver extends RouteManeuver {
   public static final SlightManeuver PLAIN;
   public static final SlightManeuver ALTERNATE;
   public static final SlightManeuver SLIGHT;
   public final int variant;

   public SlightManeuver(int variant) {
      super(0);
      this.variant = variant;
   }

   @Override
   public String getSlightLabel() {
      String key;
      switch(this.variant) {
      case 2:
         key = "slightly";
         break;
      default:
         key = super.getSlightLabel();
      }

      return key;
   }

   @Override
   public String getSlightSpeech() {
      String key;
      switch(this.variant) {
      case 2:
         key = "slightly";
         break;
      default:
         key = super.getSlightSpeech();
      }

      return key;
   }

   static {
      // The constants are assigned in this static block, which runs at class initialization after
      // the field declarations, so PLAIN, ALTERNATE and SLIGHT hold variants 0, 1 and 2.
      PLAIN = new SlightManeuver(0);
      ALTERNATE = new SlightManeuver(1);
      SLIGHT = new SlightManeuver(2);
   }
}
