package app.inject;

import app.purchase.PurchaseController;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinScopeComponent;
import org.koin.java.KoinJavaComponent;

/**
 * Lazily supplies an object from Koin for its owner; the kind picks which one.
 * <ul>
 *   <li>10: the PurchaseController of a service details screen (from the owner's scope when it has
 *   one, else the global one).</li>
 * </ul>
 */
public final class InstanceProvider<T> implements Function0<T> {
    public final Object owner;
    public final int kind;

    public InstanceProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T invoke() {
        switch (kind) {
            case 10:
                if (owner instanceof KoinScopeComponent) {
                    return (T) ((KoinScopeComponent) owner).getScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PurchaseController.class), null, null);
                }
                return (T) KoinJavaComponent.get(PurchaseController.class);
            default:
                throw new IllegalStateException("InstanceProvider kind " + kind + " has nothing to provide");
        }
    }
}
