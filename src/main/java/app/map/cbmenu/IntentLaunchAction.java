/*
 * Launches a stored intent through an activity-result launcher, then tells the view model whether
 * the user wants to add a note. Kind 0 passes false to setExpanded, and any other kind passes
 * true. It returns Unit, so it can be handed to Kotlin code that expects a () -> Unit.
 */
package app.map.cbmenu;

import android.content.Intent;

import app.route.guidance.RouteDialogState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntentLaunchAction implements Function0 {
   public final int kind;
   public final androidx.activity.result.ActivityResultLauncher launcher;
   public final Intent intent;
   public final RouteDialogState viewModel;

   public IntentLaunchAction(androidx.activity.result.ActivityResultLauncher launcher, Intent intent, RouteDialogState viewModel, int kind) {
	   this.intent = intent;
      this.viewModel = viewModel;
      this.kind = kind;
      this.launcher = launcher;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         androidx.activity.result.ActivityResultLauncher launcher0 = this.launcher;
         Intent intent0 = this.intent;
         // The intent is launched before setExpanded is called. If setExpanded then throws, for
         // example in ReportMenuViewModelImpl when no action listener has been set, the launch has
         // already happened.
         launcher0.launch(intent0);
         this.viewModel.setExpanded(false);
         break;
      default:
         androidx.activity.result.ActivityResultLauncher launcher1 = this.launcher;
         Intent intent2 = this.intent;
         launcher1.launch(intent2);
         this.viewModel.setExpanded(true);
      }

      return Unit.INSTANCE;
   }
}
