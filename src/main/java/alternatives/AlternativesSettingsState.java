package alternatives;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Settings the route alternatives settings dialog binds to, kept per {@link NavigationBindings}
 * model: whether routes may use toll roads, a pending request to close the dialog, and whether
 * traffic drives on the left. Entries go away with their model.
 */
public final class AlternativesSettingsState {
    private static final Map<NavigationBindings, AlternativesSettingsState> STATES = new WeakHashMap<>();

    /** Routes may use toll roads; on until the user turns it off. */
    public final ObservableBoolean tollRoads = new ObservableBoolean(true);
    /** Set to a non-null value when the dialog is asked to close; cleared once it has. */
    public final ObservableField<Object> closeRequest = new ObservableField<>();
    /** True where traffic keeps to the left, so the dialog mirrors its side-dependent icons. */
    public final ObservableBoolean drivingSide = new ObservableBoolean(false);

    private AlternativesSettingsState() {
    }

    /** The state of {@code model}, made on first use. */
    public static synchronized AlternativesSettingsState of(NavigationBindings model) {
        AlternativesSettingsState state = STATES.get(model);
        if (state == null) {
            state = new AlternativesSettingsState();
            STATES.put(model, state);
        }
        return state;
    }
}
