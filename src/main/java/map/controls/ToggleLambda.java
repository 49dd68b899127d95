/*
 * Redraws a column for the stored modifier, MapControls and isDarkMode flag: kind 0 through
 * UiComponents.renderColumnWithDivider, any other kind through renderColumnWithSpacer. Both
 * branches take flags from w0.d_2.Y with bit 1 forced into the stored changed mask.
 */
package map.controls;

import widgets.UiComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import w0.o_2;

public final class ToggleLambda implements Function2 {
   public final int kind;
   public final Modifier modifier;
   public final MapControls controls;
   public final boolean isDarkMode;
   /**
    * Mask captured at construction; a stored 4 goes into w0.d_2.Y as 5. The changedArg given to
    * invoke is only cast to Integer, which throws on null or on another type, and is used for
    * nothing else.
    */
   public final int changed;

   public ToggleLambda(Modifier modifier, MapControls controls, boolean isDarkMode, int changed, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.controls = controls;
      this.isDarkMode = isDarkMode;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      o_2 composer = (o_2)composerArg;
      ((Integer)changedArg).getClass();
      int flags;
      MapControls controls;
      boolean flag;
      switch(kind) {
      case 0:
         flags = w0.d_2.Y(1 | this.changed);
         controls = this.controls;
         flag = this.isDarkMode;
         UiComponents.renderColumnWithDivider(this.modifier, controls, flag, composer, flags);
         break;
      default:
         flags = w0.d_2.Y(1 | this.changed);
         controls = this.controls;
         flag = this.isDarkMode;
         UiComponents.renderColumnWithSpacer(this.modifier, controls, flag, composer, flags);
      }

      return Unit.INSTANCE;
   }
}
