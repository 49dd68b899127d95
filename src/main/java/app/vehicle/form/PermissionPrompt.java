package app.vehicle.form;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The vehicle form's request to ask for the notification permission: the form (through
 * {@link NotificationCallback} kind 0) calls {@link #show}, the screen observes {@link #visible}
 * and {@link #message}, asks the system for the permission and then calls {@link #dismiss}.
 */
public final class PermissionPrompt {
    private final MutableStateFlow visibleState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final MutableStateFlow messageState = StateFlowKt.MutableStateFlow(null);

    /** True while the prompt is requested and not yet dismissed. */
    public final StateFlow visible = visibleState;
    /** The explanation to show with the prompt, or null for the screen's default text. */
    public final StateFlow message = messageState;

    /** Requests the prompt, with {@code message} (null: the default explanation). */
    public final void show(Object message) {
        messageState.setValue(message);
        visibleState.setValue(Boolean.TRUE);
    }

    /** The prompt was answered or closed. */
    public final void dismiss() {
        visibleState.setValue(Boolean.FALSE);
        messageState.setValue(null);
    }

    public final boolean isVisible() {
        return Boolean.TRUE.equals(visibleState.getValue());
    }
}
