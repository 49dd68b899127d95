/*
 * Tracks a dialog's visibility, bound content and timeout as mutable states, each exposed to
 * observers through a read-only wrapper. bindView sets the content, setDelay sets the timeout,
 * hideProgress shows the dialog and onDismiss hides it. swapItems stores a confirm and a cancel
 * callback. clearItems runs the cancel callback and reload runs the confirm callback, and both
 * then dismiss the dialog.
 */
package dialog2;

import app.presenter.TickListener;

import app.di.RouteSettingsDialogData;

import kotlin.jvm.functions.Function0;

import flow.CoroutineHelpers;
import flow.MutableState;
import flow.ObservableState;
import flow.ReadOnlyState;

public final class DismissableDialogState implements TickListener {

    /**
     * Starts hidden; only hideProgress sets it to true.
     */
    public final MutableState visibleState = CoroutineHelpers.stateOf(false);
    public final ReadOnlyState visible = new ReadOnlyState(visibleState);

    public final MutableState contentState = CoroutineHelpers.stateOf(null);
    public final ReadOnlyState content = new ReadOnlyState(contentState);

    /**
     * 10000 is the default, and hideProgress restores it.
     */
    public final MutableState timeoutState = CoroutineHelpers.stateOf(10000L);
    public final ReadOnlyState timeout = new ReadOnlyState(timeoutState);

    public Function0 onConfirm;
    public Function0 onCancel;

    @Override
    public void bindView(RouteSettingsDialogData content) {
        contentState.setValue(content);
    }

    @Override
    public void setDelay(long timeoutSec) {
        // Stored as given with no unit conversion; boxed because the state holds objects.
        Long value = timeoutSec;
        timeoutState.updateState(null, value);
    }

    @Override
    public void hideProgress() {
        // Showing the dialog also resets the timeout to 10000, discarding any earlier setDelay, so
        // a custom delay must be set after this call.
        visibleState.updateState(null, Boolean.TRUE);
        Long value = 10000L;
        timeoutState.updateState(null, value);
    }

    @Override
    public void onDismiss() {
        visibleState.updateState(null, Boolean.FALSE);
    }

    @Override
    public void swapItems(Function0 onConfirm, Function0 onCancel) {
        // Replaces both callbacks at once; passing null for one means that action only dismisses.
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public void clearItems() {
        // Read into a local so the null check and the call use the same reference; with no
        // callback stored, the dialog is still dismissed.
        Function0 fn = onCancel;
        if (fn != null) fn.invoke();
        onDismiss();
    }

    @Override
    public void reload() {
        Function0 fn = onConfirm;
        // Same pattern as clearItems, but it runs the confirm callback before dismissing.
        if (fn != null) fn.invoke();
        onDismiss();
    }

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
