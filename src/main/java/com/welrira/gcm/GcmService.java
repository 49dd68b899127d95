/*
 * Hands each incoming push intent to a PushHandler once a ContextService component is available.
 * onCreate builds the service listener. onStartCommand goes to the foreground on Android O and
 * later, optionally logs the intent, and stores it in pendingIntent. It then either hands the
 * intent over at once, when the bound component is running, or binds the connector and lets
 * onConnected hand over pendingIntent. onDestroy unregisters and unbinds that same connector.
 */
package com.welrira.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;

import com.welrira.services.context.ContextService;

import app.core.config.DebugConfig;
import app.core.push.PushHandler;
import app.core.services.connection.ServiceListener;
import app.core.services.context.ServiceComponent;
import app.core.services.context.ServiceConnector;
import app.core.services.notifications.Channel;
import f.g.b.c0.d;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.welrira.market.R;

import r.r.a.a;

/**
 * Odbiera rozkazy GCM.
 */
public class GcmService extends Service implements PushHandler.Listener {

	public static final Logger logger = LoggerFactory.getLogger(GcmService.class);

	public Intent pendingIntent;

	public ContextService contextService;
	public ServiceListener contextServiceListener;

	/**
	 * The handler gets this service both as its context and as its listener.
	 */
	public PushHandler receiver = new PushHandler(this, this);

	@Override
	public void onCreate() {
		super.onCreate();
		contextServiceListener = new ServiceListener() {

			@Override
			public void onConnected(ServiceComponent component) {
				contextService = (ContextService) component;
				// Reads the field rather than a parameter, so onStartCommand must set
				// pendingIntent before it calls bindService.
				receiver.handle(pendingIntent);
			}
		};
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		logger.info("** onDestroy ** @ GCMService[{}] {}", this, Thread.currentThread());
		final ServiceConnector connector = contextServiceListener;
		if (connector.registered) {
			a.b(this).e(connector);
			connector.registered = false;
		}
		unbindService(connector);
		r.o.a.a.a(pendingIntent);
		super.onDestroy();
	}

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {
		logger.info("** onStartCommand ** @ GCMService[{}] {}", this, Thread.currentThread());

		// This runs before the null-intent check, so every start on Android O and later goes to
		// the foreground with a silent-channel notification, including a start with no intent.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			r.i.e.j builder = d.E(this, Channel.SILENT_CHANNEL);

			builder.d(getString(R.string.name));
			builder.c("");
			builder.x.icon = R.drawable.notify;
			builder.f(2, false);
			builder.j = -2;
			builder.q = getResources().getColor(R.color.navi_accented);
			startForeground(3, builder.a());
		}

		// A null intent leaves pendingIntent and the binding untouched.
		if (intent == null)
			return super.onStartCommand(null, flags, startId);

		if (DebugConfig.verbose) {
			if (f.e.b.d.i.a.a(this) == null) {
				throw new NullPointerException();
			}

			// For the RECEIVE action this is the message_type extra, or "gcm" when that extra is
			// absent; for any other action it is null. It is only logged.
			final String messageType =
					"com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction()) ?
							intent.getStringExtra("message_type") != null ? intent.getStringExtra("message_type") : "gcm"
							: null;
			logger.debug("Received GCM: {} {} {}", intent, messageType, intent.getAction());
			final Bundle extras = intent.getExtras();
			if (extras != null) {
				for (final String key : extras.keySet()) {
					logger.debug("Received GCM extras: {} {}", key, extras.get(key));
				}
			}
		}

		pendingIntent = intent;

		final ServiceComponent component = contextServiceListener.component;
		// A component that exists but is not running counts as absent, so the service binds again.
		final ContextService cs = (ContextService) (component == null || !component.isRunning() ? null : component);
		if (cs == null) {
			final ServiceConnector connector = contextServiceListener;
			bindService(new Intent(this, connector.serviceClass).putExtra("param.activity_intent", (Parcelable) null), connector, 1);
		}
		else {
			contextService = cs;
			receiver.handle(intent);
		}

		// Returns the base class's default restart mode.
		return super.onStartCommand(intent, flags, startId);
	}

}
