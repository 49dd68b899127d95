/*
 * Handles a text input change by updating a MutableState, in one of three ways chosen by kind.
 * Kind 0 stores every TextFieldValue and then passes its text to the callback. Kind 1 stores a
 * TextFieldValue only when its text is at most 20 characters and the callback returns true. Other
 * kinds take a plain String and store it only when the callback returns true. Every call returns
 * Unit. The callback must return a Boolean for every kind except 0.
 */
package app.compose.dialog;

import kotlin.Unit;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.MutableState;

public final class ValueFilterCallback implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final MutableState state;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // State is written before the callback runs, so a callback that reads the state sees
            // the new value.
            case 0:
                TextFieldValue textValue = (TextFieldValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textValue, "it");
                this.state.setValue(textValue);
                this.callback.invoke(textValue.getText());
                return Unit.INSTANCE;
            case 1:
                // Only texts of at most 20 characters that pass the callback are stored.
                TextFieldValue textValue2 = (TextFieldValue) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textValue2, "it");
                String str = textValue2.getText();
                // Length is checked first, so for a 21-character text the callback is not called
                // at all. For 20 characters it is called and its result decides.
                if (str.length() <= 20 && ((Boolean) this.callback.invoke(str)).booleanValue()) {
                    this.state.setValue(textValue2);
                }
                return Unit.INSTANCE;
            default:
                // ScreenBodyContent uses this path with kind 2. A callback result that is not a
                // Boolean fails the cast.
                String str2 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
                if (((Boolean) this.callback.invoke(str2)).booleanValue()) {
                    this.state.setValue(str2);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The two-argument form fixes kind 0, so here the callback is a plain listener whose result is
     * ignored.
     */
    public ValueFilterCallback(MutableState mutableState, kotlin.jvm.functions.Function1 function1) {
        this.kind = 0;
        this.state = mutableState;
        this.callback = function1;
    }

    public ValueFilterCallback(kotlin.jvm.functions.Function1 function1, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.state = mutableState;
    }
}
