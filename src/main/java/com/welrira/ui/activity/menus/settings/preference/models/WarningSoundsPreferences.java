/*
 * Builds the warning-sound part of a settings screen and keeps it in sync with stored preferences.
 * The constructor reads warning types from the bundle. It groups the voiced ones by name into
 * WarningTypeEntry objects and inserts one checkbox per group right after the warning sounds
 * switch. updatePreferences wires the header intents and click listeners. On a full pass it also
 * adds the PZU item and rewrites the two Android Auto channel flags, then updates every group
 * checkbox from the switch state. onSharedPreferenceChanged and onPreferenceChange react to later
 * edits, recomputing the sound mode, logging analytics events or switching the audio channel
 * through setAudioChannel.
 */
package com.welrira.ui.activity.menus.settings.preference.models;

import app.analytics2.FirebaseEvent;
import app.analytics2.AnalyticsEvents;
import app.ranking.context.ReminderScheduler;
import channels.AudioChannel;
import kotlin.collections.CollectionsKt;
import app.ui2.DrawableResolver;
import app.navigation.SearchTextHandler;
import helpers.WindowHelper;
import app.icon.IconDescriptor;
import app.icon.cache.IconType;
import app.support.ArrayIterator;
import app.support.ParcelableChunk;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;
import result.ActivityResult;
import app.settings.BaseSettingsActivity;
import app.settings2.MapSettingsFragment;
import app.util.PacketSink;
import app.map.SoundMode;
import app.map.SoundModeController;
import strings.StringUtils;
import analytics.EventTracker;
import app.core2.VoiceManager;
import static app.core2.WarningType.PZU_SCHOOL;
import app.model.WarningType;
import app.model.WarningTypes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import listeners.PreferenceRefresher;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.TwoStatePreference;

import com.welrira.settings.NeCheckboxPreference;
import com.welrira.ui.activity.menus.settings.SettingsAccountServicesActivity;
import com.welrira.ui.activity.menus.settings.communicates_freq.CommunicatesFreqActivity;
import com.welrira.ui.activity.menus.settings.preference.activity.PzuVoiceWarningActivity;
import com.welrira.ui.activity.menus.settings.preference.activity.SlowDownWarningActivity;
import com.welrira.ui.components.NeVoiceSeekBarPreference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class WarningSoundsPreferences implements SettingsPreferenceListener {
   // warning type ids that never get a checkbox of their own
   public static final List HIDDEN_WARNING_TYPES;
   public final BaseSettingsActivity activity;
   public final DrawableResolver imageLoader = (DrawableResolver)org.koin.java.KoinJavaComponent.get(DrawableResolver.class);
   public final FragmentActivity context;
   public final SoundModeController callback;
   public final AppPreferenceStore featureFlags;
   public final PackagePreferenceStore settings;
   public final Resources resources;
   public final MapSettingsFragment preferenceScreen;
   public final WindowHelper preferenceHelper;
   public final ReminderScheduler soundPlayer;
   public final EventTracker firebaseAnalytics;
   /**
    * Filled once in the constructor and read by updatePreferences and onSharedPreferenceChanged.
    * It must be assigned before the constructor calls updatePreferences(true), because that method
    * streams over it.
    */
   public ArrayList warningTypes;
   /**
    * Collects the preferences this controller tracks. refresh is called at the end of the
    * constructor and again on every shared preference change.
    */
   public final PacketSink preferenceList;

   /**
    * context must be a BaseSettingsActivity, because the cast below throws ClassCastException for
    * any other FragmentActivity.
    */
   public WarningSoundsPreferences(FragmentActivity context, Bundle bundle, MapSettingsFragment preferenceScreen, SoundModeController callback, ReminderScheduler soundPlayer, EventTracker firebaseAnalytics) {
      super();
      this.soundPlayer = soundPlayer;
      this.firebaseAnalytics = firebaseAnalytics;
      WarningTypes types = null;
      this.resources = context.getResources();
      this.featureFlags = new AppPreferenceStore(context);
      this.settings = new PackagePreferenceStore(context);
      this.context = context;
      this.preferenceScreen = preferenceScreen;
      this.activity = (BaseSettingsActivity)context;
      this.callback = callback;
      // When the bundle has no chunk under "warning.types.param", WarningTypes.EMPTY is used
      // instead, so construction still succeeds.
      ParcelableChunk chunk = ParcelableChunk.fromBundle(bundle, "warning.types.param");
      if (chunk != null) {
         types = new WarningTypes(chunk.chunk);
      } else {
         types = WarningTypes.EMPTY;
      }

      if (types != null) {
         this.warningTypes = new ArrayList();
         HashMap entries = new HashMap();
         ArrayIterator iterator = new ArrayIterator(types);

         // group the voiced warning types by name
         while(iterator.hasNext()) {
            WarningType type = (WarningType)iterator.next();
            String name = type.name;
            // The id is narrowed to a byte and then boxed as a Byte, because HIDDEN_WARNING_TYPES
            // holds Byte values and List.contains with an Integer would never match. For example,
            // id 40 becomes Byte 40, is found in the list and is skipped.
            byte id = (byte)type.id;
            // Types without a voiceId never get an entry and so never get a checkbox.
            if (type.voiceId != null) {
               Byte boxedId = id;
               if (HIDDEN_WARNING_TYPES.contains(boxedId)) {
                  continue;
               }

               // Types that share a name share one entry. If ids 5 and 7 have the same name, the
               // entry's types list becomes [5, 7], and its icon comes from whichever of the two
               // was seen first.
               WarningTypeEntry entry = (WarningTypeEntry)entries.get(name);
               if (entry == null) {
                  entry = new WarningTypeEntry(name, type.menuIconId);
                  entries.put(name, entry);
               }

               entry.types.add(Integer.valueOf(id));
            }
         }

         // Entries come from a HashMap, so the checkbox order follows HashMap iteration rather
         // than the order of the input types.
         this.warningTypes.addAll(entries.values());
      }

      this.preferenceHelper = new WindowHelper(this.activity);
      this.preferenceList = new PacketSink(this.activity);
      // This runs before the per-type checkboxes below are created and added to the screen.
      this.updatePreferences(true);
      BaseSettingsActivity settingsActivity = this.activity;
      this.preferenceList.add(preferenceScreen.findPreference(SettingKey2.SOUND_ADD_TURN_SOUND.getEntryName(settingsActivity)), false);
      this.preferenceList.add(preferenceScreen.findPreference(settingsActivity.getResources().getResourceEntryName(2131034207)), false);
      this.preferenceList.add(preferenceScreen.findPreference(settingsActivity.getResources().getResourceEntryName(2131034263)), false);
      this.preferenceList.add(preferenceScreen.findPreference(settingsActivity.getResources().getResourceEntryName(2131034221)), false);
      // The same resource entry name identifies the switch in onSharedPreferenceChanged, so the
      // lookup here and the key check there have to stay in step.
      NeCheckboxPreference warningSounds = (NeCheckboxPreference)preferenceScreen.findPreference(settingsActivity.getResources().getResourceEntryName(2131034263));
      if (warningSounds != null) {
         this.preferenceList.add(warningSounds, false);
         // Group checkboxes take consecutive orders right after the switch. A switch at order 10
         // gives checkboxes at 11, 12, 13 and so on.
         int order = warningSounds.getOrder() + 1;

         // one checkbox per warning type, placed right after the warning sounds switch
         for (WarningTypeEntry entry : (ArrayList<WarningTypeEntry>)this.warningTypes) {
            // The first id of the group identifies its checkbox. findWarningPreference rebuilds
            // the key by concatenating the prefix and this same first id, so the two key formats
            // must agree.
            int typeId = (Integer)CollectionsKt.first(entry.types);
            PreferenceStore store = new PackagePreferenceStore(settingsActivity);
            String key = StringUtils.withPrefix(typeId, "warning.types.settings.");
            // When nothing is stored under the key, the checked state falls back to a boolean
            // resource.
            boolean defaultChecked = store.resources.getBoolean(2131034262);
            boolean checked = store.preferences.getBoolean(key, defaultChecked);
            NeCheckboxPreference checkbox = new NeCheckboxPreference(settingsActivity);
            int iconRes = entry.iconRes;
            if (iconRes != 0) {
               Drawable icon = this.imageLoader.getDrawable(IconDescriptor.ofLayeredImage(iconRes, IconType.WARNING));
               // The icon is only replaced and refreshed when the resolved drawable is a different
               // object.
               if (checkbox.getIcon() != icon) {
                  checkbox.setIcon(icon);
                  checkbox.E = 0;
                  checkbox.refresh();
               }
            }

            checkbox.setTitle(entry.label);
            checkbox.setChecked(checked);
            // A group checkbox is visible only while the warning sounds switch is checked.
            boolean parentChecked = warningSounds.isChecked();
            if (checkbox.isVisible() != parentChecked) {
               checkbox.setVisible(parentChecked);
               // let the attached adapter resync
               PreferenceRefresher refresher = PreferenceRefresher.of(checkbox); if (refresher != null) {
                  // Removing the pending task before posting it again leaves at most one queued
                  // sync instead of stacking duplicates.
                  Handler handler = refresher.handler;
                  Runnable syncRunnable = refresher.refreshTask;
                  handler.removeCallbacks(syncRunnable);
                  handler.post(syncRunnable);
               }
            }

            String checkboxKey; checkbox.setKey(checkboxKey = StringUtils.withPrefix(typeId, "warning.types.settings."));
            if (checkbox.M && TextUtils.isEmpty(checkboxKey)) {
               if (TextUtils.isEmpty(checkbox.getKey())) {
                  throw new IllegalStateException("Preference does not have a key assigned.");
               }

               checkbox.M = true;
            }

            // The checkbox order is only changed, and the adapter only resynced, when the order
            // actually differs.
            if (order != checkbox.getOrder()) {
               checkbox.setOrder(order);
               PreferenceRefresher refresher = PreferenceRefresher.of(checkbox); if (refresher != null) {
                  Handler handler = refresher.handler;
                  Runnable syncRunnable = refresher.refreshTask;
                  handler.removeCallbacks(syncRunnable);
                  handler.post(syncRunnable);
               }
            }

            // The change listener is given this controller and the whole entry, not just the first
            // id.
            checkbox.setOnPreferenceChangeListener(new SearchTextHandler(15, this, entry));
            ++order;
            // If the fragment has no screen yet, the checkbox is not attached, but it is still
            // registered in preferenceList below.
            PreferenceGroup group = preferenceScreen.getPreferenceScreen();
            if (group != null) {
               group.addPreference(checkbox);
            }

            this.preferenceList.add(checkbox, false);
         }
      }

      // A single refresh runs after every preference has been registered.
      this.preferenceList.refresh();
   }

   @Override
   public final boolean onPreferenceChange(Preference preference, Serializable newValue) {
      String key = preference.getKey();
      switch (SettingKey2.fromContext(this.activity, key).ordinal()) {
         case 98:
            this.setAudioChannel(AudioChannel.NAVIGATION_GUIDANCE);
            break;
         case 99:
            this.setAudioChannel(AudioChannel.MEDIA);
      }

      return true;
   }

   @Override
   public final void onPreferenceAction(int requestCode, ActivityResult result) {
   }

   /**
    * The key must resolve to a CheckBoxPreference on the screen. A missing preference throws at
    * setPersistent, and any other preference type fails the cast.
    */
   public final void setPreferenceChecked(SettingKey2 key, boolean checked) {
      String entryName = key.getEntryName(this.context);
      Preference preference = this.preferenceScreen.findPreference(entryName);
      preference.setPersistent(true);
      preference.setOnPreferenceChangeListener(this);
      TwoStatePreference checkbox = (CheckBoxPreference)preference;
      checkbox.setChecked(checked);
      PacketSink.register(checkbox, false);
   }

   public final void updatePreferences(boolean full) {
      ArrayList types = this.warningTypes;
      MapSettingsFragment screen = this.preferenceScreen;
      // Each header is looked up by a fixed key and null-checked, so a screen may leave any of
      // them out.
      Preference voiceHeader = screen.findPreference("voice_selection_header");
      FragmentActivity context = this.context;
      if (voiceHeader != null) {
         // The voice header opens the account services screen at page index 2 and passes the
         // tracker category and action as extras.
         voiceHeader.setIntent((new Intent(context, SettingsAccountServicesActivity.class)).putExtra("param.page_index", 2).putExtra("extra.event_tracker.category", "MENU").putExtra("extra.event_tracker.action", "VOICES"));
         voiceHeader.setOnPreferenceClickListener(this);
      }

      Preference slowDownHeader = screen.findPreference("slow_down_warning_header");
      if (slowDownHeader != null) {
         slowDownHeader.setIntent(new Intent(context, SlowDownWarningActivity.class));
         slowDownHeader.setOnPreferenceClickListener(this);
      }

      Intent freqIntent = new Intent(context, CommunicatesFreqActivity.class);
      BaseSettingsActivity settingsActivity = this.activity;
      // The frequency screen receives every extra from the intent that started the current
      // activity.
      Bundle extras = settingsActivity.getIntent().getExtras();
      if (extras != null) {
         freqIntent.putExtras(extras);
      }

      Preference freqHeader = screen.findPreference("freq_header");
      if (freqHeader != null) {
         freqHeader.setIntent(freqIntent);
      }

      Preference voicePreference = screen.findPreference(this.resources.getString(2131953119));
      if (voicePreference != null) {
         // The seek bar gets the player and the analytics tracker injected by field assignment,
         // not through a constructor.
         NeVoiceSeekBarPreference seekBar = (NeVoiceSeekBarPreference)voicePreference;
         seekBar.soundPlayer = this.soundPlayer;
         seekBar.firebaseAnalytics = this.firebaseAnalytics;
      }

      PreferenceStore store = this.settings;
      if (full) {
         if (this.featureFlags.getBoolean(PrefKey.PZU_VOICE_WARNING_PREFERENCE_ENABLED)) {
            // The PZU resource is inflated only when its preference is not already present, so
            // repeated full passes do not add it twice.
            if (screen.findPreference(context.getString(2131952289)) == null) {
               screen.addPreferencesFromResource(2132148256);
            }

            boolean pzuEnabled = store.getBoolean(SettingKey2.PZU_VOICE_WARNING_ENABLED);
            boolean recordingExists = VoiceManager.userRecordingFile(PZU_SCHOOL, settingsActivity).exists();
            Preference pzuPreference = screen.findPreference(context.getString(2131952289));
            if (pzuPreference != null) {
               // The PZU item is pinned at order 2, and the adapter is resynced only when the
               // order changes.
               if (2 != pzuPreference.getOrder()) {
                  pzuPreference.setOrder(2);
                  PreferenceRefresher refresher = PreferenceRefresher.of(pzuPreference); if (refresher != null) {
                     Handler handler = refresher.handler;
                     Runnable syncRunnable = refresher.refreshTask;
                     handler.removeCallbacks(syncRunnable);
                     handler.post(syncRunnable);
                  }
               }

               // There are three possible summaries. The default applies when the feature is off.
               // When it is on, the choice depends on whether a user recording for PZU_SCHOOL
               // exists on disk.
               int summary = 2131953449;
               if (pzuEnabled) {
                  if (recordingExists) {
                     summary = 2131953447;
                  } else {
                     summary = 2131953448;
                  }
               }

               pzuPreference.setSummary(summary);
               pzuPreference.setIntent(new Intent(settingsActivity, PzuVoiceWarningActivity.class));
            }
         }
      }

      if (full) {
         // re-store the Android Auto channel flags and sync their checkboxes
         SettingKey2[] channelKeys = new SettingKey2[2];
         SettingKey2 navigationKey = SettingKey2.SOUND_SETTINGS_AA_NAVIGATION_GUIDANCE_CHANEL;
         channelKeys[0] = navigationKey;
         // Each channel flag is read and written back with putBoolean2, then mirrored onto its
         // checkbox. Both keys are then passed together to applyChannels.
         store.putBoolean2(navigationKey, store.getBoolean(navigationKey));
         SettingKey2 mediaKey = SettingKey2.SOUND_SETTINGS_AA_MEDIA_CHANEL;
         channelKeys[1] = mediaKey;
         store.putBoolean2(mediaKey, store.getBoolean(mediaKey));
         this.setPreferenceChecked(navigationKey, store.getBoolean(navigationKey));
         this.setPreferenceChecked(mediaKey, store.getBoolean(mediaKey));
         this.preferenceHelper.applyChannels(screen, channelKeys);
      }

      // noneMatch is true when no entry satisfies CheckedPredicate. It is handed to every entry's
      // update together with the switch state.
      boolean noneMatch = types.stream().noneMatch(new CheckedPredicate(this, 0));
      TwoStatePreference warningSounds = (NeCheckboxPreference)screen.findPreference(SettingKey2.WARNING_SOUNDS_ENABLED.getEntryName(settingsActivity));
      // A missing switch counts as unchecked.
      boolean enabled = warningSounds != null && warningSounds.isChecked();
      types.forEach(new CheckboxUpdateConsumer(this, enabled, noneMatch));
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      ArrayList types = this.warningTypes;
      this.preferenceList.refresh();
      BaseSettingsActivity settingsActivity = this.activity;
      FragmentActivity context = this.context;
      SettingKey2 settingKey = SettingKey2.MANOUVRE_SOUNDS_ENABLED;
      if (key.equals(settingKey.getEntryName(context))) {
         SoundModeController controller = this.callback;
         if (controller != null) {
            SoundMode mode = controller.computeSoundMode();
            // The sound mode is recomputed from current settings and published through
            // soundModeState, and only when a controller was supplied.
            controller.soundModeState.set(mode);
         }
      } else {
         settingKey = SettingKey2.WARNING_SOUNDS_ENABLED;
         if (key.equals(context.getResources().getResourceEntryName(2131034263))) {
            if (this.callback != null) {
               SoundModeController controller = this.callback;
               SoundMode mode = controller.computeSoundMode();
               controller.soundModeState.set(mode);
            }

            // The same group-checkbox pass as at the end of updatePreferences, driven by the new
            // switch state.
            boolean noneMatch = types.stream().noneMatch(new CheckedPredicate(this, 0));
            MapSettingsFragment screen = this.preferenceScreen;
            String entryName = settingKey.getEntryName(settingsActivity);
            TwoStatePreference warningSounds = (NeCheckboxPreference)screen.findPreference(entryName);
            boolean enabled = warningSounds != null && warningSounds.isChecked();
            types.forEach(new CheckboxUpdateConsumer(this, enabled, noneMatch));
            // The switch is read again after the update, and that value is logged as STATE.
            TwoStatePreference currentWarningSounds = (NeCheckboxPreference)screen.findPreference(settingKey.getEntryName(settingsActivity));
            boolean state = currentWarningSounds != null && currentWarningSounds.isChecked();
            Bundle bundle = new Bundle();
            bundle.putBoolean("STATE", state);
            FirebaseEvent event = new FirebaseEvent("on_cb_voice_warnings_switch", null, bundle, 20);
            this.firebaseAnalytics.logEvent(event);
         } else {
            SettingKey2 pauseKey = SettingKey2.PAUSE_BETWEEN_COMMUNICATES;
            if (key.equals(context.getResources().getResourceEntryName(2131034221))) {
               // For the pause setting, the logged state is read from the preference store rather
               // than from the preference object.
               boolean state = this.settings.getBoolean(pauseKey);
               Bundle bundle = new Bundle();
               bundle.putBoolean("STATE", state);
               settingsActivity.dispatchEvent(new FirebaseEvent("settings_pause_between_sounds", null, bundle, 20));
            }
         }
      }

   }

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      String key = preference.getKey();
      if ("voice_selection_header".equals(key)) {
         this.activity.dispatchEvent(AnalyticsEvents.settingsSelectVoiceEvent("SOUND"));
      } else if ("slow_down_warning_header".equals(key)) {
         this.activity.dispatchEvent(AnalyticsEvents.settingsSlowDownWarningEvent("SOUND"));
      }

      return false;
   }

   /**
    * Returns null when no checkbox with the group's key has been added to the screen.
    */
   public final NeCheckboxPreference findWarningPreference(WarningTypeEntry entry) {
      String key = "warning.types.settings." + (Integer)CollectionsKt.first(entry.types);
      return (NeCheckboxPreference)this.preferenceScreen.findPreference(key);
   }

   /**
    * Channel flags are written exclusively. Choosing MEDIA stores true under MEDIA's key and false
    * under every other channel's key. A full updatePreferences pass then syncs the channel
    * checkboxes.
    */
   public final void setAudioChannel(AudioChannel channel) {
      AudioChannel[] channels = AudioChannel.values();
      int count = channels.length;

      for(int i = 0; i < count; ++i) {
         AudioChannel candidate = channels[i];
         this.settings.putBoolean2(candidate.key, channel == candidate);
      }

      String mode = channel.name();
      Bundle bundle = new Bundle();
      bundle.putString("MODE", mode);
      FirebaseEvent event = new FirebaseEvent("set_aa_audio_channel", null, bundle, 20);
      this.activity.dispatchEvent(event);
      this.updatePreferences(true);
   }

   static {
      // The ids are boxed as Byte, which is why the constructor boxes each type id as a Byte
      // before calling contains. The list is wrapped as unmodifiable before it is published.
      Object[] ids = new Object[]{(byte)40, (byte)37};
      ArrayList list = new ArrayList(2);

      for(int i = 0; i < 2; ++i) {
         Object id = ids[i];
         Objects.requireNonNull(id);
         list.add(id);
      }

      HIDDEN_WARNING_TYPES = Collections.unmodifiableList(list);
   }
}
