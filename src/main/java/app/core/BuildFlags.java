package app.core;

/** Build switches of the account menu (this build has neither the location sharing nor the MSISDN-with-e-mail account). */
public final class BuildFlags {
    /** Whether the location sharing agreement entry is shown. */
    public static final boolean sharingLocation = false;
    /** Whether the account is registered by phone number and has an e-mail address too. */
    public static final boolean msisdnWithEmail = false;

    private BuildFlags() {
    }
}
