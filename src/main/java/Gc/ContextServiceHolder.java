package Gc;

import com.welrira.services.context.ContextService;

/**
 * Keeps the context service the map screen was last bound to, for those who need it after the
 * binding.
 */
public final class ContextServiceHolder implements ServiceConsumer {
    private volatile ContextService service;

    @Override
    public void setService(ContextService service) {
        this.service = service;
    }

    /** The last bound service, or null before the first binding. */
    public ContextService getService() {
        return this.service;
    }
}
