/*
 * Settings host contract that can also dispatch an analytics FirebaseEvent.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import app.analytics2.FirebaseEvent;
import app.settings.SettingsHost;

public interface ActivityRequestSink extends SettingsHost {

    void dispatchEvent(FirebaseEvent firebaseEvent);

}
