package runtime;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Snapshot-state helpers of the widget composables: setting a node property, collecting a state
 * flow and making an observable value.
 */
public final class Snapshots {

    private Snapshots() {
    }

    /** Sets a property of the current node when it is new or changed: {@link ComposeUtils#update}. */
    public static void update(Object setter, Object value, Composer composer) {
        ComposeUtils.update(setter, value, composer);
    }

    /** The latest value of {@code flow}; the composition follows its changes. */
    public static StateValue collectAsState(StateFlow flow, Composer composer, int changed) {
        return (StateValue) w0.d_2.v(flow, composer, changed);
    }

    /** A new observable value, compared with {@code policy} to decide whether a write changes it. */
    public static MutableValue mutableStateOf(Object value, ComposerEmptyKey policy) {
        return (MutableValue) ComposeUtils.mutableStateOf(value, policy);
    }
}
