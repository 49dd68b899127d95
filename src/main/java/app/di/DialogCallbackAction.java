/*
 * A zero-argument callback that forwards to one TickListener method chosen by variant: 0 calls
 * onDismiss, 1 calls clearItems, and any other value calls reload. It always returns Unit.
 */
package app.di;

import app.presenter.TickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogCallbackAction implements Function0 {
    public final int variant;
    public final TickListener listener;

    public DialogCallbackAction(TickListener listener, int variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.listener.onDismiss();
                break;
            case 1:
                this.listener.clearItems();
                break;
            // This covers 2 and every other unlisted variant value.
            default:
                this.listener.reload();
                break;
        }
        return Unit.INSTANCE;
    }
}
