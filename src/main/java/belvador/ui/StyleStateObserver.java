package belvador.ui;

import androidx.databinding.ObservableField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer of the driving-style presenter's variant (styleState). Kind 0: the dashboard screen
 * (BelvaDorViewModel2) takes the new variant settings and shows its content again in their look.
 */
public final class StyleStateObserver implements Function1<Object, Unit> {
    public final BelvaDorViewModel2 model;
    public final int kind;

    public StyleStateObserver(BelvaDorViewModel2 model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        ObservableField styleState = (ObservableField) value;
        this.model.messageText.set(styleState.get());
        this.model.clearContent();
        return Unit.INSTANCE;
    }
}
