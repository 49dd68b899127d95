/*
 * Binds to ContextService and calls onServiceReady once the service is usable. onServiceConnected
 * takes the service from the ServiceBinder. An initialized service is handed over at once.
 * Otherwise the service is told to initialize, and this object registers as a local broadcast
 * receiver for SERVICE_INITIALIZED; onReceive then unregisters and hands over the stored service.
 * A null or destroyed service ends the flow without a callback.
 */
package app.core2;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.gps.ServiceBinder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.welrira.services.context.ContextService;
import debug.DebugLog;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

public abstract class ContextServiceReceiver extends BroadcastReceiver implements ServiceConnection {
	public static final Logger LOG = LoggerFactory.getLogger(ContextServiceReceiver.class);

	public final Class<?> serviceClass = ContextService.class;
	public ContextService service;
	/**
	 * Whether this object is registered with LocalBroadcastManager; it prevents a double
	 * registration and lets onReceive unregister only once.
	 */
	public boolean registered;

	/**
	 * When an activity intent is given, it travels to the service as the extra
	 * "param.activity_intent".
	 */
	public static Intent createIntent(Context context, Class<?> serviceClass, Intent activityIntent) {
		Intent intent = new Intent(context, serviceClass);
		if (activityIntent != null) {
			intent.putExtra("param.activity_intent", activityIntent);
		}

		return intent;
	}

	public abstract void onServiceReady(ContextService service);

	@Override
	public final void onReceive(Context context, Intent intent) {
		if (this.registered) {
			LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
			this.registered = false;
		}

		// Passes the stored field, which onServiceDisconnected may have set to null in the
		// meantime.
		onServiceReady(this.service);
	}

	@Override
	public final void onServiceConnected(ComponentName name, IBinder binder) {
		String message = "CSC oSC " + name + ", " + binder;
		ReleaseLog releaseLog = ReleaseLogHolder.INSTANCE;
		DebugLog.print(message);
		Logger serviceLog = ContextService.LOG;
		// The binder must be a ServiceBinder, otherwise the cast throws.
		ContextService tmpService = (ContextService)((ServiceBinder)binder).serviceRef.get();
		this.service = tmpService;
		if (tmpService == null || tmpService.destroyed) {
			return;
		}

		if (tmpService.initialized) {
			onServiceReady(tmpService);

		} else {
			// Initialization is started before registering; the registration uses the service
			// itself as the Context.
			tmpService.initializeService();
			ContextService service = this.service;
			if (!registered) {
				// Wait for the service to report that it has finished initializing.
				LocalBroadcastManager.getInstance(service).registerReceiver(this,
					new IntentFilter(ServiceAction.SERVICE_INITIALIZED.actionName));
				registered = true;
			} else {
				LOG.warn("Receiver already registered");
			}
		}
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		this.service = null;
	}
}
