/*
 * Builds a media3 DownloadManager over the shared MediaCache. It uses a download index on the
 * cache's database provider and a downloader factory whose CacheDataSource reads through
 * config.cache, with requestBudget as the upstream source.
 */
package registration;

import android.content.Context;

import java.util.concurrent.Executors;

import media.MultiTypeBuffer;

import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.offline.DefaultDownloadIndex;
import androidx.media3.exoplayer.offline.DefaultDownloaderFactory;
import androidx.media3.exoplayer.offline.DownloadManager;

public final class VideoComponent {
	public final Context context;
	public final StreamUrlProvider streamUrls;
	public final MediaCache config;
	public final MultiTypeBuffer requestBudget;
	public final DownloadManager loader;

	public VideoComponent(Context appContext, StreamUrlProvider streamUrls, MediaCache config) {
		this.context = appContext;
		this.streamUrls = streamUrls;
		this.config = config;
		this.requestBudget = new MultiTypeBuffer(3, (byte) 0);

		// static reads force class initialization
		Object mediaLoaderDefault = DownloadManager.DEFAULT_REQUIREMENTS;
		Object cacheFactoryDefault = DefaultDownloadIndex.class;
		DefaultDownloadIndex cacheFactory = new DefaultDownloadIndex(config.databaseProvider);
		Object loaderFactory = DefaultDownloaderFactory.class;

		CacheDataSource.Factory sourceConfig = new CacheDataSource.Factory();
		sourceConfig.setCache(config.cache);
		// requestBudget serves as the upstream factory, so data not found in the cache is fetched
		// through it.
		sourceConfig.setUpstreamDataSourceFactory(this.requestBudget);

		// Each VideoComponent creates its own fixed pool of six download threads.
		DefaultDownloaderFactory mediaCacheDefault = new DefaultDownloaderFactory(sourceConfig, Executors.newFixedThreadPool(6));
		this.loader = new DownloadManager(appContext, cacheFactory, mediaCacheDefault);
	}
}
