package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.MutableValue;

/**
 * Hides or shows an info dialog by setting its shown flag: variant 12 hides it (false), any other
 * variant shows it (true).
 */
public final class ToggleAction implements Function0<Object> {
    private final MutableValue shown;
    private final int variant;

    public ToggleAction(MutableValue shown, int variant) {
        this.shown = shown;
        this.variant = variant;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        shown.setValue(variant != 12);
        return Unit.INSTANCE;
    }
}
