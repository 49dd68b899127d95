package app.hints;

import app.badges.AbstractBadge;
import app.listeners.ZoomListener;

public final class EmptyListener implements ZoomListener {

    @Override
    public final void onChanged(AbstractBadge badge) {
        // Does nothing apart from reading MapController.defaults.
        EmptyListener listener = MapController.defaults;
    }
}
