/*
 * Wraps one SharedPreferences file, picked by the subclass, behind typed getters and setters
 * addressed by resource-backed keys. A key's resource entry name is the preference name, and the
 * resource's own value is the default used when nothing is stored. Subclasses also map a changed
 * name back to a key. The store registers itself with the file only while someone observes it.
 * Each change is resolved through findKey, sent to a snapshot of the registered listeners, and
 * then passed to the onKeyChanged hook.
 */
package app.settings.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class PreferenceStore implements SharedPreferences.OnSharedPreferenceChangeListener {
   public static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger(PreferenceStore.class);
   /**
    * Plain change listeners, without duplicates; register, unregister, reset and notification
    * synchronize on this list.
    */
   public final ArrayList listeners;
   public final Resources resources;
   public final SharedPreferences preferences;

   public PreferenceStore(Context context) {
      this.resources = context.getResources();
      this.listeners = new ArrayList();
      // createPreferences runs inside this constructor, before any subclass field initializers, so
      // an implementation may rely only on the context it is passed.
      this.preferences = this.createPreferences(context);
   }

   public final void resetIfObserved() {
      synchronized(this.listeners) {
         // Checks only this plain list; a keyed store that holds just key listeners is left
         // attached.
         if(!this.listeners.isEmpty()) {
            this.clearListeners();
         }
      }
   }

   public final boolean contains(SettingKey key) {
      // Tests presence only; the packaged default is not consulted.
      String name = key.getEntryName(this.resources);
      return this.preferences.contains(name);
   }

   /** Whether a permission-style flag is stored as true; an absent flag counts as not granted. */
   public final boolean isGranted(SettingKey key) {
      return this.preferences.getBoolean(key.getEntryName(this.resources), false);
   }

   public abstract SharedPreferences createPreferences(Context context);

   public final boolean getBoolean(SettingKey key) {
      Resources resources = this.resources;
      String name = key.getEntryName(resources);
      // The key's resource must be a bool resource, or Resources throws NotFoundException, even
      // when a value is stored.
      boolean defaultValue = resources.getBoolean(key.getResourceId());
      return this.preferences.getBoolean(name, defaultValue);
   }

   public final float getFloat(SettingKey key) {
      Resources resources = this.resources;
      String name = key.getEntryName(resources);
      // The default comes from an integer resource widened to float, so a fractional default
      // cannot be expressed this way.
      float defaultValue = (float)resources.getInteger(key.getResourceId());
      return this.preferences.getFloat(name, defaultValue);
   }

   public final int getInt(SettingKey key) {
      Resources resources = this.resources;
      String name = key.getEntryName(resources);
      int defaultValue = resources.getInteger(key.getResourceId());
      return this.preferences.getInt(name, defaultValue);
   }

   public final int[] getIntArray(SettingKey2 key) {
      int resourceId = key.resourceId;
      // The array is kept as a JSON array of strings and each element is parsed: a stored
      // ["100","300"] yields {100, 300}, and a non-numeric element throws NumberFormatException.
      String[] values = this.getStringArray(this.resources.getResourceEntryName(resourceId));
      int[] result = new int[values.length];
      int length = values.length;
      int index = 0;

      for(int i = 0; i < length; ++i) {
         result[index] = Integer.valueOf(values[i]);
         ++index;
      }

      return result;
   }

   public final int getIntValue(SettingKey2 key) {
      Resources resources = this.resources;
      int resourceId = key.resourceId;
      String name = resources.getResourceEntryName(resourceId);
      // This setting is stored as a string and its default is the resource string; whichever is
      // returned must parse as a decimal int, or NumberFormatException is thrown.
      String defaultValue = resources.getString(resourceId);
      return Integer.parseInt(this.preferences.getString(name, defaultValue));
   }

   /** Same as getLongValue; the name the guidance code reads long settings by. */
   public final long getLong(SettingKey2 key) {
      return getLongValue(key);
   }

   /**
    * The long stored under the key's entry name; a missing preference reads the key's packaged
    * integer default (as {@link #getInt(SettingKey)} does).
    */
   public final long getLongValue(SettingKey key) {
      Resources resources = this.resources;
      String name = key.getEntryName(resources);
      long defaultValue = (long)resources.getInteger(key.getResourceId());
      return this.preferences.getLong(name, defaultValue);
   }

   public final long getLongValue(SettingKey2 key) {
      Resources resources = this.resources;
      int resourceId = key.resourceId;
      String name = resources.getResourceEntryName(resourceId);
      // Reads the same way as the SettingKey overload, but takes the name straight from the
      // resource id.
      long defaultValue = (long)resources.getInteger(resourceId);
      return this.preferences.getLong(name, defaultValue);
   }

   public final String getString(SettingKey key) {
      int resourceId = key.getResourceId();
      // The default is the key's string resource, looked up even when a value is stored.
      return this.getStringOrDefault(key, this.resources.getString(resourceId));
   }

   public final String getStringOrDefault(SettingKey key, String defaultValue) {
      String name = key.getEntryName(this.resources);
      return this.preferences.getString(name, defaultValue);
   }

   public abstract SettingKey findKey(Resources resources, String name);

   /**
    * Empties the plain list and detaches the store from the file; the keyed subclass empties its
    * map first and then calls this.
    */
   public void clearListeners() {
      this.listeners.clear();
      this.preferences.unregisterOnSharedPreferenceChangeListener(this);
   }

   /**
    * Hook run after the plain listeners for every resolved change; it does nothing here.
    */
   public void onKeyChanged(SettingKey key) {
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String name) {
      // Names that findKey cannot map are ignored, so neither the listeners nor the hook run.
      SettingKey key = this.findKey(this.resources, name);
      if(key != null) {
         PreferenceChangeListener[] snapshot;
         synchronized(this.listeners) {
            ArrayList listeners = this.listeners;
            // Copying under the lock lets a listener register or unregister during its callback
            // without changing the array being iterated.
            snapshot = (PreferenceChangeListener[])listeners.toArray(new PreferenceChangeListener[listeners.size()]);
         }

         for(PreferenceChangeListener listener : snapshot) {
            listener.onPreferenceChanged(this, key);
         }

         this.onKeyChanged(key);
      }
   }

   public final String[] getStringArray(String name) {
      // A missing name reads as "[]" and yields an empty array; malformed JSON is logged and also
      // yields an empty array.
      String json = this.preferences.getString(name, "[]");

      try {
         JSONArray array = new JSONArray(json);
         int length = array.length();
         String[] values = new String[length];

         for(int i = 0; i < length; ++i) {
            values[i] = array.getString(i);
         }

         return values;
      } catch (JSONException e) {
         LOG.error("JSON error", e);
         return new String[0];
      }
   }

   public boolean isUnobserved() {
      // True when the plain list is empty; the keyed subclass widens the test.
      return this.listeners.isEmpty();
   }

   public final void putBoolean(SettingKey key, boolean value) {
      // commit writes synchronously on the calling thread.
      this.preferences.edit().putBoolean(key.getEntryName(this.resources), value).commit();
   }

   public final void putFloat(SettingKey key, Float value) {
      SharedPreferences.Editor editor = this.preferences.edit();
      editor.putFloat(key.getEntryName(this.resources), value).commit();
   }

   public final void putInt(SettingKey key, int value) {
      this.preferences.edit().putInt(key.getEntryName(this.resources), value).commit();
   }

   public final void putIntArray(SettingKey key, int[] values) {
      String[] strings = new String[values.length];
      int length = values.length;
      int index = 0;

      for(int i = 0; i < length; ++i) {
         // Example: {100, 300} is written as the JSON text ["100","300"], the form getIntArray
         // parses back.
         strings[index] = Integer.toString(values[i]);
         ++index;
      }

      this.putStringArray(key.getEntryName(this.resources), strings);
   }

   public final void putLong(SettingKey2 key, long value) {
      SharedPreferences.Editor editor = this.preferences.edit();
      int resourceId = key.resourceId;
      editor.putLong(this.resources.getResourceEntryName(resourceId), value).commit();
   }

   public final void putString(SettingKey key, String value) {
      this.preferences.edit().putString(key.getEntryName(this.resources), value).commit();
   }

   public final void putStringArray(String name, String[] values) {
      // The whole array is replaced as a single string value under name.
      this.preferences.edit().putString(name, new JSONArray(Arrays.asList(values)).toString()).commit();
   }

   public boolean hasNoObservers() {
      return this.listeners.isEmpty();
   }

   public final void registerListener(PreferenceChangeListener listener) {
      synchronized(this.listeners) {
         // The store attaches itself to the file before the first listener is added, and a
         // listener already present is not added twice.
         if(this.isUnobserved()) {
            this.preferences.registerOnSharedPreferenceChangeListener(this);
         }

         if(!this.listeners.contains(listener)) {
            this.listeners.add(listener);
         }
      }
   }

   public final void removeValue(SettingKey key) {
      // After removal, later getters fall back to the packaged resource default.
      this.preferences.edit().remove(key.getEntryName(this.resources)).commit();
   }

   /** The same as removeValue; callers use both names. */
   public final void remove(SettingKey key) {
      this.removeValue(key);
   }

   /** The same as getBoolean; callers use both names. */
   public final boolean getBoolean2(SettingKey key) {
      return this.getBoolean(key);
   }

   /** The same as getBoolean: whether the flag setting is on; callers use both names. */
   public final boolean isEnabled(SettingKey key) {
      return this.getBoolean(key);
   }

   /** The same as getInt; callers use both names. */
   public final int getInt2(SettingKey key) {
      return this.getInt(key);
   }

   /** The same as contains; callers use both names. */
   public final boolean contains2(SettingKey key) {
      return this.contains(key);
   }

   /** The same as putBoolean; callers use both names. */
   public final void putBoolean2(SettingKey key, boolean value) {
      this.putBoolean(key, value);
   }

   /** The same as putBoolean; callers use both names. */
   public final void setBoolean(SettingKey key, boolean value) {
      this.putBoolean(key, value);
   }

   /** Like putBoolean, but written with apply, so the disk write happens in the background. */
   public final void putBooleanLazy(SettingKey key, boolean value) {
      this.preferences.edit().putBoolean(key.getEntryName(this.resources), value).apply();
   }

   /** The same as putInt; callers use both names. */
   public final void putInt2(SettingKey key, int value) {
      this.putInt(key, value);
   }

   /** The same as putString; callers use both names. */
   public final void putString2(SettingKey key, String value) {
      this.putString(key, value);
   }

   public final void unregisterListener(PreferenceChangeListener listener) {
      synchronized(this.listeners) {
         // Detaches only when the listener was actually present and no observer of either kind
         // remains.
         if(this.listeners.remove(listener) && this.hasNoObservers()) {
            this.preferences.unregisterOnSharedPreferenceChangeListener(this);
         }
      }
   }

   /** Same as {@link #registerListener}. */
   public final void addListener(PreferenceChangeListener listener) {
      registerListener(listener);
   }

   /** Same as {@link #unregisterListener}. */
   public final void removeListener(PreferenceChangeListener listener) {
      unregisterListener(listener);
   }

   /** Same as {@link #putBoolean(SettingKey, boolean)} (the name Kotlin callers use). */
   public final void put(SettingKey key, boolean value) {
      putBoolean(key, value);
   }
}
