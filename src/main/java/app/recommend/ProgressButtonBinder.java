/*
 * Turns an ObservableBoolean change callback into a refresh of a progress button: each call checks
 * the argument for null, then asks the button to update its state.
 */
package app.recommend;

import kotlin.Unit;

import androidx.databinding.ObservableBoolean;

import com.welrira.view.ProgressButton;

public final class ProgressButtonBinder implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ProgressButton button;

    public ProgressButtonBinder(ProgressButton progressButton, int i) {
        this.kind = i;
        this.button = progressButton;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ObservableBoolean observableBoolean = (ObservableBoolean) obj;
        // Both branches do the same thing, so the kind value changes nothing; a null argument
        // throws NullPointerException in either branch.
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observableBoolean, "it");
                this.button.updateState();
                return Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observableBoolean, "it");
                this.button.updateState();
                return Unit.INSTANCE;
        }
    }
}
