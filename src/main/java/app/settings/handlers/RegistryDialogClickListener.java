/*
 * Dialog button handler for SettingsDialogLauncherActivity that reports a setting's new value back
 * to the caller. Kind 0 answers with true and marks the entry accepted, leaving the activity open;
 * any other kind answers with false and finishes it.
 */
package app.settings.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import app.settings.prefs.SettingKey2;

import com.welrira.ui.activity.menus.settings.SettingsDialogLauncherActivity;

public final class RegistryDialogClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final SettingsDialogLauncherActivity activity;
   public final boolean granted;
   public final SettingKey2 entry;

   public RegistryDialogClickListener(SettingsDialogLauncherActivity activity, boolean granted, SettingKey2 entry, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.granted = granted;
      this.entry = entry;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      SettingKey2 entry = this.entry;
      SettingsDialogLauncherActivity activity = this.activity;
      boolean granted = this.granted;
      Intent intent;
      switch(this.kind) {
      case 0:
         // granted only gates the registry sync switch; the result is sent either way.
         if (granted) {
            activity.getContextService().registrySync.enable();
         }

         intent = new Intent();
         // The key is the resource entry name of the setting's id, not the numeric id; -1 is
         // RESULT_OK.
         intent.putExtra("registry.key", activity.getResources().getResourceEntryName(entry.resourceId));
         intent.putExtra("registry.value", true);
         activity.setResult(-1, intent);
         activity.permissionHandler.prompts.markAccepted(entry);
         break;
      default:
         // Mirrors case 0, but disables the sync and reports false.
         if (granted) {
            activity.getContextService().registrySync.disable();
         }

         intent = new Intent();
         intent.putExtra("registry.key", activity.getResources().getResourceEntryName(entry.resourceId));
         intent.putExtra("registry.value", false);
         activity.setResult(-1, intent);
         activity.finish();
      }

   }
}
