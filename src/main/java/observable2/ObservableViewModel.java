package observable2;

import androidx.databinding.m;
import androidx.databinding.r_2;

/**
 * Subclasses supply applyFlags; the state fields are created once and the getters always return
 * the same instances, so bindings made against them stay valid.
 */
public abstract class ObservableViewModel implements ObservableContract {

    public final m titleState = new m();

    public final m subtitleState = new m();

    public final m iconState = new m();

    public final m visibilityState = new m();

    /**
     * The count starts at 0 rather than unset, so observers read a number before anything is
     * published.
     */
    public final r_2 countState = new r_2(0);

    public final m enabledState = new m();

    @Override
    public final m getTitleState() {
        return titleState;
    }

    @Override
    public final m getVisibilityState() {
        return visibilityState;
    }

    @Override
    public final m getEnabledState() {
        return enabledState;
    }

    @Override
    public final r_2 getCountState() {
        return countState;
    }

    @Override
    public final m getIconState() {
        return iconState;
    }

    @Override
    public final m getSubtitleState() {
        return subtitleState;
    }
}
