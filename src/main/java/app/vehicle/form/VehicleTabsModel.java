package app.vehicle.form;

import app.navigation2.RouteSettings;
import com.welrira.ubi.belvador.DrivingEventSink;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

/**
 * Holds the selected tab as state. The first of the given tabs is selected, or the default tab
 * when the list is empty.
 */
public final class VehicleTabsModel {
   public List applyTabs;
   public final DrivingEventSink belvaDor;
   public final RouteSettings store;
   public final MutableStateFlow stateFlow;
   public final StateFlow stateHolder;

   public VehicleTabsModel(List tabs, DrivingEventSink belvaDor, RouteSettings store) {
      this.applyTabs = tabs;
      this.belvaDor = belvaDor;
      this.store = store;
      VehicleTab initialTab = (VehicleTab) kotlin.collections.CollectionsKt.firstOrNull(tabs);
      if (initialTab == null) {
         // An empty tabs list falls back to the default tab, so the state is never null.
         initialTab = DefaultMyVehiclesTab.instance;
      }
      this.stateFlow = StateFlowKt.MutableStateFlow(initialTab);
      this.stateHolder = FlowKt.asStateFlow(this.stateFlow);
   }

   /**
    * Analytics event the tab screen is reported under (for example FirebaseEvent.VEHICLE_TABS);
    * null when built with a RouteSettings variant instead.
    */
   public Object screenEvent;

   /**
    * Same as the RouteSettings constructor, but for a screen identified by its analytics event;
    * the variant is then the default one.
    */
   public VehicleTabsModel(List tabs, DrivingEventSink belvaDor, Object screenEvent) {
      this(tabs, belvaDor, RouteSettings.DEFAULT);
      this.screenEvent = screenEvent;
   }

   // Selects the first available tab, falling back to the default one
   public final void apply() {
      // Reads applyTabs again, so a list replaced after construction is honoured.
      VehicleTab selected = (VehicleTab) kotlin.collections.CollectionsKt.firstOrNull(this.applyTabs);
      if (selected == null) {
         selected = DefaultMyVehiclesTab.instance;
      }
      this.stateFlow.setValue(selected);
   }
}
