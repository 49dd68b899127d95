/*
 * Contract for a preference key backed by an Android resource: the entry name is the stored
 * preference name and the resource id supplies the default. It also exposes some SettingKey2
 * entries as constants.
 */
package app.settings.prefs;

import android.content.res.Resources;

public interface SettingKey {
   String getEntryName(Resources resources);

   int getResourceId();

   // ---- Shortcuts to the SettingKey2 entries that callers reach through this interface.
   SettingKey2 LINK4_PROMO_BANNER_URL = SettingKey2.LINK4_PROMO_BANNER_URL;
   SettingKey2 FIREBASE_TOKEN_REGISTERED = SettingKey2.FIREBASE_TOKEN_REGISTERED;
   SettingKey2 USER_ENTERED_PARKING_LOCATION_LEVEL = SettingKey2.USER_ENTERED_PARKING_LOCATION_LEVEL;
   SettingKey2 USER_ENTERED_PARKING_LOCATION_SPOT = SettingKey2.USER_ENTERED_PARKING_LOCATION_SPOT;
   SettingKey2 ROUTE_SETTING_DIALOG_ALLOW = SettingKey2.ROUTE_SETTING_DIALOG_ALLOW;
   SettingKey2 MY_SAVED_LOCATION = SettingKey2.MY_SAVED_LOCATION;
}
