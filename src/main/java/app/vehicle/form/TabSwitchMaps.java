/*
 * Builds a lookup table sized to VehicleFormType's values that maps position 0 to 1 and position 1
 * to 2. Other slots stay 0.
 */
package app.vehicle.form;

import app.model.VehicleCategory;

public abstract class TabSwitchMaps {
   public static final int[] $SwitchMap$app$vehicle$form$VehicleFormType;

   static {
      int[] formTypes = new int[VehicleFormType.values().length];
      try {
         formTypes[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         // Reading VEHICLE here means a missing constant throws NoSuchFieldError, which is caught
         // and leaves that slot at 0.
         VehicleFormType vehicle = VehicleFormType.VEHICLE;
         formTypes[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$vehicle$form$VehicleFormType = formTypes;
      int[] categories = new int[VehicleCategory.values().length];
      try {
         categories[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         categories[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         categories[2] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
