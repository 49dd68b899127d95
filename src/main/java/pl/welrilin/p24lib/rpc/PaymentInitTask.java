/*
 * Performs the payment init request off the main thread and turns the reply into one Callback
 * call. start runs doInBackground on the thread pool, which posts the token and optional bank code
 * to the sandbox or default endpoint and returns the body only for a connection that passes the
 * pinning check with HTTP 200. onPostExecute, on the main thread, parses that body in
 * handleResponse. Request failures are instead reported from the background thread through a
 * main-looper Handler.
 */
package pl.welrilin.p24lib.rpc;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import payment.gateway.PostClient;
import payment.gateway.SdkConstants;
import pl.welrilin.p24lib.pinning.CertificatePinner;

import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

class PaymentInitTask extends AsyncTask<PaymentParams, Void, String> {

    private final Callback params;
    /**
     * Bound to the main looper so onFailure reaches the callback on the UI thread even when
     * triggered from doInBackground.
     */
    private Handler handler;

    public PaymentInitTask(Callback callback) {
        this.params = callback;
        this.handler = new Handler(Looper.getMainLooper());
    }

    private String parseErrorCode(JSONObject jObject)
            throws JSONException {
        final JSONObject error = jObject.getJSONObject("error");
        return error.getString("errorCode");
    }

    private void notifyFailure() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                params.onFailure();
            }
        });
    }

    /**
     * Reads response.action. Either of the two redirect actions passes response.url to onRedirect,
     * and the error action passes error.errorCode from the top-level object to onError. The finish
     * action calls onFinished, and any other value calls onFailure. A missing key throws
     * JSONException.
     */
    private void handleResponse(String jsonString, Callback callback) throws JSONException {
        final JSONObject jObject = new JSONObject(jsonString);
        final JSONObject response = jObject.getJSONObject(SdkConstants.RPC_INIT_RESPONSE.toString());
        final String action = response.getString(SdkConstants.RPC_INIT_ACTION.toString());

        boolean containsRedirectCommand = action.equals(SdkConstants.RPC_INIT_ACTION_1.toString())
                || action.equals(SdkConstants.RPC_INIT_ACTION_2.toString());

        if (containsRedirectCommand) {
            String url = response.getString("url");
            callback.onRedirect(url);

        } else if (action.equals(SdkConstants.RPC_INIT_ACTION_3.toString())) {
            String errorCode = parseErrorCode(jObject);
            callback.onError(errorCode);

        } else if (action.equals(SdkConstants.RPC_INIT_ACTION_4.toString())) {
            callback.onFinished();
        }
        else {
            callback.onFailure();
        }
    }

    @Override
    protected String doInBackground(PaymentParams[] params) {
        try {
            PaymentParams info = params[0];
            String baseUrl = ServerUrls.getBaseUrl(info.isSandbox());
            String url = baseUrl + SdkConstants.EXTENDED_PAYMENT_ENDPOINT.toString();

            final HashMap<String, String> data = new HashMap<String, String>();
            data.put(SdkConstants.RPC_INIT_PARAM_1.toString(), info.getToken());
            // The bank code parameter is sent only when one was set.
            if (info.hasBankCode()) {
                data.put(SdkConstants.RPC_INIT_PARAM_2.toString(), info.getBankCode());
            }

            final HttpsURLConnection connection = PostClient.post(url, data);
            if (CertificatePinner.checkConnection(connection) && connection.getResponseCode() == 200) {
                return PostClient.readResponse(connection);
            } else {
                // Failure is reported here and null returned, so onPostExecute skips the reply.
                notifyFailure();
            }
        } catch (Exception e) {
            e.printStackTrace();
            notifyFailure();
        }

        return null;
    }

    @Override
    protected void onPostExecute(String reply) {
        super.onPostExecute(reply);
        // Null means failure was already posted from doInBackground.
        if (reply == null)
            return;

        try {
            handleResponse(reply, params);
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON or missing keys end as a generic failure.
            params.onFailure();
        }
    }

    /**
     * An AsyncTask executes once; calling start again on the same instance throws
     * IllegalStateException.
     */
    public void start(PaymentParams params) {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }

    public interface Callback {
        /**
         * Called when payment finishes correctly
         */
        void onFinished();

        /**
         * Called when payment ends with an error
         *
         * @param errorCode error code from server
         */
        void onError(String errorCode);

        /**
         * Called when payment is ready to redirect
         *
         * @param url url to load
         */
        void onRedirect(String url);

        /**
         * Called when unknown error occurs or connection is not valid
         */
        void onFailure();
    }
}
