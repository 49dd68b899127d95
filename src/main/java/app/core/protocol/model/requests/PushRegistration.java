package app.core.protocol.model.requests;

/**
 * What the device sends to register for push messages: its identity, client id and token.
 */
public class PushRegistration {
    public final String identity;
    public final String clientId;
    public final String token;

    public PushRegistration(String identity, String clientId, String token) {
        this.identity = identity;
        this.clientId = clientId;
        this.token = token;
    }
}
