package androidx.car.app;

import androidx.media3.extractor.Extractor;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

import debug.DebugLog;

import kotlin.jvm.functions.Function1;

/**
 * One of the app's small shared callbacks, kept under the short name its callers use; the mode
 * given at construction names the call site: 1 = maps a media extractor to the simple class name
 * of its underlying implementation (for the "none of the extractors could read the stream"
 * message), 20 = app update info request cancelled, 24 = in-app review request cancelled,
 * 25 = in-app review flow failed.
 */
public final class z_2 implements OnCanceledListener, OnFailureListener, Function1<Object, Object> {

    /** Which call site this instance serves (see the class comment). */
    public final int mode;

    public z_2(int mode) {
        this.mode = mode;
    }

    /** Logs that the task was cancelled. */
    @Override
    public void onCanceled() {
        switch (mode) {
            case 20:
                DebugLog.log("AppUpdate info request canceled");
                return;
            case 24:
                DebugLog.log("ReviewManager requestReviewFlow canceled");
                return;
            default:
                DebugLog.log("Task canceled (" + mode + ")");
        }
    }

    /** Logs the failure. */
    @Override
    public void onFailure(Exception e) {
        if (mode == 25) {
            DebugLog.log("ReviewManager launchReviewFlow failed: " + e);
        } else {
            DebugLog.log("Task failed (" + mode + "): " + e);
        }
    }

    /** Mode 1: the simple class name of the extractor's underlying implementation. */
    @Override
    public Object invoke(Object value) {
        if (value instanceof Extractor) {
            return ((Extractor) value).getUnderlyingImplementation().getClass().getSimpleName();
        }
        return value == null ? "null" : value.getClass().getSimpleName();
    }
}
