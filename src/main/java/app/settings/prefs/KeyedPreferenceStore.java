/*
 * Adds listeners that are told only about chosen keys to the base listener list. The base change
 * callback notifies plain listeners and then calls onKeyChanged, which fans out to matching key
 * listeners. Both collections count when deciding whether the store stays attached to the
 * preferences file.
 */
package app.settings.prefs;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class KeyedPreferenceStore extends PreferenceStore {
   /**
    * Maps each key listener to the list of keys it asked for; registration and notification
    * synchronize on this map.
    */
   public final HashMap keyListeners = new HashMap();

   public KeyedPreferenceStore(Context context) {
      super(context);
   }

   @Override
   public final void clearListeners() {
      this.keyListeners.clear();
      super.clearListeners();
   }

   @Override
   public final boolean hasNoObservers() {
      return this.listeners.isEmpty() && this.keyListeners.isEmpty();
   }

   @Override
   public final boolean isUnobserved() {
      // True when either collection is empty, not only when both are.
      return this.listeners.isEmpty() || this.keyListeners.isEmpty();
   }

   @Override
   public final void onKeyChanged(SettingKey key) {
      HashMap snapshot;
      synchronized(this.keyListeners) {
         snapshot = new HashMap(this.keyListeners);
      }

      // Key listeners are notified only for the keys they registered for.
      for(Map.Entry entry : (Set<Map.Entry>)snapshot.entrySet()) {
         PreferenceChangeListener listener = (PreferenceChangeListener)entry.getKey();
         if(((List)entry.getValue()).contains(key)) {
            listener.onPreferenceChanged(this, key);
         }
      }
   }

   public final void registerKeyListener(PreferenceChangeListener listener, List keys) {
      synchronized(this.keyListeners) {
         if(this.isUnobserved()) {
            this.preferences.registerOnSharedPreferenceChangeListener(this);
         }

         // A listener already present keeps its first key list; a later call with other keys does
         // not replace it.
         if(!this.keyListeners.containsKey(listener)) {
            this.keyListeners.put(listener, keys);
         }
      }
   }
}
