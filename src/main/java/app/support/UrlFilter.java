/*
 * Filters server URLs by scheme for a client that may be limited to https. Each URL goes into a
 * socket, http-or-https, or https-only list depending on sslOnly, and any other URL is logged. The
 * result is either the https list, or the socket URLs followed by the http(s) ones, keeping input
 * order within each group. An https-only client that ends up with no URL reports this through the
 * service.
 */
package app.support;

import app.analytics3.ApiService;
import app.analytics3.EventBus;
import app.core2.RouteTask;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import app.net.transport.ContentTypeException;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;

import java.util.ArrayList;

public abstract class UrlFilter {
	public static final Logger log = LoggerFactory.getLogger(UrlFilter.class);

	public static boolean hasPrefix(String string, String prefix) {
		return string.startsWith(prefix) && string.length() > prefix.length();
	}

	/** Same as {@link #filterUrls}. */
	public static String[] filter(String[] serverUrls, boolean sslOnly, ApiService apiService) {
		return filterUrls(serverUrls, sslOnly, apiService);
	}

	public static String[] filterUrls(String[] serverUrls, boolean sslOnly, ApiService apiService) {
		ArrayList nonSsl = new ArrayList();
		ArrayList httpUrlList = new ArrayList();
		ArrayList httpsUrlList = new ArrayList();
		for (String url : serverUrls) {
			if (!sslOnly && hasPrefix(url, "socket://")) {
				nonSsl.add(url);
			} else if (!sslOnly && (hasPrefix(url, "http://") || hasPrefix(url, "https://"))) {
				httpUrlList.add(url);
			} else if (hasPrefix(url, "https://")) {
				httpsUrlList.add(url);
			} else {
				log.warn("Unsupported URL: {}", url);
			}
		}

		if (sslOnly) {
			if (apiService != null && httpsUrlList.isEmpty()) {
				// Assumes any non-null service is an EventBus; another type fails this
				// cast.
				EventBus service = (EventBus) apiService;
				service.handleEvent(new LegacyLogEvent(RouteTask.class.getSimpleName(), LogCategory.SYSTEM, "Client handling only https schema received only non https urls!"));
				service.logThrowable(new ContentTypeException("No available server URL for secured client"));
			}
			// May be empty; the service is told, but the empty array is still returned.
			return (String[]) httpsUrlList.toArray(new String[httpsUrlList.size()]);
		} else {
			nonSsl.addAll(httpUrlList);
			return (String[]) nonSsl.toArray(new String[nonSsl.size()]);
		}
	}

}
