/*
 * A deferred Koin lookup: kind 0 resolves a TokenRequestCallback and any other kind an
 * IdleServerConnector. Each comes from the owner's own scope when the owner is a
 * KoinScopeComponent, and otherwise from the global root scope.
 */
package app.favourites;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import org.koin.core.context.GlobalContext;

import kotlin.jvm.internal.Reflection;

import session.TokenRequestCallback;

import app.net.server.IdleServerConnector;

import kotlin.jvm.functions.Function0;

public final class ServiceLookup implements Function0 {
    public final int kind;
    public final KoinComponent owner;

    public ServiceLookup(KoinComponent fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                KoinComponent scopeOwner = this.owner;
                // Every invoke performs a fresh lookup with no qualifier and no parameters, and
                // Koin throws if no definition for the type is registered in that scope.
                return ((Object)scopeOwner instanceof KoinScopeComponent ? ((KoinScopeComponent)(Object)scopeOwner).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(TokenRequestCallback.class), null, null);
            default:
                KoinComponent connectorOwner = this.owner;
                return ((Object)connectorOwner instanceof KoinScopeComponent ? ((KoinScopeComponent)(Object)connectorOwner).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(IdleServerConnector.class), null, null);
        }
    }
}
