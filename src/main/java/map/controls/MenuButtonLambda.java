/*
 * Click action that calls one MapControls method chosen by kind: 0 onArButtonClicked, 1
 * openReportOptions, 2 openNavMenu, 3 reportSoundState, 4 onTrackingClicked, 5 onPause. Any other
 * kind, including the 6 used by AnimatedButtonLambda, calls onResume, and every call returns Unit.
 */
package map.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MenuButtonLambda implements Function0 {
   public final int kind;
   public final MapControls controls;

   public MenuButtonLambda(MapControls controls, int kind) {
      this.kind = kind;
      this.controls = controls;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         this.controls.onArButtonClicked();
         break;
      case 1:
         this.controls.openReportOptions();
         break;
      case 2:
         this.controls.openNavMenu();
         break;
      case 3:
         this.controls.reportSoundState();
         break;
      case 4:
         this.controls.onTrackingClicked();
         break;
      case 5:
         this.controls.onPause();
         break;
      default:
         this.controls.onResume();
      }

      return Unit.INSTANCE;
   }
}
