/*
 * Shared singleton tab listing four vehicle sections in a fixed order, with no title resource.
 * VehicleTabsModel falls back to it when it is given no tabs.
 */
package app.vehicle.form;

import java.util.List;

public final class DefaultMyVehiclesTab implements VehicleTab {
   public static final DefaultMyVehiclesTab instance = new DefaultMyVehiclesTab();
   public static final List tabTypes = kotlin.collections.CollectionsKt.listOf(new VehicleSection[]{
               VehicleSection.IMPORTANT_DATES,
               VehicleSection.INSURANCE_POLICY,
               VehicleSection.TECHNICAL_INSPECTION,
               VehicleSection.FUEL_CONSUMPTION
         });

   @Override
   public final List getTabTypes() {
      return tabTypes;
   }

   @Override
   public final Integer getTitleRes() {
      // null here means that no title resource is set.
      return null;
   }

   @Override
   public final String getTabName() {
      return "DefaultMyVehiclesTab";
   }
}
