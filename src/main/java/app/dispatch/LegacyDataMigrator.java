/*
 * Moves data kept in an older on-disk format into the current stores, then removes the old files.
 * refresh reads three legacy files through readLegacyEntry, each with its own LegacyEntryCodec.
 * The settings map goes through SettingDefinitions into the package preferences, the odometer
 * totals into the profile's position tracker and the session counters into its sync state. It then
 * deletes obsolete files, the files under _old, cache files chosen by CacheFileFilter and the
 * files in each language directory. migratePoiCategories copies the POI category filter
 * separately, and LEGACY_STATE_FILES stay until clear removes them. An unreadable legacy file
 * gives null and is deleted; failed deletes are only logged.
 */
package app.dispatch;

import app.model.Odometer;
import app.model.SessionStats;
import app.model.TripStats;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PreferenceStore;
import app.settings.prefs.SettingKey2;

import android.content.Context;
import android.content.SharedPreferences;

import app.core2.DataModule;
import app.core2.PositionTracker;
import app.core2.SessionState;
import app.core2.SyncManager;

import app.media.KeyValueStore;
import app.media.SubtitleDecoderFactory;

import app.support.PacketFilter;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import debug.DebugLog;

import org.slf4j.LoggerFactory;
import org.slf4j.Logger;

import actions.ActionType;

import navi.route.RouteSessionCodec;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class LegacyDataMigrator implements SettingsStore
{

  /**
   * refresh leaves these alone; clear deletes them and readBytes returns their contents, both
   * through the LEGACY_FILES alias.
   */
  public static final String[] LEGACY_STATE_FILES;

  /**
   * refresh deletes these from the files directory after its migrations; POI.CATS.SETTINGS is also
   * the file migratePoiCategories deletes after copying, so that deletion finds nothing once
   * refresh has run.
   */
  public static final String[] OBSOLETE_SETTINGS_FILES;

  public static final String[] OBSOLETE_CACHE_FILES;

  /**
   * Any file directly in the files directory whose name starts with one of these, for example
   * map_cache.12, is deleted by refresh.
   */
  public static final String[] CACHE_FILE_PREFIXES;
  /**
   * Each names a subdirectory of the files directory whose files refresh deletes.
   */
  public static final String[] LANGUAGE_CODES;

  /**
   * Static initializers run in textual order, so this block has set LEGACY_STATE_FILES before the
   * LEGACY_FILES initializer further down reads it.
   */
  static
  {
    String[] legacyStateFiles =
    {
      "mp.recent.points",
      "mp.points",
      "registry.push.file",
      "mp.location.usagestats",
      "serv.mess.pers"
    };
    LEGACY_STATE_FILES = legacyStateFiles;
    String[] obsoleteSettingsFiles =
    {
      "nx.net.mgr",
      "nx.odometer",
      "nx.sound.mgr",
      "POI.CATS.SETTINGS"
    };
    OBSOLETE_SETTINGS_FILES = obsoleteSettingsFiles;
    String[] obsoleteCacheFiles =
    {
      "mp.backgroundmap",
      "mp.maplist",
      "mp.routing",
      "mp.routing.1",
      "mp.trip.descriptions",
      "mp.tripinfo",
      "mp.triptype",
      "nx.active.waypoint",
      "nx.bgmap.0",
      "nx.lan.cat",
      "nx.lnd.flt",
      "nx.logo",
      "nx.poi.icons",
      "nx.props",
      "nx.spl",
      "nx.spl.inf",
      "nx.triptypes",
      "nx.waypoint.offset",
      "nx.waypoints",
      "nx.waypoints.dates",
      "nx.waypoints.time",
      "PROF.CAT.SETTINGS",
      "rs.metadata",
      "snd.hash.rs",
      "snd.smp.rs",
      "splash.1",
      "splash.data.1"
    };
    OBSOLETE_CACHE_FILES = obsoleteCacheFiles;
    String[] cacheFilePrefixes =
    {
      "map_cache.",
      "mp.map_"
    };
    CACHE_FILE_PREFIXES = cacheFilePrefixes;
    String[] languageCodes =
    {
      "cs",
      "en",
      "hu",
      "pl",
      "ru",
      "sk"
    };
    LANGUAGE_CODES = languageCodes;
    
    // LOG is declared further down but assigned here; Java allows this forward assignment to a
    // blank static final.
    LOG = LoggerFactory.getLogger(LegacyDataMigrator.class);
  }

  /**
   * Used to locate the files directory and to open the package preferences.
   */
  public final Context context;
  /**
   * Provides the position tracker, the session state and the category filter that receive the
   * migrated data.
   */
  public final SyncManager profile;

  public LegacyDataMigrator(Context context, SyncManager profile)
  {
    this.context = context;
    this.profile = profile;
  }

  @Override
  public final void refresh()
  {
    Context context = this.context;
    // Null means there was no readable legacy settings file, so the merge below is skipped and the
    // merged flag is not set.
    Map map = (Map) readLegacyEntry(new SubtitleDecoderFactory());
    SettingDescriptor[] descriptors = SettingDefinitions.DESCRIPTORS;
    if (map != null)
    {
      PreferenceStore store = new PackagePreferenceStore(context);
      // the legacy settings are merged only once
      if (!store.preferences.contains("com.pellevio.settings.MERGED.1"))
      {
        // The flag is committed before any value is copied, so later runs skip the merge even if
        // this run throws partway, for instance on a number that fails to parse.
        SharedPreferences.Editor editor = store.preferences.edit();
        editor.putBoolean("com.pellevio.settings.MERGED.1", true);
        editor.commit();
        // Descriptors are indexed by legacy key so each map entry costs one lookup; entries whose
        // key is not in SettingDefinitions are skipped.
        HashMap hashMap = new HashMap();
        for (SettingDescriptor descriptor : SettingDefinitions.DESCRIPTORS)
        {
          hashMap.put(descriptor.key, descriptor);
        }
        Set<Entry> entrySet = map.entrySet();
        for (Entry entry : entrySet)
        {
          SettingDescriptor descriptor = (SettingDescriptor) hashMap.get(entry.getKey());
          if (descriptor != null)
          {
            // b chooses how the stored string is converted: 0 boolean, 1 int, 2 scaled long, 3
            // string, 4 handling per setting; any other value is skipped.
            int b = ActionType.ordinal(descriptor.typeCode);
            SettingKey2 settingKey = descriptor.settingId;
            if (b != 0)
            {
              if (b != 1)
              {
                if (b != 2)
                {
                  if (b != 3)
                  {
                    if (b != 4)
                    {
                      continue;
                    }
                    // Only SettingKey2 ordinals 6, 9, 10 and 39 are converted here; other settings
                    // of this kind are dropped.
                    switch (settingKey.ordinal())
                    {
                      case 6:
                        String value = (String) entry.getValue();
                        // Only the exact string SYSTEM stores false; any other value, including a
                        // different case, stores true.
                        store.putBoolean2(settingKey, !value.equals("SYSTEM"));
                        continue;
                      case 9:                        
                      case 10:
                        // The float is parsed from the stored string, so "7.5" becomes 7.5f; a
                        // malformed string throws NumberFormatException out of refresh.
                        store.putFloat(settingKey, (float) Float.parseFloat((String) entry.getValue()));
                        continue;
                      case 39:
                        // String.valueOf accepts a value of any type here and turns null into the
                        // string "null".
                        value = String.valueOf(entry.getValue());
                        store.putString2(settingKey, value);
                        continue;
                    }
                    continue;
                  }                  
                  String value = (String) entry.getValue();
                  store.putString2(settingKey, value);
                  continue;
                }
                
                // the stored value is scaled by 1/1048576
                float f = (float) (Long.parseLong((String) entry.getValue()) * 9.5367431640625E-7);
                store.putFloat(settingKey, f);
                continue;
              }
              
              // Text such as 1.5, or a number outside the int range, makes parseInt throw
              // NumberFormatException.
              int i = Integer.parseInt((String) entry.getValue());
              store.putInt2(settingKey, i);
              continue;
            }
            // Only the exact string 1 counts as true; 0, true or a null value all give false.
            store.putBoolean2(settingKey, "1".equals(entry.getValue()));
          }
        }

      }

    }
    // Null when no readable odometer file exists; the tracker is then left unchanged and not
    // saved.
    Odometer odometer = (Odometer) readLegacyEntry(new KeyValueStore());
    if (odometer != null)
    {
      PositionTracker tracker = this.profile.positionTracker;
      Odometer statistics = tracker.statistics;
      // Fields are copied into the tracker's existing TripStats objects under its lock instead of
      // replacing them, so code that holds those objects sees the migrated values.
      synchronized (statistics)
      {
        TripStats userTrip = statistics.userOdometer;
        TripStats loadedUser = odometer.userOdometer;
        userTrip.distance = loadedUser.distance;
        userTrip.topSpeed = loadedUser.topSpeed;
        userTrip.drivingTime = loadedUser.drivingTime;
        userTrip.totalTime = loadedUser.totalTime;
        TripStats tripTrip = statistics.tripOdometer;
        TripStats loadedTrip = odometer.tripOdometer;
        tripTrip.distance = loadedTrip.distance;
        tripTrip.topSpeed = loadedTrip.topSpeed;
        tripTrip.drivingTime = loadedTrip.drivingTime;
        tripTrip.totalTime = loadedTrip.totalTime;
        statistics.totalDistance = odometer.totalDistance;
      }
      // Persisted once the copy is complete and the lock has been released.
      tracker.save();
    }
    SessionStats sessionStats = (SessionStats) readLegacyEntry(new RouteSessionCodec());
    if (sessionStats != null)
    {
      SessionState state = this.profile.syncConfig;
      SessionStats counters = state.counters;
      // The session counters are copied under their own lock in the same way, and the state is
      // saved afterwards.
      synchronized (counters)
      {
        counters.sessionCount = sessionStats.sessionCount;
        counters.sessionInput = sessionStats.sessionInput;
        counters.sessionOutput = sessionStats.sessionOutput;
        counters.totalInput = sessionStats.totalInput;
        counters.totalOutput = sessionStats.totalOutput;
      }
      state.save();
    }

    // Cleanup runs only after all three reads above, so every legacy value has been taken before
    // any file is removed.
    for (String fileName : OBSOLETE_SETTINGS_FILES)
    {
      deleteFile(fileInAppDir(fileName));
    }
    File filesDir = this.context.getFilesDir();

    // deleteRecursively removes only regular files, so _old and its subdirectories remain as empty
    // directories.
    deleteRecursively(fileInAppDir("_old"));
    for (String fileName : OBSOLETE_CACHE_FILES)
    {
      deleteFile(fileInAppDir(fileName));
    }
    // Only entries directly in the files directory are checked, not those in subdirectories.
    File[] listFiles = filesDir.listFiles(new CacheFileFilter());

    for (File cacheFile : listFiles)
    {
      deleteFile(cacheFile);
    }
    for (String languageCode : LANGUAGE_CODES)
    {
      deleteRecursively(fileInAppDir(languageCode));
    }
    return;
  }

  public static final Logger LOG;


  /**
   * Resolves a name inside the app's private files directory; the file does not need to exist.
   */
  public final File fileInAppDir(String string)
  {
    return new File(this.context.getFilesDir(), string);
  }

  /**
   * A missing file makes Files.delete throw NoSuchFileException, which is an IOException, so it is
   * logged like any other failure; a non-empty directory fails the same way.
   */
  public static void deleteFile(File it)
  {
    String message;
    try
    {
      Files.delete(it.toPath());
      return;
    } catch (IOException e)
    {
      message = "LDM c deleting failed " + e + ", " + it;
    }
    ReleaseLog log = ReleaseLogHolder.releaseLog;
    DebugLog.log(message);
  }

  /**
   * Walks the tree depth first and deletes each regular file while leaving every directory in
   * place; listFiles returns null for a missing path or a plain file, so such a call does nothing.
   */
  public static void deleteRecursively(File file)
  {
    File[] dirFiles = file.listFiles();
    if (dirFiles != null)
    {
      for (File f : dirFiles)
      {
        if (f.isDirectory())
        {
          deleteRecursively(f);
        } else
        {
          try
          {
            Files.delete(f.toPath());
          }
          catch (IOException exception)
          {
            String message = "LDM cD delete failed " + file + ", " + exception;
            ReleaseLog log = ReleaseLogHolder.releaseLog;
            DebugLog.log(message);
          }
        }
      }
    }
  }

  /** Reads the legacy settings file (the sound manager's settings), as {@link LegacySettingsCodec}. */
  public final Object readLegacyEntry(app.media.SubtitleDecoderFactory settingsEntry)
  {
    // The parameter is never read; its declared type alone selects this overload, so callers pass
    // a new instance only to choose the codec.
    return readLegacyEntry(new LegacySettingsCodec());
  }

  /** Reads the legacy odometer file, as {@link LegacyOdometerCodec}. */
  public final Object readLegacyEntry(app.media.KeyValueStore odometerEntry)
  {
    return readLegacyEntry(new LegacyOdometerCodec());
  }

  /** Reads the legacy POI category filter, as {@link LegacyPoiCategoriesCodec}. */
  public final Object readLegacyEntry(app.media.SettingsStore poiCategoriesEntry)
  {
    // The parameter type is app.media.SettingsStore, not this package's SettingsStore interface.
    return readLegacyEntry(new LegacyPoiCategoriesCodec());
  }

  // reads a legacy file; a file that cannot be read or has another type code is deleted
  public final Object readLegacyEntry(LegacyEntryCodec codec)
  {
    // A missing file raises FileNotFoundException, which is handled like any other read failure.
    File file = new File(this.context.getFilesDir(), codec.fileName());
    try (InputStream is = new FileInputStream(file);
         DataInputStream dataInputStream = new DataInputStream(is))
    {
      // readShort reads two bytes big-endian and sign-extends them, so bytes 0x00 0x07 match
      // typeCode 7, while a type code above 32767 can never match.
      if (dataInputStream.readShort() != codec.typeCode())
      {
        throw new IOException();
      }
      // readValue receives the stream just past the type code; try-with-resources closes both
      // streams whether this returns or throws.
      Object obj = codec.readValue(dataInputStream);
      return obj;
    } catch (IOException unused)
    {
      try
      {
        // For a missing file this delete also fails, and only the log line below results.
        Files.delete(file.toPath());
      } catch (IOException e)
      {
        String message = "LDM lAC delete failed " + file + ", " + e;
        ReleaseLog log = ReleaseLogHolder.releaseLog;
        DebugLog.log(message);
      }
      // Null is the only failure signal; each caller in this class skips its migration when it
      // gets null.
      return null;
    }
  }

  public final byte[] readFileBytes(String string)
  {
    File file = fileInAppDir(string);
    try (InputStream is = new FileInputStream(file))
    {
      // The size is read once and cast to int; an empty file returns an empty array without any
      // read.
      int fileSize = (int) file.length();
      byte[] data = new byte[fileSize];
      int off = 0;
      while (fileSize > 0)
      {
        // read may return fewer bytes than requested, so the loop advances off and shrinks the
        // remaining count: a 10-byte file read as 6 and then 4 bytes ends with off at 10.
        int n = is.read(data, off, fileSize);

        if (n == -1)
        {
          // The file held fewer bytes than its reported length, so the error is logged and null is
          // returned.
          throw new EOFException();
        }
        fileSize -= n;
        off += n;
      }
      return data;
    } catch (IOException e)
    {
      LOG.error("", e);
      return null;
    }
  }

  public final void migratePoiCategories()
  {
    // Null means there is no readable POI category file; readLegacyEntry has already tried to
    // delete it, and nothing is copied.
    PacketFilter data = (PacketFilter) readLegacyEntry(new app.media.SettingsStore());
    if (data != null)
    {
      DataModule module = this.profile.categoryFilter;
      // The module's existing store is updated and saved while its lock is held, so other code
      // synchronizing on the module sees either none of the change or all of it.
      synchronized (module)
      {
        module.store.copyFrom(data);
        module.save();
      }

      // Reached only after a successful copy.
      deleteFile(fileInAppDir("POI.CATS.SETTINGS"));
    }
  }

  /** The legacy state files the authorization uploads before deleting them (same as LEGACY_STATE_FILES). */
  public static final String[] LEGACY_FILES = LEGACY_STATE_FILES;

  /** Same as {@link #fileInAppDir}. */
  public final File fileFor(String name)
  {
    return fileInAppDir(name);
  }

  /** Same as {@link #readFileBytes}. */
  public final byte[] readBytes(String name)
  {
    return readFileBytes(name);
  }

  /** Deletes every legacy state file once the data was taken over by the server account. */
  public final void clear() {
    // A failed delete, including one for a file that is already gone, is only logged, and the
    // remaining files are still tried.
    for (String name : LEGACY_FILES) {
      deleteFile(fileFor(name));
    }
  }
}
