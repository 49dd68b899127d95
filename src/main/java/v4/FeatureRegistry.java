package v4;

/**
 * Holds the WebView feature registry; reading {@link #registeredFeature} makes sure the feature
 * list is built.
 */
public final class FeatureRegistry {
    /** The first registered feature, or null when AndroidX WebKit knows none. */
    public static final FeatureEntry registeredFeature;

    static {
        FeatureEntry first = null;
        for (FeatureItem item : FeatureEntry.allFeatures) {
            first = (FeatureEntry) item;
            break;
        }
        registeredFeature = first;
    }

    private FeatureRegistry() {
    }
}
