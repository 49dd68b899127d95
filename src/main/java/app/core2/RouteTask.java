/*
 * Abstract base holding what a server-facing task needs: preference stores, config provider,
 * location counter, registration store, connectivity checker and an EventBus. It also holds shared
 * state: pending jobs, a cancel flag, the authorization flag and the server clock. The constructor
 * logs its creation and binds a Handler to the main looper; subclasses deliver results through
 * onResult. applyConfig copies server-sent FeatureCustomization flags into the CacheWrapper, or
 * wipes its preferences when no customization is given.
 */
package app.core2;

import android.content.Context;
import android.os.Handler;
import app.badge.NaviMessageBadge;
import app.collections.WeakHashSet;
import app.model.FeatureCustomization;
import app.model.PostalAddress;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.FeatureFlag;
import app.settings.prefs.PackagePreferenceStore;
import com.welrira.scribe.model.events.LegacyLogEvent;
import barcode.writer.HashUtil;
import debug.DebugLog;
import app.analytics3.ApiService;
import app.analytics3.EventBus;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.tiles.SequenceCounter;
import widgets.UiComponents;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RouteTask {

	public NaviMessageBadge badge;

	public final Handler handler;

	public final PackagePreferenceStore preferences;

	public final EventBus logger;

	public final AppPreferenceStore settings;

	public final ConfigProvider listener;

	public final SequenceCounter locationService;

	public final RegistrationStore requestCache;

	public final boolean enabled;

	public final CacheWrapper routeCallback;

	public final ConnectivityChecker guidanceState;

	/**
	 * Accessed under the set's own monitor, as checkPending does before copying it.
	 */
	public final WeakHashSet pendingJobs = new WeakHashSet();

	public final AtomicBoolean cancelled = new AtomicBoolean();

	/** True once the server accepted this client's authorization (set by AuthorizeTask). */
	public final AtomicBoolean authorized = new AtomicBoolean();

	/** Server clock offset learnt on authorization (set by AuthorizeTask). */
	public final clock.ServerClock serverClock = new clock.ServerClock();

	/** The main-thread handler; the same as {@link #handler}. */
	public final Handler mainHandler;

	public RouteTask(AppPreferenceStore settings, PackagePreferenceStore preferences, Context context, SequenceCounter locationService, ConfigProvider listener, CacheWrapper routeCallback, ConnectivityChecker guidanceState, RegistrationStore requestCache, ApiService logger) {
		String message = "AMC con t: " + this;
		LegacyLogEvent event = UiComponents.buildNetworkLogEvent(message);
		// The logger must be an EventBus; any other ApiService throws ClassCastException here.
		EventBus eventBus = (EventBus)logger;
		eventBus.log(event);
		ReleaseLog releaseLog = ReleaseLogHolder.INSTANCE;
		DebugLog.print(message);
		// Posts go to the main thread; mainHandler refers to this same object.
		this.handler = new Handler(context.getMainLooper());
		this.mainHandler = this.handler;
		this.preferences = preferences;
		this.logger = eventBus;
		this.settings = settings;
		this.listener = listener;
		this.locationService = locationService;
		this.requestCache = requestCache;
		// Always true for every instance.
		this.enabled = true;
		this.routeCallback = routeCallback;
		this.guidanceState = guidanceState;
	}

	public abstract void onResult(Integer var1, PostalAddress var2);

	public final void applyConfig(FeatureCustomization config) {
		CacheWrapper bindings = this.routeCallback;
		// Each of the six flags is saved separately; a null config instead clears the whole
		// backing preferences with a synchronous commit, removing every saved flag.
		if (config != null) {
			bindings.save(FeatureFlag.THROW_EXCEPTION, config.canThrowExceptions);
			bindings.save(FeatureFlag.CAN_RECOMMEND_APP, config.canRecommendApp);
			bindings.save(FeatureFlag.CAN_INTRODUCE_RECOMMENDATION_SYSTEM, config.canIntroduceRecommendationSystem);
			bindings.save(FeatureFlag.TT_DRIVING_STYLE_ENABLED, config.belvaDorAvailable);
			bindings.save(FeatureFlag.CAN_SHOW_GOOGLE_APP_REVIEW, config.canShowAppReview);
			bindings.save(FeatureFlag.SHOW_LINK4_COMPETITIONS, config.showLink4Competitions);
		} else {
			bindings.store.preferences.edit().clear().commit();
		}
	}

	public final void checkPending() {
		HashSet jobs;
		synchronized (this.pendingJobs) {
			jobs = new HashSet(this.pendingJobs);
		}

		this.cancelled.get();
		Iterator iterator = jobs.iterator();
		if (iterator.hasNext()) {
			throw HashUtil.nextCastFailure(iterator);
		}
	}
}
