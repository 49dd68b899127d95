package app.core.push;

import app.core.protocol.model.requests.PushRegistration;

/**
 * Builds the push registration from the account identity and the client info, with an optional prefix on the token.
 */
public class PushRegistrationBuilder {
    private String prefix = "";

    public void setPrefix(String prefix) {
        this.prefix = prefix != null ? prefix : "";
    }

    /** The registration, or null when there is no identity yet. */
    public PushRegistration build(String identity, Object clientInfo) {
        if (identity == null) {
            return null;
        }
        String clientId = clientInfo == null ? null : String.valueOf(clientInfo);
        return new PushRegistration(identity, clientId, prefix + identity);
    }
}
