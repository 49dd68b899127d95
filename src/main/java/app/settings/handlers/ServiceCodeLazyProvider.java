/*
 * A Function0 that fetches a dependency from the activity's Koin scope each time it is invoked.
 * Mode 0 returns the ServiceBundle and any other mode returns the PromptSource. Nothing is cached
 * here, so each invocation does a fresh scope lookup.
 */
package app.settings.handlers;

import app.gps.PromptSource;
import app.net.api.ServiceBundle;

import com.welrira.ui.activity.menus.settings.ServiceCodeActivity;

public final class ServiceCodeLazyProvider implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final ServiceCodeActivity activity;

    public ServiceCodeLazyProvider(ServiceCodeActivity serviceCodeActivity, int i) {
        this.mode = i;
        this.activity = serviceCodeActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Both lookups pass null for the qualifier and parameters, so the scope's default
                // definition is used.
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceBundle.class), null, null);
            default:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PromptSource.class), null, null);
        }
    }
}
