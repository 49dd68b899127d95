/*
 * Holds the selected voice id, the digests of the voice and the samples, the received voice list,
 * and the filters over event ids for maneuvers and warnings. The constructor restores the first
 * four from a saved chunk, then loads the frequency filters from preferences after applying their
 * defaults. Every method is synchronized on the instance, the monitor VoiceManager also locks when
 * it touches these public fields directly.
 */
package app.core2;

import app.model.VoiceDescriptor;
import app.model.VoiceList;
import app.model.VersionDigest;
import app.model.ItemParser;
import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.SettingKey2;
import app.support.PacketFilter;
import app.support.StringUtils;
import frequency.FrequencyPreferences;

import android.content.Context;

import java.util.TreeMap;

public final class VoiceState implements DataChunkable {
    public final PackagePreferenceStore settings;
    /**
     * Read from resources once and written back by VoiceManager.saveFrequencySettings.
     */
    public final int[] maneuverFreqDefaults;
    public final int[] warningFreqDefaults;
    public String voiceId;
    public VersionDigest voiceHash;
    public VersionDigest samplesHash;
    /**
     * Stays null until a voice list has been saved or received; findVoice then finds nothing.
     */
    public ItemParser voiceList;
    public int[] maneuverFreqIds;
    public int[] warningFreqIds;
    /**
     * Rebuilt only by loadFrequencies, together with maneuverFreqIds, so the ids and the filter
     * stay in step.
     */
    public PacketFilter maneuverFreqSet;
    public PacketFilter warningFreqSet;

    public VoiceState(final Context context, final DataChunk state) {
        this.voiceId = (String) state.entries.get("voice.id");
        final TreeMap entries = state.entries;
        final DataChunk voiceHashChunk = (DataChunk) entries.get("voice.hash");
        // A missing digest entry becomes a new empty VersionDigest, so both hashes are never null
        // after construction.
        this.voiceHash = voiceHashChunk != null ? new VersionDigest(voiceHashChunk) : new VersionDigest();
        final DataChunk samplesHashChunk = (DataChunk) entries.get("samples.hash");
        this.samplesHash = samplesHashChunk != null ? new VersionDigest(samplesHashChunk) : new VersionDigest();
        final DataChunk voiceListChunk = (DataChunk) entries.get("voice.list");
        this.voiceList = voiceListChunk != null ? new ItemParser(voiceListChunk, 16) : null;
        this.settings = new PackagePreferenceStore(context);
        // Runs before loadFrequencies reads the same preference keys.
        FrequencyPreferences.applyFrequencyDefaults(this.settings, context.getResources());
        this.maneuverFreqDefaults = context.getResources().getIntArray(2130903043);
        this.warningFreqDefaults = context.getResources().getIntArray(2130903044);
        this.loadFrequencies();
    }

    public final synchronized VoiceDescriptor getCurrentVoice() {
        return this.findVoice(this.voiceId);
    }

    /**
     * Returns null when there is no list, when the id is blank, or when no voice matches;
     * otherwise the first voice with an equal id.
     */
    public final synchronized VoiceDescriptor findVoice(final String voiceId) {
        if (this.voiceList != null && StringUtils.hasText(voiceId)) {
            final VoiceList list = (VoiceList) this.voiceList.target;
            for (int i = 0; i < list.voices.length; ++i) {
                final VoiceDescriptor e = list.voices[i];
                if (e.id.equals(voiceId)) {
                    return e;
                }
            }
        }
        return null;
    }

    /**
     * Replaces both id arrays and both filters in one locked step.
     */
    public final synchronized void loadFrequencies() {
        this.maneuverFreqIds = this.settings.getIntArray(SettingKey2.MANEUVER_FREQ_ENABLED);
        this.warningFreqIds = this.settings.getIntArray(SettingKey2.WARNING_FREQ_ENABLED);
        this.maneuverFreqSet = new PacketFilter(this.maneuverFreqIds);
        this.warningFreqSet = new PacketFilter(this.warningFreqIds);
    }

    @Override
    public final synchronized DataChunk toDataChunk() {
        final DataChunk state = new DataChunk();
        state.putString(this.voiceId, "voice.id");
        state.putChunk("voice.hash", this.voiceHash);
        state.putChunk("samples.hash", this.samplesHash);
        state.putChunk("voice.list", this.voiceList);
        return state;
    }
}
