package app.map;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Observable state (a StateFlow) changed through update functions: update applies the function to
 * the current value and retries until no concurrent change got in between, like
 * kotlinx.coroutines.flow.update.
 */
public final class IdleStateFlow {
    public final MutableStateFlow<Object> flow;

    public IdleStateFlow(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public Object getValue() {
        return this.flow.getValue();
    }

    public void update(Function1<Object, Object> function) {
        while (true) {
            Object previous = this.flow.getValue();
            Object next = function.invoke(previous);
            if (this.flow.compareAndSet(previous, next)) {
                return;
            }
        }
    }
}
