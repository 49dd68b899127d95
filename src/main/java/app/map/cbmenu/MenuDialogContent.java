/*
 * Dialog column-scope content that draws the menu group through LocationUtils.composeMenuGroup,
 * using the captured group id, flags, count, callbacks, extra value and view model. It skips
 * drawing when Compose reports that nothing has changed. The scope receiver must be non-null; the
 * Intrinsics check throws otherwise.
 */
package app.map.cbmenu;

import androidx.compose.runtime.Composer;

import app.route.guidance.RouteDialogState;

import app.ui.screens.LocationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MenuDialogContent implements kotlin.jvm.functions.Function3 {
   public final int groupId;
   public final int flags;
   public final Function0 onAction;
   public final int count;
   public final Function0 onDismiss;
   public final Integer extra;
   public final RouteDialogState viewModel;

   public MenuDialogContent(int groupId, int flags, Function0 onAction, int count, Function0 onDismiss, Integer extra, RouteDialogState viewModel) {
      this.groupId = groupId;
      this.flags = flags;
      this.onAction = onAction;
      this.count = count;
      this.onDismiss = onDismiss;
      this.extra = extra;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      androidx.compose.foundation.layout.ColumnScope dialogScope = (androidx.compose.foundation.layout.ColumnScope)o;
      Composer composer = (Composer)o1;
      int flags = ((Number)o2).intValue();
      Intrinsics.checkNotNullParameter(dialogScope, "$this$NeBasicDialog");
      // The test takes bits 0 and 4 of the flags. With flags = 16 the result is 16, and a skipping
      // composer keeps its previous output through skipToGroupEnd. With flags = 17 or 0 the result
      // is not 16, so the group is drawn again with a changed value of 0.
      if ((flags & 17) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         LocationUtils.composeMenuGroup(this.groupId, this.flags, this.count, 0, this.viewModel, this.onAction, this.onDismiss, this.extra, composer);
      }

      return Unit.INSTANCE;
   }
}
