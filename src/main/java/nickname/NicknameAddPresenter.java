package nickname;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.navigation2.RouteHolder;

import com.welrira.net.protocol.response.ErrorResponse;
import com.welrira.ubi.belvador.DrivingEventSink;

/**
 * State of the dialog in which the user enters a nickname for the rankings: the proposed
 * nickname, the error message, the remaining-length counter and whether a save is in flight.
 * Listens to the {@link NicknameController} for the outcome of a save.
 */
public final class NicknameAddPresenter implements NicknameAddListener {
    public final Resources context;
    public final NicknameController controller;
    public final DrivingEventSink eventSink;
    public final RouteHolder routeHolder;
    /** The nickname as typed, at most 32 characters. */
    public final MutableState proposal = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /** Error message shown under the field; empty when there is none. */
    public final runtime.SnapshotState message =
            (runtime.SnapshotState) runtime.ComposeUtils.mutableStateOf("", runtime.ComposerEmptyKey.DEFAULT);
    /** The same error message as {@link #message}. */
    public final runtime.SnapshotState errorText = message;
    /** Remaining-length counter such as "4/32", shown from 24 characters on; empty below. */
    public final MutableState nickname = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /** True while the profile request is in flight. */
    public final MutableState saving = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** True while the field is marked as wrong. */
    public final MutableState error = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The typed nickname, as the dialog's text field reads it: the same state as {@link #proposal}. */
    public final MutableState text = proposal;
    /** Whether a save is in flight, as the dialog reads it: the same state as {@link #saving}. */
    public final MutableState isLoading = saving;
    /** Whether the field is marked as wrong, as the dialog reads it: the same state as {@link #error}. */
    public final MutableState hasError = error;

    public NicknameAddPresenter(Resources context, NicknameController controller, DrivingEventSink eventSink, RouteHolder routeHolder) {
        this.context = context;
        this.controller = controller;
        this.eventSink = eventSink;
        this.routeHolder = routeHolder;
        controller.addListener(this);
    }

    /** Marks or unmarks the field as wrong. */
    public void showError(boolean shown) {
        error.setValue(Boolean.valueOf(shown));
    }

    /** Sets the field's error mark; typing a valid nickname clears it. */
    public void setLoading(boolean marked) {
        error.setValue(Boolean.valueOf(marked));
    }

    /** Closes the dialog without saving: the input, message and marks start over. */
    public void cancel() {
        reset();
    }

    /** Forgets everything entered, as after logging out. */
    public void reset() {
        proposal.setValue("");
        message.setValue("");
        nickname.setValue("");
        error.setValue(Boolean.FALSE);
    }

    @Override
    public void setSaving(boolean saving) {
        this.saving.setValue(Boolean.valueOf(saving));
    }

    /** The server took the nickname; the dialog starts over. */
    @Override
    public void onSuccess() {
        reset();
    }

    /** Shows the server's message, or the general error text when there is none. */
    @Override
    public void onFailure(ErrorResponse errorResponse) {
        String text = errorResponse != null ? errorResponse.getLocMsg() : null;
        message.setValue(text != null ? text : context.getString(2131952861));
        showError(true);
    }
}
