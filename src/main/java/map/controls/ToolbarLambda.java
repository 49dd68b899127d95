/*
 * Redraws one icon button from arguments captured at construction, handing every one of them to
 * DebugLog.renderIconButton. Only the changed mask is altered, with bit 1 set before it goes
 * through w0.d_2.Y, and defaults is passed as given.
 */
package map.controls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import widgets.DebugLog;

import w0.o_2;

public final class ToolbarLambda implements Function2 {
   public final int iconRes;
   public final Modifier modifier;
   /**
    * Changed mask of the original call. A mask of 805306374 is even, so it enters w0.d_2.Y as
    * 805306375.
    */
   public final int changed;
   public final float rotation;
   public final float tonalElevation;
   public final long enter;
   public final long exit;
   public final float fill;
   public final float alpha;
   public final Function0 onClick;
   public final String label;
   public final int defaults;

   /**
    * The parameters follow the order of the renderIconButton call, except that the composer goes
    * in after label there. The float and long arguments are positional, so callers must keep this
    * order exactly.
    */
   public ToolbarLambda(int iconRes, Function0 onClick, Modifier modifier, float rotation, float tonalElevation, long enter, long exit, float fill, float alpha, String label, int changed, int defaults) {
      this.iconRes = iconRes;
      this.onClick = onClick;
      this.modifier = modifier;
      this.rotation = rotation;
      this.tonalElevation = tonalElevation;
      this.enter = enter;
      this.exit = exit;
      this.fill = fill;
      this.alpha = alpha;
      this.label = label;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      o_2 composer = (o_2)composerArg;
      ((Integer)changedArg).getClass();
      int flags = w0.d_2.Y(this.changed | 1);
      String label = this.label;
      int defaults = this.defaults;
      DebugLog.renderIconButton(this.iconRes, this.onClick, this.modifier, this.rotation, this.tonalElevation, this.enter, this.exit, this.fill, this.alpha, label, composer, flags, defaults);
      return Unit.INSTANCE;
   }
}
