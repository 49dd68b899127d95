/*
 * Wires the map-scope objects together when created: it looks up four objects in the Koin scope
 * named MAP and registers its own cleanUp as a clean-up task. It then attaches mapSettings as a
 * listener of mapStateHolder and runs the startup action. Each lookup first checks that Koin has
 * been started and throws IllegalStateException otherwise, so this class must be built only after
 * the Koin application is up and the MAP scope exists. cleanUp undoes the listener registration
 * when the clean-up tasks run.
 */
package app.map3;

import app.cleanup.Cleanable;
import app.cleanup.CleanupTask;

import com.welrira.ubi.belvador.ActionRunner;

import app.di2.MapType;

import app.media.LastKnownLocationProvider;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.route.tracking.RouteTracker;

import startup.StartupAction;

import util.DebugLog;

/**
 * Holds the singletons related to the Map and wires them together on creation.
 */
public final class MapModuleInitializer {
	public final RouteTracker mapStateHolder;
	public final LastKnownLocationProvider mapSettings;

	public MapModuleInitializer() {
		final MapType mapType = MapType.MAP;
		// getOrNull yields null before Koin is started; the same check repeats before each of the
		// four lookups.
		final org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
		if (koin == null) {
			throw new IllegalStateException("KoinApplication has not been started");
		}
		final org.koin.core.scope.Scope scope = koin.getScope("MAP");
		this.mapStateHolder = (RouteTracker) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTracker.class), null, null);
		final org.koin.core.Koin koin2 = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
		if (koin2 == null) {
			throw new IllegalStateException("KoinApplication has not been started");
		}
		this.mapSettings = (LastKnownLocationProvider) koin2.getScope("MAP").get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastKnownLocationProvider.class), null, null);
		final org.koin.core.Koin koin3 = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
		if (koin3 == null) {
			throw new IllegalStateException("KoinApplication has not been started");
		}
		final StartupAction startupAction = (StartupAction) koin3.getScope("MAP").get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartupAction.class), null, null);
		final org.koin.core.Koin koin4 = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
		if (koin4 == null) {
			throw new IllegalStateException("KoinApplication has not been started");
		}
		final Cleanable cleanable = (Cleanable) koin4.getScope("MAP").get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Cleanable.class), null, null);
		final ReleaseLog releaseLog = ReleaseLogHolder.instance;
		DebugLog.log("MCB i");
		// The name and signature strings describe cleanUp on this instance; keep them in step if
		// that method changes.
		final ActionRunner cleanUp = new ActionRunner(0, this, MapModuleInitializer.class, "cleanUp",
				"cleanUp()V", 0, 10);
		((CleanupTask) cleanable).tasks.add(cleanUp);
		// The listener is attached before startupAction runs and stays attached until cleanUp
		// removes it.
		this.mapStateHolder.addListener(this.mapSettings);
		startupAction.run();
	}

	/**
	 * Map-scope clean-up (bound as a clean-up task in the constructor): detaches the listener the
	 * constructor attached.
	 */
	public final void cleanUp() {
		this.mapStateHolder.removeListener(this.mapSettings);
	}
}
