package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Makes the state flows the view models and presenters hold.
 */
public final class CoroutineHelpers {

    private CoroutineHelpers() {
    }

    /** A new state flow holding {@code initialValue}. */
    public static MutableState stateOf(Object initialValue) {
        return new MutableState(initialValue);
    }

    /** A new kotlinx.coroutines {@code MutableStateFlow} holding {@code initialValue}. */
    public static MutableStateFlow<Object> mutableFlowOf(Object initialValue) {
        return StateFlowKt.MutableStateFlow(initialValue);
    }

    /** The same as {@link #mutableFlowOf}, under the name the preview data uses. */
    public static MutableStateFlow<Object> createState(Object initialValue) {
        return mutableFlowOf(initialValue);
    }
}
