/*
 * Handles an app install or update event by adjusting stored preferences. After a fresh install
 * time, it seeds the shown-tutorials list when that list is absent or empty. On an upgrade to
 * major version 16 or later, it turns on the new layout unless the user overrode it. It reopens
 * the new-feature dialog for an exact upgrade to 16.0.0 when server environments are not yet
 * initialized. It flags the what's-new dialog on a version code change. The stored last version
 * code is written at the very end, so every check above compares against the previous version.
 */
package app.support;

import app.flow.ServerEnvironments;
import app.hints.MapMenuEntry;
import app.hints.MenuScreen;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.SettingKey2;
import app.util.ResponseUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class VersionUpgradeHandler implements ApplicationUpdatedListener {
    public final AppPreferenceStore prefs;
    public final PackagePreferenceStore settings;
    public final Switchable layoutFlag;

    public VersionUpgradeHandler(PackagePreferenceStore packagePreferenceStore, AppPreferenceStore appPreferenceStore, Switchable layoutFlag) {
        this.settings = packagePreferenceStore;
        this.prefs = appPreferenceStore;
        this.layoutFlag = layoutFlag;
    }

    @Override
    public final void onApplicationUpdated(AppVersionStatus status) {
        ArrayList tutorials;
        if (status.installTimeUpdated) {
            AppPreferenceStore appPreferenceStore = this.prefs;
            // Seeding happens only when no tutorial list exists yet, so an existing list is never
            // overwritten.
            if (!appPreferenceStore.contains2(PrefKey.SHOWN_TUTORIALS_LIST) || StringUtils.isNullOrEmpty(appPreferenceStore.getString(PrefKey.SHOWN_TUTORIALS_LIST))) {
                List<MenuScreen> screens = Arrays.asList(MenuScreen.values());
                List<MapMenuEntry> entries = Arrays.asList(MapMenuEntry.values());
                ArrayList screenList = new ArrayList();
                for (Object screen : screens) {
                    if (screen != null) {
                        screenList.add(screen);
                    }
                }
                ArrayList visibleEntries = new ArrayList();
                for (Object entry : entries) {
                    if (!((MapMenuEntry) entry).hidden) {
                        visibleEntries.add(entry);
                    }
                }
                ArrayList entryList = new ArrayList();
                for (Object entry : visibleEntries) {
                    if (entry != null) {
                        entryList.add(entry);
                    }
                }
                // Every non-null menu screen comes first, then every non-hidden map menu entry.
                // The combined list is then handed to saveTutorialList.
                tutorials = new ArrayList(screenList.size() + entryList.size());
                tutorials.addAll(screenList);
                tutorials.addAll(entryList);
                ResponseUtil.saveTutorialList(appPreferenceStore, tutorials);
            }
        }
        int lastVersionCode = this.settings.getInt(SettingKey2.APP_LAST_VERSION_CODE);
        int currentVersionCode = status.currentVersionCode;
        // This fires only when the version code rises, the new major version is at least 16, and
        // the user has not overridden the layout setting. A reinstall of the same version does not
        // re-enable it.
        if (currentVersionCode > lastVersionCode && VersionNumbers.versionOf(currentVersionCode).major >= 16 && !this.settings.getBoolean(SettingKey2.NEW_LAYOUT_ENABLED_OVERRIDE_BY_USER)) {
            ReleaseLog releaseLog = ReleaseLogHolder.instance;
            debug.DebugLog.log("sTNMMM");
            this.settings.putBoolean2(SettingKey2.NEW_LAYOUT_ENABLED, true);
            // Makes the layout flag reload the preference just written; LayoutFlagImpl.reset
            // rereads NEW_LAYOUT_ENABLED.
            this.layoutFlag.reset();
        }
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        debug.DebugLog.log("sSNMLWN s " + lastVersionCode + ", " + currentVersionCode);
        // true when updating from a version older than 16.0.0 straight to 16.0.0
        boolean upgradedTo16 = false;
        // A stored code of 0 skips the check, so no previous version counts as no upgrade.
        if (lastVersionCode != 0) {
            VersionNumbers currentVersion = VersionNumbers.versionOf(currentVersionCode);
            if (currentVersion.major == 16 && currentVersion.minor == 0 && currentVersion.extra == 0) {
                VersionNumbers lastVersion = VersionNumbers.versionOf(lastVersionCode);
                int lastMajor = lastVersion.major;
                int minor;
                // The condition holds when the previous version sorts before 16.0.0. For example,
                // last 15.3.0 gives true, while last 16.0.0 gives false.
                if (lastMajor < 16 || (lastMajor == 16 && ((minor = lastVersion.minor) < 0 || (minor == 0 && lastVersion.extra < 0)))) {
                    upgradedTo16 = true;
                }
            }
        }
        boolean initialized = ServerEnvironments.initialized.get();
        debug.DebugLog.log("NAVH oAVS " + status + ", " + upgradedTo16 + ", " + (!initialized));
        // Marking the dialog as not shown lets it appear again, but only in this exact 16.0.0
        // upgrade case.
        if (!initialized && upgradedTo16) {
            this.prefs.putBoolean2(PrefKey.NEW_FEATURE_INFO_MULTIDIALOG_ALREADY_SHOWN, false);
        }
        if (status.versionCodeUpdated) {
            this.settings.putBoolean2(SettingKey2.SHOW_WHATS_NEW_DIALOG, true);
            // The run counter restarts from 0 for the new version.
            this.prefs.putInt2(PrefKey.APP_RUN_COUNTER_AFTER_UPDATE, 0);
        }
        // Written last so the comparisons above see the previous version code.
        this.settings.putInt2(SettingKey2.APP_LAST_VERSION_CODE, currentVersionCode);
    }
}
