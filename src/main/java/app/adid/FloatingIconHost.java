package app.adid;

import java.util.Collection;

/** Stores conversion pings that could not be sent yet. */
public interface FloatingIconHost {
    /** The stored pings still to send. */
    Collection loadPending();
}
