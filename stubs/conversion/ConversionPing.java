package conversion;

/**
 * Stand-in for one conversion ping of the Google AdWords conversion tracking SDK (not served by
 * the registry): the values a ping would carry.
 */
public final class ConversionPing {
    public String conversionId;
    /** One of the {@link PingTypes} types. */
    public int type;
    public String label;
    public String value;
    /** Whether the automated usage reporter has this conversion id pending. */
    public boolean usageTracked;
    /** The click referrer for this conversion, or null. */
    public String referrer;
    /** Whether the ping is sent at once rather than queued. */
    public boolean immediate;
    /** When the conversion happened, in whole seconds since the epoch. */
    public long timestampSeconds;

    @Override
    public String toString() {
        return "ConversionPing(id=" + conversionId + ", type=" + type + ", label=" + label + ")";
    }
}
