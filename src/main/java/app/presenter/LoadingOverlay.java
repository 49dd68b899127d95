package app.presenter;

import app.di.RouteSettingsDialogData;

import app.state.ProgressState;

import Tf.a_2;

/**
 * Overlay contract that exposes a start, end and count progress state.
 */
public interface LoadingOverlay {
    ProgressState getStartState();
    ProgressState getEndState();
    void hideProgress();
    /**
     * The delay is given in milliseconds.
     */
    void setDelay(long delayMillis);
    ProgressState getCountState();
    void bindView(RouteSettingsDialogData data);
    void swapItems(a_2 action1, a_2 action2);
    void clearItems();
    void reload();
    void onDismiss();
}
