/*
 * Performs the start-up request off the main thread by posting the token, plus the BLIK code when
 * one is set, to the sandbox or default endpoint. The body is returned only when the certificate
 * check passes and the status is 200. Every other outcome posts onConnectionError to the main
 * thread and returns null. onPostExecute then parses the JSON on the main thread and calls exactly
 * one listener method chosen by the action field.
 */
package pl.welrilin.p24lib.rpc;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import pl.welrilin.p24lib.certificate.CertificatePinning;
import pl.welrilin.p24lib.util.Constants;
import pl.welrilin.p24lib.util.HttpUtils;

class RpcInitTask extends AsyncTask<RpcParams, Void, String> {

  private final RpcInitListener listener;

  /**
   * Bound to the main looper, so that errors reported from doInBackground still reach the listener
   * on the UI thread.
   */
  private Handler handler;

  public interface RpcInitListener {

    void onConnectionError();

    void onPaymentInitError(String errorCode);

    void onPaymentInitWantComplete();

    void onPaymentInitWantRedirectToUrl(String url);
  }

  public RpcInitTask(RpcInitListener listener) {
    this.listener = listener;
    handler = new Handler(Looper.getMainLooper());
  }

  public String doInBackground(RpcParams... params) {
    try {
      RpcParams extParams = params[0];
      String baseUrl = EndpointUrls.getBaseUrl(extParams.isSandbox());
      String apiEndpoint = baseUrl + Constants.EXTENDED_PAYMENT_ENDPOINT;
      HashMap<String, String> urlParameters = new HashMap<>();
      // The token is always sent; the second parameter is added only when the BLIK code is
      // non-null.
      urlParameters.put(Constants.RPC_INIT_PARAM_1.toString(), extParams.getToken());

      if (extParams.hasBlickCode()) {
        urlParameters.put(Constants.RPC_INIT_PARAM_2.toString(), extParams.getBlikCode());
      }

      HttpsURLConnection connection = HttpUtils.postForm(apiEndpoint, urlParameters);
      // The body is read only when pinning allows the connection and the status is exactly 200;
      // any other status, for example 500, falls through to the connection error below.
      if (CertificatePinning.isConnectionAllowed(connection)) {

        if (connection.getResponseCode() == 200) {
          return HttpUtils.readBody(connection);
        }
      }

      notifyConnectionError();

    } catch (IOException ex) {
      ex.printStackTrace();
      notifyConnectionError();

    } catch (Exception ex) {
      ex.printStackTrace();
      notifyConnectionError();
    }
    return null;
  }

  // Reports the error on the main thread, since this may run on a background thread.
  private void notifyConnectionError() {
    handler.post(new Runnable() {
      @Override
      public void run() {
        listener.onConnectionError();
      }
    });
  }

  public void onPostExecute(String body) {
    super.onPostExecute(body);
    // A null body means the error was already posted from the background, so nothing is dispatched
    // twice. A malformed body, such as one missing the response object, becomes a connection
    // error.
    if (body != null) {
      try {
        dispatchResponse(body, listener);
      } catch (Exception ex) {
        ex.printStackTrace();
        listener.onConnectionError();
      }
    }
  }

  private void dispatchResponse(String rpcInitReponse,
      RpcInitListener rpcResponseHandler) throws JSONException {
    JSONObject jsonRoot = new JSONObject(rpcInitReponse);
    // The action and URL are read from the nested response object, but for the error action the
    // code comes from a top-level error object.
    JSONObject response = jsonRoot.getJSONObject(Constants.RPC_INIT_RESPONSE.toString());

    String action = response.getString(Constants.RPC_INIT_ACTION.toString());
    if (action.equals(Constants.RPC_INIT_ACTION_1.toString()) ||
        action.equals(Constants.RPC_INIT_ACTION_2.toString())) {
      String url = response.getString("url");
      rpcResponseHandler.onPaymentInitWantRedirectToUrl(url);

    } else if (action.equals(Constants.RPC_INIT_ACTION_3.toString())) {
      String errorCode = getErrorCode(jsonRoot);
      rpcResponseHandler.onPaymentInitError(errorCode);

    } else if (action.equals(Constants.RPC_INIT_ACTION_4.toString())) {
      rpcResponseHandler.onPaymentInitWantComplete();

    } else {
      // An unknown action is treated as a connection error, so the activity offers a retry.
      rpcResponseHandler.onConnectionError();
    }
  }

  private String getErrorCode(JSONObject jsonRoot) throws JSONException {
    return jsonRoot.getJSONObject("error").getString("errorCode");
  }

  public void start(RpcParams params) {
    // Uses the thread pool executor instead of the default serial one, so this task does not wait
    // behind other AsyncTasks.
    executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
  }
}
