package androidx.car.app;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import debug.DebugLog;

/**
 * One of the app's small shared callbacks, kept under the short name its callers use; the mode
 * given at construction names the call site: 21 = app update info request completed, 25 = in-app
 * review flow cancelled, 27 = the shared default instance. As a visual transformation it leaves
 * the text unchanged.
 */
public final class a_2 implements OnCompleteListener, OnCanceledListener, VisualTransformation {

    /** Which call site this instance serves (see the class comment). */
    public final int mode;

    public a_2(int mode) {
        this.mode = mode;
    }

    /** Logs the outcome of the finished task. */
    @Override
    public void onComplete(Task task) {
        if (mode == 21) {
            DebugLog.log("AppUpdate info request complete, successful: " + task.isSuccessful());
        } else {
            DebugLog.log("Task complete (" + mode + "), successful: " + task.isSuccessful());
        }
    }

    /** Logs that the task was cancelled. */
    @Override
    public void onCanceled() {
        if (mode == 25) {
            DebugLog.log("ReviewManager launchReviewFlow canceled");
        } else {
            DebugLog.log("Task canceled (" + mode + ")");
        }
    }

    /** The text as it is, with identity offsets. */
    @Override
    public TransformedText filter(AnnotatedString text) {
        return new TransformedText(text, OffsetMapping.Companion.getIdentity());
    }
}
