/*
 * Context wrapper that also acts as a job listener. Errors are shown through PacketSink using this
 * wrapper's sticky flag, and cancellation is ignored unless a subclass overrides it.
 */
package app.permission;

import android.content.Context;
import android.content.ContextWrapper;

import app.jobs.JobListener;
import account.sync.CancellableTask;
import messages.ResourceException;
import app.util.PacketSink;

public abstract class BaseContextWrapper extends ContextWrapper implements JobListener {
    public final boolean sticky;

    public BaseContextWrapper(Context context, boolean sticky2) {
        super(context);
        this.sticky = sticky2;
    }

    @Override
    public void onError(CancellableTask job, ResourceException error) {
        PacketSink.showError(error, this, this.sticky);
    }

    @Override
    public void onCancelled(CancellableTask job) {
    }
}
