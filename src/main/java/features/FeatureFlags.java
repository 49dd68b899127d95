package features;

/** Features switched per build or account: traffic on the map. */
public class FeatureFlags {
    public boolean trafficAvailable = true;

    public boolean isTrafficAvailable() {
        return trafficAvailable;
    }

    /** Whether {@code feature} is on; here every feature has its default. */
    public boolean isEnabled(Feature feature) {
        return feature.enabledByDefault;
    }
}
