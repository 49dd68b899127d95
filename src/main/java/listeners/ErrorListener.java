package listeners;

import badges.AbstractBadge;

/** Receives error events (badges) reported to the map screen. */
public interface ErrorListener {
    void onEvent(AbstractBadge event);
}
