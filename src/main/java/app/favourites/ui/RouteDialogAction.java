/*
 * Function0 handler for the home and work edit buttons. Kind 0 calls onEditHome on the provider's
 * home/work button view model, and any other kind calls onEditWork.
 */
package app.favourites.ui;

import app.map.favourites.FavouriteButtonsViewModel;

public final class RouteDialogAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final LocationCardProvider owner;

   public RouteDialogAction(LocationCardProvider owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((FavouriteButtonsViewModel) this.owner.getHomeWorkButtonViewModel()).onEditHome();
            return kotlin.Unit.INSTANCE;
         default:
            ((FavouriteButtonsViewModel) this.owner.getHomeWorkButtonViewModel()).onEditWork();
            return kotlin.Unit.INSTANCE;
      }
   }
}
