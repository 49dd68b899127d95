/*
 * A ChangeObserver whose onChanged reads MapController.defaults and has no other effect.
 */
package app.hints;

import badge.AbstractBadge;
import app.observe.ChangeObserver;

public final class EmptyListener implements ChangeObserver {

    @Override
    public final void onChanged(AbstractBadge badge) {
        EmptyListener listener = MapController.defaults;
    }
}
