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
}
