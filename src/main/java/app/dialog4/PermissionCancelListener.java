/*
 * On cancel, runs the same path as the decline button: showPermissionsDialog with the builder's
 * context. That turns off the floating-icon and Bluetooth-autostart preferences and shows the
 * details dialog.
 */
package app.dialog4;

import app.ui.StyledAlertBuilder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;

public final class PermissionCancelListener implements DialogInterface.OnCancelListener {
   public final OverlayPermissionDialog dialog;
   public final StyledAlertBuilder builder;

   public PermissionCancelListener(OverlayPermissionDialog dialog, StyledAlertBuilder builder) {
      this.dialog = dialog;
      this.builder = builder;
   }

   public final void onCancel(DialogInterface dialogInterface) {
      Context context = this.builder.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      this.dialog.showPermissionsDialog(context);
   }
}
