package com.welrira.ubi.belvador;

import app.map3.MapModuleInitializer;
import app.menu.ConsentViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound, zero-argument function reference ({@code receiver::method}); {@link #kind} picks the
 * method called on the bound receiver:
 * <ul>
 *   <li>8, 9: {@link ConsentViewHolder#showNotificationPermissionInfo()} (the two consent toggles in
 *       ConsentViewHolder.onItemConsentToggled);</li>
 *   <li>10: {@link MapModuleInitializer#cleanUp()} (registered as a map-scope clean-up task).</li>
 * </ul>
 * Any other kind does nothing. The receiver must match the kind, or the call throws
 * ClassCastException.
 */
public final class ActionRunner extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ActionRunner(int arity, Object receiver, Class<?> owner, String name, String signature, int flags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object target = getBoundReceiver();
        switch (kind) {
            case 8:
            case 9:
                ((ConsentViewHolder) target).showNotificationPermissionInfo();
                break;
            case 10:
                ((MapModuleInitializer) target).cleanUp();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
