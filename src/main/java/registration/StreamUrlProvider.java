/*
 * Returns a stream URL. If the session's media cache has a key, the first one is returned.
 * Otherwise a URL is built from the active flavor's brand, the device screen width, a random
 * session id made per instance, and a bitrate.
 */
package registration;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import app.core2.ConfigProvider;
import app.dashboard.ui.AppUtils;
import app.flow.Flavor;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class StreamUrlProvider {

	public final ConfigProvider settings;
	public final MediaCache session;
	public final BandwidthChecker counter;

	public final String sessionId;

	public StreamUrlProvider(ConfigProvider settings, MediaCache session, BandwidthChecker counter) {
		this.settings = settings;
		this.session = session;
		this.counter = counter;

		// Generated once per instance, so every URL built by the same provider carries the same
		// uid.
		String uuid = UUID.randomUUID().toString();
		Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");

		this.sessionId = uuid;

	}

	public final String buildStreamUrl(long kbps) {

		// reuse the first cached key when one is available
		Object cachedUrl;
		try {
			cachedUrl = (String) kotlin.collections.CollectionsKt.firstOrNull(this.session.cache.getKeys());
		} catch (Throwable error) {
			// Any error while reading the keys becomes a failure value and then null, so control
			// falls through to building a new URL instead of throwing.
			cachedUrl = kotlin.ResultKt.createFailure(error);
		}

		if (cachedUrl instanceof Result.Failure) {
			cachedUrl = null;
		}

		String attemptUrl = (String) cachedUrl;
		if (attemptUrl != null) {
			return attemptUrl;
		}

		// no bitrate given: fall back to the stored bandwidth value
		if (kbps == 0L) {
			AtomicLong cachedBandwidth2 = ((BandwidthChecker) this.counter).cachedBandwidth;
			long current = cachedBandwidth2.get();
			// A negative stored bandwidth is written back as 0 before use; a stored -5, for
			// example, yields kbps=0 in the URL.
			if (current < 0) {
				cachedBandwidth2.set(0L);
			}
			kbps = cachedBandwidth2.get();
		}

		// build final URL
		int w = this.settings.getConfig().deviceInfo.screenWidth;


		Flavor flavor = Flavor.findActive();

		Intrinsics.checkNotNullExpressionValue(flavor, "getCurrent(...)");
		String brand = AppUtils.toBrand(flavor);


		return "https://media.example/video/stream/" + brand + "/demo/mp4?width=" + w + "&uid=" + sessionId + "&kbps=" + kbps;
	}
}
