package app.observe;

import badge.AbstractBadge;

/**
 * Told when an observed {@link AbstractBadge} source changes.
 */
public interface ChangeObserver {
    void onChanged(AbstractBadge source);
}
