package app.core.protocol.model.entities;

/**
 * The voice packages the server offers.
 */
public class VoiceList {
    public final VoiceEntry[] voices;

    public VoiceList(VoiceEntry[] voices) {
        this.voices = voices != null ? voices : new VoiceEntry[0];
    }
}
