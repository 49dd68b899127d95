package app.vehicle.form;

import java.util.List;

/**
 * Default tab, shared as a single instance. It has no title resource.
 */
public final class DefaultMyVehiclesTab implements VehicleTab {
   public static final DefaultMyVehiclesTab instance = new DefaultMyVehiclesTab();
   /**
    * Its tab types are important dates, insurance, inspection and fuel consumption, in that order.
    */
   public static final List tabTypes = kotlin.collections.CollectionsKt.listOf(new AgreementsData[]{
               AgreementsData.IMPORTANT_DATES,
               AgreementsData.INSURANCE_POLICY,
               AgreementsData.TECHNICAL_INSPECTION,
               AgreementsData.FUEL_CONSUMPTION
         });

   @Override
   public final List getTabTypes() {
      return tabTypes;
   }

   @Override
   public final Integer getTitleRes() {
      // A null result means no title resource.
      return null;
   }

   @Override
   public final String getTabName() {
      return "DefaultMyVehiclesTab";
   }
}
