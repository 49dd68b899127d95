/*
 * Sends the stored Firebase token to the server when a token exists and the registered flag is
 * still false. It builds a PoiRequest2 whose root chunk carries the token under "id" and type 2.
 * It then submits the request to the job executor with a DashboardResultHandler, and the response
 * is typed as Response131118.
 */
package push;

import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.SettingKey2;

import com.welrira.net.protocol.request.PoiRequest2;
import com.welrira.net.protocol.response.Response131118;

import app.search.DashboardResultHandler;
import app.data.ClassBoundAdapter;
import app.chunk.DataChunk;
import app.jobs.JobExecutor;
import app.support.StringUtils;

public abstract class FirebaseRegistrationHelper {

	public static void registerFirebaseToken(final AppPreferenceStore appPreferenceStore, final PackagePreferenceStore packagePreferenceStore, final JobExecutor jobExecutor) {

		final String token = appPreferenceStore.getString(PrefKey.FIREBASE_TOKEN);
		final boolean registered = packagePreferenceStore.getBoolean(SettingKey2.FIREBASE_TOKEN_REGISTERED);

		// Returns without any request when the token is null or empty, or when the flag already
		// reads true.
		if (!StringUtils.isNullOrEmpty(token) && !registered) {

			final DashboardResultHandler resultHandler = new DashboardResultHandler(packagePreferenceStore, 6);

			Integer type = 2;
			final PoiRequest2 poiRequest = new PoiRequest2();
			token.getClass();

			DataChunk chunk = poiRequest.getRootChunk();
			// DataChunk.put takes the value first and the key second.
			chunk.put(token, "id");
			chunk.put(type, "type");
			// ClassBoundAdapter pairs the request with the response class expected back; the third
			// argument is passed as null.
			jobExecutor.submitJob(resultHandler, new ClassBoundAdapter(poiRequest, Response131118.class), null);
		}
	}
}
