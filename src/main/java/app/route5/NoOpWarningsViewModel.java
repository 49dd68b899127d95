/*
 * A WarningsViewModel that does nothing. Its flows hold IdleWarningState and EmptySpeedView, and
 * its flags stay false, because nothing in the class ever writes to them. Every action method
 * returns without effect.
 */
package app.route5;

import androidx.databinding.ObservableBoolean;

import flows.CoroutineHelpers;
import flows.MutableState;
import flows.StateSource;

public final class NoOpWarningsViewModel implements WarningsViewModel {
    public final MutableState confirmationsFlow;
    public final MutableState notificationsFlow;
    public final ObservableBoolean confirming;
    public final ObservableBoolean completed;

    public NoOpWarningsViewModel() {
        // These are the same starting values WarningsViewModelImpl uses, so a view observing
        // either one sees the same idle state.
        this.confirmationsFlow = CoroutineHelpers.mutableState(IdleWarningState.INSTANCE);
        this.notificationsFlow = CoroutineHelpers.mutableState(EmptySpeedView.INSTANCE);
        this.confirming = new ObservableBoolean(false);
        this.completed = new ObservableBoolean(false);
    }

    @Override
    public final void invokeNotifications() {
    }

    @Override
    public final StateSource getConfirmationsFlow() {
        return this.confirmationsFlow;
    }

    @Override
    public final StateSource getNotificationsFlow() {
        return this.notificationsFlow;
    }

    @Override
    public final ObservableBoolean getCompletedFlag() {
        return this.completed;
    }

    @Override
    public final ObservableBoolean getConfirmingFlag() {
        return this.confirming;
    }

    @Override
    public final void onRequestDismissed() {
    }

    @Override
    public final void confirmWarning(boolean accept, boolean showOnce) {
    }

    @Override
    public final void showControlPanel(boolean forCarPlay) {
    }
}
