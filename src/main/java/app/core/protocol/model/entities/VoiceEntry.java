package app.core.protocol.model.entities;

/**
 * A voice package the server offers: its id, name and download path.
 */
public class VoiceEntry {
    public final String id;
    public final String name;
    public final String path;

    public VoiceEntry(String id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }
}
