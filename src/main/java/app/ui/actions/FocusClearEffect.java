/*
 * Coroutine body, started with the current inactive flag, that clears focus and reports the
 * field's text when that flag changes from true to false while focusedState is set. The focused
 * state keeps the flag from the previous run, so each run compares the new flag with the old one
 * and then stores the new one.
 */
package app.ui.actions;

public final class FocusClearEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean inactive;
    public final androidx.compose.runtime.MutableState focused;
    public final androidx.compose.ui.focus.FocusManager focusManager;
    public final kotlin.jvm.functions.Function1 onFocusLost;
    public final androidx.compose.runtime.MutableState focusedState;
    public final androidx.compose.runtime.MutableState textState;

    public FocusClearEffect(boolean inactive, androidx.compose.runtime.MutableState focused, androidx.compose.ui.focus.FocusManager focusManager, kotlin.jvm.functions.Function1 onFocusLost, androidx.compose.runtime.MutableState focusedState, androidx.compose.runtime.MutableState textState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.inactive = inactive;
        this.focused = focused;
        this.focusManager = focusManager;
        this.onFocusLost = onFocusLost;
        this.focusedState = focusedState;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // Builds a fresh instance bound to the given continuation through create and runs its body
        // at once. The body has no suspension point and either returns Unit or throws.
        return ((FocusClearEffect) create(coroutineScope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FocusClearEffect(this.inactive, this.focused, this.focusManager, this.onFocusLost, this.focusedState, this.textState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.compose.runtime.MutableState mutableState = this.focused;
        boolean inactive = this.inactive;
        if (!inactive && (Boolean) mutableState.getValue()) {
            androidx.compose.runtime.MutableState mutableState2 = this.focusedState;
            if ((Boolean) mutableState2.getValue()) {
                // Focus is cleared and focusedState is set to false before onFocusLost runs, and
                // the callback receives the text value current at that moment.
                this.focusManager.clearFocus(false);
                mutableState2.setValue(Boolean.FALSE);
                String str = ((androidx.compose.ui.text.input.TextFieldValue) this.textState.getValue()).getText();
                this.onFocusLost.invoke(str);
            }
        }
        // This store runs on every pass, even when nothing was cleared, so the next run compares
        // against it. For example, true then false clears once; false then false does nothing.
        mutableState.setValue(inactive);
        return kotlin.Unit.INSTANCE;
    }
}
