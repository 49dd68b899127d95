package app.map;

/**
 * Base type of the map screen's states (the objects and classes under
 * com.welrira.ui.activity.map.mvvm). The state machine keeps at most one state per class, keyed
 * by its Kotlin class.
 */
public abstract class MapState {
    /** The class name, which is what the state log shows for states without fields. */
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /**
     * The states present together with this one, keyed by Kotlin class; the reducers look up
     * which states are active in it.
     */
    public final java.util.Map<Object, Object> states = new java.util.LinkedHashMap<>();

    /** Pending map system-action exceptions, keyed by Kotlin class like {@link #states}. */
    public final java.util.Map<Object, Object> exceptions = new java.util.LinkedHashMap<>();
}
