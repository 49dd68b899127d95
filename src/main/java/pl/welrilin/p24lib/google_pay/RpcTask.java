/*
 * Exchanges the registrar's access token with the payment server off the main thread and turns the
 * reply into one RpcListener callback. doInBackground posts the token to the sandbox or production
 * URL. onPostExecute then parses the JSON on the main thread, picks an action from the response
 * array and dispatches it: open a URL, post a form, report a server error, report success, or
 * fail. A missing reply, a non-200 status or any parse exception also ends in onFailure.
 */
package pl.welrilin.p24lib.google_pay;

import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payment.gateway.PostClient;
import payment.gateway.SdkConstants;
import payment.gateway.SignUtils;

class RpcTask extends AsyncTask {
    private RpcListener listener;

    private final RpcUrl rpcUrl;

    private RpcTask(RpcListener listener, RpcUrl rpcUrl) {
        this.listener = listener;
        this.rpcUrl = rpcUrl;
    }

    public static RpcTask create(RpcListener listener, boolean sandbox) {
        return new RpcTask(listener, RpcUrl.forSandbox(sandbox));
    }

    private void dispatchAction(JSONObject response, JSONObject action, String actionName) throws JSONException {

        // Action names come from SdkConstants; INIT_ACTION_1 and INIT_ACTION_2 both open the given
        // URL.
        if(actionName.equals(SdkConstants.RPC_INIT_ACTION_1.toString()) || actionName.equals(SdkConstants.RPC_INIT_ACTION_2.toString())) {
            listener.onOpenUrl(action.getString("url"));
        } else if(actionName.equals(SdkConstants.RPC_INIT_ACTION_6.toString())) {
            String url = action.getString("url");
            byte[] data = encodeFormData(action.getJSONObject("data"));
            listener.onFormPost(url, data);
        } else if(actionName.equals(SdkConstants.RPC_INIT_ACTION_3.toString())) {
            listener.onServerError(readErrorCode(response));
        } else if(actionName.equals(SdkConstants.RPC_INIT_ACTION_4.toString())) {
            listener.onSuccess();
        } else {
            // Any action name not matched above counts as failure.
            listener.onFailure();
        }
    }

    private byte[] encodeFormData(JSONObject obj) throws JSONException {
        HashMap<String, String> map = new HashMap<>();
        ArrayList<String> keys = (ArrayList<String>) (ArrayList) SignUtils.toList(obj.keys());

        for(int i = 0; i < keys.size(); ++i) {
            String key = keys.get(i);
            // Each value is turned into text with newline characters removed, so "a\nb" is sent as
            // "ab".
            map.put(key, String.valueOf(obj.get(key)).replaceAll("\\n", ""));
        }

        // The encoded parameter string is turned into bytes with the platform default charset for
        // the form post.
        return SignUtils.encodeParams(map).getBytes();
    }

    private String readErrorCode(JSONObject response) throws JSONException {
        // Reads errors.errorCode from the root object; if that field is missing, a JSONException
        // is thrown and handleResult turns it into onFailure.
        return response.getJSONObject("errors").getString("errorCode");
    }

    private void parseResponse(String response) throws JSONException {
        JSONObject root = new JSONObject(response);
        Object actionResponse = root.get(SdkConstants.RPC_INIT_RESPONSE.toString());
        String action;
        JSONObject obj = null;
        if(actionResponse instanceof JSONArray) {
            JSONArray arr = (JSONArray)actionResponse;

            // a leading RPC_INIT_ACTION_5 entry is skipped in favour of the next one
            if((arr.getJSONObject(0)).getString(SdkConstants.RPC_INIT_ACTION.toString()).equals(SdkConstants.RPC_INIT_ACTION_5.toString())) {
                // If the array holds only that leading entry, arr.get(1) throws and the reply ends
                // as onFailure.
                obj = (JSONObject)arr.get(1);
            } else {
                obj = (JSONObject)arr.get(0);
            }

            action = obj.getString(SdkConstants.RPC_INIT_ACTION.toString());
        } else {
            // A response that is not an array is treated as a server error; obj stays null because
            // that branch reads only the root.
            action =SdkConstants.RPC_INIT_ACTION_3.toString();
        }

        this.dispatchAction(root, obj, action);
    }

    public final String sendRequest(TransactionToken... params) {
        String result = null;

        try {
            TransactionToken token = params[0];
            HashMap<String, String> data = new HashMap<>();
            data.put(SdkConstants.GP_TRN_TOKEN.toString(), token.toString());
            HttpURLConnection conn = PostClient.post(rpcUrl.toString(), data);

            // Any status other than 200 leaves result null, which handleResult reports as
            // onFailure.
            if(conn.getResponseCode()==200) {
                result = PostClient.readResponse(conn);
            }
        } catch(Exception e) {
            // Network and I/O exceptions are swallowed here and also surface as a null result.
            e.printStackTrace();
        }

        return result;
    }

    public final void handleResult(String result) {
        super.onPostExecute(result);

        if(result == null) {
            listener.onFailure();
        } else {
            try {
                this.parseResponse(result);
            } catch(Exception e) {
                e.printStackTrace();
                listener.onFailure();
            }
        }

    }

    @Override
    public final Object doInBackground(Object[] params) {
        return this.sendRequest((TransactionToken[]) params);
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
        // Clearing the listener drops the task's reference to the activity once the task is
        // cancelled.
        listener = null;
    }

    @Override
    public final void onPostExecute(Object result) {
        // Runs on the main thread after doInBackground, so the listener callbacks may touch the
        // UI.
        this.handleResult((String) result);
    }

    public interface RpcListener {
        void onSuccess();

        void onServerError(String error);

        void onFailure();

        void onFormPost(String url, byte[] postData);

        void onOpenUrl(String url);
    }
}
