/*
 * Coroutine body that copies the int value of the selected entry in a list of MutableIntState into
 * target. invoke creates a fresh instance and runs invokeSuspend at once, which finishes without
 * suspending.
 */
package media.playback.ui;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

public final class SelectedIndexCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList items;
    public final MutableState selectedIndex;
    public final MutableIntState target;

    public SelectedIndexCoroutine(ArrayList items, MutableState selectedIndex, MutableIntState target, Continuation completion) {
        super(2, completion);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectedIndexCoroutine(this.items, this.selectedIndex, this.target, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int index = ((Number)this.selectedIndex.getValue()).intValue();
        // -1 means nothing is selected, and target keeps its current value.
        if(index != -1) {
            ArrayList items = this.items;
            // Indices past the end are skipped. With three items, index 2 copies the third entry's
            // value, while index 3 leaves target unchanged.
            if(index < items.size()) {
                // Each element must be a MutableIntState, or this cast throws.
                int value = ((MutableIntState)items.get(index)).getIntValue();
                this.target.setIntValue(value);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SelectedIndexCoroutine)this.create(((CoroutineScope)scope), ((Continuation)completion))).invokeSuspend(Unit.INSTANCE);
    }
}
