package conversion;

/**
 * Stand-in for the click referrer parser of the Google AdWords conversion tracking SDK (not served
 * by the registry).
 */
public final class ReferrerParser {
    private ReferrerParser() {
    }

    /** The referrer text, or null when there is none. */
    public static String parse(String referrer) {
        if (referrer == null || referrer.trim().isEmpty()) {
            return null;
        }
        return referrer.trim();
    }
}
