/*
 * Decides whether voice prompts for a VoiceEventType may play by combining a per-source boolean
 * setting with the set of active voice sources. In MAP mode only the setting counts. Otherwise an
 * exclusive source plays when its setting is on or it is active, and a non-exclusive one needs
 * both. resetSources fills the active set with every non-exclusive source, while setSources
 * replaces it with the sources mapped from the given event types, allowing an exclusive source
 * only as the sole element.
 */
package app.hints;

import app.callbacks.MapMode;
import app.guidance2.VoiceSource;
import app.navigation3.VoiceEventType;
import app.settings.prefs.PackagePreferenceStore;
import errors.ArgumentChecker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class VoiceSourceSelector {
    /**
     * Insertion ordered; starts with every non-exclusive source from the constructor's
     * resetSources call.
     */
    public final LinkedHashSet activeSources = new LinkedHashSet();
    public final PackagePreferenceStore settings;
    public MapMode mode;

    public VoiceSourceSelector(PackagePreferenceStore navigationSettings) {
        this.settings = navigationSettings;
        this.mode = MapMode.MAP;
        this.resetSources();
    }

    public final boolean isEnabled(VoiceEventType type) {
        VoiceSource.Companion.getClass();
        VoiceSource source;
        switch (type) {
            case MANEUVER_WARNING: {
                source = VoiceSource.WARNINGS;
                break;
            }
            case MANEUVER_NOTE: {
                source = VoiceSource.MANEUVERS;
                break;
            }
            default:
                // Any event type other than the two maneuver types is rejected with
                // ArgumentChecker.
                throw new ArgumentChecker();
        }

        boolean z = this.settings.getBoolean(source.settingKey);
        if (this.mode == MapMode.MAP) {
            return z;
        }
        Set set = this.activeSources;
        // Example: outside MAP mode, an active non-exclusive source whose setting is off stays
        // silent, while an exclusive source plays if it is active even with its setting off.
        return source.exclusive ? z | set.contains(source) : z && set.contains(source);
    }

    public final void resetSources() {
        Set set = this.activeSources;
        set.clear();
        for (VoiceSource voiceSource : VoiceSource.values()) {
            if (!voiceSource.exclusive) {
                set.add(voiceSource);
            }
        }
    }

	public final void setSources(VoiceEventType... typeVarargs) {
        // All types are mapped before the set is cleared, so an unmapped type throws and leaves
        // the active set unchanged.
        ArrayList list = new ArrayList(typeVarargs.length);
        for (VoiceEventType type : typeVarargs) {
            VoiceSource.Companion.getClass();
            Intrinsics.checkNotNullParameter(type, "type");
            switch (type) {
                case MANEUVER_WARNING: {
                    list.add(VoiceSource.WARNINGS);
                    break;
                }
                case MANEUVER_NOTE: {
                    list.add(VoiceSource.MANEUVERS);
                    break;
                }
                default:
                    throw new ArgumentChecker();
            }
        }

        Set set = this.activeSources;
        set.clear();
        for (VoiceSource voiceSource : (ArrayList<VoiceSource>) list) {
            // The size check uses the mapped list, so duplicates count: passing the same type
            // twice gives size 2 and throws if its source is exclusive. On this throw the set has
            // already been cleared and keeps only the sources added before it.
            if (voiceSource.exclusive && list.size() > 1) {
                throw new IllegalArgumentException("Exclusive voice source must be a singleton element in voice source set.");
            }
            set.add(voiceSource);
        }
    }
}
