/*
 * Restartable wrapper for LocationUtils.composeMenuItems. It keeps every argument of the first
 * call and, when Compose invokes it with a composer, repeats that call with the same values.
 */
package app.map.cbmenu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.route.guidance.RouteDialogState;

import app.ui.screens.LocationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuComposeWrapper implements Function2 {
   public final RouteDialogState viewModel;
   public final int groupId;
   public final int flags;
   public final int count;
   public final Function0 onAction;
   public final Integer extra;
   public final Function0 onDismiss;
   public final int changed;

   public MenuComposeWrapper(int groupId, int flags, int count, int changed, RouteDialogState viewModel, Function0 onAction, Function0 onDismiss, Integer extra) {
      this.viewModel = viewModel;
      this.groupId = groupId;
      this.flags = flags;
      this.count = count;
      this.onAction = onAction;
      this.extra = extra;
      this.onDismiss = onDismiss;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      ((Number)o1).intValue();
      // Bit 1 is ORed into the stored flags before updateChangedFlags. For example, changed = 4
      // yields updateChangedFlags(5). The caller's second argument is only unboxed and plays no
      // part in the flags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      LocationUtils.composeMenuItems(this.groupId, this.flags, this.count, changed, this.viewModel, this.onAction, this.onDismiss, this.extra, composer);
      return Unit.INSTANCE;
   }
}
