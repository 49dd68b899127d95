package r2;

import app.model.ChannelConsent;

/**
 * One consent as the account server describes it: its id and key, the title and content shown,
 * whether the user has accepted it, optional additional information and the communication
 * channels (push, e-mail, ...) it covers.
 */
public final class ConsentData {
    public final String id;
    public final String title;
    public final String content;
    public final boolean accepted;
    /** Extra text shown under the consent; null when there is none. */
    public final String additionalInfo;
    public final String key;
    /** The channels the consent covers, each with its own accepted flag; empty when none. */
    public final ChannelConsent[] channels;

    public ConsentData(String id, String title, String content, boolean accepted, String additionalInfo, String key,
            ChannelConsent[] channels) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.accepted = accepted;
        this.additionalInfo = additionalInfo;
        this.key = key;
        this.channels = channels != null ? channels : new ChannelConsent[0];
    }
}
