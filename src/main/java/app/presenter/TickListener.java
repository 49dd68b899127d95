package app.presenter;

import app.di.RouteSettingsDialogData;
import flow.ObservableState;
import kotlin.jvm.functions.Function0;

/**
 * State of a route settings dialog that counts down before it applies: the shown content, the
 * remaining delay and the confirm/cancel items.
 */
public interface TickListener {
    void bindView(RouteSettingsDialogData content);

    /** Restarts the countdown with the remaining time. */
    void setDelay(long timeoutSec);

    void hideProgress();

    void onDismiss();

    void swapItems(Function0 onConfirm, Function0 onCancel);

    void clearItems();

    void reload();

    /** The seconds left, for the view to show. */
    ObservableState getCountState();

    ObservableState getStartState();

    ObservableState getEndState();
}
