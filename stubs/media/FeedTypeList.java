package media;

/**
 * Stand-in for the Play Billing library's subscription update settings of a purchase flow (the
 * store is not part of this build): the replacement mode and whether the settings are in use.
 */
public class FeedTypeList {
    public final int mode;
    public boolean enabled;

    public FeedTypeList(int mode) {
        this.mode = mode;
    }
}
