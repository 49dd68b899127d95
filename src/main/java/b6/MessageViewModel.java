package b6;

import androidx.databinding.ObservableBoolean;

/**
 * View model of the map's message panel. It follows the life of the panel's view, so messages are
 * only shown while that view exists.
 */
public class MessageViewModel {
    /** True between onViewCreated and onViewDestroyed. */
    public final ObservableBoolean viewActive = new ObservableBoolean(false);

    public void onViewCreated() {
        viewActive.set(true);
    }

    public void onViewDestroyed() {
        viewActive.set(false);
    }
}
