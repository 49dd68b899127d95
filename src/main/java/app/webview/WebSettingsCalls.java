package app.webview;

import java.lang.reflect.Method;

/**
 * Calls on WebView settings boundary objects that the bundled webkit boundary interfaces (1.4.0)
 * do not declare yet. They are looked up on the provider object; a provider without the call is
 * left unchanged.
 */
public final class WebSettingsCalls {
    private WebSettingsCalls() {
    }

    /** Allows or forbids algorithmic darkening, where the WebView provider supports it. */
    public static void setAlgorithmicDarkeningAllowed(Object settings, boolean allowed) {
        try {
            Method method = settings.getClass().getMethod("setAlgorithmicDarkeningAllowed", boolean.class);
            method.invoke(settings, allowed);
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // An older provider has no algorithmic darkening; nothing to set.
        }
    }
}
