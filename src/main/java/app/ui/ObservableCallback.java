/*
 * Adapts a Kotlin one-argument function to a data-binding property callback and calls it with the
 * changed Observable on every change.
 */
package app.ui;

import androidx.databinding.Observable;

import kotlin.jvm.functions.Function1;

public final class ObservableCallback extends Observable.OnPropertyChangedCallback {
    public final Function1 action;
    public final int kind;

    public ObservableCallback(Function1 function1, int i) {
        this.kind = i;
        this.action = function1;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        int kind=this.kind;
        // Both branches call the action the same way, so kind does not change the behavior, and
        // propertyId is not used.
        switch (kind) {
            case 0: {
                this.action.invoke(sender);
                return;
            }
            default: {
                this.action.invoke(sender);
                return;
            }
        }
    }
}
