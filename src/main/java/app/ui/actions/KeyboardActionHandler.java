package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Submits the field text either on a keyboard action (kind 0) or when focus is lost (kind 1);
 * focusRequester is a focus requester in kind 0 but a text state in kind 1.
 */
public final class KeyboardActionHandler implements Function1 {
    public final int kind;
    public final h1.C0_2 focusManager;
    public final Object focusRequester;
    public final Function1 onSubmit;
    public final androidx.compose.runtime.MutableState focused;
    public final androidx.compose.runtime.MutableState text;

    public KeyboardActionHandler(h1.C0_2 focusManager, N0.g_2 focusRequester, Function1 onSubmit, androidx.compose.runtime.MutableState focused, androidx.compose.runtime.MutableState text) {
        this.kind = 0;
        this.focusManager = focusManager;
        this.focusRequester = focusRequester;
        this.onSubmit = onSubmit;
        this.focused = focused;
        this.text = text;
    }

    public KeyboardActionHandler(h1.C0_2 focusManager, Function1 onSubmit, androidx.compose.runtime.MutableState focused, androidx.compose.runtime.MutableState text, androidx.compose.runtime.MutableState focusRequester) {
        this.kind = 1;
        this.focusManager = focusManager;
        this.onSubmit = onSubmit;
        this.focused = focused;
        this.text = text;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((k0.Y_2) obj, "$this$KeyboardActions");
                // Focus is marked false and the keyboard hidden before the text is handed to
                // onSubmit.
                this.focused.setValue(Boolean.FALSE);
                h1.C0_2 keyboardController = this.focusManager;
                // The keyboard controller may be null; then only the hide step is skipped.
                if (keyboardController != null) {
                    ((h1.e0_2) keyboardController).a();
                }
                ((androidx.compose.ui.focus.b_2) ((N0.g_2) this.focusRequester)).a(8, false, true);
                this.onSubmit.invoke(((v1.y_2) this.text.getValue()).a.v);
                return Unit.INSTANCE;
            default:
                N0.r_2 focusEventState = (N0.r_2) obj;
                Intrinsics.checkNotNullParameter(focusEventState, "it");
                androidx.compose.runtime.MutableState state = this.focused;
                // The old focus value is read before it is overwritten, so a true-to-false change
                // can be seen.
                boolean isFocused = (Boolean) state.getValue();
                state.setValue(Boolean.valueOf(focusEventState.a()));
                // Submit once focus has been lost.
                if (isFocused && !((Boolean) state.getValue()).booleanValue()) {
                    // In this kind the text field holds a Boolean state, not the text.
                    this.text.setValue(Boolean.FALSE);
                    h1.C0_2 keyboardController2 = this.focusManager;
                    if (keyboardController2 != null) {
                        ((h1.e0_2) keyboardController2).a();
                    }
                    this.onSubmit.invoke(((v1.y_2) ((androidx.compose.runtime.MutableState) this.focusRequester).getValue()).a.v);
                }
                return Unit.INSTANCE;
        }
    }
}
