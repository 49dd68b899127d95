/*
 * Implements TickListener with callbacks that do nothing and three preset states: visible true,
 * content null and timeout 123. None of the listener methods change these states. getCountState,
 * getStartState and getEndState return them in that order.
 */
package dialog2;

import app.presenter.TickListener;

import app.di.RouteSettingsDialogData;

import kotlin.jvm.functions.Function0;

import flow.CoroutineHelpers;
import flow.MutableState;
import flow.ObservableState;

public final class Cache implements TickListener {

    public final MutableState visible = CoroutineHelpers.stateOf(true);
    public final MutableState content = CoroutineHelpers.stateOf(null);
    public final MutableState timeout = CoroutineHelpers.stateOf(123l);

    /**
     * Ignores the given content, so the content state stays at its initial null.
     */
    @Override
    public void bindView(RouteSettingsDialogData content) {

    }

    @Override
    public void setDelay(long timeoutSec) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void swapItems(Function0 onConfirm, Function0 onCancel) {

    }

    @Override
    public void clearItems() {

    }

    @Override
    public void reload() {

    }

    /**
     * Hands out the mutable visible state itself, which starts at true.
     */
    @Override
    public ObservableState getCountState() {
        return visible;
    }

    @Override
    public ObservableState getStartState() {
        return content;
    }

    @Override
    public ObservableState getEndState() {
        return timeout;
    }
}
