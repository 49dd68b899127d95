package app.route5;

import androidx.databinding.ObservableBoolean;

import flows.StateSource;

/**
 * Exposes confirmation and notification state plus the actions the warnings UI triggers.
 */
public interface WarningsViewModel {

    StateSource getConfirmationsFlow();

    StateSource getNotificationsFlow();

    ObservableBoolean getCompletedFlag();

    ObservableBoolean getConfirmingFlag();

    void onRequestDismissed();

    /**
     * In the shown implementation, the confirm callback receives the first flag as accept and the
     * second as showOnce.
     */
    void confirmWarning(boolean proceed, boolean applyRule);

    void showControlPanel(boolean forCarPlay);

    void invokeNotifications();

    /**
     * The warning the warnings pager shows (a {@link WarningState}; {@link IdleWarningState} while
     * there is none): the notifications flow.
     */
    default StateSource getPage() {
        return getNotificationsFlow();
    }
}
