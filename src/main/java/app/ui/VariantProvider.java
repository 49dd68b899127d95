/*
 * Supplies an object from the global Koin container's "MAP" scope each time it is invoked. The
 * variant picks the id given to ServiceLocator: 0 uses one id, and any other value uses the other.
 */
package app.ui;

import app.navigation.ServiceLocator;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import debug.DebugLog;

public final class VariantProvider implements Function0 {
    public final int variant;


    public VariantProvider( int i) {
        this.variant = i;
    }

    // Both variants resolve from the "MAP" scope; they differ only in the id passed to the locator.
    @Override
    public final Object invoke() {
        final int i=this.variant;
        switch (i) {
            case 0: {
                // getOrNull returns null when Koin has not been started; the code turns that into
                // an IllegalStateException.
                org.koin.core.Koin application = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (application != null) {
                    // A fresh lazy is built and read at once on every invoke, so its value is not
                    // reused across calls and the locator runs each time.
                    return kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocator(application.getScope("MAP"), 23)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
            // Any variant other than 0 takes this branch.
            default: {
                org.koin.core.Koin application2 = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                if (application2 != null) {
                    return kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocator(application2.getScope("MAP"), 24)).getValue();
                }
                throw new IllegalStateException("KoinApplication has not been started");
            }
        }
    }
}
