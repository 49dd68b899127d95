/*
 * No-argument callback that calls a view-model action chosen by kind: 0 and 1 call resetState,
 * while 2, 3 and any other value call dismiss. It returns Unit for use as a Kotlin () -> Unit.
 */
package app.map.cbmenu;

import app.route.guidance.RouteDialogState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
   public final int kind;
   public final RouteDialogState viewModel;

   public ViewModelAction(RouteDialogState viewModel, int kind) {
	   this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         this.viewModel.resetState();
         break;
      case 1:
         this.viewModel.resetState();
         break;
      case 2:
         this.viewModel.dismiss();
         break;
      case 3:
         this.viewModel.dismiss();
         break;
      default:
         this.viewModel.dismiss();
      }

      return Unit.INSTANCE;
   }
}
