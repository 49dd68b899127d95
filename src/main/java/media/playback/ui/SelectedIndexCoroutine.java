package media.playback.ui;

import Ef.Unit;

import If.Continuation;

import Jf.CoroutineSingletons;

import Kf.SuspendLambda;

import Tf.Function2;

import java.util.ArrayList;

import uh.CoroutineScope;

import w0.V_2;
import w0.Z_2;

/**
 * Copies the value of the selected item into target when selectedIndex points into items.
 */
public final class SelectedIndexCoroutine extends SuspendLambda implements Function2 {
    public final ArrayList items;
    public final V_2 selectedIndex;
    public final Z_2 target;

    public SelectedIndexCoroutine(ArrayList items, V_2 selectedIndex, Z_2 target, Continuation completion) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.target = target;
        super(2, completion);
    }

    @Override
    public final Continuation r(Continuation completion, Object value) {
        return new SelectedIndexCoroutine(this.items, this.selectedIndex, this.target, completion);
    }

    @Override
    public final Object t(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Wi.k_2.k0(result);
        int index = ((Number)this.selectedIndex.getValue()).intValue();
        // -1 means nothing is selected. Indices at or beyond items.size() are also ignored, so
        // target keeps its old value.
        if(index != -1) {
            ArrayList items = this.items;
            if(index < items.size()) {
                int value = ((Z_2)items.get(index)).l();
                this.target.n(value);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SelectedIndexCoroutine)this.r(((Continuation)completion), ((CoroutineScope)scope))).t(Unit.INSTANCE);
    }
}
