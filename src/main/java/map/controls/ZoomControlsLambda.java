/*
 * Redraws one control group for the stored modifier and MapControls, chosen by kind: 0
 * DebugLog.renderZoomControls, 1 UiComponents.renderBodyColumn, 2 renderBody, and any other value
 * renderStatusRows. The flags field plays a different role in kind 0 than in the other kinds.
 */
package map.controls;

import widgets.UiComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import widgets.DebugLog;

import w0.o_2;

public final class ZoomControlsLambda implements Function2 {
   public final int kind;
   public final Modifier modifier;
   public final MapControls controls;
   /**
    * For kind 0 this value goes to renderZoomControls as a separate argument, next to a mask from
    * w0.d_2.Y(1). For the other kinds it is the changed mask, ORed with 1 before w0.d_2.Y.
    */
   public final int flags;

   public ZoomControlsLambda(Modifier modifier, MapControls controls, int flags, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.controls = controls;
      this.flags = flags;
   }

   // Restart variant for the call with default arguments; flags holds the defaults mask.
   public ZoomControlsLambda(MapControls controls, Modifier modifier, int changedFlags, int defaults) {
      this.kind = 0;
      this.controls = controls;
      this.modifier = modifier;
      this.flags = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      o_2 composer = (o_2)composerArg;
      ((Integer)changedArg).getClass();
      int updated;
      switch(kind) {
      case 0:
         // Kind 0 sends w0.d_2.Y(1) whatever mask was stored. The stored flags, for example a
         // defaults value of 2 from the second constructor, follow as the next argument.
         updated = w0.d_2.Y(1);
         Modifier modifier = this.modifier;
         DebugLog.renderZoomControls(updated, this.flags, modifier, this.controls, composer);
         break;
      case 1:
         updated = w0.d_2.Y(1 | this.flags);
         UiComponents.renderBodyColumn(this.modifier, this.controls, composer, updated);
         break;
      case 2:
         updated = w0.d_2.Y(1 | this.flags);
         UiComponents.renderBody(this.modifier, this.controls, composer, updated);
         break;
      default:
         // Covers kind 3 and any value outside 0 to 2.
         updated = w0.d_2.Y(1 | this.flags);
         UiComponents.renderStatusRows(this.modifier, this.controls, composer, updated);
      }

      return Unit.INSTANCE;
   }
}
