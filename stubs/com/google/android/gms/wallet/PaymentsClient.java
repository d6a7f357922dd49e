// Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which no registry here serves.
// No payment sheet can be shown here: every request ends unpaid, as if the user closed the sheet.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
  private final int environment;

  PaymentsClient(int environment) {
    this.environment = environment;
  }

  public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
    return Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED,
        "Google Pay is not available (environment " + environment + ")")));
  }
}
