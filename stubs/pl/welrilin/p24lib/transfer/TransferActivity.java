// Stand-in for the Przelewy24 payment library's transfer screen (pl.welrilin.p24lib.transfer), whose
// transfer package is not in the tree and can't be had. No payment service can be reached from here,
// so the screen pays nothing: it ends at once as cancelled (RESULT_CANCELED), which the app reads as
// an unpaid transfer.
package pl.welrilin.p24lib.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import pl.welrilin.p24lib.transfer.request.TrnRequestParams;

public class TransferActivity extends Activity {
  public static final String EXTRA_TRN_REQUEST = "pl.welrilin.p24lib.transfer.TRN_REQUEST";

  public static Intent getIntentForTrnRequest(Context context, TrnRequestParams params) {
    return new Intent(context, TransferActivity.class).putExtra(EXTRA_TRN_REQUEST, params);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setResult(RESULT_CANCELED);
    finish();
  }
}
