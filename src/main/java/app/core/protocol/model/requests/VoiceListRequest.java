package app.core.protocol.model.requests;

import app.core.protocol.model.entities.DataVersion;

/**
 * Asks for the voice list; the versions let the server answer "unchanged".
 */
public class VoiceListRequest {
    public final DataVersion listVersion;
    public final DataVersion sizesVersion;
    public final String language;

    public VoiceListRequest(DataVersion listVersion, DataVersion sizesVersion, String language) {
        this.listVersion = listVersion;
        this.sizesVersion = sizesVersion;
        this.language = language;
    }
}
