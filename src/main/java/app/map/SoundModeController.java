/*
 * Keeps a four-state sound mode in step with two stored boolean preferences, maneuvers and
 * warnings, and with a voice-source selector and a mute flag. The constructor derives the starting
 * mode from the preferences and applies it at once through setSoundMode, which rewrites both
 * preferences. advanceSoundMode steps through the cycle and applies the next mode the same way.
 * getSoundMode falls back to the preferences while no mode is stored.
 */
package app.map;

import androidx.databinding.ObservableField;

import debug.DebugLog;
import app.guidance2.SoundKeys;
import app.hints.VoiceSourceSelector;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.navigation3.VoiceEventType;
import app.ranking.context.ReminderScheduler;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import kotlin.jvm.internal.Intrinsics;
import errors.ArgumentChecker;

public final class SoundModeController {

    public final PackagePreferenceStore soundPreferences;
    public final ReminderScheduler audioSettings;
    public final VoiceSourceSelector soundModeCallback;
    public final ObservableField<SoundMode> soundModeState;

    public SoundModeController(PackagePreferenceStore soundPreferences,
                               ReminderScheduler audioSettings,
                               VoiceSourceSelector toggleCallback) {
        this.soundPreferences = soundPreferences;
        this.audioSettings = audioSettings;
        this.soundModeCallback = toggleCallback;
        this.soundModeState = new ObservableField<>();
        // Applying the computed mode right away also sets the voice sources and mute flag, which
        // the stored preferences alone do not.
        this.soundModeState.set(this.computeSoundMode());
        SoundMode currentSoundMode = this.soundModeState.get();
        Intrinsics.checkNotNull(currentSoundMode);
        this.setSoundMode(currentSoundMode);
    }

    public final SoundMode computeSoundMode() {
        SettingKey2 manKey = SoundKeys.MANEUVERS.key;
        boolean maneuvers = this.soundPreferences.getBoolean2(manKey);
        SettingKey2 warnKey = SoundKeys.WARNINGS.key;
        boolean warnings = this.soundPreferences.getBoolean2(warnKey);
        SoundMode mode;

        // Both on gives SOUND_ON, warnings only SOUND_WARNING, maneuvers only SOUND_MANEUVERS,
        // neither SOUND_OFF. For example, maneuvers false and warnings true give SOUND_WARNING.
        if (maneuvers && warnings) {
            mode = SoundMode.SOUND_ON;
        } else if (maneuvers || warnings) {
            if (!maneuvers && warnings) {
                mode = SoundMode.SOUND_WARNING;
            } else {
                mode = SoundMode.SOUND_MANEUVERS;
            }
        } else {
            mode = SoundMode.SOUND_OFF;
        }

        return mode;
    }

    public final SoundMode advanceSoundMode() {
        SoundMode currentSoundMode = soundModeState.get();
        SoundMode nextMode;
        // A null state restarts the cycle at SOUND_ON.
        if (currentSoundMode == null) {
            nextMode = SoundMode.SOUND_ON;
        } else {
            // The cycle is ON, WARNING, OFF, ON. SOUND_MANEUVERS also goes to OFF and is never
            // produced here; it comes only from computeSoundMode or a direct setSoundMode call.
            switch (currentSoundMode) {
                case SOUND_ON:
                    nextMode = SoundMode.SOUND_WARNING;
                    break;
                case SOUND_WARNING:
                    nextMode = SoundMode.SOUND_OFF;
                    break;
                case SOUND_MANEUVERS:
                    nextMode = SoundMode.SOUND_OFF;
                    break;
                case SOUND_OFF:
                    nextMode = SoundMode.SOUND_ON;
                    break;
                default:
                    throw new ArgumentChecker();
            }
        }
        this.setSoundMode(nextMode);
        return nextMode;
    }

    public final void setSoundMode(SoundMode soundMode) {
        Intrinsics.checkNotNullParameter(soundMode, "soundMode");
        ReleaseLog releaseLog = ReleaseLogHolder.instance;
        DebugLog.log("SC -> sSM: " + soundMode);
        // The state is updated before the side effects, so observers see the new mode even if a
        // later call throws.
        this.soundModeState.set(soundMode);

        switch (soundMode) {
            // ON and OFF reset the voice sources, while WARNING and MANEUVERS each restrict them
            // to one VoiceEventType.
            case SOUND_ON:
                this.soundModeCallback.resetSources();
                this.audioSettings.muted = false;
                this.applySoundChannels(true, true);
                break;
            case SOUND_OFF:
                this.soundModeCallback.resetSources();
                // Only OFF sets the mute flag; every other mode clears it.
                this.audioSettings.muted = true;
                this.applySoundChannels(false, false);
                break;
            case SOUND_WARNING:
                this.soundModeCallback.setSources(VoiceEventType.MANEUVER_WARNING);
                this.audioSettings.muted = false;
                // The pair is (maneuvers, warnings), so WARNING stores false and true, which
                // computeSoundMode reads back as SOUND_WARNING.
                this.applySoundChannels(false, true);
                break;
            case SOUND_MANEUVERS:
                this.soundModeCallback.setSources(VoiceEventType.MANEUVER_NOTE);
                this.audioSettings.muted = false;
                this.applySoundChannels(true, false);
                break;
            default:
                throw new ArgumentChecker();
        }
    }

    /**
     * Writes the same two keys that computeSoundMode reads, so applying a mode and computing it
     * again gives the same mode.
     */
    public final void applySoundChannels(boolean maneuvers, boolean warnings) {
        SettingKey2 manKey = SoundKeys.MANEUVERS.key;
        this.soundPreferences.putBoolean2(manKey, maneuvers);
        SettingKey2 warnKey = SoundKeys.WARNINGS.key;
        this.soundPreferences.putBoolean2(warnKey, warnings);
    }

    /** The current sound mode (the computed one while none is set yet). */
    public final SoundMode getSoundMode() {
        SoundMode mode = this.soundModeState.get();
        return mode != null ? mode : computeSoundMode();
    }
}
