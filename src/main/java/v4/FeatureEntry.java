package v4;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import androidx.webkit.internal.WebViewFeatureInternal;

/**
 * One WebView feature known to AndroidX WebKit, with how it is supported: kind 0 when the Android
 * framework itself provides it on this device, kind 2 when only the WebView APK can (then
 * {@link #isSupportedByWebView()} decides).
 */
public final class FeatureEntry implements FeatureItem {
    /** Support kind: provided by the framework on this SDK level. */
    public static final int KIND_FRAMEWORK = 0;
    /** Support kind: only the WebView APK may provide it. */
    public static final int KIND_WEBVIEW_ONLY = 2;

    /** Every feature AndroidX WebKit knows, in its declaration order. */
    public static final Set<FeatureItem> allFeatures;

    static {
        LinkedHashSet<FeatureItem> features = new LinkedHashSet<>();
        for (WebViewFeatureInternal feature : WebViewFeatureInternal.values()) {
            features.add(new FeatureEntry(feature));
        }
        allFeatures = Collections.unmodifiableSet(features);
    }

    public final String publicName;
    public final int apiKind;
    private final WebViewFeatureInternal feature;

    private FeatureEntry(WebViewFeatureInternal feature) {
        this.feature = feature;
        this.publicName = feature.getPublicFeatureName();
        this.apiKind = feature.isSupportedByFramework() ? KIND_FRAMEWORK : KIND_WEBVIEW_ONLY;
    }

    @Override
    public String getPublicFeatureName() {
        return this.publicName;
    }

    /** Whether the installed WebView APK reports this feature. */
    public boolean isSupportedByWebView() {
        return this.feature.isSupportedByWebView();
    }

    @Override
    public boolean isSupported() {
        return this.feature.isSupported();
    }

    @Override
    public String toString() {
        return this.publicName;
    }
}
