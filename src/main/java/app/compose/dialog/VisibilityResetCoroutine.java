/*
 * A two-argument suspend lambda that, when run, sets a Boolean MutableState to true and finishes
 * without suspending. invoke builds a fresh copy through create with the given continuation and
 * runs that copy's body with Unit as the input. ScreenBodyContent remembers one instance and
 * passes it along next to its animated section.
 */
package app.compose.dialog;

import kotlin.Unit;
import widgets.UiComponents;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class VisibilityResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState $visible;

    public VisibilityResetCoroutine(MutableState mutableState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$visible = mutableState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, before the state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // Sets true whatever the previous value was, so repeated runs leave the flag true.
        this.$visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope but not stored by create. Each invoke works
        // on a new instance, so the stored one only serves as a factory.
        return ((VisibilityResetCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies only $visible into the new instance; the continuation comes from the caller.
        return new VisibilityResetCoroutine(this.$visible, continuation);
    }
}
