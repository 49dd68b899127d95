package handlers;

import com.welrira.services.context.ContextService;

/**
 * Gives a screen part the bound {@link ContextService} it works on; kind tells which part of the
 * service it is for (9: the planner's waypoint list).
 */
public final class ServiceHandler {
    public final ContextService contextService;
    public final int kind;

    public ServiceHandler(ContextService contextService, int kind) {
        this.contextService = contextService;
        this.kind = kind;
    }

    public ContextService getContextService() {
        return contextService;
    }
}
