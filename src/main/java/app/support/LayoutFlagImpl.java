/*
 * Switchable layout flag backed by the NEW_LAYOUT_ENABLED preference. reset loads the stored value
 * into enabledState, which isEnabled returns. setEnabled leaves enabledState unchanged and only
 * records in prefValue whether the requested value differs from the loaded one. isRunning reports
 * that difference.
 */
package app.support;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LayoutFlagImpl implements Switchable {
    public final AtomicBoolean enabledState;
    public final PackagePreferenceStore settings;
    public final AtomicBoolean prefValue;

    public LayoutFlagImpl(PackagePreferenceStore packagePreferenceStore) {
        this.settings = packagePreferenceStore;
        this.enabledState = new AtomicBoolean();
        this.prefValue = new AtomicBoolean();
        // Runs last because reset reads settings, which must already be assigned.
        reset();
    }

    @Override
    public final boolean isEnabled() {
        return this.enabledState.get();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // With stored true, setEnabled(false) sets prefValue true, and a later setEnabled(true)
        // sets it back to false.
        this.prefValue.set(this.enabledState.get() != enabled);
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        debug.DebugLog.log("LMP sSV sV: " + enabled + ", new aRN: " + this.prefValue.get() + ", pref val: " + this.settings.getBoolean(SettingKey2.NEW_LAYOUT_ENABLED));
    }

    @Override
    public final boolean isRunning() {
        return this.prefValue.get();
    }

    @Override
    public final void reset() {
        // The loaded value changes only here, so a changed preference shows up in isEnabled only
        // after reset.
        this.enabledState.set(this.settings.getBoolean(SettingKey2.NEW_LAYOUT_ENABLED));
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        debug.DebugLog.log("LMP init nLE: " + this.enabledState.get() + ", pref cont: " + this.settings.contains2(SettingKey2.NEW_LAYOUT_ENABLED) + ", pref val: " + this.settings.getBoolean(SettingKey2.NEW_LAYOUT_ENABLED));
    }
}
