package app.consents;

import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;

import app.cleanup.CleanupTask;
import app.cleanup.Cleanable;

import app.compose.ActionDispatcher;

import w0.P_2;
import w0.c0_2;
import w0.d_2;

import trip.TripMode;

/**
 * Holds the fullscreen flag and mode as observable state, kept in step with the stored fullscreen
 * mode setting.
 */
public final class FullscreenState implements FullscreenSetting {

    public final PackagePreferenceStore settings;
    public final c0_2 modeState;
    public final c0_2 fullscreenState;

    public FullscreenState(PackagePreferenceStore settings,
                           Cleanable cleanable) {
        this.settings = settings;
        modeState = d_2.N(null, P_2.A);
        fullscreenState = d_2.N(false, P_2.A);
        ActionDispatcher actionDispatcher =
                new ActionDispatcher(this, 14);
        CleanupTask cst = (CleanupTask) cleanable;
        // Registers a cleanup action alongside this state; the cleanable must be a CleanupTask or
        // the cast throws.
        cst.cleanupInstructions.add(actionDispatcher);

        SettingKey2 modeKey = SettingKey2.MAP_SETTINGS_FULLSCREEN_MODE;
        int fullscreenMode = settings.getInt(modeKey);
        TripMode mode = TripMode.OFF;
        // Sets the starting value from the setting; the listener below only reacts to later
        // changes.
        fullscreenState.setValue(fullscreenMode == 0);

        SettingChangeHandler settingChangeHandler =
                new SettingChangeHandler(this, 0);
        settings.registerKeyListener(settingChangeHandler,
                android.support.v4.media.session.b_2.S(modeKey));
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
