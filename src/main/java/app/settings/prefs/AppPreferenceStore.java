/*
 * Key-aware preference store over a fixed, private preferences file whose keys are the PrefKey
 * constants.
 */
package app.settings.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

/**
 * Store for the fixed "com.welrira.persistent" file, in private mode.
 */
public final class AppPreferenceStore extends KeyedPreferenceStore {
   @Override
   public final SharedPreferences createPreferences(Context context) {
      return context.getSharedPreferences("com.welrira.persistent", 0);
   }

   @Override
   public final SettingKey findKey(Resources resources, String name) {
      // Linear scan comparing each PrefKey's resource entry name with the changed name; no match
      // returns null, which makes onSharedPreferenceChanged ignore the change.
      for(PrefKey key : PrefKey.values()) {
         if(resources.getResourceEntryName(key.resourceId).equals(name)) {
            return key;
         }
      }

      return null;
   }

   public AppPreferenceStore(Context context) {
      super(context);
   }
}
