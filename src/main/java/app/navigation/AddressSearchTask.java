package app.navigation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for an assistant request that named an address: it searches for the address and
 * drives straight to a saved home or work place when the first result is one, else opens the
 * search screen with the address (see HandleFirstSuggestionCoroutine).
 */
public final class AddressSearchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AndroidAutoSession session;
    public final String address;
    private int label;

    public AddressSearchTask(AndroidAutoSession session, String address, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.address = address;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AddressSearchTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AddressSearchTask(session, address, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object value = new HandleFirstSuggestionCoroutine(session, address).invokeSuspend(this);
            if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return value;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
