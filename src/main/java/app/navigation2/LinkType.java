package app.navigation2;

/**
 * Partner link of an app variant; a variant with a link gets the partner's colours and styles.
 */
public enum LinkType {
    /** The Link4 usage-based insurance partner. */
    LINK4_UBI
}
