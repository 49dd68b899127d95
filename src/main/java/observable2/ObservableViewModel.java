/*
 * Backs the contract's six state getters with public final observable fields, so a getter and
 * direct field access always reach the same instance that bindings observe. The booleans start
 * false and the count starts at 0. applyFlags is not implemented here, so each concrete subclass
 * supplies how the two flags change these states.
 */
package observable2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

public abstract class ObservableViewModel implements ObservableContract {

    public final ObservableBoolean titleState = new ObservableBoolean();

    public final ObservableBoolean subtitleState = new ObservableBoolean();

    public final ObservableBoolean iconState = new ObservableBoolean();

    public final ObservableBoolean visibilityState = new ObservableBoolean();

    public final ObservableInt countState = new ObservableInt(0);

    public final ObservableBoolean enabledState = new ObservableBoolean();

    @Override
    public final ObservableBoolean getTitleState() {
        return titleState;
    }

    @Override
    public final ObservableBoolean getVisibilityState() {
        return visibilityState;
    }

    @Override
    public final ObservableBoolean getEnabledState() {
        return enabledState;
    }

    @Override
    public final ObservableInt getCountState() {
        return countState;
    }

    @Override
    public final ObservableBoolean getIconState() {
        return iconState;
    }

    @Override
    public final ObservableBoolean getSubtitleState() {
        return subtitleState;
    }
}
