/*
 * Catches a throwable that escapes a worker thread and posts it to the main looper. There a kind-0
 * RethrowRunnable throws it again, so the worker failure surfaces on the main thread.
 */
package concurrent.executors;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import app.sms.ThemeUtils;

public final class UncaughtRethrowHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(final Thread t0, final Throwable e) {
        Intrinsics.checkNotNullParameter(e, "throwable");

        final ThemeUtils helper = NamedThreadFactory.helper;
        // The wrapped exception becomes the cause of the RuntimeException thrown on the main
        // thread.
        final var re = ThemeUtils.wrapException(e);
        new Handler(Looper.getMainLooper()).post(new RethrowRunnable(re, 0));
    }
}
