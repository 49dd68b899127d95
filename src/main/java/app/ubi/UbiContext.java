package app.ubi;

import androidx.compose.runtime.State;

import com.welrira.ubi.belvador.EventSender;

/**
 * What the driving-style (UBI) screens need to report user actions: the current route settings,
 * held as compose state so a report always reads the latest value, and the sender the driving
 * events go through.
 */
public final class UbiContext {
    /** Compose state holding the current RouteSettings. */
    public final State settings;
    /** Sends the screen's driving events. */
    public final EventSender sender;

    public UbiContext(State settings, EventSender sender) {
        this.settings = settings;
        this.sender = sender;
    }
}
