package config;

/**
 * Build-time feature switches read by the screens.
 */
public final class FeatureFlags {
    private FeatureFlags() {
    }

    /**
     * Whether the service details show the RODO (GDPR) data-processing note with its
     * "managing data" link instead of the older GIODO information block.
     */
    public static boolean rodoEnabled = true;
}
