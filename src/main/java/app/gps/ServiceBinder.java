package app.gps;

import android.os.Binder;

import com.welrira.services.context.ContextService;

import java.lang.ref.WeakReference;

/**
 * Holds the service weakly, so the binder does not keep a destroyed service in memory.
 */
public final class ServiceBinder extends Binder {
    public final WeakReference<ContextService> service;
    /** The same reference as {@link #service}; the binding side reads it under this name. */
    public final WeakReference<ContextService> serviceRef;

    public ServiceBinder(ContextService service) {
        this.service = new WeakReference<>(service);
        this.serviceRef = this.service;
    }
}
