package startup;

import com.welrira.services.context.ContextService;

import java.util.ArrayList;
import java.util.List;

/** Runs the startup steps (intro, consents) for the registered screens once the service is there. */
public class StartupHelper {
    public final List<StartupListener> listeners = new ArrayList<>();
    public ContextService service;

    public void register(StartupListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(StartupListener listener) {
        listeners.remove(listener);
    }

    public void attachService(ContextService service) {
        this.service = service;
    }
}
