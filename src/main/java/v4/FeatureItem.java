package v4;

/** A WebView feature that may or may not be supported on this device (webkit's ConditionallySupportedFeature). */
public interface FeatureItem {
    /** The feature's public name, as WebViewFeature lists it. */
    String getPublicFeatureName();

    /** Whether the feature can be used: supported by the framework or by the WebView APK. */
    boolean isSupported();
}
