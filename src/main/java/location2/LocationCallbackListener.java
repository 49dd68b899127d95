/*
 * Receives the outcome of a location request as a result object or an exception.
 */
package location2;

public interface LocationCallbackListener {
	void onFailure(Exception exc);

	void onSuccess(Object result);
}
