package app.core.services.context;

import app.core.registry.Feature;
import app.core2.CacheWrapper;

/** Whether a server-switched {@link Feature} is on (read from the feature flag store, app.core2.CacheWrapper). */
public class FeatureConfig {
    public final CacheWrapper flags;

    public FeatureConfig(CacheWrapper flags) {
        this.flags = flags;
    }

    /** The config over the app's flag store (the Koin single). */
    public FeatureConfig() {
        this((CacheWrapper) org.koin.java.KoinJavaComponent.get(CacheWrapper.class));
    }

    public boolean isEnabled(Feature feature) {
        return flags.canUse(feature.flag);
    }
}
