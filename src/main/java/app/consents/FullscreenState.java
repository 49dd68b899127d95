package app.consents;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import app.cleanup.CleanupTask;
import app.cleanup.Cleanable;

import app.compose.ActionDispatcher;

import androidx.compose.runtime.MutableState;


/**
 * Holds the fullscreen flag and mode as observable state, kept in step with the stored fullscreen
 * mode setting.
 */
public final class FullscreenState implements FullscreenSetting {

    public final PackagePreferenceStore settings;
    public final MutableState modeState;
    public final MutableState fullscreenState;

    public FullscreenState(PackagePreferenceStore settings,
                           Cleanable cleanable) {
        this.settings = settings;
        modeState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        fullscreenState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        ActionDispatcher actionDispatcher =
                new ActionDispatcher(this, 14);
        CleanupTask cst = (CleanupTask) cleanable;
        // Registers a cleanup action alongside this state; the cleanable must be a CleanupTask or
        // the cast throws.
        cst.cleanupInstructions.add(actionDispatcher);

        SettingKey2 modeKey = SettingKey2.MAP_SETTINGS_FULLSCREEN_MODE;
        int fullscreenMode = settings.getInt(modeKey);
        trip.FullscreenMode mode = trip.FullscreenMode.OFF;
        // Sets the starting value from the setting; the listener below only reacts to later
        // changes.
        fullscreenState.setValue(fullscreenMode == 0);

        SettingChangeHandler settingChangeHandler =
                new SettingChangeHandler(this, 0);
        settings.registerKeyListener(settingChangeHandler,
                java.util.Collections.singletonList(modeKey));
    }

    @Override
    public boolean isFullscreen() {
        return ((Boolean) fullscreenState.getValue()).booleanValue();
    }

    @Override
    public void setMode(FullscreenMode fullscreenMode) {
        modeState.setValue(fullscreenMode);
    }

    @Override
    public FullscreenMode getMode() {
        return (FullscreenMode) modeState.getValue();
    }
}
