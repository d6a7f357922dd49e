// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves.
// Hands the outcome of a payment task back to the activity's onActivityResult, as the real helper
// does: a task that failed as cancelled gives RESULT_CANCELED, any other failure RESULT_ERROR.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
  public static final int RESULT_ERROR = 1;
  private static final String EXTRA_STATUS_CODE = "com.google.android.gms.common.api.AutoResolveHelper.status";

  private AutoResolveHelper() {
  }

  public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
    task.addOnCompleteListener(done -> {
      Intent data = new Intent();
      int resultCode = Activity.RESULT_OK;
      if (!done.isSuccessful()) {
        int code = done.getException() instanceof ApiException
            ? ((ApiException) done.getException()).getStatusCode() : CommonStatusCodes.INTERNAL_ERROR;
        data.putExtra(EXTRA_STATUS_CODE, code);
        resultCode = code == CommonStatusCodes.CANCELED ? Activity.RESULT_CANCELED : RESULT_ERROR;
      } else if (done.getResult() instanceof PaymentData) {
        ((PaymentData) done.getResult()).putInto(data);
      }
      try {
        activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT)
            .send(activity, resultCode, null);
      } catch (PendingIntent.CanceledException ignored) {
        // The activity is gone: nobody waits for the result.
      }
    });
  }

  public static Status getStatusFromIntent(Intent data) {
    return new Status(data == null ? CommonStatusCodes.INTERNAL_ERROR
        : data.getIntExtra(EXTRA_STATUS_CODE, CommonStatusCodes.INTERNAL_ERROR));
  }
}
