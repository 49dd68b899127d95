/*
 * Supplies the four services that ConsentViewHolder reads lazily, one per index: 0 gives the
 * AttentionManager, 1 the PackagePreferenceStore, 2 the ConsentHandler and any other index the
 * EventTracker. Each call resolves the type from Koin, using the owner's own scope when the owner
 * is a ScopeProvider and otherwise the root scope of the app-wide Koin instance. ConsentViewHolder
 * wraps one provider per service field in a Lazy and casts the result to the matching type.
 */
package app.menu;

import kotlin.jvm.functions.Function0;

import scopes.ScopeProvider;

import R.AppHelpers;


import app.attention.AttentionManager;

import app.settings.prefs.PackagePreferenceStore;

import consent.ConsentHandler;

import analytics.EventTracker;

public final class LazyServiceProvider implements Function0 {
    /**
     * index selects which service invoke resolves and is fixed at construction.
     */
    public final int index;
    public final ConsentViewHolder owner;

    public LazyServiceProvider(ConsentViewHolder consentViewHolder, int i) {
        this.index = i;
        this.owner = consentViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                ConsentViewHolder consentViewHolder3 = this.owner;
                // A null qualifier and null parameters ask Koin for the plain definition of the
                // class.
                return ((Object) consentViewHolder3 instanceof ScopeProvider
                        ? ((ScopeProvider) (Object) consentViewHolder3).getScope()
                        : AppHelpers.getKoinInstance().getScopeRegistry().getRootScope())
                        .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AttentionManager.class), null, null);
            }
            case 1: {
                ConsentViewHolder consentViewHolder2 = this.owner;
                return ((Object) consentViewHolder2 instanceof ScopeProvider
                        ? ((ScopeProvider) (Object) consentViewHolder2).getScope()
                        : AppHelpers.getKoinInstance().getScopeRegistry().getRootScope())
                        .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
            }
            case 2: {
                ConsentViewHolder consentViewHolder = this.owner;
                return ((Object) consentViewHolder instanceof ScopeProvider
                        ? ((ScopeProvider) (Object) consentViewHolder).getScope()
                        : AppHelpers.getKoinInstance().getScopeRegistry().getRootScope())
                        .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConsentHandler.class), null, null);
            }
            // Any index other than 0 to 2 ends up here; ConsentViewHolder uses 3.
            default: {
                ConsentViewHolder consentViewHolder4 = this.owner;
                return ((Object) consentViewHolder4 instanceof ScopeProvider
                        ? ((ScopeProvider) (Object) consentViewHolder4).getScope()
                        : AppHelpers.getKoinInstance().getScopeRegistry().getRootScope())
                        .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
            }
        }
    }
}
