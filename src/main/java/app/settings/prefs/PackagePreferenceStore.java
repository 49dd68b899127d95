package app.settings.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

/**
 * Uses the package's default preferences file, "<package>_preferences".
 */
public final class PackagePreferenceStore extends KeyedPreferenceStore {
   @Override
   public final SharedPreferences createPreferences(Context context) {
      return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
   }

   /**
    * Key lookup goes to SettingKey2; an unmatched name gives no notification.
    */
   @Override
   public final SettingKey findKey(Resources resources, String name) {
      return SettingKey2.findByEntryName(resources, name);
   }

   public PackagePreferenceStore(Context context) {
      super(context);
   }

   /**
    * The announcement distances (in metres) stored under the key of a communicates-frequency
    * page; see app.communicates.CommunicatesFreqType.
    */
   public final int[] readFrequencies(SettingKey2 key) {
      return getIntArray(key);
   }

   /** Same as putInt; Kotlin screens (ParkingPaymentFragment) call it by this name. */
   public final void setInt(SettingKey key, int value) {
      putInt(key, value);
   }

    /**
     * Drops the listeners registered on this store and detaches from the file when anyone was
     * listening (same as resetIfObserved); used when a screen holding key listeners goes away.
     */
    public final void refresh() {
        resetIfObserved();
    }

    /**
     * Opens a login session stored under the given key: a token left by an earlier session is
     * removed, so the one the new login writes (putString) is the only value held there.
     */
    public final void register(SettingKey2 key) {
        remove(key);
    }

    /** Same as {@link #register(SettingKey2)}: the session observes the token stored under key. */
    public final void observe(SettingKey2 key) {
        register(key);
    }
}
