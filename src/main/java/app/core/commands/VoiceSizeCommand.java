package app.core.commands;

import app.core.protocol.model.entities.VoiceEntry;

/**
 * Asks the server for the download size of one voice package.
 */
public class VoiceSizeCommand extends Command<Object> {
    public final VoiceEntry voice;

    public VoiceSizeCommand(VoiceEntry voice) {
        super(voice, Object.class);
        this.voice = voice;
    }
}
