/*
 * Singleton tab for trucks that shows truck details and then fuel consumption, with no title
 * resource.
 */
package app.vehicle.form;

import java.util.List;

public final class MyTruckTab implements VehicleTab {
   public static final MyTruckTab instance = new MyTruckTab();
   /**
    * listOf gives a read-only list that is shared by every caller of getTabTypes.
    */
   public static final List tabTypes = kotlin.collections.CollectionsKt.listOf(new VehicleSection[]{
               VehicleSection.TRUCK_DETAILS,
               VehicleSection.FUEL_CONSUMPTION
         });

   @Override
   public final List getTabTypes() {
      return tabTypes;
   }

   @Override
   public final Integer getTitleRes() {
      return null;
   }

   @Override
   public final String getTabName() {
      return "MyTruckTab";
   }
}
