/*
 * Once the context service is ready, this registers the held Android Auto session as one of that
 * service's client listeners, so the session can receive the service's callbacks.
 */
package app.navigation;

import app.gps.BaseHandler;
import app.log.ReleaseLogHolder;
import kotlin.jvm.internal.Intrinsics;
import com.welrira.services.context.ContextService;

public final class ContextServiceBoundListener extends BaseHandler {
    public final AndroidAutoSession contextListener;

    public ContextServiceBoundListener(AndroidAutoSession navigationController) {
        this.contextListener = navigationController;
    }

    @Override
    public final void onServiceReady(ContextService contextService) {
        // A null service fails here with an exception before anything is logged or registered.
        Intrinsics.checkNotNullParameter(contextService, "service");
        ReleaseLogHolder.log("CSe CSC nSR " + contextService);
        AndroidAutoSession navigationController = this.contextListener;
        ReleaseLogHolder.log("CS FgSvc cl bound " + navigationController);
        contextService.clientListeners.add(navigationController);
    }
}
