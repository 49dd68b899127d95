/*
 * Click handler for one favourite-location card. Each instance binds a LocationCardProvider, a
 * FavoriteLocation and an integer kind. invoke() switches on the kind and forwards the card to one
 * callback on the provider's presenter, or for kind 6 to the provider itself. The presenter field
 * is read fresh on each call, so the object stays usable after the presenter is replaced. Calling
 * invoke() while the presenter is null throws an UninitializedPropertyAccessException naming
 * cardViewModel. Every branch that completes returns Unit, as Function0 requires.
 */
package app.favourites.ui;

import app.model.FavoriteLocation;
import app.presenter.FavouritesCallbacks;
import app.util2.InteropUtils;
import trip.TripOptions;

public final class CardAction implements kotlin.jvm.functions.Function0 {
   /**
    * Selects the branch of invoke(): 0 show, 1 route action, 2 remove, 3 open item, 4 moved, 5
    * deleted, 6 add to recents, 7 added, 8 opened, 9 edited, and any other value selected.
    */
   public final int kind;
   public final LocationCardProvider owner;
   public final FavoriteLocation card;

   public CardAction(LocationCardProvider owner, FavoriteLocation card, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.card = card;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            FavouritesView view = this.owner.presenter;
            if (view == null) {
               // This throws kotlin.UninitializedPropertyAccessException; the following throw null
               // only marks the branch as ending and is never reached.
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
               throw null;
            }
            view.showLocation(this.card);
            return kotlin.Unit.INSTANCE;
         case 1:
            LocationCardProvider provider = this.owner;
            FavouritesView view2 = provider.presenter;
            if (view2 != null) {
               FavoriteLocation card = this.card;
               // Each tap builds a fresh TripOptions from the provider's router. InteropUtils then
               // takes the card, those options, the synchronizer and the context to build the
               // route settings passed along with the card.
               TripOptions tripOptions = new TripOptions(provider.router);
               view2.onLocationAction(card, InteropUtils.createRouteSettingsData(card, tripOptions, provider.synchronizer, provider.context));
               return kotlin.Unit.INSTANCE;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
            throw null;
         case 2:
            // Cases 2 and 3 use the presenter through its FavouritesCallbacks type and the others
            // through FavouritesView, so the same presenter object has to serve as both.
            FavouritesCallbacks callbacks = this.owner.presenter;
            if (callbacks != null) {
               callbacks.removeItem(this.card);
               return kotlin.Unit.INSTANCE;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
            throw null;
         case 3:
            FavouritesCallbacks callbacks2 = this.owner.presenter;
            if (callbacks2 != null) {
               callbacks2.openItem(this.card);
               return kotlin.Unit.INSTANCE;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
            throw null;
         case 4:
            FavouritesView view3 = this.owner.presenter;
            if (view3 != null) {
               view3.onLocationMoved(this.card);
               return kotlin.Unit.INSTANCE;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
            throw null;
         case 5:
            FavouritesView view4 = this.owner.presenter;
            if (view4 != null) {
               view4.onLocationDeleted(this.card);
               return kotlin.Unit.INSTANCE;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
            throw null;
         case 6:
            // This is the only branch that does not read the presenter, so it works before a
            // presenter is assigned.
            this.owner.addRecentLocation(this.card);
            return kotlin.Unit.INSTANCE;
         case 7:
            FavouritesView view5 = this.owner.presenter;
            if (view5 != null) {
               view5.onLocationAdded(this.card);
               return kotlin.Unit.INSTANCE;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
            throw null;
         case 8:
            FavouritesView view6 = this.owner.presenter;
            if (view6 != null) {
               view6.onLocationOpened(this.card);
               return kotlin.Unit.INSTANCE;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
            throw null;
         case 9:
            FavouritesView view7 = this.owner.presenter;
            if (view7 != null) {
               view7.onLocationEdited(this.card);
               return kotlin.Unit.INSTANCE;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
            throw null;
         // Any kind outside 0 to 9, negatives included, falls through to selection.
         default:
            FavouritesView view8 = this.owner.presenter;
            if (view8 != null) {
               view8.onLocationSelected(this.card);
               return kotlin.Unit.INSTANCE;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cardViewModel");
            throw null;
      }
   }
}
