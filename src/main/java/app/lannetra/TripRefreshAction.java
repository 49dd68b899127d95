/*
 * Answers trip list updates for one bound list, with the branch fixed at construction choosing the
 * input. Branch 0 takes newly loaded trips, stops the refresh indicator and binds them. The other
 * branches take an observable flag and rebuild the empty state from it and one value read from the
 * view model.
 */
package app.lannetra;

import com.welrira.ubi.belvador.protocol.TTUbiTrips;

import app.ui.binding2.RefreshListBinding;

public final class TripRefreshAction implements kotlin.jvm.functions.Function1 {
   public final int branch;
   public final RefreshListBinding tripsHolder;
   public final TripsListFragment owner;

   public TripRefreshAction(TripsListFragment owner, RefreshListBinding tripsHolder, int branch) {
      this.branch = branch;
      this.owner = owner;
      this.tripsHolder = tripsHolder;
   }

   /**
    * Shorthand for branch 0, the trips callback.
    */
   public TripRefreshAction(RefreshListBinding tripsHolder, TripsListFragment owner) {
      this.branch = 0;
      this.tripsHolder = tripsHolder;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p0) {
      switch (this.branch) {
         case 0: {
            TTUbiTrips trips = (TTUbiTrips)p0;
            RefreshListBinding holder = this.tripsHolder;
            // The indicator is turned off before binding, so it stops even if binding the trips
            // throws.
            holder.refreshLayout.setRefreshing(false);
            this.owner.bindTrips(trips, holder);
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            androidx.databinding.ObservableBoolean it = (androidx.databinding.ObservableBoolean)p0;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            boolean tripsEmpty = it.get();
            TripsListFragment owner = this.owner;
            boolean loaded = owner.getViewModel().getRefresh().get();
            // The observed value goes in the second slot and the view model's refresh value in the
            // third.
            owner.bindEmptyState(this.tripsHolder, tripsEmpty, loaded);
            return kotlin.Unit.INSTANCE;
         }
         default: {
            androidx.databinding.ObservableBoolean it = (androidx.databinding.ObservableBoolean)p0;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            boolean loaded = it.get();
            TripsListFragment owner = this.owner;
            boolean pageState = owner.getViewModel().getProgress().get();
            // Here the observed value fills the third slot and the progress value fills the
            // second.
            owner.bindEmptyState(this.tripsHolder, pageState, loaded);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
