/*
 * Two click handlers for VoicesMenuActivity rows: kind 0 for voice selection and any other kind
 * for the slow-down warning. Both tag the event with the VOICES_MENU source.
 */
package app.settings.handlers;

import android.content.Intent;
import android.view.View;

import app.analytics2.AnalyticsEvents;

import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;
import com.welrira.ui.activity.menus.settings.VoicesMenuActivity;
import com.welrira.ui.activity.menus.settings.preference.activity.SlowDownWarningActivity;

/**
 * Click handlers for {@link VoicesMenuActivity}; each one dispatches an
 * analytics event before opening the matching screen.
 */
public final class VoicesMenuClickListener implements View.OnClickListener {
   public final int kind;
   public final VoicesMenuActivity activity;

   public VoicesMenuClickListener(VoicesMenuActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      VoicesMenuActivity activity = this.activity;
      switch(this.kind) {
      case 0:
         activity.dispatchEvent(AnalyticsEvents.settingsSelectVoiceEvent("VOICES_MENU"));
         // Voice choice happens on a SettingsAccountServicesActivity page rather than on a screen
         // of its own.
         SettingsAccountServicesActivity.startWithPage(activity, 2, 4, 23, null);
         break;
      default:
         activity.dispatchEvent(AnalyticsEvents.settingsSlowDownWarningEvent("VOICES_MENU"));
         // A plain intent with no extras.
         activity.startActivity(new Intent(activity, SlowDownWarningActivity.class));
      }

   }
}
