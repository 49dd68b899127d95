/*
 * Handles notification broadcasts. A click or cancel is re-sent as a NOTIFICATION_HANDLED intent
 * carrying a log label and two ids. A package-replaced action only sets a force-registration
 * preference. Any other action is ignored.
 */
package com.welrira.gcm;

import app.lifecycle2.EntryPointReceiver;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import org.slf4j.Logger;

import feature.FeatureIterator;

import android.content.Context;
import android.content.Intent;

public class GcmActionReceiver extends EntryPointReceiver {

    @Override public final void onReceived(Context context, Intent intent) {
        final String action = intent.getAction();
        final String baseEventListenerName;

        // Every action name is built from the app's own package name, so only this package's
        // prefixed actions match a branch.
        if ((context.getPackageName() + ".gcm.ON_NOTIFY_CLICKED").equals(action)) {
            baseEventListenerName = "forward";
        } else if ((context.getPackageName() + ".gcm.ON_NOTIFY_CANCELLED").equals(action)) {
            baseEventListenerName = "cancelled";
        } else if ((context.getPackageName() + ".action.WELRIRA_PACKAGE_REPLACED").equals(action)) {
            // Stores the flag and returns, so nothing is forwarded for this action.
            new PackagePreferenceStore(context).putBoolean(SettingKey2.GCM_FORCE_REGISTRATION, true);
            return;
        } else {
            return;

        }

        // Ids missing from the incoming intent default to -1. For example, a click without
        // extra.answer.id forwards -1 for that id.
        Intent extra = new Intent(context.getPackageName() + ".gcm.NOTIFICATION_HANDLED")
                .putExtra("log", baseEventListenerName)
                .putExtra("extra.id", intent.getLongExtra("extra.id", -1))
                .putExtra("extra.answer.id", intent.getLongExtra("extra.answer.id", -1));

        Logger logger = GcmService.logger;
        FeatureIterator.send(context, extra);
    }
}
