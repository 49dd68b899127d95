/*
 * Compose lambda holder that renders one of two menu items for a view model and an activity-result
 * launcher. Kind 0 calls LocationUtils.composeFirstItem, and any other kind calls
 * composeSecondItem. The composer arrives as the first argument.
 */
package app.map.cbmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.route.guidance.RouteDialogState;

import app.ui.screens.LocationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuComposeCallback implements Function2 {
   public final int kind;
   public final RouteDialogState viewModel;
   public final androidx.activity.result.ActivityResultLauncher intentLauncher;

   public MenuComposeCallback(RouteDialogState viewModel, androidx.activity.result.ActivityResultLauncher intentLauncher, int changed, int kind) {
      super();
	   this.kind = kind;
	   this.viewModel = viewModel;
      this.intentLauncher = intentLauncher;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
	   final Composer composer = (Composer)o;
      ((Number)o1).intValue();
      switch(this.kind) {
      case 0:
         // Both branches pass the fixed value 65 through updateChangedFlags instead of the
         // incoming second argument. As a result, the child receives the same change flags on
         // every invocation.
         int scale = RecomposeScopeImplKt.updateChangedFlags(65);
         LocationUtils.composeFirstItem(this.viewModel, this.intentLauncher, composer, scale);
         break;
      default:
        	scale = RecomposeScopeImplKt.updateChangedFlags(65);
        	LocationUtils.composeSecondItem(this.viewModel, this.intentLauncher, composer, scale);
      }

      return Unit.INSTANCE;
   }
}
