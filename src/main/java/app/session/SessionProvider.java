package app.session;

import androidx.databinding.ObservableField;

import app.navigation2.RouteHolder;

/**
 * The user's account session as the ranking panels read it: the current {@link Session} (null
 * while logged out) and an observable that changes whenever the session does. It is also the
 * route holder of the panels (RouteHolder: the app variant and its binding).
 */
public interface SessionProvider extends RouteHolder {
    Session getSession();

    /** Notifies its callbacks whenever the session changes (holds the current Session). */
    ObservableField getSessionObservable();
}
