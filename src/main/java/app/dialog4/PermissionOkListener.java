/*
 * Click handler for both OverlayPermissionDialog buttons, chosen by mode. Mode 0 tells the host it
 * is entering overlay settings, opens the system overlay-permission screen for this app's package,
 * and dismisses. Any other mode calls showPermissionsDialog.
 */
package app.dialog4;

import floating.FloatingUpdateListener;
import app.ui.StyledAlertBuilder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class PermissionOkListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final OverlayPermissionDialog dialog;
   public final StyledAlertBuilder builder;

   public PermissionOkListener(OverlayPermissionDialog dialog, StyledAlertBuilder builder, int mode) {
      this.mode = mode;
      this.dialog = dialog;
      this.builder = builder;
   }

   public final void onClick(DialogInterface dialogInterface, int which) {
      StyledAlertBuilder alertBuilder;
      switch (this.mode) {
         case 0:
            OverlayPermissionDialog owner = this.dialog;
            FloatingUpdateListener listener = owner.userEnteredOverlaySettingsScreenListener;
            // The field is set in onAttach. If it is still null, this throws the Kotlin lateinit
            // error instead of a NullPointerException.
            if (listener == null) {
               Intrinsics.throwUninitializedPropertyAccessException("userEnteredOverlaySettingsScreenListener");
               throw null;
            }

            listener.onUpdate();
            Context activity = owner.getActivity();
            if (activity != null) {
               // The "package:" URI opens the settings screen for this app only.
               Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + this.builder.getContext().getPackageName()));
               // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
               intent.addFlags(268435456);
               activity.startActivity(intent);
            }

            // Dismisses even when no activity was available to open settings.
            owner.dismissAllowingStateLoss();
            break;
         default:
            alertBuilder = this.builder;
            Context context = alertBuilder.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            this.dialog.showPermissionsDialog(context);
      }

   }
}
