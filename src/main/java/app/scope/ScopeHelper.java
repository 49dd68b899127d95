package app.scope;

import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

import app.gps.ActivityIntentHolder;

/**
 * Whether the app's main scope is up: Koin is started and the main screen has registered its
 * intent with the ActivityIntentHolder, so it can be brought to front instead of started anew.
 */
public final class ScopeHelper {
    private ScopeHelper() {
    }

    public static boolean isInitialized() {
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            return false;
        }
        return ((ActivityIntentHolder) KoinJavaComponent.get(ActivityIntentHolder.class)).getActivityIntent() != null;
    }
}
