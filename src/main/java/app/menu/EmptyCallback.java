/*
 * Job callback whose onComplete does nothing when a job finishes.
 */
package app.menu;

import app.jobs.JobCallbackBase;

public final class EmptyCallback extends JobCallbackBase {
    @Override // app.jobs.JobCallbackBase
    public final void onComplete() {
    }
}
