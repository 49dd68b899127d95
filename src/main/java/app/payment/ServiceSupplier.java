/*
 * Resolves a dependency from the Koin scope of its PaymentMethodsFragment each time it is invoked.
 * Kind 0 gives ProductViewModel, kind 1 gives DrawableResolver, and any other kind gives
 * EventTracker.
 */
package app.payment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import analytics.EventTracker;

import app.purchase.ProductViewModel;

import app.ui2.DrawableResolver;

public final class ServiceSupplier implements Function0 {
    public final int kind;
    public final PaymentMethodsFragment owner;

    public ServiceSupplier(PaymentMethodsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                PaymentMethodsFragment paymentMethodsFragment = this.owner;
                // A null qualifier and null parameters ask the scope for the default definition of
                // the type. The result is not cached here, so repeated invokes go back to the
                // scope each time.
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(paymentMethodsFragment).get(Reflection.getOrCreateKotlinClass(ProductViewModel.class), null, null);
            case 1:
                PaymentMethodsFragment paymentMethodsFragment2 = this.owner;
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(paymentMethodsFragment2).get(Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null);
            default:
                PaymentMethodsFragment paymentMethodsFragment3 = this.owner;
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(paymentMethodsFragment3).get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null);
        }
    }
}
