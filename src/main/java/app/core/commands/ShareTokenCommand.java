package app.core.commands;

import app.core.protocol.model.responses.ShareResponse;

/**
 * Asks the server what a share token points at.
 */
public class ShareTokenCommand extends Command<ShareResponse> {
    public final String token;

    public ShareTokenCommand(String token) {
        super(token, ShareResponse.class);
        this.token = token;
    }
}
