/*
 * ResultCodeResolver that forwards each call to the object held in a weak reference, so the target
 * can be garbage-collected. Once the target is gone, the resolve methods return 2 and the other
 * calls do nothing. The reference field has no initialiser, so it must be assigned before any
 * call.
 */
package app.support;

import app.dialog.ResultCodeResolver;

import java.lang.ref.WeakReference;

public final class WeakDelegate implements ResultCodeResolver {

    public WeakReference reference;

    @Override
    public final int resolveErrorCode(com.welrira.net.protocol.response.ErrorResponse responseData) {
        WeakDelegate delegate = getDelegate();
        if (delegate != null) {
            return delegate.resolveErrorCode(responseData);
        } else {
            // Falls back to 2 when the target has been collected.
            return 2;
        }
    }

    @Override
    public final int resolveButtonId(boolean isCancelable) {
        WeakDelegate delegate = getDelegate();
        if (delegate != null) {
            return delegate.resolveButtonId(isCancelable);
        } else {
            return 2;
        }
    }

    public final WeakDelegate getDelegate() {
        // The referent must be a WeakDelegate, or this cast throws ClassCastException; a cleared
        // reference gives null.
        return (WeakDelegate) reference.get();
    }

    public final void start() {
        WeakDelegate delegate = getDelegate();
        if (delegate != null) {
            delegate.start();
        }
    }

    public final void pause() {
        WeakDelegate delegate = getDelegate();
        if (delegate != null) {
            delegate.pause();
        }
    }

    public final void stop() {
        WeakDelegate delegate = getDelegate();
        if (delegate != null) {
            delegate.stop();
        }
    }

    @Override
    public final void onTasksFinished() {
        WeakDelegate delegate = getDelegate();
        if (delegate != null) {
            delegate.onTasksFinished();
        }
    }

}
