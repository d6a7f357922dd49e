/*
 * Sends the transaction registration token to the sandbox or production RPC endpoint on a
 * background thread and turns the JSON reply into a listener call. doInBackground posts the token
 * and returns the body, or null for a non-200 status or any exception. onPostExecute then parses
 * the body on the main thread in handleResponse, and dispatch chooses the callback from the action
 * field. Parse failures and unknown actions both end in onRPCConnectionError.
 */
package pl.welrilin.p24lib.google_pay;

import android.os.AsyncTask;

import java.net.HttpURLConnection;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.welrilin.p24lib.util.Constants;
import pl.welrilin.p24lib.util.FormUtils;
import pl.welrilin.p24lib.util.HttpUtils;

class GooglePayRpcTask extends AsyncTask {
    private final GooglePayRpcUrl rpcUrl;

    private GooglePayRpcListener listener;

    public static GooglePayRpcTask create(GooglePayRpcListener listener, boolean isSandbox) {
        return new GooglePayRpcTask(listener, GooglePayRpcUrl.selectUrl(isSandbox));
    }

    private String getErrorCode(JSONObject obj) throws JSONException {
        // The error code is read from errors.errorCode of the top-level reply, not from the init
        // entry.
        return obj.getJSONObject("errors").getString("errorCode");
    }

    public interface GooglePayRpcListener {
        void onRPCWantRedirectToUrl(String url);

        void onRPCWantRedirectToUrl(String url, byte[] postData);

        void onRPCError(String errorCode);

        void onRPCConnectionError();

        void onRPCWantComplete();
    }

    private GooglePayRpcTask(GooglePayRpcListener listener, GooglePayRpcUrl rpcUrl) {
        this.listener = listener;
        this.rpcUrl = rpcUrl;
    }

    public String sendRequest(GooglePayRpcParam... params) {
        try {
            HashMap<String, String> data = new HashMap<>();
            // Only the first parameter is sent; an empty array throws inside the try and gives
            // null.
            data.put(Constants.GP_TRN_TOKEN.toString(), params[0].toString());
            HttpURLConnection con = HttpUtils.post(rpcUrl.toString(), data);
            // Any status other than 200 falls through to null, which handleResult reports as a
            // connection error.
            if (con.getResponseCode() == 200) {
                return HttpUtils.readBody(con);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private byte[] buildFormBody(JSONObject data) throws JSONException {
        HashMap<String, String> body = new HashMap<>();

        for (String key : FormUtils.toList(data.keys())) {
            // Each value is turned into a string with its newlines removed before form encoding,
            // so "ab\ncd" is sent as "abcd".
            String val = String.valueOf(data.get(key)).replaceAll("\n", "");
            body.put(key, val);
        }
        String result = FormUtils.encode(body);
        // The encoded form is converted to bytes with the platform default charset.
        return result.getBytes();
    }

    @Override
    public Object doInBackground(Object[] params) {
        return sendRequest((GooglePayRpcParam[]) params);
    }

    @Override
    public void onPostExecute(Object o) {
        String result = (String) o;
        handleResult(result);
    }

    public void handleResult(String result) {
        super.onPostExecute(result);

        if (result != null) {
            try {
                handleResponse(result);
                return;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reached when the request failed or when the reply could not be parsed or dispatched.
        listener.onRPCConnectionError();
    }

    private void handleResponse(String result) throws JSONException {
        JSONObject resultObj = new JSONObject(result);
        Object rpcResponse = resultObj.get(Constants.RPC_INIT_RESPONSE.toString());
        JSONObject rpcInitResponse = null;
        String action;
        if (rpcResponse instanceof JSONArray) {
            JSONArray responseArray = (JSONArray) rpcResponse;
            JSONObject object = (JSONObject) responseArray.get(0);
            // If the first element's action is ACTION_5, the second element is the one acted on.
            // For example, [{action: ACTION_5}, {action: ACTION_6, url, data}] selects index 1 and
            // leads to a redirect with a posted body, while an array holding only the ACTION_5
            // element throws and ends as a connection error.
            int arrayKey = object.getString(Constants.RPC_INIT_ACTION.toString()).equals(Constants.RPC_INIT_ACTION_5.toString()) ? 1 : 0;
            rpcInitResponse = (JSONObject) responseArray.get(arrayKey);
            action = rpcInitResponse.getString(Constants.RPC_INIT_ACTION.toString());
        } else {
            // A reply whose init response is not an array is treated as an error, and its code is
            // read from the top-level object.
            action = Constants.RPC_INIT_ACTION_3.toString();
        }

        dispatch(resultObj, rpcInitResponse, action);
    }

    private void dispatch(JSONObject objResult, JSONObject objInit, String action) throws JSONException {
        // Actions 1 and 2 both redirect to the url field of the selected init entry.
        if (action.equals(Constants.RPC_INIT_ACTION_1.toString()) || action.equals(Constants.RPC_INIT_ACTION_2.toString())) {
            listener.onRPCWantRedirectToUrl(objInit.getString("url"));
        } else if (action.equals(Constants.RPC_INIT_ACTION_6.toString())) {
            String url = objInit.getString("url");
            // Action 6 redirects with the entry's data object encoded as a form body.
            byte[] body = buildFormBody(objInit.getJSONObject("data"));
            listener.onRPCWantRedirectToUrl(url, body);
        } else if (action.equals(Constants.RPC_INIT_ACTION_3.toString())) {
            listener.onRPCError(getErrorCode(objResult));
        } else if (action.equals(Constants.RPC_INIT_ACTION_4.toString())) {
            listener.onRPCWantComplete();
        } else {
            // An unrecognised action is reported as a connection error.
            listener.onRPCConnectionError();
        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        // Dropping the listener releases the activity once the task has been cancelled.
        listener = null;
    }
}
