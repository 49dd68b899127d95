/*
 * Declares the location operations a fused provider offers: last-location reads reported through
 * LocationCallbackListener, updates sent to a PendingIntent or to a callback on a Looper, their
 * removal, and request options.
 */
package location2;

import android.app.PendingIntent;
import android.os.Looper;

public interface FusedLocationClient {
	void getLastLocation(LocationCallbackListener locationCallbackListener);

	Object requestLastLocation(LocationCallbackListener locationCallbackListener);

	void requestLocationUpdates(LocationRequestConfig locationRequestConfig, PendingIntent pendingIntent);

	void requestUpdates(LocationRequestConfig locationRequestConfig, Object callback, Looper looper);

	void removeLocationUpdates(PendingIntent pendingIntent);

	void setRequestOptions(Object obj);
}
