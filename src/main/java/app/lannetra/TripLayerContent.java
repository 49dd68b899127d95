/*
 * Draws the trips area as a composable lambda: a skeleton page while flagA is set, otherwise the
 * trips screen content when flagB is set, otherwise nothing.
 */
package app.lannetra;

import app.ui.compose.Skeletons;
import app.trips.compose.TripsScreen;

public final class TripLayerContent implements kotlin.jvm.functions.Function2 {
   public final boolean flagA;
   public final boolean flagB;
   public final TripsListFragment owner;

   public TripLayerContent(boolean flagA, boolean flagB, TripsListFragment owner) {
      this.flagA = flagA;
      this.flagB = flagB;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      w0.o_2 composer = (w0.o_2)p0;
      // Skips the group when nothing changed and skipping is allowed.
      if ((((Number)p1).intValue() & 3) == 2 && composer.y()) {
         composer.L();
      } else if (this.flagA) {
         composer.R(474079264);
         Skeletons.SkeletonPage(0, composer);
         composer.p(false);
      } else if (this.flagB) {
         composer.R(474167490);
         TripsScreen.Content(this.owner.getViewModel(), composer, 0);
         composer.p(false);
      } else {
         // Each branch passes its own key to R and closes with p(false), so the empty case still
         // makes a matching pair of calls.
         composer.R(474227072);
         composer.p(false);
      }

      return kotlin.Unit.INSTANCE;
   }
}
