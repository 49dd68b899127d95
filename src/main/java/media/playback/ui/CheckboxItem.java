package media.playback.ui;

import app.navigation.CallbackDispatcher;

import functions.ComposeFunction3;
import kotlin.jvm.internal.Intrinsics;

import state.CoroutineHelpers;
import state.MutableState;
import state.ReadOnlyState;

/**
 * Checkbox state holder: mutable states are written here, read-only views are exposed for
 * observers.
 */
public final class CheckboxItem {
    public final MutableState checked;
    public final ReadOnlyState checkedValue;
    public final ReadOnlyState contentValue;
    public final String customErrorMessage;
    public final MutableState errorMessage;
    public final ReadOnlyState errorMessageValue;
    public final MutableState hasError;
    public final ReadOnlyState hasErrorValue;
    public final ComposeFunction3 onCheckedChange;
    public final boolean required;

    public CheckboxItem(String str, String str2, boolean z, ComposeFunction3 composeFunction3) {
        Intrinsics.checkNotNullParameter(str, "content");
        this.customErrorMessage = str2;
        // Every checkbox is marked required regardless of arguments, so dialog validation always
        // considers it.
        this.required = true;
        this.onCheckedChange = composeFunction3;
        MutableState contentState = CoroutineHelpers.createState(str);
        // Starts with no error and an empty message; the dialog model sets and clears both.
        MutableState createState = CoroutineHelpers.createState(Boolean.FALSE);
        this.hasError = createState;
        MutableState createState2 = CoroutineHelpers.createState("");
        this.errorMessage = createState2;
        MutableState createState3 = CoroutineHelpers.createState(z);
        this.checked = createState3;
        this.contentValue = new ReadOnlyState(contentState);
        this.hasErrorValue = new ReadOnlyState(createState);
        this.errorMessageValue = new ReadOnlyState(createState2);
        this.checkedValue = new ReadOnlyState(createState3);
    }

    /**
     * With a change callback, the callback receives the old value, the new one and a setter, and
     * decides whether to apply it; without one the value is written directly.
     */
    public final void updateChecked(boolean z) {
        MutableState mutableState = this.checked;
        ComposeFunction3 composeFunction3 = this.onCheckedChange;
        if (composeFunction3 != null) {
            composeFunction3.render(mutableState.getValue(), Boolean.valueOf(z), new CallbackDispatcher(1, this, CheckboxItem.class, "updateCheckedValue", "updateCheckedValue(Z)V", 0, 26));
        } else {
            mutableState.setValue(null, Boolean.valueOf(z));
        }
    }
}
