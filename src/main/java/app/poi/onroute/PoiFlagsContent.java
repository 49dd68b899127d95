/*
 * Composable callback that draws the flags preview with four fixed display switches, for icon,
 * label, distance and time. It reads no state beyond the four booleans captured at construction.
 */
package app.poi.onroute;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.Composer;
import runtime.ComposeUtils;

import widgets.PoiComposables;

public final class PoiFlagsContent implements Function2 {
   public final boolean showIcon;
   public final boolean showLabel;
   public final boolean showDistance;
   public final boolean showTime;

   public PoiFlagsContent(boolean showIcon, boolean showLabel, boolean showDistance, boolean showTime, int changed) {
      this.showIcon = showIcon;
      this.showLabel = showLabel;
      this.showDistance = showDistance;
      this.showTime = showTime;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer) p1;
      ((Integer) p2).getClass();
      // The flags passed on are computed from the constant 1, not from the incoming argument,
      // which is only cast.
      int flags = ComposeUtils.updateChangedFlags(1);
      boolean showDistance = this.showDistance;
      boolean showTime = this.showTime;
      PoiComposables.flagsPreview(this.showIcon, this.showLabel, showDistance, showTime, composer, flags);
      return Unit.INSTANCE;
   }
}
