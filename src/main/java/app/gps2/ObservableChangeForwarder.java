/*
 * Serves as the change callback for one observable. The kind number chosen at construction selects
 * both the cast applied to the argument and the DefaultGpsBarState field that is written, and each
 * call returns Unit.
 */
package app.gps2;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Copies the value of a view model observable into the matching field of {@link DefaultGpsBarState}.
 */
public final class ObservableChangeForwarder implements Function1 {

    public final int kind;
    public final DefaultGpsBarState owner;

    public ObservableChangeForwarder(DefaultGpsBarState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The argument is the observable itself, not its new value, so the current value is read from
     * it.
     */
    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0: {
                ObservableBoolean visible = (ObservableBoolean) it;
                owner.barVisible.set(visible.get());
                return Unit.INSTANCE;
            }
            case 1: {
                ObservableField<String> text = (ObservableField<String>) it;
                owner.text.set(text.get());
                return Unit.INSTANCE;
            }
            case 2: {
                ObservableInt icon = (ObservableInt) it;
                owner.icon.set(icon.get());
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 or 2 lands here and assumes an ObservableBoolean for
            // actionVisible; any other observable type passed in throws ClassCastException.
            default: {
                ObservableBoolean actionVisible = (ObservableBoolean) it;
                owner.actionVisible.set(actionVisible.get());
                return Unit.INSTANCE;
            }
        }
    }
}
