/*
 * Redraws one ControlPanels control for the stored MapControls, chosen by kind: 0 layersControl, 1
 * sideControls, 2 topControls, 3 locationControl, 4 compassControl, and any other value
 * zoomControls. Each branch passes flags from w0.d_2.Y applied to the stored changed mask with bit
 * 1 set.
 */
package map.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import panels.ControlPanels;

import w0.o_2;

public final class ButtonActionLambda implements Function2 {
   public final int kind;
   public final MapControls controls;
   /**
    * Mask captured at construction. The changedArg handed to invoke is only unboxed and does not
    * feed the flags.
    */
   public final int changed;

   public ButtonActionLambda(MapControls controls, int changed, int kind) {
      this.kind = kind;
      this.controls = controls;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      o_2 composer = (o_2)composerArg;
      ((Integer)changedArg).intValue();
      int flags;
      switch(kind) {
      case 0:
         // Bit 1 is ORed in before w0.d_2.Y, so a stored changed of 6 goes in as 7, while an odd
         // value such as 5 goes in unchanged.
         flags = w0.d_2.Y(this.changed | 1);
         ControlPanels.layersControl(this.controls, composer, flags);
         break;
      case 1:
         flags = w0.d_2.Y(this.changed | 1);
         ControlPanels.sideControls(this.controls, composer, flags);
         break;
      case 2:
         flags = w0.d_2.Y(this.changed | 1);
         ControlPanels.topControls(this.controls, composer, flags);
         break;
      case 3:
         flags = w0.d_2.Y(this.changed | 1);
         ControlPanels.locationControl(this.controls, composer, flags);
         break;
      case 4:
         flags = w0.d_2.Y(this.changed | 1);
         ControlPanels.compassControl(this.controls, composer, flags);
         break;
      default:
         flags = w0.d_2.Y(this.changed | 1);
         ControlPanels.zoomControls(this.controls, composer, flags);
      }

      return Unit.INSTANCE;
   }
}
