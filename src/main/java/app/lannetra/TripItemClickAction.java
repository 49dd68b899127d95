/*
 * Handles a tap on a row of the trips list, taking the four arguments of an adapter item click. A
 * finished trip that has a visualisation is sent as a show-from-history event and placed into the
 * shared trip details bindings. Any other row, or no item at all, clears those bindings.
 */
package app.lannetra;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.welrira.ubi.belvador.DrivingEventSink;
import com.welrira.ubi.belvador.EventSender;
import belvador.ui.TripDetailsModel;
import app.analytics2.FirebaseEvent;
import app.analytics2.EventFactory;
import app.navigation2.RouteSettings;

public final class TripItemClickAction implements kotlin.jvm.functions.Function4 {
   public final TripsListFragment owner;

   public TripItemClickAction(TripsListFragment owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
      AdapterView parent = (AdapterView)p0;
      View view = (View)p1;
      // Unboxes the position; the id is only cast and checked for null and is never read.
      int position = (Integer)p2;
      ((Long)p3).getClass();
      Adapter adapter;
      Object item;
      // A null parent or adapter yields no item, which takes the clearing branch.
      if (parent != null && (adapter = parent.getAdapter()) != null) {
         item = adapter.getItem(position);
      } else {
         item = null;
      }

      TripDetailsModel tripModel = (TripDetailsModel)item;
      TripsListFragment owner = this.owner;
      if (tripModel != null && !tripModel.inProgress && tripModel.hasVisualisation) {
         DrivingEventSink eventSink = (DrivingEventSink)((kotlin.Lazy)owner.clockProvider).getValue();
         FirebaseEvent event = EventFactory.createContextEvent((RouteSettings)owner.getViewModel().getPartnerConfig().get(), "show_trip_from_hist", null);
         ((EventSender)eventSink).sendEvent(event);
         ((TripDetailsBindings)((kotlin.Lazy)owner.sessionState).getValue()).setTripModel(tripModel);
      } else {
         ((TripDetailsBindings)((kotlin.Lazy)owner.sessionState).getValue()).clear();
      }

      return kotlin.Unit.INSTANCE;
   }
}
