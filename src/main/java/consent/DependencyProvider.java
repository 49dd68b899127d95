/*
 * Resolves a dependency for a UserConsent from Koin: mode 0 gives the AttentionManager and any
 * other mode the ConsentHandler. UserConsent wraps one per mode in a synchronized lazy and forces
 * both in its constructor.
 */
package consent;

import app.attention.AttentionManager;
import R.AppHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

public final class DependencyProvider implements Function0 {

    public final int mode;
    public final UserConsent consent;

    public DependencyProvider(UserConsent userConsent, int i) {
        this.mode = i;
        this.consent = userConsent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                UserConsent userConsent = this.consent;
                // UserConsent is final and implements KoinComponent but not KoinScopeComponent, so
                // the lookup always uses the root scope of the app-wide Koin instance.
                Scope scope = ((Object) userConsent) instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) userConsent).getScope() : AppHelpers.getKoinInstance().getScopeRegistry().getRootScope();
                return scope.get(Reflection.getOrCreateKotlinClass(AttentionManager.class), null, null);
            default:
                UserConsent userConsent2 = this.consent;
                Scope scope2 = ((Object) userConsent2) instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) userConsent2).getScope() : AppHelpers.getKoinInstance().getScopeRegistry().getRootScope();
                return scope2.get(Reflection.getOrCreateKotlinClass(ConsentHandler.class), null, null);
        }
    }
}
