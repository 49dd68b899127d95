/*
 * Turns a MutableStateFlow into a Flow whose collectors receive the state flow's values through a
 * BooleanFilterFlow wrapper around the downstream collector. The kind chosen at construction sets
 * the wrapper's mode for every collection.
 */
package app.map;

public final class EmitterAdapter implements kotlinx.coroutines.flow.Flow {
    /**
     * Mode handed to BooleanFilterFlow: 0 and 1 pass through as they are, and any other value
     * becomes 2.
     */
    public final int kind;
    public final kotlinx.coroutines.flow.MutableStateFlow flow;

    public EmitterAdapter(kotlinx.coroutines.flow.MutableStateFlow state, int kind) {
        this.kind = kind;
        this.flow = state;
    }

    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Each branch wraps the downstream collector and passes it to the state flow's collect
        // with the caller's continuation.
        switch (kind) {
            case 0: {
                BooleanFilterFlow emitter = new BooleanFilterFlow(collector, 0);
                flow.collect(emitter, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1: {
                BooleanFilterFlow emitter = new BooleanFilterFlow(collector, 1);
                flow.collect(emitter, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            default: {
                BooleanFilterFlow emitter = new BooleanFilterFlow(collector, 2);
                flow.collect(emitter, continuation);
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
