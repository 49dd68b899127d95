package registration;

import android.content.Context;

import java.util.concurrent.Executors;

import media.MultiTypeBuffer;

/**
 * Builds the video loading stack once: a three-slot request budget, a cache factory over the
 * database provider, and a loader backed by a six-thread pool.
 */
public final class VideoComponent {
	public final Context context;
	public final StreamUrlProvider streamUrls;
	public final MediaCache config;
	public final MultiTypeBuffer requestBudget;
	public final Z2.h_2 loader;

	public VideoComponent(Context appContext, StreamUrlProvider streamUrls, MediaCache config) {
		this.context = appContext;
		this.streamUrls = streamUrls;
		this.config = config;
		// The same budget object is handed to the source config below, so both share one instance.
		this.requestBudget = new MultiTypeBuffer(3, (byte) 0);

		// static reads force class initialization
		Object mediaLoaderDefault = Z2.h_2.m;
		Object cacheFactoryDefault = Z2.b_2.d;
		Z2.b_2 cacheFactory = new Z2.b_2(config.databaseProvider);
		Object loaderFactory = Z2.c_2.c;

		Q2.d_2 sourceConfig = new Q2.d_2();
		sourceConfig.v = config.cache;
		sourceConfig.y = this.requestBudget;

		// Each component gets its own fixed pool of six threads; nothing here shuts it down.
		Z2.c_2 mediaCacheDefault = new Z2.c_2(sourceConfig, Executors.newFixedThreadPool(6));
		this.loader = new Z2.h_2(appContext, cacheFactory, mediaCacheDefault);
	}
}
