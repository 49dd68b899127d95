package Gc;

import com.welrira.services.context.ContextService;

/**
 * Takes the context service each time the map screen is bound to it.
 */
public interface ServiceConsumer {
    void setService(ContextService service);
}
