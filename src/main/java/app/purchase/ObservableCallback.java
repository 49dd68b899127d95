/*
 * Adapts a ProductViewModel update to a one-argument Kotlin function, so the view model can
 * register it with InteropUtils.observeBindingLazy. ProductViewModel registers one instance of
 * each kind. The kind fixed at construction decides which observable type the value must be and
 * which member gets updated, and invoke always returns Unit.
 */
package app.purchase;

import app.model.SmsServicePackage;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * Kind 0 mirrors the loading flag into the view model; any other kind rebinds the offer.
 */
public final class ObservableCallback implements Function1 {
    public final int kind;
    public final ProductViewModel owner;

    public ObservableCallback(ProductViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 needs an ObservableBoolean, and any other kind needs an ObservableField holding
        // an SmsServicePackage; a value of the wrong type fails the cast with ClassCastException.
        switch (this.kind) {
            case 0: {
                ObservableBoolean it = (ObservableBoolean) value;
                // A null value throws here before the owner is touched.
                Intrinsics.checkNotNullParameter(it, "it");
                this.owner.canConfirm.set(it.get());
                break;
            }
            default: {
                ObservableField it = (ObservableField) value;
                Intrinsics.checkNotNullParameter(it, "it");
                SmsServicePackage subscriptionPackage = (SmsServicePackage) it.get();
                // A null package is passed on, and bindProduct then shows its fallback texts.
                this.owner.bindProduct(subscriptionPackage);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
