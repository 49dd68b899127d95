package app.settings.prefs;

import android.content.res.Resources;

/**
 * Maps a setting to its preference name and the resource holding its default.
 */
public interface SettingKey {
   String getEntryName(Resources resources);

   int getResourceId();
}
