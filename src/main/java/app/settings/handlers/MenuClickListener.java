/*
 * Click handler for SettingsAccountActivity rows, with one target per kind. Kind 0 opens the
 * received points list, 1 the service code screen, 2 the consents screen, and any other kind a
 * SettingsAccountServicesActivity page.
 */
package app.settings.handlers;

import com.welrira.ui.activity.menus.settings.SettingsAccountActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.dialog.ListType;

import com.welrira.ui.activity.menus.settings.MyConsentsActivity;
import com.welrira.ui.activity.menus.settings.ServiceCodeActivity;
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;
import com.welrira.ui.activity.search.PointsListFragmentActivity;

public final class MenuClickListener implements View.OnClickListener {
   public final int kind;
   public final SettingsAccountActivity host;

   public MenuClickListener(SettingsAccountActivity host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0: {
         ListType listType = ListType.RECEIVED;
         Context host = this.host;
         host.startActivity(PointsListFragmentActivity.createIntent(host, listType, -1, null));
         break;
      }
      case 1: {
         Context host = this.host;
         // Kinds 1 and 2 record a click event first; kind 0 and the default do not.
         SettingsAccountActivity.trackClick(28);
         host.startActivity(new Intent(host, ServiceCodeActivity.class));
         break;
      }
      case 2: {
         SettingsAccountActivity host = this.host;
         SettingsAccountActivity.trackClick(26);
         // Skipped while the activity is not resumed, so a late click opens nothing.
         if (host.resumed) {
            host.startActivity(new Intent(host, MyConsentsActivity.class));
         }
         break;
      }
      default:
         SettingsAccountServicesActivity.startWithPage(this.host, 0, 4, 9, null);
      }

   }
}
