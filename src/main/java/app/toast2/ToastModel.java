/*
 * A value holding a toast's styled message, duration, optional action and optional hide callback,
 * with equals, hashCode and toString over all four fields. The constructor always sets the
 * duration to ToastDuration.DEFAULT, and bit flags can drop the action or the callback.
 */
package app.toast2;

import app.compose.NaviToastAction;
import app.compose.ToastDuration;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.AnnotatedString;

public final class ToastModel {
    public final AnnotatedString message;
    public final ToastDuration duration;
    public final NaviToastAction action;
    public final Function0 onHideAction;

    // Bit 4 of defaults drops the action, bit 8 drops the hide callback.
    public ToastModel(AnnotatedString message, NaviToastAction action, Function0 onHideAction, int defaults) {
        // The duration cannot be chosen through this constructor.
        ToastDuration toastDuration = ToastDuration.DEFAULT;
        // Example: defaults 10 has bit 8 set and bit 4 clear, so the action is kept and the hide
        // callback dropped. Defaults 12 drops both.
        NaviToastAction toastAction = (defaults & 4) != 0 ? null : action;
        Function0 hideAction = (defaults & 8) != 0 ? null : onHideAction;
        this.message = message;
        this.duration = toastDuration;
        this.action = toastAction;
        this.onHideAction = hideAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToastModel)) {
            return false;
        } else {
            ToastModel that = (ToastModel)other;
            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            } else if (this.duration != that.duration) {
                return false;
            } else if (!Intrinsics.areEqual(this.action, that.action)) {
                return false;
            } else {
                // Hide callbacks are compared with equals, so two separately created lambdas
                // normally make otherwise equal models unequal.
                return Intrinsics.areEqual(this.onHideAction, that.onHideAction);
            }
        }
    }

    @Override
    public int hashCode() {
        // message and duration must be non-null here. A null action or callback hashes as 0.
        int result = this.message.hashCode();
        result = (result * 31 + this.duration.hashCode()) * 31;
        NaviToastAction toastAction = this.action;
        int hideHash = 0;
        int actionHash;
        if (toastAction == null) {
            actionHash = 0;
        } else {
            actionHash = toastAction.hashCode();
        }

        result = (result + actionHash) * 31;
        Function0 hideAction = this.onHideAction;
        if (hideAction != null) {
            hideHash = hideAction.hashCode();
        }

        return result + hideHash;
    }

    @Override
    public String toString() {
        // Prints all four fields by their own toString.
        return "NaviToastModelData(message=" + this.message + ", duration=" + this.duration + ", action=" + this.action + ", onHideAction=" + this.onHideAction + ")";
    }
}
