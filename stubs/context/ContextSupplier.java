package context;

import android.content.Context;

/**
 * Stand-in for the context holder of the Google AdWords conversion tracking SDK (not served by
 * the registry): it hands the application context to the SDK's usage reporter.
 */
public final class ContextSupplier {
    /** The application context; set by the caller after construction. */
    public Context context;
}
