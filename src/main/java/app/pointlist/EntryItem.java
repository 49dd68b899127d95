package app.pointlist;

/**
 * The server's answer to the SSO status request: whether SSO login is available, the address and
 * user agent to open it with, a server message to show instead, the address of a newer app build,
 * and whether the network operator was recognised. Keys missing from the answer are null.
 */
public final class EntryItem {
    /** Whether the server reports SSO login as available ("sso.status" true). */
    public final boolean successful;
    /** The SSO login address ("url"). */
    public final String value;
    /** The user agent the SSO page is opened with ("user.agent"). */
    public final String key;
    /** A message to show instead of starting SSO ("server.message"), or null. */
    public final String error;
    /** Where a newer app build can be downloaded ("apk.url"), or null. */
    public final String apkUrl;
    /** Whether the mobile network code was recognised ("correct.mnc"), or null when not sent. */
    public final Boolean correctMnc;

    public EntryItem(Boolean status, String url, String userAgent, String serverMessage, String apkUrl, Boolean correctMnc) {
        this.successful = status != null && status;
        this.value = url;
        this.key = userAgent;
        this.error = serverMessage;
        this.apkUrl = apkUrl;
        this.correctMnc = correctMnc;
    }
}
