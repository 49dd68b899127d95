/*
 * Queues toast models and exposes the current model and a visibility flag as Compose state, so
 * composables that read them recompose on change. enqueue shows a toast at once only when none is
 * current. Otherwise the toast waits in the queue until showNext polls it.
 */
package app.toast2;

import java.util.LinkedList;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class ToastControllerImpl implements ToastController {
    public final LinkedList queue = new LinkedList();
    public final MutableState visibleState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState currentState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public void dismiss() {
        this.visibleState.setValue(false);
    }

    @Override
    public boolean isVisible() {
        return (Boolean)this.visibleState.getValue();
    }

    @Override
    public void showNext() {
        // With an empty queue, the current toast is cleared but visibility is left as it was.
        ToastModel next = (ToastModel)this.queue.poll();
        if (next != null) {
            this.visibleState.setValue(true);
        }

        this.currentState.setValue(next);
    }

    @Override
    public void hideCurrent() {
        // The current model is kept, so later enqueue calls still wait for showNext. The model's
        // hide callback runs if it has one.
        this.visibleState.setValue(false);
        ToastModel current = this.getCurrent();
        if (current != null) {
            Function0 onHide = current.onHideAction;
            if (onHide != null) {
                onHide.invoke();
            }
        }

    }

    @Override
    public ToastModel getCurrent() {
        return (ToastModel)this.currentState.getValue();
    }

    @Override
    public void enqueue(ToastModel toast) {
        this.queue.add(toast);
        // Only when nothing is current is the queue head made current and visible. Normally the
        // queue is empty at that point, so the head is the new toast. A current toast, even a
        // hidden one, makes the new toast wait.
        if (this.getCurrent() == null) {
            ToastModel next = (ToastModel)this.queue.poll();
            this.currentState.setValue(next);
            this.visibleState.setValue(true);
        }

    }
}
