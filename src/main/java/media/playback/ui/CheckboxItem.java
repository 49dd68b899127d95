/*
 * State for one checkbox row: fixed text and an optional custom error message, plus flows for the
 * checked state, error flag and error message, each with a read-only view. Checking goes through
 * updateChecked. It either sets the checked flow directly or hands the change to an
 * onCheckedChange handler. The dialog model writes the error flows during validation.
 */
package media.playback.ui;

import app.navigation.CallbackDispatcher;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class CheckboxItem {
    public final MutableStateFlow checked;
    public final StateFlow checkedValue;
    public final StateFlow contentValue;
    /** The checkbox text: the same flow as {@link #contentValue}. */
    public final StateFlow label;
    public final String customErrorMessage;
    public final MutableStateFlow errorMessage;
    public final StateFlow errorMessageValue;
    public final MutableStateFlow hasError;
    public final StateFlow hasErrorValue;
    public final Function3 onCheckedChange;
    /**
     * Set true for every item built by this constructor, whatever its arguments.
     */
    public final boolean required;
    /** Whether the row can be toggled; items start enabled. */
    public final MutableStateFlow enabled = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    /**
     * str is the text, str2 the optional custom error message and z the initial checked state;
     * errors start cleared.
     */
    public CheckboxItem(String str, String str2, boolean z, Function3 composeFunction3) {
        Intrinsics.checkNotNullParameter(str, "content");
        this.customErrorMessage = str2;
        this.required = true;
        this.onCheckedChange = composeFunction3;
        // The text flow is reachable only through its read-only view, so the text stays as given.
        MutableStateFlow contentState = StateFlowKt.MutableStateFlow(str);
        MutableStateFlow createState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.hasError = createState;
        MutableStateFlow createState2 = StateFlowKt.MutableStateFlow("");
        this.errorMessage = createState2;
        MutableStateFlow createState3 = StateFlowKt.MutableStateFlow(z);
        this.checked = createState3;
        this.contentValue = FlowKt.asStateFlow(contentState);
        this.label = this.contentValue;
        this.hasErrorValue = FlowKt.asStateFlow(createState);
        this.errorMessageValue = FlowKt.asStateFlow(createState2);
        this.checkedValue = FlowKt.asStateFlow(createState3);
    }

    public final void updateChecked(boolean z) {
        MutableStateFlow mutableState = this.checked;
        Function3 composeFunction3 = this.onCheckedChange;
        // With a handler, the checked flow is not changed here; the handler gets the current
        // value, the requested value and a callback object bound to this item.
        if (composeFunction3 != null) {
            composeFunction3.invoke(mutableState.getValue(), Boolean.valueOf(z), new CallbackDispatcher(1, this, CheckboxItem.class, "updateCheckedValue", "updateCheckedValue(Z)V", 0, 26));
        } else {
            // Without a handler the new value is applied at once.
            mutableState.setValue(Boolean.valueOf(z));
        }
    }
}
