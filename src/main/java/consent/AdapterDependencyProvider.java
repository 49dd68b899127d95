/*
 * Resolves one of three dependencies for a ConsentChannelAdapter from Koin, chosen by the mode
 * fixed at construction: 0 gives the PreferenceStore, 1 the ConsentHandler, and any other value
 * the EventTracker. The adapter wraps one instance per mode in a synchronized lazy, so invoke runs
 * at most once per lazy, on its first use.
 */
package consent;

import R.AppHelpers;
import app.settings.prefs.PreferenceStore;
import analytics.EventTracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

public final class AdapterDependencyProvider implements Function0 {

    public final int mode;
    public final ConsentChannelAdapter adapter;

    public AdapterDependencyProvider(ConsentChannelAdapter consentChannelAdapter, int i) {
        this.mode = i;
        this.adapter = consentChannelAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ConsentChannelAdapter consentChannelAdapter = this.adapter;
                // ConsentChannelAdapter is final and implements KoinComponent but not
                // KoinScopeComponent, so this test is false for it and the lookup goes to the root
                // scope of the app-wide Koin instance; the same holds in the two branches below.
                Scope scope = ((Object) consentChannelAdapter) instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) consentChannelAdapter).getScope() : AppHelpers.getKoinInstance().getScopeRegistry().getRootScope();
                return scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
            case 1:
                ConsentChannelAdapter consentChannelAdapter2 = this.adapter;
                Scope scope2 = ((Object) consentChannelAdapter2) instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) consentChannelAdapter2).getScope() : AppHelpers.getKoinInstance().getScopeRegistry().getRootScope();
                return scope2.get(Reflection.getOrCreateKotlinClass(ConsentHandler.class), null, null);
            default:
                ConsentChannelAdapter consentChannelAdapter3 = this.adapter;
                Scope scope3 = ((Object) consentChannelAdapter3) instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) consentChannelAdapter3).getScope() : AppHelpers.getKoinInstance().getScopeRegistry().getRootScope();
                return scope3.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        }
    }
}
