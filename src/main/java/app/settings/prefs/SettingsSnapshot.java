/*
 * Assembles an ApplicationSettings value from the package store, the app store and the
 * last-location source, and tracks whether those settings changed. A fingerprint of the same
 * values, taken as a List hash, is compared with the one last seen. On a change, the stored
 * VersionDigest gets the next revision and the badge is marked modified. Both the digest and the
 * last hash go out through toDataChunk and come back through the constructor's chunk.
 */
package app.settings.prefs;

import app.model.ApplicationSettings;
import app.model.FavoriteLocation;
import app.model.MappingFunction;
import app.model.VersionDigest;

import app.analytics3.ApiService;
import app.attention.AttentionManager;
import app.base.AbstractBadge;
import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.core2.SyncManager;
import app.debug.DebugLog;
import app.flow.LastLocationStore;
import app.poi2.GeoMath;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import traffic.TrafficModes;
import app.util2.KeyPredicate;

import com.google.gson.Gson;
import com.welrira.bluetooth.BluetoothDeviceListToken;
import com.welrira.bluetooth.BluetoothRegistry;
import com.welrira.common.objects.FloatingIconMode;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public final class SettingsSnapshot extends AbstractBadge implements DataChunkable {
   public final Context context;
   public final PackagePreferenceStore store;
   public final AppPreferenceStore appPreferences;
   public final BluetoothRegistry bluetoothManager;
   public final ApiService dataStore;
   public final AttentionManager clockSource;
   public final LastLocationStore locationSource;
   /**
    * Hash of the settings values when the revision was last bumped; 0 until one is restored or
    * computed.
    */
   public int settingsHash = 0;
   /**
    * Revision record for the settings; null until restored from the chunk, and after that only
    * replaced, never cleared.
    */
   public VersionDigest settingsChunk;

   public SettingsSnapshot(Context context, PackagePreferenceStore store, AppPreferenceStore appPreferences, SyncManager syncManager, DataChunk chunk, BluetoothRegistry bluetoothManager, ApiService dataStore, AttentionManager clockSource, LastLocationStore locationSource) {
      super(syncManager);
      this.context = context;
      this.store = store;
      this.appPreferences = appPreferences;
      this.bluetoothManager = bluetoothManager;
      // Both entries are optional: a missing "settings.hash" leaves settingsChunk null, and a
      // missing "hash_code" leaves settingsHash at 0. A "hash_code" value that is not an Integer
      // throws ClassCastException.
      boolean hasSettingsHash = chunk.entries.containsKey("settings.hash");
      TreeMap entries = chunk.entries;
      if(hasSettingsHash) {
         this.settingsChunk = new VersionDigest((DataChunk)entries.get("settings.hash"));
      }

      if(entries.containsKey("hash_code")) {
         this.settingsHash = (Integer)entries.get("hash_code");
      }

      this.dataStore = dataStore;
      this.clockSource = clockSource;
      this.locationSource = locationSource;
   }

   public final ApplicationSettings buildSettings() {
      PackagePreferenceStore store = this.store;
      boolean liveTripsMode = store.getBoolean(SettingKey2.SETTINGS_LIVE_TRIPS_MODE);
      boolean ctAgreement = store.getBoolean(SettingKey2.INDIVIDUAL_CT_AGREEMENT);
      boolean bluetoothAutostart = store.getBoolean(SettingKey2.BLUETOOTH_AUTOSTART_ENABLED);
      String bluetoothDevicesJson = store.getString(SettingKey2.BLUETOOTH_DEVICES);
      Gson gson = new Gson();
      // The stored JSON is parsed into a device list and written back out, so a null or empty list
      // is sent as null rather than as "[]".
      List devices = (List)gson.fromJson(bluetoothDevicesJson, new BluetoothDeviceListToken().getType());
      String bluetoothDevices = devices != null && !devices.isEmpty() ? gson.toJson(devices) : null;
      AppPreferenceStore appPreferences = this.appPreferences;
      boolean googleAnalytics = appPreferences.getBoolean(PrefKey.GOOGLE_ANALYTICS_ENABLED);
      boolean facebookAnalytics = appPreferences.getBoolean(PrefKey.FACEBOOK_ANALYTICS_ENABLED);
      boolean adwordsReporter = appPreferences.getBoolean(PrefKey.ADWORDS_CONVERSION_REPORTER_ENABLED);
      boolean floatingIcon = store.getBoolean(SettingKey2.DISPLAY_FLOATING_ICON);
      int floatingIconCode = store.getIntValue(SettingKey2.FLOATING_ICON_MODE);
      FloatingIconMode[] modes = FloatingIconMode.values();
      int length = modes.length;
      int index = 0;
      FloatingIconMode floatingIconMode;

      // Linear search for the mode whose code equals the stored number; if no mode has that code,
      // floatingIconMode ends up null.
      while(true) {
         if(index >= length) {
            floatingIconMode = null;
            break;
         }

         floatingIconMode = modes[index];
         if(floatingIconMode.code == floatingIconCode) {
            break;
         }

         ++index;
      }

      int trafficMode = TrafficModes.fromStoredValue(store.getInt(SettingKey2.SETTINGS_TRAFFIC_MODE));
      // Settings read behind a contains check become null when never stored, so the receiver can
      // tell unset from the packaged default; mdsBanner, voiceVolume, both frequency arrays and
      // poiGroups work this way.
      Boolean mdsBanner = getNullableBoolean(store, SettingKey2.MDS_BANNER_ENABLED);
      SettingKey2 volumeKey = SettingKey2.VOICE_VOLUME_LEVEL;
      Float voiceVolume = store.contains(volumeKey) ? Float.valueOf(store.getFloat(volumeKey)) : null;
      int[] disabledWarningTypes = getAllIntArray(store);
      SettingKey2 warningKey = SettingKey2.WARNING_FREQ_ENABLED;
      int[] warningFrequencies = store.contains(warningKey) ? store.getIntArray(warningKey) : null;
      SettingKey2 maneuverKey = SettingKey2.MANEUVER_FREQ_ENABLED;
      int[] maneuverFrequencies = store.contains(maneuverKey) ? store.getIntArray(maneuverKey) : null;
      // poiOnTrip is read with its packaged default, so it is never null here.
      Boolean poiOnTrip = store.getBoolean(SettingKey2.POI_ON_TRIP_ENABLED);
      SettingKey2 poiGroupsKey = SettingKey2.POI_ON_TRIP_GROUPS_LIST;
      String poiGroups;
      if(store.contains(poiGroupsKey)) {
         poiGroups = store.getString(poiGroupsKey);
      } else {
         poiGroups = null;
      }

      LastLocationStore locationSource = this.locationSource;
      FavoriteLocation lastLocation = locationSource.getLastLocation();
      FavoriteLocation secondaryLocation = locationSource.getSecondaryLocation();
      boolean newLayout = store.getBoolean(SettingKey2.NEW_LAYOUT_ENABLED);
      boolean truck = store.getBoolean(SettingKey2.TRUCK_ENABLED);
      String poiOnTripText = String.valueOf(poiOnTrip);
      Gson sharedGson = PoiGroupsState.gson;
      // The debug line carries a summary of the POI groups that GeoMath.loadPoiGroups returns for
      // the stored list.
      String message = "ASM: gAS, pOTE: " + poiOnTripText + ", pOTG: " + GeoMath.summary(GeoMath.loadPoiGroups(poiGroups, store));
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.print(message);
      // ApplicationSettings takes these arguments by position, with Boolean.TRUE fixed in two
      // slots, so their order matters.
      return new ApplicationSettings(liveTripsMode, ctAgreement, bluetoothAutostart, bluetoothDevices, googleAnalytics, facebookAnalytics, adwordsReporter, floatingIcon, floatingIconMode, trafficMode, mdsBanner, Boolean.TRUE, voiceVolume, disabledWarningTypes, warningFrequencies, maneuverFrequencies, poiOnTrip, poiGroups, lastLocation, secondaryLocation, Boolean.TRUE, newLayout, truck);
   }

   // Collects the ids of warning types that were switched off in the preferences.
   public static int[] getAllIntArray(PackagePreferenceStore store) {
      // getAll returns every stored entry of the package file; only keys passing KeyPredicate(2)
      // go on, each paired with its value before being collected into a map.
      Map all = store.preferences.getAll();
      Map disabled = (Map)all.keySet().stream().filter(new KeyPredicate(2)).map(new FunctionAdapter(all, 0))
            .collect(Collectors.toMap(new MappingFunction(3), new MappingFunction(4)));
      ArrayList ids = new ArrayList();
      // The collector appends an id for each entry whose value is Boolean false; the ids come out
      // in the collected map's iteration order, not sorted.
      disabled.forEach(new WarningTypeCollector(ids));
      return ids.stream().mapToInt(new IntConverter()).toArray();
   }

   public static Boolean getNullableBoolean(PreferenceStore store, SettingKey2 key) {
      // contains is checked first because getBoolean would otherwise substitute the resource
      // default, hiding that nothing was stored.
      if(store.contains(key)) {
         return store.getBoolean(key);
      }

      return null;
   }

   public static void putNullableBoolean(PreferenceStore store, SettingKey key, Boolean value) {
      // A null value leaves any stored value in place rather than removing it.
      if(value != null) {
         store.putBoolean(key, value);
      }
   }

   public final VersionDigest getSettingsHashChunk() {
      VersionDigest current = this.settingsChunk;
      // Without a restored digest, each call returns a fresh placeholder with revision -1, no id
      // and an empty digest, and neither field is updated.
      if(current == null) {
         Integer revision = -1;
         byte[] digest = new byte[0];
         return new VersionDigest((Long)null, revision, digest);
      }

      // The fingerprint list must hold the same elements in the same order between calls;
      // List.hashCode mixes them in order and counts null as 0, so editing this list will usually
      // change the fingerprint and bump the revision once.
      ArrayList values = new ArrayList();
      PackagePreferenceStore store = this.store;
      values.add(Boolean.valueOf(store.getBoolean(SettingKey2.SETTINGS_LIVE_TRIPS_MODE)));
      values.add(Boolean.valueOf(store.getBoolean(SettingKey2.INDIVIDUAL_CT_AGREEMENT)));
      values.add(Boolean.valueOf(store.getBoolean(SettingKey2.BLUETOOTH_AUTOSTART_ENABLED)));
      values.add(store.getString(SettingKey2.BLUETOOTH_DEVICES));
      AppPreferenceStore appPreferences = this.appPreferences;
      values.add(Boolean.valueOf(appPreferences.getBoolean(PrefKey.GOOGLE_ANALYTICS_ENABLED)));
      values.add(Boolean.valueOf(appPreferences.getBoolean(PrefKey.FACEBOOK_ANALYTICS_ENABLED)));
      values.add(Boolean.valueOf(appPreferences.getBoolean(PrefKey.ADWORDS_CONVERSION_REPORTER_ENABLED)));
      values.add(Boolean.valueOf(store.getBoolean(SettingKey2.DISPLAY_FLOATING_ICON)));
      int floatingIconCode = store.getIntValue(SettingKey2.FLOATING_ICON_MODE);
      FloatingIconMode[] modes = FloatingIconMode.values();
      int length = modes.length;
      int index = 0;
      FloatingIconMode floatingIconMode;

      while(true) {
         if(index >= length) {
            floatingIconMode = null;
            break;
         }

         floatingIconMode = modes[index];
         if(floatingIconMode.code == floatingIconCode) {
            break;
         }

         ++index;
      }

      values.add(floatingIconMode);
      values.add(Integer.valueOf(store.getInt(SettingKey2.SETTINGS_TRAFFIC_MODE)));
      values.add(getNullableBoolean(store, SettingKey2.MDS_BANNER_ENABLED));
      values.add(Boolean.TRUE);
      SettingKey2 volumeKey = SettingKey2.VOICE_VOLUME_LEVEL;
      values.add(store.contains(volumeKey) ? Float.valueOf(store.getFloat(volumeKey)) : null);
      // Arrays are added by content so that the hash stays stable between calls.
      values.add(Arrays.toString(getAllIntArray(store)));
      SettingKey2 warningKey = SettingKey2.WARNING_FREQ_ENABLED;
      values.add(store.contains(warningKey) ? Arrays.toString(store.getIntArray(warningKey)) : null);
      SettingKey2 maneuverKey = SettingKey2.MANEUVER_FREQ_ENABLED;
      values.add(store.contains(maneuverKey) ? Arrays.toString(store.getIntArray(maneuverKey)) : null);
      values.add(getNullableBoolean(store, SettingKey2.POI_ON_TRIP_ENABLED));
      SettingKey2 poiGroupsKey = SettingKey2.POI_ON_TRIP_GROUPS_LIST;
      values.add(store.contains(poiGroupsKey) ? store.getString(poiGroupsKey) : null);
      LastLocationStore locationSource = this.locationSource;
      FavoriteLocation lastLocation = locationSource.getLastLocation();
      // Locations enter the fingerprint through their data-chunk form.
      values.add(lastLocation == null ? null : lastLocation.toDataChunk());
      FavoriteLocation secondaryLocation = locationSource.getSecondaryLocation();
      values.add(secondaryLocation != null ? secondaryLocation.toDataChunk() : null);
      values.add(getNullableBoolean(store, SettingKey2.NEW_LAYOUT_ENABLED));
      values.add(getNullableBoolean(store, SettingKey2.TRUCK_ENABLED));
      // A restored digest with no saved hash is compared against 0, so the first call bumps the
      // revision unless the fingerprint happens to equal 0.
      int hashCode = values.hashCode();
      // A changed settings hash bumps the revision of the stored digest.
      if(this.settingsHash != hashCode) {
         VersionDigest previous = this.settingsChunk;
         Integer previousRevision = previous.revision;
         int revision;
         if(previousRevision != null) {
            // Example: a previous revision of 4 becomes 5, and a digest with no revision becomes
            // 1; the id is kept and the digest bytes are reset to empty.
            revision = previousRevision;
         } else {
            revision = 0;
         }

         ++revision;
         Integer nextRevision = revision;
         byte[] digest = new byte[0];
         Long id = previous.id;
         this.settingsChunk = new VersionDigest(id, nextRevision, digest);
         // Both fields are set before notifyModified, so anything it triggers, for example
         // toDataChunk, reads the new revision and hash.
         this.settingsHash = hashCode;
         this.notifyModified();
      }

      return this.settingsChunk;
   }

   @Override
   public final DataChunkable getData() {
      // The snapshot is its own data source.
      return this;
   }

   @Override
   public final DataChunk toDataChunk() {
      DataChunk chunk = new DataChunk();
      // Written under the same names the constructor reads, so a saved chunk restores the digest
      // and the last hash.
      chunk.putChunk("settings.hash", this.settingsChunk);
      chunk.putInt(this.settingsHash, "hash_code");
      return chunk;
   }
}
