/*
 * Back-key handler for OverlayPermissionDialog that sends the back press down the same
 * showPermissionsDialog path as the decline button.
 */
package app.dialog4;

import app.ui.StyledAlertBuilder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class PermissionKeyListener implements DialogInterface.OnKeyListener {
   public final OverlayPermissionDialog dialog;
   public final StyledAlertBuilder builder;

   public PermissionKeyListener(OverlayPermissionDialog dialog, StyledAlertBuilder builder) {
      this.dialog = dialog;
      this.builder = builder;
   }

   public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      // 1 is KeyEvent.ACTION_UP and 4 is KEYCODE_BACK, so only releasing back triggers the path.
      // Returning true consumes that event; every other event returns false and keeps its default
      // handling.
      if (event.getAction() == 1 && keyCode == 4) {
         Context context = this.builder.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
         this.dialog.showPermissionsDialog(context);
         return true;
      } else {
         return false;
      }
   }
}
