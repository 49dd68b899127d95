package app.core.commands;

import app.core.protocol.model.requests.VoiceListRequest;
import app.core.protocol.model.responses.VoiceListResponse;

/**
 * Asks the server for the list of voice packages.
 */
public class VoiceListCommand extends Command<VoiceListResponse> {
    public VoiceListCommand(VoiceListRequest request) {
        super(request, VoiceListResponse.class);
    }
}
