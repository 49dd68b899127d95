/*
 * Ends text editing and submits the typed text. Kind 0 does this from a keyboard action, and kind
 * 1 does it from a focus-change event once focus has been lost. Both kinds update a MutableState
 * focus flag, hide the software keyboard when a controller is present and pass the current text to
 * onSubmit. What focusRequester and text hold depends on the kind.
 */
package app.ui.actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class KeyboardActionHandler implements Function1 {
    public final int kind;
    /**
     * May be null; each use checks for null before hiding the keyboard.
     */
    public final androidx.compose.ui.platform.SoftwareKeyboardController focusManager;
    /**
     * Holds a FocusManager for kind 0 and a MutableState of TextFieldValue for kind 1; invoke
     * casts it to match.
     */
    public final Object focusRequester;
    public final Function1 onSubmit;
    public final androidx.compose.runtime.MutableState focused;
    /**
     * For kind 0 this holds the TextFieldValue state; for kind 1 it is a state that invoke sets to
     * false.
     */
    public final androidx.compose.runtime.MutableState text;

    public KeyboardActionHandler(androidx.compose.ui.platform.SoftwareKeyboardController focusManager, androidx.compose.ui.focus.FocusManager focusRequester, Function1 onSubmit, androidx.compose.runtime.MutableState focused, androidx.compose.runtime.MutableState text) {
        this.kind = 0;
        this.focusManager = focusManager;
        this.focusRequester = focusRequester;
        this.onSubmit = onSubmit;
        this.focused = focused;
        this.text = text;
    }

    public KeyboardActionHandler(androidx.compose.ui.platform.SoftwareKeyboardController focusManager, Function1 onSubmit, androidx.compose.runtime.MutableState focused, androidx.compose.runtime.MutableState text, androidx.compose.runtime.MutableState focusRequester) {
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
                Intrinsics.checkNotNullParameter((androidx.compose.foundation.text.KeyboardActionScope) obj, "$this$KeyboardActions");
                // The focus flag is set to false before focus is cleared. If a kind 1 handler
                // watches the same focused state, its lost-focus branch therefore sees false as
                // the previous value and does not submit a second time.
                this.focused.setValue(Boolean.FALSE);
                androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = this.focusManager;
                if (keyboardController != null) {
                    keyboardController.hide();
                }
                ((androidx.compose.ui.focus.FocusManager) this.focusRequester).clearFocus(false);
                this.onSubmit.invoke(((androidx.compose.ui.text.input.TextFieldValue) this.text.getValue()).getText());
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.focus.FocusState focusEventState = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(focusEventState, "it");
                androidx.compose.runtime.MutableState state = this.focused;
                // The previous value is read before it is overwritten; a null stored value throws
                // on unboxing.
                boolean isFocused = (Boolean) state.getValue();
                // For example, a previous value of true with an unfocused event submits once,
                // while a previous value of false, or an event that gains focus, does nothing.
                state.setValue(Boolean.valueOf(focusEventState.isFocused()));
                // Submit once focus has been lost.
                if (isFocused && !((Boolean) state.getValue()).booleanValue()) {
                    this.text.setValue(Boolean.FALSE);
                    androidx.compose.ui.platform.SoftwareKeyboardController keyboardController2 = this.focusManager;
                    if (keyboardController2 != null) {
                        keyboardController2.hide();
                    }
                    this.onSubmit.invoke(((androidx.compose.ui.text.input.TextFieldValue) ((androidx.compose.runtime.MutableState) this.focusRequester).getValue()).getText());
                }
                return Unit.INSTANCE;
        }
    }
}
