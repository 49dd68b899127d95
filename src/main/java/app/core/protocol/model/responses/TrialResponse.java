/*
 * Holds the trial-or-buy messages as one immutable Messages value of three strings, set at
 * construction and handed back unchanged by getMessages.
 */
package app.core.protocol.model.responses;

/**
 * The trial-or-buy messages the server sent.
 */
public class TrialResponse {
    /** The messages in their three forms. */
    public static class Messages {
        public final String html;
        public final String notification;
        public final String vague;

        public Messages(String html, String notification, String vague) {
            this.html = html;
            this.notification = notification;
            this.vague = vague;
        }
    }

    private final Messages messages;

    /**
     * Null is accepted here and then returned by getMessages.
     */
    public TrialResponse(Messages messages) {
        this.messages = messages;
    }

    public Messages getMessages() {
        return messages;
    }
}
