package e.g.S.c;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import app.gps.ServiceBinder;

import com.welrira.services.context.ContextService;

/**
 * A binding of a screen to a service (the {@link ContextService} by default): keeps the service
 * once connected and tells {@link #onServiceReady}; {@link #release} drops it before unbinding.
 */
public abstract class ContextServiceConnection implements ServiceConnection {
    /** The class of the service to bind to. */
    public final Class<?> serviceClass;
    private Object service;

    protected ContextServiceConnection(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
    }

    /** An intent binding to {@code serviceClass}, with {@code extras} when given. */
    public static Intent createBindIntent(Context context, Class<?> serviceClass, Bundle extras) {
        Intent intent = new Intent(context, serviceClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    /** The bound service, or null while not connected. */
    public Object getService() {
        return service;
    }

    /** Drops the service before the screen unbinds. */
    public void release(Context context) {
        service = null;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Object bound = binder;
        if (binder instanceof ServiceBinder) {
            bound = ((ServiceBinder) binder).service.get();
        }
        this.service = bound;
        if (bound != null) {
            onServiceReady(bound);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    /** Called once the service is connected. */
    protected abstract void onServiceReady(Object service);
}
