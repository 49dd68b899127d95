/*
 * Supplies lazily created dependencies for BelvaDorSettings2 from Koin. The index fixed at
 * construction selects the type: 0 yields a PackagePreferenceStore, and any other value yields a
 * ConfigProvider. Each call uses the owner's own scope if the owner is a KoinScopeComponent;
 * otherwise it uses the root scope of the global Koin instance.
 */
package app.belvador;

import app.settings.prefs.PackagePreferenceStore;

import com.welrira.ubi.belvador.ConfigProvider;

import R.AppHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

public final class ServiceSupplier implements Function0 {
    public final int index;
    public final BelvaDorSettings2 owner;

    public ServiceSupplier(BelvaDorSettings2 belvaDorSettings2, int index) {
        this.index = index;
        this.owner = belvaDorSettings2;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Scope scope;
                BelvaDorSettings2 belvaDorSettings2 = this.owner;
                if ((Object) belvaDorSettings2 instanceof KoinScopeComponent) {
                    scope = ((KoinScopeComponent) (Object) belvaDorSettings2).getScope();
                } else {
                    scope = AppHelpers.getKoinInstance().getScopeRegistry().getRootScope();
                }
                // A null qualifier and null parameters ask the scope for the unqualified
                // definition of the class.
                return scope.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
            // Any index other than 0 falls through to here, so 1 and every other value resolve a
            // ConfigProvider.
            default:
                Scope scope2;
                BelvaDorSettings2 belvaDorSettings22 = this.owner;
                if ((Object) belvaDorSettings22 instanceof KoinScopeComponent) {
                    scope2 = ((KoinScopeComponent) (Object) belvaDorSettings22).getScope();
                } else {
                    scope2 = AppHelpers.getKoinInstance().getScopeRegistry().getRootScope();
                }
                return scope2.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null);
        }
    }
}
