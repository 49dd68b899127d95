/*
 * A non-cancelable dialog about the overlay permission. Its HTML message is formatted from a color
 * hex string and a second string. The positive button (PermissionOkListener mode 0) notifies the
 * host's FloatingUpdateListener and opens the system overlay-permission screen. The negative
 * button, a back-key release and cancellation all call showPermissionsDialog. That method turns
 * off the floating-icon and Bluetooth-autostart preferences, then shows a MessageDialog with the
 * details resource.
 */
package app.dialog4;

import floating.FloatingUpdateListener;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.support.StringUtils;
import app.ui.StyledAlertBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.codec.ChunkCodec;

import com.welrira.common.objects.FloatingIconMode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;

public final class OverlayPermissionDialog extends DialogFragment {
   public final int detailsResource;
   public FloatingUpdateListener userEnteredOverlaySettingsScreenListener;
   public final int messageResource;

   public OverlayPermissionDialog(int messageResource, int detailsResource) {
      this.messageResource = messageResource;
      this.detailsResource = detailsResource;
   }

   public final void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      // The host must implement FloatingUpdateListener or this cast throws. PermissionOkListener
      // relies on this field being set.
      this.userEnteredOverlaySettingsScreenListener = (FloatingUpdateListener)context;
   }

   public final void onCancel(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      super.onCancel(dialog);
      // Allowing state loss lets the dismissal go through even after the activity has saved its
      // state.
      this.dismissAllowingStateLoss();
   }

   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      StyledAlertBuilder builder = StyledAlertBuilder.of(this.getActivity());
      this.setCancelable(false);
      builder.setTitle(2131952260);
      Object[] messageArgs = new Object[2];
      Object[] colorArgs = new Object[1];
      Activity activity = this.getActivity();
      Intrinsics.checkNotNull(activity);
      View view = activity.getLayoutInflater().inflate(2131558563, (ViewGroup)null);
      // Masking with 16777215 (0xFFFFFF) drops the alpha byte, so %06X prints exactly six hex
      // digits. For example, 0xFF2196F3 becomes "#2196F3".
      colorArgs[0] = view.getContext().getColor(2131100573) & 16777215;
      messageArgs[0] = String.format("#%06X", Arrays.copyOf(colorArgs, 1));
      messageArgs[1] = this.getString(2131951729);
      TextView messageView = (TextView)view.findViewById(2131362265);
      // messageResource must take two format arguments: the color string first, then the second
      // string.
      messageView.setText(StringUtils.fromHtmlSafe(this.getString(this.messageResource, messageArgs)));
      builder.setView(view);
      // Both buttons share one listener class; mode 0 is the accept path, mode 1 the decline path.
      builder.setPositiveButton(2131952220, new PermissionOkListener(this, builder, 0));
      builder.setNegativeButton(2131951825, new PermissionOkListener(this, builder, 1));
      builder.setOnKeyListener(new PermissionKeyListener(this, builder));
      builder.setOnCancelListener(new PermissionCancelListener(this, builder));
      return builder.create();
   }

   /**
    * Called from the decline, back-key and cancel paths. It writes the preferences, closes this
    * dialog, then shows a follow-up MessageDialog.
    */
   public final void showPermissionsDialog(Context context) {
      PackagePreferenceStore preferences = new PackagePreferenceStore(context);
      preferences.putBoolean2(SettingKey2.DISPLAY_FLOATING_ICON, false);
      // Stores the count of FloatingIconMode values, which is one past the last ordinal. For
      // example, three values store "3".
      preferences.putString2(SettingKey2.FLOATING_ICON_MODE, Integer.toString(FloatingIconMode.values().length));
      ChunkCodec.syncPreferences(preferences);
      preferences.putBoolean2(SettingKey2.BLUETOOTH_AUTOSTART_ENABLED, false);
      this.dismissAllowingStateLoss();
      FragmentActivity activity = this.getActivity();
      // If the fragment is already detached, the preferences stay written but no follow-up dialog
      // is shown.
      if (activity != null) {
         MessageDialog dialog = new MessageDialog(this.detailsResource);
         dialog.show(activity.getSupportFragmentManager(), "dialog.app.permissions");
      }

   }
}
