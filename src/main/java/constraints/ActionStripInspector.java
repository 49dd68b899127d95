package constraints;

import androidx.car.app.model.Action;
import androidx.car.app.model.constraints.ActionsConstraints;

import java.util.List;

/**
 * The action strip limits of the navigation template, checked before a strip is set: the map
 * action strip (pan, zoom, overview) and the navigation action strip.
 */
public enum ActionStripInspector {
    TRAVEL_STRIP(ActionsConstraints.ACTIONS_CONSTRAINTS_MAP),
    NAV_STRIP(ActionsConstraints.ACTIONS_CONSTRAINTS_NAVIGATION);

    public final ActionsConstraints constraints;

    ActionStripInspector(ActionsConstraints constraints) {
        this.constraints = constraints;
    }

    /** Throws IllegalArgumentException when the actions break the strip's limits. */
    public void inspect(List<Action> actions) {
        this.constraints.validateOrThrow(actions);
    }
}
