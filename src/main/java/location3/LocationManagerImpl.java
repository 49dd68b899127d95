/*
 * Central location manager. It chooses a GPS implementation, a GpsHandlerThread when both location
 * permissions are granted and a NoOpGpsHandler otherwise. It hands listeners on to that
 * implementation and forwards platform provider callbacks to it. refresh is the main start point:
 * it builds the implementation, registers the collector and activity recognizer, restores saved
 * locations and runs tasks that GnssCallback queued while no implementation existed. Position
 * reads copy the collector's bounded list under the collector's monitor, while getLastFix asks the
 * implementation instead. setVisible destroys the implementation and swaps in a NoOpGpsHandler.
 */
package location3;

import app.model.LocationFix;
import app.model.UserLocations;

import app.ui.UiUtils;

import app.route5.LocationHelper;

import app.core2.Refreshable;

import app.host.HostState;
import app.host.LaneHost;

import app.tiles.LocationListener2;

import app.gps2.DeferredActionRunner;

import app.crypto.CipherProvider;
import app.ui2.ContextHolder;

import activity.recognition.GpsActivityRecognizer;

import app.collections.WeakHashSet;

import debug.DebugLog;

import app.analytics3.ApiService;
import app.analytics3.EventBus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import android.content.Context;
import android.location.Location;

import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class LocationManagerImpl implements LocationSource, Refreshable, PoiRepository, LaneHost, GpsListener {

    public static final Logger log = LoggerFactory.getLogger(LocationManagerImpl.class);
    /** The same logger as log; the GPS thread uses this name. */
    public static final Logger LOG = log;

    public final Context context;
	public final ApiService eventLog;
	public final GpsActivityRecognizer helper;

	public final LocationHandler settings;
	/** The same handler as {@link #settings}. */
	public final LocationHandler locationHandler;

    /**
     * Each list holds a listener at most once. Every read and change happens while holding the
     * list itself, so calls from different threads don't interleave.
     */
    public final ArrayList listeners = new ArrayList();
    public final ArrayList statusListeners = new ArrayList();
    
    public final WeakHashSet cache = new WeakHashSet();
    /**
     * Null until bindViewModel or refresh assigns it. GnssCallback queues its work while this is
     * null, and several methods here check for null before forwarding.
     */
    public GpsHandlerThread implementation;
    /** The GNSS status callback registered by the GPS thread, kept so the same one is unregistered. */
    public Object gnssCallback;
    public Object tag;
    
    public final LocationCollector collector = new LocationCollector();
    /**
     * Runnables waiting for an implementation. GnssCallback.runOrQueue fills it, and refresh
     * empties it in insertion order.
     */
    public final LinkedList pendingTasks = new LinkedList();

	public LocationManagerImpl(Context context, ContextHolder settings, CipherProvider cipherProvider, GpsActivityRecognizer helper, ApiService eventLog) {
		DebugLog.log("ALM constructor");
		this.helper = helper;
		this.context = context;
		this.eventLog = eventLog;
        this.settings = new LocationHandler(settings, cipherProvider, context, eventLog);
        this.locationHandler = this.settings;
    }

	/**
	 * Only builds the implementation: no listeners are registered and no pending tasks run. Later
	 * GnssCallback tasks still run at once, since the field is no longer null.
	 */
	@Override
	public void bindViewModel(HostState holder) {
		DebugLog.log("ALM e");
		implementation = createImplementation(settings);
	}

	@Override
	public void refresh() {
		DebugLog.log("ALM i");
		LocationHandler settings = this.settings;
		// The implementation is set first so that addListener forwards the collector and
		// recognizer to it, and so the queued tasks, which read owner.implementation, find it set.
		GpsHandlerThread implementation = this.implementation = createImplementation(settings);
		LegacyLogEvent event = new LegacyLogEvent("d",
			LogCategory.GPS,
			"GPS implementation created " + implementation);
		((EventBus) eventLog).post(event);
		// addListener skips a listener already in the list, so a second refresh doesn't add the
		// collector twice, though it is still handed to the new implementation.
		addListener(collector);
		settings.restoreLocations(context);
		addListener(helper);
		LinkedList tasks = this.pendingTasks;
		Iterator iterator = tasks.iterator();
		DebugLog.log("ALM pQGPSE: " + tasks.size());
		// Each task is run and only then removed through the iterator, so a task that throws stays
		// at the head of the queue.
		while (iterator.hasNext()) {
			((Runnable) iterator.next()).run();
			iterator.remove();
		}
	}

	/**
	 * The argument is ignored: any call destroys the current implementation and installs a
	 * NoOpGpsHandler, whatever the permission state.
	 */
	@Override
	public void setVisible(boolean visible) {
		DebugLog.log("ALM d");
		LogCategory category = LogCategory.GPS;
		String message = "Disabling LocationManager " + this + " and its implementation " + this.implementation;
		LegacyLogEvent event = new LegacyLogEvent("d", category, message);
		((EventBus) this.eventLog).post(event);
		this.implementation.destroy();
		LocationHelper locationHelper = new LocationHelper();
		LocationHandler settings = this.settings;
		Context context = this.context;
		this.implementation = new NoOpGpsHandler(context, locationHelper, this, settings);
	}

	@Override
	public boolean isVisible() {
		return false;
	}

	/**
	 * Null listeners are ignored and duplicates are not stored twice. The implementation is still
	 * notified even when the listener was already present, by posting a DeferredActionRunner with
	 * action 4 to its handler.
	 */
	public void addStatusListener(LocationListener2 statusListener) {
		DebugLog.log("ALM aL " + statusListener);
		if (null != statusListener) {
			synchronized (this.statusListeners) {
				if (!this.statusListeners.contains(statusListener)) {
					this.statusListeners.add(statusListener);
				}
			}
			GpsHandlerThread implementation = this.implementation;
			if (null != implementation) {
				implementation.handler.post(new DeferredActionRunner(4, implementation, statusListener));
			}
		}
	}

    /**
     * Same pattern as addStatusListener, except that the implementation gets the listener directly
     * through addSubscriber, again even when it is a duplicate.
     */
    public void addListener(LocationCallback2 listener) {
        DebugLog.log("ALM aL " + listener);
        if (null != listener) {
            synchronized (this.listeners) {
                if (!this.listeners.contains(listener)) {
                    this.listeners.add(listener);
                }
            }
            GpsHandlerThread implementation = this.implementation;
            if (null != implementation) {
                implementation.addSubscriber(listener);
            }
        }
    }

	/**
	 * The result is not stored here; each caller assigns it. The NoOpGpsHandler is returned under
	 * the GpsHandlerThread type, so callers treat both alike.
	 */
	public GpsHandlerThread createImplementation(LocationHandler settings) {
		boolean hasPermission = this.hasLocationPermission();
		Context context = this.context;
		if (hasPermission) {
			return new GpsHandlerThread(context, new LocationHelper(), this, settings);
		}
		return new NoOpGpsHandler(context, new LocationHelper(), this, settings);
	}

    /** Same as {@link #getLocation()}: the newest collected position, or null. */
    public Location lastLocation() {
        return getLocation();
    }

    public Location getLocation() {
        LocationFix lastLocation = this.getLocations().lastLocation();
		if (lastLocation == null) {
			return null;
		}
		// Only latitude, longitude, course as bearing and, when present, accuracy are copied from
		// the newest fix.
		Location location = new Location("");
		location.setLatitude(lastLocation.position.getLatitude());
		location.setLongitude(lastLocation.position.getLongitude());
		location.setBearing(lastLocation.course);
		Float accuracy = lastLocation.accuracy;
		if (accuracy != null) {
			location.setAccuracy(accuracy);
		}
		// The time source follows accuracy: a fix with an accuracy uses its GPS time, and a fix
		// without one uses its timestamp.
		location.setTime((accuracy != null ? lastLocation.gpsTime : lastLocation.timestamp).getTime());
		return location;
    }

	/**
	 * Reads the implementation's current fix instead of the collector, so the result can differ
	 * from getLocation. Returns null when there is no implementation.
	 */
	public LocationFix getLastFix() {
		GpsHandlerThread implementation = this.implementation;
		if (null != implementation) {
			return implementation.getCurrentFix();
		}
		return null;
	}

	/** A copy of the latest fixes (the collector keeps at most 3), oldest first. */
	public java.util.LinkedList getFixes() {
		synchronized (this.collector) {
			// Copied under the collector's lock, as in getLocations.
			return new java.util.LinkedList(this.collector.locations);
		}
	}

	public UserLocations getLocations() {
		LocationFix[] fixes;
		// Locks the same monitor as the collector's synchronized onLocation, so the array never
		// sees an add that is half done.
		synchronized (this.collector) {
			fixes = (LocationFix[]) this.collector.locations.toArray(new LocationFix[0]);
		}
		return new UserLocations(fixes);
	}

    public boolean hasLocationPermission() {
		Context context = this.context;
		// Both permission checks must return 0, the platform's granted value. If either permission
		// is missing, createImplementation falls back to NoOpGpsHandler.
		return context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0
			&& context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0;
    }

	/**
	 * Empties the local list and destroys the implementation, but leaves the implementation field
	 * set.
	 */
	public void clearListeners() {
		DebugLog.log("ALM oD");
		synchronized (this.listeners) {
			this.listeners.clear();
		}
		GpsHandlerThread implementation = this.implementation;
		if (null != implementation) {
			implementation.destroy();
		}
	}

    /**
     * Removes the listener from the local list only and returns true when it was present. Nothing
     * is sent to the implementation.
     */
    public boolean removeListener(LocationCallback2 listener) {
        DebugLog.log("ALM rL " + listener);
        synchronized (this.listeners) {
            return this.listeners.remove(listener);
        }
    }

	/**
	 * A new implementation is built only when one already exists and its invertFlag, given the
	 * current permission state, returns true. No listeners are re-added and no pending tasks run
	 * here.
	 */
	public void resetImplementation() {
		DebugLog.log("ALM rI 1");
		boolean hasPermission = this.hasLocationPermission();
		GpsHandlerThread implementation = this.implementation;
		if (null != implementation && implementation.invertFlag(hasPermission)) {
			DebugLog.log("ALM rI 2");
			this.implementation = this.createImplementation(this.settings);
			LegacyLogEvent event = new LegacyLogEvent("d",
				LogCategory.GPS,
				"Reset GPS implementation " + this.implementation);
			((EventBus) this.eventLog).post(event);
		}
		log.debug("Current implementation = {}", this.implementation);
	}

	@Override
	public void onLocationChanged(Location location) {
        log.trace("onLocationChanged({})", location);
		this.implementation.onLocationChanged(location);
    }

    @Override
    public void onProviderDisabled(String provider) {
		String message = UiUtils.concat("ALM oPD ", provider);
		DebugLog.log(message);
		GpsHandlerThread implementation = this.implementation;
		if (null != implementation) {
			implementation.onProviderDisabled(provider);
		}
    }

    @Override
    public void onProviderEnabled(String provider) {
		String message = UiUtils.concat("ALM oPE ", provider);
		DebugLog.log(message);
		GpsHandlerThread implementation = this.implementation;
		if (null != implementation) {
			implementation.onProviderEnabled(provider);
		}
    }

	/** Starts location updates once permission is granted, by creating a fresh implementation. */
	public void start() {
		// Going through refresh also re-registers the collector and recognizer and drains
		// pendingTasks.
		refresh();
	}

    /** The last known fix (same as getLastFix); null before the first one. */
    public app.model.LocationFix getCurrentLocation() {
        return getLastFix();
    }
}
