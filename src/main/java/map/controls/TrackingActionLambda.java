/*
 * Redraws one UiComponents section for the stored MapControls, chosen by kind: 0
 * renderLayoutSection, 1 renderAdaptiveSection, 2 renderScreen, 3 renderPanel, and any other value
 * renderMainSection.
 */
package map.controls;

import widgets.UiComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import w0.o_2;

public final class TrackingActionLambda implements Function2 {
   public final int kind;
   public final MapControls controls;

   public TrackingActionLambda(MapControls controls, int changed, int kind) {
      this.kind = kind;
      this.controls = controls;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      o_2 composer = (o_2)composerArg;
      ((Integer)changedArg).getClass();
      // The mask is built from the constant 1 alone, so every kind gets the same flags whatever
      // the caller passed. The incoming changedArg is only cast to Integer.
      int flags = w0.d_2.Y(1);
      switch(kind) {
      case 0:
         UiComponents.renderLayoutSection(this.controls, composer, flags);
         break;
      case 1:
         UiComponents.renderAdaptiveSection(this.controls, composer, flags);
         break;
      case 2:
         UiComponents.renderScreen(this.controls, composer, flags);
         break;
      case 3:
         UiComponents.renderPanel(this.controls, composer, flags);
         break;
      default:
         UiComponents.renderMainSection(this.controls, composer, flags);
      }

      return Unit.INSTANCE;
   }
}
