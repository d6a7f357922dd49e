/*
 * Turns a thrown error into a message shown in an orange Snackbar and may report the error to
 * Crashlytics. getErrorLabel picks the string. For a RetrofitError with a response, it looks up
 * the HTTP status first in the caller's map, then in the built-in map, and otherwise uses the
 * server message. Network exceptions give the network message. handleError always logs to
 * Crashlytics, while handleThrowable skips logging when a RetrofitError wraps one of five
 * network-failure causes.
 */
package com.soltevio.vikingapp.utils;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.util.SparseIntArray;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.soltevio.utils.ErrorManager;
import com.soltevio.vikingapp.R;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit.RetrofitError;

public class ErrorUtils implements ErrorManager {

  /**
   * Built-in status-to-message map, used only when the caller's map has no entry. A status not
   * listed here reads as 0, meaning no entry.
   */
  private SparseIntArray HTTP_STATUS_RESOURCES = new SparseIntArray() {{
    append(400, R.string.error_message_authentication);
    append(401, R.string.error_message_authentication);
    append(402, R.string.error_message_payment_required);
    append(403, R.string.error_message_authentication);
    append(429, R.string.topup_message_in_progress);
    append(500, R.string.error_message_server);
    append(503, R.string.error_message_server);
  }};

  @Override
  public void handleError(Throwable t, Activity activity) {
    // An empty map makes the lookup fall straight through to the built-in table.
    handleError(t, activity, new SparseIntArray(0));
  }

  /**
   * Uses RetrofitError#getResponse() status to show a useful error message. Also sends an exception
   * to
   * Crashlytics for analysis
   *
   * @param t The thrown exception containing the error
   */
  @Override
  public void handleError(Throwable t, Activity activity, SparseIntArray httpStatusResources) {
    String errorMessage = getErrorLabel(activity, t, httpStatusResources);
    // The Snackbar is anchored to the activity's content view.
    Snackbar bar = makeSnackbar(errorMessage,
        activity.getWindow().getDecorView().findViewById(android.R.id.content));
    bar.show();
    Crashlytics.logException(t);
  }

  @Override
  public String getErrorLabel(Context context, Throwable t) {
    return getErrorLabel(context, t, new SparseIntArray(0));
  }

  @Override
  public String getErrorLabel(Context context, Throwable t, SparseIntArray httpStatusResources) {
    String errorMessage;
    if (t instanceof RetrofitError) { // RetrofitError check to avoid crash in following getResponse()
      RetrofitError re = (RetrofitError) t;

      if (re.getResponse() != null) { // check to avoid NPE
        final int status = re.getResponse().getStatus();
        int statusMessageId = httpStatusResources.get(status);
        // SparseIntArray.get returns 0 for a missing key, so 0 means no override. A caller that
        // maps 400 to its own string wins over the built-in authentication message.
        if (statusMessageId != 0) {
          errorMessage = context.getString(statusMessageId);
        } else {
          statusMessageId = HTTP_STATUS_RESOURCES.get(status);
          if (statusMessageId != 0) {
            errorMessage = context.getString(statusMessageId);
          } else {
            // Status codes in neither map, e.g. 404, get the generic server message.
            errorMessage = context.getString(R.string.error_message_server);
          }
        }
      } else { // something went wrong
        // A RetrofitError that carries no response also gets the server message.
        errorMessage = context.getString(R.string.error_message_server);
      }
    } else if (t instanceof UnknownHostException || t instanceof SocketException) {
      errorMessage = context.getString(R.string.error_message_network);
    } else if (t instanceof SocketTimeoutException) {
      errorMessage = context.getString(R.string.error_message_network);
    } else {
      errorMessage = context.getString(R.string.error_message_server);
    }
    return errorMessage;
  }

  /**
   * Uses RetrofitError#getResponse() status to show a useful error message. Also sends an exception
   * to
   * Crashlytics for analysis
   *
   * @param t The thrown exception containing the error
   */
  @Override
  public void handleThrowable(final Throwable t, final View view) {
    handleThrowable(t, view, new SparseIntArray(0));
  }

  public void handleThrowable(final Throwable t, final View view,
      SparseIntArray httpStatusResources) {
    // The message is built and shown on every path; only the Crashlytics report below depends on
    // the error type.
    final String errorMessage = getErrorLabel(view.getContext(), t, httpStatusResources);
    final Snackbar bar = makeSnackbar(errorMessage, view);
    bar.show();
    // Every clause requires t to be a RetrofitError, so a bare SocketTimeoutException is still
    // logged. Only these five causes, when wrapped, skip Crashlytics.
    if (t instanceof RetrofitError && t.getCause() instanceof UnknownHostException ||
        t instanceof RetrofitError && t.getCause() instanceof SocketTimeoutException ||
        t instanceof RetrofitError && t.getCause() instanceof InterruptedIOException ||
        t instanceof RetrofitError && t.getCause() instanceof NoRouteToHostException ||
        t instanceof RetrofitError && t.getCause() instanceof ConnectException) {
      // Network failures wrapped in a RetrofitError are not reported to Crashlytics.
    } else {
      Crashlytics.logException(t);
    }
  }

  private Snackbar makeSnackbar(String errorMessage, final View view) {
    // Uses the long duration; the background of the bar's view is then set to the platform's holo
    // orange light color.
    Snackbar bar = Snackbar.make(view, errorMessage, Snackbar.LENGTH_LONG);
    ((View) bar.getView())
        .setBackgroundResource(android.R.color.holo_orange_light);//Change background color
    return bar;
  }
}
